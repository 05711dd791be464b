/*
 * Binds an AssistantButton to a single text view: its text, its dark-theme color and background,
 * and a click that calls the button's onButtonPressed. Only the item's darkTheme observable is
 * watched, in slot 0; setItem registers nothing, so other changes to the item show only after a
 * new setItem or a full refresh. setItem and darkTheme changes set bits in mDirtyFlags, and
 * executeBindings takes and clears those bits and redraws what they cover. The click listener is
 * attached on full-refresh passes only.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Dirty bits are 0x1 for darkTheme, 0x2 for the item and 0x4 for a full refresh.
 */
public class ItemAssistantButtonBindingImpl extends ItemAssistantButtonBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id. The only view is the root, at index 0.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback96;

    private long mDirtyFlags = -1L;

    public ItemAssistantButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has a single slot, and bindings[0] is the root, which is the text
        // view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAssistantButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (net.synevio.components.util.views.CustomTextView) bindings[0]
            );
        this.contentItemText.setTag(null);
        setRootTag(root);
        // Built with this binding as its listener and source id 1. It is made before
        // invalidateAll, so the first pass can attach it.
        mCallback96 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own matches every mask in executeBindings, including the one that
                // attaches the click listener.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not an AssistantButton fails the cast.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.myfaz.assistant.AssistantButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.myfaz.assistant.AssistantButton Item) {
        // Unlike darkTheme, the item itself is not registered for change notifications.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 refreshes the text, color and background, but not the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item's darkTheme, registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // Only _all counts; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetText7 = null;
        net.synevio.components.screens.myfaz.assistant.AssistantButton item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDarkTheme0 = false;
        int itemDarkThemeColorFillPrimaryColorS040 = 0;
        boolean darkTheme = false;
        androidx.databinding.ObservableBoolean itemDarkTheme3 = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableConentItemTextContextDarkThemeDrawableBoxTransparentFillVeryDarkgreyBorderR2DrawableBoxTransparentFillGreyBorderR3 = null;

        // Mask 0x7 matches any bit, so darkTheme is re-read on every pass that has something
        // dirty.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme3 = item.getDarkTheme();
                    }
                    // Re-points slot 0 at the current item's observable; null clears the slot.
                    updateRegistration(0, itemDarkTheme3);


                    // No item or no observable leaves darkTheme false, which gives color s04 and
                    // the grey border. True gives color_fill_primary and the very dark grey
                    // border.
                    if (itemDarkTheme3 != null) {
                        // read item.darkTheme.get()
                        darkTheme = itemDarkTheme3.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(darkTheme) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.darkTheme.get())
                androidxDatabindingViewDataBindingSafeUnboxItemDarkTheme0 = androidx.databinding.ViewDataBinding.safeUnbox(darkTheme);
                // read darkTheme ? @color/color_fill_primary : @color/s04
                itemDarkThemeColorFillPrimaryColorS040 = ((androidxDatabindingViewDataBindingSafeUnboxItemDarkTheme0) ? (getColorFromResource(contentItemText, R.color.color_fill_primary)) : (getColorFromResource(contentItemText, R.color.s04)));
                // read contentItemText.getContext()
                android.content.Context contentItemTextContext2 = contentItemText.getContext();
                // read darkTheme ? @drawable/box_transparent_fill_very_darkgrey_border : @drawable/box_transparent_fill_grey_border
                androidxAppcompatContentResAppCompatResourcesGetDrawableConentItemTextContextDarkThemeDrawableBoxTransparentFillVeryDarkgreyBorderR2DrawableBoxTransparentFillGreyBorderR3 = androidx.appcompat.content.res.AppCompatResources.getDrawable(contentItemTextContext2, ((androidxDatabindingViewDataBindingSafeUnboxItemDarkTheme0) ? (R.drawable.box_transparent_fill_very_darkgrey_border) : (R.drawable.box_transparent_fill_grey_border)));
            }
        // Mask 0x6: the text is re-read only when the item changes or on a full refresh. A
        // darkTheme toggle alone (flags 0x1) keeps the current text. With no item, the text is set
        // to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.getText(getRoot().getContext())
                    itemGetText7 = item.getText(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentItemText, itemGetText7);
        }
        // Only a full refresh carries 0x4, so the listener is attached on the first pass and again
        // after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentItemText.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentItemText, androidxAppcompatContentResAppCompatResourcesGetDrawableConentItemTextContextDarkThemeDrawableBoxTransparentFillVeryDarkgreyBorderR2DrawableBoxTransparentFillGreyBorderR3);
            this.contentItemText.setTextColor(itemDarkThemeColorFillPrimaryColorS040);
        }
    }
    /**
     * sourceId is not checked, since only one callback is created here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        net.synevio.components.screens.myfaz.assistant.AssistantButton item = mItem;



        // Reads mItem at click time rather than the item from the last pass, and ignores the click
        // when it is null.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            // The root is the text view itself, so this is that view's own context.
            item.onButtonPressed(getRoot().getContext());
        }
    }
}
