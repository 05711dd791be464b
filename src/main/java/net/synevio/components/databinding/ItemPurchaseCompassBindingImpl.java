/*
 * Binds a purchase-compass feed item to a layout with a title, a subtitle, a separator and a
 * horizontal list of teaser entries, and keeps the views current as the item changes. Three
 * observables are watched in numbered slots, each with its own bit in mDirtyFlags: the item (0x1),
 * its darkTheme flag (0x2) and its purchaseCompassItems list (0x4). Bit 0x8 stands for a full
 * invalidation. setItem and the onChange handlers only set bits and ask for a rebind.
 * executeBindings later reads the bits and touches only the views whose inputs changed.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.models.FeedItemPurchaseCompass;
import net.synevio.components.screens.models.TeaserItemPurchaseCompass;
import net.synevio.components.util.databinding.RecyclerViewBindings;
import net.synevio.components.util.views.CustomTextView;

public class ItemPurchaseCompassBindingImpl extends ItemPurchaseCompassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Public entry point: mapBindings collects the five layout views into an array indexed 0 to 4,
     * and the private constructor casts each slot to its view type.
     */
    public ItemPurchaseCompassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseCompassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable slots, and it must match the slot ids 0, 1
        // and 2 used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[4]
            , (View) bindings[3]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // The tags cleared here were only needed so mapBindings could find these views, and
        // clearing them leaves the views free for other use.
        this.purchaseCompassRecyclerView.setTag(null);
        this.separator.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.titleContainer.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get their colors and visibility even before any
        // item is set.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with the single invalidate bit 0x8, which every mask tested in
     * executeBindings includes, so the next pass redoes every group of bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, meaning a change has been recorded but
     * executeBindings has not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted; any other id returns false, so a caller can tell the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.FeedItemPurchaseCompass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new item in slot 0, so a later whole-object change notification from it
     * arrives through onFieldChange, and sets bit 0x1, which every mask in executeBindings
     * includes.
     */
    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.FeedItemPurchaseCompass Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Sends a change notification to the handler for the slot that raised it: 0 is the item, 1 is
     * its darkTheme boolean and 2 is its teaser list.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.FeedItemPurchaseCompass) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemPurchaseCompassItems((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.TeaserItemPurchaseCompass>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, meaning a whole-object change; notifications for single properties
     * return false and cause no rebind.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.FeedItemPurchaseCompass Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only the theme bit, so a theme toggle recolors the text and separator without
     * resetting the list, texts or layout manager.
     */
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only the list bit, so a change to the teaser list only hands the list to the
     * RecyclerView again.
     */
    private boolean onChangeItemPurchaseCompassItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.TeaserItemPurchaseCompass> ItemPurchaseCompassItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the bits under the lock and clears the field before any view work, so a
     * change that arrives during this pass sets fresh bits and leads to another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean ItemDarkTheme = null;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxItemDarkTheme = false;
        int AndroidxDatabindingViewDataBindingSafeUnboxItemDarkThemeViewTintTypeViewColor = 0;
        int AndroidxDatabindingViewDataBindingSafeUnboxItemDarkThemeViewTintTypeViewColor1 = 0;
        int AndroidxDatabindingViewDataBindingSafeUnboxItemDarkThemeViewTintTypeViewColor2 = 0;
        FeedItemPurchaseCompass Item = mItem;
        RecyclerView.LayoutManager ItemCallGetLayoutManagerInt = null;
        RecyclerView.ItemDecoration ItemItemDecoration = null;
        String subtitle = null;
        String ItemPurchaseCompassTitle = null;
        boolean ItemShowSubtitle = false;
        int ItemShowSubtitleViewVISIBLEViewGONE = 0;
        ObservableArrayList<TeaserItemPurchaseCompass> ItemPurchaseCompassItems = null;

        // 0xf covers all four bits. Example: a theme toggle alone gives 0x2, which passes 0xb but
        // not 0x9 or 0xd, so only the colors are recomputed.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is item, theme or invalidate. With a null item or a null darkTheme, the boolean
            // stays false and the light color variants are chosen.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (Item != null) {
                        // read item.darkTheme
                        ItemDarkTheme = Item.getDarkTheme();
                    }
                // Registers slot 1 again on each pass, so the listener follows whichever
                // ObservableBoolean the current item returns.
                updateRegistration(1, ItemDarkTheme);

                    if (ItemDarkTheme != null) {
                        // read item.darkTheme.get()
                        AndroidxDatabindingViewDataBindingSafeUnboxItemDarkTheme = ItemDarkTheme.get();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(AndroidxDatabindingViewDataBindingSafeUnboxItemDarkTheme) {
                            dirtyFlags |= 0x8a0L;
                    }
                    else {
                            dirtyFlags |= 0x450L;
                    }
                }

                        // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                        AndroidxDatabindingViewDataBindingSafeUnboxItemDarkThemeViewTintTypeViewColor = getColorFromResource(this.title, AndroidxDatabindingViewDataBindingSafeUnboxItemDarkTheme ? R.color.mgDarkDark : R.color.mgDarkLight);
                        // read item.darkTheme.get() ? @color/grey700Dark : @color/grey700Light
                        AndroidxDatabindingViewDataBindingSafeUnboxItemDarkThemeViewTintTypeViewColor1 = getColorFromResource(this.separator, AndroidxDatabindingViewDataBindingSafeUnboxItemDarkTheme ? R.color.grey700Dark : R.color.grey700Light);
                        // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                        AndroidxDatabindingViewDataBindingSafeUnboxItemDarkThemeViewTintTypeViewColor2 = getColorFromResource(this.subtitle, AndroidxDatabindingViewDataBindingSafeUnboxItemDarkTheme ? R.color.mgDarkDark : R.color.mgDarkLight);
            }
            // 0x9 is item or invalidate: the text, the decoration and the layout manager depend
            // only on the item object itself, not on its observables.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (Item != null) {
                        // read item.itemDecoration
                        ItemItemDecoration = Item.getItemDecoration();
                        // read item.subTitle
                        subtitle = Item.getSubTitle();
                        // read item.showSubtitle()
                        ItemShowSubtitle = Item.showSubtitle();
                        // read item.title
                        ItemPurchaseCompassTitle = Item.getTitle();
                        // read item.getLayoutManager(context)
                        ItemCallGetLayoutManagerInt = Item.getLayoutManager(getRoot().getContext());
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(ItemShowSubtitle) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                        // read item.showSubtitle() ? android.view.View.VISIBLE : android.view.View.GONE
                        ItemShowSubtitleViewVISIBLEViewGONE = (ItemShowSubtitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0xd is item, list or invalidate. The list is read again on each of these passes
            // because a new item can bring a different list instance.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Item != null) {
                        // read item.purchaseCompassItems
                        ItemPurchaseCompassItems = Item.getPurchaseCompassItems();
                    }
                // Keeps slot 2 bound to the list currently held, so that list's change
                // notifications set bit 0x4.
                updateRegistration(2, ItemPurchaseCompassItems);
            }
        }
        // Applies to the views the values computed under the matching 0x9 block. The masks here
        // repeat the ones above, so only groups that were recomputed are written.
        if ((dirtyFlags & 0x9L) != 0) {

            RecyclerViewBindings.setItemDecoration(this.purchaseCompassRecyclerView, ItemItemDecoration);
            RecyclerViewBindings.layoutManager(this.purchaseCompassRecyclerView, ItemCallGetLayoutManagerInt);
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
            this.subtitle.setVisibility(ItemShowSubtitleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.title, ItemPurchaseCompassTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Hands the observable teaser list, or null when there is no item, to the RecyclerView
            // through the list binding helper.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.purchaseCompassRecyclerView, ItemPurchaseCompassItems);
        }
        // The separator color becomes a drawable for its background, while the title and subtitle
        // get their colors as text colors.
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapter.setBackground(this.separator, Converters.convertColorToDrawable(AndroidxDatabindingViewDataBindingSafeUnboxItemDarkThemeViewTintTypeViewColor1));
            this.subtitle.setTextColor(AndroidxDatabindingViewDataBindingSafeUnboxItemDarkThemeViewTintTypeViewColor2);
            this.title.setTextColor(AndroidxDatabindingViewDataBindingSafeUnboxItemDarkThemeViewTintTypeViewColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
