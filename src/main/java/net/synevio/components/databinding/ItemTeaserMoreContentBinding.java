/*
 * Defines the abstract binding for the more-content teaser layout: the view and nested-binding
 * references a subclass passes in, and the bindable item. Every static inflate and bind factory
 * resolves to the item_teaser_more_content layout. The factories without a component argument pass
 * DataBindingUtil's default component. setItem is left to subclasses.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemMoreContent;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemTeaserMoreContentBinding extends ViewDataBinding {
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final Guideline imageGuideline;

  @NonNull
  public final RatioImageView imageViewTeaser;

  @NonNull
  public final PartTeaserMediaBadgeBinding mediaBadge;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * Holds the bound model. getItem returns it as is, so it is null until setItem has run.
   */
  @Bindable
  protected TeaserItemMoreContent mItem;

  /**
   * The subclass supplies the views it found. actionIcon, containerTag and mediaBadge are bindings
   * of their own, so callers reach the views inside those parts through them.
   */
  protected ItemTeaserMoreContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartTagLineBinding containerTag, Guideline imageGuideline,
      RatioImageView imageViewTeaser, PartTeaserMediaBadgeBinding mediaBadge,
      ConstraintLayout teaserContainer, CustomTextView textViewIntro, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerTag = containerTag;
    this.imageGuideline = imageGuideline;
    this.imageViewTeaser = imageViewTeaser;
    this.mediaBadge = mediaBadge;
    this.teaserContainer = teaserContainer;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Subclasses store the item and request a rebind of the views.
   */
  public abstract void setItem(@Nullable TeaserItemMoreContent item);

  @Nullable
  public TeaserItemMoreContent getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same as inflate(inflater, component) with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout through ViewDataBinding and returns it typed as this binding.
    return ViewDataBinding.<ItemTeaserMoreContentBinding>inflateInternal(inflater, R.layout.item_teaser_more_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserMoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserMoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemTeaserMoreContentBinding>inflateInternal(inflater, R.layout.item_teaser_more_content, null, false, component);
  }

  @NonNull
  public static ItemTeaserMoreContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserMoreContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ItemTeaserMoreContentBinding)bind(component, view, R.layout.item_teaser_more_content);
  }
}
