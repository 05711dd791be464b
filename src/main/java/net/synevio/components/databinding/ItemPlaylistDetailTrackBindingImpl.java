/*
 * Binds a playlist track row to a PlaylistDetailTrack. The row shows title and tag text, the plus
 * icon and premium label, the bookmark icon with its loading spinner, and an included audio
 * controls binding that receives the same item. Five bits in mDirtyFlags track changes: slot 0
 * isBookmarked sets 0x1, slot 1 the included binding 0x2, slot 2 isLoadingBookmark 0x4, setItem
 * 0x8 and invalidateAll 0x10. executeBindings tests these bits against masks, so each view is
 * rewritten only when one of its inputs changed, and then runs the included binding. Clicks on the
 * row and on the bookmark icon are routed by source id to the item's handlers.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemPlaylistDetailTrackBindingImpl extends ItemPlaylistDetailTrackBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight bound views; the root (index 0) includes part_audio_controls_track_item
        // as binding index 7, and no views are mapped by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"part_audio_controls_track_item"},
            new int[] {7},
            new int[] { net.synevio.components.R.layout.part_audio_controls_track_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public ItemPlaylistDetailTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings holds 8 entries: 0 root ConstraintLayout, 1 premiumLabel, 2 plusIcon, 3
        // tagTextView, 4 textViewTitle, 5 imageViewBookmark, 6 progressBarBookmark and 7 the
        // included controls binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPlaylistDetailTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local slots are declared, matching the cases in onFieldChange: 0 isBookmarked, 1
        // the included binding, 2 isLoadingBookmark.
        super(bindingComponent, root, 3
            , (net.synevio.components.databinding.PartAudioControlsTrackItemBinding) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            );
        // Ties the included binding to this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below all forward to it as well.
        setContainedBinding(this.containerAudioControls);
        this.imageViewBookmark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plusIcon.setTag(null);
        this.premiumLabel.setTag(null);
        this.progressBarBookmark.setTag(null);
        this.tagTextView.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback50 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 on its own selects every branch of executeBindings, including the click
                // listeners.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views.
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
        // Pending work in the included binding also counts, so the row is not reported settled
        // while its controls still owe a bind.
        if (containerAudioControls.hasPendingBindings()) {
            return true;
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

    public void setItem(@Nullable net.synevio.components.screens.models.audio.PlaylistDetailTrack Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 makes executeBindings re-read every item property and re-register both
            // ObservableBoolean slots; the click listeners stay attached because they read mItem
            // at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this row.
        containerAudioControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0 and 2 are only registered with the item's ObservableBoolean fields, so
                // these casts hold.
                return onChangeItemIsBookmarked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeContainerAudioControls((net.synevio.components.databinding.PartAudioControlsTrackItemBinding) object, fieldId);
            case 2 :
                return onChangeItemIsLoadingBookmark((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsBookmarked(androidx.databinding.ObservableBoolean ItemIsBookmarked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerAudioControls(net.synevio.components.databinding.PartAudioControlsTrackItemBinding ContainerAudioControls, int fieldId) {
        // Bit 0x2 is in none of the masks tested in executeBindings, so a change here only leads
        // to executeBindingsOn for the included binding at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsLoadingBookmark(androidx.databinding.ObservableBoolean ItemIsLoadingBookmark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock keeps changes that arrive mid-bind for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTag = null;
        int ItemPlusIconVisibility = 0;
        int ItemPremiumLabelVisibility = 0;
        java.lang.String itemText = null;
        androidx.databinding.ObservableBoolean itemIsLoadingBookmark = null;
        net.synevio.components.screens.models.audio.PlaylistDetailTrack item = mItem;
        android.graphics.drawable.Drawable itemIsBookmarkedDrawable = null;
        androidx.databinding.ObservableBoolean itemIsBookmarked = null;
        boolean itemShowPlusIcon = false;
        boolean itemShowPremiumLabel = false;
        boolean itemIsLoadingBookmarkGet = false;
        boolean itemIsBookmarkedGet = false;
        net.synevio.components.network.model.audio.ApiPlaylistItem itemPlaylistItem = null;
        boolean stringUtilIsEmptyItemPlaylistItemTag = false;
        int itemIsLoadingBookmarkViewVISIBLEViewGONE = 0;

        // 0x1d covers bits 0x1, 0x4, 0x8 and 0x10, every input read below; a pass with only bit
        // 0x2 skips all of it.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: setItem sets 0x8, and 0x8 & 0x18 is nonzero, so the plain item properties
            // are re-read; the bookmark (0x19) and loading (0x1c) branches run too because both
            // masks contain 0x8.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With no item, text and tag stay null and both visibilities below come out
                    // GONE, since those lines run whether or not item is null.
                    if (item != null) {
                        // read item.showPlusIcon
                        itemShowPlusIcon = item.getShowPlusIcon();
                        // read item.showPremiumLabel
                        itemShowPremiumLabel = item.getShowPremiumLabel();
                        // read item.text
                        itemText = item.getText();
                        // read item.playlistItem
                        itemPlaylistItem = item.getPlaylistItem();
                    }


                    if((dirtyFlags & 0x18L) != 0) {
                        if(itemShowPlusIcon) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(itemShowPremiumLabel) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read item.showPlusIcon ? View.VISIBLE : View.GONE
                    ItemPlusIconVisibility = ((itemShowPlusIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.showPremiumLabel ? View.VISIBLE : View.GONE
                    ItemPremiumLabelVisibility = ((itemShowPremiumLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    if (itemPlaylistItem != null) {
                        // read item.playlistItem.tag
                        itemTag = itemPlaylistItem.getTag();
                    }


                    // read !TextUtils.isEmpty(item.playlistItem.tag)
                    stringUtilIsEmptyItemPlaylistItemTag = !android.text.TextUtils.isEmpty(itemTag);
            }
            if ((dirtyFlags & 0x19L) != 0) {



                if (item != null) {
                    // read item.isBookmarked
                    itemIsBookmarked = item.isBookmarked();
                }
                // Slot 0 is registered again on each pass that reaches here, so the current item's
                // isBookmarked is observed instead of an earlier one.
                updateRegistration(0, itemIsBookmarked);


                if (itemIsBookmarked != null) {
                    // read item.isBookmarked.get()
                    itemIsBookmarkedGet = itemIsBookmarked.get();
                }


                if((dirtyFlags & 0x19L) != 0) {
                    if(itemIsBookmarkedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read item.isBookmarked.get() ? ic_cm_bookmark_filled : ic_cm_bookmark
                    itemIsBookmarkedDrawable = ((itemIsBookmarkedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewBookmark.getContext(), R.drawable.ic_cm_bookmark_filled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewBookmark.getContext(), R.drawable.ic_cm_bookmark)));
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                if (item != null) {
                    // read item.isLoadingBookmark
                    itemIsLoadingBookmark = item.isLoadingBookmark();
                }
                // Slot 2 is re-registered on the same terms as slot 0, using the loading flag.
                updateRegistration(2, itemIsLoadingBookmark);


                if (itemIsLoadingBookmark != null) {
                    // read item.isLoadingBookmark.get()
                    itemIsLoadingBookmarkGet = itemIsLoadingBookmark.get();
                }


                if((dirtyFlags & 0x1cL) != 0) {
                    if(itemIsLoadingBookmarkGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (item.isLoadingBookmark.get()) ? (View.VISIBLE) : (View.GONE)
                    itemIsLoadingBookmarkViewVISIBLEViewGONE = ((itemIsLoadingBookmarkGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The included controls get the same item whenever the item changes or the binding is
            // fully invalidated.
            this.containerAudioControls.setItem(item);
            this.plusIcon.setVisibility(ItemPlusIconVisibility);
            this.premiumLabel.setVisibility(ItemPremiumLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextView, itemTag);
            // The tag view's visibility comes from whether the tag is non-empty, converted by
            // BindingConversions.
            this.tagTextView.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(stringUtilIsEmptyItemPlaylistItemTag));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemText);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full invalidate; because the callbacks read mItem when clicked,
            // replacing the item needs no new listeners.
            this.imageViewBookmark.setOnClickListener(mCallback51);
            this.mboundView0.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on 0x1, 0x8 or 0x10; for example, when only the item's isBookmarked flips, only
            // this icon is swapped.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewBookmark, itemIsBookmarkedDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs on 0x4, 0x8 or 0x10, so a loading change alone touches only the spinner.
            this.progressBarBookmark.setVisibility(itemIsLoadingBookmarkViewVISIBLEViewGONE);
        }
        // Runs after this row's own views are set, so the included binding applies the item just
        // passed to it.
        executeBindingsOn(containerAudioControls);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each callback was built: 2 for the bookmark icon, 1 for
        // the row.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                net.synevio.components.screens.models.audio.PlaylistDetailTrack item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // A click with no item bound does nothing.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // The bookmark click is passed to the item together with the row's context.
                    item.onBookmarkClicked(this.getRoot().getContext());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item
                net.synevio.components.screens.models.audio.PlaylistDetailTrack item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // A row click follows the same pattern, going to the item's onItemClick.
                    item.onItemClick(this.getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
