/*
 * Declares the mini player binding: public references to the expand icon, title text, close icon,
 * play/pause icon and progress bar, plus the bindable view model field that a concrete subclass
 * fills through setViewModel. The static inflate and bind methods create or attach the binding for
 * layout fragment_audio_player_mini. The short overloads pass DataBindingUtil's default component
 * to the deprecated ones.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.screens.audioplayer.AudioPlayerMiniViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class FragmentAudioPlayerMiniBinding extends ViewDataBinding {
    @NonNull
    public final ImageView audioPlayerMiniExpandIv;
    @NonNull
    public final CustomTextView audioPlayerTitle;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView playPauseIcon;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * getViewModel reads this field; the subclass's setViewModel writes it and schedules the views
     * to update.
     */
    @Bindable
    protected AudioPlayerMiniViewModel mViewModel;

    protected FragmentAudioPlayerMiniBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView audioPlayerMiniExpandIv
        , CustomTextView audioPlayerTitle
        , ImageView closeIcon
        , ImageView playPauseIcon
        , ProgressBar progressBar
    ) {
        // _localFieldCount sizes the table of observed fields that the subclass registers by id.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioPlayerMiniExpandIv = audioPlayerMiniExpandIv;
        this.audioPlayerTitle = audioPlayerTitle;
        this.closeIcon = closeIcon;
        this.playPauseIcon = playPauseIcon;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable AudioPlayerMiniViewModel viewModel);

    @Nullable
    public AudioPlayerMiniViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAudioPlayerMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudioPlayerMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAudioPlayerMiniBinding>inflateInternal(inflater, net.synevio.components.R.layout.fragment_audio_player_mini, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAudioPlayerMiniBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudioPlayerMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<FragmentAudioPlayerMiniBinding>inflateInternal(inflater, net.synevio.components.R.layout.fragment_audio_player_mini, null, false, component);
    }
    public static FragmentAudioPlayerMiniBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAudioPlayerMiniBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from fragment_audio_player_mini; the cast expects
        // the binding built for that layout.
        return (FragmentAudioPlayerMiniBinding)bind(component, view, net.synevio.components.R.layout.fragment_audio_player_mini);
    }
}
