/*
 * Declares the binding for the item_profile_section_child layout. It exposes nine layout views as
 * fields, namely the barrier and the two guidelines along with the bookmark, plus-icon, progress,
 * tag, teaser-image and title views, and it keeps the bound ProfileSectionChildItem. Every static
 * inflate and bind method goes through that layout id, and subclasses implement setItem to store
 * the item and schedule a rebind.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.profile.ProfileSectionChildItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemProfileSectionChildBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTag;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageViewBookmark;

  @NonNull
  public final ImageView plusIconImageView;

  @NonNull
  public final ProgressBar progressBarBookmark;

  @NonNull
  public final CustomTextView tagTextView;

  @NonNull
  public final ImageView teaserImageView;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * The current item, returned unchanged by getItem; null until one is set.
   */
  @Bindable
  protected ProfileSectionChildItem mItem;

  /**
   * Stores views already resolved from the layout, in a fixed order. _localFieldCount tells the
   * base class how many observables a subclass will track.
   */
  protected ItemProfileSectionChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTag, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView imageViewBookmark, ImageView plusIconImageView, ProgressBar progressBarBookmark,
      CustomTextView tagTextView, ImageView teaserImageView, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTag = barrierTag;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewBookmark = imageViewBookmark;
    this.plusIconImageView = plusIconImageView;
    this.progressBarBookmark = progressBarBookmark;
    this.tagTextView = tagTextView;
    this.teaserImageView = teaserImageView;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Subclasses store the item and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable ProfileSectionChildItem item);

  @Nullable
  public ProfileSectionChildItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProfileSectionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSectionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_profile_section_child; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ItemProfileSectionChildBinding>inflateInternal(inflater, R.layout.item_profile_section_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileSectionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSectionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemProfileSectionChildBinding>inflateInternal(inflater, R.layout.item_profile_section_child, null, false, component);
  }

  public static ItemProfileSectionChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileSectionChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from item_profile_section_child; the cast relies on that
    // layout id.
    return (ItemProfileSectionChildBinding)bind(component, view, R.layout.item_profile_section_child);
  }
}
