/*
 * Declares the binding type for the item_plista_section layout, exposing its divider, RecyclerView
 * and section title and holding the bound DetailItemPlistaSection. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component on to the overloads that take one,
 * which hand R.layout.item_plista_section to the ViewDataBinding helpers. setItem is abstract, so
 * storing the item and refreshing the views falls to a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemPlistaSection;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemPlistaSectionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Exposed as a plain field; nothing in this type sets its adapter or contents.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView sectionTitle;

  @Bindable
  protected DetailItemPlistaSection mItem;

  /**
   * The local field count sets how many observable slots the base class tracks for this layout.
   */
  protected ItemPlistaSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView recyclerView, CustomTextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.sectionTitle = sectionTitle;
  }

  public abstract void setItem(@Nullable DetailItemPlistaSection item);

  @Nullable
  public DetailItemPlistaSection getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPlistaSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlistaSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false still lets root supply layout
    // parameters.
    return ViewDataBinding.<ItemPlistaSectionBinding>inflateInternal(inflater, R.layout.item_plista_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlistaSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlistaSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that the caller must add to a container.
    return ViewDataBinding.<ItemPlistaSectionBinding>inflateInternal(inflater, R.layout.item_plista_section, null, false, component);
  }

  public static ItemPlistaSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlistaSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_plista_section, since bind
    // returns the binding registered for that layout id.
    return (ItemPlistaSectionBinding)bind(component, view, R.layout.item_plista_section);
  }
}
