/*
 * Declares the view fields and item holder for the default teaser layout, plus the static
 * factories that inflate or bind it. No binding logic lives here: setItem is abstract and left to
 * a subclass. Every inflate and bind overload ends in the data-binding library's internal call
 * with R.layout.item_teaser_default. The overloads without a component argument pass the default
 * component from DataBindingUtil.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemDefault;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemTeaserDefaultBinding extends ViewDataBinding {
    @NonNull
    public final PartActionIconBinding actionIcon;
    @NonNull
    public final PartTagLineBinding containerTag;
    @NonNull
    public final RatioImageView imageViewTeaser;
    @NonNull
    public final PartTeaserMediaBadgeBinding mediaBadge;
    @NonNull
    public final ConstraintLayout teaserContainer;
    @NonNull
    public final CustomTextView textViewIntro;
    @NonNull
    public final CustomTextView textViewTitle;
    /**
     * Backing field returned by getItem; it is protected and nothing here assigns it, since
     * setItem is abstract.
     */
    @Bindable
    protected TeaserItemDefault mItem;

    protected ItemTeaserDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PartActionIconBinding actionIcon, PartTagLineBinding containerTag,
            RatioImageView imageViewTeaser, PartTeaserMediaBadgeBinding mediaBadge,
            ConstraintLayout teaserContainer, CustomTextView textViewIntro,
            CustomTextView textViewTitle) {
        // _localFieldCount tells the base class how many observed sources the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.containerTag = containerTag;
        this.imageViewTeaser = imageViewTeaser;
        this.mediaBadge = mediaBadge;
        this.teaserContainer = teaserContainer;
        this.textViewIntro = textViewIntro;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setItem(@Nullable TeaserItemDefault item);

    @Nullable
    public TeaserItemDefault getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTeaserDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload lets a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeaserDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_teaser_default, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTeaserDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTeaserDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_teaser_default, null, false, component);
    }

    public static ItemTeaserDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTeaserDefaultBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an already inflated item_teaser_default view and casts it to this
        // type.
        return (ItemTeaserDefaultBinding)bind(component, view, R.layout.item_teaser_default);
    }
}
