/*
 * Paints the background of a list item's root LinearLayout from a DetailItemTaboola's darkTheme
 * observable. It uses window_background_nightmode when darkTheme is true and h01 otherwise.
 * Changes to the item or to the observable only set bits in mDirtyFlags and request a rebind.
 * executeBindings copies the bits, reads darkTheme again, re-registers it as observed field 1 and
 * sets the background as a colour drawable.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;

public class ItemDetailTaboolaBindingImpl extends ItemDetailTaboolaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and no views are mapped only by id, so the root is the only mapped
        // view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 means the item changed, 0x2 means darkTheme changed and 0x4 means a full refresh;
     * 0x8 and 0x10 exist only in the copy inside executeBindings. Every one of these falls under
     * the 0x7 mask, so any change repaints the background.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailTaboolaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDetailTaboolaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            );
        this.taboolaRootView.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding again from the
        // view.
        setRootTag(root);
        // The first bind paints the light background even before an item is set, because a null
        // item reads as darkTheme false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind defers executeBindings instead of running it now, so several changes
        // before the next frame are handled in one pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemTaboola) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemTaboola Item) {
        // Switches observation of field 0 from the old item to this one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the item property changed, then schedules the
        // rebind.
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemTaboola) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemTaboola Item, int fieldId) {
        // Only the whole-object change id BR._all counts as a change; notifications for named
        // properties are ignored here.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and resets the bits under the lock, so changes that arrive meanwhile are
            // handled in the next pass.
            mDirtyFlags = 0;
        }
        int colorFromResourceItemDarkThemeItemColorNightmodeItemH01 = 0;
        net.synevio.components.screens.models.DetailItemTaboola item = mItem;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Called on every pass so that a swapped or null darkTheme observable is tracked
                // correctly.
                updateRegistration(1, itemDarkTheme);


                // A null item or a null observable falls through to false, which selects the light
                // colour.
                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemDarkThemeGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.darkTheme.get() ? @color/window_background_nightmode : @color/h01
                colorFromResourceItemDarkThemeItemColorNightmodeItemH01 = itemDarkThemeGet ? getColorFromResource(taboolaRootView, R.color.window_background_nightmode) : getColorFromResource(taboolaRootView, R.color.h01);
        }
        // For example, setting darkTheme to true sets 0x2, which passes 0x7, and the background
        // becomes the window_background_nightmode colour.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.taboolaRootView, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceItemDarkThemeItemColorNightmodeItemH01));
        }
    }


}
