/*
 * Declares the views and the ReadingHistoryItem variable of the item_reading_history layout: a
 * plus icon, a tag layout with its text, a teaser image and a title. Static inflate and bind
 * overloads all go through ViewDataBinding with R.layout.item_reading_history. When no component
 * is given, they use DataBindingUtil.getDefaultComponent(). A subclass implements setItem and
 * passes the resolved views to the constructor.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.profile.ReadingHistoryItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemReadingHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView plusIcon;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final CustomTextView tagTextView;

    @NonNull
    public final ImageView teaserImageView;

    @NonNull
    public final CustomTextView textViewTitle;

    @Bindable
    protected ReadingHistoryItem mItem;

    /**
     * The views arrive already resolved from the inflated layout; _localFieldCount sets how many
     * observable slots the subclass watches.
     */
    protected ItemReadingHistoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView plusIcon, LinearLayout tagLayout,
            CustomTextView tagTextView, ImageView teaserImageView, CustomTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.plusIcon = plusIcon;
        this.tagLayout = tagLayout;
        this.tagTextView = tagTextView;
        this.teaserImageView = teaserImageView;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setItem(@Nullable ReadingHistoryItem Item);

    @Nullable
    public ReadingHistoryItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemReadingHistoryBinding>inflateInternal(inflater, R.layout.item_reading_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReadingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the result is a detached view.
        return ViewDataBinding.<ItemReadingHistoryBinding>inflateInternal(inflater, R.layout.item_reading_history, null, false, component);
    }

    @NonNull
    public static ItemReadingHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReadingHistoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from item_reading_history for the returned binding to be of this
        // type.
        return (ItemReadingHistoryBinding)bind(component, view, R.layout.item_reading_history);
    }
}
