/*
 * Binds a FeedItemThemePackage model to a slider teaser made of a title, a "more" text view, a
 * RecyclerView and a WebView. setItem and the observable fields of the item mark bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the model values that the set bits cover, and pushes them into the views. Each
 * observable that is read is registered in one of four listener slots, and a change to it feeds
 * back through onFieldChange into the same bitmask. A click on the "more" view goes through
 * mCallback1 into _internalCallbackOnClick, which opens the item's deep link.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.R;

public class ItemTeaserThemePackageSliderBindingImpl extends ItemTeaserThemePackageSliderBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null, so mapBindings finds the five views through their binding tags
     * alone, with no included layouts and no id-only views to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 is the item itself, 0x2 darkTheme, 0x4 backgroundColor, 0x8 childItems and 0x10 a
     * full invalidation; starting at -1L (every bit set) marks everything dirty before the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public ItemTeaserThemePackageSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 sizes the bindings array for indexes 0 to 4, which hold the root layout
        // plus the four views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTeaserThemePackageSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable listener slots, matching slots 0 to 3 used by
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped into a field, so later lookups go
        // through the fields and not the tags.
        this.mboundView0.setTag(null);
        this.textViewMore.setTag(null);
        this.themePackageRecyclerView.setTag(null);
        this.themePackageTitle.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Marks the binding for a complete first pass, so the click listener and all views get set
        // even before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x10 sits inside every mask executeBindings tests,
                // so every branch runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit, including the full-invalidation bit, is
            // still unconsumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id leaves the binding unchanged and
        // returns false so the caller knows it was not applied.
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.FeedItemThemePackage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.FeedItemThemePackage Item) {
        // Moves slot 0's listener onto the new item, so changes on it reach onChangeItem; then bit
        // 0x1 forces the item-dependent branches on the next rebind.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so each case casts the
        // object to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.FeedItemThemePackage) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemChildItems((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.FeedItemThemePackage Item, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding; a change to any single
        // property id returns false and is ignored here. The same rule holds in the three handlers
        // below.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBackgroundColor(androidx.databinding.ObservableInt ItemBackgroundColor, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase> ItemChildItems, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.FeedItemThemePackage item = mItem;
        androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase> itemChildItems = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager itemLayoutManager = null;
        int itemBackgroundColor = 0;
        int itemDarkThemeTitleColor = 0;
        int itemDarkThemeTextViewColor = 0;
        java.lang.String feedItemDisplayName = null;
        java.lang.String itemHtml = null;
        int itemHtmlEmptyViewGONEViewVISIBLE = 0;
        int feedItemUrlEmptyViewGONEViewVISIBLE = 0;
        int feedItemDisplayNameEmptyViewINVISIBLEViewVISIBLE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x13 covers item, darkTheme and full invalidation. For example, a darkTheme
                // change alone sets 0x2, and 0x2 & 0x13 is non-zero, so the colors are recomputed
                // while the 0x11 text branch is skipped.
                if ((dirtyFlags & 0x13L) != 0) {
                    androidx.databinding.ObservableBoolean itemDarkTheme = null;
                    boolean itemDarkThemeGet = false;
                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // Re-points slot 1 at the current darkTheme observable; with a null item it is
                    // given null, and darkTheme then reads as false.
                    updateRegistration(1, itemDarkTheme);

                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                    if((dirtyFlags & 0x13L) != 0) {
                        if(itemDarkThemeGet) {
                                dirtyFlags |= 0x1100L;
                        }
                        else {
                                dirtyFlags |= 0x880L;
                        }
                    }

                    // Title and "more" text share the same choice: mgDarkDark when darkTheme is
                    // true, mgDarkLight otherwise, resolved against each view's own context.
                    itemDarkThemeTitleColor = getColorFromResource(themePackageTitle, ((itemDarkThemeGet) ? (R.color.mgDarkDark) : (R.color.mgDarkLight)));
                    itemDarkThemeTextViewColor = getColorFromResource(textViewMore, ((itemDarkThemeGet) ? (R.color.mgDarkDark) : (R.color.mgDarkLight)));
                }

                // The text, visibility, layout manager and HTML values depend only on the item
                // object, so they are recomputed only when bit 0x1 or 0x10 is set.
                if((dirtyFlags & 0x11L) != 0) {
                    net.synevio.components.network.model.news.ApiFeedItem itemFeedItem = null;
                    java.lang.String feedItemUrl = null;
                    boolean itemHtmlIsEmpty = false;
                    boolean feedItemUrlIsEmpty = false;
                    boolean feedItemDisplayNameIsEmpty = false;

                    if (item != null) {
                        // read item.html
                        itemHtml = item.getHtml();
                        // read item.getLayoutManager(context)
                        itemLayoutManager = item.getLayoutManager(getRoot().getContext());
                        // read item.feedItem
                        itemFeedItem = item.getFeedItem();
                    }

                    // read TextUtils.isEmpty(item.html)
                    itemHtmlIsEmpty = android.text.TextUtils.isEmpty(itemHtml);
                    if((dirtyFlags & 0x11L) != 0) {
                        if(itemHtmlIsEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    if (itemFeedItem != null) {
                        // read feedItem.displayName
                        feedItemDisplayName = itemFeedItem.getDisplayName();
                        // read feedItem.url
                        feedItemUrl = itemFeedItem.getUrl();
                    }

                        // read TextUtils.isEmpty(item.html) ? View.GONE : View.VISIBLE
                        itemHtmlEmptyViewGONEViewVISIBLE = ((itemHtmlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read TextUtils.isEmpty(feedItem.url)
                    feedItemUrlIsEmpty = android.text.TextUtils.isEmpty(feedItemUrl);
                    if((dirtyFlags & 0x11L) != 0) {
                        if(feedItemUrlIsEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // A null display name leaves feedItemDisplayNameIsEmpty false, so the
                        // title stays VISIBLE; only a non-null empty name hides it, with INVISIBLE
                        // so its space is kept.
                        if(feedItemDisplayName != null) {
                            // read feedItem.displayName.isEmpty()
                            feedItemDisplayNameIsEmpty = feedItemDisplayName.isEmpty();
                        }
                    if((dirtyFlags & 0x11L) != 0) {
                        if(feedItemDisplayNameIsEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                        // read TextUtils.isEmpty(feedItem.url) ? View.GONE : View.VISIBLE
                        feedItemUrlEmptyViewGONEViewVISIBLE = ((feedItemUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read feedItem.displayName.isEmpty() ? View.INVISIBLE : View.VISIBLE
                        feedItemDisplayNameEmptyViewINVISIBLEViewVISIBLE = ((feedItemDisplayNameIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }

                if ((dirtyFlags & 0x15L) != 0) {
                    androidx.databinding.ObservableInt itemBackgroundColorObservable = null;
                    if (item != null) {
                        // read item.backgroundColor
                        itemBackgroundColorObservable = item.getBackgroundColor();
                    }
                    // With a null item the slot gets null and the color stays 0, which is still
                    // converted and applied as the background below.
                    updateRegistration(2, itemBackgroundColorObservable);

                    if (itemBackgroundColorObservable != null) {
                        // read item.backgroundColor.get()
                        itemBackgroundColor = itemBackgroundColorObservable.get();
                    }
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    if (item != null) {
                        // read item.childItems
                        itemChildItems = item.getChildItems();
                    }
                    // Slot 3 follows the list itself, so a whole-list change sets 0x8 and, through
                    // the 0x19 mask, pushes the items to the RecyclerView again.
                    updateRegistration(3, itemChildItems);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
        }
        // The background tint needs API 21 or later, so older builds get only the text colors.
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

                if (getBuildSdkInt() >= 21) {
                    this.textViewMore.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemDarkThemeTextViewColor));
                }
            this.textViewMore.setTextColor(itemDarkThemeTextViewColor);
            this.themePackageTitle.setTextColor(itemDarkThemeTitleColor);
        }
        // mCallback1 never changes, so the listener is attached only on a full invalidation and
        // not on every item change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.textViewMore.setOnClickListener(mCallback1);
        }
        // A missing URL hides the "more" view with GONE, and empty HTML hides the WebView the same
        // way.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.textViewMore.setVisibility(feedItemUrlEmptyViewGONEViewVISIBLE);
            net.synevio.components.util.databinding.RecyclerViewBindings.layoutManager(this.themePackageRecyclerView, itemLayoutManager);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themePackageTitle, feedItemDisplayName);
            this.themePackageTitle.setVisibility(feedItemDisplayNameEmptyViewINVISIBLEViewVISIBLE);
            this.webview.setVisibility(itemHtmlEmptyViewGONEViewVISIBLE);
                net.synevio.components.util.databinding.WebViewBindings.setContent(this.webview, itemHtml, null, null, null, true, false, null);
        }
        // Items are pushed on a child-list or item change, after the layout manager has been set
        // in the 0x11 block when both run in one pass.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.themePackageRecyclerView, itemChildItems);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Item
        net.synevio.components.screens.models.FeedItemThemePackage item = mItem;
        // Item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is copied into a local first, so a concurrent setItem(null) between the check and
        // the call cannot cause a null dereference; sourceId is not checked because mCallback1,
        // with id 1, is the only callback.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onDeepLinkClicked(getRoot().getContext());
        }
    }
}
