/*
 * Declares the binding type for the item_teaser_snacks_widget layout: final references to its
 * eight views plus the bound TeaserItemSnacks, with setItem left abstract for a concrete binding
 * to implement. The static inflate and bind methods create it from a LayoutInflater or from an
 * already inflated view, and use DataBindingUtil's default component when none is given.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemSnacks;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserSnacksWidgetBinding extends ViewDataBinding {

    /**
     * The current teaser; getItem returns it, and only the subclass's setItem assigns it.
     */
    @Bindable
    protected TeaserItemSnacks mItem;
    @NonNull
    public final ImageView contextMenuIcon;
    @NonNull
    public final ImageView imageViewTeaser;
    @NonNull
    public final ImageView plusIcon;
    @NonNull
    public final CustomTextView tagTextView;
    @NonNull
    public final ConstraintLayout teaserContainer;
    @NonNull
    public final CustomTextView textViewAuthor;
    @NonNull
    public final CustomTextView textViewIntro;
    @NonNull
    public final CustomTextView textViewTitle;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observables the subclass will
     * register; the views arrive here already located by the caller.
     */
    protected ItemTeaserSnacksWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView contextMenuIcon, ImageView imageViewTeaser, ImageView plusIcon, CustomTextView tagTextView, ConstraintLayout teaserContainer, CustomTextView textViewAuthor, CustomTextView textViewIntro, CustomTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contextMenuIcon = contextMenuIcon;
        this.imageViewTeaser = imageViewTeaser;
        this.plusIcon = plusIcon;
        this.tagTextView = tagTextView;
        this.teaserContainer = teaserContainer;
        this.textViewAuthor = textViewAuthor;
        this.textViewIntro = textViewIntro;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setItem(@Nullable TeaserItemSnacks item);

    @Nullable
    public TeaserItemSnacks getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTeaserSnacksWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeaserSnacksWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Inflates R.layout.item_teaser_snacks_widget and returns the binding for it, created with
        // the given component.
        return ViewDataBinding.<ItemTeaserSnacksWidgetBinding>inflateInternal(inflater, R.layout.item_teaser_snacks_widget, null, false, component);
    }

    @NonNull
    public static ItemTeaserSnacksWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeaserSnacksWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTeaserSnacksWidgetBinding>inflateInternal(inflater, R.layout.item_teaser_snacks_widget, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTeaserSnacksWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeaserSnacksWidgetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated; the cast expects that view to come from
        // item_teaser_snacks_widget.
        return (ItemTeaserSnacksWidgetBinding)bind(component, view, R.layout.item_teaser_snacks_widget);
    }
}
