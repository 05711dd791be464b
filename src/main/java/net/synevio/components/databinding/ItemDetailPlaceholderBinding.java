/*
 * Exposes the content text and logo image of the item_detail_placeholder layout together with the
 * bound DetailItemPlaceHolder. Static factories either inflate that layout or bind an existing
 * view of it, and each ends in ViewDataBinding.inflateInternal or bind with the layout id. The
 * concrete subclass sets the two final view fields through the protected constructor and
 * implements setItem.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemPlaceHolder;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemDetailPlaceholderBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView contentItemText;

    @NonNull
    public final ImageView imageViewLogoFracture;

    /**
     * Null until setItem runs; getItem returns the stored reference unchanged.
     */
    @Bindable
    protected DetailItemPlaceHolder mItem;

    /**
     * Only two views are public; the subclass holds the layout's other bound views privately.
     */
    protected ItemDetailPlaceholderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTextView contentItemText, ImageView imageViewLogoFracture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentItemText = contentItemText;
        this.imageViewLogoFracture = imageViewLogoFracture;
    }

    /**
     * The subclass stores the item, marks it dirty and schedules a rebind; null is accepted.
     */
    public abstract void setItem(@Nullable DetailItemPlaceHolder item);

    @Nullable
    public DetailItemPlaceHolder getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component explicitly; the non-deprecated overloads supply
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static ItemDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailPlaceholderBinding>inflateInternal(inflater, R.layout.item_detail_placeholder, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attachment, so the root has no layout params from a
     * parent.
     */
    @NonNull
    @Deprecated
    public static ItemDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemDetailPlaceholderBinding>inflateInternal(inflater, R.layout.item_detail_placeholder, null, false, component);
    }

    @NonNull
    public static ItemDetailPlaceholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The library bind selects the binding for item_detail_placeholder from the layout id before
     * the cast.
     */
    @NonNull
    @Deprecated
    public static ItemDetailPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDetailPlaceholderBinding)bind(component, view, R.layout.item_detail_placeholder);
    }
}
