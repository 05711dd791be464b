/*
 * Declares the view fields and the bound item for the theme-package slider layout, along with the
 * static ways to get an instance of it. inflate builds the views from
 * item_teaser_theme_package_slider, and bind wraps a view already built from that layout. The
 * overloads that take no component use DataBindingUtil's default component. setItem is left
 * abstract for a subclass to implement, while getItem returns the stored mItem field.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemTeaserThemePackageSliderBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final net.synevio.components.util.views.CustomTextView textViewMore;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView themePackageRecyclerView;
    @NonNull
    public final net.synevio.components.util.views.CustomTextView themePackageTitle;
    @NonNull
    public final android.webkit.WebView webview;
    /**
     * Holds the item most recently set. Being bindable lets changes to it be reported as a
     * property change.
     */
    @Bindable
    protected net.synevio.components.screens.models.FeedItemThemePackage mItem;

    protected ItemTeaserThemePackageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.synevio.components.util.views.CustomTextView textViewMore
        , androidx.recyclerview.widget.RecyclerView themePackageRecyclerView
        , net.synevio.components.util.views.CustomTextView themePackageTitle
        , android.webkit.WebView webview
    ) {
        // _localFieldCount is the number of observable slots that the concrete binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewMore = textViewMore;
        this.themePackageRecyclerView = themePackageRecyclerView;
        this.themePackageTitle = themePackageTitle;
        this.webview = webview;
    }
    public abstract void setItem(@Nullable net.synevio.components.screens.models.FeedItemThemePackage Item);
    @Nullable
    public net.synevio.components.screens.models.FeedItemThemePackage getItem() {
        return mItem;
    }
    @NonNull
    public static ItemTeaserThemePackageSliderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the parent and the attach choice straight through, with the default component
        // filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaserThemePackageSliderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTeaserThemePackageSliderBinding>inflateInternal(inflater, net.synevio.components.R.layout.item_teaser_theme_package_slider, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTeaserThemePackageSliderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaserThemePackageSliderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTeaserThemePackageSliderBinding>inflateInternal(inflater, net.synevio.components.R.layout.item_teaser_theme_package_slider, null, false, component);
    }
    @NonNull
    public static ItemTeaserThemePackageSliderBinding bind(@NonNull android.view.View view) {
        // The view passed in must come from item_teaser_theme_package_slider, since the result is
        // cast to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaserThemePackageSliderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemTeaserThemePackageSliderBinding)bind(component, view, net.synevio.components.R.layout.item_teaser_theme_package_slider);
    }
}
