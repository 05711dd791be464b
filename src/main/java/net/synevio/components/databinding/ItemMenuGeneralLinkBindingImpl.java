/*
 * Turns a general-link item into the row's label text and image. The constructor finds both views
 * and calls invalidateAll, so a rebind is due before any item exists. setItem stores the item,
 * raises a dirty bit and schedules a rebind. executeBindings later takes and clears the bits under
 * the lock, then writes both views from whatever item is current at that moment.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.util.databinding.ImageViewBindings;

/**
 * Views are found by id or binding tag; the item variable is bound in executeBindings: the label
 * and, beside it, the item's image.
 */
public class ItemMenuGeneralLinkBindingImpl extends ItemMenuGeneralLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the label in slot 1 of the array that mapBindings fills; the image view lands in
        // slot 2 of the three slots the constructor asks for.
        sViewsWithIds.put(R.id.label, 1);
    }
    // views
    @NonNull
    private final ImageView mboundView2;

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh; invalidateAll in the constructor
     * replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMenuGeneralLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMenuGeneralLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        this.mboundView2 = (ImageView) bindings[2];
        // Clears the tag that was used to locate this view, now that the view has been found.
        this.mboundView2.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning here drops a pending 0x1 bit, which does no harm: 0x2 alone still passes
            // the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.menu.MenuItem.GeneralLink) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable net.synevio.components.screens.menu.MenuItem.GeneralLink Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.menu.MenuItem.GeneralLink item = mItem;
        // Example: construction leaves the flags at 0x2, and setItem makes them 0x3. Since 0x3 &
        // 0x3 is nonzero, both views are written once.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sets null text and passes null to the image adapter, rather than keeping
            // the previous row's values.
            this.label.setText(item != null ? item.getLabel(getRoot().getContext()) : null);
            ImageViewBindings.setImageRes(this.mboundView2, item != null ? item.getImageResId() : null);
        }
    }
}
