/*
 * Binds an image detail item to the landscape layout. Dark-theme colours go to the frame, the blur
 * overlay and the caption text, and the image is loaded from the element's default URL. The
 * caption appears when the image has a caption or a source, and the blur view only for a blurred
 * element of a blocked article. Setters and change callbacks set bits in mDirtyFlags and request a
 * rebind, and executeBindings takes those bits and updates only the groups they select. A click on
 * the image goes through one stored listener to _internalCallbackOnClick, which opens the item's
 * image.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;

/**
 * Acts as the target of the click listener created with source id 1.
 */
public class ItemDetailImageLandscapeBindingImpl extends ItemDetailImageLandscapeBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // holds the calculated data flags of all bindings
    private long mDirtyFlags = -1L;

    /**
     * Built once in the constructor and attached to the image only on full refreshes (bit 0x4).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback113;

    public ItemDetailImageLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: 0 root frame, 1 image, 2 caption, 3 blur view, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDetailImageLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[0]
                , (eightbitlab.com.blurview.BlurView) bindings[3]
                , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
                , (net.synevio.components.util.views.CustomTextView) bindings[2]
        );
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.contentImage.setTag(null);
        this.contentImageCaption.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so it is already non-null when a pass attaches it.
        mCallback113 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in all three masks tested by executeBindings (0x7, 0x5 and 0x4), so a full
            // refresh also re-attaches the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemImage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemImage Item) {
        // Points slot 0 at the new item, null included, before storing it, so change notifications
        // come from this item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // 0x1 is in 0x7 and 0x5 but not 0x4, so a new item redraws colours, image and caption
            // but leaves the click listener alone; the click handler reads mItem itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by slot: 0 is the item, 1 its dark-theme flag; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeItem((net.synevio.components.screens.models.DetailItemImage) object, fieldId);
            case 1:
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemImage Item, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding; a single-property change
        // returns false.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized (this) {
                // 0x2 is in mask 0x7 only, so a theme toggle recolours views without reloading the
                // image or caption.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so changes arriving mid-pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.DetailItemImage item = mItem;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeEnabled = false;
        int itemDarkThemeEnabledWindowBackgroundNightmodeH01 = 0;
        int itemDarkThemeEnabledBlurOverlayColorNightmodeBlurOverlayColor = 0;
        int itemDarkThemeEnabledColorFillPermanentWhiteColorFillPermanentDark2 = 0;
        net.synevio.components.network.model.ContentElement element = null;
        android.text.SpannableStringBuilder itemImageCaption = null;
        net.synevio.components.network.model.Image elementImage = null;
        boolean elementIsBlurred = false;
        java.lang.String elementImageCaption = null;
        java.lang.String elementImageSource = null;
        java.lang.String elementImageUrlDefault = null;
        boolean elementImageCaptionNotEmpty = false;
        boolean elementImageSourceNotEmpty = false;
        boolean itemArticleBlocked = false;
        boolean showImageCaption = false;
        int blurViewVisibility = 0;
        int contentImageCaptionVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if (item != null) {
                // read item.darkTheme
                itemDarkTheme = item.getDarkTheme();
            }
            // Re-registers slot 1 every colour pass so the listener follows the current item's
            // flag object; without one, the non-night colours are used.
            updateRegistration(1, itemDarkTheme);

            if (itemDarkTheme != null) {
                // read item.darkTheme.get()
                itemDarkThemeEnabled = itemDarkTheme.get();
            }
            // These branch bits exist only in the local copy; none of this group is tested later.
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemDarkThemeEnabled) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8000L;
                }
            }


            // read item.darkTheme.get() ? @color/window_background_nightmode : @color/h01
            itemDarkThemeEnabledWindowBackgroundNightmodeH01 = getColorFromResource(blurRootView, itemDarkThemeEnabled ? R.color.window_background_nightmode : R.color.h01);
            // read item.darkTheme.get() ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
            itemDarkThemeEnabledBlurOverlayColorNightmodeBlurOverlayColor = getColorFromResource(blurView, itemDarkThemeEnabled ? R.color.blur_overlay_color_nightmode : R.color.blur_overlay_color);
            // read item.darkTheme.get() ? @color/color_fill_permanent_white : @color/color_fill_permanent_dark_2
            itemDarkThemeEnabledColorFillPermanentWhiteColorFillPermanentDark2 = getColorFromResource(contentImageCaption, itemDarkThemeEnabled ? R.color.color_fill_permanent_white : R.color.color_fill_permanent_dark_2);

        }
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.element
                element = item.getElement();
            }

            // read TeaserHelper.getImageCaption(context, item.element)
            itemImageCaption = net.synevio.components.util.TeaserHelper.getImageCaption(getRoot().getContext(), element);

            if (element != null) {
                // read item.element.image
                elementImage = element.getImage();
                // read item.element.isBlurred
                elementIsBlurred = element.isBlurred();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (elementIsBlurred) {
                    // 0x100 is tested below so the blocked-article flag is read only for a blurred
                    // element.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            if (elementImage != null) {
                // read item.element.image.caption
                elementImageCaption = elementImage.getCaption();
                // read item.element.image.urlDefault
                elementImageUrlDefault = elementImage.getUrlDefault();
            }

            // TextUtils.isEmpty treats both null and an empty string as empty, so a missing image
            // counts as having no caption.
            elementImageCaptionNotEmpty = !android.text.TextUtils.isEmpty(elementImageCaption);
            if ((dirtyFlags & 0x5L) != 0) {
                if (elementImageCaptionNotEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    // 0x800 marks an empty caption, and only then is the source read, since a
                    // non-empty caption alone already shows the caption view.
                    dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (item != null) {
                // read item.getArticleBlocked()
                itemArticleBlocked = item.getArticleBlocked();
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (elementImage != null) {
                // read item.element.image.source
                elementImageSource = elementImage.getSource();
            }
            // Example: an empty caption with a non-empty source gives true and keeps the caption
            // view visible; with a caption present this block is skipped and the flag stays false,
            // which the OR below does not need.
            elementImageSourceNotEmpty = !android.text.TextUtils.isEmpty(elementImageSource);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // the blur overlay is only shown for a blurred element of a blocked article
            if (!elementIsBlurred) {
                itemArticleBlocked = false;
            }
            // the caption view is shown when there is a caption or at least a source
            showImageCaption = elementImageCaptionNotEmpty || elementImageSourceNotEmpty;
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemArticleBlocked) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (showImageCaption) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // Example: blurred and blocked gives a VISIBLE blur view and any other mix GONE; no
            // caption and no source give a GONE caption view.
            blurViewVisibility = itemArticleBlocked ? View.VISIBLE : View.GONE;
            contentImageCaptionVisibility = showImageCaption ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeEnabledWindowBackgroundNightmodeH01));
            net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, itemDarkThemeEnabledBlurOverlayColorNightmodeBlurOverlayColor);
            this.contentImageCaption.setTextColor(itemDarkThemeEnabledColorFillPermanentWhiteColorFillPermanentDark2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.blurView.setVisibility(blurViewVisibility);
            // Receives a null URL when the item, element or image is missing.
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.contentImage, elementImageUrlDefault, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentImageCaption, itemImageCaption);
            this.contentImageCaption.setVisibility(contentImageCaptionVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only full refreshes attach the listener; item or theme changes keep the one already
            // set.
            this.contentImage.setOnClickListener(mCallback113);
        }
    }

    /**
     * Ignores sourceId and does nothing while no item is set; otherwise opens the item's image
     * with the root view's context.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.DetailItemImage item = mItem;
        boolean itemJavaLangObjectNull = false;
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.openImage(getRoot().getContext());
        }
    }


}
