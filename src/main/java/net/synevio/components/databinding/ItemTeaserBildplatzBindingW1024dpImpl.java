/*
 * Binds one image-teaser item to a row that has two image views and two pairs of included bindings
 * (media badge plus text box), and shows either the even pair or the odd pair depending on the
 * item's evenPosition StateFlow. Setters and change callbacks only OR bits into mDirtyFlags under
 * the instance lock and request a rebind. executeBindings later takes and clears those bits, and
 * it updates only the views whose masks overlap them. During each bind the item's imageUrl and
 * evenPosition flows are registered as local fields 0 and 6, so their emissions come back through
 * onFieldChange. Clicks on the container reach the item's onItemClicked through the listener
 * callback.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;

public class ItemTeaserBildplatzBindingW1024dpImpl extends ItemTeaserBildplatzBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slots 3 and 5 receive media badge bindings and slots 4 and 6 receive text box bindings,
        // out of the 7 that mapBindings fills. The private constructor casts bindings[3] to
        // bindings[6] in exactly this order, so the two must change together.
        sIncludes.setIncludes(0, 
            new String[] {"part_teaser_media_badge", "part_bildplatz_textbox", "part_teaser_media_badge", "part_bildplatz_textbox"},
            new int[] {3, 4, 5, 6},
            new int[] {net.synevio.components.R.layout.part_teaser_media_badge, net.synevio.components.R.layout.part_bildplatz_textbox, net.synevio.components.R.layout.part_teaser_media_badge,
                net.synevio.components.R.layout.part_bildplatz_textbox});
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemTeaserBildplatzBindingW1024dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 7-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTeaserBildplatzBindingW1024dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 10 is the number of observable local fields and matches ids 0 to 9 in
        // onFieldChange. The null arguments are views that this layout does not provide.
        super(bindingComponent, root, 10
            , null, null, null, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1]
            , null, (net.synevio.components.databinding.PartTeaserMediaBadgeBinding) bindings[5], (net.synevio.components.databinding.PartTeaserMediaBadgeBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (net.synevio.components.databinding.PartBildplatzTextboxBinding) bindings[6], (net.synevio.components.databinding.PartBildplatzTextboxBinding) bindings[4]
            , null, null, null);
        this.imageViewTeaserEven.setTag(null);
        this.imageViewTeaserOdd.setTag(null);
        // Each include is registered as a contained binding, so its rebinds are driven from this
        // parent instead of being scheduled separately.
        setContainedBinding(this.mediaBadgeEven);
        setContainedBinding(this.mediaBadgeOdd);
        this.teaserContainer.setTag(null);
        setContainedBinding(this.textBoxEven);
        setContainedBinding(this.textBoxOdd);
        setRootTag(root);
        // listeners
        mCallback93 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // The listener created just before routes clicks to _internalCallbackOnClick with source
        // id 1. invalidateAll then replaces the initial all-ones dirty value with 0x400 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask that executeBindings tests (0x445, 0x444, 0x405,
                // 0x404, 0x400). A full invalidation therefore refreshes every view, and the click
                // listener is attached only on such a pass.
                mDirtyFlags = 0x400L;
        }
        // The includes keep their own dirty bits, so they must be invalidated separately.
        mediaBadgeOdd.invalidateAll();
        textBoxOdd.invalidateAll();
        mediaBadgeEven.invalidateAll();
        textBoxEven.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first. The includes are asked
        // afterwards, and the first one with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mediaBadgeOdd.hasPendingBindings()) {
            return true;
        }
        if (textBoxOdd.hasPendingBindings()) {
            return true;
        }
        if (mediaBadgeEven.hasPendingBindings()) {
            return true;
        }
        if (textBoxEven.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is recognised, and any other id returns false. A value of another
        // type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemBildplatz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBildplatz Item) {
        // Registering at local field 2 sends change reports for the item back through
        // onFieldChange case 2. Passing null drops the earlier registration.
        updateRegistration(2, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is in every mask except 0x400 alone. A new item therefore refreshes the
            // images, the visibilities and the items of the includes, but it does not reattach the
            // click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to every include, so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mediaBadgeOdd.setLifecycleOwner(lifecycleOwner);
        textBoxOdd.setLifecycleOwner(lifecycleOwner);
        mediaBadgeEven.setLifecycleOwner(lifecycleOwner);
        textBoxEven.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids come from the register calls: 0 is item.imageUrl and 6 is item.evenPosition (both
        // registered in executeBindings), and 2 is the item (registered in setItem). An id outside
        // 0 to 9 returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMediaBadgeEven((net.synevio.components.databinding.PartTeaserMediaBadgeBinding) object, fieldId);
            case 2 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemBildplatz) object, fieldId);
            case 3 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 4 :
                return onChangeMediaBadgeOdd((net.synevio.components.databinding.PartTeaserMediaBadgeBinding) object, fieldId);
            case 5 :
                return onChangeMediaBadge((net.synevio.components.databinding.PartTeaserMediaBadgeBinding) object, fieldId);
            case 6 :
                return onChangeItemEvenPosition((StateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeTextBoxEven((net.synevio.components.databinding.PartBildplatzTextboxBinding) object, fieldId);
            case 8 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 9 :
                return onChangeTextBoxOdd((net.synevio.components.databinding.PartBildplatzTextboxBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1 and returns true, which asks for a rebind; any
     * other field id is ignored. Every handler below follows the same pattern with its own bit
     * from the flag mapping.
     */
    private boolean onChangeItemImageUrl(StateFlow<java.lang.String> ItemImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaBadgeEven(net.synevio.components.databinding.PartTeaserMediaBadgeBinding MediaBadgeEven, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemBildplatz Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaBadgeOdd(net.synevio.components.databinding.PartTeaserMediaBadgeBinding MediaBadgeOdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaBadge(net.synevio.components.databinding.PartTeaserMediaBadgeBinding MediaBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEvenPosition(StateFlow<java.lang.Boolean> ItemEvenPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextBoxEven(net.synevio.components.databinding.PartBildplatzTextboxBinding TextBoxEven, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextBoxOdd(net.synevio.components.databinding.PartBildplatzTextboxBinding TextBoxOdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared in one locked step. A change that arrives mid-bind sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemBildplatz item = mItem;
        java.lang.Boolean itemEvenPositionBoolean = null;
        StateFlow<java.lang.Boolean> itemEvenPosition = null;
        int itemEvenPositionViewVISIBLEViewGONE = 0;
        boolean isEmptyItemImageUrl = false;
        StateFlow<java.lang.String> itemImageUrl = null;
        java.lang.String itemImageUrlGetValue = null;
        int itemEvenPositionViewGONEViewVISIBLE = 0;
        boolean itemEvenPositionBooleanExt0 = false;
        boolean notItemEvenPosition = false;
        int imageViewTeaserEvenVisibility = 0;
        int imageViewTeaserOddVisibility = 0;

        // 0x445 covers the image URL, the item and a full rebind. With a null item, itemImageUrl
        // stays null, and the registration call below drops any earlier URL observer.
        if ((dirtyFlags & 0x445L) != 0) {
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);

                if (itemImageUrl != null) {
                    // read item.imageUrl.getValue()
                    itemImageUrlGetValue = itemImageUrl.getValue();
                }


                // read TextUtils.isEmpty(item.imageUrl.getValue())
                isEmptyItemImageUrl = android.text.TextUtils.isEmpty(itemImageUrlGetValue);
            // Bits 0x1000 and 0x4000 mark an empty URL, and 0x800 and 0x2000 mark a non-empty one;
            // only the 0x2800 test below reads them. TextUtils.isEmpty treats a null URL and a
            // zero-length URL alike.
            if((dirtyFlags & 0x445L) != 0) {
                if(isEmptyItemImageUrl) {
                        dirtyFlags |= 0x5000L;
                }
                else {
                        dirtyFlags |= 0x2800L;
                }
            }
            // evenPosition is read here only when the item or a full rebind is dirty, not when
            // only the URL has changed.
            if((dirtyFlags & 0x444L) != 0) {

                if (item != null) {
                    // read item.evenPosition
                    itemEvenPosition = item.getEvenPosition();
                }
            // Registering at slot 6 routes later emissions of the flow to
            // onChangeItemEvenPosition.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, itemEvenPosition);


                if (itemEvenPosition != null) {
                    // read item.evenPosition.getValue()
                    itemEvenPositionBoolean = itemEvenPosition.getValue();
                }

                    // read safeUnbox(item.evenPosition.getValue())
                    itemEvenPositionBooleanExt0 = androidx.databinding.ViewDataBinding.safeUnbox(itemEvenPositionBoolean);
                // safeUnbox turns a null flow or a null value into false. Such an item is laid out
                // as odd: the even badge and text box are GONE and the odd ones are VISIBLE.
                if((dirtyFlags & 0x444L) != 0) {
                    if(itemEvenPositionBooleanExt0) {
                            dirtyFlags |= 0x14_0000L;
                    }
                    else {
                            dirtyFlags |= 0xa_0000L;
                    }
                }

                    // read item.evenPosition.getValue() ? View.GONE : View.VISIBLE
                    itemEvenPositionViewGONEViewVISIBLE = itemEvenPositionBooleanExt0 ? android.view.View.GONE : android.view.View.VISIBLE;


                    // read item.evenPosition.getValue() ? View.VISIBLE : View.GONE
                    itemEvenPositionViewVISIBLEViewGONE = itemEvenPositionBooleanExt0 ? android.view.View.VISIBLE : android.view.View.GONE;

                    // read !item.evenPosition.getValue()
                    notItemEvenPosition = !itemEvenPositionBooleanExt0;
            }
        }

        // with a non-empty image url the image views also depend on item.evenPosition
        if ((dirtyFlags & 0x2800L) != 0) {
                // When only bit 0x1 is dirty, the block above was skipped and notItemEvenPosition
                // would still be false, which would show the even image for an odd item. Reading
                // the flow again here gives the image views the current position. With a null item
                // the fallback is also null.
                StateFlow<java.lang.Boolean> itemEvenPositionForImage = item != null ? item.getEvenPosition() : itemEvenPosition;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, itemEvenPositionForImage);

                if (itemEvenPositionForImage != null) {
                    // read item.evenPosition.getValue()
                    itemEvenPositionBoolean = itemEvenPositionForImage.getValue();
                }

                    // read safeUnbox(item.evenPosition.getValue())
                    itemEvenPositionBooleanExt0 = androidx.databinding.ViewDataBinding.safeUnbox(itemEvenPositionBoolean);
                if((dirtyFlags & 0x444L) != 0) {
                    if(itemEvenPositionBooleanExt0) {
                            dirtyFlags |= 0x14_0000L;
                    }
                    else {
                            dirtyFlags |= 0xa_0000L;
                    }
                }
                // The non-empty branch always sets 0x2000 together with 0x800, so this assignment
                // runs whenever this block runs.
                if((dirtyFlags & 0x2000L) != 0) {
                    // read !item.evenPosition.getValue()
                    notItemEvenPosition = !itemEvenPositionBooleanExt0;
                }
        }

            if((dirtyFlags & 0x445L) != 0) {
                // Worked cases: an empty URL makes both image views GONE. A non-empty URL with
                // evenPosition true gives the even image VISIBLE and the odd image GONE, and with
                // false it gives the reverse.
                boolean hideImageViewTeaserEven = true;

                if (isEmptyItemImageUrl) {
                    // Overwriting the unboxed flag here affects only the odd image. The badge and
                    // text box visibilities were already stored in their own ints.
                    itemEvenPositionBooleanExt0 = true;
                }
                if (!isEmptyItemImageUrl) {
                    hideImageViewTeaserEven = notItemEvenPosition;
                }
                if((dirtyFlags & 0x445L) != 0) {
                    if(itemEvenPositionBooleanExt0) {
                            dirtyFlags |= 0x40_0000L;
                    }
                    else {
                            dirtyFlags |= 0x20_0000L;
                    }
                }
                if((dirtyFlags & 0x445L) != 0) {
                    if(hideImageViewTeaserEven) {
                            dirtyFlags |= 0x1_0000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read isEmptyItemImageUrl || item.evenPosition.getValue() ? View.GONE : View.VISIBLE
                imageViewTeaserOddVisibility = itemEvenPositionBooleanExt0 ? android.view.View.GONE : android.view.View.VISIBLE;
                // read isEmptyItemImageUrl || !item.evenPosition.getValue() ? View.GONE : View.VISIBLE
                imageViewTeaserEvenVisibility = hideImageViewTeaserEven ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        if ((dirtyFlags & 0x445L) != 0) {

            this.imageViewTeaserEven.setVisibility(imageViewTeaserEvenVisibility);
            this.imageViewTeaserOdd.setVisibility(imageViewTeaserOddVisibility);
        }
        // Both image views receive the same URL, including the one that is currently GONE,
        // whenever the URL, the item or the full flag is dirty.
        if ((dirtyFlags & 0x405L) != 0) {

            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageViewTeaserEven, itemImageUrlGetValue);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageViewTeaserOdd, itemImageUrlGetValue);
        }
        // The even badge and even text box show when evenPosition is true, and the odd ones show
        // otherwise. The odd badge receives the boxed value, which is null when the item or the
        // flow is absent.
        if ((dirtyFlags & 0x444L) != 0) {

            this.mediaBadgeEven.getRoot().setVisibility(itemEvenPositionViewVISIBLEViewGONE);
            this.mediaBadgeEven.setHide(notItemEvenPosition);
            this.mediaBadgeOdd.getRoot().setVisibility(itemEvenPositionViewGONEViewVISIBLE);
            this.mediaBadgeOdd.setHide(itemEvenPositionBoolean);
            this.textBoxEven.getRoot().setVisibility(itemEvenPositionViewVISIBLEViewGONE);
            this.textBoxOdd.getRoot().setVisibility(itemEvenPositionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            // The includes receive the item only when the item itself or a full rebind is dirty,
            // not when only one of its flows has emitted.
            this.mediaBadgeEven.setItem(item);
            this.mediaBadgeOdd.setItem(item);
            this.textBoxEven.setItem(item);
            this.textBoxOdd.setItem(item);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The listener is set only on a full rebind. It reads mItem at click time, so a later
            // item change needs no reattachment.
            this.teaserContainer.setOnClickListener(mCallback93);
        }
        // Pending work in each include runs now, within the same pass, so the parent and its
        // children are updated together.
        executeBindingsOn(mediaBadgeOdd);
        executeBindingsOn(textBoxOdd);
        executeBindingsOn(mediaBadgeEven);
        executeBindingsOn(textBoxEven);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemBildplatz item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = (item) != (null);
        // mItem is copied to a local before the null check, so a concurrent setItem(null) cannot
        // take effect between the check and the call. With no item the click does nothing, and
        // sourceId is not read because there is a single callback.
        if (itemJavaLangObjectNull) {

            item.onItemClicked();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item.imageUrl
        flag 1 (0x2L): mediaBadgeEven
        flag 2 (0x4L): item
        flag 3 (0x8L): containerTag
        flag 4 (0x10L): mediaBadgeOdd
        flag 5 (0x20L): mediaBadge
        flag 6 (0x40L): item.evenPosition
        flag 7 (0x80L): textBoxEven
        flag 8 (0x100L): actionIcon
        flag 9 (0x200L): textBoxOdd
        flag 10 (0x400L): null
    flag mapping end*/
}
