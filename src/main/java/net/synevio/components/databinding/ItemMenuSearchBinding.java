/*
 * Exposes the search row's LinearLayout and a Search item slot that callers can set and read back.
 * A row is created either by inflating R.layout.item_menu_search through an inflate overload or by
 * wrapping an existing view with bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call
 * inflateInternal or the base bind.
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
 * Base binding for the item_menu_search layout: the views that have ids.
 */
public abstract class ItemMenuSearchBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0 of the mapped views, so it is the layout's root view
   * itself, not a child of it.
   */
  @NonNull
  public final android.widget.LinearLayout searchLayout;

  protected ItemMenuSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
  }

  /**
   * Stored as given and returned unchanged by getItem; null until setItem runs.
   */
  @Bindable
  protected net.synevio.components.screens.menu.MenuItem.Search mItem;

  public abstract void setItem(@Nullable net.synevio.components.screens.menu.MenuItem.Search item);

  @Nullable
  public net.synevio.components.screens.menu.MenuItem.Search getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMenuSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuSearchBinding>inflateInternal(inflater, R.layout.item_menu_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a parent.
    return ViewDataBinding.<ItemMenuSearchBinding>inflateInternal(inflater, R.layout.item_menu_search, null, false, component);
  }

  public static ItemMenuSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_menu_search, or the cast of the untyped binding fails.
    return (ItemMenuSearchBinding)bind(component, view, R.layout.item_menu_search);
  }
}
