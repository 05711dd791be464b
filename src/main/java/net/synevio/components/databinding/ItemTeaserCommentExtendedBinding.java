package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemCommentExtended;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserCommentExtendedBinding extends ViewDataBinding {
  @NonNull
  public final PartTeaserBookmarkBinding containerDetailBar;

  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final CircleImageView imageViewCircle;

  @NonNull
  public final CustomTextView textViewAuthor;

  @NonNull
  public final CustomTextView textViewCommentBy;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected TeaserItemCommentExtended mItem;

  protected ItemTeaserCommentExtendedBinding(Object _bindingComponent, View _root, int _localFieldCount, PartTeaserBookmarkBinding containerDetailBar, PartTagLineBinding containerTag, CircleImageView imageViewCircle, CustomTextView textViewAuthor, CustomTextView textViewCommentBy, CustomTextView textViewIntro, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDetailBar = containerDetailBar;
    this.containerTag = containerTag;
    this.imageViewCircle = imageViewCircle;
    this.textViewAuthor = textViewAuthor;
    this.textViewCommentBy = textViewCommentBy;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable TeaserItemCommentExtended item);

  @Nullable
  public TeaserItemCommentExtended getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserCommentExtendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserCommentExtendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserCommentExtendedBinding>inflateInternal(inflater, R.layout.item_teaser_comment_extended, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserCommentExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserCommentExtendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserCommentExtendedBinding>inflateInternal(inflater, R.layout.item_teaser_comment_extended, null, false, component);
  }

  public static ItemTeaserCommentExtendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserCommentExtendedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeaserCommentExtendedBinding)bind(component, view, R.layout.item_teaser_comment_extended);
  }
}
