/*
 * Declares the bound views and the PlaylistDetailTrack variable of the item_playlist_detail_track
 * layout. It also offers static ways to inflate that layout, or to bind an existing view, into
 * this type. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * the same layout resource. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setItem and passes the
 * resolved views to the constructor.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.audio.PlaylistDetailTrack;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemPlaylistDetailTrackBinding extends ViewDataBinding {

    @NonNull
    public final PartAudioControlsTrackItemBinding containerAudioControls;

    @NonNull
    public final ImageView imageViewBookmark;

    @NonNull
    public final ImageView plusIcon;

    @NonNull
    public final TextView premiumLabel;

    @NonNull
    public final ProgressBar progressBarBookmark;

    @NonNull
    public final CustomTextView tagTextView;

    @NonNull
    public final CustomTextView textViewTitle;

    @Bindable
    protected PlaylistDetailTrack mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the views arrive
     * already resolved from the inflated layout.
     */
    protected ItemPlaylistDetailTrackBinding(Object _bindingComponent, View _root,
            int _localFieldCount, PartAudioControlsTrackItemBinding containerAudioControls,
            ImageView imageViewBookmark, ImageView plusIcon, TextView premiumLabel,
            ProgressBar progressBarBookmark, CustomTextView tagTextView,
            CustomTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerAudioControls = containerAudioControls;
        this.imageViewBookmark = imageViewBookmark;
        this.plusIcon = plusIcon;
        this.premiumLabel = premiumLabel;
        this.progressBarBookmark = progressBarBookmark;
        this.tagTextView = tagTextView;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setItem(@Nullable PlaylistDetailTrack Item);

    @Nullable
    public PlaylistDetailTrack getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPlaylistDetailTrackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlaylistDetailTrackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemPlaylistDetailTrackBinding>inflateInternal(inflater, R.layout.item_playlist_detail_track, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPlaylistDetailTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlaylistDetailTrackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the result is a detached view.
        return ViewDataBinding.<ItemPlaylistDetailTrackBinding>inflateInternal(inflater, R.layout.item_playlist_detail_track, null, false, component);
    }

    @NonNull
    public static ItemPlaylistDetailTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlaylistDetailTrackBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from item_playlist_detail_track for the returned binding to be of
        // this type.
        return (ItemPlaylistDetailTrackBinding)bind(component, view, R.layout.item_playlist_detail_track);
    }
}
