/*
 * Declares the binding type for the item_detail_source layout and holds the bound
 * DetailItemSource. Each static factory either inflates that layout or attaches to a view already
 * inflated from it. Every path passes the same layout resource to ViewDataBinding.inflateInternal
 * or bind. Where no component is given, the default component from DataBindingUtil is used. The
 * subclass implements setItem and decides how the item reaches the views.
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

import net.synevio.components.screens.models.DetailItemSource;

public abstract class ItemDetailSourceBinding extends ViewDataBinding {
    /**
     * Last value passed to setItem, read by getItem and by the subclass when it rebinds; null
     * until setItem is first called.
     */
    @Bindable
    protected DetailItemSource mItem;

    protected ItemDetailSourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the item, marks it dirty and requests a rebind rather than writing
     * to views right away.
     */
    public abstract void setItem(@Nullable DetailItemSource item);

    public DetailItemSource getItem() {
        return mItem;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated view.
     */
    @NonNull
    public static ItemDetailSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailSourceBinding>inflateInternal(inflater, net.synevio.components.R.layout.item_detail_source, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no container layout parameters are applied until the view is
     * added somewhere.
     */
    @NonNull
    public static ItemDetailSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailSourceBinding>inflateInternal(inflater, net.synevio.components.R.layout.item_detail_source, null, false, component);
    }
    /**
     * The view must come from the same layout, because the layout resource id passed to bind is
     * fixed.
     */
    public static ItemDetailSourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailSourceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDetailSourceBinding)bind(component, view, net.synevio.components.R.layout.item_detail_source);
    }
}
