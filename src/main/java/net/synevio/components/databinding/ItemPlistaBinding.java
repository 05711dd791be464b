/*
 * Declares the binding type for the item_plista layout: it exposes the four views that carry ids
 * as public fields, holds the bound PlistaItem and offers static factories that inflate the layout
 * or attach to an existing view. Each inflate and bind overload without a component passes
 * DataBindingUtil's default component on to the overload that takes one, which calls the
 * ViewDataBinding helpers with R.layout.item_plista. setItem is abstract, so storing the item and
 * refreshing views is left to a subclass.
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
import net.synevio.components.screens.models.PlistaItem;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemPlistaBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView adHintTextView;

  @NonNull
  public final RatioImageView imageViewTeaser;

  @NonNull
  public final CustomTextView tagTextView;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected PlistaItem mItem;

  /**
   * The local field count tells the base class how many observable slots to track;
   * ItemPlistaBindingImpl passes six.
   */
  protected ItemPlistaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView adHintTextView, RatioImageView imageViewTeaser, CustomTextView tagTextView,
      CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHintTextView = adHintTextView;
    this.imageViewTeaser = imageViewTeaser;
    this.tagTextView = tagTextView;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable PlistaItem item);

  @Nullable
  public PlistaItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPlistaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false still lets root supply layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlistaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlistaBinding>inflateInternal(inflater, R.layout.item_plista, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlistaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlistaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ItemPlistaBinding>inflateInternal(inflater, R.layout.item_plista, null, false, component);
  }

  public static ItemPlistaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlistaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_plista, since bind returns the
    // binding registered for that layout id.
    return (ItemPlistaBinding)bind(component, view, R.layout.item_plista);
  }
}
