/*
 * Binds a TeaserItemKaufKompass to a teaser card: overline tag, large image with ratio, title,
 * intro text, a guideline position and the click on the container, with text colors chosen by the
 * item's darkTheme ObservableBoolean. Four dirty bits are kept: item 0x1, darkTheme 0x2, the
 * imageGuidelinePercent StateFlow 0x4 and the initial bind 0x8. executeBindings groups its work by
 * mask: 0x9 for texts, visibility, image URL and ratio, 0xb for colors and the intro text, and 0xd
 * for the guideline. So each input triggers only the work that depends on it. Clicks on
 * teaserContainer reach _internalCallbackOnClick with source id 1 and call onItemClicked on the
 * current item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.R;

public class ItemTeaserKaufkompassBindingImpl extends ItemTeaserKaufkompassBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so every bound view is found through its binding tag alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Single listener created in the constructor with source id 1; it is attached to
     * teaserContainer only when bit 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback89;

    public ItemTeaserKaufkompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 views by tag; per the casts below: 0 container, 1 guideline, 2
        // teaser image, 3 tag text, 4 title, 5 intro.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeaserKaufkompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields: 0 the item, 1 item.darkTheme, 2 item.imageGuidelinePercent.
        super(bindingComponent, root, 3
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (net.synevio.components.util.views.RatioImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views.
        this.containerTag.setTag(null);
        this.imageGuideline.setTag(null);
        this.imageViewTeaser.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the initial-bind bit, so the first pass binds
        // everything and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask executeBindings tests (0x9, 0xb, 0xd and 0x8), so this
                // single bit forces a complete bind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock the setters use, so bits set from other threads are visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; false tells the caller this layout has no such variable.
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemKaufKompass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemKaufKompass Item) {
        // Re-targets observer slot 0 at the new item (nothing when null) so whole-item changes
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in all three masks 0x9, 0xb and 0xd, so a new item recomputes texts, colors
            // and the guideline.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot index used at registration; an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemKaufKompass) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                // The unchecked cast is sound only because slot 2 is registered solely through
                // updateStateFlowRegistration with imageGuidelinePercent.
                return onChangeItemImageGuidelinePercent((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemKaufKompass Item, int fieldId) {
        // Only BR._all notifications count; any other field id returns false and sets no bit.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    // 0x2 is only in 0xb: a theme toggle recolors the texts and rebuilds the intro
                    // text, but leaves visibility, image and guideline untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageGuidelinePercent(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ItemImageGuidelinePercent, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    // 0x4 is only in 0xd: a new flow value moves the guideline and nothing else.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so changes arriving mid-pass set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemKaufKompass item = mItem;
        float guideline2getValueMItemCgetImageGuidelinePercentNetFazComponentsScreensViewModelBaseImageViewModelImageGuidelinePercentM = 0;
        java.lang.String itemKaufKompassItemGetOverline = null;
        boolean itemKaufKompassItemGetOverlineItemKaufKompassItemOverlineIsEmptyItemKaufKompassItemGetOverline = false;
        int itemKaufKompassItemLargeImageIsEmptyItemKaufKompassItemLargeImageIsEmptyInt0Int8 = 0;
        int itemKaufKompassItemGetOverlineItemKaufKompassItemOverlineIsEmptyItemKaufKompassItemGetOverlineInt0Int8 = 0;
        net.synevio.components.network.model.news.ApiKaufkompassItem itemKaufKompassItem = null;
        android.text.Spannable itemKaufKompassItemTeaserItemKaufKompassItemTeaserNetFazComponentsUtilTeaserHelperGetIntroductionMItemGetRootGetContextItemKaufKompassItemTeaserItemKaufKompassItemTeaser0ItemDarkTheme = null;
        java.lang.String itemKaufKompassItemLargeImage = null;
        java.lang.String itemKaufKompassItemTitle = null;
        int itemKaufKompassItemTitleAndroidColorItemDarkThemeMgDarkDarkItemDarkThemeMgDarkDarkMgDarkLight = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        java.lang.Float guideline2getValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> mItemImageGuidelinePercent = null;
        float mItemGetImageRatio = 0;
        int itemDarkThemeItemKaufKompassItemTitleAndroidColorItemDarkThemeMgDarkDarkItemDarkThemeMgDarkDarkMgDarkLight = 0;
        boolean itemTeaserItemKaufKompassItemTeaserString = false;
        boolean itemDarkTheme1 = false;
        int mItemKaufKompassItemTeaserItemKaufKompassItemTeaserIsEmptyItemKaufKompassItemTeaser0Int8 = 0;
        java.lang.String itemKaufKompassItemTeaser = null;
        boolean itemKaufKompassItemLargeImageItemKaufKompassItemLargeImageIsEmptyItemKaufKompassItemLargeImage = false;
        int containerTagAndroidColorItemDarkThemeGrey600LightContainerTagAndroidColorItemDarkThemeGrey600DarkContainerTagAndroidColorGrey600DarkContainerTagAndroidColorGrey600Light = 0;

        // 0xb (item, darkTheme or initial) reads darkTheme, kaufKompassItem and its teaser; a null
        // item leaves all three null.
        if ((dirtyFlags & 0xbL) != 0) {



                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                    // read item.kaufKompassItem
                    itemKaufKompassItem = item.getKaufKompassItem();
                }
                // Moves slot 1 to the current darkTheme observable, or clears it when there is
                // none.
                updateRegistration(1, itemDarkTheme);


                if(itemKaufKompassItem != null) {
                    // read item.kaufKompassItem.teaser
                    itemKaufKompassItemTeaser = itemKaufKompassItem.getTeaser();
                }
                // With darkTheme true, title and intro use mgDarkDark and the tag uses
                // grey600Light; false (also the default for a null item or observable) gives
                // mgDarkLight and grey600Dark. The intro text comes from
                // TeaserHelper.getIntroduction with the teaser, a false flag and the theme.
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemDarkTheme != null) {
                        // read item.darkTheme.get
                        itemDarkTheme1 = itemDarkTheme.get();
                    }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(itemDarkTheme1) {
                                dirtyFlags |= 0x2a0L;
                        }
                        else {
                                dirtyFlags |= 0x150L;
                        }
                    }


                    // read itemDarkTheme ? @color/mgDarkDark : @color/mgDarkLight
                    itemKaufKompassItemTitleAndroidColorItemDarkThemeMgDarkDarkItemDarkThemeMgDarkDarkMgDarkLight = getColorFromResource(textViewTitle, (itemDarkTheme1) ? (R.color.mgDarkDark) : (R.color.mgDarkLight));
                    // read itemDarkTheme ? @color/mgDarkDark : @color/mgDarkLight
                    itemDarkThemeItemKaufKompassItemTitleAndroidColorItemDarkThemeMgDarkDarkItemDarkThemeMgDarkDarkMgDarkLight = ((itemDarkTheme1) ? (getColorFromResource(textViewIntro, R.color.mgDarkDark)) : (getColorFromResource(textViewIntro, R.color.mgDarkLight)));
                    // read itemDarkTheme ? @color/grey600Light : @color/grey600Dark
                    containerTagAndroidColorItemDarkThemeGrey600LightContainerTagAndroidColorItemDarkThemeGrey600DarkContainerTagAndroidColorGrey600DarkContainerTagAndroidColorGrey600Light = ((itemDarkTheme1) ? (getColorFromResource(containerTag, R.color.grey600Light)) : (getColorFromResource(containerTag, R.color.grey600Dark)));
                    // read TeaserHelper.getIntroduction(context, item.kaufKompassItem.teaser, false, itemDarkTheme)
                    itemKaufKompassItemTeaserItemKaufKompassItemTeaserNetFazComponentsUtilTeaserHelperGetIntroductionMItemGetRootGetContextItemKaufKompassItemTeaserItemKaufKompassItemTeaser0ItemDarkTheme = net.synevio.components.util.TeaserHelper.getIntroduction(getRoot().getContext(), itemKaufKompassItemTeaser, false, itemDarkTheme1);
            }
        }
        // 0x9 is a subset of 0xb (0x1 | 0x8), so whenever this block runs the block above has
        // already filled itemKaufKompassItemTeaser.
        if((dirtyFlags & 0x9L) != 0) {


                // read TextUtils.isEmpty(item.kaufKompassItem.teaser)
                itemTeaserItemKaufKompassItemTeaserString = android.text.TextUtils.isEmpty(itemKaufKompassItemTeaser);
                if((dirtyFlags & 0x9L) != 0) {
                    // A null or empty teaser hides the intro: for teaser "" isEmpty is true and
                    // textViewIntro becomes GONE; any non-empty text gives VISIBLE.
                    if(itemTeaserItemKaufKompassItemTeaserString) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read TextUtils.isEmpty(item.kaufKompassItem.teaser) ? View.GONE : View.VISIBLE
                mItemKaufKompassItemTeaserItemKaufKompassItemTeaserIsEmptyItemKaufKompassItemTeaser0Int8 = ((itemTeaserItemKaufKompassItemTeaserString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // With no kaufKompassItem, largeImage, overline and title stay null. isEmpty then
                // reports true, so the image and the tag become GONE and the title is set to null.
                if(itemKaufKompassItem != null) {
                    // read item.kaufKompassItem.largeImage
                    itemKaufKompassItemLargeImage = itemKaufKompassItem.getLargeImage();
                    // read item.kaufKompassItem.overline
                    itemKaufKompassItemGetOverline = itemKaufKompassItem.getOverline();
                    // read item.kaufKompassItem.title
                    itemKaufKompassItemTitle = itemKaufKompassItem.getTitle();
                }


                // read TextUtils.isEmpty(item.kaufKompassItem.largeImage)
                itemKaufKompassItemLargeImageItemKaufKompassItemLargeImageIsEmptyItemKaufKompassItemLargeImage = android.text.TextUtils.isEmpty(itemKaufKompassItemLargeImage);
                // read TextUtils.isEmpty(item.kaufKompassItem.overline)
                itemKaufKompassItemGetOverlineItemKaufKompassItemOverlineIsEmptyItemKaufKompassItemGetOverline = android.text.TextUtils.isEmpty(itemKaufKompassItemGetOverline);
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemKaufKompassItemLargeImageItemKaufKompassItemLargeImageIsEmptyItemKaufKompassItemLargeImage) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read TextUtils.isEmpty(item.kaufKompassItem.largeImage) ? View.GONE : View.VISIBLE
                itemKaufKompassItemLargeImageIsEmptyItemKaufKompassItemLargeImageIsEmptyInt0Int8 = ((itemKaufKompassItemLargeImageItemKaufKompassItemLargeImageIsEmptyItemKaufKompassItemLargeImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemKaufKompassItemGetOverlineItemKaufKompassItemOverlineIsEmptyItemKaufKompassItemGetOverline) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read TextUtils.isEmpty(item.kaufKompassItem.overline) ? View.GONE : View.VISIBLE
                itemKaufKompassItemGetOverlineItemKaufKompassItemOverlineIsEmptyItemKaufKompassItemGetOverlineInt0Int8 = ((itemKaufKompassItemGetOverlineItemKaufKompassItemOverlineIsEmptyItemKaufKompassItemGetOverline) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // A null item leaves the ratio at 0 for setRatio.
            if(item != null) {
                // read item.imageRatio
                mItemGetImageRatio = item.getImageRatio();
            }

        }
        // 0xd covers item, flow and initial bind: a new item may bring a different flow, so the
        // flow is fetched again.
        if((dirtyFlags & 0xdL) != 0) {
            if(item != null) {
                // read item.imageGuidelinePercent
                mItemImageGuidelinePercent = item.getImageGuidelinePercent();
            }
            // Observes the flow as slot 2 so each emission sets bit 0x4 and rebinds; passing null
            // stops observing the previous flow.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, mItemImageGuidelinePercent);
            // A null flow or null value is unboxed to 0f by safeUnbox, which places the guideline
            // at percent 0.
            if (mItemImageGuidelinePercent != null) {
                // read item.imageGuidelinePercent.getValue()
                guideline2getValue = mItemImageGuidelinePercent.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(item.imageGuidelinePercent.getValue())
            guideline2getValueMItemCgetImageGuidelinePercentNetFazComponentsScreensViewModelBaseImageViewModelImageGuidelinePercentM = androidx.databinding.ViewDataBinding.safeUnbox(guideline2getValue);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Applied on item or initial passes: overline text and visibility, image visibility,
            // URL and ratio, intro visibility and title. The image URL is set even when the image
            // is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.containerTag, itemKaufKompassItemGetOverline);
            this.containerTag.setVisibility(itemKaufKompassItemGetOverlineItemKaufKompassItemOverlineIsEmptyItemKaufKompassItemGetOverlineInt0Int8);
            this.imageViewTeaser.setVisibility(itemKaufKompassItemLargeImageIsEmptyItemKaufKompassItemLargeImageIsEmptyInt0Int8);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageViewTeaser, itemKaufKompassItemLargeImage);
            this.imageViewTeaser.setRatio(mItemGetImageRatio);
            this.textViewIntro.setVisibility(mItemKaufKompassItemTeaserItemKaufKompassItemTeaserIsEmptyItemKaufKompassItemTeaser0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemKaufKompassItemTitle);
        }
        // Runs on item, flow or initial passes and hands the unboxed percent to
        // ViewBindings.constraintGuidePercent.
        if ((dirtyFlags & 0xdL) != 0) {

            net.synevio.components.util.databinding.ViewBindings.constraintGuidePercent(this.imageGuideline, guideline2getValueMItemCgetImageGuidelinePercentNetFazComponentsScreensViewModelBaseImageViewModelImageGuidelinePercentM);
        }
        // Runs on item, theme or initial passes and applies the three text colors and the
        // theme-dependent intro text.
        if ((dirtyFlags & 0xbL) != 0) {

            this.containerTag.setTextColor(containerTagAndroidColorItemDarkThemeGrey600LightContainerTagAndroidColorItemDarkThemeGrey600DarkContainerTagAndroidColorGrey600DarkContainerTagAndroidColorGrey600Light);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntro, itemKaufKompassItemTeaserItemKaufKompassItemTeaserNetFazComponentsUtilTeaserHelperGetIntroductionMItemGetRootGetContextItemKaufKompassItemTeaserItemKaufKompassItemTeaser0ItemDarkTheme);
            this.textViewIntro.setTextColor(itemDarkThemeItemKaufKompassItemTitleAndroidColorItemDarkThemeMgDarkDarkItemDarkThemeMgDarkDarkMgDarkLight);
            this.textViewTitle.setTextColor(itemKaufKompassItemTitleAndroidColorItemDarkThemeMgDarkDarkItemDarkThemeMgDarkDarkMgDarkLight);
        }
        // The listener is set only on the initial pass; the callback reads mItem at click time, so
        // item changes need no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.teaserContainer.setOnClickListener(mCallback89);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemKaufKompass item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Reads mItem once into a local so the check and the call use the same item; with no item
        // bound the click is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.darkTheme
        flag 2 (0x4L): item.imageGuidelinePercent
        flag 3 (0x8L): null
    flag mapping end*/
}
