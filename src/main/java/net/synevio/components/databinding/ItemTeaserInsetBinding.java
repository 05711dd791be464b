/*
 * Declares the binding for the item_teaser_inset layout. It holds that layout's two images, title
 * and container plus two included-layout bindings, and the TeaserItemInset being shown. It also
 * has static factories that either inflate the layout or attach to an existing view. setItem is
 * abstract, so the concrete subclass decides how the item reaches the views. The factories without
 * a component argument pass DataBindingUtil's default component.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemInset;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserInsetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIcon;

  /**
   * containerTag and mediaBadge are bindings of included layouts, not views; their own views are
   * reached through them.
   */
  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final ImageView imageViewTeaser;

  @NonNull
  public final PartTeaserMediaBadgeBinding mediaBadge;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * Holds whatever setItem last stored; getItem returns null until an item is set.
   */
  @Bindable
  protected TeaserItemInset mItem;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass uses; the view
   * arguments arrive in the order of the fields.
   */
  protected ItemTeaserInsetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIcon, PartTagLineBinding containerTag, ImageView imageViewTeaser,
      PartTeaserMediaBadgeBinding mediaBadge, ConstraintLayout teaserContainer,
      CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerTag = containerTag;
    this.imageViewTeaser = imageViewTeaser;
    this.mediaBadge = mediaBadge;
    this.teaserContainer = teaserContainer;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable TeaserItemInset item);

  @Nullable
  public TeaserItemInset getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemTeaserInsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserInsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserInsetBinding>inflateInternal(inflater, R.layout.item_teaser_inset, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserInsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserInsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserInsetBinding>inflateInternal(inflater, R.layout.item_teaser_inset, null, false, component);
  }

  @NonNull
  public static ItemTeaserInsetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_teaser_inset; the cast in the overload below relies
    // on the view coming from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserInsetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeaserInsetBinding)bind(component, view, R.layout.item_teaser_inset);
  }
}
