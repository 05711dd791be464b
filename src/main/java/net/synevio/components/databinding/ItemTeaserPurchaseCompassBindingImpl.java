/*
 * Binds a purchase-compass teaser item to six views: tag line, image guideline, teaser image,
 * container, intro and title. Setting the item, or a change reported by its dark-theme flag or its
 * guideline-percent flow, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under a lock and refreshes only the view groups whose masks match.
 * The item, its darkTheme and its imageGuidelinePercent are observed under local ids 0, 1 and 2. A
 * click on the container goes through mCallback11 to _internalCallbackOnClick, which calls
 * onItemClicked on whatever item is current at that moment.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemTeaserPurchaseCompassBindingImpl extends ItemTeaserPurchaseCompassBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings fills the six-slot array from the layout's tagged views alone,
     * with no included layouts and no id-only lookups.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private final android.view.View.OnClickListener mCallback11;

    public ItemTeaserPurchaseCompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the view array; its slots 0 to 5 are unpacked by the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeaserPurchaseCompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 used by updateRegistration
        // and onFieldChange; slot 0 is the container, 1 the guideline, 2 the image, 3 the tag
        // text, 4 the title and 5 the intro.
        super(bindingComponent, root, 3
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            );
        // The tags that located the views during mapping are cleared, now that each view is held
        // in a field.
        this.containerTag.setTag(null);
        this.imageGuideline.setTag(null);
        this.imageViewTeaser.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first bind fills all views and also attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag; it is part of every mask checked in executeBindings
                // (0xb, 0x9, 0xd, 0x8), so all four view groups refresh.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it immediately.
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
        // Only BR.item is accepted; any other id returns false, and a non-null value of the wrong
        // type fails with ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemPurchaseCompass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemPurchaseCompass Item) {
        // Observes the new item under local id 0 in place of the previous one, so its change
        // notifications reach onFieldChange case 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside masks 0xb, 0x9 and 0xd, so a new item refreshes colors, texts,
            // visibility and the guideline, but not the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its item property changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration ids: 0 item, 1 darkTheme, 2 imageGuidelinePercent;
        // returning true makes the superclass request a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemPurchaseCompass) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemImageGuidelinePercent((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemPurchaseCompass Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; a notification for a single
        // property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the dark-theme flag sets 0x2, which only mask 0xb contains, so only colors and
     * intro text are recomputed.
     */
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new guideline value sets 0x4, which only mask 0xd contains, so only the guideline is
     * moved.
     */
    private boolean onChangeItemImageGuidelinePercent(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ItemImageGuidelinePercent, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPurchaseCompassItemTeaser = null;
        java.lang.String itemPurchaseCompassItemLargeImage = null;
        java.lang.String itemPurchaseCompassItemTitle = null;
        int textViewTitleAndroidColorItemDarkThemeMgDarkDarkMgDarkLight = 0;
        int textViewIntroAndroidColorItemDarkThemeMgDarkDarkMgDarkLight = 0;
        int stringViewIsVisibleItemPurchaseCompassItemLargeImageFalse16384EmptyValue = 0;
        int stringViewIsVisibleItemPurchaseCompassItemOverlineItemTagsFalse812288EmptyValue = 0;
        int stringViewIsVisibleItemPurchaseCompassItemTagsFalse012Visible = 0;
        // Every derived value below keeps its null, 0 or false default when item is null.
        net.synevio.components.screens.models.TeaserItemPurchaseCompass item = mItem;
        java.lang.Float javaLangFloatItemImageGuidelinePercentGetValue = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        int containerTagAndroidColorItemDarkThemeGrey600LightGrey600Dark = 0;
        net.synevio.components.network.model.news.ApiPurchaseCompassItem itemPurchaseCompassItem = null;
        java.lang.String itemPurchaseCompassItemOverline = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> item_ImageGuidelinePercent = null;
        java.lang.CharSequence textViewIntroAndroidStringValue = null;
        boolean itemDarkThemeGet = false;
        float safeUnboxItemImageGuidelinePercentGetValue = 0f;

        // 0xf covers all four flags; with none set nothing is read or applied.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is item, darkTheme or full rebind; for example, with only 0x2 pending, 0x2 & 0xb
            // is nonzero but 0x2 & 0x9 is zero, so titles keep their text and only colors and
            // intro change.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                        // read item.purchaseCompassItem
                        itemPurchaseCompassItem = item.getPurchaseCompassItem();
                    }
                    // Called even with null, so a replaced item or flag object stops being
                    // observed under id 1.
                    updateRegistration(1, itemDarkTheme);


                    // A missing item or flag leaves itemDarkThemeGet false, which selects the
                    // light-theme colors below.
                    if (itemDarkTheme != null) {
                        // read itemDarkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // The teaser is read in this block, yet the 0x9 block also uses it; that works
                    // because any bit in 0x9 (0x1 or 0x8) is also in 0xb, so this block has always
                    // run first.
                    if (itemPurchaseCompassItem != null) {
                        // read item.purchaseCompassItem.teaser
                        itemPurchaseCompassItemTeaser = itemPurchaseCompassItem.getTeaser();
                    }

                // read itemDarkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                textViewTitleAndroidColorItemDarkThemeMgDarkDarkMgDarkLight = getColorFromResource(this.textViewTitle, ((itemDarkThemeGet) ? (R.color.mgDarkDark) : (R.color.mgDarkLight)));
                // read itemDarkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                textViewIntroAndroidColorItemDarkThemeMgDarkDarkMgDarkLight = getColorFromResource(this.textViewIntro, ((itemDarkThemeGet) ? (R.color.mgDarkDark) : (R.color.mgDarkLight)));
                // read itemDarkTheme.get() ? @color/grey600Light : @color/grey600Dark
                containerTagAndroidColorItemDarkThemeGrey600LightGrey600Dark = getColorFromResource(this.containerTag, ((itemDarkThemeGet) ? (R.color.grey600Light) : (R.color.grey600Dark)));
                // read net.synevio.components.util.TeaserHelper.getIntroduction(getRoot().getContext(), itemPurchaseCompassItemTeaser, false, itemDarkTheme.get())
                textViewIntroAndroidStringValue = net.synevio.components.util.TeaserHelper.getIntroduction(getRoot().getContext(), itemPurchaseCompassItemTeaser, false, itemDarkThemeGet);
            }

            // 0x9 is item or full rebind: texts, image URL and visibility; a dark-theme change
            // alone skips this block.
            if ((dirtyFlags & 0x9L) != 0) {

                    // read android.text.TextUtils.isEmpty(itemPurchaseCompassItemTeaser)
                    Boolean AndroidTextTextUtilsIsEmptyItemPurchaseCompassItemTeaser = android.text.TextUtils.isEmpty(itemPurchaseCompassItemTeaser);
                if((dirtyFlags & 0x9L) != 0) {
                    if(AndroidTextTextUtilsIsEmptyItemPurchaseCompassItemTeaser) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(itemPurchaseCompassItemTeaser) ? View.GONE : View.VISIBLE
                    stringViewIsVisibleItemPurchaseCompassItemTagsFalse012Visible = ((AndroidTextTextUtilsIsEmptyItemPurchaseCompassItemTeaser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // A null purchaseCompassItem leaves title, overline and image null; isEmpty is
                // then true, so the tag line and image become GONE and the title text is cleared.
                if (itemPurchaseCompassItem != null) {
                    // read item.purchaseCompassItem.title
                    itemPurchaseCompassItemTitle = itemPurchaseCompassItem.getTitle();
                    // read item.purchaseCompassItem.overline
                    itemPurchaseCompassItemOverline = itemPurchaseCompassItem.getOverline();
                    // read item.purchaseCompassItem.largeImage
                    itemPurchaseCompassItemLargeImage = itemPurchaseCompassItem.getLargeImage();
                }

                    // read android.text.TextUtils.isEmpty(itemPurchaseCompassItemOverline)
                    Boolean AndroidTextTextUtilsIsEmptyItemPurchaseCompassItemOverline = android.text.TextUtils.isEmpty(itemPurchaseCompassItemOverline);
                    // read android.text.TextUtils.isEmpty(itemPurchaseCompassItemLargeImage)
                    Boolean AndroidTextTextUtilsIsEmptyItemPurchaseCompassItemLargeImage = android.text.TextUtils.isEmpty(itemPurchaseCompassItemLargeImage);
                if((dirtyFlags & 0x9L) != 0) {
                    if(AndroidTextTextUtilsIsEmptyItemPurchaseCompassItemLargeImage) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(AndroidTextTextUtilsIsEmptyItemPurchaseCompassItemOverline) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(itemPurchaseCompassItemLargeImage) ? View.GONE : View.VISIBLE
                    stringViewIsVisibleItemPurchaseCompassItemLargeImageFalse16384EmptyValue = ((AndroidTextTextUtilsIsEmptyItemPurchaseCompassItemLargeImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read android.text.TextUtils.isEmpty(itemPurchaseCompassItemOverline) ? View.GONE : View.VISIBLE
                    stringViewIsVisibleItemPurchaseCompassItemOverlineItemTagsFalse812288EmptyValue = ((AndroidTextTextUtilsIsEmptyItemPurchaseCompassItemOverline) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xd is item, guideline or full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.imageGuidelinePercent
                        item_ImageGuidelinePercent = item.getImageGuidelinePercent();
                    }
                    // Observes the flow under local id 2, so new emissions reach
                    // onChangeItemImageGuidelinePercent.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, item_ImageGuidelinePercent);


                    // With no flow or a null value, safeUnbox yields 0f, placing the guideline at
                    // zero percent.
                    if (item_ImageGuidelinePercent != null) {
                        // read item.imageGuidelinePercent.getValue()
                        javaLangFloatItemImageGuidelinePercentGetValue = item_ImageGuidelinePercent.getValue();
                    }


                    // read safeUnbox(item.imageGuidelinePercent.getValue())
                    safeUnboxItemImageGuidelinePercentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(javaLangFloatItemImageGuidelinePercentGetValue);
            }
        }
        // Overline sets the tag line's text and visibility, large image sets the image's URL and
        // visibility; the intro is hidden when the teaser is null or empty.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.containerTag, itemPurchaseCompassItemOverline);
            this.containerTag.setVisibility(stringViewIsVisibleItemPurchaseCompassItemOverlineItemTagsFalse812288EmptyValue);
            this.imageViewTeaser.setVisibility(stringViewIsVisibleItemPurchaseCompassItemLargeImageFalse16384EmptyValue);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageViewTeaser, itemPurchaseCompassItemLargeImage);
            this.textViewIntro.setVisibility(stringViewIsVisibleItemPurchaseCompassItemTagsFalse012Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemPurchaseCompassItemTitle);
        }
        // Dark theme gives title and intro mgDarkDark and the tag grey600Light; otherwise
        // mgDarkLight and grey600Dark. The intro text from TeaserHelper also depends on the theme.
        if ((dirtyFlags & 0xbL) != 0) {

            this.containerTag.setTextColor(containerTagAndroidColorItemDarkThemeGrey600LightGrey600Dark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntro, textViewIntroAndroidStringValue);
            this.textViewIntro.setTextColor(textViewIntroAndroidColorItemDarkThemeMgDarkDarkMgDarkLight);
            this.textViewTitle.setTextColor(textViewTitleAndroidColorItemDarkThemeMgDarkDarkMgDarkLight);
        }
        // Moves the guideline to the unboxed percent from the item's flow.
        if ((dirtyFlags & 0xdL) != 0) {

            net.synevio.components.util.databinding.ViewBindings.constraintGuidePercent(this.imageGuideline, safeUnboxItemImageGuidelinePercentGetValue);
        }
        // The listener is set only on full invalidation; because it reads mItem at click time, a
        // later setItem needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.teaserContainer.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemPurchaseCompass item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // A click with no item bound does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            // Reads the item once into a local, so a concurrent setItem cannot null it between the
            // check and the call.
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
