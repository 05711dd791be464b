/*
 * Binds one paywall session item to a row holding a platform icon and three text views, and picks
 * colors and the icon from the item's dark-theme and app-session flags. Callers pass the item
 * through setItem or setVariable, which set a dirty bit and schedule a rebind. executeBindings
 * later reads the item's getters and pushes text, colors and the drawable onto the views. The item
 * is registered as observed slot 0, so a whole-object change notification from it also marks the
 * row dirty. All pending state lives in the one mDirtyFlags mask, read and written under the
 * binding's own lock.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemSessionPaywallSingleSessionBindingImpl extends ItemSessionPaywallSingleSessionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSessionPaywallSingleSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a five-slot array: slot 0 is the root ConstraintLayout,
        // and slots 1 to 4 hold the icon and the three text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSessionPaywallSingleSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the one setItem registers and
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free again.
        this.imageViewPlatform.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDateTime.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting mask with the invalidate bit, so the first pass binds
        // every view even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 means a full rebind, and dropping a pending 0x1
                // loses nothing because executeBindings tests both bits together with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.paywall.PaywallSingleSessionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(net.synevio.components.screens.models.paywall.PaywallSingleSessionItem Item) {
        // Registers the new item in observed slot 0 in place of the previous one, so notifications
        // from it reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the views update on the later rebind, not inside
            // this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other slot falls through to false.
                return onChangeItem((net.synevio.components.screens.models.paywall.PaywallSingleSessionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.paywall.PaywallSingleSessionItem Item, int fieldId) {
        // Only whole-object notifications mark the row dirty; a change reported for one property
        // id returns false and causes no rebind.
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
        // Taking and zeroing the mask under the lock means a setItem that arrives during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once, so the whole pass works from one item.
        net.synevio.components.screens.models.paywall.PaywallSingleSessionItem Item = mItem;
        java.lang.String dateTimeGetDateTime = null;
        android.graphics.drawable.Drawable localMobileAppDrawable = null;
        boolean itemDarkTheme = false;
        boolean appSession = false;
        int textViewDateTimeAndroidColorColorFillPermanentWhiteTextViewDateTimeAndroidColorS06 = 0;
        int textViewDescriptionAndroidColorColorFillPermanentWhiteTextViewDescriptionAndroidColorS06 = 0;
        int textViewTitleAndroidColorColorFillPermanentWhiteTextViewTitleAndroidColorS06 = 0;
        android.graphics.drawable.Drawable localNotebookDrawable = null;
        java.lang.String descriptionGetDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every value keeps its default: no texts, darkTheme false and
            // appSession false, so the row gets the s06 colors and the notebook icon.
            if (Item != null) {
                // read item.darkTheme
                itemDarkTheme = Item.getDarkTheme();
                // read item.dateTime
                dateTimeGetDateTime = Item.getDateTime();
                // read item.description
                descriptionGetDescription = Item.getDescription();
                // read item.appSession
                appSession = Item.isAppSession();
            }
            // These bits go only into the local copy and are never written back to mDirtyFlags;
            // they record which branch each expression took in this pass.
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemDarkTheme) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemDarkTheme) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if(itemDarkTheme) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x80 is set only for an app session, and the mobile-app drawable below is loaded
            // only when it is set.
            if ((dirtyFlags & 0x3L) != 0) {
                if(appSession) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read itemDarkTheme ? @color/color_fill_permanent_white : @color/s06
            textViewDateTimeAndroidColorColorFillPermanentWhiteTextViewDateTimeAndroidColorS06 = ((itemDarkTheme) ? (getColorFromResource(textViewDateTime, R.color.color_fill_permanent_white)) : (getColorFromResource(textViewDateTime, R.color.s06)));
            // read itemDarkTheme ? @color/color_fill_permanent_white : @color/s06
            textViewDescriptionAndroidColorColorFillPermanentWhiteTextViewDescriptionAndroidColorS06 = ((itemDarkTheme) ? (getColorFromResource(textViewDescription, R.color.color_fill_permanent_white)) : (getColorFromResource(textViewDescription, R.color.s06)));
            // read itemDarkTheme ? @color/color_fill_permanent_white : @color/s06
            textViewTitleAndroidColorColorFillPermanentWhiteTextViewTitleAndroidColorS06 = ((itemDarkTheme) ? (getColorFromResource(textViewTitle, R.color.color_fill_permanent_white)) : (getColorFromResource(textViewTitle, R.color.s06)));
        }

        // Example: appSession true and darkTheme true set 0x80 and load ic_mobile_app_dark; with
        // appSession false this load is skipped and the local drawable stays null.
        if ((dirtyFlags & 0x80L) != 0) {
            // read ImageView.getContext().getDrawable(itemDarkTheme ? @drawable/ic_mobile_app_dark : @drawable/ic_mobile_app)
            localMobileAppDrawable = (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewPlatform.getContext(), itemDarkTheme ? R.drawable.ic_mobile_app_dark: R.drawable.ic_mobile_app));
        }

        // App sessions reuse the drawable loaded above; every other session loads ic_notebook,
        // with no theme variant.
        if ((dirtyFlags & 0x3L) != 0) {
            // read appSession ? localMobileAppDrawable : ImageView.getContext().getDrawable(@drawable/ic_notebook)
            localNotebookDrawable = (appSession ? localMobileAppDrawable : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewPlatform.getContext(), R.drawable.ic_notebook));
        }

        // Both dirty bits lead here; the title view gets only its color in this binding, not its
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewPlatform, localNotebookDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDateTime, dateTimeGetDateTime);
            this.textViewDateTime.setTextColor(textViewDateTimeAndroidColorColorFillPermanentWhiteTextViewDateTimeAndroidColorS06);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, descriptionGetDescription);
            this.textViewDescription.setTextColor(textViewDescriptionAndroidColorColorFillPermanentWhiteTextViewDescriptionAndroidColorS06);
            this.textViewTitle.setTextColor(textViewTitleAndroidColorColorFillPermanentWhiteTextViewTitleAndroidColorS06);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
