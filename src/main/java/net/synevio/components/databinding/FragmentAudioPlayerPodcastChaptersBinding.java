/*
 * Abstract data-binding base for the fragment_audio_player_podcast_chapters layout. It exposes the
 * chapters RecyclerView and the empty-state CustomTextView as final fields and holds a bindable
 * AudioPlayerPodcastChaptersViewModel, which a concrete subclass applies to the views. Each
 * inflate and bind overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent(), and every path reaches inflateInternal or the inherited
 * bind with this layout's id. setViewModel is left to the subclass, which stores into the
 * protected field that getViewModel returns.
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
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.audioplayer.AudioPlayerPodcastChaptersViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class FragmentAudioPlayerPodcastChaptersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chaptersRecyclerView;

  @NonNull
  public final CustomTextView emptyChaptersTextView;

  @Bindable
  protected AudioPlayerPodcastChaptersViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the chapters
   * implementation passes 2, one for the theme and one for the list.
   */
  protected FragmentAudioPlayerPodcastChaptersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chaptersRecyclerView,
      CustomTextView emptyChaptersTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chaptersRecyclerView = chaptersRecyclerView;
    this.emptyChaptersTextView = emptyChaptersTextView;
  }

  public abstract void setViewModel(@Nullable AudioPlayerPodcastChaptersViewModel viewModel);

  @Nullable
  public AudioPlayerPodcastChaptersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAudioPlayerPodcastChaptersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Routes through the component overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAudioPlayerPodcastChaptersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlayerPodcastChaptersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only lends layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<FragmentAudioPlayerPodcastChaptersBinding>inflateInternal(inflater, R.layout.fragment_audio_player_podcast_chapters, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlayerPodcastChaptersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioPlayerPodcastChaptersBinding>inflateInternal(inflater, R.layout.fragment_audio_player_podcast_chapters, null, false, component);
  }

  public static FragmentAudioPlayerPodcastChaptersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioPlayerPodcastChaptersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast expects it to have been inflated from
    // fragment_audio_player_podcast_chapters.
    return (FragmentAudioPlayerPodcastChaptersBinding)bind(component, view, R.layout.fragment_audio_player_podcast_chapters);
  }
}
