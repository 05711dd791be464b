/*
 * Declares the four public views and the bindable item of the item_audio_playlist_track layout.
 * Static factories inflate that layout or bind an existing view of it. setItem is left to the
 * concrete subclass, such as ItemAudioPlaylistTrackBindingImpl.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemAudioPlaylistTrackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewFplus;

    @NonNull
    public final TextView premiumLabel;

    @NonNull
    public final CustomTextView textViewDuration;

    @NonNull
    public final CustomTextView textViewTitle;

    /**
     * Backing field for the item variable; it is null until setItem is called, and getItem returns
     * it.
     */
    @Bindable
    protected ItemAudioPlaylistTrack mItem;

    /**
     * View references are assigned from the slots the subclass resolves, and the local field count
     * sizes the base class's observer table.
     */
    protected ItemAudioPlaylistTrackBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageViewFplus, TextView premiumLabel,
        CustomTextView textViewDuration, CustomTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewFplus = imageViewFplus;
        this.premiumLabel = premiumLabel;
        this.textViewDuration = textViewDuration;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setItem(@Nullable ItemAudioPlaylistTrack item);

    @Nullable
    public ItemAudioPlaylistTrack getItem() {
        return mItem;
    }

    /**
     * Delegates with the default binding component. With attachToRoot false, the parent supplies
     * only layout parameters.
     */
    @NonNull
    public static ItemAudioPlaylistTrackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioPlaylistTrackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAudioPlaylistTrackBinding>inflateInternal(inflater, R.layout.item_audio_playlist_track, root, attachToRoot, component);
    }

    /**
     * With no parent, the root is returned detached and has no parent layout parameters.
     */
    @NonNull
    public static ItemAudioPlaylistTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudioPlaylistTrackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAudioPlaylistTrackBinding>inflateInternal(inflater, R.layout.item_audio_playlist_track, null, false, component);
    }

    @NonNull
    public static ItemAudioPlaylistTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view already inflated from item_audio_playlist_track and casts the result to this
     * type.
     */
    @Deprecated
    public static ItemAudioPlaylistTrackBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemAudioPlaylistTrackBinding)bind(component, view, R.layout.item_audio_playlist_track);
    }
}
