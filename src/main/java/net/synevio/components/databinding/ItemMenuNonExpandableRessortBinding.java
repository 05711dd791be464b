/*
 * Holds the ressortName text view of a non-expandable ressort row, together with the
 * NonExpandableRessort item that the concrete subclass shows in it. The inflate overloads create
 * the row from R.layout.item_menu_non_expandable_ressort, and the bind overloads wrap a view that
 * was inflated from it elsewhere. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which do the
 * work through inflateInternal or the base bind.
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
 * Base binding for the item_menu_non_expandable_ressort layout: the views that have ids.
 */
public abstract class ItemMenuNonExpandableRessortBinding extends ViewDataBinding {
  /**
   * The subclass casts this from the mapped view array, so a view of another class under that id
   * fails with ClassCastException at construction.
   */
  @NonNull
  public final net.synevio.components.util.views.CustomTextView ressortName;

  protected ItemMenuNonExpandableRessortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.synevio.components.util.views.CustomTextView ressortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ressortName = ressortName;
  }

  @Bindable
  protected net.synevio.components.screens.menu.MenuItem.NonExpandableRessort mItem;

  public abstract void setItem(@Nullable net.synevio.components.screens.menu.MenuItem.NonExpandableRessort item);

  @Nullable
  public net.synevio.components.screens.menu.MenuItem.NonExpandableRessort getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMenuNonExpandableRessortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuNonExpandableRessortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuNonExpandableRessortBinding>inflateInternal(inflater, R.layout.item_menu_non_expandable_ressort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuNonExpandableRessortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuNonExpandableRessortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload always inflates without a parent, so the root view gets no layout params from
    // a container.
    return ViewDataBinding.<ItemMenuNonExpandableRessortBinding>inflateInternal(inflater, R.layout.item_menu_non_expandable_ressort, null, false, component);
  }

  public static ItemMenuNonExpandableRessortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuNonExpandableRessortBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_menu_non_expandable_ressort, since the untyped
    // result is cast to this class.
    return (ItemMenuNonExpandableRessortBinding)bind(component, view, R.layout.item_menu_non_expandable_ressort);
  }
}
