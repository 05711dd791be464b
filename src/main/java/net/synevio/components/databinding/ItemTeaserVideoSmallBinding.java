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
import net.synevio.components.screens.models.TeaserItemVideo;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemTeaserVideoSmallBinding extends ViewDataBinding {
  @NonNull
  public final PartArticleTypeBinding containerArticleType;

  @NonNull
  public final RatioImageView imageViewTeaser;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected TeaserItemVideo mItem;

  protected ItemTeaserVideoSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, PartArticleTypeBinding containerArticleType, RatioImageView imageViewTeaser, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerArticleType = containerArticleType;
    this.imageViewTeaser = imageViewTeaser;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable TeaserItemVideo item);

  @Nullable
  public TeaserItemVideo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserVideoSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserVideoSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserVideoSmallBinding>inflateInternal(inflater, R.layout.item_teaser_video_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserVideoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserVideoSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserVideoSmallBinding>inflateInternal(inflater, R.layout.item_teaser_video_small, null, false, component);
  }

  public static ItemTeaserVideoSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserVideoSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeaserVideoSmallBinding)bind(component, view, R.layout.item_teaser_video_small);
  }
}
