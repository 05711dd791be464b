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
 * Base binding for the activity_fullscreen_youtube layout: the views that have ids, and its variables.
 */
public abstract class ActivityFullscreenYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayer;

  @Bindable
  protected net.synevio.components.screens.video.FullscreenYoutubeViewModel mViewModel;

  protected ActivityFullscreenYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubePlayer = youtubePlayer;
  }

  public abstract void setViewModel(@Nullable net.synevio.components.screens.video.FullscreenYoutubeViewModel viewModel);

  @Nullable
  public net.synevio.components.screens.video.FullscreenYoutubeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFullscreenYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullscreenYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullscreenYoutubeBinding>inflateInternal(inflater, R.layout.activity_fullscreen_youtube, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullscreenYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullscreenYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullscreenYoutubeBinding>inflateInternal(inflater, R.layout.activity_fullscreen_youtube, null, false, component);
  }

  public static ActivityFullscreenYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullscreenYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFullscreenYoutubeBinding)bind(component, view, R.layout.activity_fullscreen_youtube);
  }
}
