/*
 * Binds an AssistantItem to the item_assistant views. The dark-theme ObservableBoolean picks the
 * root background drawable and both text colors, and the title ObservableString fills the title
 * view. The text resource and the layout manager are read once per item, and the buttons list
 * feeds the recycler view. setItem observes the item in slot 0, executeBindings registers
 * darkTheme, title and buttons in slots 1 to 3, and onFieldChange turns a change in a slot into
 * its dirty bit. Each pass copies and clears the bits under the lock, then reads and applies only
 * the groups whose mask matches.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemAssistantBindingImpl extends ItemAssistantBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four bound views carry binding tags, so no id table is needed and sViewsWithIds
        // stays null.
        sViewsWithIds = null;
    }

    public ItemAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root ConstraintLayout, 1 title, 2 text, 3 recycler view, with null for the
        // guidelines; the 4 reserves observer slots for item, darkTheme, title and buttons.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.assistantButtonRoot.setTag(null);
        this.assistantText.setTag(null);
        this.assistantTitle.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view from whatever item is set by then, or from the
        // defaults if none is set.
        invalidateAll();
    }

    /**
     * Bit 0x10 is part of every mask in executeBindings (0x13, 0x15, 0x11, 0x19), so on its own it
     * makes the next pass redo all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
     * Only BR.item is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.myfaz.assistant.AssistantItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.myfaz.assistant.AssistantItem Item) {
        // Observing the item in slot 0 means a later BR._all notification from it marks bit 0x1,
        // exactly as replacing the item does.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
                notifyPropertyChanged(BR.item);
                super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls: 0 item, 1 darkTheme, 2 title, 3 buttons; a
     * true result schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.myfaz.assistant.AssistantItem) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemTitle((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangeItemButtons((androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all; any other field id returns false and leaves
     * the flags untouched.
     */
    private boolean onChangeItem(net.synevio.components.screens.myfaz.assistant.AssistantItem Item, int fieldId) {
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
    private boolean onChangeItemTitle(de.renvivex.mvplib.util.ObservableString ItemTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemButtons(androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem> ItemButtons, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking the bits and zeroing them in one locked step lets a change that arrives mid-pass
        // queue another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item these defaults carry through: darkTheme reads false, the title and
        // layout manager stay null and the text resource stays 0.
        java.lang.String itemTitleGet = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager itemLayoutManager = null;
        net.synevio.components.screens.myfaz.assistant.AssistantItem item = mItem;
        androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem> itemButtons = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        android.graphics.drawable.Drawable assistantButtonRootAndroidAppCompatResourcesGetDrawableAssistantButtonRootGetContextItemDarkThemeBoxTransparentFillVeryDarkgreyBorderBoxTransparentFillGreyBorder = null;
        de.renvivex.mvplib.util.ObservableString itemTitle = null;
        int tmpResId = 0;
        int itemTextResource = 0;
        int assistantTextColorColorFillPrimaryColorFillPermanentDark2ItemItemDarkThemeGet = 0;
        boolean itemDarkThemeGet = false;
        int assistantTitleColorColorFillPermanentWhiteColorFillPermanentDark2ItemItemDarkThemeGet = 0;

        // 0x1f covers bits 0 to 4, every input in the mapping below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 = item (0x1) + darkTheme (0x2) + invalidation (0x10); the drawable and both
            // colors are computed together from the one flag.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (item != null) {
                        // read item.getDarkTheme()
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // Moves the slot 1 observer onto the current item's ObservableBoolean, or
                    // clears it when there is none, so a later toggle reaches
                    // onChangeItemDarkTheme.
                    updateRegistration(1, itemDarkTheme);


                    if (itemDarkTheme != null) {
                        // read itemDarkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                    }
                }
                    // Example: darkTheme true gives the very-dark-grey border, color_fill_primary
                    // text and a color_fill_permanent_white title; false gives the grey border and
                    // color_fill_permanent_dark_2 for both texts.
                    tmpResId = itemDarkThemeGet ?
                        R.drawable.box_transparent_fill_very_darkgrey_border :
                        R.drawable.box_transparent_fill_grey_border;
                    // AppCompatResources loads the drawable through the root view's context.
                    assistantButtonRootAndroidAppCompatResourcesGetDrawableAssistantButtonRootGetContextItemDarkThemeBoxTransparentFillVeryDarkgreyBorderBoxTransparentFillGreyBorder = androidx.appcompat.content.res.AppCompatResources.getDrawable(assistantButtonRoot.getContext(), tmpResId);
                    assistantTextColorColorFillPrimaryColorFillPermanentDark2ItemItemDarkThemeGet = getColorFromResource(assistantText, itemDarkThemeGet ?
                        R.color.color_fill_primary :
                        R.color.color_fill_permanent_dark_2
                    );
                    assistantTitleColorColorFillPermanentWhiteColorFillPermanentDark2ItemItemDarkThemeGet = getColorFromResource(assistantTitle, itemDarkThemeGet ?
                        R.color.color_fill_permanent_white :
                        R.color.color_fill_permanent_dark_2
                    );

            }
            // 0x15 = item + title + invalidation, so a title change rereads only the string and
            // leaves the theme values alone.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.getTitle()
                        itemTitle = item.getTitle();
                    }
                    // Moves the slot 2 observer onto the current title, or clears it when the item
                    // or its title is null.
                    updateRegistration(2, itemTitle);


                    if (itemTitle != null) {
                        // read item.getTitle().get()
                        itemTitleGet = itemTitle.get();
                    }
            }
            // 0x11 holds only the item and invalidation bits, so the text resource and the layout
            // manager have no observer and are read again only when the item is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (item != null) {
                        // read item.getTextResource()
                        itemTextResource = item.getTextResource();
                        // read item.getLayoutManager(getRoot().getContext())
                        itemLayoutManager = item.getLayoutManager(getRoot().getContext());
                }
            }
            // 0x19 = item + buttons + invalidation; registering the list in slot 3 lets its
            // changes mark bit 0x8 through onChangeItemButtons.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.getButtons()
                        itemButtons = item.getButtons();
                    }
                    updateRegistration(3, itemButtons);
            }
        }
        // Apply phase: each group is guarded by the same mask as its reads, so a view is touched
        // only when one of its inputs changed.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.assistantButtonRoot, assistantButtonRootAndroidAppCompatResourcesGetDrawableAssistantButtonRootGetContextItemDarkThemeBoxTransparentFillVeryDarkgreyBorderBoxTransparentFillGreyBorder);
            this.assistantText.setTextColor(assistantTextColorColorFillPrimaryColorFillPermanentDark2ItemItemDarkThemeGet);
            this.assistantTitle.setTextColor(assistantTitleColorColorFillPermanentWhiteColorFillPermanentDark2ItemItemDarkThemeGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null title, from a missing item or string, is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assistantTitle, itemTitleGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.assistantText.setText(itemTextResource);
            // When a new item arrives, both 0x11 and 0x19 match, so the layout manager is set
            // before the buttons are handed over below.
            net.synevio.components.util.databinding.RecyclerViewBindings.layoutManager(this.recyclerView, itemLayoutManager);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Runs on each buttons change as well as on a new item, passing the current list
                // or null when there is none.
                de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recyclerView, itemButtons);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.darkTheme
        flag 2 (0x4L): item.title
        flag 3 (0x8L): item.buttons
        flag 4 (0x10L): null
        flags 5-10 (0x20L-0x400L): branches of item.darkTheme for background, title color and text color
    flag mapping end*/
}
