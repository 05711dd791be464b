/*
 * Declares the abstract binding for the top-companion teaser layout: public fields for the two
 * included part bindings, the container and three text views, plus the bindable item that a
 * subclass stores through setItem. Every static inflate and bind method ends at layout
 * item_teaser_top_companion; the overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which hand off to ViewDataBinding.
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

import net.synevio.components.screens.models.TeaserItemTopCompanion;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserTopCompanionBinding extends ViewDataBinding {
    @NonNull
    public final PartActionIconBinding actionIcon;
    @NonNull
    public final PartTagLineBinding containerTag;
    @NonNull
    public final ConstraintLayout teaserContainer;
    @NonNull
    public final CustomTextView textViewAuthor;
    @NonNull
    public final CustomTextView textViewIntro;
    @NonNull
    public final CustomTextView textViewTitle;
    /**
     * Protected so a subclass's setItem can store the model; getItem returns null until one is
     * set.
     */
    @Bindable
    protected TeaserItemTopCompanion mItem;

    /**
     * _localFieldCount tells ViewDataBinding how many observed slots the subclass uses; the views
     * are stored as given and, per the field annotations, must not be null.
     */
    protected ItemTeaserTopCompanionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PartActionIconBinding actionIcon, PartTagLineBinding containerTag,
        ConstraintLayout teaserContainer, CustomTextView textViewAuthor, CustomTextView textViewIntro,
        CustomTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.containerTag = containerTag;
        this.teaserContainer = teaserContainer;
        this.textViewAuthor = textViewAuthor;
        this.textViewIntro = textViewIntro;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setItem(@Nullable TeaserItemTopCompanion Item);

    @Nullable
    public TeaserItemTopCompanion getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTeaserTopCompanionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Following LayoutInflater, attachToRoot true adds the inflated view to root, and root may
        // be null only when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemTeaserTopCompanionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTeaserTopCompanionBinding>inflateInternal(inflater, net.synevio.components.R.layout.item_teaser_top_companion, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTeaserTopCompanionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemTeaserTopCompanionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the layout_* parameters of the
        // layout's root element are not applied against any parent.
        return ViewDataBinding.<ItemTeaserTopCompanionBinding>inflateInternal(inflater, net.synevio.components.R.layout.item_teaser_top_companion, null, false, component);
    }

    public static ItemTeaserTopCompanionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemTeaserTopCompanionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of an inflated item_teaser_top_companion layout, since that layout
        // id is what the returned binding is built for.
        return (ItemTeaserTopCompanionBinding)bind(component, view, net.synevio.components.R.layout.item_teaser_top_companion);
    }
}
