/*
 * Binds a notification switch row to a NotificationSwitchItem: the item's name labels the switch,
 * its description fills the text view, and its isPushActive LiveData drives the checked state in
 * both directions. Changes are recorded as bits in mDirtyFlags and applied later in one
 * executeBindings pass after requestRebind: 0x1 means the LiveData value changed, 0x2 the item was
 * replaced, and 0x4 a full invalidate. Toggling the switch writes the new value back into the
 * LiveData through the inverse listener. That LiveData's observer then sets bit 0x1, so the
 * checked state is applied again.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;

public class ItemNotificationSwitchBindingImpl extends ItemNotificationSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView2;

    public ItemNotificationSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds three bound views, so mapBindings returns an array of size 3: index 0
        // is the LinearLayout, 1 the switch and 2 the description text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNotificationSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is declared; slot 0 is the one onFieldChange and
        // executeBindings use for the isPushActive LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is reset to null once its view has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (net.synevio.components.util.views.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.notificationSwitch.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so with no item yet the texts are set to null and the switch
        // unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping other bits, because bit 0x4 on its own
                // already selects every branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.item returns false, telling the caller this layout has no
        // such variable.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.NotificationSwitchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.NotificationSwitchItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read name, description and isPushActive, but it
            // does not reinstall the switch listener, which only bit 0x4 does.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with the isPushActive LiveData, so this cast
                // holds.
                return onChangeItemIsPushActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsPushActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemIsPushActive, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty; any other field id is
        // ignored and reported as unhandled.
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
            // The flags are copied and cleared under the lock, so changes that arrive while views
            // are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemDescription = null;
        boolean itemIsPushActiveGet = false;
        net.synevio.components.screens.models.NotificationSwitchItem item = mItem;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemIsPushActive = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                        // read item.description
                        itemDescription = item.getDescription();
                    }
                }

                if (item != null) {
                    // read item.isPushActive
                    itemIsPushActive = item.isPushActive();
                }
                // Slot 0 is registered again on every dirty pass, so a replaced item's LiveData is
                // observed rather than the old one.
                updateLiveDataRegistration(0, itemIsPushActive);


                if (itemIsPushActive != null) {
                    // read item.isPushActive.getValue()
                    itemIsPushActiveGet = ViewDataBinding.safeUnbox(itemIsPushActive.getValue());
                }
        }
        // Example: after a toggle only bit 0x1 is set; 0x1 & 0x6 is 0, so the texts are left
        // alone, while 0x1 & 0x7 is nonzero and the checked state below is applied again.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationSwitch, itemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, itemIsPushActiveGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full invalidate (bit 0x4); no plain checked-change listener is
            // set, only the inverse listener that feeds the LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.notificationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, notificationSwitchandroidCheckedAttrChanged);
        }
    }
    @NonNull
    private InverseBindingListener notificationSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.isPushActive
            //         is item.isPushActive().setValue(newValue)
            boolean newValue = notificationSwitch.isChecked();
            net.synevio.components.screens.models.NotificationSwitchItem item = mItem;
            // With no item or no LiveData, the user's toggle is stored nowhere.
            if (item != null) {
                // item.isPushActive
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemIsPushActive = item.isPushActive();
                // item.isPushActive != null
                boolean itemIsPushActive1 = (itemIsPushActive) != (null);
                if (itemIsPushActive1) {


                    itemIsPushActive.setValue((boolean) newValue);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
