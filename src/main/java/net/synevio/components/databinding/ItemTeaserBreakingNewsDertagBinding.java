/*
 * Declares the views and the bound item of the breaking-news teaser row laid out in
 * item_teaser_breaking_news_dertag, plus static factories that inflate that layout or attach to a
 * view already built from it. A concrete subclass supplies setItem and the view updates, while
 * this class holds the references passed to its constructor and the last item in mItem.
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

import net.synevio.components.R;

public abstract class ItemTeaserBreakingNewsDertagBinding extends ViewDataBinding {

    /**
     * Binding of the included action-icon part, not a plain view; the row binding pushes values
     * into it.
     */
    @NonNull
    public final net.synevio.components.databinding.PartActionIconBinding actionIcon;

    @NonNull
    public final net.synevio.components.util.views.CustomTextView breakingNewsHeader;

    @NonNull
    public final net.synevio.components.util.views.CustomTextView textViewTitle;

    /**
     * Bindable, so notifyPropertyChanged(BR.item) in setItem reaches listeners; it is null until
     * setItem is first called.
     */
    @Bindable
    protected net.synevio.components.screens.models.TeaserItemBreakingNews mItem;

    /**
     * _localFieldCount sizes the subclass's table of observed sources; the view references arrive
     * already cast from the mapped binding array.
     */
    protected ItemTeaserBreakingNewsDertagBinding(Object _bindingComponent, View _root, int _localFieldCount, net.synevio.components.databinding.PartActionIconBinding actionIcon, net.synevio.components.util.views.CustomTextView breakingNewsHeader, net.synevio.components.util.views.CustomTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.breakingNewsHeader = breakingNewsHeader;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBreakingNews item);

    @Nullable
    public net.synevio.components.screens.models.TeaserItemBreakingNews getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTeaserBreakingNewsDertagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. With attachToRoot true the inflated row is added to
        // root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaserBreakingNewsDertagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes the binding component explicitly; the layout id fixes
        // which layout is inflated.
        return ViewDataBinding.<ItemTeaserBreakingNewsDertagBinding>inflateInternal(inflater, R.layout.item_teaser_breaking_news_dertag, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTeaserBreakingNewsDertagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row has no parent-supplied layout parameters until it is
        // added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaserBreakingNewsDertagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTeaserBreakingNewsDertagBinding>inflateInternal(inflater, R.layout.item_teaser_breaking_news_dertag, null, false, component);
    }
    @NonNull
    public static ItemTeaserBreakingNewsDertagBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeaserBreakingNewsDertagBinding bind(@NonNull View view,     @Nullable Object component) {
        return (ItemTeaserBreakingNewsDertagBinding)bind(component, view, R.layout.item_teaser_breaking_news_dertag);
    }
}
