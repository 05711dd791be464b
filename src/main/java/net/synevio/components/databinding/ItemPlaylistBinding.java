/*
 * Declares the binding for the item_playlist layout, which carries one PlaylistItem variable and
 * exposes no view fields. Instances come only from the static inflate and bind factories, each of
 * which uses this layout id. The concrete subclass implements setItem.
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
import net.synevio.components.screens.audioplayer.PlaylistItem;

public abstract class ItemPlaylistBinding extends ViewDataBinding {

    /**
     * Null until setItem is called on the concrete subclass. getItem returns it unchanged.
     */
    @Bindable
    protected PlaylistItem mItem;
    /**
     * Takes no views, so the layout is reached only through the root view and the item variable.
     */
    protected ItemPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable PlaylistItem item);
    @Nullable
    public PlaylistItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the item_playlist id to ViewDataBinding, which inflates the layout and returns
        // its binding. attachToRoot decides whether the row is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemPlaylistBinding>inflateInternal(inflater, R.layout.item_playlist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the caller must place the returned row into a list or
        // parent itself.
        return ViewDataBinding.<ItemPlaylistBinding>inflateInternal(inflater, R.layout.item_playlist, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPlaylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlaylistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_playlist.
        return (ItemPlaylistBinding)bind(bindingComponent, view, R.layout.item_playlist);
    }
}
