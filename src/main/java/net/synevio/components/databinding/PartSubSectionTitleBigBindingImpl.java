/*
 * Binds a large sub-section title row made of a title text, a divider and an optional icon, and
 * recolours it for dark or forced-white display. The setters store the icon resource, item,
 * white-text flag and title, set one dirty bit each and request a rebind. The item and its
 * dark-theme observable are also watched, so their change events set bits through onFieldChange.
 * executeBindings later takes and clears the bits, derives the colours and the icon visibility,
 * and writes only the views whose inputs changed. Bit 0x20 is part of every mask that writes a
 * view, so a full invalidation rewrites them all.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.models.FeedItemBase;
import net.synevio.components.util.databinding.ImageViewBindings;
import net.synevio.components.util.views.CustomTextView;

public class PartSubSectionTitleBigBindingImpl extends PartSubSectionTitleBigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Pending-change bits are 0x1 for the item, 0x2 for the item's dark-theme observable, 0x4 for
     * iconRes, 0x8 for forceWhiteText, 0x10 for the title and 0x20 for a full invalidation. Bits
     * from 0x40 upward are set only inside executeBindings, to record which branch a derived value
     * took. The field is read and written under the instance lock.
     */
    private long mDirtyFlags = -1;

    public PartSubSectionTitleBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped from the layout: index 0 is the root ConstraintLayout, followed by
        // the divider, the icon and the title text, in the order the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PartSubSectionTitleBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local observable slots: 0 for the item and 1 for its dark-theme flag,
        // matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
                , (View) bindings[1]
                , (ImageView) bindings[2]
                , (CustomTextView) bindings[3]
        );
        divider.setTag(null);
        iconImageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        textViewTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views do not keep their layout defaults until some
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the pending bits instead of ORing into them, because 0x20 on its own
                // already reaches every view-writing branch.
                mDirtyFlags = 0x20L;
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
        if (BR.iconRes == variableId) {
            setIconRes((java.lang.Integer) variable);
        } else if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.FeedItemBase) variable);
        } else if (BR.forceWhiteText == variableId) {
            setForceWhiteText((java.lang.Boolean) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconRes(@Nullable java.lang.Integer IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.iconRes);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.FeedItemBase Item) {
        // Moves slot 0 to the new item, so change events now come from it and no longer from the
        // previous item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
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
    /**
     * Only a change of all properties (BR._all) marks the item dirty. Events for single properties
     * return false and trigger no rebind.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.FeedItemBase Item, int fieldId) {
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
            // Takes a snapshot of the bits and clears them under the lock. A setter that runs
            // during this pass therefore sets fresh bits for a later pass, and its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer iconRes = mIconRes;
        FeedItemBase item = mItem;
        java.lang.Boolean forceWhiteText = mForceWhiteText;
        java.lang.String title = mTitle;
        ObservableBoolean itemDarkTheme = null;
        boolean showFazPlusIcon = false;
        boolean itemDarkThemeGet = false;
        boolean forceWhiteTextValue = false;
        boolean useWhite = false;
        boolean showIcon = false;
        int textColor = 0;
        int dividerColor = 0;
        int iconVisibility = 0;

        // 0x2f covers every input except the title. Inside it, 0x2b (item, dark theme,
        // forceWhiteText, full) drives the colour inputs, and 0x25 (item, iconRes, full) drives
        // the icon flag.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x2bL) != 0) {
                // read item == null ? null : item.darkTheme
                itemDarkTheme = (item != null) ? item.getDarkTheme() : null;
                // Points slot 1 at the current item's observable, so a later flip of that flag
                // reaches onChangeItemDarkTheme and sets bit 0x2.
                updateRegistration(1, itemDarkTheme);
                // read itemDarkTheme.get()
                itemDarkThemeGet = (itemDarkTheme != null) ? itemDarkTheme.get() : false;
                if (itemDarkThemeGet) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                // read item == null ? null : item.getShowFazPlusIcon()
                showFazPlusIcon = item != null ? item.getShowFazPlusIcon() : false;
                if (showFazPlusIcon) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // the icon resource only counts while the plus icon is requested
        if ((dirtyFlags & 0x8000L) != 0) {
            // Example: with the item's icon flag true and iconRes 7, the test 7 > 0 makes the icon
            // VISIBLE. A null iconRes unboxes to 0, and the icon is GONE.
            showIcon = ViewDataBinding.safeUnbox(iconRes) > 0;
        }
        // forceWhiteText only counts outside the dark theme
        if ((dirtyFlags & 0x100L) != 0) {
            forceWhiteTextValue = ViewDataBinding.safeUnbox(forceWhiteText);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // The dark theme forces white; otherwise forceWhiteText decides, with null counting as
            // false. Example: dark off and forceWhiteText true give white text and divider colour
            // s01, while both false give the dark text colour and s02.
            useWhite = itemDarkThemeGet ? true : forceWhiteTextValue;
            if (useWhite) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x400L;
            }
            textColor = getColorFromResource(textViewTitle,
                    useWhite ? R.color.color_fill_permanent_white_2 : R.color.color_fill_permanent_dark_2);
            dividerColor = getColorFromResource(divider, useWhite ? R.color.s01 : R.color.s02);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // A false icon flag from the item hides the icon whatever iconRes holds.
            if (!showFazPlusIcon) {
                showIcon = false;
            }
            dirtyFlags |= showIcon ? 0x2000L : 0x1000L;
            iconVisibility = showIcon ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x2bL) != 0) {
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(dividerColor));
            this.textViewTitle.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The image resource is applied whenever iconRes changes, even while the icon stays
            // hidden.
            ImageViewBindings.setImageRes(this.iconImageView, iconRes);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.iconImageView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.textViewTitle, title);
        }
    }
}
