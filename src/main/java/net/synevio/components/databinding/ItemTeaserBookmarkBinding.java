/*
 * Declares the typed holder for one teaser bookmark list item. It exposes the item's image views,
 * title and intro text views, container and the included tag-line binding, plus the
 * TeaserItemBookmark that a subclass binds into them. Instances come from the inflate overloads,
 * which inflate item_teaser_bookmark through ViewDataBinding.inflateInternal, or from bind on an
 * item view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one.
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
import net.synevio.components.screens.models.TeaserItemBookmark;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserBookmarkBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included tag-line part, not a view.
   */
  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final ImageView imageViewTeaser;

  @NonNull
  public final ImageView removeBookmarkIcon;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * Only setItem in the subclass sets this field; getItem returns it unchanged, and it is null
   * before the first setItem.
   */
  @Bindable
  protected TeaserItemBookmark mItem;

  /**
   * _localFieldCount reserves the base class's observable slots; the six view and binding
   * arguments arrive from the mapped layout.
   */
  protected ItemTeaserBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartTagLineBinding containerTag, ImageView imageViewTeaser, ImageView removeBookmarkIcon,
      ConstraintLayout teaserContainer, CustomTextView textViewIntro, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTag = containerTag;
    this.imageViewTeaser = imageViewTeaser;
    this.removeBookmarkIcon = removeBookmarkIcon;
    this.teaserContainer = teaserContainer;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable TeaserItemBookmark item);

  @Nullable
  public TeaserItemBookmark getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root without attaching still lets the item's root take its layout params from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTeaserBookmarkBinding>inflateInternal(inflater, R.layout.item_teaser_bookmark, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTeaserBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so the root's layout_* params are not resolved
    // against any container.
    return ViewDataBinding.<ItemTeaserBookmarkBinding>inflateInternal(inflater, R.layout.item_teaser_bookmark, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTeaserBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserBookmarkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the generic result; the view must be the root of an item_teaser_bookmark layout.
    return (ItemTeaserBookmarkBinding)bind(bindingComponent, view, R.layout.item_teaser_bookmark);
  }
}
