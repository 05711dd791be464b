/*
 * Gives typed access to the full-size audio player layout and holds the player view model the
 * layout reads. The only part it exposes is an included controls layout, held as its own nested
 * binding. The static inflate factories create it from R.layout.fragment_audio_player_maxi, and
 * bind wraps a view already inflated from that layout. setViewModel is left to a concrete
 * subclass.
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

import net.synevio.components.R;
import net.synevio.components.screens.audioplayer.AudioPlayerMaxiViewModel;

public abstract class FragmentAudioPlayerMaxiBinding extends ViewDataBinding {
  @NonNull
  public final PartAudioPlayerControlsBinding audioPlayerControls;

  /**
   * Null until setViewModel runs. The getter returns it unchanged.
   */
  @Bindable
  protected AudioPlayerMaxiViewModel mViewModel;

  /**
   * The nested controls binding comes in already built and stays fixed as a final field.
   */
  protected FragmentAudioPlayerMaxiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartAudioPlayerControlsBinding audioPlayerControls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayerControls = audioPlayerControls;
  }

  public abstract void setViewModel(@Nullable AudioPlayerMaxiViewModel viewModel);

  @Nullable
  public AudioPlayerMaxiViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Variants without a component argument delegate using DataBindingUtil's default component. Only
   * the variants that take a component are marked deprecated.
   */
  @NonNull
  public static FragmentAudioPlayerMaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlayerMaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioPlayerMaxiBinding>inflateInternal(inflater, R.layout.fragment_audio_player_maxi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioPlayerMaxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlayerMaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioPlayerMaxiBinding>inflateInternal(inflater, R.layout.fragment_audio_player_maxi, null, false, component);
  }

  @NonNull
  public static FragmentAudioPlayerMaxiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlayerMaxiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_audio_player_maxi. The bind methods
    // attach to existing views instead of creating new ones.
    return (FragmentAudioPlayerMaxiBinding)bind(component, view, R.layout.fragment_audio_player_maxi);
  }
}
