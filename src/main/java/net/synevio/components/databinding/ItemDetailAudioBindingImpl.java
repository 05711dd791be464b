/*
 * Binds an audio detail item to an eight-view layout: a content image with ratio, media controller
 * and URL, a blur overlay, a clickable ImageView, a source line, tag and caption texts and a
 * ProgressBar. The item and four ObservableBooleans on it (darkTheme, isAudioPlaying, replay,
 * loading) each get an observer slot and a dirty bit, 0x1, 0x2, 0x4, 0x8 and 0x10, and 0x20
 * requests a full refresh. executeBindings snapshots and clears those bits, recomputes only the
 * values whose masks match, and sets extra local bits from intermediate results to decide which
 * further properties to read. A click on the ImageView comes back through _internalCallbackOnClick
 * and starts audio on the current item.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;

import eightbitlab.com.blurview.BlurView;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.network.model.ContentElement;
import net.synevio.components.network.model.Image;
import net.synevio.components.screens.models.audio.DetailItemAudio;
import net.synevio.components.util.databinding.BlurViewBindings;
import net.synevio.components.util.databinding.ImageViewBindings;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

/**
 * Implementing OnClickListener.Listener lets the listener built in the constructor call back into
 * _internalCallbackOnClick with its source id.
 */
public class ItemDetailAudioBindingImpl extends ItemDetailAudioBinding implements  OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final ProgressBar mboundView6;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback112;

    public ItemDetailAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root FrameLayout, 1 content image, 2 ImageView, 3 source text, 4 caption
        // view, 5 tag view, 6 ProgressBar, 7 BlurView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemDetailAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots: 0 item, 1 darkTheme, 2 isAudioPlaying, 3 replay, 4 loading.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[0]
            , (BlurView) bindings[7]
            , (RatioImageView) bindings[1]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[4]
        );
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.contentImage.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.tagTextView.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 lies inside every mask executeBindings tests (0x23, 0x21, 0x29, 0x25, 0x31 and
            // 0x20 itself), so the next pass recomputes and redraws everything.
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
        if (BR.item == variableId) {
            setItem((DetailItemAudio) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DetailItemAudio Item) {
        // Slot 0 starts observing the new item before it is stored; bit 0x1 then sits in every
        // item-related mask.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches an updateRegistration call: 0 in setItem, 1 to 4 in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DetailItemAudio) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemIsAudioPlaying((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemReplay((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DetailItemAudio Item, int fieldId) {
        // Only a whole-object change counts; any other property id returns false and triggers no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsAudioPlaying(ObservableBoolean ItemIsAudioPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 lies only in the 0x25 mask, so a change in playing state only
                    // re-evaluates tag and caption visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemReplay(ObservableBoolean ItemReplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 lies only in the 0x29 mask, so a replay change only swaps the
                    // ImageView drawable.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoading(ObservableBoolean ItemLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 lies only in the 0x31 mask, so a loading change only toggles the
                    // ProgressBar.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DetailItemAudio item = mItem;
        ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        int itemDarkThemeColorS01ColorS02 = 0;
        int itemDarkThemeColorBlurOverlayColorNightmodeColorBlurOverlayColor = 0;
        int itemDarkThemeColorH09ColorH01 = 0;
        MediaController itemMediaController = null;
        float itemImageRatio = 0f;
        String itemSource = null;
        ObservableBoolean itemReplay = null;
        boolean itemReplayGet = false;
        Drawable itemReplayDrawableBtnOverlayVideoReloadBtnOverlayVideo = null;
        ContentElement itemElement = null;
        String itemElementCaption = null;
        String itemElementTag = null;
        boolean hasItemElementCaption = false;
        boolean hasItemElementTag = false;
        Image itemElementImage = null;
        boolean itemElementBlurred = false;
        String itemElementImageUrl = null;
        ObservableBoolean itemLoading = null;
        boolean itemLoadingGet = false;
        int itemLoadingViewVisibleViewGone = 0;
        ObservableBoolean itemIsAudioPlaying = null;
        boolean notItemIsAudioPlaying = false;
        boolean itemArticleBlocked = false;
        boolean hasItemElementCaptionNotItemIsAudioPlaying = false;
        boolean hasItemElementTagNotItemIsAudioPlaying = false;
        boolean itemElementBlurredItemArticleBlocked = false;
        int itemElementBlurredItemArticleBlockedViewVisibleViewGone = 0;

        // 0x3f covers all six bits; the blocks inside each test their own subset.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Item, darkTheme or full refresh: the theme flag picks the text color of mboundView3,
            // the blur overlay color and the background color of blurRootView; a null item or null
            // darkTheme leaves it false.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // Slot 1 is re-registered on each such pass so the observer follows the
                    // darkTheme object of the current item.
                    updateRegistration(1, itemDarkTheme);


                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read item.darkTheme ? R.color.s01 : R.color.s02
                    itemDarkThemeColorS01ColorS02 = getColorFromResource(mboundView3, itemDarkThemeGet ? R.color.s01 : R.color.s02);
                    // read item.darkTheme ? R.color.blur_overlay_color_nightmode : R.color.blur_overlay_color
                    itemDarkThemeColorBlurOverlayColorNightmodeColorBlurOverlayColor = getColorFromResource(blurView, itemDarkThemeGet ? R.color.blur_overlay_color_nightmode : R.color.blur_overlay_color);
                    // read item.darkTheme ? R.color.h09 : R.color.h01
                    itemDarkThemeColorH09ColorH01 = getColorFromResource(blurRootView, itemDarkThemeGet ? R.color.h09 : R.color.h01);
            }
            // 0x21 means a new item or full refresh only; media controller, image ratio and source
            // are not observed, so they change only when setItem is called again.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (item != null) {
                        // read item.getMediaController(getRoot().getContext())
                        itemMediaController = item.getMediaController(getRoot().getContext());
                        // read item.imageRatio
                        itemImageRatio = item.getImageRatio();
                        // read item.getSource(getRoot().getContext())
                        itemSource = item.getSource(getRoot().getContext());
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read item.replay
                        itemReplay = item.getReplay();
                    }
                    // Slot 3 follows the current replay object; a null item or null replay leaves
                    // the flag false and the non-reload drawable is chosen.
                    updateRegistration(3, itemReplay);


                    if (itemReplay != null) {
                        // read item.replay.get()
                        itemReplayGet = itemReplay.get();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(itemReplayGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read item.replay ? R.drawable.btn_overlay_video_reload : R.drawable.btn_overlay_video
                    itemReplayDrawableBtnOverlayVideoReloadBtnOverlayVideo = AppCompatResources.getDrawable(mboundView2.getContext(), itemReplayGet ? R.drawable.btn_overlay_video_reload : R.drawable.btn_overlay_video);
            }
            // 0x25 includes 0x4, so a playing-state change also rereads caption and tag to
            // recompute their visibility.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (item != null) {
                        // read item.element
                        itemElement = item.getElement();
                    }


                    // A null element leaves both strings null; TextUtils.isEmpty treats null as
                    // empty, so both has-flags become false.
                    if (itemElement != null) {
                        // read item.element.caption
                        itemElementCaption = itemElement.getCaption();
                        // read item.element.tag
                        itemElementTag = itemElement.getTag();
                    }


                    // read !TextUtils.isEmpty(item.element.caption)
                    hasItemElementCaption = !TextUtils.isEmpty(itemElementCaption);
                    // read !TextUtils.isEmpty(item.element.tag)
                    hasItemElementTag = !TextUtils.isEmpty(itemElementTag);
                // Bit 0x200 marks a non-empty caption and bit 0x80000 below a non-empty tag;
                // together they form the 0x80200 mask that decides whether isAudioPlaying is read.
                if((dirtyFlags & 0x25L) != 0) {
                    if(hasItemElementCaption) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(hasItemElementTag) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Nested inside the 0x25 block because it reuses itemElement read there; image and
                // blurred are only reread for a new item or full refresh.
                if ((dirtyFlags & 0x21L) != 0) {

                        if (itemElement != null) {
                            // read item.element.image
                            itemElementImage = itemElement.getImage();
                            // read item.element.blurred
                            itemElementBlurred = itemElement.isBlurred();
                        }
                    if((dirtyFlags & 0x21L) != 0) {
                        // Bit 0x20000 marks a blurred element and is the only thing that makes
                        // articleBlocked get read below.
                        if(itemElementBlurred) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // A null image leaves the URL null, and that null is still passed to
                        // setImageWithUrlString.
                        if (itemElementImage != null) {
                            // read item.element.image.url
                            itemElementImageUrl = itemElementImage.getUrl();
                        }
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.loading
                        itemLoading = item.getLoading();
                    }
                    // Slot 4 follows the current loading object; a null item or null loading gives
                    // false and so View.GONE.
                    updateRegistration(4, itemLoading);


                    if (itemLoading != null) {
                        // read item.loading.get()
                        itemLoadingGet = itemLoading.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemLoadingGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read item.loading.get() ? View.VISIBLE : View.GONE
                    itemLoadingViewVisibleViewGone = ((itemLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Reached only when caption or tag is non-empty, so isAudioPlaying is read, and slot 2
        // re-registered, only then; with both empty the visibility results are false whatever the
        // playing state.
        if ((dirtyFlags & 0x80200L) != 0) {

                if (item != null) {
                    // read item.isAudioPlaying
                    itemIsAudioPlaying = item.isAudioPlaying();
                }
                updateRegistration(2, itemIsAudioPlaying);


                // read !item.isAudioPlaying.get()
                notItemIsAudioPlaying = !(itemIsAudioPlaying != null ? itemIsAudioPlaying.get() : false);
        }
        // articleBlocked is read only for a blurred element, since the blur result ignores it
        // otherwise.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (item != null) {
                    // read item.articleBlocked
                    itemArticleBlocked = item.getArticleBlocked();
                }
        }
        // Example: tag "abc" with isAudioPlaying false gives true; the same tag while playing, or
        // an empty tag, gives false.
        if ((dirtyFlags & 0x25L) != 0) {

                // caption and tag are only shown while no audio is playing
                hasItemElementCaptionNotItemIsAudioPlaying = ((hasItemElementCaption) ? (notItemIsAudioPlaying) : (false));
                hasItemElementTagNotItemIsAudioPlaying = ((hasItemElementTag) ? (notItemIsAudioPlaying) : (false));
        }
        // Example: blurred true with articleBlocked false gives false, so the blur view is GONE;
        // it becomes VISIBLE only when both are true.
        if ((dirtyFlags & 0x21L) != 0) {

                // read item.element.blurred ? item.articleBlocked : false
                itemElementBlurredItemArticleBlocked = ((itemElementBlurred) ? (itemArticleBlocked) : (false));
            if((dirtyFlags & 0x21L) != 0) {
                if(itemElementBlurredItemArticleBlocked) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                itemElementBlurredItemArticleBlockedViewVisibleViewGone = ((itemElementBlurredItemArticleBlocked) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Converters.convertColorToDrawable wraps the chosen color in a ColorDrawable so it
            // can serve as the background.
            ViewBindingAdapter.setBackground(this.blurRootView, Converters.convertColorToDrawable(itemDarkThemeColorH09ColorH01));
            BlurViewBindings.setBlurOverlayColor(this.blurView, itemDarkThemeColorBlurOverlayColorNightmodeColorBlurOverlayColor);
            this.mboundView3.setTextColor(itemDarkThemeColorS01ColorS02);
        }
        // All values here come from the item alone, so they are written only for a new item or
        // full refresh.
        if ((dirtyFlags & 0x21L) != 0) {

            this.blurView.setVisibility(itemElementBlurredItemArticleBlockedViewVisibleViewGone);
            this.contentImage.setRatio(itemImageRatio);
            ImageViewBindings.setMediaController(this.contentImage, itemMediaController);
            // The third argument is passed as null on every call from this binding.
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.contentImage, itemElementImageUrl, null);
            TextViewBindingAdapter.setText(this.mboundView3, itemSource);
            TextViewBindingAdapter.setText(this.tagTextView, itemElementTag);
            TextViewBindingAdapter.setText(this.textViewTitle, itemElementCaption);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback112);
        }
        // Swaps the ImageView drawable between the reload and non-reload versions according to
        // replay.
        if ((dirtyFlags & 0x29L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemReplayDrawableBtnOverlayVideoReloadBtnOverlayVideo);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView6.setVisibility(itemLoadingViewVisibleViewGone);
        }
        // The combined flags go through convertBooleanToVisibility, so each view's visibility
        // depends on both non-empty text and not playing.
        if ((dirtyFlags & 0x25L) != 0) {

            this.tagTextView.setVisibility(BindingConversions.convertBooleanToVisibility(hasItemElementTagNotItemIsAudioPlaying));
            this.textViewTitle.setVisibility(BindingConversions.convertBooleanToVisibility(hasItemElementCaptionNotItemIsAudioPlaying));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        DetailItemAudio item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            // With no item set, a click does nothing.
            item.startAudio();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
