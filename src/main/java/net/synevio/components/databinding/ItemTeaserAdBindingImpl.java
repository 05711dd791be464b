/*
 * Keeps the ad teaser views in step with a TeaserItemAd. setItem and the observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes those bits, clears them
 * and updates only the views whose inputs changed. Observable slots are numbered 0 for
 * item.adView, 1 for item and 2 for item.showHideOption, and onFieldChange uses the same numbers.
 * A click on the close icon goes through mCallback65 to _internalCallbackOnClick, which calls
 * hideAd on whatever item is current at click time.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTeaserAdBindingImpl extends ItemTeaserAdBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;

    public ItemTeaserAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two views of the layout into an array, with the container at
        // index 0 and the close icon at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTeaserAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the view tags that mapBindings has already used to locate these views.
        this.closeIcon.setTag(null);
        this.teaserAdContainer.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding call on that view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback65 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Sets the initial-binding flag 0x8 so that the first executeBindings pass fills in every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because 0x8 is part of both the 0xb and
                // 0xe masks, so every view is rebound anyway.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than BR.item, telling the caller that this layout has no
        // such variable.
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemAd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemAd Item) {
        // Registers the item in slot 1, so its change notifications reach onFieldChange with
        // localFieldId 1.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is part of both 0xb and 0xe, so a new item refreshes both the ad container
            // and the close icon's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAdView((androidx.databinding.ObservableField<net.synevio.components.util.ads.AdView>) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemAd) object, fieldId);
            case 2 :
                return onChangeItemShowHideOption((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAdView(androidx.databinding.ObservableField<net.synevio.components.util.ads.AdView> ItemAdView, int fieldId) {
        // Only BR._all marks the field dirty. Any other property id returns false and causes no
        // rebind.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemAd Item, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowHideOption(androidx.databinding.ObservableBoolean ItemShowHideOption, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemAd item = mItem;
        androidx.databinding.ObservableField<net.synevio.components.util.ads.AdView> itemAdView = null;
        boolean itemShowHideOptionGet = false;
        net.synevio.components.util.ads.AdView itemAdViewGet = null;
        int itemShowHideOptionViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean itemShowHideOption = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xb covers initial, item and adView. Example: when only the adView field
                // notifies, the flags are 0x1, so 0x1 & 0xb is nonzero and 0x1 & 0xe is 0, and
                // only the container is refreshed.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (item != null) {
                            // read item.adView
                            itemAdView = item.getAdView();
                        }
                        // Moves slot 0 to the current adView field, even when it is null, so later
                        // changes on that field arrive as bit 0x1.
                        updateRegistration(0, itemAdView);


                        if (itemAdView != null) {
                            // read item.adView.get()
                            itemAdViewGet = itemAdView.get();
                        }
                }
                // Mask 0xe covers initial, item and showHideOption, so replacing the whole item
                // also recomputes the visibility.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (item != null) {
                            // read item.showHideOption
                            itemShowHideOption = item.getShowHideOption();
                        }
                        // Moves slot 2 to the current showHideOption so that toggling it sets bit
                        // 0x4.
                        updateRegistration(2, itemShowHideOption);


                        if (itemShowHideOption != null) {
                            // read item.showHideOption.get()
                            itemShowHideOptionGet = itemShowHideOption.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(itemShowHideOptionGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read item.showHideOption.get() ? View.VISIBLE : View.GONE
                        itemShowHideOptionViewVISIBLEViewGONE = ((itemShowHideOptionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The listener is attached only on the initial pass. It never needs rebinding because the
        // callback reads mItem when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeIcon.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null item or a null showHideOption leaves the value false, which hides the close
            // icon with GONE.
            this.closeIcon.setVisibility(itemShowHideOptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // itemAdViewGet is null when the item, its adView field or that field's value is null.
            net.synevio.components.util.databinding.AdViewBindings.addViewToLayout(this.teaserAdContainer, itemAdViewGet);
        }
    }
    /**
     * Reads mItem once into a local, so that a concurrent setItem cannot change it between the
     * null check and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemAd item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            // A click while no item is set does nothing.
            item.hideAd();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.adView
        flag 1 (0x2L): item
        flag 2 (0x4L): item.showHideOption
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): item.showHideOption.get() is false
        flag 5 (0x20L): item.showHideOption.get() is true
    flag mapping end*/
}
