/*
 * Binds a DetailItemHeader (item) and a PlayableAudioItem (audioItem) to a header row. The row has
 * a LinearLayout root that is shown, focusable and clickable only for podcasts, an article-type
 * icon ImageView, an animationView and a TextView with the formatted podcast length. Setters and
 * onFieldChange OR bits into mDirtyFlags under the object's lock. executeBindings takes and clears
 * those bits, re-reads the item values whose bits are set and registers observables again under
 * ids 0–3. audioItem is in no mask that updates a view; it is read only when the root is clicked,
 * together with the item's playlist player manager.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PartAudioControllsHeaderDetailBindingImpl extends PartAudioControllsHeaderDetailBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts or id-only views, so mapBindings yields exactly the four views at
     * indices 0–3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Article-type icon; its visibility depends on both the image URL and the icon resource.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PartAudioControllsHeaderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views from root: root LinearLayout, icon ImageView, animationView, length
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartAudioControllsHeaderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 equals the local observable ids 0–3 handled in onFieldChange; bindings[2] becomes the
        // superclass field animationView.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            );
        this.animationView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside 0x2f, 0x2b, 0x22, 0x26 and 0x2a, so setting it alone recomputes
                // every view.
                mDirtyFlags = 0x20L;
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
        // Two ids are accepted, BR.item and BR.audioItem; any other returns false with no change.
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemHeader) variable);
        }
        else if (net.synevio.components.BR.audioItem == variableId) {
            setAudioItem((net.synevio.components.screens.models.audio.PlayableAudioItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemHeader Item) {
        // item is registered under local id 1, so its own notifications set the same 0x2 bit
        // through onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }
    @Override
    public void setAudioItem(@Nullable net.synevio.components.screens.models.audio.PlayableAudioItem AudioItem) {
        // audioItem is not registered, so changes inside it never mark this binding dirty; its
        // 0x10 bit appears in no mask, so the new value matters only to the next click.
        this.mAudioItem = AudioItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(net.synevio.components.BR.audioItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration index: 0 imageUrl, 1 item, 2 isAudioPlaying,
        // 3 articleTypeIconRes.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemHeader) object, fieldId);
            case 2 :
                return onChangeItemIsAudioPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemArticleTypeIconRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(de.renvivex.mvplib.util.ObservableString ItemImageUrl, int fieldId) {
        // Only fieldId BR._all marks dirty; each handler sets its own bit (0x1, 0x2, 0x4, 0x8) and
        // otherwise returns false.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemHeader Item, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsAudioPlaying(androidx.databinding.ObservableBoolean ItemIsAudioPlaying, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemArticleTypeIconRes(androidx.databinding.ObservableInt ItemArticleTypeIconRes, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes made during this pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.DetailItemHeader item = mItem;
        net.synevio.components.screens.models.audio.PlayableAudioItem audioItem = mAudioItem;
        int itemIsAudioPlayingViewGONEViewVISIBLE = 0;
        String itemImageUrlGet = null;
        int itemIsPodcastViewVISIBLEViewGONE = 0;
        boolean itemIsPodcast = false;
        boolean textUtilsIsEmptyItemImageUrlGet = false;
        boolean hideArticleTypeIcon = false;
        int mboundView1Visibility = 0;
        int itemArticleTypeIconResGet = 0;
        boolean itemArticleTypeIconResGetInt0 = false;
        androidx.databinding.ObservableInt itemArticleTypeIconRes = null;
        de.renvivex.mvplib.util.ObservableString ItemImageUrl = null;
        androidx.databinding.ObservableBoolean itemIsAudioPlaying = null;
        long itemPodCastLengthLong1000 = 0;
        boolean itemIsAudioPlaying_get = false;
        int animationViewVisibility = 0;
        net.synevio.components.util.DateHelper itemDateHelper = null;
        java.lang.String itemDateHelperFormatMSforAudioplayerItemPodCastLengthLong1000Long = null;
        long itemPodCastLength = 0;

        // 0x2f covers every item-related bit plus 0x20; an audioItem-only change (0x10) skips all
        // reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x2b = 0x20|0x8|0x2|0x1 includes the icon-resource bit because hideArticleTypeIcon
            // below also depends on that resource.
            if ((dirtyFlags & 0x2bL) != 0) {

                        if (item != null) {
                            // read Item.imageUrl
                            ItemImageUrl = item.getImageUrl();
                        }
                        // Registering the current imageUrl observable each pass keeps
                        // notifications tied to the item now bound.
                        updateRegistration(0, ItemImageUrl);


                        if (ItemImageUrl != null) {
                            // read Item.imageUrl.get()
                            itemImageUrlGet = ItemImageUrl.get();
                        }


                        // read TextUtils.isEmpty(Item.imageUrl.get())
                        textUtilsIsEmptyItemImageUrlGet = android.text.TextUtils.isEmpty(itemImageUrlGet);
                    // Records the emptiness result: 0x40 (URL not empty) is what later makes the
                    // icon resource be read for the hide test; 0x80 skips that read.
                    if((dirtyFlags & 0x2bL) != 0) {
                        if(textUtilsIsEmptyItemImageUrlGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
            }
            // 0x22 runs only for a new item or invalidateAll; isPodcast, dateHelper and
            // podCastLength come from plain getters and are not observed.
            if ((dirtyFlags & 0x22L) != 0) {

                        if (item != null) {
                            // read Item.isPodcast
                            itemIsPodcast = item.isPodcast();
                            // read Item.dateHelper
                            itemDateHelper = item.getDateHelper();
                            // read Item.podCastLength
                            itemPodCastLength = item.getPodCastLength();
                        }
                    if((dirtyFlags & 0x22L) != 0) {
                        if(itemIsPodcast) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read Item.isPodcast ? View.VISIBLE : View.GONE
                        itemIsPodcastViewVISIBLEViewGONE = ((itemIsPodcast) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ( Item.podCastLength * 1000 )
                        itemPodCastLengthLong1000 = (itemPodCastLength) * (1000L);


                        // Without a dateHelper the length text stays null.
                        if (itemDateHelper != null) {
                            // read Item.dateHelper.formatMSforAudioplayer(( Item.podCastLength * 1000 ))
                            itemDateHelperFormatMSforAudioplayerItemPodCastLengthLong1000Long = itemDateHelper.formatMSforAudioplayer(itemPodCastLengthLong1000);
                        }
            }
            // 0x26: while isAudioPlaying is true the animationView is VISIBLE and the length text
            // GONE, and the reverse when false; a null item or observable counts as false.
            if ((dirtyFlags & 0x26L) != 0) {

                        if (item != null) {
                            // read Item.isAudioPlaying
                            itemIsAudioPlaying = item.isAudioPlaying();
                        }
                        updateRegistration(2, itemIsAudioPlaying);


                        if (itemIsAudioPlaying != null) {
                            // read Item.isAudioPlaying.get()
                            itemIsAudioPlaying_get = itemIsAudioPlaying.get();
                        }
                    if((dirtyFlags & 0x26L) != 0) {
                        if(itemIsAudioPlaying_get) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read Item.isAudioPlaying.get() ? View.VISIBLE : View.GONE
                        animationViewVisibility = ((itemIsAudioPlaying_get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read Item.isAudioPlaying.get() ? View.GONE : View.VISIBLE
                        itemIsAudioPlayingViewGONEViewVISIBLE = ((itemIsAudioPlaying_get) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x2a reads the icon resource for setImageRes; a null item or observable leaves 0.
            if ((dirtyFlags & 0x2aL) != 0) {

                        if (item != null) {
                            // read Item.articleTypeIconRes
                            itemArticleTypeIconRes = item.getArticleTypeIconRes();
                        }
                        updateRegistration(3, itemArticleTypeIconRes);


                        if (itemArticleTypeIconRes != null) {
                            // read Item.articleTypeIconRes.get()
                            itemArticleTypeIconResGet = itemArticleTypeIconRes.get();
                        }
            }
        }
        // only needed when the image url is not empty
        if ((dirtyFlags & 0x40L) != 0) {

                    // Reached whenever the URL is non-empty, including a URL-only change (bit 0x1)
                    // that 0x2a does not cover, so the icon resource must be read here for the
                    // zero test.
                    if (item != null) {
                        // read Item.articleTypeIconRes
                        itemArticleTypeIconRes = item.getArticleTypeIconRes();
                    }
                    updateRegistration(3, itemArticleTypeIconRes);


                    if (itemArticleTypeIconRes != null) {
                        // read Item.articleTypeIconRes.get()
                        itemArticleTypeIconResGet = itemArticleTypeIconRes.get();
                    }


                    // read Item.articleTypeIconRes.get() == 0
                    itemArticleTypeIconResGetInt0 = (itemArticleTypeIconResGet) == (0);
        }
        // Example: an empty or null URL hides the icon whatever the resource; URL "a" with
        // resource 0 also hides it; URL "a" with a nonzero resource shows it.
        if ((dirtyFlags & 0x2bL) != 0) {

                    // read TextUtils.isEmpty(Item.imageUrl.get()) ? true : Item.articleTypeIconRes.get() == 0
                    hideArticleTypeIcon = ((textUtilsIsEmptyItemImageUrlGet) ? (true) : (itemArticleTypeIconResGetInt0));
                if((dirtyFlags & 0x2bL) != 0) {
                    if(hideArticleTypeIcon) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read hideArticleTypeIcon ? View.GONE : View.VISIBLE
                    mboundView1Visibility = ((hideArticleTypeIcon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x26L) != 0) {

            // Visibility and the podcast equalizer animation both follow the same isAudioPlaying
            // value, and the length text takes the opposite visibility.
            this.animationView.setVisibility(animationViewVisibility);
            net.synevio.components.util.databinding.ImageViewBindings.animatePodcastEqualizer(this.animationView, itemIsAudioPlaying_get);
            this.mboundView3.setVisibility(itemIsAudioPlayingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Focusable, visible and clickable all follow isPodcast, so a non-podcast header is
            // GONE and does not react to clicks.
            this.mboundView0.setFocusable(itemIsPodcast);
            this.mboundView0.setVisibility(itemIsPodcastViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback1, itemIsPodcast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDateHelperFormatMSforAudioplayerItemPodCastLengthLong1000Long);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // Driven by the 0x2b mask, so a change to the URL, the item or the icon resource
            // updates it.
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Receives 0 when the item or its icon-resource observable is null.
            net.synevio.components.util.databinding.ImageViewBindings.setImageRes(this.mboundView1, itemArticleTypeIconResGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Item
        net.synevio.components.screens.models.DetailItemHeader item = mItem;
        // audioItem
        net.synevio.components.screens.models.audio.PlayableAudioItem audioItem = mAudioItem;
        // audioItem != null
        boolean audioItemJavaLangObjectNull = false;
        // Item != null
        boolean itemJavaLangObjectNull = false;
        // audioItem.getPlaylistId()
        java.lang.String audioItemPlaylistId = null;
        // Item.getAudioPlayerManager()
        net.synevio.components.util.audioplayer.AudioPlayerManager itemAudioPlayerManager = null;



        // Nothing happens unless both audioItem and item are non-null; the playlist id is read
        // before item is checked.
        audioItemJavaLangObjectNull = (audioItem) != (null);
        if (audioItemJavaLangObjectNull) {


            audioItemPlaylistId = audioItem.getPlaylistId();


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemAudioPlayerManager = item.getAudioPlayerManager();


                // Passes the root view's Context, the playlist id and the item's
                // AudioPlayerManager to audioItem.
                audioItem.onPodcastIconClicked(getRoot().getContext(), audioItemPlaylistId, itemAudioPlayerManager);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.imageUrl
        flag 1 (0x2L): Item
        flag 2 (0x4L): Item.isAudioPlaying
        flag 3 (0x8L): Item.articleTypeIconRes
        flag 4 (0x10L): audioItem
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(Item.imageUrl.get()) is false
        flag 7 (0x80L): TextUtils.isEmpty(Item.imageUrl.get()) is true
        flag 8 (0x100L): Item.isAudioPlaying.get() ? View.VISIBLE : View.GONE, false
        flag 9 (0x200L): Item.isAudioPlaying.get() ? View.VISIBLE : View.GONE, true
        flag 10 (0x400L): Item.isAudioPlaying.get() ? View.GONE : View.VISIBLE, false
        flag 11 (0x800L): Item.isAudioPlaying.get() ? View.GONE : View.VISIBLE, true
        flag 12 (0x1000L): Item.isPodcast is false
        flag 13 (0x2000L): Item.isPodcast is true
        flag 14 (0x4000L): hideArticleTypeIcon is false
        flag 15 (0x8000L): hideArticleTypeIcon is true
    flag mapping end*/
}
