/*
 * Fills a playlist track row from an ItemAudioPlaylistTrack: text and duration strings, premium
 * label and plus icon visibility, and a bold title while the item's isSelected ObservableBoolean
 * is true. Unlike the episode row, the item itself is observed. A whole-object change notification
 * from it therefore refreshes every item-derived view without a new setItem call. Row clicks go
 * through one callback that reads the current item and passes it the row's Context.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;

public class ItemAudioPlaylistTrackBindingImpl extends ItemAudioPlaylistTrackBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found only by id; all five views are found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Bits: 0x1 means the item was replaced or notified a change, 0x2 isSelected changed and 0x4 a
     * full rebind. The higher bits 0x8 to 0x100 are branch markers written only to the local copy.
     */
    private long mDirtyFlags = -1L;

    public ItemAudioPlaylistTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAudioPlaylistTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the item and 1 is item.isSelected. Slots: 1 premiumLabel, 2
        // imageViewFplus, 3 textViewTitle, 4 textViewDuration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        this.imageViewFplus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.premiumLabel.setTag(null);
        this.textViewDuration.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setItem((net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering before storing moves the observer from the old item to the new one, so only the
     * current item can dirty this row; null unregisters.
     */
    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack Item) {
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
                return onChangeItem((net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack) object, fieldId);
            case 1 :
                return onChangeItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a whole-object notification, counts. A notification for one named property
     * returns false and does not trigger a rebind.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsSelected(androidx.databinding.ObservableBoolean ItemIsSelected, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemShowPremiumLabelViewVISIBLEViewGONE = 0;
        java.lang.String itemDurationString = null;
        int itemShowPlusIconViewVISIBLEViewGONE = 0;
        net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack item = mItem;
        boolean itemShowPremiumLabel = false;
        androidx.databinding.ObservableBoolean itemIsSelected = null;
        java.lang.String itemText = null;
        boolean itemIsSelectedGet = false;
        boolean itemShowPlusIcon = false;

        // 0x7 covers every bit. Example: a selection toggle sets only 0x2, so the 0x5 block below
        // is skipped and only the bold state is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 is item and full, and all four item properties are read together. With a null
            // item the strings stay null and both badges resolve to GONE.
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.durationString
                    itemDurationString = item.getDurationString();
                    // read item.showPremiumLabel
                    itemShowPremiumLabel = item.getShowPremiumLabel();
                    // read item.text
                    itemText = item.getText();
                    // read item.showPlusIcon
                    itemShowPlusIcon = item.getShowPlusIcon();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemShowPremiumLabel) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemShowPlusIcon) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.showPremiumLabel ? View.VISIBLE : View.GONE
                itemShowPremiumLabelViewVISIBLEViewGONE = ((itemShowPremiumLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read item.showPlusIcon ? View.VISIBLE : View.GONE
                itemShowPlusIconViewVISIBLEViewGONE = ((itemShowPlusIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                // This sits outside the 0x5 check, so isSelected is re-read and re-registered on
                // every pass. That picks up a different ObservableBoolean when the item changes.
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
                // Local field 1 now listens to the current flag, and the previous one is released.
                updateRegistration(1, itemIsSelected);


                if (itemIsSelected != null) {
                    // read item.isSelected.get()
                    itemIsSelectedGet = itemIsSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsSelectedGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageViewFplus.setVisibility(itemShowPlusIconViewVISIBLEViewGONE);
            this.premiumLabel.setVisibility(itemShowPremiumLabelViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDuration, itemDurationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemText);
        }
        // Attached only on full invalidation; the callback looks up mItem when clicked, so it
        // never needs replacing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback45);
        }
        // Runs on any dirty bit, so bold follows the latest isSelected value even when only the
        // flag changed.
        if ((dirtyFlags & 0x7L) != 0) {

            net.synevio.components.util.databinding.TextViewBindings.isBold(this.textViewTitle, itemIsSelectedGet);
        }
    }

    /**
     * The single callback ignores sourceId. With no item set the click is dropped; otherwise the
     * item handles it with the row's Context.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onItemClick(getRoot().getContext());
        }
    }
}
