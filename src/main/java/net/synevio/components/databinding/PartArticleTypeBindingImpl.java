/*
 * Implements part_article_type's binding with one variable, item, tracked by bit 0x1 of
 * mDirtyFlags, plus a full-rebind bit 0x2. setItem stores the item, sets its bit, notifies
 * observers and requests a rebind. executeBindings takes the flags and zeroes them, and that is
 * all it does with them.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.synevio.components.BR;
import net.synevio.components.screens.models.TeaserItemBase;

public class PartArticleTypeBindingImpl extends PartArticleTypeBinding {

    public PartArticleTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable local fields, which is why onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0);
        // The root's plain tag is dropped before setRootTag ties the view to this binding, so the
        // library can later find the binding from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value, so right after construction the flags read 0x2
            // and hasPendingBindings is true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller knows this binding lacks that variable; a value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((TeaserItemBase) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable TeaserItemBase Item) {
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
        long dirtyFlags;
        // Reading and zeroing under one lock means a bit set by a concurrent setter lands either
        // in this snapshot or in the next pass, never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
