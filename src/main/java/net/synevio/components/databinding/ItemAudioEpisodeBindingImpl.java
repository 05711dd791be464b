/*
 * Fills an episode row from an ItemPodcastEpisode: the episode title goes into audioLeftText,
 * showPlusIcon toggles imageViewFplus, and the item's isSelected ObservableBoolean makes the title
 * bold. Only isSelected is observed, so other item properties refresh only when setItem is called
 * again. Row clicks go through one callback object that reads the current item at click time.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;

public class ItemAudioEpisodeBindingImpl extends ItemAudioEpisodeBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id; all three views are found
        // by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Bits: 0x1 means isSelected changed, 0x2 the item was replaced and 0x4 a full rebind.
     * 0x8/0x10 and 0x20/0x40 are set only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemAudioEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAudioEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for item.isSelected. Slot 1 is imageViewFplus and slot 2 is
        // audioLeftText.
        super(bindingComponent, root, 1
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.audioLeftText.setTag(null);
        this.imageViewFplus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((net.synevio.components.screens.models.audio.ItemPodcastEpisode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.audio.ItemPodcastEpisode Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts, and the returned true is what schedules the rebind.
     */
    private boolean onChangeItemIsSelected(androidx.databinding.ObservableBoolean ItemIsSelected, int fieldId) {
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
        net.synevio.components.screens.models.audio.ItemPodcastEpisode item = mItem;
        int itemShowPlusIconViewVISIBLEViewGONE = 0;
        boolean itemIsSelected = false;
        java.lang.String itemEpisodeTitle = null;
        boolean itemShowPlusIcon = false;
        androidx.databinding.ObservableBoolean itemIsSelected1 = null;
        net.synevio.components.network.model.audio.EpisodeSummary itemEpisode = null;

        // 0x7 covers every bit, so isSelected is re-read and re-registered on any pass, including
        // one caused only by a selection change.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.isSelected
                    itemIsSelected1 = item.isSelected();
                }
                // Points local field 0 at the current item's ObservableBoolean and removes the
                // listener on the previous item's flag; null removes it.
                updateRegistration(0, itemIsSelected1);


                if (itemIsSelected1 != null) {
                    // read item.isSelected.get()
                    itemIsSelected = itemIsSelected1.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x6 is item and full. A pure selection change (0x1) skips the text and icon reads, so
        // the title text is not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.showPlusIcon
                    itemShowPlusIcon = item.getShowPlusIcon();
                    // read item.episode
                    itemEpisode = item.getEpisode();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemShowPlusIcon) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.showPlusIcon ? View.VISIBLE : View.GONE
                itemShowPlusIconViewVISIBLEViewGONE = ((itemShowPlusIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // With a null episode the title stays null.
                if (itemEpisode != null) {
                    // read item.episode.title
                    itemEpisodeTitle = itemEpisode.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioLeftText, itemEpisodeTitle);
            this.imageViewFplus.setVisibility(itemShowPlusIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            net.synevio.components.util.databinding.TextViewBindings.isBold(this.audioLeftText, itemIsSelected);
        }
        // The listener is attached only on full invalidation because it reads mItem when clicked
        // rather than capturing an item.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
        }
    }

    /**
     * Only one callback exists, so sourceId is not inspected. A click while no item is set does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        net.synevio.components.screens.models.audio.ItemPodcastEpisode item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onItemClick();
        }
    }
}
