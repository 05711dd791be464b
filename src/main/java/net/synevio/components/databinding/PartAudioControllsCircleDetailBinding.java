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
import net.synevio.components.screens.audiotab.PlayListDetailPresenter;

public abstract class PartAudioControllsCircleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioControllImage;

  @Bindable
  protected PlayListDetailPresenter mPresenter;

  protected PartAudioControllsCircleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView audioControllImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioControllImage = audioControllImage;
  }

  public abstract void setPresenter(@Nullable PlayListDetailPresenter presenter);

  @Nullable
  public PlayListDetailPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PartAudioControllsCircleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartAudioControllsCircleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartAudioControllsCircleDetailBinding>inflateInternal(inflater, R.layout.part_audio_controlls_circle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PartAudioControllsCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartAudioControllsCircleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PartAudioControllsCircleDetailBinding>inflateInternal(inflater, R.layout.part_audio_controlls_circle_detail, null, false, component);
  }

  public static PartAudioControllsCircleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartAudioControllsCircleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartAudioControllsCircleDetailBinding)bind(component, view, R.layout.part_audio_controlls_circle_detail);
  }
}
