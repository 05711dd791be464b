/*
 * Keeps a sub-section title view in step with its title string and holds the FeedItemSubSection
 * for the including row. Each setter ORs a bit into mDirtyFlags under the binding's lock, notifies
 * observers and calls requestRebind. executeBindings later takes and zeroes the flags in one
 * locked step and writes the text only when the title or full-rebind bit is set. The constructor
 * maps the layout's id-marked views into an array and passes four of them to the superclass.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.models.FeedItemSubSection;
import net.synevio.components.util.views.CustomTextView;

/**
 * Binds the sub-section title that item_sub_section includes: the title text; the item is held
 * for the including row. mDirtyFlags bits: 0x1 item, 0x2 title, 0x4 full rebind.
 */
public class PartSubSectionTitleBindingImpl extends PartSubSectionTitleBinding {

    /**
     * Each slot number must stay below the count 5 passed to mapBindings, or the view would have
     * no place in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout's views carry ids, not binding tags; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 1);
        sViewsWithIds.put(R.id.titleContainer, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.plusIcon, 4);
    }
    private long mDirtyFlags = -1;

    public PartSubSectionTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns a 5-slot array: slot 0 the root, slots
        // 1 to 4 the views named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PartSubSectionTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class, for example slot 3 must be a CustomTextView,
        // or construction throws ClassCastException. 0 means no observable fields are watched.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (View) bindings[1]
                , (CustomTextView) bindings[3]
                , (LinearLayout) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        // The root's plain tag is cleared first, then setRootTag links the root to this binding so
        // the library can find it from the view.
        setRootTag(root);
        // This sets the flags to 0x4, so the first executeBindings writes the text even if
        // setTitle was never called, using a null mTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.item == variableId) {
            setItem((FeedItemSubSection) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable FeedItemSubSection Item) {
        this.mItem = Item;
        synchronized (this) {
            // On its own, 0x1 never passes the 0x6 test in executeBindings, so changing only the
            // item refreshes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot-and-clear in one locked step means a bit set by a concurrent setter is caught
        // now or on the next pass, never dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setTitle("News") the flags are 0x2, and 0x2 & 0x6 = 0x2, so the text is
        // set; after only setItem they are 0x1, and 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.title, mTitle);
        }
    }
}
