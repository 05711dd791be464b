/*
 * Binds a SnacksFilterAddItem to a filter tile of topic image, title and select icon, and sets the
 * root's start and end margins. Two things are observed: the item in slot 0 (bit 0x1) and the
 * item's selected ObservableBoolean in slot 1 (bit 0x2). invalidateAll uses bit 0x4.
 * executeBindings splits the work by mask: 0x7 redraws the icon, 0x5 rewrites image, title and
 * margins, and 0x4 attaches the root's click listener. A root click calls toggleSnacksFilter on
 * the current item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemSnacksWidgetFilterBindingImpl extends ItemSnacksWidgetFilterBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone, so all four bound views are located by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    public ItemSnacksWidgetFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSnacksWidgetFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the item and 1 for its selected flag.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.addIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.snacksFilterTitle.setTag(null);
        this.topicImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside all three masks used in executeBindings (0x7, 0x5 and 0x4),
                // so a full invalidation refreshes every view and the listener.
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
            setItem((net.synevio.components.screens.models.snacks.SnacksFilterAddItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.snacks.SnacksFilterAddItem Item) {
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
            case 1 :
                // Slot 1 holds the selected ObservableBoolean registered during executeBindings.
                // Only its BR._all notification sets bit 0x2.
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.snacks.SnacksFilterAddItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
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
        android.graphics.drawable.Drawable itemSelectedAddIconAndroidDrawableDrawableAddIconAddIconAndroidDrawableDrawableDeselectAddIcon = null;
        java.lang.String itemImageUrl = null;
        int itemGetMarginStartAddIconContextMargin = 0;
        int itemGetMarginEndAddIconContextMargin = 0;
        java.lang.String itemFilterName = null;
        androidx.databinding.ObservableBoolean itemSelected = null;
        boolean itemSelectedGet = false;
        net.synevio.components.screens.models.snacks.SnacksFilterAddItem item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // If only the selected flag changed (dirty 0x2), this read is skipped, and the
                    // 0x5 test below skips the margin, title and image writes too. Only the icon
                    // is redrawn, and the zero or null defaults never reach the views.
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                        // read item.getMarginStart(root.context)
                        itemGetMarginStartAddIconContextMargin = item.getMarginStart(getRoot().getContext());
                        // read item.filterName
                        itemFilterName = item.getFilterName();
                        // read item.getMarginEnd(root.context)
                        itemGetMarginEndAddIconContextMargin = item.getMarginEnd(getRoot().getContext());
                    }


                    // read item.selected
                    itemSelected = item.getSelected();
                }
                // Registering slot 1 on every pass moves the observer to the selected flag of
                // whichever item is now bound. When there is no item, null is passed.
                updateRegistration(1, itemSelected);


                if (itemSelected != null) {
                    // read item.selected.get()
                    itemSelectedGet = itemSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // A selected item shows ic_deselect and an unselected one shows ic_select. Without
                // an item or flag, itemSelectedGet stays false, so ic_select is shown.
                if(itemSelectedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.selected.get() ? @drawable/ic_deselect : @drawable/ic_select
                itemSelectedAddIconAndroidDrawableDrawableAddIconAddIconAndroidDrawableDrawableDeselectAddIcon = ((itemSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(addIcon.getContext(), R.drawable.ic_deselect)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(addIcon.getContext(), R.drawable.ic_select)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            net.synevio.components.util.databinding.ImageViewBindings.setSrcCompat(this.addIcon, itemSelectedAddIconAndroidDrawableDrawableAddIconAddIconAndroidDrawableDrawableDeselectAddIcon);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The margins are computed by the item from the root's context. With a null item both
            // writes pass 0, and the title and image get null.
            net.synevio.components.util.databinding.ViewBindings.setMarginStart(this.mboundView0, itemGetMarginStartAddIconContextMargin);
            net.synevio.components.util.databinding.ViewBindings.setMarginEnd(this.mboundView0, itemGetMarginEndAddIconContextMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snacksFilterTitle, itemFilterName);
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.topicImage, itemImageUrl, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidation. The callback reads mItem at
            // click time, so item swaps need no update.
            this.mboundView0.setOnClickListener(mCallback52);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.snacks.SnacksFilterAddItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        itemJavaLangObjectNull = (item) != (null);
        // A click with no item bound does nothing.
        if (itemJavaLangObjectNull) {


            item.toggleSnacksFilter();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
