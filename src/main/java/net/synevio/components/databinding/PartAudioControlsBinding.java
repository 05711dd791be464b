/*
 * Binds the part_audio_controls layout to two bindable variables, a teaser item and a playable
 * audio item, and exposes the layout's LottieAnimationView. Static inflate and bind factories all
 * end in ViewDataBinding calls with R.layout.part_audio_controls, using the default binding
 * component unless one is passed. Variables are changed only through the abstract setters, which
 * PartAudioControlsBindingImpl implements by flagging work and requesting a rebind; the getters
 * return the last stored value.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemBase;
import net.synevio.components.screens.models.audio.PlayableAudioItem;

public abstract class PartAudioControlsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Teaser item last passed to setItem; null until then, and getItem returns it as is.
   */
  @Bindable
  protected TeaserItemBase mItem;

  @Bindable
  protected PlayableAudioItem mAudioItem;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * PartAudioControlsBindingImpl passes 5.
   */
  protected PartAudioControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  public abstract void setItem(@Nullable TeaserItemBase item);

  @Nullable
  public TeaserItemBase getItem() {
    return mItem;
  }

  public abstract void setAudioItem(@Nullable PlayableAudioItem audioItem);

  @Nullable
  public PlayableAudioItem getAudioItem() {
    return mAudioItem;
  }

  @NonNull
  public static PartAudioControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartAudioControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartAudioControlsBinding>inflateInternal(inflater, R.layout.part_audio_controls, null, false, component);
  }

  @NonNull
  public static PartAudioControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartAudioControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartAudioControlsBinding>inflateInternal(inflater, R.layout.part_audio_controls, root, attachToRoot, component);
  }

  @NonNull
  public static PartAudioControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartAudioControlsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartAudioControlsBinding)bind(component, view, R.layout.part_audio_controls);
  }
}
