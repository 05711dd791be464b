/*
 * Holds the icon and label views of a more-sheet row and the MenuEntry that the concrete subclass
 * draws into them. The inflate overloads create the row from R.layout.item_more_bottom_sheet, and
 * the bind overloads wrap a view already inflated from it. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated forms, which are the ones that
 * call inflateInternal or the base bind.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;

/**
 * Base binding for the item_more_bottom_sheet layout: the views that have ids.
 */
public abstract class ItemMoreBottomSheetBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the mapped views; the subclass writes the entry's icon here.
   */
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final net.synevio.components.util.views.CustomTextView label;

  /**
   * The views arrive in the order icon, then label, matching slots 1 and 2 that the subclass
   * reads.
   */
  protected ItemMoreBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      net.synevio.components.util.views.CustomTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  /**
   * Null until setItem runs; getItem hands back exactly what was stored.
   */
  @Bindable
  protected net.synevio.components.screens.moresheet.MenuEntry mItem;

  public abstract void setItem(@Nullable net.synevio.components.screens.moresheet.MenuEntry item);

  @Nullable
  public net.synevio.components.screens.moresheet.MenuEntry getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreBottomSheetBinding>inflateInternal(inflater, R.layout.item_more_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflated detached, with no parent to supply layout params.
    return ViewDataBinding.<ItemMoreBottomSheetBinding>inflateInternal(inflater, R.layout.item_more_bottom_sheet, null, false, component);
  }

  public static ItemMoreBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_more_bottom_sheet, since the result is cast to this class.
    return (ItemMoreBottomSheetBinding)bind(component, view, R.layout.item_more_bottom_sheet);
  }
}
