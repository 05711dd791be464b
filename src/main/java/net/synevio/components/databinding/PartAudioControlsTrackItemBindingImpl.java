/*
 * Binds a PlaylistDetailTrack to a row with an icon image and a text showing the track's
 * date-and-duration string. The item's iconResource ObservableInt is observed as local field 0, so
 * an icon change rebinds without a new item. The text is recomputed only when the item is set or
 * everything is invalidated. Setters and change callbacks only mark bits in mDirtyFlags, and
 * executeBindings clears them and re-applies the selected sections.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;

public class PartAudioControlsTrackItemBindingImpl extends PartAudioControlsTrackItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView titleText;

    public PartAudioControlsTrackItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots by tag: slot 0 is container, 1 is iconImage and 2 is
        // titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartAudioControlsTrackItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (net.synevio.components.util.views.CustomTextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both section masks (0x7 and 0x6), so every view rebinds.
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
            setItem((net.synevio.components.screens.models.audio.PlaylistDetailTrack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.audio.PlaylistDetailTrack Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 1 (0x2) is in both masks, so a new item updates both the icon and the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the ObservableInt that executeBindings registers with
                // updateRegistration.
                return onChangeItemIconResource((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIconResource(androidx.databinding.ObservableInt ItemIconResource, int fieldId) {
        // Only BR._all marks the field dirty, and returning true asks the base class to rebind.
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
            // Taking and clearing the flags under the lock means changes made during the pass set
            // new bits for another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.audio.PlaylistDetailTrack item = mItem;
        java.lang.String itemGetDateAndDurationStringItemContextViewContext = null;
        androidx.databinding.ObservableInt itemIconResource = null;
        int itemIconResourceGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 leaves out the iconResource bit, so an icon change alone does not recompute the
            // text.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (item != null) {
                        // read item.getDateAndDurationString(context)
                        itemGetDateAndDurationStringItemContextViewContext = item.getDateAndDurationString(getRoot().getContext());
                    }
            }
            // This runs whenever any bit is set, because the outer mask 0x7 has already matched.
            if (item != null) {
                // read item.iconResource
                itemIconResource = item.getIconResource();
            }


            // Moves observation to the current item's ObservableInt; with no item, nothing is
            // observed under id 0.
            updateRegistration(0, itemIconResource);


            if (itemIconResource != null) {
                // read item.iconResource.get()
                itemIconResourceGet = itemIconResource.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing item or iconResource passes 0 as the resource.
            net.synevio.components.util.databinding.ImageViewBindings.setImageRes(this.iconImage, itemIconResourceGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemGetDateAndDurationStringItemContextViewContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.iconResource
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
