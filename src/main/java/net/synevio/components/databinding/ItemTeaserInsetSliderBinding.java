/*
 * Declares the binding for the item_teaser_inset_slider layout. It holds a page-indicator
 * LinearLayout, a NestedScrollableHost, two CustomTextView titles and the TeaserItemInsetSlider
 * being shown. Static factories either inflate that layout or attach to an existing view, and
 * those without a component argument pass DataBindingUtil's default component. setItem is
 * abstract, so the concrete subclass decides how the item reaches these views.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemInsetSlider;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.NestedScrollableHost;

public abstract class ItemTeaserInsetSliderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pageIndicatorContainer;

  /**
   * Only the NestedScrollableHost wrapper is kept here; whatever it hosts is not a field of this
   * binding.
   */
  @NonNull
  public final NestedScrollableHost recyclerViewHost;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView titleEditorialContent;

  /**
   * Holds whatever setItem last stored; getItem returns null until an item is set.
   */
  @Bindable
  protected TeaserItemInsetSlider mItem;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass uses; the views
   * arrive in the order of the fields.
   */
  protected ItemTeaserInsetSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout pageIndicatorContainer,
      NestedScrollableHost recyclerViewHost, CustomTextView title,
      CustomTextView titleEditorialContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicatorContainer = pageIndicatorContainer;
    this.recyclerViewHost = recyclerViewHost;
    this.title = title;
    this.titleEditorialContent = titleEditorialContent;
  }

  public abstract void setItem(@Nullable TeaserItemInsetSlider item);

  @Nullable
  public TeaserItemInsetSlider getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserInsetSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserInsetSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserInsetSliderBinding>inflateInternal(inflater, R.layout.item_teaser_inset_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserInsetSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserInsetSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserInsetSliderBinding>inflateInternal(inflater, R.layout.item_teaser_inset_slider, null, false, component);
  }

  @NonNull
  public static ItemTeaserInsetSliderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_teaser_inset_slider; the cast in the overload below
    // relies on the view coming from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserInsetSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeaserInsetSliderBinding)bind(component, view, R.layout.item_teaser_inset_slider);
  }
}
