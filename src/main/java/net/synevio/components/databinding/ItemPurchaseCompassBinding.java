/*
 * Holds typed references to the purchase compass item's views (a title container with title and
 * subtitle texts, a separator and a nested RecyclerView) together with the bindable
 * FeedItemPurchaseCompass. Factories inflate the item layout or bind to an existing view.
 * Overloads without a component forward with the default binding component to the deprecated ones,
 * which pass the item layout id to the base class. The item enters only through the abstract
 * setItem, and getItem returns whatever that setter stored.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.models.FeedItemPurchaseCompass;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemPurchaseCompassBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView purchaseCompassRecyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Stays null until a concrete setItem stores an item.
   */
  @Bindable
  protected FeedItemPurchaseCompass mItem;

  /**
   * Each view argument is stored once in a final field, and the local field count goes straight to
   * the base class.
   */
  protected ItemPurchaseCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView purchaseCompassRecyclerView, View separator, CustomTextView subtitle,
      CustomTextView title, LinearLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseCompassRecyclerView = purchaseCompassRecyclerView;
    this.separator = separator;
    this.subtitle = subtitle;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  public abstract void setItem(@Nullable FeedItemPurchaseCompass item);

  @Nullable
  public FeedItemPurchaseCompass getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPurchaseCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root supplies layout parameters without the
    // view being added to it, following LayoutInflater.
    return ViewDataBinding.<ItemPurchaseCompassBinding>inflateInternal(inflater, R.layout.item_purchase_compass, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemPurchaseCompassBinding>inflateInternal(inflater, R.layout.item_purchase_compass, null, false, component);
  }

  @NonNull
  public static ItemPurchaseCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseCompassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from the purchase compass item layout.
    return (ItemPurchaseCompassBinding)bind(component, view, R.layout.item_purchase_compass);
  }
}
