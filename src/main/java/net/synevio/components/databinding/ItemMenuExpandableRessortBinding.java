/*
 * Typed access to the item_menu_expandable_ressort layout. It holds the layout's expand toggle
 * image and title text view, keeps the bindable MenuItem.ExpandableRessort, and offers static
 * factories that inflate the layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding with this layout's id, and the overloads without a component use
 * DataBindingUtil's default. Writing the item into the views is left to the subclass, which is
 * reached through setItem.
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
 * Base binding for the item_menu_expandable_ressort layout: the views that have ids.
 */
public abstract class ItemMenuExpandableRessortBinding extends ViewDataBinding {
  /**
   * Set once from the view mapped to this id; executeBindings never writes to it, and it is
   * exposed for callers to use.
   */
  @NonNull
  public final android.widget.ImageView expandToggle;

  @NonNull
  public final net.synevio.components.util.views.CustomTextView title;

  /**
   * Takes expandToggle before title, so a subclass must pass the views in that order regardless of
   * their mapped slots.
   */
  protected ItemMenuExpandableRessortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView expandToggle,
      net.synevio.components.util.views.CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandToggle = expandToggle;
    this.title = title;
  }

  @Bindable
  protected net.synevio.components.screens.menu.MenuItem.ExpandableRessort mItem;

  public abstract void setItem(@Nullable net.synevio.components.screens.menu.MenuItem.ExpandableRessort item);

  @Nullable
  public net.synevio.components.screens.menu.MenuItem.ExpandableRessort getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMenuExpandableRessortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuExpandableRessortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemMenuExpandableRessortBinding>inflateInternal(inflater, R.layout.item_menu_expandable_ressort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuExpandableRessortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuExpandableRessortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is returned detached.
    return ViewDataBinding.<ItemMenuExpandableRessortBinding>inflateInternal(inflater, R.layout.item_menu_expandable_ressort, null, false, component);
  }

  public static ItemMenuExpandableRessortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuExpandableRessortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_menu_expandable_ressort layout.
    return (ItemMenuExpandableRessortBinding)bind(component, view, R.layout.item_menu_expandable_ressort);
  }
}
