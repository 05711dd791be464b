/*
 * Binds the comment preview layout item_detail_comment_preview. It holds the row's author, text,
 * time, vote count and vote icon views, a divider, and the current DetailItemCommentOverview.
 * Static inflate and bind factories resolve the layout by id through ViewDataBinding, and the
 * implementation supplies setItem, which drives all view updates.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemCommentOverview;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemDetailCommentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView authorTextView;

  @NonNull
  public final CustomTextView commentTextTextView;

  @NonNull
  public final CustomTextView commentTimeTextView;

  /**
   * Typed as a plain View because it is colored through its background and carries no text.
   */
  @NonNull
  public final View divider;

  /**
   * The two vote icons are kept for callers; no item value is bound to them.
   */
  @NonNull
  public final ImageView downVotesImageView;

  @NonNull
  public final CustomTextView downVotesTextView;

  @NonNull
  public final ImageView upVotesImageView;

  @NonNull
  public final CustomTextView upVotesTextView;

  /**
   * Written by setItem in the implementation; getItem returns it and yields null until an item is
   * first set.
   */
  @Bindable
  protected DetailItemCommentOverview mItem;

  protected ItemDetailCommentPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView authorTextView, CustomTextView commentTextTextView,
      CustomTextView commentTimeTextView, View divider, ImageView downVotesImageView,
      CustomTextView downVotesTextView, ImageView upVotesImageView,
      CustomTextView upVotesTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTextView = authorTextView;
    this.commentTextTextView = commentTextTextView;
    this.commentTimeTextView = commentTimeTextView;
    this.divider = divider;
    this.downVotesImageView = downVotesImageView;
    this.downVotesTextView = downVotesTextView;
    this.upVotesImageView = upVotesImageView;
    this.upVotesTextView = upVotesTextView;
  }

  public abstract void setItem(@Nullable DetailItemCommentOverview item);

  @Nullable
  public DetailItemCommentOverview getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCommentPreviewBinding>inflateInternal(inflater, R.layout.item_detail_comment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailCommentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ItemDetailCommentPreviewBinding>inflateInternal(inflater, R.layout.item_detail_comment_preview, null, false, component);
  }

  public static ItemDetailCommentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailCommentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_detail_comment_preview; the cast assumes the view
    // came from that layout.
    return (ItemDetailCommentPreviewBinding)bind(component, view, R.layout.item_detail_comment_preview);
  }
}
