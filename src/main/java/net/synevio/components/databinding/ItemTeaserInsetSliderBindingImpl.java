/*
 * Binds a slider teaser item to its row layout: a title and an alternate editorial title, a
 * snapping horizontal list of child items, and a page indicator row. setItem and the observer
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those
 * bits and updates only the views whose inputs changed. The bits are 0x1 for the item, 0x2 for
 * darkTheme, 0x4 for selectedPage, 0x8 for childItems, 0x10 for indicatorCount and 0x20 for a full
 * invalidate, and they are shared under a lock on this.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;

public class ItemTeaserInsetSliderBindingImpl extends ItemTeaserInsetSliderBinding  {

    /**
     * No included layouts and no extra id-only views, so mapBindings finds all six views from the
     * layout tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root and the recycler view have no public field in the base class, so this class keeps
     * its own references to them.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final net.synevio.components.util.views.SnappyRecyclerView mboundView4;

    public ItemTeaserInsetSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped, one per bound view, and the constructor below reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeaserInsetSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, ids 0 to 4, that onFieldChange switches on.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[5]
            , (net.synevio.components.util.views.NestedScrollableHost) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // After mapBindings has found the views by their tags, each tag is cleared so the views do
        // not keep the binding markers.
        this.mboundView0.setTag(null);
        this.mboundView4 = (net.synevio.components.util.views.SnappyRecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.pageIndicatorContainer.setTag(null);
        this.recyclerViewHost.setTag(null);
        this.title.setTag(null);
        this.titleEditorialContent.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and bit 0x20 is part of every mask in executeBindings,
                // so the next pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because the layout includes no child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so callers can tell that this layout does not
        // declare it.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemInsetSlider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemInsetSlider Item) {
        // Moves the slot 0 observer from the previous item to the new one. The item's own change
        // events then arrive as onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Bit 0x1 matches every mask in executeBindings, so a new item refreshes all views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot given to updateRegistration or updateStateFlowRegistration,
        // which is why each case can cast the object to that slot's type.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemInsetSlider) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemSelectedPage((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemChildItems((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase>) object, fieldId);
            case 4 :
                return onChangeItemIndicatorCount((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemInsetSlider Item, int fieldId) {
        // Only a whole-object notification marks the item dirty. A change event for one named
        // property of the item returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectedPage(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemSelectedPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChildItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase> ItemChildItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIndicatorCount(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemIndicatorCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // while views are being set marks new bits and starts another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemInsetSlider item = mItem;
        java.lang.Integer selectedPage = null;
        boolean darkTheme = false;
        net.synevio.components.network.model.news.ApiFeedItem itemFeedItem = null;
        java.lang.Integer indicatorCount = null;
        int darkThemeColorRes = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase> itemChildItems = null;
        int intItemSelectedPageValue = 0;
        int intItemIndicatorCountValueSafeUnboxInt = 0;
        java.lang.Boolean editorialContent = null;
        int titleTextColor = 0;
        int titleEditorialContentTextColor = 0;
        int itemBackgroundColor = 0;
        int intItemHorizontalMarginForRV = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemSelectedPage = null;
        java.lang.String itemFeedItemDisplayName = null;
        int itemFeedItemEditorialContentViewGONEViewVISIBLE = 0;
        int itemFeedItemEditorialContentViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemIndicatorCount = null;
        boolean intItemFeedItemEditorialContentSafeUnboxBoolean0 = false;
        int intItemChildItemsSizeInt1 = 0;
        net.synevio.components.util.views.SnappyLinearLayoutManager itemLayoutManager = null;

        // Mask 0x37 covers item, darkTheme, selectedPage, indicatorCount and invalidate. For
        // example, a selectedPage change alone (0x4) passes this test and the one at 319 but not
        // 0x21, 0x29 or 0x23, so only the page indicator is redrawn.
        if ((dirtyFlags & 0x37L) != 0) {



                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                    // read item.selectedPage
                    itemSelectedPage = item.getSelectedPage();
                    // read item.indicatorCount
                    itemIndicatorCount = item.getIndicatorCount();
                }
                // Re-registers slots 1, 2 and 4 on the current item's observables, so listeners
                // follow a replaced item. When item is null, these observables and the item's
                // values stay null, and the defaults below apply.
                updateRegistration(1, itemDarkTheme);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemSelectedPage);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemIndicatorCount);


                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    darkTheme = itemDarkTheme.get();
                }
            // The extra bits record which theme branch was taken in the local copy only, and
            // mDirtyFlags is not touched.
            if ((dirtyFlags & 0x23L) != 0) {
                if(darkTheme) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
            if (itemSelectedPage != null) {
                // read item.selectedPage.getValue()
                selectedPage = itemSelectedPage.getValue();
            }
            if (itemIndicatorCount != null) {
                // read item.indicatorCount.getValue()
                indicatorCount = itemIndicatorCount.getValue();
            }

                // The color resource is resolved separately against each title view, so a theme
                // toggle (0x2) recolors the titles without resetting their text.
                if((dirtyFlags & 0x23L) != 0) {

                        if(darkTheme) {
                                // read net.synevio.components.R.color.mgDarkDark
                        darkThemeColorRes = net.synevio.components.R.color.mgDarkDark;
                        }
                        else {
                                // read net.synevio.components.R.color.mgDarkLight
                        darkThemeColorRes = net.synevio.components.R.color.mgDarkLight;
                        }
                    titleTextColor = getColorFromResource(title, darkThemeColorRes);
                    titleEditorialContentTextColor = getColorFromResource(titleEditorialContent, darkThemeColorRes);
                }
            // A null flow or null value leaves the page and count at 0, and those zeros are what
            // the page indicator receives.
            if (selectedPage != null) {
                // read safeUnbox(item.selectedPage.getValue())
                intItemSelectedPageValue = androidx.databinding.ViewDataBinding.safeUnbox(selectedPage);
            }
            if (indicatorCount != null) {
                // read safeUnbox(item.indicatorCount.getValue())
                intItemIndicatorCountValueSafeUnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(indicatorCount);
            }

        }
        // Mask 0x21 covers only a new item or a full invalidate. The background, margin, text and
        // title visibility are read once per item and are not observed for later changes.
        if ((dirtyFlags & 0x21L) != 0) {



                if (item != null) {
                    // read item.getBackgroundColor(getRoot().getContext())
                    itemBackgroundColor = item.getBackgroundColor(getRoot().getContext());
                    // read item.getHorizontalMarginForRV(getRoot().getContext())
                    intItemHorizontalMarginForRV = item.getHorizontalMarginForRV(getRoot().getContext());
                    // read item.feedItem
                    itemFeedItem = item.getFeedItem();
                }


                if (itemFeedItem != null) {
                    // read item.feedItem.displayName
                    itemFeedItemDisplayName = itemFeedItem.getDisplayName();
                    // read item.feedItem.editorialContent
                    editorialContent = itemFeedItem.isEditorialContent();
                }


                // read safeUnbox(item.feedItem.editorialContent)
                intItemFeedItemEditorialContentSafeUnboxBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(editorialContent);
            if((dirtyFlags & 0x21L) != 0) {
                if(intItemFeedItemEditorialContentSafeUnboxBoolean0) {
                        dirtyFlags |= 0x2800L;
                }
                else {
                        dirtyFlags |= 0x1400L;
                }
            }
                // read safeUnbox(item.feedItem.editorialContent) ? View.GONE : View.VISIBLE
                itemFeedItemEditorialContentViewGONEViewVISIBLE = ((intItemFeedItemEditorialContentSafeUnboxBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(item.feedItem.editorialContent) ? View.VISIBLE : View.GONE
                itemFeedItemEditorialContentViewVISIBLEViewGONE = ((intItemFeedItemEditorialContentSafeUnboxBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }
        // Mask 0x29 covers a new item, a change of the child list, or a full invalidate.
        if ((dirtyFlags & 0x29L) != 0) {



                if (item != null) {
                    // read item.childItems
                    itemChildItems = item.getChildItems();
                }
                // Registers slot 3 on the list, so adding to or removing from it sets 0x8 and
                // rebuilds both the items and the layout manager.
                updateRegistration(3, itemChildItems);


                if (itemChildItems != null) {
                    // read item.childItems.size()
                    intItemChildItemsSizeInt1 = itemChildItems.size();
                }

                // The layout manager is built from the current child count, which is 0 when the
                // list is null. For example, a list of 3 children gives getLayoutManager(context,
                // 3).
                if (item != null) {
                    // read item.getLayoutManager(getRoot().getContext(),safeUnbox(item.childItems.size()))
                    itemLayoutManager = item.getLayoutManager(getRoot().getContext(), intItemChildItemsSizeInt1);
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The color int is wrapped in a drawable before it becomes the root background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            net.synevio.components.util.databinding.ViewBindings.setMarginHorizontal(this.recyclerViewHost, intItemHorizontalMarginForRV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemFeedItemDisplayName);
            this.title.setVisibility(itemFeedItemEditorialContentViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEditorialContent, itemFeedItemDisplayName);
            this.titleEditorialContent.setVisibility(itemFeedItemEditorialContentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The recycler view receives the list and its layout manager in the same pass, under
            // the same 0x29 condition.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.mboundView4, itemChildItems);
            net.synevio.components.util.databinding.RecyclerViewBindings.layoutManager(this.mboundView4, itemLayoutManager);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // Takes the count, the selected page and the theme computed in the 0x37 block. A theme
            // change alone also redraws the indicator.
            net.synevio.components.util.databinding.LinearLayoutBindings.setupAsPageIndicator(this.pageIndicatorContainer, intItemIndicatorCountValueSafeUnboxInt, intItemSelectedPageValue, darkTheme);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Runs only for 0x23, so the colors computed at 233 are never applied when they were
            // not computed in this pass.
            this.title.setTextColor(titleTextColor);
            this.titleEditorialContent.setTextColor(titleEditorialContentTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
