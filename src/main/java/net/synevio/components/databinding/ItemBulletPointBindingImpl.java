/*
 * Shows one BulletPointItem's text in the root CustomTextView. setItem stores the item, sets dirty
 * bit 0x1, notifies BR.item observers and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under a lock, then writes the text whenever
 * either bit was set. The view therefore changes only in the next pass after a setter call or an
 * invalidation.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;

/**
 * Binds a BulletPointItem's text to the root text view. The item is not observed; a new text shows
 * once setItem is called again.
 */
public class ItemBulletPointBindingImpl extends ItemBulletPointBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Neither includes nor ids are mapped; the only view this binding keeps is the root itself.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final net.synevio.components.util.views.CustomTextView mboundView0;

    public ItemBulletPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot is enough, because slot 0 holds the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemBulletPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The layout's root must be a CustomTextView, or construction fails at this cast.
        this.mboundView0 = (net.synevio.components.util.views.CustomTextView) bindings[0];
        // Clears the tag that mapBindings read on the root, before setRootTag stores this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; the 0x3 mask in executeBindings covers it
                // together with the item bit 0x1.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.item is handled; the flag turns false for any other id, so the caller can tell
        // the variable is not in this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.BulletPointItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(net.synevio.components.screens.models.BulletPointItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll: after construction and one setItem the
            // flags are 0x3, and a single pass serves both.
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
        net.synevio.components.screens.models.BulletPointItem Item = mItem;
        java.lang.String itemText = null;

        // Example: flags 0x1 give 0x1 & 0x3 = 0x1, so the text is bound; flags 0 after a finished
        // pass skip the view entirely.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                // read item.text
                itemText = Item.getText();
            }
            // Runs even for a null item, passing null text rather than skipping the write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
