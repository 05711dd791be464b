/*
 * Declares the views and the bound item of the comment teaser row laid out in
 * item_teaser_comment_dertag: two included parts, a circular image and four text views. Static
 * factories either inflate that layout or attach to a view already built from it. setItem is left
 * to a concrete subclass, while mItem keeps the last item for getItem.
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

/**
 * Kommentar Item
 */
public abstract class ItemTeaserCommentDertagBinding extends ViewDataBinding {

    /**
     * Both actionIcon and containerTag are bindings of included layouts rather than plain views,
     * so their inner views are reached through those bindings.
     */
    @NonNull
    public final net.synevio.components.databinding.PartActionIconBinding actionIcon;

    @NonNull
    public final net.synevio.components.databinding.PartTagLineBinding containerTag;

    /**
     * Circular image view from the circleimageview library.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imageViewCircle;

    @NonNull
    public final net.synevio.components.util.views.CustomTextView textViewAuthor;

    @NonNull
    public final net.synevio.components.util.views.CustomTextView textViewCommentBy;

    @NonNull
    public final net.synevio.components.util.views.CustomTextView textViewIntro;

    @NonNull
    public final net.synevio.components.util.views.CustomTextView textViewTitle;

    /**
     * Bindable, so a subclass's notifyPropertyChanged(BR.item) reaches property listeners; it is
     * null until setItem is first called.
     */
    @Bindable
    protected net.synevio.components.screens.models.TeaserItemComment mItem;

    /**
     * _localFieldCount sizes the subclass's table of observed sources; each reference is stored
     * once into a final field and never replaced.
     */
    protected ItemTeaserCommentDertagBinding(Object _bindingComponent, View _root, int _localFieldCount, net.synevio.components.databinding.PartActionIconBinding actionIcon, net.synevio.components.databinding.PartTagLineBinding containerTag, de.hdodenhof.circleimageview.CircleImageView imageViewCircle, net.synevio.components.util.views.CustomTextView textViewAuthor, net.synevio.components.util.views.CustomTextView textViewCommentBy, net.synevio.components.util.views.CustomTextView textViewIntro, net.synevio.components.util.views.CustomTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.containerTag = containerTag;
        this.imageViewCircle = imageViewCircle;
        this.textViewAuthor = textViewAuthor;
        this.textViewCommentBy = textViewCommentBy;
        this.textViewIntro = textViewIntro;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setItem(@Nullable net.synevio.components.screens.models.TeaserItemComment item);

    @Nullable
    public net.synevio.components.screens.models.TeaserItemComment getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTeaserCommentDertagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. With attachToRoot true the row is added to root;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaserCommentDertagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes the binding component explicitly.
        return ViewDataBinding.<ItemTeaserCommentDertagBinding>inflateInternal(inflater, R.layout.item_teaser_comment_dertag, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTeaserCommentDertagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no parent-supplied layout parameters until it
        // is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaserCommentDertagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTeaserCommentDertagBinding>inflateInternal(inflater, R.layout.item_teaser_comment_dertag, null, false, component);
    }
    @NonNull
    public static ItemTeaserCommentDertagBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaserCommentDertagBinding bind(@NonNull View view,     @Nullable Object component) {
        return (ItemTeaserCommentDertagBinding)bind(component, view, R.layout.item_teaser_comment_dertag);
    }
}
