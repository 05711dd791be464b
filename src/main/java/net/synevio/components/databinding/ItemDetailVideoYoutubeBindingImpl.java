/*
 * Binds a DetailItemYoutubeVideo model onto a detail layout that has a blurred container, tag and
 * title text, a preview image, a YouTube player view and an included play teaser. Setting the
 * item, or a change in its darkTheme or showVideoOverlay observable, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and recomputes only the view
 * groups whose mask they hit. The included teaser binding is invalidated, given the lifecycle
 * owner and executed along with this one, and its click goes back through _internalCallbackOnClick
 * to the item's playVideo.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.renvivex.mvplib.bindings.ImageViewBindings;

import net.synevio.components.R;
import net.synevio.components.network.model.ContentElement;
import net.synevio.components.network.model.Image;
import net.synevio.components.screens.models.DetailItemYoutubeVideo;
import net.synevio.components.util.databinding.BlurViewBindings;
import net.synevio.components.util.databinding.YoutubeViewBindings;

public class ItemDetailVideoYoutubeBindingImpl extends ItemDetailVideoYoutubeBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; slot 1, the FrameLayout, holds the part_teaser_type_play
        // layout, and that layout's binding lands at index 7 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"part_teaser_type_play"},
            new int[] {7},
            new int[] {net.synevio.components.R.layout.part_teaser_type_play});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final net.synevio.components.databinding.PartTeaserTypePlayBinding mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Click listener handed to the included teaser; it forwards clicks with source id 1 to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    public ItemDetailVideoYoutubeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDetailVideoYoutubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields: item, item.darkTheme and item.showVideoOverlay,
        // matching the localFieldId cases in onFieldChange. Array index 0 is the root FrameLayout,
        // 2 the player, 4 the tag text, 5 the title and 6 the blur view.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[2]
            );
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (net.synevio.components.databinding.PartTeaserTypePlayBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        this.youtubePlayer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Marks every group pending so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemYoutubeVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemYoutubeVideo Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemYoutubeVideo) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemShowVideoOverlay((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the item dirty; a notification for a single
     * property id returns false and changes nothing.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemYoutubeVideo Item, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toggle of darkTheme sets bit 0x2. Only the color mask 0xb covers that bit, so just the
     * background, blur overlay and text colors are recomputed.
     */
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toggle of showVideoOverlay sets bit 0x4. Only mask 0xd covers that bit, so just the teaser
     * and preview image visibility is reapplied.
     */
    private boolean onChangeItemShowVideoOverlay(androidx.databinding.ObservableBoolean ItemShowVideoOverlay, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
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
            mDirtyFlags = 0;
        }
        String itemElementVideoId = null;
        Image itemElementImage = null;
        String itemElementTag = null;
        boolean itemDarkThemeGet = false;
        int itemDarkThemeBlurRootViewColorS03BlurRootViewColorPrimary = 0;
        boolean itemArticleBlocked = false;
        int itemDarkThemeTvTagColorColorFillGrey1TvTagColorColorFillGrey2 = 0;
        String itemElementTitle = null;
        DetailItemYoutubeVideo item = mItem;
        boolean itemElementBlurred = false;
        int itemShowVideoOverlayViewVISIBLEViewGONE = 0;
        ContentElement itemElement = null;
        String itemElementImageUrlDefault = null;
        ObservableBoolean itemDarkTheme = null;
        ObservableBoolean itemShowVideoOverlay = null;
        boolean itemShowVideoOverlayGet = false;
        boolean itemElementBlurredItemArticleBlockedBooleanFalse = false;
        int itemElementBlurredItemArticleBlockedViewVISIBLEViewGONE = 0;
        boolean textUtilsIsEmptyItemElementTitle = false;
        boolean textUtilsIsEmptyItemElementTag = false;
        boolean textUtilsIsEmptyItemElementVideoId = false;
        int textUtilsIsEmptyItemElementTitleViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyItemElementTagViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyItemElementVideoIdViewGONEViewVISIBLE = 0;
        int itemDarkThemeBlurViewColorBlurOverlayColorNightmodeBlurViewColorBlurOverlayColor = 0;
        int tvTitleColorColorFillPermanentWhite = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: after darkTheme flips, dirtyFlags is 0x2. 0x2 & 0xb is non-zero, so the
            // colors are redone, while 0x2 & 0xd and 0x2 & 0x9 are both zero.
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Re-registers slot 1 on each pass, so the listener follows whichever
                // ObservableBoolean the current item returns. A null observable leaves the dark
                // theme false.
                updateRegistration(1, itemDarkTheme);

                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (itemDarkThemeGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read item.darkTheme.get() ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
                itemDarkThemeBlurViewColorBlurOverlayColorNightmodeBlurViewColorBlurOverlayColor = getColorFromResource(blurView, itemDarkThemeGet ? R.color.blur_overlay_color_nightmode : R.color.blur_overlay_color);
                // read item.darkTheme.get() ? @color/s03 : @color/primary
                itemDarkThemeBlurRootViewColorS03BlurRootViewColorPrimary = itemDarkThemeGet ? getColorFromResource(blurRootView, R.color.s03) : getColorFromResource(blurRootView, R.color.primary);
                // read item.darkTheme.get() ? @color/color_fill_grey_1 : @color/color_fill_grey_2
                itemDarkThemeTvTagColorColorFillGrey1TvTagColorColorFillGrey2 = getColorFromResource(tvTag, itemDarkThemeGet ? R.color.color_fill_grey_1 : R.color.color_fill_grey_2);
                // read @color/color_fill_permanent_white
                tvTitleColorColorFillPermanentWhite = getColorFromResource(tvTitle, R.color.color_fill_permanent_white);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.showVideoOverlay
                    itemShowVideoOverlay = item.getShowVideoOverlay();
                }
                // Slot 2 likewise follows the current item's showVideoOverlay observable; with no
                // item or no observable, the overlay stays hidden.
                updateRegistration(2, itemShowVideoOverlay);

                if (itemShowVideoOverlay != null) {
                    // read item.showVideoOverlay.get()
                    itemShowVideoOverlayGet = itemShowVideoOverlay.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (itemShowVideoOverlayGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read item.showVideoOverlay.get() ? View.VISIBLE : View.GONE
                itemShowVideoOverlayViewVISIBLEViewGONE = (itemShowVideoOverlayGet) ? View.VISIBLE : View.GONE;
            }
            // Mask 0x9 means the item or a full invalidation, so element fields are read once per
            // item assignment. Changes inside the element are not observed here.
            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.element
                    itemElement = item.getElement();
                }

                if (itemElement != null) {
                    // read item.element.title
                    itemElementTitle = itemElement.getTitle();
                    // read item.element.tag
                    itemElementTag = itemElement.getTag();
                    // read item.element.videoId
                    itemElementVideoId = itemElement.getVideoId();
                    // read item.element.image
                    itemElementImage = itemElement.getImage();
                    // read item.element.blurred
                    itemElementBlurred = itemElement.isBlurred();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // The blurred branch bit 0x800 decides below whether item.articleBlocked is
                    // read at all.
                    if (itemElementBlurred) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // TextUtils.isEmpty treats null and "" alike, so a missing element or a missing
                // field hides the matching view.
                textUtilsIsEmptyItemElementTitle = TextUtils.isEmpty(itemElementTitle);
                textUtilsIsEmptyItemElementTag = TextUtils.isEmpty(itemElementTag);
                textUtilsIsEmptyItemElementVideoId = TextUtils.isEmpty(itemElementVideoId);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (textUtilsIsEmptyItemElementTitle) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (textUtilsIsEmptyItemElementTag) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (textUtilsIsEmptyItemElementVideoId) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // With no element or no image, the URL stays null and is still passed to the image
                // binding.
                if (itemElementImage != null) {
                    // read item.element.image.urlDefault
                    itemElementImageUrlDefault = itemElementImage.getUrlDefault();
                }
                textUtilsIsEmptyItemElementTitleViewGONEViewVISIBLE = (textUtilsIsEmptyItemElementTitle) ? View.GONE : View.VISIBLE;
                textUtilsIsEmptyItemElementTagViewGONEViewVISIBLE = (textUtilsIsEmptyItemElementTag) ? View.GONE : View.VISIBLE;
                textUtilsIsEmptyItemElementVideoIdViewGONEViewVISIBLE = (textUtilsIsEmptyItemElementVideoId) ? View.GONE : View.VISIBLE;
            }
        }

        // articleBlocked is read only when the element is blurred; otherwise it stays false and
        // the condition below yields false without touching the item.
        if ((dirtyFlags & 0x800L) != 0) {
            if (item != null) {
                // read item.articleBlocked
                itemArticleBlocked = item.getArticleBlocked();
            }
        }

        // The blur view shows only when the element is blurred and the article is blocked. For
        // example, blurred=true with articleBlocked=false gives GONE, and blurred=false gives GONE
        // whatever articleBlocked is.
        if ((dirtyFlags & 0x9L) != 0) {
            // read item.element.blurred ? item.articleBlocked : false
            itemElementBlurredItemArticleBlockedBooleanFalse = ((itemElementBlurred) ? (itemArticleBlocked) : (false));
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemElementBlurredItemArticleBlockedBooleanFalse) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            itemElementBlurredItemArticleBlockedViewVISIBLEViewGONE = (itemElementBlurredItemArticleBlockedBooleanFalse) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // The title color is the same permanent white in both themes, but it is still
            // refreshed with the other colors.
            ViewBindingAdapter.setBackground(this.blurRootView, Converters.convertColorToDrawable(itemDarkThemeBlurRootViewColorS03BlurRootViewColorPrimary));
            BlurViewBindings.setBlurOverlayColor(this.blurView, itemDarkThemeBlurViewColorBlurOverlayColorNightmodeBlurViewColorBlurOverlayColor);
            this.tvTag.setTextColor(itemDarkThemeTvTagColorColorFillGrey1TvTagColorColorFillGrey2);
            this.tvTitle.setTextColor(tvTitleColorColorFillPermanentWhite);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.blurView.setVisibility(itemElementBlurredItemArticleBlockedViewVISIBLEViewGONE);
            ImageViewBindings.setImageWithUrlString(this.mboundView3, itemElementImageUrlDefault, null);
            TextViewBindingAdapter.setText(this.tvTag, itemElementTag);
            this.tvTag.setVisibility(textUtilsIsEmptyItemElementTagViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvTitle, itemElementTitle);
            this.tvTitle.setVisibility(textUtilsIsEmptyItemElementTitleViewGONEViewVISIBLE);
            // An empty or null video id hides the player, and that same value, possibly null, is
            // still handed to the player binding.
            this.youtubePlayer.setVisibility(textUtilsIsEmptyItemElementVideoIdViewGONEViewVISIBLE);
            YoutubeViewBindings.setVideoId(this.youtubePlayer, itemElementVideoId, null);
        }
        // The click listener never changes, so it is attached only on a full invalidation (bit
        // 0x8), not on each item update.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView11.setOnClick(mCallback133);
        }
        // One value drives both the included play teaser's root and the preview image, so the two
        // are shown or hidden together.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView11.getRoot().setVisibility(itemShowVideoOverlayViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(itemShowVideoOverlayViewVISIBLEViewGONE);
        }
        // Runs the included teaser's pending bindings in the same pass, so it updates together
        // with this layout.
        executeBindingsOn(mboundView11);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        net.synevio.components.screens.models.DetailItemYoutubeVideo item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.playVideo(youtubePlayer);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.darkTheme
        flag 2 (0x4L): item.showVideoOverlay
        flag 3 (0x8L): null
    flag mapping end*/
}
