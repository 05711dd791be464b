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
import net.synevio.components.screens.models.TeaserItemAccompanying;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserAccompanyingBinding extends ViewDataBinding {
  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final View dividerVerticalEnd;

  @NonNull
  public final PartTeaserBookmarkBinding teaserDetailBar;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected TeaserItemAccompanying mItem;

  protected ItemTeaserAccompanyingBinding(Object _bindingComponent, View _root, int _localFieldCount, PartTagLineBinding containerTag, View dividerVerticalEnd, PartTeaserBookmarkBinding teaserDetailBar, CustomTextView textViewIntro, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTag = containerTag;
    this.dividerVerticalEnd = dividerVerticalEnd;
    this.teaserDetailBar = teaserDetailBar;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable TeaserItemAccompanying item);

  @Nullable
  public TeaserItemAccompanying getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserAccompanyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserAccompanyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserAccompanyingBinding>inflateInternal(inflater, R.layout.item_teaser_accompanying, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserAccompanyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserAccompanyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserAccompanyingBinding>inflateInternal(inflater, R.layout.item_teaser_accompanying, null, false, component);
  }

  public static ItemTeaserAccompanyingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserAccompanyingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeaserAccompanyingBinding)bind(component, view, R.layout.item_teaser_accompanying);
  }
}
