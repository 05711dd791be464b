/*
 * Declares the views and item for the paywall product layout, plus the static helpers that inflate
 * or bind it into a binding. The constructor only stores the eight views it is given. setItem is
 * left to a subclass, and getItem returns whatever that subclass stored in mItem. Every inflate or
 * bind overload ends in inflateInternal or bind with item_detail_paywall_product, filling in the
 * default binding component when none is passed.
 */
package net.synevio.components.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import net.synevio.components.R;

public abstract class ItemDetailPaywallProductBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Views arrive in parameter order and are stored unchanged. _localFieldCount is passed on to
     * the base class as the number of observer slots.
     */
    protected ItemDetailPaywallProductBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView arrow
        , net.synevio.components.util.views.CustomTextView badge
        , androidx.recyclerview.widget.RecyclerView bulletPoints
        , android.widget.LinearLayout content
        , android.widget.Button ctaButton
        , android.view.View header
        , net.synevio.components.util.views.CustomTextView info
        , net.synevio.components.util.views.CustomTextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.badge = badge;
        this.bulletPoints = bulletPoints;
        this.content = content;
        this.ctaButton = ctaButton;
        this.header = header;
        this.info = info;
        this.name = name;
    }
    @Bindable
    protected net.synevio.components.screens.models.paywall.PaywallProductItem mItem;
    /**
     * These view fields are fixed at construction, so callers can use them directly instead of
     * looking views up.
     */
    public final android.widget.ImageView arrow;
    public final net.synevio.components.util.views.CustomTextView badge;
    public final androidx.recyclerview.widget.RecyclerView bulletPoints;
    public final android.widget.LinearLayout content;
    public final android.widget.Button ctaButton;
    public final android.view.View header;
    public final net.synevio.components.util.views.CustomTextView info;
    public final net.synevio.components.util.views.CustomTextView name;
    /**
     * Lets callers set the product without knowing the concrete binding class.
     */
    public abstract void setItem(@Nullable net.synevio.components.screens.models.paywall.PaywallProductItem item);
    /**
     * Null until an item has been stored in mItem.
     */
    @Nullable
    public net.synevio.components.screens.models.paywall.PaywallProductItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDetailPaywallProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemDetailPaywallProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemDetailPaywallProductBinding>inflateInternal(inflater, R.layout.item_detail_paywall_product, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDetailPaywallProductBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemDetailPaywallProductBinding inflate(@NonNull android.view.LayoutInflater inflater,  @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemDetailPaywallProductBinding>inflateInternal(inflater, R.layout.item_detail_paywall_product, null, false, component);
    }
    @NonNull
    public static ItemDetailPaywallProductBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemDetailPaywallProductBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemDetailPaywallProductBinding)bind(component, view, R.layout.item_detail_paywall_product);
    }
}
