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
import net.synevio.components.screens.models.TeaserItemBase;
import net.synevio.components.util.views.CustomTextView;

public abstract class PartTeaserAuthorBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView textViewAuthor;

  @Bindable
  protected TeaserItemBase mItem;

  @Bindable
  protected Boolean mHideAuthor;

  @Bindable
  protected Boolean mHideBookmarking;

  protected PartTeaserAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView textViewAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAuthor = textViewAuthor;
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
  public static PartTeaserAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartTeaserAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartTeaserAuthorBinding>inflateInternal(inflater, R.layout.part_teaser_author, root, attachToRoot, component);
  }

  @NonNull
  public static PartTeaserAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartTeaserAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PartTeaserAuthorBinding>inflateInternal(inflater, R.layout.part_teaser_author, null, false, component);
  }

  public static PartTeaserAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartTeaserAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartTeaserAuthorBinding)bind(component, view, R.layout.part_teaser_author);
  }
}
