/*
 * Pairs the title text view of a sub-ressort row with the SubRessort item that the concrete
 * subclass shows in it. The inflate overloads build the row from R.layout.item_menu_subressort,
 * and the bind overloads adopt a view already built from that layout. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated version,
 * which does the work through inflateInternal or the base bind.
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
 * Base binding for the item_menu_subressort layout: the views that have ids.
 */
public abstract class ItemMenuSubressortBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the mapped views and stays fixed for the life of the binding.
   */
  @NonNull
  public final net.synevio.components.util.views.CustomTextView title;

  protected ItemMenuSubressortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.synevio.components.util.views.CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Null until the subclass's setItem assigns it; getItem returns it unchanged.
   */
  @Bindable
  protected net.synevio.components.screens.menu.MenuItem.SubRessort mItem;

  public abstract void setItem(@Nullable net.synevio.components.screens.menu.MenuItem.SubRessort item);

  @Nullable
  public net.synevio.components.screens.menu.MenuItem.SubRessort getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMenuSubressortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuSubressortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuSubressortBinding>inflateInternal(inflater, R.layout.item_menu_subressort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuSubressortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuSubressortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuSubressortBinding>inflateInternal(inflater, R.layout.item_menu_subressort, null, false, component);
  }

  public static ItemMenuSubressortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuSubressortBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_menu_subressort; otherwise the cast of the untyped result
    // fails.
    return (ItemMenuSubressortBinding)bind(component, view, R.layout.item_menu_subressort);
  }
}
