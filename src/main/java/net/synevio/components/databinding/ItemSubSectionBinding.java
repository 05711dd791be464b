/*
 * Declares the binding type for the sub-section item layout: it exposes the section's RecyclerView
 * and holds the bound FeedItemSubSection. The static inflate and bind methods create or attach a
 * binding for R.layout.item_sub_section, and setting the item is left to a subclass.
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
import net.synevio.components.screens.models.FeedItemSubSection;

public abstract class ItemSubSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView subSectionRecyclerView;

  @Bindable
  protected FeedItemSubSection mItem;

  protected ItemSubSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView subSectionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subSectionRecyclerView = subSectionRecyclerView;
  }

  public abstract void setItem(@Nullable FeedItemSubSection item);

  @Nullable
  public FeedItemSubSection getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component from DataBindingUtil, and attachToRoot decides whether the
   * inflated layout is added to root.
   */
  @NonNull
  public static ItemSubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubSectionBinding>inflateInternal(inflater, R.layout.item_sub_section, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving it to the caller to add the root view
   * to a hierarchy.
   */
  @NonNull
  public static ItemSubSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubSectionBinding>inflateInternal(inflater, R.layout.item_sub_section, null, false, component);
  }

  /**
   * Attaches to an already inflated view. The cast in the overload assumes that view comes from
   * item_sub_section.
   */
  public static ItemSubSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubSectionBinding)bind(component, view, R.layout.item_sub_section);
  }
}
