/*
 * Declares the public view fields and the bindable item of the item_audio_episode layout. Static
 * factories either inflate that layout or attach to a view already inflated from it. Both return a
 * binding whose concrete class supplies setItem, as ItemAudioEpisodeBindingImpl does.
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
import net.synevio.components.screens.models.audio.ItemPodcastEpisode;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemAudioEpisodeBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView audioLeftText;

    @NonNull
    public final ImageView imageViewFplus;

    /**
     * Backing field for the item variable; it stays null until setItem is called and is what
     * getItem returns.
     */
    @Bindable
    protected ItemPodcastEpisode mItem;

    /**
     * The local field count tells the base class how many observable values the subclass may
     * register.
     */
    protected ItemAudioEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView audioLeftText, ImageView imageViewFplus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioLeftText = audioLeftText;
        this.imageViewFplus = imageViewFplus;
    }

    public abstract void setItem(@Nullable ItemPodcastEpisode item);

    @Nullable
    public ItemPodcastEpisode getItem() {
        return mItem;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the parent only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static ItemAudioEpisodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioEpisodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAudioEpisodeBinding>inflateInternal(inflater, R.layout.item_audio_episode, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view is returned detached and without parent layout
     * parameters.
     */
    @NonNull
    public static ItemAudioEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioEpisodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAudioEpisodeBinding>inflateInternal(inflater, R.layout.item_audio_episode, null, false, component);
    }

    /**
     * Expects a view inflated from item_audio_episode and casts the result to this type.
     */
    @NonNull
    public static ItemAudioEpisodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAudioEpisodeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemAudioEpisodeBinding)bind(component, view, R.layout.item_audio_episode);
    }
}
