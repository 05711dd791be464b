/*
 * Drives one ImageView, the layout's root, from four variables: drawable, click listener, hidden
 * flag and content-description text. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under the lock, notifies observers and requests a rebind. executeBindings then
 * applies only the properties whose bit, or the full-rebind bit 0x10, is in the snapshot it took.
 * Bits: 0x1 icon, 0x2 onClick, 0x4 isHidden, 0x8 text.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.synevio.components.BR;

public class PartTeaserTypeIconBindingImpl extends PartTeaserTypeIconBinding {

    public PartTeaserTypeIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable local fields, so onFieldChange has nothing to watch and returns false.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings includes 0x10, so the first pass after construction
            // applies all four properties: null icon, null listener, null text and mIsHidden
            // false.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((OnClickListener) variable);
        }
        else if (BR.isHidden == variableId) {
            // The value is unboxed for setIsHidden, so it must be a non-null Boolean; unknown ids
            // fall through and return false.
            setIsHidden((Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // A null icon is accepted; the next pass calls setImageDrawable(null), leaving the
            // view without an image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setIsHidden(boolean IsHidden) {
        this.mIsHidden = IsHidden;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isHidden);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getRoot() must be an ImageView, since no other view is mapped and all four properties go
        // to the root.
        ImageView icon = (ImageView) getRoot();
        // Example: after only setText the flags are 0x8; 0x8 & 0x11, & 0x12 and & 0x14 are all 0,
        // while 0x8 & 0x18 = 0x8, so only the content description is written.
        if ((dirtyFlags & 0x11L) != 0) {
            icon.setImageDrawable(mIcon);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            icon.setOnClickListener(mOnClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // GONE rather than INVISIBLE, so a hidden icon also gives up its space in the layout.
            icon.setVisibility(mIsHidden ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            icon.setContentDescription(mText);
        }
    }

    /**
     * invalidateAll in the constructor overwrites this with 0x10, so right after construction the
     * flags read 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
