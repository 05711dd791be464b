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
import net.synevio.components.screens.models.TeaserItemRelatedArticle;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserRelatedBinding extends ViewDataBinding {
  @NonNull
  public final PartArticleTypeBinding containerArticleType;

  @NonNull
  public final PartAudioControllsBinding containerAudioControlls;

  @NonNull
  public final ImageView teaserImageView;

  @NonNull
  public final PartTagLineBinding teaserTagContainer;

  @NonNull
  public final CustomTextView teaserTitle;

  @Bindable
  protected TeaserItemRelatedArticle mItem;

  protected ItemTeaserRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount, PartArticleTypeBinding containerArticleType, PartAudioControllsBinding containerAudioControlls, ImageView teaserImageView, PartTagLineBinding teaserTagContainer, CustomTextView teaserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerArticleType = containerArticleType;
    this.containerAudioControlls = containerAudioControlls;
    this.teaserImageView = teaserImageView;
    this.teaserTagContainer = teaserTagContainer;
    this.teaserTitle = teaserTitle;
  }

  public abstract void setItem(@Nullable TeaserItemRelatedArticle item);

  @Nullable
  public TeaserItemRelatedArticle getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserRelatedBinding>inflateInternal(inflater, R.layout.item_teaser_related, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserRelatedBinding>inflateInternal(inflater, R.layout.item_teaser_related, null, false, component);
  }

  public static ItemTeaserRelatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserRelatedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeaserRelatedBinding)bind(component, view, R.layout.item_teaser_related);
  }
}
