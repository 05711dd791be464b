/*
 * Binds one `TeaserItemPlaylist` to a card that shows an image and a title and contains an
 * included audio-controls binding. `setItem` stores the item and marks bit 0x2. `executeBindings`
 * then fetches a name and a size-specific image URL, and hands the same item down to the child
 * binding before running the child's own bindings. The child is registered as local field 0, so
 * its changes set bit 0x1 here. `invalidateAll`, `hasPendingBindings` and `setLifecycleOwner` all
 * include the child. One click listener forwards taps on the container to the item's `onClick`.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class ItemTeaserPlaylistBindingImpl extends ItemTeaserPlaylistBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The view in slot 1 (the card) holds an include of
        // `part_audio_controls_playlistitem`, and that child binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"part_audio_controls_playlistitem"},
            new int[] {4},
            new int[] {net.synevio.components.R.layout.part_audio_controls_playlistitem});
        sViewsWithIds = null;
    }
    /**
     * The only click source in this layout, with id 1, so the callback needs no switch on
     * `sourceId`.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemTeaserPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTeaserPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the included audio-controls binding, watched through
        // `onFieldChange`.
        super(bindingComponent, root, 1
            , (net.synevio.components.databinding.PartAudioControlsPlaylistitemBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        // Registers the included binding as a child of this one, so that its changes and rebind
        // requests go through this parent.
        setContainedBinding(this.containerAudioControls);
        this.imageViewTeaser.setTag(null);
        this.teaserCard.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 means the child binding changed, 0x2 means the item changed,
                // and 0x4 means full invalidation. The value replaces the current flags and is
                // then passed on to the child.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too; otherwise a full rebind of this row could leave the audio
        // controls stale.
        containerAudioControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child's bindings run
        // inside this binding's pass.
        if (containerAudioControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.audio.TeaserItemPlaylist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.audio.TeaserItemPlaylist Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 selects the item-dependent block in `executeBindings` but does not re-attach
            // the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner, so that data the child observes follows the same lifecycle
        // as this row.
        containerAudioControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainerAudioControls((net.synevio.components.databinding.PartAudioControlsPlaylistitemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerAudioControls(net.synevio.components.databinding.PartAudioControlsPlaylistitemBinding ContainerAudioControls, int fieldId) {
        // Only a `BR._all` change of the child marks bit 0x1 and returns true, which makes the
        // framework schedule a rebind. Other field ids return false and are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float dimenTeaserMediaImageDimension = 0;
        java.lang.String itemName = null;
        java.lang.String itemImageUrlTeaserMediaImageDimensionImageViewTeaserContextResourcesTeaserMediaImageDimension = null;
        net.synevio.components.screens.models.audio.TeaserItemPlaylist item = mItem;

        // Mask 0x6: an item change or a full invalidation. A change in the child alone (0x1) skips
        // this block and the view updates.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.getImageUrl(imageViewTeaser.getResources().getDimension(R.dimen.teaser_media_image_dimension))
                    dimenTeaserMediaImageDimension = imageViewTeaser.getResources().getDimension(net.synevio.components.R.dimen.teaser_media_image_dimension);
                    itemImageUrlTeaserMediaImageDimensionImageViewTeaserContextResourcesTeaserMediaImageDimension = item.getImageUrl(dimenTeaserMediaImageDimension);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same item is given to the child twice, as its audio item and as its item; a null
            // item is passed on unchanged.
            containerAudioControls.setAudioItem(item);
            containerAudioControls.setItem(item);
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.imageViewTeaser, itemImageUrlTeaserMediaImageDimensionImageViewTeaserContextResourcesTeaserMediaImageDimension, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemName);
        }
        // Bit 0x4 only, so the listener is attached once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.teaserContainer.setOnClickListener(mCallback22);
        }
        // Runs after the child's variables are set, so the child binds the new item in this same
        // pass. It runs on every pass, including those caused only by bit 0x1.
        executeBindingsOn(containerAudioControls);
    }

    /**
     * `sourceId` is ignored because only id 1 exists. The local copy keeps the null check and the
     * call on the same reference, and the root's context is passed to `onClick`.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.audio.TeaserItemPlaylist item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onClick(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
