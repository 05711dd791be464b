/*
 * Binds a snacks filter "add" card: an optional rounded image, the filter name and a themed
 * background, plus a tap on the card that calls toggleSnacksFilter on the current item. setItem or
 * setVariable stores the item, registers it as observed slot 0 and schedules a rebind.
 * executeBindings then reads the item's image URL, dark-theme flag, name and corner radius, and
 * applies visibility, padding, colors and text. The click listener is built once in the
 * constructor and attached only on a full invalidation pass; it reads mItem when the tap happens,
 * not when it was attached.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemSnacksAddCardBindingImpl extends ItemSnacksAddCardBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only iconTypeImageView is found by id, into slot 4; nothing in this class writes to it after
     * passing it to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconTypeImageView, 4);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback64;

    public ItemSnacksAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root FrameLayout, 1 the clickable ConstraintLayout, 2 and 3 the
        // bound image and text, and 4 the id-only icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSnacksAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.filterImageView.setTag(null);
        this.imageText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Runs after the listener is built, so the first pass, carrying bit 0x2, can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate bit, which both forces a full rebind and lets the click
                // listener be attached.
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.snacks.SnacksFilterAddItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(net.synevio.components.screens.models.snacks.SnacksFilterAddItem Item) {
        // Registers the item in observed slot 0 so its whole-object notifications reach
        // onFieldChange.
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
                return onChangeItem((net.synevio.components.screens.models.snacks.SnacksFilterAddItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.snacks.SnacksFilterAddItem Item, int fieldId) {
        // A change reported for one property id returns false and does not rebind; only BR._all
        // sets bit 0x1.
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
        // Snapshot and clear under the lock, so changes made during this pass schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.snacks.SnacksFilterAddItem Item = mItem;
        int darkThemeWindowBackgroundNightmodeH012 = 0;
        boolean itemImageUrlEmpty = false;
        int boxImageTextDrawable = 0;
        boolean itemDarkTheme = false;
        int darkThemeWindowBackgroundNightmodeH011 = 0;
        float dimenValue = 0;
        java.lang.String itemFilterName = null;
        int itemCornerRadius = 0;
        java.lang.String itemImageUrl = null;
        int itemImageUrlEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the URL stays null and the radius stays 0, so the image is hidden,
            // padding uses space_empty, colors take the light branch and no name is shown.
            if (Item != null) {
                // read item.imageUrl
                itemImageUrl = Item.getImageUrl();
                // read item.darkTheme
                itemDarkTheme = Item.getDarkTheme();
                // read item.filterName
                itemFilterName = Item.getFilterName();
                // read item.cornerRadius
                itemCornerRadius = Item.getCornerRadius();
            }
            // These branch bits stay in the local copy and are never written back to mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemDarkTheme) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read TextUtils.isEmpty(item.imageUrl)
            itemImageUrlEmpty = android.text.TextUtils.isEmpty(itemImageUrl);
            // read item.darkTheme ? @color/window_background_nightmode : @color/h01
            darkThemeWindowBackgroundNightmodeH011 = ((itemDarkTheme) ? (getColorFromResource(mboundView1, R.color.window_background_nightmode)) : (getColorFromResource(mboundView1, R.color.h01)));
            // read item.darkTheme ? @color/s01 : @color/snack_filter_image_text_color
            darkThemeWindowBackgroundNightmodeH012 = ((itemDarkTheme) ? (getColorFromResource(imageText, R.color.s01)) : (getColorFromResource(imageText, R.color.snack_filter_image_text_color)));
            // A zero radius sets boxImageTextDrawable to 1 and selects space_empty padding; for
            // example a radius of 12 sets it to 0 and selects space_small.
            if (itemCornerRadius == 0) {
                boxImageTextDrawable = 1;
            }
            else {
                boxImageTextDrawable = 0;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemImageUrlEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(boxImageTextDrawable != 0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // TextUtils.isEmpty treats both null and "" as empty, so a missing URL hides the image
            // with GONE, which also removes its layout space.
            if(itemImageUrlEmpty) {
                itemImageUrlEmptyViewVISIBLEViewGONE = android.view.View.GONE;
            } else {
                itemImageUrlEmptyViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            // read item.cornerRadius == 0 ? @dimen/space_empty : @dimen/space_small
            dimenValue = filterImageView.getResources().getDimension((boxImageTextDrawable != 0) ? R.dimen.space_empty : R.dimen.space_small);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setPadding puts the one dimension on all four sides; getDimension already returned
            // it in pixels.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.filterImageView, dimenValue);
            this.filterImageView.setVisibility(itemImageUrlEmptyViewVISIBLEViewGONE);
            // The URL and radius are passed on even when the view was just hidden, so a null URL
            // still reaches this helper.
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrlWithRoundedCorners(this.filterImageView, itemImageUrl, itemCornerRadius);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageText, itemFilterName);
            this.imageText.setTextColor(darkThemeWindowBackgroundNightmodeH012);
            // The themed color is wrapped as a ColorDrawable to become the card background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(darkThemeWindowBackgroundNightmodeH011));
        }
        // Only the invalidate bit attaches the listener, so setting a new item alone never
        // re-attaches it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        net.synevio.components.screens.models.snacks.SnacksFilterAddItem Item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is read at tap time, so a tap before any item is set, or after it is set to null,
        // does nothing.
        itemJavaLangObjectNull = (Item) != (null);
        if (itemJavaLangObjectNull) {


            Item.toggleSnacksFilter();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
