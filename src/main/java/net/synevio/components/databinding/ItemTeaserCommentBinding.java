/*
 * Declares the binding contract for the item_teaser_comment layout: nine public handles to its
 * views and included sub-bindings, a bindable TeaserItemComment, and static factories that either
 * inflate the layout or attach to an existing view. The concrete subclass supplies setItem and the
 * update logic, and getItem returns whatever was last stored in mItem.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemComment;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserCommentBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a plain view, so its own variables and
   * bindings are driven through this object.
   */
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final ShapeableImageView authorImageView;

  @NonNull
  public final CustomTextView authorTextView;

  @NonNull
  public final TextView commentCountTextView;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final CustomTextView introTextView;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView titleTextView;

  @Bindable
  protected TeaserItemComment mItem;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners.
   */
  protected ItemTeaserCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, ShapeableImageView authorImageView,
      CustomTextView authorTextView, TextView commentCountTextView, ImageView commentIcon,
      PartTagLineBinding containerTag, CustomTextView introTextView,
      ConstraintLayout teaserContainer, CustomTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.authorImageView = authorImageView;
    this.authorTextView = authorTextView;
    this.commentCountTextView = commentCountTextView;
    this.commentIcon = commentIcon;
    this.containerTag = containerTag;
    this.introTextView = introTextView;
    this.teaserContainer = teaserContainer;
    this.titleTextView = titleTextView;
  }

  /**
   * The implementation in ItemTeaserCommentBindingImpl stores the value, registers it for change
   * tracking and schedules a rebind.
   */
  public abstract void setItem(@Nullable TeaserItemComment Item);

  @Nullable
  public TeaserItemComment getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ItemTeaserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating R.layout.item_teaser_comment and returning the
    // binding created for it.
    return ViewDataBinding.<ItemTeaserCommentBinding>inflateInternal(inflater, R.layout.item_teaser_comment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemTeaserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserCommentBinding>inflateInternal(inflater, R.layout.item_teaser_comment, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_teaser_comment instead of inflating a new one.
   */
  @NonNull
  public static ItemTeaserCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeaserCommentBinding)bind(component, view, R.layout.item_teaser_comment);
  }
}
