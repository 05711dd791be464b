/*
 * Binds an AssistantItem to an eight-view layout: a background view, a title, a text, a
 * RecyclerView of buttons and three guidelines. Setting the item, or a change in any of its three
 * observed fields (darkTheme, title, buttons), sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views that depend on
 * them. The item sits in observer slot 0 and its observables in slots 1 to 3, and onFieldChange
 * maps each slot back to its bit. The constructor ends with invalidateAll, so the first pass
 * writes every view.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Dirty bits are 0x1 for the item, 0x2 for darkTheme, 0x4 for title, 0x8 for buttons and 0x10 for
 * a full refresh. A mask such as 0x13 therefore means "item, darkTheme or full refresh".
 */
public class ItemAssistantBindingSw600dpImpl extends ItemAssistantBinding  {

    /**
     * No included layouts, so every view is found either by its tag or through the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have no binding expressions are found by id, and each value is that view's
        // index in the bindings array (5 to 7). The constructor reads those indices as Guidelines.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 5);
        sViewsWithIds.put(R.id.guidelineCenter, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
    }
    /**
     * The view at index 1, whose background drawable follows darkTheme.
     */
    @NonNull
    private final android.view.View mboundView1;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x10.
     * Every read and write is guarded by this binding's monitor.
     */
    private long mDirtyFlags = -1L;

    public ItemAssistantBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array. Index 0 is the root
        // ConstraintLayout, 1 to 4 are the tagged views and 5 to 7 are the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAssistantBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observer slots: item, darkTheme, title and buttons.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each view, so the views carry no binding
        // markers afterwards.
        this.assistantButtonRoot.setTag(null);
        this.assistantText.setTag(null);
        this.assistantTitle.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 on its own matches every mask in executeBindings,
                // so earlier bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the item variable, so callers can tell the id was
        // not handled. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.myfaz.assistant.AssistantItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.myfaz.assistant.AssistantItem Item) {
        // Moves observer slot 0 to the new item and drops the old one, so changes the new item
        // signals reach onChangeItem. Passing null just clears the slot.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new item refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding's item property.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the item, 1 darkTheme, 2
        // title and 3 buttons. Any other slot is ignored.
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
    private boolean onChangeItem(net.synevio.components.screens.myfaz.assistant.AssistantItem Item, int fieldId) {
        // Only the field id _all counts; any other id returns false and leaves the flags alone.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is contained only in masks 0x1f and 0x13, so a darkTheme change redoes just the
     * colors and the background.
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
     * Bit 0x4 reaches only the title text, through mask 0x15.
     */
    private boolean onChangeItemTitle(de.renvivex.mvplib.util.ObservableString ItemTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the button list, through mask 0x19.
     */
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
        // Takes the flags and zeroes them under the lock. A change that arrives mid-pass then sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTextResourceObjectR2 = 0;
        java.lang.String itemTitleGet = null;
        int itemDarkThemeColorFillPermanentWhiteColorFillPermanentDark22 = 0;
        androidx.recyclerview.widget.RecyclerView.LayoutManager itemLayoutManagerInt0Context3 = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableMboundView1ContextDarkThemeDrawableBoxTransparentFillVeryDarkgreyBorderR4DrawableBoxTransparentFillGreyBorderR5 = null;
        androidx.databinding.ObservableBoolean itemDarkTheme6 = null;
        // The item is read once, so the whole pass works on the same object.
        net.synevio.components.screens.myfaz.assistant.AssistantItem item = mItem;
        de.renvivex.mvplib.util.ObservableString itemTitle4 = null;
        boolean darkTheme = false;
        android.content.Context mboundView1Context = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDarkTheme4 = false;
        int itemDarkThemeColorFillPrimaryColorFillPermanentDark22 = 0;
        androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem> itemButtons2 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDarkTheme2 = false;

        // Mask 0x1f skips every read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x13 covers a replaced item, a darkTheme change or a full refresh.
            if ((dirtyFlags & 0x13L) != 0) {
                        if (item != null) {
                            // read item.darkTheme
                            itemDarkTheme6 = item.getDarkTheme();
                        }
                        // Re-points slot 1 at the current darkTheme observable, or clears it when
                        // that is null. A toggle on the new item's observable is then seen and the
                        // old one's is not.
                        updateRegistration(1, itemDarkTheme6);


                        // With no item or no observable, darkTheme stays false and the light-theme
                        // resources are chosen.
                        if (itemDarkTheme6 != null) {
                            // read item.darkTheme.get()
                            darkTheme = itemDarkTheme6.get();
                        }
                    if((dirtyFlags & 0x13L) != 0) {
                        if(darkTheme) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.darkTheme.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemDarkTheme4 = androidx.databinding.ViewDataBinding.safeUnbox(darkTheme);
                    // read darkTheme ? @color/color_fill_permanent_white : @color/color_fill_permanent_dark_2
                    itemDarkThemeColorFillPermanentWhiteColorFillPermanentDark22 = ((androidxDatabindingViewDataBindingSafeUnboxItemDarkTheme4) ? (getColorFromResource(assistantTitle, R.color.color_fill_permanent_white)) : (getColorFromResource(assistantTitle, R.color.color_fill_permanent_dark_2)));
                    // read darkTheme ? @color/color_fill_primary : @color/color_fill_permanent_dark_2
                    itemDarkThemeColorFillPrimaryColorFillPermanentDark22 = ((androidxDatabindingViewDataBindingSafeUnboxItemDarkTheme4) ? (getColorFromResource(assistantText, R.color.color_fill_primary)) : (getColorFromResource(assistantText, R.color.color_fill_permanent_dark_2)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.darkTheme.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemDarkTheme2 = androidx.databinding.ViewDataBinding.safeUnbox(darkTheme);
                    // read mboundView1.getContext()
                    mboundView1Context = mboundView1.getContext();
                    // read darkTheme ? @drawable/box_transparent_fill_very_darkgrey_border : @drawable/box_transparent_fill_grey_border
                    androidxAppcompatContentResAppCompatResourcesGetDrawableMboundView1ContextDarkThemeDrawableBoxTransparentFillVeryDarkgreyBorderR4DrawableBoxTransparentFillGreyBorderR5 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1Context, ((androidxDatabindingViewDataBindingSafeUnboxItemDarkTheme2) ? (R.drawable.box_transparent_fill_very_darkgrey_border) : (R.drawable.box_transparent_fill_grey_border)));
            }
            // Mask 0x15 covers a replaced item, a title change or a full refresh. A null item or
            // title leaves itemTitleGet null, and that null is handed to the title's setText.
            if ((dirtyFlags & 0x15L) != 0) {
                        if (item != null) {
                            // read item.title
                            itemTitle4 = item.getTitle();
                        }
                        // Slot 2 follows the current title observable.
                        updateRegistration(2, itemTitle4);


                        if (itemTitle4 != null) {
                            // read item.title.get()
                            itemTitleGet = itemTitle4.get();
                        }
            }
            // Mask 0x11: textResource and the layout manager are not observed. They are re-read
            // only when the item itself is set or on a full refresh.
            if ((dirtyFlags & 0x11L) != 0) {



                    // Without an item, the text resource stays 0 and the layout manager stays
                    // null.
                    if (item != null) {
                        // read item.textResource
                        itemTextResourceObjectR2 = item.getTextResource();
                        // read getRoot()
                        android.view.View getRootContext = getRoot();
                        // read getRoot().getContext()
                        android.content.Context rootContext = getRootContext.getContext();
                        // read item.getLayoutManager(getRoot().getContext())
                        itemLayoutManagerInt0Context3 = item.getLayoutManager(rootContext);
                    }
            }
            // Mask 0x19 covers a replaced item, a button-list change or a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (item != null) {
                            // read item.buttons
                            itemButtons2 = item.getButtons();
                        }
                        // Slot 3 follows the current list, so a change reported on it sets 0x8.
                        updateRegistration(3, itemButtons2);


            }
        }
        // Each write block uses the same mask as its reads, so a view is touched only when its
        // inputs were recomputed. For example, if only the title observable fired, the flags are
        // 0x4 and only the title text is set.
        if ((dirtyFlags & 0x11L) != 0) {

            assistantText.setText(itemTextResourceObjectR2);
            net.synevio.components.util.databinding.RecyclerViewBindings.layoutManager(this.recyclerView, itemLayoutManagerInt0Context3);
        }
        // In dark theme the text uses color_fill_primary, the title color_fill_permanent_white and
        // the background the very dark grey border. In light theme both texts use
        // color_fill_permanent_dark_2 and the background the grey border.
        if ((dirtyFlags & 0x13L) != 0) {

            assistantText.setTextColor(itemDarkThemeColorFillPrimaryColorFillPermanentDark22);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidxAppcompatContentResAppCompatResourcesGetDrawableMboundView1ContextDarkThemeDrawableBoxTransparentFillVeryDarkgreyBorderR4DrawableBoxTransparentFillGreyBorderR5);
            assistantTitle.setTextColor(itemDarkThemeColorFillPermanentWhiteColorFillPermanentDark22);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assistantTitle, itemTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Hands the list, which may be null, to the library's setItems adapter for the
            // RecyclerView.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recyclerView, itemButtons2);
        }
    }
}
