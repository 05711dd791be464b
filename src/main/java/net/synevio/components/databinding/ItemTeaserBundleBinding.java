/*
 * Declares the abstract binding shared by the item_teaser_bundle layout variants. It holds public
 * final view and included-binding fields that concrete subclasses fill, a bindable
 * FeedItemTeaserBundle property, and static inflate and bind entry points. A field is null when
 * the layout variant in use lacks that view. The first constructor serves a variant with only the
 * companion-teaser RecyclerView and nulls the other thirteen fields, while the second takes all
 * fourteen. Callers must null-check every @Nullable field before use.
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
import net.synevio.components.screens.models.FeedItemTeaserBundle;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemTeaserBundleBinding extends ViewDataBinding {
  /**
   * Declared non-null; it is the only view that the first constructor receives.
   */
  @NonNull
  public final RecyclerView recyclerViewCompanionTeasers;

  // Bound by the layout-w1024dp variant only; null in the default layout, as
  // recyclerViewCompanionTeasers is in the variant.
  @Nullable
  public final PartTeaserBookmarkBinding bookmark1;

  @Nullable
  public final PartTeaserBookmarkBinding bookmark2;

  @Nullable
  public final PartArticleTypeBinding containerArticleType;

  @Nullable
  public final PartTagLineBinding containerTag;

  @Nullable
  public final PartTagLineBinding containerTag2;

  @Nullable
  public final PartTagLineBinding containerTag3;

  @Nullable
  public final View divider;

  @Nullable
  public final RatioImageView imageViewTeaser;

  @Nullable
  public final CustomTextView textViewAccompanyingIntro;

  @Nullable
  public final CustomTextView textViewAccompanyingTitle;

  @Nullable
  public final CustomTextView textViewAccompanyingTitle2;

  @Nullable
  public final CustomTextView textViewIntro;

  @Nullable
  public final CustomTextView textViewTitle;

  @Bindable
  protected FeedItemTeaserBundle mItem;

  /**
   * Final fields must each be assigned once, so every view this variant lacks is fixed to null
   * here.
   */
  protected ItemTeaserBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewCompanionTeasers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewCompanionTeasers = recyclerViewCompanionTeasers;
    this.bookmark1 = null;
    this.bookmark2 = null;
    this.containerArticleType = null;
    this.containerTag = null;
    this.containerTag2 = null;
    this.containerTag3 = null;
    this.divider = null;
    this.imageViewTeaser = null;
    this.textViewAccompanyingIntro = null;
    this.textViewAccompanyingTitle = null;
    this.textViewAccompanyingTitle2 = null;
    this.textViewIntro = null;
    this.textViewTitle = null;
  }

  /**
   * Any argument may still be null where that variant has no matching view.
   */
  protected ItemTeaserBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartTeaserBookmarkBinding bookmark1, PartTeaserBookmarkBinding bookmark2,
      PartArticleTypeBinding containerArticleType, PartTagLineBinding containerTag,
      PartTagLineBinding containerTag2, PartTagLineBinding containerTag3, View divider,
      RatioImageView imageViewTeaser, RecyclerView recyclerViewCompanionTeasers, CustomTextView
      textViewAccompanyingIntro, CustomTextView textViewAccompanyingTitle, CustomTextView
      textViewAccompanyingTitle2, CustomTextView textViewIntro, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmark1 = bookmark1;
    this.bookmark2 = bookmark2;
    this.containerArticleType = containerArticleType;
    this.containerTag = containerTag;
    this.containerTag2 = containerTag2;
    this.containerTag3 = containerTag3;
    this.divider = divider;
    this.imageViewTeaser = imageViewTeaser;
    this.recyclerViewCompanionTeasers = recyclerViewCompanionTeasers;
    this.textViewAccompanyingIntro = textViewAccompanyingIntro;
    this.textViewAccompanyingTitle = textViewAccompanyingTitle;
    this.textViewAccompanyingTitle2 = textViewAccompanyingTitle2;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Subclasses store the item here and schedule a rebind.
   */
  public abstract void setItem(@Nullable FeedItemTeaserBundle item);

  @Nullable
  public FeedItemTeaserBundle getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTeaserBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserBundleBinding>inflateInternal(inflater, R.layout.item_teaser_bundle, root, attachToRoot, component);
  }
  @NonNull
  public static ItemTeaserBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTeaserBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserBundleBinding>inflateInternal(inflater, R.layout.item_teaser_bundle, null, false, component);
  }
  @NonNull
  public static ItemTeaserBundleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTeaserBundleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeaserBundleBinding)bind(component, view, R.layout.item_teaser_bundle);
  }
}
