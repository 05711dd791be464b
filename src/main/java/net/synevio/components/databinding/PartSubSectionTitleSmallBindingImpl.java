/*
 * Binds the small sub-section title row: a title text and a divider whose colours switch between
 * white and dark. The setters for item, title and forceWhiteText each set a dirty bit and request
 * a rebind, and the item and its dark-theme observable are watched through onFieldChange.
 * executeBindings takes and clears the bits under the lock, computes one useWhite decision that
 * feeds both colours, and writes only the views whose inputs changed.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.models.FeedItemBase;
import net.synevio.components.util.views.CustomTextView;

public class PartSubSectionTitleSmallBindingImpl extends PartSubSectionTitleSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending-change bits are 0x1 for the item, 0x2 for its dark-theme observable, 0x4 for the
     * title, 0x8 for forceWhiteText and 0x10 for a full invalidation. Bits from 0x20 upward only
     * record branch choices inside executeBindings.
     */
    private long mDirtyFlags = -1;

    public PartSubSectionTitleSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, followed by the divider and
        // the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PartSubSectionTitleSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the item and 1 for its dark-theme flag.
        super(bindingComponent, root, 2
                , (View) bindings[1]
                , (CustomTextView) bindings[2]
        );
        divider.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 on its own rebinds every view, since both view-writing masks include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setItem((net.synevio.components.screens.models.FeedItemBase) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.forceWhiteText == variableId) {
            setForceWhiteText((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.FeedItemBase Item) {
        // Moves observable slot 0 to the new item, so its all-properties change events mark bit
        // 0x1.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setForceWhiteText(@Nullable java.lang.Boolean ForceWhiteText) {
        this.mForceWhiteText = ForceWhiteText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.forceWhiteText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.FeedItemBase) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.FeedItemBase Item, int fieldId) {
        // Only BR._all counts. Single-property events return false and do not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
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
            // Snapshot and clear under the lock, so changes that arrive during this pass schedule
            // the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedItemBase item = mItem;
        java.lang.String title = mTitle;
        java.lang.Boolean forceWhiteText = mForceWhiteText;
        ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        boolean forceWhiteText1 = false;
        boolean useWhite = false;
        int textColor = 0;
        int dividerColor = 0;

        // 0x1b covers item, dark theme, forceWhiteText or a full invalidation. A title-only change
        // (0x4) skips the colour work entirely.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read item == null ? null : item.darkTheme
            itemDarkTheme = (item != null) ? item.getDarkTheme() : null;
            // Re-targets slot 1 to the current item's dark-theme observable, so flipping that flag
            // later sets bit 0x2.
            updateRegistration(1, itemDarkTheme);
            // read itemDarkTheme.get()
            itemDarkThemeGet = (itemDarkTheme != null) ? itemDarkTheme.get() : false;
            if (itemDarkThemeGet) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        }
        // forceWhiteText only counts outside the dark theme
        if ((dirtyFlags & 0x200L) != 0) {
            // Read only while the dark theme is off; a null Boolean unboxes to false.
            forceWhiteText1 = ViewDataBinding.safeUnbox(forceWhiteText);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Example: dark on gives white whatever forceWhiteText holds. Dark off with
            // forceWhiteText null gives the dark text colour and divider colour s02.
            useWhite = itemDarkThemeGet ? true : forceWhiteText1;
            if (useWhite) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            }
            textColor = getColorFromResource(textViewTitle,
                    useWhite ? R.color.color_fill_permanent_white_2 : R.color.color_fill_permanent_dark_2);
            dividerColor = getColorFromResource(divider, useWhite ? R.color.s01 : R.color.s02);
        }

        if ((dirtyFlags & 0x1bL) != 0) {
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(dividerColor));
            this.textViewTitle.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The title is rewritten only for a title change or a full invalidation.
            TextViewBindingAdapter.setText(this.textViewTitle, title);
        }
    }
}
