/*
 * Binding type for the activity_playlist_detail layout. It exposes the audio player container, the
 * list and the nested binding of the included circle audio controls, plus a bindable
 * PlaylistDetailViewModel whose setter a subclass supplies. Static factories inflate the layout by
 * its id or bind an existing view, filling in the default binding component when the caller gives
 * none.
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

/**
 * Base binding for the activity_playlist_detail layout: the views that have ids, and its variables.
 */
public abstract class ActivityPlaylistDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout audioplayer;

  /**
   * A binding of its own rather than a view: the included layout's views and variables are reached
   * through it.
   */
  @NonNull
  public final net.synevio.components.databinding.PartAudioControlsCircleDetailBinding containerAudioControls;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected net.synevio.components.screens.audiotab.PlaylistDetailViewModel mViewModel;

  /**
   * Arguments go in the order audioplayer, containerAudioControls, recyclerView and are stored
   * unchanged. The subclass passes them from its mapped array in that order.
   */
  protected ActivityPlaylistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout audioplayer,
      net.synevio.components.databinding.PartAudioControlsCircleDetailBinding containerAudioControls,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioplayer = audioplayer;
    this.containerAudioControls = containerAudioControls;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable net.synevio.components.screens.audiotab.PlaylistDetailViewModel viewModel);

  /**
   * Returns whatever the subclass's setViewModel last stored, or null before any call.
   */
  @Nullable
  public net.synevio.components.screens.audiotab.PlaylistDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shortcut for the four-argument form below, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaylistDetailBinding>inflateInternal(inflater, R.layout.activity_playlist_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root in a view tree itself.
    return ViewDataBinding.<ActivityPlaylistDetailBinding>inflateInternal(inflater, R.layout.activity_playlist_detail, null, false, component);
  }

  public static ActivityPlaylistDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaylistDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlaylistDetailBinding)bind(component, view, R.layout.activity_playlist_detail);
  }
}
