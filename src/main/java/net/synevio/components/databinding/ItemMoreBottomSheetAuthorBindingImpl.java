/*
 * Keeps a bottom-sheet row's follow-author button in step with an AuthorItem, covering its text,
 * start icon, text color and icon tint. setItem, invalidateAll and the observer of the item's
 * following flow record changes as bits in mDirtyFlags. requestRebind later leads to
 * executeBindings, which takes and clears those bits and redoes only the view updates they select.
 * The item reference itself is not observed. Only its following flow is registered, in local slot
 * 0, so a change of that flow sets bit 0x1 and redraws the label and icon but not the colors.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemMoreBottomSheetAuthorBindingImpl extends ItemMoreBottomSheetAuthorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // flags 0x1: item.following, 0x2: item, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public ItemMoreBottomSheetAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array holding the root view, which the super constructor
        // takes as followAuthorButton; this layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMoreBottomSheetAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (net.synevio.components.util.views.CustomTextView) bindings[0]
            );
        this.followAuthorButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops older bits, because 0x4 alone already passes
                // every mask tested in executeBindings, and the text lookups are reached through
                // the bits derived there.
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
        // Only the item variable is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.myfaz.mytopics.AuthorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.myfaz.mytopics.AuthorItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 selects both the color block (mask 0x6) and the text and icon block (mask
            // 0x7); the new item's following flow is registered in executeBindings, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemFollowing((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFollowing(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ItemFollowing, int fieldId) {
        // Only the whole-value notification BR._all marks bit 0x1; any other field id returns
        // false and leaves the flags as they are.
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
            // Snapshot and reset happen under the lock, so changes that arrive while the views are
            // written set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.myfaz.mytopics.AuthorItem item = mItem;
        boolean itemDarkTheme = false;
        int colorTint = 0;
        MutableStateFlow<Boolean> itemFollowing = null;
        boolean itemFollowingValue = false;
        Drawable followDrawable = null;
        String itemAuthorName = null;
        String followText = null;
        String unfollowText = null;
        String buttonText = null;

        // Bits 0x1, 0x2 and 0x4 are the inputs; bits from 0x8 upward are only set inside this
        // method to steer which strings get built.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                    // read item.darkTheme
                    itemDarkTheme = (item != null) ? item.getDarkTheme() : false;
                // A null item reads as light theme, so the tint falls back to mgDarkLight.
                if (itemDarkTheme) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                colorTint = itemDarkTheme ? getColorFromResource(this.followAuthorButton, R.color.mgDarkDark) : getColorFromResource(this.followAuthorButton, R.color.mgDarkLight);
            }

                    // read item.following
                    itemFollowing = (item != null) ? item.getFollowing() : null;
                    // Registration in slot 0 is redone on each pass, so after setItem the new
                    // item's following flow is observed in place of the old one.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemFollowing);
                    // safeUnbox turns a null item, flow or value into false, so the button then
                    // takes the follow branch.
                    itemFollowingValue = ViewDataBinding.safeUnbox((itemFollowing != null) ? itemFollowing.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                // Example: following true ORs in 0x140, which holds 0x40, so only the unfollow
                // string is built below; false ORs in 0xa0, which holds 0x20, so only the follow
                // string is built.
                if (itemFollowingValue) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }

            followDrawable = AppCompatResources.getDrawable(followAuthorButton.getContext(), itemFollowingValue ? R.drawable.ic_cm_unfollow : R.drawable.ic_cm_follow);
        }
        // Reached only through the bits set just above, so the author name is read only when the
        // following state was evaluated in this pass.
        if ((dirtyFlags & 0x60L) != 0) {
            // read item.authorName
            itemAuthorName = (item != null) ? item.getAuthorName() : null;
            if ((dirtyFlags & 0x20L) != 0) {
                // The author name is passed as a format argument, as is, even when it is null.
                followText = followAuthorButton.getResources().getString(R.string.snacks_follow_specific_author, itemAuthorName);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                unfollowText = followAuthorButton.getResources().getString(R.string.snacks_unfollow_specific_author, itemAuthorName);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The string picked here is the one built above, since both choices rest on the same
            // itemFollowingValue.
            buttonText = itemFollowingValue ? unfollowText : followText;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.followAuthorButton, followDrawable);
            TextViewBindingAdapter.setText(this.followAuthorButton, buttonText);
        }
        // Colors are written only when the item changed or all was invalidated; after a change of
        // following alone colorTint stays 0, but this block is skipped then.
        if ((dirtyFlags & 0x6L) != 0) {
            this.followAuthorButton.setTextColor(colorTint);
            net.synevio.components.util.databinding.TextViewBindings.setDrawableTint(this.followAuthorButton, colorTint, true);
        }
    }
}
