/*
 * Keeps one text view in step with a DetailItemSource: its text comes from the item's getSource
 * with the root's context, and its colour follows the item's darkTheme observable. setItem and the
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits and recomputes only the values whose bits are set. Local field 0
 * observes the item and field 1 observes its darkTheme ObservableBoolean, which is re-registered
 * on every recompute so a replaced observable is followed.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;

public class ItemDetailSourceBindingImpl extends ItemDetailSourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views mapped only by id, so mapBindings finds just the tagged
        // root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final net.synevio.components.util.views.CustomTextView sourceView;

    /**
     * Bits: 0x1 means the item changed, 0x2 means darkTheme changed and 0x4 means a full refresh;
     * 0x8 and 0x10 appear only in the local copy inside executeBindings. It starts with all bits
     * set, so the binding is dirty before invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailSourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one bound view, the root text view, which lands in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDetailSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the item and its darkTheme.
        super(bindingComponent, root, 2
            );
        this.sourceView = (net.synevio.components.util.views.CustomTextView) bindings[0];
        this.sourceView.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the text and colour are written even while no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and the 0x5 masks in executeBindings, so every
                // view property is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits left by a change not yet executed, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is recognised; any other id returns false so the caller can see
        // it was ignored.
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemSource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemSource Item) {
        // Moves observation of field 0 to the new item and drops the listener on the previous one;
        // passing null only unregisters.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls inside both the 0x5 and 0x7 masks, so the next pass redoes both the text
            // and the colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemSource) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemSource Item, int fieldId) {
        // Only a whole-object notification marks the item dirty; a change to a single named
        // property returns false and causes no rebind.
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
                    // 0x2 is inside 0x7 but not 0x5, so a theme toggle recolours the text without
                    // calling getSource again.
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
            // Copies and clears the bits under the lock, so a change that arrives during the bind
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSourceGetSourceViewContext = null;
        int colorFromResourceItemDarkThemeItemColorNightmodeItemS05 = 0;
        net.synevio.components.screens.models.DetailItemSource item = mItem;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Re-registered on every pass; when the item or its darkTheme is null, this stops
                // watching the old observable.
                updateRegistration(1, itemDarkTheme);


                // A null item or a null darkTheme leaves itemDarkThemeGet false, which selects the
                // s05 colour.
                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
            // The 0x8 and 0x10 bits only record which colour branch was taken in the local copy;
            // nothing later in this method reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemDarkThemeGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read itemDarkTheme.get() ? @color/tag_nightmode : @color/s05
                colorFromResourceItemDarkThemeItemColorNightmodeItemS05 = itemDarkThemeGet ? getColorFromResource(sourceView, R.color.tag_nightmode) : getColorFromResource(sourceView, R.color.s05);

        }
        // For example, a theme toggle gives dirtyFlags 0x2, which fails 0x5, so the text is
        // neither fetched nor set; a null item with 0x1 sets the text to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.getSource(context)
                    itemSourceGetSourceViewContext = item.getSource(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceView, itemSourceGetSourceViewContext);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.sourceView.setTextColor(colorFromResourceItemDarkThemeItemColorNightmodeItemS05);
        }
    }


}
