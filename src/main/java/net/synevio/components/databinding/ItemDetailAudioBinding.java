/*
 * Declares the typed handle for the audio detail layout: five public views, the item field with
 * its getter, and static factories that inflate the layout or bind an existing view and cast the
 * result to this type. setItem is left abstract, so the concrete subclass decides how a new item
 * is stored and when views redraw.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import net.synevio.components.screens.models.audio.DetailItemAudio;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemDetailAudioBinding  extends ViewDataBinding {



    @NonNull
    public final FrameLayout blurRootView;
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final RatioImageView contentImage;
    @NonNull
    public final CustomTextView tagTextView;
    @NonNull
    public final CustomTextView textViewTitle;
    /**
     * Holds the model passed to setItem; getItem returns it unchanged and it stays null until an
     * item is set.
     */
    @Bindable
    protected DetailItemAudio mItem;
    /**
     * _localFieldCount is the number of observer slots the subclass will use; the views come from
     * the subclass's mapped array, in this parameter order.
     */
    protected ItemDetailAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout blurRootView
        , BlurView blurView
        , RatioImageView contentImage
        , CustomTextView tagTextView
        , CustomTextView textViewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurRootView = blurRootView;
        this.blurView = blurView;
        this.contentImage = contentImage;
        this.tagTextView = tagTextView;
        this.textViewTitle = textViewTitle;
    }
    public abstract void setItem(@Nullable DetailItemAudio Item);
    @Nullable
    public DetailItemAudio getItem() {
        return mItem;
    }
    @NonNull
    public static ItemDetailAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which stays null unless one has been
        // set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; root may be null, in which
        // case nothing is attached.
        return ViewDataBinding.<ItemDetailAudioBinding>inflateInternal(inflater, net.synevio.components.R.layout.item_detail_audio, root, attachToRoot, component)
;
    }
    @NonNull
    public static ItemDetailAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the view is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailAudioBinding>inflateInternal(inflater, net.synevio.components.R.layout.item_detail_audio, null, false, component)
;
    }
    @NonNull
    public static ItemDetailAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_detail_audio, since the layout id
        // picks the binding class that bind returns.
        return (ItemDetailAudioBinding) bind(component, view, net.synevio.components.R.layout.item_detail_audio);
    }
}
