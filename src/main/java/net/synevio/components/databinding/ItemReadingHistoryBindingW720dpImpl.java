/*
 * Binds a ReadingHistoryItem to a row of teaser image, title, tag and plus icon under a
 * ConstraintLayout root, with the same logic as the other ItemReadingHistoryBinding implementation
 * but its own callback field, mCallback28. Construction maps the views, installs the root's click
 * callback and invalidates everything. setItem, or a whole-object notification from the item, sets
 * bit 0x1 and requests a rebind. executeBindings then swaps mDirtyFlags to zero under the lock and
 * writes the item's values into the views. A root click forwards to the item held in mItem at that
 * time.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemReadingHistoryBindingW720dpImpl extends ItemReadingHistoryBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tagLayout is looked up by id rather than by binding tag. Its value 5 is the index the
        // constructor reads as the LinearLayout.
        sViewsWithIds.put(R.id.tagLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ItemReadingHistoryBindingW720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReadingHistoryBindingW720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: observable slot 0, which setItem points at the item. The
        // casts follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plusIcon.setTag(null);
        this.tagTextView.setTag(null);
        this.teaserImageView.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets bit 0x2. Both the listener check (0x2) and the item checks (0x3)
        // contain that bit, so the first pass does everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards other pending bits. That is harmless because 0x2 alone
                // already triggers every write in executeBindings.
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
        // Only the item variable is handled here. Other ids leave the binding untouched and return
        // false. A value that is not a ReadingHistoryItem throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.profile.ReadingHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.profile.ReadingHistoryItem Item) {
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
                return onChangeItem((net.synevio.components.screens.models.profile.ReadingHistoryItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.profile.ReadingHistoryItem Item, int fieldId) {
        // A BR._all notification from the item sets bit 0x1 and returns true. Notifications naming
        // one specific field return false, and no rebind follows.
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
            // Reading and zeroing the flags under one lock means a setItem during the pass sets
            // new bits and schedules another pass rather than being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        java.lang.String itemTitle = null;
        java.lang.String itemTag = null;
        boolean itemShowPlusIcon = false;
        int itemTagIsEmptyViewINVISIBLEViewVISIBLE = 0;
        int itemImageUrlIsEmptyViewGONEViewVISIBLE = 0;
        boolean itemTagIsEmpty = false;
        int itemShowPlusIconViewVISIBLEViewGONE = 0;
        boolean itemImageUrlIsEmpty = false;
        net.synevio.components.screens.models.profile.ReadingHistoryItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // If no item is set, the defaults hold: title and tag stay null, showPlusIcon
                // stays false and the URL stays null. That yields plusIcon GONE, teaserImageView
                // GONE and tagTextView INVISIBLE. The image URL is asked for at the
                // mini_teaser_image_size dimension in pixels.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl(teaserImageView.getResources().getDimension(R.dimen.mini_teaser_image_size));
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.tag
                    itemTag = item.getTag();
                    // read item.showPlusIcon
                    itemShowPlusIcon = item.getShowPlusIcon();
                }


                // read item.showPlusIcon ? View.VISIBLE : View.GONE
                itemShowPlusIconViewVISIBLEViewGONE = ((itemShowPlusIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowPlusIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.imageUrl)
                itemImageUrlIsEmpty = android.text.TextUtils.isEmpty(itemImageUrl);
                // read item.tag == null
                itemTagIsEmpty = (itemTag) == (null);
            // A tag counts as missing only when null, so "" still shows tagTextView as VISIBLE but
            // blank, while TextUtils.isEmpty above hides the image for null and "" alike. A
            // missing tag keeps its space (INVISIBLE); a missing image collapses (GONE).
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTagIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemImageUrlIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(item.imageUrl) ? View.GONE : View.VISIBLE
                itemImageUrlIsEmptyViewGONEViewVISIBLE = ((itemImageUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (item.tag == null) ? View.INVISIBLE : View.VISIBLE
                itemTagIsEmptyViewINVISIBLEViewVISIBLE = ((itemTagIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Bit 0x2 comes only from invalidateAll, so item swaps leave the listener alone. The
        // callback looks up mItem itself on every click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.plusIcon.setVisibility(itemShowPlusIconViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextView, itemTag);
            this.tagTextView.setVisibility(itemTagIsEmptyViewINVISIBLEViewVISIBLE);
            this.teaserImageView.setVisibility(itemImageUrlIsEmptyViewGONEViewVISIBLE);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.teaserImageView, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.profile.ReadingHistoryItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // With no item bound the click is dropped. sourceId is ignored because only callback id 1
        // exists in this binding.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
