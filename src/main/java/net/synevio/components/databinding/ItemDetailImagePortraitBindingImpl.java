/*
 * Keeps a portrait image detail layout in step with a DetailItemImage. The layout has a framed
 * root, a blur overlay, an image and a caption. Changes are recorded as bits in mDirtyFlags: 0x1
 * when the item is set or reports a whole-object change, 0x2 when its dark-theme ObservableBoolean
 * changes, and 0x4 for a full rebind. Setters only set bits and request a rebind. executeBindings
 * later takes the bits and writes to the views: theme colors follow any of the three bits, while
 * image, caption and blur visibility follow only 0x1 or 0x4. A tap on the image is handed back to
 * the bound item through _internalCallbackOnClick.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemDetailImagePortraitBindingImpl extends ItemDetailImagePortraitBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View.OnClickListener mCallback25;

    public ItemDetailImagePortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four view slots in the order the private constructor casts them:
        // root frame at 0, image at 1, caption at 2, blur view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailImagePortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the item itself and slot 1
        // holds its dark-theme flag.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.contentImage.setTag(null);
        this.contentImageCaption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // invalidateAll leaves only bit 0x4 set, so the first pass computes every value and also
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, which is enough because 0x4 on its own
                // enables every block in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; this layout has no included child
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; any other id returns false so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemImage Item) {
        // Registers the new item as observed field 0 so its change notifications arrive in
        // onFieldChange with localFieldId 0.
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
        // localFieldId matches the slot numbers given to updateRegistration; an unknown slot
        // returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemImage) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemImage Item, int fieldId) {
        // Only a whole-object notification (BR._all) marks the item dirty; a notification for a
        // single property id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // Bit 0x2 on its own reruns only the theme blocks, so toggling dark theme recolors the
        // views without touching the image or caption.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemShowImageCaption = false;
        net.synevio.components.screens.models.DetailItemImage item = mItem;
        int itemDarkThemeTextColorPermanentDark2ColorFillPermanentWhite = 0;
        int itemDarkThemeColorBlurViewBlurOverlayColorNightmodeColorBlurViewBlurOverlayColor = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        android.text.SpannableStringBuilder itemDisplayImageCaption = null;
        net.synevio.components.network.model.Image itemElementImage = null;
        int itemDarkThemeBlurRootViewColorH01NightmodeWindowBackgroundNightmode = 0;
        java.lang.String itemElementImageCaption = null;
        net.synevio.components.network.model.ContentElement itemElement = null;
        boolean itemDarkThemeValue = false;
        java.lang.String itemElementImageUrl = null;
        boolean itemElementBlurred = false;
        boolean textUtilsIsEmptyItemElementImageCaption = false;
        boolean textUtilsIsEmptyItemElementImageSource = false;
        boolean itemArticleBlocked = false;
        boolean itemElementBlurredItemArticleBlocked = false;
        int blurViewVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // The flag is registered again on every pass, so if the item now returns a
                // different ObservableBoolean, slot 1 observes the new one.
                updateRegistration(1, itemDarkTheme);


                // With no item or no flag, itemDarkThemeValue stays false and the light colors are
                // chosen below.
                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeValue = itemDarkTheme.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Bits above 0x4 are local to this pass and only record which branch was taken;
                // they are never written back to mDirtyFlags.
                if(itemDarkThemeValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read item.darkTheme.get() ? @color/color_fill_permanent_white : @color/color_fill_permanent_dark_2
                itemDarkThemeTextColorPermanentDark2ColorFillPermanentWhite = ((itemDarkThemeValue) ? (getColorFromResource(contentImageCaption, R.color.color_fill_permanent_white)) : (getColorFromResource(contentImageCaption, R.color.color_fill_permanent_dark_2)));
                // read item.darkTheme.get() ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
                itemDarkThemeColorBlurViewBlurOverlayColorNightmodeColorBlurViewBlurOverlayColor = ((itemDarkThemeValue) ? (getColorFromResource(blurView, R.color.blur_overlay_color_nightmode)) : (getColorFromResource(blurView, R.color.blur_overlay_color)));
                // read item.darkTheme.get() ? @color/window_background_nightmode : @color/h01
                itemDarkThemeBlurRootViewColorH01NightmodeWindowBackgroundNightmode = ((itemDarkThemeValue) ? (getColorFromResource(blurRootView, R.color.window_background_nightmode)) : (getColorFromResource(blurRootView, R.color.h01)));
        }
        // Mask 0x5 means item set or full rebind; a dark-theme-only change (0x2) skips this block
        // and leaves image, caption and blur state as they were.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item, itemElement stays null and is still passed to getImageCaption
                // below.
                if (item != null) {
                    // read item.element
                    itemElement = item.getElement();
                }


                // read TeaserHelper.getImageCaption(getRoot().getContext(), item.element)
                itemDisplayImageCaption = net.synevio.components.util.TeaserHelper.getImageCaption(getRoot().getContext(), itemElement);


                if (itemElement != null) {
                    // read item.element.image
                    itemElementImage = itemElement.getImage();
                    // read item.element.blurred
                    itemElementBlurred = itemElement.isBlurred();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // 0x400 marks a blurred element and is the only case in which articleBlocked is
                // read further down.
                if(itemElementBlurred) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                if (itemElementImage != null) {
                    // read item.element.image.caption
                    itemElementImageCaption = itemElementImage.getCaption();
                    // read item.element.image.url
                    itemElementImageUrl = itemElementImage.getUrl();
                }


                // read TextUtils.isEmpty(item.element.image.caption)
                textUtilsIsEmptyItemElementImageCaption = android.text.TextUtils.isEmpty(itemElementImageCaption);
            if((dirtyFlags & 0x5L) != 0) {
                // 0x10 marks an empty caption and is the only case in which the image source is
                // read. For example, caption "Harbour" sets 0x8 instead, so the source is never
                // fetched.
                if(textUtilsIsEmptyItemElementImageCaption) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // For an element that is not blurred, itemArticleBlocked keeps its default false.
        if ((dirtyFlags & 0x400L) != 0) {

                if (item != null) {
                    // read item.articleBlocked
                    itemArticleBlocked = item.getArticleBlocked();
                }
        }
        // For example, an empty caption with source "Agency" gives sourceEmpty false, so
        // itemShowImageCaption becomes true.
        if ((dirtyFlags & 0x10L) != 0) {

                // read TextUtils.isEmpty(item.element.image.source)
                textUtilsIsEmptyItemElementImageSource = android.text.TextUtils.isEmpty(itemElementImage != null ? itemElementImage.getSource() : null);
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read item.element.blurred ? item.articleBlocked : false
                itemElementBlurredItemArticleBlocked = ((itemElementBlurred) ? (itemArticleBlocked) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                // Example: blurred and blocked gives VISIBLE; blurred but not blocked gives GONE;
                // not blurred gives GONE without articleBlocked ever being read.
                if(itemElementBlurredItemArticleBlocked) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read item.element.blurred ? item.articleBlocked : false ? View.VISIBLE : View.GONE
                blurViewVisibility = ((itemElementBlurredItemArticleBlocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // the caption is hidden only when both image caption and image source are empty
                itemShowImageCaption = !((textUtilsIsEmptyItemElementImageCaption) ? (textUtilsIsEmptyItemElementImageSource) : (false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The chosen color int is wrapped in a ColorDrawable before it is set as the root
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeBlurRootViewColorH01NightmodeWindowBackgroundNightmode));
            net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, itemDarkThemeColorBlurViewBlurOverlayColorNightmodeColorBlurViewBlurOverlayColor);
            this.contentImageCaption.setTextColor(itemDarkThemeTextColorPermanentDark2ColorFillPermanentWhite);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.blurView.setVisibility(blurViewVisibility);
            // When the element or its image is missing, itemElementImageUrl is null and is passed
            // on to the image helper as null.
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.contentImage, itemElementImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentImageCaption, itemDisplayImageCaption);
            this.contentImageCaption.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemShowImageCaption));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind (0x4),
            // which happens first from the constructor.
            this.contentImage.setOnClickListener(mCallback25);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // mItem is read at tap time, so the tap acts on the item bound now; sourceId is not
        // checked because only one callback exists, and with no item the tap is ignored.
        net.synevio.components.screens.models.DetailItemImage item = mItem;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.openImage(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
