/*
 * Declares the typed binding for the part_audio_controls_playlistitem layout. It exposes the
 * Lottie animation view, holds the two bindable variables item and audioItem, and offers static
 * inflate and bind factories. The setters are abstract and the getters only return the held
 * fields, so the values change only through the subclass's setters, which also schedule a rebind.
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
import net.synevio.components.screens.models.audio.PlayableAudioItem;
import net.synevio.components.screens.models.audio.TeaserItemPlaylist;

public abstract class PartAudioControlsPlaylistitemBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @Bindable
  protected TeaserItemPlaylist mItem;

  @Bindable
  protected PlayableAudioItem mAudioItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * subclass passes 2.
   */
  protected PartAudioControlsPlaylistitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  public abstract void setItem(@Nullable TeaserItemPlaylist item);

  @Nullable
  public TeaserItemPlaylist getItem() {
    return mItem;
  }

  public abstract void setAudioItem(@Nullable PlayableAudioItem audioItem);

  @Nullable
  public PlayableAudioItem getAudioItem() {
    return mAudioItem;
  }

  @NonNull
  public static PartAudioControlsPlaylistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent() and
    // delegate to the overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartAudioControlsPlaylistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<PartAudioControlsPlaylistitemBinding>inflateInternal(inflater, R.layout.part_audio_controls_playlistitem, root, attachToRoot, component);
  }

  @NonNull
  public static PartAudioControlsPlaylistitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartAudioControlsPlaylistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<PartAudioControlsPlaylistitemBinding>inflateInternal(inflater, R.layout.part_audio_controls_playlistitem, null, false, component);
  }

  @NonNull
  public static PartAudioControlsPlaylistitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartAudioControlsPlaylistitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, and the cast assumes that view came from this layout.
    return (PartAudioControlsPlaylistitemBinding)bind(component, view, R.layout.part_audio_controls_playlistitem);
  }
}
