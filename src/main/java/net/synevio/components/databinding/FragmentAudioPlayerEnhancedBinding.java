/*
 * Declares the binding for the fragment_audio_player_enhanced layout. It exposes the five image
 * buttons and the current-time text view as final fields, and it holds the presenter that the
 * layout reads. Instances come only from the static inflate and bind factories, and each factory
 * passes this layout id to ViewDataBinding. The concrete subclass supplies setPresenter and the
 * wiring of views to presenter state.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter;
import net.synevio.components.util.views.CustomTextView;

public abstract class FragmentAudioPlayerEnhancedBinding extends ViewDataBinding {

    /**
     * Set only through setPresenter in the subclass. getPresenter returns it unchanged, so it is
     * null until a presenter is bound.
     */
    @Bindable
    protected AudioPlayerEnhancedPresenter mPresenter;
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
    public final CustomTextView tvCurrentTime;
    /**
     * The subclass picks the view arguments out of the mapped layout by index. _localFieldCount is
     * the number of observable slots the subclass registers.
     */
    protected FragmentAudioPlayerEnhancedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivFastForward, ImageView ivNext, ImageView ivPlayPause, ImageView ivPrevious,
        ImageView ivRewind, CustomTextView tvCurrentTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFastForward = ivFastForward;
        this.ivNext = ivNext;
        this.ivPlayPause = ivPlayPause;
        this.ivPrevious = ivPrevious;
        this.ivRewind = ivRewind;
        this.tvCurrentTime = tvCurrentTime;
    }

    public abstract void setPresenter(@Nullable AudioPlayerEnhancedPresenter presenter);
    @Nullable
    public AudioPlayerEnhancedPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters. Either way the default binding component is used.
     */
    @NonNull
    public static FragmentAudioPlayerEnhancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudioPlayerEnhancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAudioPlayerEnhancedBinding>inflateInternal(inflater, R.layout.fragment_audio_player_enhanced, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAudioPlayerEnhancedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudioPlayerEnhancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentAudioPlayerEnhancedBinding>inflateInternal(inflater, R.layout.fragment_audio_player_enhanced, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAudioPlayerEnhancedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudioPlayerEnhancedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view that is already inflated. The cast assumes the view came from
        // fragment_audio_player_enhanced.
        return (FragmentAudioPlayerEnhancedBinding)bind(bindingComponent, view, R.layout.fragment_audio_player_enhanced);
    }
}
