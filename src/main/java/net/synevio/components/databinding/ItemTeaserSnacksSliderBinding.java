/*
 * Declares typed references to the snacks slider layout's views and the bindable item, and leaves
 * setItem abstract for subclasses. The static inflate methods create an instance by inflating
 * item_teaser_snacks_slider, and the bind methods wrap a view that already exists. The overloads
 * without a component pass the default component from DataBindingUtil.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.snacks.FeedItemSnacksSlider;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.NestedScrollableHost;
import net.synevio.components.util.views.SnappyRecyclerView;

public abstract class ItemTeaserSnacksSliderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pageIndicatorContainer;

  @NonNull
  public final NestedScrollableHost recyclerViewHost;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ConstraintLayout snacksSliderContainer;

  @NonNull
  public final SnappyRecyclerView snacksTeaserRecyclerView;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  /**
   * This field is protected so that a subclass's setItem can store the item that getItem returns,
   * and it stays null until that happens.
   */
  @Bindable
  protected FeedItemSnacksSlider mItem;

  protected ItemTeaserSnacksSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pageIndicatorContainer, NestedScrollableHost recyclerViewHost,
      ImageView settingsIcon, ConstraintLayout snacksSliderContainer,
      SnappyRecyclerView snacksTeaserRecyclerView, CustomTextView subtitle, CustomTextView title) {
    // The view fields are assigned after the base constructor has recorded the root and the count
    // of local observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicatorContainer = pageIndicatorContainer;
    this.recyclerViewHost = recyclerViewHost;
    this.settingsIcon = settingsIcon;
    this.snacksSliderContainer = snacksSliderContainer;
    this.snacksTeaserRecyclerView = snacksTeaserRecyclerView;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable FeedItemSnacksSlider item);

  @Nullable
  public FeedItemSnacksSlider getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserSnacksSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: when it is true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserSnacksSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserSnacksSliderBinding>inflateInternal(inflater, R.layout.item_teaser_snacks_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserSnacksSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserSnacksSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent with attachToRoot false, so the returned root view is not attached
    // anywhere and the caller must add it.
    return ViewDataBinding.<ItemTeaserSnacksSliderBinding>inflateInternal(inflater, R.layout.item_teaser_snacks_slider, null, false, component);
  }

  public static ItemTeaserSnacksSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserSnacksSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from item_teaser_snacks_slider.
    return (ItemTeaserSnacksSliderBinding)bind(component, view, R.layout.item_teaser_snacks_slider);
  }
}
