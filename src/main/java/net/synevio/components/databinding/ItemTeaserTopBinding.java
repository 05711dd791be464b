/*
 * Declares the view handles and the bindable TeaserItemTop for the item_teaser_top layout, leaving
 * setItem to a concrete subclass. Every inflate and bind overload ends in inflateInternal or bind
 * with that layout id, and the shorter ones supply DataBindingUtil's default component.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemTop;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemTeaserTopBinding extends ViewDataBinding {
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final RatioImageView imageViewTeaser;

  @NonNull
  public final PartTeaserMediaBadgeBinding mediaBadge;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewAuthor;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * This field is the value getItem returns; it is written only by the subclass's setItem.
   */
  @Bindable
  protected TeaserItemTop mItem;

  protected ItemTeaserTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartTagLineBinding containerTag,
      RatioImageView imageViewTeaser, PartTeaserMediaBadgeBinding mediaBadge,
      ConstraintLayout teaserContainer, CustomTextView textViewAuthor, CustomTextView textViewIntro,
      CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerTag = containerTag;
    this.imageViewTeaser = imageViewTeaser;
    this.mediaBadge = mediaBadge;
    this.teaserContainer = teaserContainer;
    this.textViewAuthor = textViewAuthor;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The concrete binding stores the item and schedules the view updates.
   */
  public abstract void setItem(@Nullable TeaserItemTop Item);

  @Nullable
  public TeaserItemTop getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated layout is added to root or only uses root for its
    // layout parameters.
    return (ItemTeaserTopBinding)inflateInternal(inflater, R.layout.item_teaser_top, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTeaserTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the root view is returned detached, for the caller to
    // add later.
    return (ItemTeaserTopBinding)inflateInternal(inflater, R.layout.item_teaser_top, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTeaserTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an already inflated view, which must come from item_teaser_top for the cast to hold.
    return (ItemTeaserTopBinding)bind(bindingComponent, view, R.layout.item_teaser_top);
  }
}
