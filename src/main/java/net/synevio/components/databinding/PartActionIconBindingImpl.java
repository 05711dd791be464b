/*
 * Concrete binding for part_action_icon. It tints the context-menu icon either permanent white or
 * the primary text color depending on alwaysWhite, and forwards icon clicks to the current item.
 * The two setters set dirty bits and request a rebind. executeBindings copies and clears those
 * bits, recomputes the tint only when alwaysWhite changed or after a full invalidation, and
 * attaches the click listener only after a full invalidation. With no observed fields,
 * onFieldChange never reports a change.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.screens.models.TeaserItemBase;

public class PartActionIconBindingImpl extends PartActionIconBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings fills the two slots from tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback29;

    public PartActionIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PartActionIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields; slot 1 is the icon and slot 0 is the root layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.contextMenuIcon.setTag(null);
        this.tagLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it to the icon.
        mCallback29 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone: it is inside the 0x6 mask, so the first pass computes the tint,
                // and its own 0x4 check attaches the listener.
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
            setItem((TeaserItemBase) variable);
        }
        else if (BR.alwaysWhite == variableId) {
            setAlwaysWhite((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TeaserItemBase Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0 is not tested by any check in executeBindings, so a new item does not retint
            // the icon; clicks read mItem when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setAlwaysWhite(@Nullable java.lang.Boolean AlwaysWhite) {
        this.mAlwaysWhite = AlwaysWhite;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so changing alwaysWhite recomputes and reapplies the
            // tint.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.alwaysWhite);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared, so there is never anything to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeaserItemBase item = mItem;
        java.lang.Boolean alwaysWhite = mAlwaysWhite;
        int contextMenuIconTintColor = 0;
        boolean alwaysWhiteBoolean = false;

        // 0x6 combines alwaysWhite (0x2) with full invalidation (0x4). Example: alwaysWhite null
        // or false unboxes to false and picks textPrimary; TRUE picks whitePermanent.
        if ((dirtyFlags & 0x6L) != 0) {


            // read safeUnbox(alwaysWhite)
            alwaysWhiteBoolean = ViewDataBinding.safeUnbox(alwaysWhite);
            if((dirtyFlags & 0x6L) != 0) {
                if(alwaysWhiteBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (safeUnbox(alwaysWhite)) ? (@color/whitePermanent) : (@color/textPrimary)
                contextMenuIconTintColor = ((alwaysWhiteBoolean) ? (getColorFromResource(contextMenuIcon, R.color.whitePermanent)) : (getColorFromResource(contextMenuIcon, R.color.textPrimary)));
        }
        // Only after invalidateAll; plain setter calls never reattach the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contextMenuIcon.setOnClickListener(mCallback29);
        }
        // The tint is applied only when the device SDK is 21 or higher; below that, the icon keeps
        // its drawable's own colors.
        if ((dirtyFlags & 0x6L) != 0) {
            // image tint lists need API 21
            if(getBuildSdkInt() >= 21) {

                // One color becomes a ColorStateList used for every state of the icon.
                this.contextMenuIcon.setImageTintList(Converters.convertColorToColorStateList(contextMenuIconTintColor));
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        TeaserItemBase item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // A null item makes the click a no-op, which avoids a crash before binding.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onContextMenuIconClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): alwaysWhite
        flag 2 (0x4L): null
        flag 3 (0x8L): alwaysWhite ? @color/whitePermanent : @color/textPrimary
        flag 4 (0x10L): alwaysWhite ? @color/whitePermanent : @color/textPrimary
    flag mapping end*/
}
