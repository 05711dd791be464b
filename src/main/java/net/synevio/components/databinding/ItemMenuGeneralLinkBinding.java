/*
 * Gives callers a typed handle on a general-link menu row: the label view and the bindable item
 * that the concrete subclass draws. There are two ways to get one. The inflate overloads inflate
 * R.layout.item_menu_general_link fresh, and the bind overloads wrap a view that is already
 * inflated. Each short overload fills in DataBindingUtil.getDefaultComponent() and hands off to
 * its deprecated form. So every creation path goes through inflateInternal or the base bind with
 * this one layout id.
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
 * Base binding for the item_menu_general_link layout: the views that have ids.
 */
public abstract class ItemMenuGeneralLinkBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so code may keep a reference to it for the binding's
   * whole life.
   */
  @NonNull
  public final net.synevio.components.util.views.CustomTextView label;

  protected ItemMenuGeneralLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.synevio.components.util.views.CustomTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  /**
   * Only the subclass's setItem writes this, so getItem returns null until setItem has run.
   */
  @Bindable
  protected net.synevio.components.screens.menu.MenuItem.GeneralLink mItem;

  public abstract void setItem(@Nullable net.synevio.components.screens.menu.MenuItem.GeneralLink item);

  @Nullable
  public net.synevio.components.screens.menu.MenuItem.GeneralLink getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMenuGeneralLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the row layout params from that parent
    // without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuGeneralLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuGeneralLinkBinding>inflateInternal(inflater, R.layout.item_menu_general_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuGeneralLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuGeneralLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuGeneralLinkBinding>inflateInternal(inflater, R.layout.item_menu_general_link, null, false, component);
  }

  public static ItemMenuGeneralLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuGeneralLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_menu_general_link, because the untyped result of
    // bind is cast to this class.
    return (ItemMenuGeneralLinkBinding)bind(component, view, R.layout.item_menu_general_link);
  }
}
