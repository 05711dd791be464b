/*
 * Declares the podcast player binding: public references to an included controls binding, an
 * empty-episodes text view and an episodes RecyclerView. It also holds two bindable variables, an
 * AudioPlayerEnhancedViewModel and an AudioPlayerPodcastViewModel, each with a getter and an
 * abstract setter for the concrete subclass. The static inflate and bind methods create or attach
 * the binding for fragment_audio_player_podcast. The short overloads hand DataBindingUtil's
 * default component to the deprecated ones.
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

import net.synevio.components.screens.audioplayer.AudioPlayerEnhancedViewModel;
import net.synevio.components.screens.audioplayer.AudioPlayerPodcastViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class FragmentAudioPlayerPodcastBinding extends ViewDataBinding {
    @NonNull
    public final PartAudioPlayerControlsBinding audioPlayerControls;
    @NonNull
    public final CustomTextView emptyEpisodesTextView;
    @NonNull
    public final RecyclerView episodesRecyclerView;
    /**
     * The two variables are stored separately. Each getter returns its own field, which stays null
     * until the subclass setter stores a value.
     */
    @Bindable
    protected AudioPlayerEnhancedViewModel mViewModel;
    @Bindable
    protected AudioPlayerPodcastViewModel mPodcastViewModel;

    protected FragmentAudioPlayerPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PartAudioPlayerControlsBinding audioPlayerControls
        , CustomTextView emptyEpisodesTextView
        , RecyclerView episodesRecyclerView
    ) {
        // _localFieldCount sizes the table of observed fields that the subclass registers by id.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioPlayerControls = audioPlayerControls;
        this.emptyEpisodesTextView = emptyEpisodesTextView;
        this.episodesRecyclerView = episodesRecyclerView;
    }

    public abstract void setViewModel(@Nullable AudioPlayerEnhancedViewModel viewModel);

    @Nullable
    public AudioPlayerEnhancedViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPodcastViewModel(@Nullable AudioPlayerPodcastViewModel podcastViewModel);

    @Nullable
    public AudioPlayerPodcastViewModel getPodcastViewModel() {
        return mPodcastViewModel;
    }

    @NonNull
    public static FragmentAudioPlayerPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the inflated root view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudioPlayerPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAudioPlayerPodcastBinding>inflateInternal(inflater, net.synevio.components.R.layout.fragment_audio_player_podcast, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAudioPlayerPodcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudioPlayerPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<FragmentAudioPlayerPodcastBinding>inflateInternal(inflater, net.synevio.components.R.layout.fragment_audio_player_podcast, null, false, component);
    }
    public static FragmentAudioPlayerPodcastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAudioPlayerPodcastBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from fragment_audio_player_podcast; the cast expects
        // the binding built for that layout.
        return (FragmentAudioPlayerPodcastBinding)bind(component, view, net.synevio.components.R.layout.fragment_audio_player_podcast);
    }
}
