/*
 * Declares the binding type for a text list item layout: a FrameLayout root that holds a text view
 * and a blur view, plus the bound DetailItemText. All the static factories hand the same layout
 * resource to ViewDataBinding. Where no component is given, they use DataBindingUtil's default
 * component. The subclass wires the item into these views through setItem.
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

import net.synevio.components.screens.models.DetailItemText;

public abstract class ItemDetailTextBinding extends ViewDataBinding {
    /**
     * Root container; the subclass sets its background to the themed window colour.
     */
    @NonNull
    public final android.widget.FrameLayout blurRootView;
    /**
     * Blur layer whose overlay colour and visibility are set during binding; it is visible only
     * while the element is blurred and the article is blocked.
     */
    @NonNull
    public final eightbitlab.com.blurview.BlurView blurView;
    /**
     * Shows the element's HTML span, with text and link colours that follow the theme.
     */
    @NonNull
    public final net.synevio.components.util.views.CustomTextView contentItemText;
    /**
     * Item from the latest setItem call; null until the first call.
     */
    @Bindable
    protected DetailItemText mItem;

    /**
     * The views arrive in the order root, blur, text, although the subclass takes them from
     * mapping slots 0, 2 and 1.
     */
    protected ItemDetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout blurRootView, eightbitlab.com.blurview.BlurView blurView, net.synevio.components.util.views.CustomTextView contentItemText) {
        super(_bindingComponent, _root, _localFieldCount);
            this.blurRootView = blurRootView;
            this.blurView = blurView;
            this.contentItemText = contentItemText;
    }
    public abstract void setItem(@Nullable DetailItemText item);

    public DetailItemText getItem() {
        return mItem;
    }

    /**
     * With attachToRoot false, root is used only for layout parameters.
     */
    @NonNull
    public static ItemDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailTextBinding>inflateInternal(inflater, net.synevio.components.R.layout.item_detail_text, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailTextBinding>inflateInternal(inflater, net.synevio.components.R.layout.item_detail_text, null, false, component);
    }
    /**
     * Binds an existing view from this layout without inflating a new one.
     */
    public static ItemDetailTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDetailTextBinding)bind(component, view, net.synevio.components.R.layout.item_detail_text);
    }
}
