/*
 * Binds a PlaylistItem to a row made of a LinearLayout root and two CustomTextViews, using a
 * bitmask of dirty flags to decide what to rewrite on each pass. setItem and onChangeItem set bit
 * 0x1 when the item is replaced or reports that all its properties changed, while invalidateAll
 * sets 0x2, which also covers attaching the click listener. executeBindings copies and clears the
 * flags under the lock, reads the tag and title, and pushes them into the two text views. Clicks
 * on the root go through the callback listener to _internalCallbackOnClick, which forwards to the
 * current item.
 */
package net.synevio.components.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPlaylistBindingImpl extends ItemPlaylistBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views known only by
     * id, so mapBindings collects just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView1;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public ItemPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the number of tagged views mapBindings collects; the private constructor reads
        // them at index 0 (root), 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, slot 0, which setItem uses to register the item for
        // change reports.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once each view is captured, so the views no longer carry the markers
        // mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.synevio.components.util.views.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.synevio.components.util.views.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Runs before any item is set, so the first executeBindings attaches the click listener
        // and sets both texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value; 0x2 alone still
                // passes the 0x3 mask in executeBindings, so the texts are rebound as well.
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
        // Only BR.item is accepted; any other id returns false so the caller can tell the variable
        // is not part of this layout.
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.audioplayer.PlaylistItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.audioplayer.PlaylistItem Item) {
        // Registers the new item in slot 0 so its change reports reach onFieldChange, before mItem
        // is replaced.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other slot returns false.
                return onChangeItem((net.synevio.components.screens.audioplayer.PlaylistItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.audioplayer.PlaylistItem Item, int fieldId) {
        // Only a whole-object change marks the item dirty; a report for a single property id
        // returns false and leaves the views as they are.
        if (fieldId == net.synevio.components.BR._all) {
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
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTag = null;
        java.lang.String itemTitle = null;
        net.synevio.components.screens.audioplayer.PlaylistItem item = mItem;

        // Example: after setItem the snapshot is 0x1, so this read and the text writes run but the
        // listener block (0x2) is skipped; with a null item both texts become null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.tag
                    itemTag = item.getTag();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener instance is fixed at construction, so it is attached only on a full
            // invalidation.
            this.mboundView0.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The first text view shows the tag and the second the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mItem at click time, so a click after setItem(null) does nothing.
        net.synevio.components.screens.audioplayer.PlaylistItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.null
    flag mapping end*/
}
