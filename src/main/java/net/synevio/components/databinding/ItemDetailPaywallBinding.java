/*
 * Gives typed access to the views of the item_detail_paywall layout and to the bound
 * DetailItemPaywall, plus static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * layout id. The concrete subclass chosen for that layout fills the final view fields through the
 * protected constructor and implements setItem, so callers read views such as productsRecyclerView
 * directly instead of looking them up.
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
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.models.paywall.DetailItemPaywall;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemDetailPaywallBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView description;

    @NonNull
    public final CustomTextView login;

    @NonNull
    public final ConstraintLayout paywallRoot;

    @NonNull
    public final ImageView plusIcon;

    @NonNull
    public final RecyclerView productsRecyclerView;

    @NonNull
    public final CustomTextView subline;

    /**
     * Null until setItem stores a value; getItem returns this reference unchanged.
     */
    @Bindable
    protected DetailItemPaywall mItem;

    /**
     * _localFieldCount tells ViewDataBinding how many observable registration slots to reserve;
     * the view fields are final, so they are assigned only here.
     */
    protected ItemDetailPaywallBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTextView description, CustomTextView login,
        ConstraintLayout paywallRoot, ImageView plusIcon, RecyclerView productsRecyclerView,
        CustomTextView subline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.login = login;
        this.paywallRoot = paywallRoot;
        this.plusIcon = plusIcon;
        this.productsRecyclerView = productsRecyclerView;
        this.subline = subline;
    }

    /**
     * The subclass stores the item and schedules a rebind; null is accepted, and the next pass
     * then treats every value read from the item as null or false.
     */
    public abstract void setItem(@Nullable DetailItemPaywall item);

    @Nullable
    public DetailItemPaywall getItem() {
        return mItem;
    }

    /**
     * With attachToRoot false, root only supplies layout params; with true, the inflated view is
     * also added to root.
     */
    @NonNull
    public static ItemDetailPaywallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Callers pass the component themselves; the non-deprecated overloads pass
     * DataBindingUtil.getDefaultComponent() here.
     */
    @NonNull
    @Deprecated
    public static ItemDetailPaywallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailPaywallBinding>inflateInternal(inflater, R.layout.item_detail_paywall, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailPaywallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attachment, so the returned root gets no layout params
     * until it is added somewhere.
     */
    @NonNull
    @Deprecated
    public static ItemDetailPaywallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemDetailPaywallBinding>inflateInternal(inflater, R.layout.item_detail_paywall, null, false, component);
    }

    @NonNull
    public static ItemDetailPaywallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id lets the library pick the binding class matching item_detail_paywall before
     * the cast.
     */
    @NonNull
    @Deprecated
    public static ItemDetailPaywallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDetailPaywallBinding)bind(component, view, R.layout.item_detail_paywall);
    }
}
