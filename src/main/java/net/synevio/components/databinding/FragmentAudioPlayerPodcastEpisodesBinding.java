/*
 * Abstract data-binding base for the fragment_audio_player_podcast_episodes layout. It exposes the
 * empty-state CustomTextView and the episodes RecyclerView as final fields and holds a bindable
 * AudioPlayerPodcastEpisodesViewModel for a concrete subclass to apply. The inflate and bind
 * overloads that take no component supply DataBindingUtil.getDefaultComponent(), and every path
 * ends in inflateInternal or the inherited bind with this layout's id. setViewModel is abstract.
 * getViewModel returns whatever the subclass last stored in the protected field.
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
import net.synevio.components.screens.audioplayer.AudioPlayerPodcastEpisodesViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class FragmentAudioPlayerPodcastEpisodesBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView emptyEpisodesTextView;

  @NonNull
  public final RecyclerView episodesRecyclerView;

  @Bindable
  protected AudioPlayerPodcastEpisodesViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observable fields the subclass will register; the two
   * views arrive already located in the inflated tree.
   */
  protected FragmentAudioPlayerPodcastEpisodesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView emptyEpisodesTextView,
      RecyclerView episodesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyEpisodesTextView = emptyEpisodesTextView;
    this.episodesRecyclerView = episodesRecyclerView;
  }

  public abstract void setViewModel(@Nullable AudioPlayerPodcastEpisodesViewModel viewModel);

  @Nullable
  public AudioPlayerPodcastEpisodesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAudioPlayerPodcastEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAudioPlayerPodcastEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlayerPodcastEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<FragmentAudioPlayerPodcastEpisodesBinding>inflateInternal(inflater, R.layout.fragment_audio_player_podcast_episodes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlayerPodcastEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioPlayerPodcastEpisodesBinding>inflateInternal(inflater, R.layout.fragment_audio_player_podcast_episodes, null, false, component);
  }

  public static FragmentAudioPlayerPodcastEpisodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioPlayerPodcastEpisodesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the cast expects it to come from
    // fragment_audio_player_podcast_episodes.
    return (FragmentAudioPlayerPodcastEpisodesBinding)bind(component, view, R.layout.fragment_audio_player_podcast_episodes);
  }
}
