/*
 * Declares the views and bindable item of the fullscreen teaser layout,
 * R.layout.item_teaser_fullscreen. The constructor receives the views already mapped, including
 * four included part bindings, and stores them in final fields. A concrete subclass supplies
 * setItem. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemFullscreen;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemTeaserFullscreenBinding extends ViewDataBinding {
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
  public final Space space;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewAuthor;

  @NonNull
  public final CustomTextView textViewTitle;

  @NonNull
  public final View viewTransparent;

  /**
   * Holds the item that setItem assigns, and getItem returns it. Null until an item is set.
   */
  @Bindable
  protected TeaserItemFullscreen mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   */
  protected ItemTeaserFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartArticleTypeBinding containerArticleType,
      PartAudioControlsBinding containerAudioControls, PartTagLineBinding containerTag,
      RatioImageView imageViewTeaser, Space space, ConstraintLayout teaserContainer,
      CustomTextView textViewAuthor, CustomTextView textViewTitle, View viewTransparent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerArticleType = containerArticleType;
    this.containerAudioControls = containerAudioControls;
    this.containerTag = containerTag;
    this.imageViewTeaser = imageViewTeaser;
    this.space = space;
    this.teaserContainer = teaserContainer;
    this.textViewAuthor = textViewAuthor;
    this.textViewTitle = textViewTitle;
    this.viewTransparent = viewTransparent;
  }

  /**
   * Implementations store the item in mItem and schedule a rebind.
   */
  public abstract void setItem(@Nullable TeaserItemFullscreen item);

  @Nullable
  public TeaserItemFullscreen getItem() {
    return mItem;
  }

  /**
   * Inflates the layout into root when attachToRoot is true, otherwise only uses root for layout
   * parameters.
   */
  @NonNull
  public static ItemTeaserFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed unchanged to inflateInternal in place of the default one.
   */
  @Deprecated
  @NonNull
  public static ItemTeaserFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserFullscreenBinding>inflateInternal(inflater, R.layout.item_teaser_fullscreen, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no layout parameters from a container.
   */
  @NonNull
  public static ItemTeaserFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserFullscreenBinding>inflateInternal(inflater, R.layout.item_teaser_fullscreen, null, false, component);
  }

  @NonNull
  public static ItemTeaserFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ItemTeaserFullscreenBinding)bind(component, view, R.layout.item_teaser_fullscreen);
  }
}
