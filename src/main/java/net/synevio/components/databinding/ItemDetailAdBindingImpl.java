/*
 * Binds one DetailItemAd to a RelativeLayout by passing the item's ad view to a helper that places
 * it in the container. The item itself is observed as local field 0, so changes to it or replacing
 * it set bit 0x1. invalidateAll sets 0x2, and executeBindings redoes the single binding when
 * either bit is set.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.screens.models.DetailItemAd;
import net.synevio.components.util.ads.AdView;
import net.synevio.components.util.databinding.AdViewBindings;

/**
 * The root RelativeLayout is the only bound view; no view has an id, so the id map is null.
 */
public class ItemDetailAdBindingImpl extends ItemDetailAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the item changed or was replaced, and bit 0x2 means full invalidation.
     */
    private long mDirtyFlags = -1;

    public ItemDetailAdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root container at index 0 is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemDetailAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
        );
        // Clears the lookup tag, then marks everything dirty so the first pass adds the ad view.
        this.contentAdContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x2 alone is enough to trigger the single
                // binding.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((DetailItemAd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DetailItemAd Item) {
        // Registers the new item as observable field 0 before storing it, so its later changes
        // reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemAd) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemAd Item, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and asks for a rebind.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdView androidStringValueItemAdView = null;
        net.synevio.components.screens.models.DetailItemAd item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the ad view null, and that null is passed on to the helper
                // unchanged.
                if (item != null) {
                    // read item.adView
                    androidStringValueItemAdView = item.getAdView();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // 0x3 covers both an item change and a full invalidation.
            AdViewBindings.addViewToLayout(this.contentAdContainer, androidStringValueItemAdView);
        }
    }
}
