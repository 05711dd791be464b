/*
 * Typed handle for the compact teaser layout, which comes in two forms: one with an action icon
 * and a teaser container, and a second with article type, audio controls, guideline, image and
 * bookmark bar. Each constructor fills the fields its form provides and sets the rest to null, so
 * code using this binding must check the fields the other form lacks. The static factories inflate
 * or attach to item_teaser_compact, and Android's resource qualifiers decide which form is
 * inflated.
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
import net.synevio.components.screens.models.TeaserItemCompact;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserCompactBinding extends ViewDataBinding {
  /**
   * Holds the last item passed to setItem; it is null until then.
   */
  @Bindable
  protected TeaserItemCompact mItem;

  public final PartActionIconBinding actionIcon;

  public final PartTagLineBinding containerTag;

  /**
   * Like actionIcon, this is null under the second constructor.
   */
  public final ConstraintLayout teaserContainer;

  public final CustomTextView textViewIntro;

  public final CustomTextView textViewTitle;

  // Bound by the layout-sw600dp variant only; null in the default layout, as actionIcon and
  // teaserContainer are in the variant.
  @Nullable
  public final PartArticleTypeBinding containerArticleType;

  @Nullable
  public final PartAudioControllsBinding containerAudioControlls;

  @Nullable
  public final Guideline guideline;

  @Nullable
  public final View imageViewTeaser;

  @Nullable
  public final PartTeaserBookmarkBinding teaserDetailBar;

  /**
   * Used for the first form; the five variant-only fields are set to null explicitly, since final
   * fields must be assigned in every constructor.
   */
  protected ItemTeaserCompactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartTagLineBinding containerTag,
      ConstraintLayout teaserContainer, CustomTextView textViewIntro, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerTag = containerTag;
    this.teaserContainer = teaserContainer;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
    this.containerArticleType = null;
    this.containerAudioControlls = null;
    this.guideline = null;
    this.imageViewTeaser = null;
    this.teaserDetailBar = null;
  }

  /**
   * Used for the second form; actionIcon and teaserContainer get null, while containerTag and both
   * text views are filled by both constructors.
   */
  protected ItemTeaserCompactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartArticleTypeBinding containerArticleType, PartAudioControllsBinding containerAudioControlls,
      PartTagLineBinding containerTag, Guideline guideline, View imageViewTeaser,
      PartTeaserBookmarkBinding teaserDetailBar, CustomTextView textViewIntro,
      CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = null;
    this.containerArticleType = containerArticleType;
    this.containerAudioControlls = containerAudioControlls;
    this.containerTag = containerTag;
    this.guideline = guideline;
    this.imageViewTeaser = imageViewTeaser;
    this.teaserContainer = null;
    this.teaserDetailBar = teaserDetailBar;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable TeaserItemCompact item);

  @Nullable
  public TeaserItemCompact getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same resource id serves both forms; which constructor runs depends on the layout Android
    // inflated.
    return ViewDataBinding.<ItemTeaserCompactBinding>inflateInternal(inflater, R.layout.item_teaser_compact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserCompactBinding>inflateInternal(inflater, R.layout.item_teaser_compact, null, false, component);
  }

  @NonNull
  public static ItemTeaserCompactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserCompactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_teaser_compact, in either form.
    return (ItemTeaserCompactBinding)bind(component, view, R.layout.item_teaser_compact);
  }
}
