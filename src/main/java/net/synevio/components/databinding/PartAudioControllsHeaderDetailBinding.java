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
import net.synevio.components.screens.models.DetailItemHeader;
import net.synevio.components.screens.models.audio.PlayableAudioItem;

public abstract class PartAudioControllsHeaderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animationView;

  @Bindable
  protected DetailItemHeader mItem;

  @Bindable
  protected PlayableAudioItem mAudioItem;

  protected PartAudioControllsHeaderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  public abstract void setItem(@Nullable DetailItemHeader item);

  @Nullable
  public DetailItemHeader getItem() {
    return mItem;
  }

  public abstract void setAudioItem(@Nullable PlayableAudioItem audioItem);

  @Nullable
  public PlayableAudioItem getAudioItem() {
    return mAudioItem;
  }

  @NonNull
  public static PartAudioControllsHeaderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartAudioControllsHeaderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartAudioControllsHeaderDetailBinding>inflateInternal(inflater, R.layout.part_audio_controlls_header_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PartAudioControllsHeaderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartAudioControllsHeaderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PartAudioControllsHeaderDetailBinding>inflateInternal(inflater, R.layout.part_audio_controlls_header_detail, null, false, component);
  }

  public static PartAudioControllsHeaderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartAudioControllsHeaderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartAudioControllsHeaderDetailBinding)bind(component, view, R.layout.part_audio_controlls_header_detail);
  }
}
