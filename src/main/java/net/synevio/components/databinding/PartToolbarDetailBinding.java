/*
 * Declares the views and view model of the detail toolbar layout, plus the static entry points
 * that create its binding. The inflate overloads inflate part_toolbar_detail, and the bind
 * overloads attach to a view that is already inflated. Overloads without a component use
 * DataBindingUtil's default one. Concrete subclasses supply setViewModel and the binding logic,
 * while getViewModel returns the stored field.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class PartToolbarDetailBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView audioPlayerIcon;

    @NonNull
    public final android.widget.FrameLayout bookmarkIcon;

    @NonNull
    public final android.widget.FrameLayout commentIcon;

    @NonNull
    public final net.synevio.components.util.views.CustomTextView loginButton;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected net.synevio.components.screens.articledetail.ArticleActivityViewModel mViewModel;

    /**
     * Stores the five views resolved by the subclass; _localFieldCount is the number of observable
     * slots the subclass will register.
     */
    protected PartToolbarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView audioPlayerIcon
        , android.widget.FrameLayout bookmarkIcon
        , android.widget.FrameLayout commentIcon
        , net.synevio.components.util.views.CustomTextView loginButton
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioPlayerIcon = audioPlayerIcon;
        this.bookmarkIcon = bookmarkIcon;
        this.commentIcon = commentIcon;
        this.loginButton = loginButton;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable net.synevio.components.screens.articledetail.ArticleActivityViewModel ViewModel);
    @Nullable
    public net.synevio.components.screens.articledetail.ArticleActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PartToolbarDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartToolbarDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates part_toolbar_detail into root, attaching it only if
        // attachToRoot is true, and returns the binding for it.
        return androidx.databinding.ViewDataBinding.<PartToolbarDetailBinding>inflateInternal(inflater, net.synevio.components.R.layout.part_toolbar_detail, root, attachToRoot, component);
    }
    @NonNull
    public static PartToolbarDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartToolbarDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the caller must add the returned root view to a
        // hierarchy itself.
        return androidx.databinding.ViewDataBinding.<PartToolbarDetailBinding>inflateInternal(inflater, net.synevio.components.R.layout.part_toolbar_detail, null, false, component);
    }
    @NonNull
    public static PartToolbarDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartToolbarDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view inflated from part_toolbar_detail and casts the result to this
        // type.
        return (PartToolbarDetailBinding)bind(component, view, net.synevio.components.R.layout.part_toolbar_detail);
    }
}
