/*
 * Keeps an interactive detail layout in step with a DetailItemInteractive. It also drives an
 * included teaser-type icon binding held in mboundView11. Changes set bits in mDirtyFlags: 0x1 for
 * the item, 0x2 for its dark-theme flag, and 0x4 for a full rebind. executeBindings then writes
 * theme drawables and colors, image ratio and URL, caption and title text and visibility, and the
 * blur overlay. Invalidation, pending checks, lifecycle owner and the end of each pass are all
 * passed on to the child binding, so both stay in step. A tap on the image calls openInteractive
 * on the current item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemDetailInteractiveBindingImpl extends ItemDetailInteractiveBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Seven slots: indices 0 to 5 are views of this layout and index 6 is the included icon
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The icon layout is included inside the view at slot 1, and its binding lands in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"part_teaser_type_icon"},
            new int[] {6},
            new int[] {net.synevio.components.R.layout.part_teaser_type_icon});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View.OnClickListener mCallback111;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Child binding for the included icon; this binding sets its icon and text and runs its
     * pending work.
     */
    @NonNull
    private final net.synevio.components.databinding.PartTeaserTypeIconBinding mboundView11;

    public ItemDetailInteractiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDetailInteractiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 root frame, 5 blur view, 2 image, 3 tag text, 4 title; slot 1 is kept
        // separately as mboundView1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[5]
            , (net.synevio.components.util.views.RatioImageView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            );
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.contentImage.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (net.synevio.components.databinding.PartTeaserTypeIconBinding) bindings[6];
        // Marks the icon binding as contained by this one, after which it is held in mboundView11.
        setContainedBinding(this.mboundView11);
        this.tagTextView.setTag(null);
        this.teaserTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first pass also sets the click listener and the child's
        // icon and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Full invalidation cascades to the child, so its bindings are recomputed as well.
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
        // A pass is still owed if either this binding or the included icon binding has dirty bits.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Only BR.item is accepted; any other id returns false.
            setItem((net.synevio.components.screens.models.DetailItemInteractive) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemInteractive Item) {
        // Registers the item as observed field 0 so its notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe with one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemInteractive) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemInteractive Item, int fieldId) {
        // Only a whole-object notification marks the item dirty; a single-property notification
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // Bit 0x2 alone reruns only the theme blocks, so a theme toggle restyles the views without
        // reloading the image or texts.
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
            // Flags are copied and cleared under the lock; changes made during the pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.DetailItemInteractive item = mItem;
        int itemDarkThemeTagTextViewColorColorFillGrey2ColorColorFillGrey1 = 0;
        java.lang.String itemElementCaption = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        net.synevio.components.network.model.Image itemElementImage = null;
        boolean itemDarkThemeValue = false;
        android.graphics.drawable.Drawable itemDarkThemeBlurRootViewBoxWhiteFillLightgreyBorderBoxBlackgreyFillDarkgreyBorder = null;
        float itemImageRatio = 0f;
        int itemDarkThemeTeaserTitleTextColorPrimaryColorFillPrimary = 0;
        int itemDarkThemeBlurViewColorBlurViewBlurOverlayColorColorBlurViewBlurOverlayColorNightmode = 0;
        java.lang.String itemElementTitle = null;
        net.synevio.components.network.model.ContentElement itemElement = null;
        java.lang.String itemElementImageUrl = null;
        boolean itemShowTeaserTitle = false;
        boolean itemElementBlurred = false;
        boolean itemShowTagText = false;
        boolean itemArticleBlocked = false;
        boolean itemElementBlurredItemArticleBlocked = false;
        int blurViewVisibility = 0;

        // Any of the three trigger bits recomputes the four theme values below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Registered again on every pass so slot 1 follows whichever ObservableBoolean the
                // item currently returns.
                updateRegistration(1, itemDarkTheme);


                // With no item or no flag, the value stays false and the light drawable and colors
                // are chosen.
                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeValue = itemDarkTheme.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // These higher bits only record the chosen branch inside this pass; they never
                // reach mDirtyFlags.
                if(itemDarkThemeValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read item.darkTheme.get() ? @color/color_fill_grey_1 : @color/color_fill_grey_2
                itemDarkThemeTagTextViewColorColorFillGrey2ColorColorFillGrey1 = ((itemDarkThemeValue) ? (getColorFromResource(tagTextView, R.color.color_fill_grey_1)) : (getColorFromResource(tagTextView, R.color.color_fill_grey_2)));
                // read item.darkTheme.get() ? @drawable/box_blackgrey_fill_darkgrey_border : @drawable/box_white_fill_lightgrey_border
                itemDarkThemeBlurRootViewBoxWhiteFillLightgreyBorderBoxBlackgreyFillDarkgreyBorder = ((itemDarkThemeValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(blurRootView.getContext(), R.drawable.box_blackgrey_fill_darkgrey_border)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(blurRootView.getContext(), R.drawable.box_white_fill_lightgrey_border)));
                // read item.darkTheme.get() ? @color/color_fill_primary : @color/primary
                itemDarkThemeTeaserTitleTextColorPrimaryColorFillPrimary = ((itemDarkThemeValue) ? (getColorFromResource(teaserTitle, R.color.color_fill_primary)) : (getColorFromResource(teaserTitle, R.color.primary)));
                // read item.darkTheme.get() ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
                itemDarkThemeBlurViewColorBlurViewBlurOverlayColorColorBlurViewBlurOverlayColorNightmode = ((itemDarkThemeValue) ? (getColorFromResource(blurView, R.color.blur_overlay_color_nightmode)) : (getColorFromResource(blurView, R.color.blur_overlay_color)));
        }
        // Item and element data are read only for 0x1 or 0x4; a theme-only change leaves ratio,
        // texts and image alone.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item, itemImageRatio stays 0f and every element-derived value keeps
                // its default.
                if (item != null) {
                    // read item.imageRatio
                    itemImageRatio = item.getImageRatio();
                    // read item.element
                    itemElement = item.getElement();
                }


                if (itemElement != null) {
                    // read item.element.caption
                    itemElementCaption = itemElement.getCaption();
                    // read item.element.title
                    itemElementTitle = itemElement.getTitle();
                    // read item.element.image
                    itemElementImage = itemElement.getImage();
                    // read item.element.blurred
                    itemElementBlurred = itemElement.isBlurred();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // 0x400 marks a blurred element and is the only case in which articleBlocked is
                // read below.
                if(itemElementBlurred) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read !TextUtils.isEmpty(item.element.caption)
                itemShowTagText = !android.text.TextUtils.isEmpty(itemElementCaption);
                // read !TextUtils.isEmpty(item.element.title)
                itemShowTeaserTitle = !android.text.TextUtils.isEmpty(itemElementTitle);


                // A missing image leaves the URL null, and that null is passed to the image
                // helper.
                if (itemElementImage != null) {
                    // read item.element.image.url
                    itemElementImageUrl = itemElementImage.getUrl();
                }
        }

        // For an element that is not blurred, itemArticleBlocked stays false.
        if ((dirtyFlags & 0x400L) != 0) {

                if (item != null) {
                    // read item.articleBlocked
                    itemArticleBlocked = item.getArticleBlocked();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.element.blurred ? item.articleBlocked : false
                itemElementBlurredItemArticleBlocked = ((itemElementBlurred) ? (itemArticleBlocked) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                // Example: blurred and blocked gives VISIBLE; blurred only gives GONE; not blurred
                // gives GONE without articleBlocked being read.
                if(itemElementBlurredItemArticleBlocked) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read item.element.blurred ? item.articleBlocked : false ? View.VISIBLE : View.GONE
                blurViewVisibility = ((itemElementBlurredItemArticleBlocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The background is a drawable resource chosen by theme, not a plain color as in the
            // portrait image layout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, itemDarkThemeBlurRootViewBoxWhiteFillLightgreyBorderBoxBlackgreyFillDarkgreyBorder);
            net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, itemDarkThemeBlurViewColorBlurViewBlurOverlayColorColorBlurViewBlurOverlayColorNightmode);
            this.tagTextView.setTextColor(itemDarkThemeTagTextViewColorColorFillGrey2ColorColorFillGrey1);
            this.teaserTitle.setTextColor(itemDarkThemeTeaserTitleTextColorPrimaryColorFillPrimary);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.blurView.setVisibility(blurViewVisibility);
            // The ratio is applied in the same pass as the image URL below, so both come from the
            // same item.
            this.contentImage.setRatio(itemImageRatio);
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.contentImage, itemElementImageUrl, null);
            // Example: caption "" gives itemShowTagText false, so the tag view is hidden; title
            // "Map" gives itemShowTeaserTitle true, so the title is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextView, itemElementCaption);
            this.tagTextView.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemShowTagText));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, itemElementTitle);
            this.teaserTitle.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemShowTeaserTitle));
        }
        // The click listener, icon and label are constant, so they are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentImage.setOnClickListener(mCallback111);
            this.mboundView11.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_medialayer_badges_interaktiv));
            this.mboundView11.setText(getRoot().getResources().getString(R.string.type_interactive_title));
        }
        // Runs on every pass, so the child's pending icon and text work completes with this
        // binding's.
        executeBindingsOn(mboundView11);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mItem is read at tap time; with no item the tap is ignored, and sourceId is not checked
        // because there is one callback.
        net.synevio.components.screens.models.DetailItemInteractive item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;


        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.openInteractive(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
