/*
 * Declares the binding type for a list item layout whose root is a LinearLayout, and holds that
 * root view and the bound DetailItemTaboola. The static inflate and bind factories all pass the
 * same layout resource to ViewDataBinding. Where no component is given, they use DataBindingUtil's
 * default component. The subclass implements setItem and decides how the item drives the root
 * view.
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

import net.synevio.components.screens.models.DetailItemTaboola;

public abstract class ItemDetailTaboolaBinding extends ViewDataBinding {
    /**
     * The layout's root view, handed in by the subclass constructor from the mapped views; it is
     * the only view this binding exposes.
     */
    @NonNull
    public final android.widget.LinearLayout taboolaRootView;
    /**
     * Item from the most recent setItem call; null until then.
     */
    @Bindable
    protected DetailItemTaboola mItem;

    /**
     * The local field count is passed through so the base class can size its observer slots; the
     * subclass passes 2.
     */
    protected ItemDetailTaboolaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout taboolaRootView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.taboolaRootView = taboolaRootView;
    }
    public abstract void setItem(@Nullable DetailItemTaboola item);

    public DetailItemTaboola getItem() {
        return mItem;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root immediately.
     */
    @NonNull
    public static ItemDetailTaboolaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailTaboolaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailTaboolaBinding>inflateInternal(inflater, net.synevio.components.R.layout.item_detail_taboola, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDetailTaboolaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailTaboolaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailTaboolaBinding>inflateInternal(inflater, net.synevio.components.R.layout.item_detail_taboola, null, false, component);
    }
    /**
     * Attaches to an existing view from the same layout instead of inflating a new one.
     */
    public static ItemDetailTaboolaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailTaboolaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDetailTaboolaBinding)bind(component, view, net.synevio.components.R.layout.item_detail_taboola);
    }
}
