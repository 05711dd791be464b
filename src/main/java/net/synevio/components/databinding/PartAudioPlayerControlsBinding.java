/*
 * Binds the audio player controls layout to typed view references and an
 * AudioPlayerEnhancedViewModel. The static inflate and bind methods create or attach a binding for
 * part_audio_player_controls. The constructor keeps each view it is given in a final field.
 * PartAudioPlayerControlsBindingImpl supplies setViewModel, which fills mViewModel and schedules
 * the views to refresh from it. Callers reach the close, collapse, transport, seek bar and time
 * views through these fields.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.audioplayer.AudioPlayerEnhancedViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class PartAudioPlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioPlayerCloseIcon;

  @NonNull
  public final ImageView audioPlayerCollapseIcon;

  @NonNull
  public final CustomTextView audioPlayerTitle;

  @NonNull
  public final ImageView ivFastForward;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivRewind;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final View shadow;

  @NonNull
  public final ComposeView speedComposeView;

  @NonNull
  public final CustomTextView tvCurrentTime;

  @NonNull
  public final CustomTextView tvTotalTime;

  /**
   * Current view model, returned as is by getViewModel. It stays null until setViewModel runs, and
   * the implementation then shows default values and ignores clicks.
   */
  @Bindable
  protected AudioPlayerEnhancedViewModel mViewModel;

  /**
   * Receives the views already found in the inflated layout, in the order the implementation casts
   * them. _localFieldCount tells the base class how many observable fields it may track; the
   * implementation passes 4.
   */
  protected PartAudioPlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioPlayerCloseIcon, ImageView audioPlayerCollapseIcon,
      CustomTextView audioPlayerTitle, ImageView ivFastForward, ImageView ivNext,
      ImageView ivPlayPause, ImageView ivPrevious, ImageView ivRewind, SeekBar seekbar, View shadow,
      ComposeView speedComposeView, CustomTextView tvCurrentTime, CustomTextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayerCloseIcon = audioPlayerCloseIcon;
    this.audioPlayerCollapseIcon = audioPlayerCollapseIcon;
    this.audioPlayerTitle = audioPlayerTitle;
    this.ivFastForward = ivFastForward;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPrevious = ivPrevious;
    this.ivRewind = ivRewind;
    this.seekbar = seekbar;
    this.shadow = shadow;
    this.speedComposeView = speedComposeView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * PartAudioPlayerControlsBindingImpl stores the model, sets its dirty bit 0x10, notifies
   * BR.viewModel and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AudioPlayerEnhancedViewModel viewModel);

  @Nullable
  public AudioPlayerEnhancedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static PartAudioPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.part_audio_player_controls with an explicit component object, which may be
   * null.
   */
  @NonNull
  @Deprecated
  public static PartAudioPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartAudioPlayerControlsBinding>inflateInternal(inflater, R.layout.part_audio_player_controls, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not
   * attached.
   */
  @NonNull
  public static PartAudioPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartAudioPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartAudioPlayerControlsBinding>inflateInternal(inflater, R.layout.part_audio_player_controls, null, false, component);
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of
   * part_audio_player_controls, using the default component.
   */
  @NonNull
  public static PartAudioPlayerControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartAudioPlayerControlsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PartAudioPlayerControlsBinding)bind(component, view, R.layout.part_audio_player_controls);
  }
}
