package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.abo.MyAboPresenter;
import net.synevio.components.util.views.CustomTextView;

public abstract class FragmentMyAboBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView profileAboInfo;

  @NonNull
  public final CustomTextView profileAboStatus;

  @NonNull
  public final ImageView profileUserIcon;

  @NonNull
  public final CustomTextView profileUsername;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MyAboPresenter mPresenter;

  protected FragmentMyAboBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView profileAboInfo, CustomTextView profileAboStatus, ImageView profileUserIcon, CustomTextView profileUsername, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileAboInfo = profileAboInfo;
    this.profileAboStatus = profileAboStatus;
    this.profileUserIcon = profileUserIcon;
    this.profileUsername = profileUsername;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable MyAboPresenter presenter);

  @Nullable
  public MyAboPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentMyAboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAboBinding>inflateInternal(inflater, R.layout.fragment_my_abo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAboBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAboBinding>inflateInternal(inflater, R.layout.fragment_my_abo, null, false, component);
  }

  public static FragmentMyAboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAboBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyAboBinding)bind(component, view, R.layout.fragment_my_abo);
  }
}
