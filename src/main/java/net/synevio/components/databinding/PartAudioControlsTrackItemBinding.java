/*
 * Declares the typed binding for the part_audio_controls_track_item layout. It holds one bindable
 * PlaylistDetailTrack variable, offers static inflate and bind factories, and exposes no views.
 * Setting the item goes through the subclass's abstract setter, which schedules a rebind, while
 * getItem only returns the field.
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
import net.synevio.components.screens.models.audio.PlaylistDetailTrack;

public abstract class PartAudioControlsTrackItemBinding extends ViewDataBinding {
  @Bindable
  protected PlaylistDetailTrack mItem;

  /**
   * The subclass passes 1 here, for its single observed iconResource field.
   */
  protected PartAudioControlsTrackItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PlaylistDetailTrack item);

  @Nullable
  public PlaylistDetailTrack getItem() {
    return mItem;
  }

  @NonNull
  public static PartAudioControlsTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent() and delegates to the overload that takes
    // a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartAudioControlsTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<PartAudioControlsTrackItemBinding>inflateInternal(inflater, R.layout.part_audio_controls_track_item, root, attachToRoot, component);
  }

  @NonNull
  public static PartAudioControlsTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartAudioControlsTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null root and false, so no parent layout parameters apply.
    return ViewDataBinding.<PartAudioControlsTrackItemBinding>inflateInternal(inflater, R.layout.part_audio_controls_track_item, null, false, component);
  }

  @NonNull
  public static PartAudioControlsTrackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartAudioControlsTrackItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, and the cast assumes that view came from this layout.
    return (PartAudioControlsTrackItemBinding)bind(component, view, R.layout.part_audio_controls_track_item);
  }
}
