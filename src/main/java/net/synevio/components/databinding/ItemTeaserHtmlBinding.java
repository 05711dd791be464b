/*
 * Declares the binding for the item_teaser_html layout. It exposes the container and its WebView
 * and holds the TeaserItemWeb, while a subclass supplies setItem. Every static inflate and bind
 * helper goes through ViewDataBinding with that layout id, using the default DataBindingComponent
 * unless one is passed in.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemWeb;

public abstract class ItemTeaserHtmlBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout teaserContainer;
    @NonNull
    public final WebView webView;

    /**
     * Current item: the subclass's setItem stores it here and getItem returns it; it is null until
     * set.
     */
    @Bindable
    protected TeaserItemWeb mItem;

    protected ItemTeaserHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout TeaserContainer
            , WebView WebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teaserContainer = TeaserContainer;
        this.webView = WebView;
    }

    public abstract void setItem(@Nullable TeaserItemWeb Item);

    @Nullable
    public TeaserItemWeb getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTeaserHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeaserHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemTeaserHtmlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_teaser_html, root, attachToRoot, component));
    }

    @NonNull
    public static ItemTeaserHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeaserHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view is not attached and its root layout params are not
        // resolved against a container.
        return ((ItemTeaserHtmlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_teaser_html, null, false, component));
    }

    @NonNull
    public static ItemTeaserHtmlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeaserHtmlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of an item_teaser_html layout.
        return (ItemTeaserHtmlBinding) bind(component, view, R.layout.item_teaser_html);
    }
}
