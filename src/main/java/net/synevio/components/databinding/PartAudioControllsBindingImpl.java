/*
 * Binds a teaser item and a playable audio item to a small audio-controls row: a container, an
 * article-type icon, an equalizer animation view, a text view and a length text view. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and recomputes just the view properties that depend on them. Each
 * observable read during binding is registered under a fixed slot id (0 to 7), and onFieldChange
 * maps that slot back to its dirty bit. Clicks on the container reach _internalCallbackOnClick
 * through a callback with source id 1.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import de.renvivex.mvplib.util.ObservableString;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemBase;
import net.synevio.components.screens.models.audio.PlayableAudioItem;
import net.synevio.components.util.DateHelper;

/**
 * Holds the views and dirty-flag state for one inflated row; the flag mapping comment at the end
 * lists which bit belongs to which expression.
 */
public class PartAudioControllsBindingImpl extends PartAudioControllsBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views that carry only an id, so both lookup
        // tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Created once in the constructor and handed to the container in executeBindings, which
     * attaches it only while the audio item is a podcast.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public PartAudioControllsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 tagged views into an array whose indexes are used by the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartAudioControllsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the base class how many observable slots to keep, matching slot ids 0 to 7
        // used by updateRegistration; bindings[2] becomes the base class field animationView.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            );
        // The layout tags were only needed to find the views, so each one is cleared once the view
        // has been mapped.
        this.animationView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback3 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is included in every mask tested in executeBindings, so this single
                // bit forces all values to be recomputed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit, means some view still shows stale values.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for variable ids this layout does not use, so the caller can tell the value
     * was not taken; a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemBase) variable);
        }
        else if (BR.audioItem == variableId) {
            setAudioItem((net.synevio.components.screens.models.audio.PlayableAudioItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBase Item) {
        // Registers the item under slot 1 so a change notification on the item itself marks it
        // dirty through onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setAudioItem(@Nullable net.synevio.components.screens.models.audio.PlayableAudioItem AudioItem) {
        // Unlike setItem, nothing is registered here; changes to the audio item's observables are
        // picked up only after executeBindings registers them in slots 4 and 6.
        this.mAudioItem = AudioItem;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.audioItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; a true result tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemBase) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemIsPartOfTop1Teaser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAudioItemShowText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemIsFullScreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeAudioItemIsAudioPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeItemArticleTypeIconRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(de.renvivex.mvplib.util.ObservableString ItemImageUrl, int fieldId) {
        // Only the whole-object notification marks the field dirty; notifications for single
        // property ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemBase Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsPartOfTop1Teaser(androidx.databinding.ObservableBoolean ItemIsPartOfTop1Teaser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioItemShowText(androidx.databinding.ObservableBoolean AudioItemShowText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsFullScreen(androidx.databinding.ObservableBoolean ItemIsFullScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioItemIsAudioPlaying(androidx.databinding.ObservableBoolean AudioItemIsAudioPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemArticleTypeIconRes(androidx.databinding.ObservableInt ItemArticleTypeIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets setters that run during binding set
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeaserItemBase item = mItem;
        PlayableAudioItem audioItem = mAudioItem;
        Drawable equalizerBackground = null;
        Drawable containerBackground = null;
        int lengthTextColor = 0;
        boolean itemIsPartOfTop1Teaser = false;
        String podCastLengthText = null;
        ObservableInt itemArticleTypeIconRes = null;
        int articleTypeIconRes = 0;

        // 0x28f joins the full-rebind bit with every item-related bit, so this block is skipped
        // when only audio item fields changed.
        if ((dirtyFlags & 0x28fL) != 0) {
            // 0x206 is full rebind, item or item.darkTheme; for example setItem alone leaves 0x2,
            // which matches here.
            if ((dirtyFlags & 0x206L) != 0) {
                ObservableBoolean itemDarkTheme = null;
                if (item != null) {
                    itemDarkTheme = item.getDarkTheme();
                }
                // Re-registering slot 2 on each pass follows the theme observable of the current
                // item and drops the one from a replaced item.
                updateRegistration(2, itemDarkTheme);
                boolean darkTheme = false;
                if (itemDarkTheme != null) {
                    darkTheme = itemDarkTheme.get();
                }
                // The bits set here are local branch markers for this pass; they never reach
                // mDirtyFlags because the stored flags were already cleared.
                if (darkTheme) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x100000000L;
                }
                // A null item or null theme observable leaves darkTheme false, so the light
                // resources are used.
                equalizerBackground = AppCompatResources.getDrawable(animationView.getContext(),
                        darkTheme ? R.drawable.podcast_equalizer_dark : R.drawable.podcast_equalizer);
                containerBackground = darkTheme
                        ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.box_border_darkgrey_filled_black)
                        : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.box_white_border_ligth_grey);
                // The text color for the length view is looked up from a color resource chosen by
                // the same theme flag.
                lengthTextColor = getColorFromResource(mboundView4, darkTheme ? R.color.s01 : R.color.s06);
            }
            // 0x28b covers full rebind, item, imageUrl, isPartOfTop1Teaser and articleTypeIconRes,
            // all inputs of the icon visibility.
            if ((dirtyFlags & 0x28bL) != 0) {
                ObservableBoolean partOfTop1Teaser = null;
                if (item != null) {
                    partOfTop1Teaser = item.isPartOfTop1Teaser();
                }
                updateRegistration(3, partOfTop1Teaser);
                if (partOfTop1Teaser != null) {
                    itemIsPartOfTop1Teaser = partOfTop1Teaser.get();
                }
                // Bit 0x1000 marks the not-top-teaser branch, which is the only case in which the
                // image url is read further down.
                if (itemIsPartOfTop1Teaser) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // The icon resource is read whenever the item or the icon observable changed; 0 is
            // kept when the item or the observable is null.
            if ((dirtyFlags & 0x282L) != 0) {
                if (item != null) {
                    itemArticleTypeIconRes = item.getArticleTypeIconRes();
                }
                updateRegistration(7, itemArticleTypeIconRes);
                if (itemArticleTypeIconRes != null) {
                    articleTypeIconRes = itemArticleTypeIconRes.get();
                }
            }
            if ((dirtyFlags & 0x202L) != 0) {
                // The stored length is multiplied by 1000 before formatting, so a length of 90 is
                // passed as 90000.
                podCastLengthText = DateHelper.formatMSforAudioplayer((item != null ? item.getPodCastLength() : 0L) * 1000L);
            }
        }

        boolean audioItemIsPodcast = false;
        boolean audioItemShowText = false;
        boolean audioItemIsAudioPlaying = false;
        int equalizerVisibility = 0;
        int lengthVisibility = 0;
        // 0x372 joins full rebind, item, audioItem and the audio item's showText and
        // isAudioPlaying slots with item.isFullScreen.
        if ((dirtyFlags & 0x372L) != 0) {
            if ((dirtyFlags & 0x302L) != 0) {
                if (audioItem != null) {
                    audioItemIsPodcast = audioItem.isPodcast();
                }
                // Bit 0x8000 records that the audio item is a podcast, which later allows the
                // image-empty check on the item.
                if (audioItemIsPodcast) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x332L) != 0) {
                ObservableBoolean showText = null;
                if (audioItem != null) {
                    showText = audioItem.getShowText();
                }
                updateRegistration(4, showText);
                if (showText != null) {
                    audioItemShowText = showText.get();
                }
                // Bit 0x20000 records that text should be shown, and only then is the item's
                // full-screen flag read below.
                if (audioItemShowText) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // 0x340 covers full rebind, audioItem and isAudioPlaying, the only inputs of the
            // equalizer and length visibility.
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableBoolean isAudioPlaying = null;
                if (audioItem != null) {
                    isAudioPlaying = audioItem.isAudioPlaying();
                }
                updateRegistration(6, isAudioPlaying);
                if (isAudioPlaying != null) {
                    audioItemIsAudioPlaying = isAudioPlaying.get();
                }
                if (audioItemIsAudioPlaying) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x400000L;
                }
                // The equalizer and the length text swap places: playing shows the equalizer and
                // hides the length, stopped does the reverse.
                equalizerVisibility = audioItemIsAudioPlaying ? View.VISIBLE : View.GONE;
                lengthVisibility = audioItemIsAudioPlaying ? View.GONE : View.VISIBLE;
            }
        }

        // the image url is only read when the item is not part of the top 1 teaser
        boolean topOrNoImageUrl = false;
        boolean imageNotEmpty = false;
        boolean itemIsFullScreen = false;
        // 0x29000 tests the three branch markers set above, so none of the reads in this block
        // happen unless their marker was set in this pass.
        if ((dirtyFlags & 0x29000L) != 0) {
            if ((dirtyFlags & 0x1000L) != 0) {
                ObservableString itemImageUrl = null;
                if (item != null) {
                    itemImageUrl = item.getImageUrl();
                }
                updateRegistration(0, itemImageUrl);
                // TextUtils.isEmpty treats both null and an empty string as empty, so a missing
                // url observable counts as no image.
                topOrNoImageUrl = TextUtils.isEmpty(itemImageUrl != null ? (String) itemImageUrl.get() : null);
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // With a null item the image counts as not empty, so the container can still be
                // shown for a podcast.
                imageNotEmpty = !(item != null ? item.isImageEmpty() : false);
            }
            // Slot 5 is registered only while showText is true, so full-screen changes are
            // followed only then.
            if ((dirtyFlags & 0x20000L) != 0) {
                ObservableBoolean fullScreen = null;
                if (item != null) {
                    fullScreen = item.isFullScreen();
                }
                updateRegistration(5, fullScreen);
                if (fullScreen != null) {
                    itemIsFullScreen = fullScreen.get();
                }
            }
        }
        // For example, top-teaser false with url "a" gives false and sets 0x1000000, which enables
        // the icon resource check below.
        if ((dirtyFlags & 0x28bL) != 0) {
            if (itemIsPartOfTop1Teaser) {
                topOrNoImageUrl = true;
            }
            if (topOrNoImageUrl) {
                dirtyFlags |= 0x2000000L;
            }
            else {
                dirtyFlags |= 0x1000000L;
            }
        }
        else {
            // When none of the icon inputs changed, this value is not used, because the icon
            // visibility below is guarded by the same mask.
            topOrNoImageUrl = false;
        }

        int containerVisibility = 0;
        if ((dirtyFlags & 0x302L) != 0) {
            // The container is shown only for a podcast whose item has an image; a non-podcast
            // audio item or a null audio item hides it.
            boolean showContainer = audioItemIsPodcast && imageNotEmpty;
            dirtyFlags |= showContainer ? 0x8000000L : 0x4000000L;
            containerVisibility = showContainer ? View.VISIBLE : View.GONE;
        }

        int textVisibility = 0;
        if ((dirtyFlags & 0x332L) != 0) {
            // Text shows only when both showText and the item's full-screen flag are true;
            // itemIsFullScreen stays false whenever showText is false.
            boolean showText = audioItemShowText && itemIsFullScreen;
            dirtyFlags |= showText ? 0x80000L : 0x40000L;
            textVisibility = showText ? View.VISIBLE : View.GONE;
        }

        boolean noArticleTypeIcon = false;
        // Reached only when the item is not a top teaser and has an image url; the icon resource
        // is read again here so the zero check uses a current value.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (item != null) {
                itemArticleTypeIconRes = item.getArticleTypeIconRes();
            }
            updateRegistration(7, itemArticleTypeIconRes);
            if (itemArticleTypeIconRes != null) {
                articleTypeIconRes = itemArticleTypeIconRes.get();
            }
            // A resource id of 0 means the item has no article-type icon to show.
            noArticleTypeIcon = articleTypeIconRes == 0;
        }

        int iconVisibility = 0;
        if ((dirtyFlags & 0x28bL) != 0) {
            // For example, a top-teaser item hides the icon even with an icon resource, and an
            // item with an image url but icon resource 0 hides it too.
            boolean hideIcon = topOrNoImageUrl || noArticleTypeIcon;
            dirtyFlags |= hideIcon ? 0x20000000L : 0x10000000L;
            iconVisibility = hideIcon ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x206L) != 0) {
            // Backgrounds and text color are applied together because all three come from the same
            // theme branch.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.animationView, equalizerBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, containerBackground);
            this.mboundView4.setTextColor(lengthTextColor);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.animationView.setVisibility(equalizerVisibility);
            // The equalizer animation receives the same playing state that decides its visibility.
            net.synevio.components.util.databinding.ImageViewBindings.animatePodcastEqualizer(this.animationView, audioItemIsAudioPlaying);
            this.mboundView4.setVisibility(lengthVisibility);
        }
        if ((dirtyFlags & 0x332L) != 0) {
            this.mboundView3.setVisibility(textVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Both focusability and clickability of the container follow the podcast flag, so
            // non-podcast rows ignore taps.
            this.mboundView0.setFocusable(audioItemIsPodcast);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback3, audioItemIsPodcast);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.mboundView0.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x28bL) != 0) {
            this.mboundView1.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // The icon image is set from the resource id even when the icon is hidden.
            net.synevio.components.util.databinding.ImageViewBindings.setImageRes(this.mboundView1, articleTypeIconRes);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // The length text is refreshed whenever the item changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, podCastLengthText);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // audioItem
        net.synevio.components.screens.models.audio.PlayableAudioItem audioItem = mAudioItem;
        // mAudioItem is read once into a local so a concurrent setAudioItem cannot swap it between
        // the null check and the calls below.
        boolean audioItemIsNotNull = (audioItem) != null;




        if(audioItemIsNotNull) {



            // The playlist id is read from the same audio item at the moment of the click and
            // passed along with the root view's context.
            java.lang.String plId = audioItem.getPlaylistId();

            audioItem.onPodcastIconClicked(getRoot().getContext(), plId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.imageUrl
        flag 1 (0x2L): item
        flag 2 (0x4L): item.darkTheme
        flag 3 (0x8L): item.isPartOfTop1Teaser
        flag 4 (0x10L): audioItem.showText
        flag 5 (0x20L): item.isFullScreen
        flag 6 (0x40L): audioItem.isAudioPlaying
        flag 7 (0x80L): item.articleTypeIconRes
        flag 8 (0x100L): audioItem
        flag 9 (0x200L): null
    flag mapping end*/
}
