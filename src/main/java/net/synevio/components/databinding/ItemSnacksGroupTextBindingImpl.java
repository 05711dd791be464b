/*
 * Binds one text chip that shows a group name with a theme-dependent text color and border
 * background, and calls removeFilter on the current item when it is tapped. setItem stores the
 * item without observing it, so changes inside the item reach the view only when setItem is called
 * again or the binding is invalidated. executeBindings applies name, color and background when
 * either dirty bit is set, and attaches the click listener only on a full invalidation.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemSnacksGroupTextBindingImpl extends ItemSnacksGroupTextBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final net.synevio.components.util.views.CustomTextView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback160;

    public ItemSnacksGroupTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A single slot: the root CustomTextView is itself the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSnacksGroupTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange returning false in every case.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (net.synevio.components.util.views.CustomTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback160 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate bit, forcing a full rebind and letting the listener be
                // attached.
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
            setItem((net.synevio.components.screens.models.snacks.GroupTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(net.synevio.components.screens.models.snacks.GroupTextItem Item) {
        // The item is not registered as observed, so only replacing it or invalidating refreshes
        // the chip.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.snacks.GroupTextItem Item = mItem;
        java.lang.String itemGroupName = null;
        boolean itemDarkTheme = false;
        int darkThemeS05S05S06S06 = 0;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableDarkThemeBoxBorderSelectorLightBoxBorderSelectorDark = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the name stays null and darkTheme stays false, giving s06 text on
            // box_border_selector_dark.
            if (Item != null) {
                // read item.darkTheme
                itemDarkTheme = Item.getDarkTheme();
                // read item.groupName
                itemGroupName = Item.getGroupName();
            }
            // These branch bits stay in the local copy and are never written back to mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemDarkTheme) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read item.darkTheme ? @color/s05 : @color/s06
            darkThemeS05S05S06S06 = ((itemDarkTheme) ? (getColorFromResource(mboundView0, R.color.s05)) : (getColorFromResource(mboundView0, R.color.s06)));
            // read item.darkTheme ? @drawable/box_border_selector_light : @drawable/box_border_selector_dark
            mboundView0AndroidDrawableDarkThemeBoxBorderSelectorLightBoxBorderSelectorDark = (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), itemDarkTheme ? R.drawable.box_border_selector_light: R.drawable.box_border_selector_dark));
        }
        // Example: darkTheme true gives s05 text on box_border_selector_light; false gives s06 on
        // box_border_selector_dark.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableDarkThemeBoxBorderSelectorLightBoxBorderSelectorDark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemGroupName);
            this.mboundView0.setTextColor(darkThemeS05S05S06S06);
        }
        // Only the invalidate bit attaches the listener, so a new item does not re-attach it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback160);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        net.synevio.components.screens.models.snacks.GroupTextItem Item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is read at tap time; with no item set the tap does nothing.
        itemJavaLangObjectNull = (Item) != (null);
        if (itemJavaLangObjectNull) {


            Item.removeFilter();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
