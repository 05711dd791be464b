/*
 * Binds a ReadingHistoryItem to one row: a teaser image, a title, a tag text and a plus icon under
 * a ConstraintLayout root. The constructor maps the views, creates the root's click callback and
 * calls invalidateAll. After that, setItem or a whole-object change on the item sets bit 0x1 in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears the flags under the object
 * lock and writes text, image and visibility from the item. Clicks on the root reach whichever
 * item mItem holds at that moment.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemReadingHistoryBindingImpl extends ItemReadingHistoryBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tagLayout has no bound expression, so it is located by id. The value 5 is its slot in
        // the bindings array, matching the LinearLayout cast from bindings[5] below.
        sViewsWithIds.put(R.id.tagLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public ItemReadingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReadingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable slot, slot 0, for the item. The casts must line up
        // with the order of the superclass constructor's parameters.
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
        mCallback53 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Bit 0x2 from invalidateAll is inside every mask tested in executeBindings, so the first
        // pass binds both the click listener and all item values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 instead of OR-ing it in, which drops other pending bits.
                // Nothing is lost, because every item-derived write is guarded by mask 0x3, which
                // includes 0x2.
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
        // item is the only variable accepted. Any other id returns false and changes nothing, and
        // an object of the wrong type fails the cast with ClassCastException.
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
        // Only a BR._all notification marks the row dirty. A notification for any single field id
        // returns false, and the views keep their values.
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
            // The flags are copied and cleared inside the lock. A change that arrives while the
            // views are being written then sets fresh bits and causes another pass instead of
            // being wiped.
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



                // With a null item the locals keep their defaults: null title and tag,
                // showPlusIcon false and a null URL that counts as empty. The result is plusIcon
                // GONE, teaserImageView GONE and tagTextView INVISIBLE. The URL is requested for
                // the mini_teaser_image_size dimension, which getDimension returns in pixels.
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
            // The tag test is a null check only, so an empty tag string keeps tagTextView VISIBLE
            // with no text. The image URL uses TextUtils.isEmpty, so both null and "" hide the
            // image. A null tag uses INVISIBLE and keeps its space, while a missing image uses
            // GONE and gives its space up.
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
        // The listener is attached only when bit 0x2 is set, never on item swaps alone. It needs
        // no refresh because the callback reads mItem when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback53);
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
        // A click while no item is bound does nothing. sourceId is not checked because the
        // constructor creates just one callback, with id 1.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
