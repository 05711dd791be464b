/*
 * Declares the binding for the item_teaser_default_dertag layout. It holds public final references
 * to the layout's views and four included sub-bindings, plus the bindable TeaserItemDefault.
 * Static factories either inflate the layout or bind an existing view, and a subclass supplies
 * setItem.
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
import net.synevio.components.screens.models.TeaserItemDefault;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemTeaserDefaultDertagBinding extends ViewDataBinding {
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final PartArticleTypeBinding containerArticleType;

  @NonNull
  public final PartAudioControlsBinding containerAudioControls;

  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final RatioImageView imageViewTeaser;

  @NonNull
  public final CustomTextView textViewAuthor;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected TeaserItemDefault mItem;

  /**
   * Each reference is assigned once here; _localFieldCount goes to ViewDataBinding to size its
   * slots for observed fields.
   */
  protected ItemTeaserDefaultDertagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartArticleTypeBinding containerArticleType,
      PartAudioControlsBinding containerAudioControls, PartTagLineBinding containerTag,
      RatioImageView imageViewTeaser, CustomTextView textViewAuthor, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerArticleType = containerArticleType;
    this.containerAudioControls = containerAudioControls;
    this.containerTag = containerTag;
    this.imageViewTeaser = imageViewTeaser;
    this.textViewAuthor = textViewAuthor;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ItemTeaserDefaultDertagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserDefaultDertagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and creates its binding; with attachToRoot false, root still supplies
    // layout params but the view is not added to it.
    return ViewDataBinding.<ItemTeaserDefaultDertagBinding>inflateInternal(inflater, R.layout.item_teaser_default_dertag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserDefaultDertagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserDefaultDertagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated without parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ItemTeaserDefaultDertagBinding>inflateInternal(inflater, R.layout.item_teaser_default_dertag, null, false, component);
  }

  @NonNull
  public static ItemTeaserDefaultDertagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserDefaultDertagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the cast holds only if the binding returned for this
    // layout is of this type.
    return (ItemTeaserDefaultDertagBinding)bind(component, view, R.layout.item_teaser_default_dertag);
  }

  @Nullable
  public TeaserItemDefault getItem() {
    return mItem;
  }

  /**
   * Each subclass defines how a new item, including null, reaches the views.
   */
  public abstract void setItem(@Nullable TeaserItemDefault item);
}
