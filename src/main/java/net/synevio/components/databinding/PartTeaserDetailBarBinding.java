package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemBase;
import net.synevio.components.util.views.CustomTextView;

public abstract class PartTeaserDetailBarBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView bookmarkLabel;

  @NonNull
  public final ImageView imageViewBookmark;

  @NonNull
  public final ProgressBar progressBarBookmark;

  @NonNull
  public final CustomTextView textViewAuthor;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected TeaserItemBase mItem;

  @Bindable
  protected Boolean mHideAuthor;

  @Bindable
  protected Boolean mHideBookmarking;

  protected PartTeaserDetailBarBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView bookmarkLabel, ImageView imageViewBookmark, ProgressBar progressBarBookmark, CustomTextView textViewAuthor, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkLabel = bookmarkLabel;
    this.imageViewBookmark = imageViewBookmark;
    this.progressBarBookmark = progressBarBookmark;
    this.textViewAuthor = textViewAuthor;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable TeaserItemBase item);

  @Nullable
  public TeaserItemBase getItem() {
    return mItem;
  }

  public abstract void setHideAuthor(@Nullable Boolean hideAuthor);

  @Nullable
  public Boolean getHideAuthor() {
    return mHideAuthor;
  }

  public abstract void setHideBookmarking(@Nullable Boolean hideBookmarking);

  @Nullable
  public Boolean getHideBookmarking() {
    return mHideBookmarking;
  }

  @NonNull
  public static PartTeaserDetailBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartTeaserDetailBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartTeaserDetailBarBinding>inflateInternal(inflater, R.layout.part_teaser_detail_bar, root, attachToRoot, component);
  }

  @NonNull
  public static PartTeaserDetailBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartTeaserDetailBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PartTeaserDetailBarBinding>inflateInternal(inflater, R.layout.part_teaser_detail_bar, null, false, component);
  }

  public static PartTeaserDetailBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartTeaserDetailBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartTeaserDetailBarBinding)bind(component, view, R.layout.part_teaser_detail_bar);
  }
}
