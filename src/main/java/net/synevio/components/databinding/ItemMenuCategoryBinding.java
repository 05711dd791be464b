/*
 * Typed access to the item_menu_category layout. It holds the title text view, keeps the bindable
 * MenuItem.Category, and offers static factories to inflate the layout or wrap a view already
 * inflated from it. Every factory ends in ViewDataBinding with the item_menu_category id, and the
 * overloads without a component use DataBindingUtil's default. Binding the item to the title is
 * the subclass's job, started through setItem.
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
 * Base binding for the item_menu_category layout: the views that have ids.
 */
public abstract class ItemMenuCategoryBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, from the view mapped to this id.
   */
  @NonNull
  public final net.synevio.components.util.views.CustomTextView title;

  protected ItemMenuCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.synevio.components.util.views.CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @Bindable
  protected net.synevio.components.screens.menu.MenuItem.Category mItem;

  public abstract void setItem(@Nullable net.synevio.components.screens.menu.MenuItem.Category item);

  @Nullable
  public net.synevio.components.screens.menu.MenuItem.Category getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or only borrows its layout
    // parameters.
    return ViewDataBinding.<ItemMenuCategoryBinding>inflateInternal(inflater, R.layout.item_menu_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the root view is returned detached.
    return ViewDataBinding.<ItemMenuCategoryBinding>inflateInternal(inflater, R.layout.item_menu_category, null, false, component);
  }

  public static ItemMenuCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_menu_category layout.
    return (ItemMenuCategoryBinding)bind(component, view, R.layout.item_menu_category);
  }
}
