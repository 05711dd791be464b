/*
 * Binds a sub-section feed item to a layout made of an included title part, a RecyclerView of
 * child items and an action button. The item is watched in slot 0 (bit 0x1) and its childItems
 * list in slot 1 (bit 0x2). Bit 0x4 marks a full invalidation. The included title binding gets the
 * same item, is invalidated, receives the lifecycle owner and is executed along with this one. A
 * button click is routed back through _internalCallbackOnClick to the item that is current at that
 * moment.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.screens.models.FeedItemBase;
import net.synevio.components.screens.models.FeedItemSubSection;
import net.synevio.components.util.databinding.RecyclerViewBindings;

public class ItemSubSectionBindingImpl extends ItemSubSectionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, at index 0, includes one layout, part_sub_section_title, whose binding is
        // stored in slot 3 of the four-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"part_sub_section_title"},
            new int[] {3},
            new int[] {R.layout.part_sub_section_title});
        sViewsWithIds = null;
    }
    @NonNull
    private final PartSubSectionTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final Button mboundView2;
    /**
     * Created once in the constructor and attached to the button only on invalidate passes, since
     * the click handler does not depend on which item is bound.
     */
    @Nullable
    private final View.OnClickListener mCallback71;

    public ItemSubSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            );
        // setContainedBinding ties the included title binding to this one as its parent.
        this.mboundView0 = (PartSubSectionTitleBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.subSectionRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Invalidates the included title binding too, so both layouts are fully rebound on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included binding also counts, so a caller waiting for bindings to settle
     * waits for the title as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.FeedItemSubSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.FeedItemSubSection Item) {
        // Registering the item in slot 0 routes its whole-object notifications to onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included binding, which would otherwise have none.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.FeedItemSubSection) object, fieldId);
            case 1 :
                return onChangeItemChildItems((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.FeedItemSubSection Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only bit 0x2 is set, so a change in the child list hands the list to the RecyclerView again
     * without resetting the button, layout manager or title.
     */
    private boolean onChangeItemChildItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase> ItemChildItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<FeedItemBase> ItemChildItems = null;
        FeedItemSubSection Item = mItem;
        int AndroidxDatabindingViewGetVisibilityMboundView2 = 0;
        boolean ItemShowButton = false;
        RecyclerView.ItemDecoration ItemItemDecoration = null;
        RecyclerView.LayoutManager ItemLayoutManager = null;
        String ItemCallGetButtonLabelStringCG = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 is item or invalidate. The button label and layout manager both need the root
            // view's context, and a null item leaves the label null and the button hidden.
            if ((dirtyFlags & 0x5L) != 0) {

                if (Item != null) {
                    // read item.itemDecoration
                    ItemItemDecoration = Item.getItemDecoration();
                    // read item.showButton
                    ItemShowButton = Item.getShowButton();
                    // read item.getButtonLabel(context)
                    ItemCallGetButtonLabelStringCG = Item.getButtonLabel(getRoot().getContext());
                    // read item.getLayoutManager(context)
                    ItemLayoutManager = Item.getLayoutManager(getRoot().getContext());
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(ItemShowButton) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read ItemShowButton ? View.VISIBLE : View.GONE
                    AndroidxDatabindingViewGetVisibilityMboundView2 = ItemShowButton ? View.VISIBLE : View.GONE;
            }

                // The child list is read on every pass, since the outer 0x7 mask covers all bits,
                // which keeps slot 1 tracking the current item's list.
                if (Item != null) {
                    // read item.childItems
                    ItemChildItems = Item.getChildItems();
                }
            updateRegistration(1, ItemChildItems);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The included title binding receives the same item, and its own bits and
            // registrations handle the rest.
            this.mboundView0.setItem(Item);
            TextViewBindingAdapter.setText(this.mboundView2, ItemCallGetButtonLabelStringCG);
            this.mboundView2.setVisibility(AndroidxDatabindingViewGetVisibilityMboundView2);
            RecyclerViewBindings.layoutManager(this.subSectionRecyclerView, ItemLayoutManager);
            RecyclerViewBindings.setItemDecoration(this.subSectionRecyclerView, ItemItemDecoration);
        }
        // Only a full invalidation sets 0x4; setItem sets only 0x1, so the click listener is
        // attached once rather than on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.subSectionRecyclerView, ItemChildItems);
        }
        // Runs the included binding's pending work in this pass, after it has received the item
        // above.
        executeBindingsOn(mboundView0);
    }

    /**
     * Reads mItem when the click happens, so a click always reaches the item bound at that time.
     * With no item, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        FeedItemSubSection Item = mItem;
        boolean ItemJavaLangObjectNull = false;

        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {

            Item.onActionButtonClicked(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
