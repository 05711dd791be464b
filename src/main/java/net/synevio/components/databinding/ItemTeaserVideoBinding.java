/*
 * Declares the typed binding for the video teaser layout. Public final fields hold its bound views
 * and its media badge, tag line and action icon sub-bindings, and mItem holds the bindable
 * TeaserItemVideo. Static inflate and bind helpers create instances for
 * R.layout.item_teaser_video, while setItem is left abstract for the concrete binding, which also
 * decides how changes reach the views.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemVideo;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemTeaserVideoBinding extends ViewDataBinding {

    @NonNull
    public final PartActionIconBinding actionIcon;
    @NonNull
    public final PartTagLineBinding containerTag;
    @NonNull
    public final RatioImageView imageViewTeaser;
    @NonNull
    public final PartTeaserMediaBadgeBinding mediaBadge;
    @NonNull
    public final CustomTextView textViewVideoTitle;
    @NonNull
    public final TextView titleTextView;
    @Bindable
    protected TeaserItemVideo mItem;

    /**
     * The subclass passes its local field count and the views it found; this constructor only
     * stores them.
     */
    protected ItemTeaserVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PartActionIconBinding actionIcon, PartTagLineBinding containerTag,
        RatioImageView imageViewTeaser, PartTeaserMediaBadgeBinding mediaBadge,
        CustomTextView textViewVideoTitle, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.containerTag = containerTag;
        this.imageViewTeaser = imageViewTeaser;
        this.mediaBadge = mediaBadge;
        this.textViewVideoTitle = textViewVideoTitle;
        this.titleTextView = titleTextView;
    }

    public abstract void setItem(@Nullable TeaserItemVideo item);

    @Nullable
    public TeaserItemVideo getItem() {
        return mItem;
    }

    /**
     * Uses the default DataBindingComponent. The root supplies layout parameters and, when
     * attachToRoot is true, receives the inflated view.
     */
    @NonNull
    public static ItemTeaserVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeaserVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTeaserVideoBinding>inflateInternal(inflater, R.layout.item_teaser_video, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root has no parent layout
     * parameters.
     */
    @NonNull
    public static ItemTeaserVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeaserVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemTeaserVideoBinding>inflateInternal(inflater, R.layout.item_teaser_video, null, false, component);
    }

    /**
     * Binds an already inflated item_teaser_video view using the default component.
     */
    public static ItemTeaserVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTeaserVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type for the fixed item_teaser_video layout.
        return (ItemTeaserVideoBinding)bind(component, view, R.layout.item_teaser_video);
    }
}
