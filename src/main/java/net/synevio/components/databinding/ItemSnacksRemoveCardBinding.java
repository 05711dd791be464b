/*
 * Connects the item_snacks_remove_card layout to a SnacksFilterRemoveItem. The layout has the same
 * three exposed views as the add card: two ImageViews and a CustomTextView, kept as final fields.
 * Callers obtain an instance through inflate or bind, which both resolve to
 * item_snacks_remove_card and use DataBindingUtil's default component when none is passed. They
 * then give the model to setItem and read it back with getItem.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.snacks.SnacksFilterRemoveItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemSnacksRemoveCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final ImageView iconTypeImageView;

  @NonNull
  public final CustomTextView imageText;

  /**
   * Holds the last model passed to setItem; null before the first call.
   */
  @Bindable
  protected SnacksFilterRemoveItem mItem;

  /**
   * The three views are found by the caller in the inflated layout; being final, they cannot be
   * swapped after construction.
   */
  protected ItemSnacksRemoveCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView filterImageView, ImageView iconTypeImageView, CustomTextView imageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterImageView = filterImageView;
    this.iconTypeImageView = iconTypeImageView;
    this.imageText = imageText;
  }

  public abstract void setItem(@Nullable SnacksFilterRemoveItem item);

  @Nullable
  public SnacksFilterRemoveItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSnacksRemoveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnacksRemoveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: true adds the hierarchy to root, false
    // only borrows root's layout params.
    return ViewDataBinding.<ItemSnacksRemoveCardBinding>inflateInternal(inflater, R.layout.item_snacks_remove_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSnacksRemoveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnacksRemoveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root is unattached and the caller places it.
    return ViewDataBinding.<ItemSnacksRemoveCardBinding>inflateInternal(inflater, R.layout.item_snacks_remove_card, null, false, component);
  }

  public static ItemSnacksRemoveCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSnacksRemoveCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view that is not the root of item_snacks_remove_card cannot give this type.
    return (ItemSnacksRemoveCardBinding)bind(component, view, R.layout.item_snacks_remove_card);
  }
}
