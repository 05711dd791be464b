/*
 * Base binding for the part_sub_section_title layout, holding an icon, a separator, a title text
 * view and its container, plus two bindable variables: a title string and a FeedItemSubSection.
 * The static inflate and bind methods resolve the layout by its resource id and cast the result to
 * this type. The variable setters are left to a concrete subclass.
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

public abstract class PartSubSectionTitleBinding extends ViewDataBinding {

    /**
     * Read back unchanged by getTitle and getItem, so they hold whatever the subclass last stored.
     */
    @Nullable
    @Bindable
    protected String mTitle;
    @Nullable
    @Bindable
    protected net.synevio.components.screens.models.FeedItemSubSection mItem;
    @NonNull
    public final android.widget.ImageView plusIcon;
    @NonNull
    public final View separator;
    @NonNull
    public final net.synevio.components.util.views.CustomTextView title;
    @NonNull
    public final android.widget.LinearLayout titleContainer;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected PartSubSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView plusIcon
        , View separator
        , net.synevio.components.util.views.CustomTextView title
        , android.widget.LinearLayout titleContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.plusIcon = plusIcon;
        this.separator = separator;
        this.title = title;
        this.titleContainer = titleContainer;
    }
    /**
     * The getters only read mTitle and mItem, so these setters are where values must be stored for
     * the getters to see them.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setItem(@Nullable net.synevio.components.screens.models.FeedItemSubSection Item);
    @Nullable
    public net.synevio.components.screens.models.FeedItemSubSection getItem() {
        return mItem;
    }
    /**
     * Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
     * view is added to root.
     */
    @NonNull
    public static PartSubSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartSubSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object DataBindingComponent) {
        return ((PartSubSectionTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal( inflater, net.synevio.components.R.layout.part_sub_section_title, root, attachToRoot, DataBindingComponent));
    }
    @NonNull
    public static PartSubSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartSubSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object DataBindingComponent) {
        return ((PartSubSectionTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal( inflater, net.synevio.components.R.layout.part_sub_section_title, null, false, DataBindingComponent));
    }
    @NonNull
    public static PartSubSectionTitleBinding bind(@NonNull View view) {
        // Attaches a binding to a view that is already inflated from this layout instead of
        // creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartSubSectionTitleBinding bind(@NonNull View view, @Nullable Object DataBindingComponent) {
        return (PartSubSectionTitleBinding)bind(DataBindingComponent, view, net.synevio.components.R.layout.part_sub_section_title);
    }
}
