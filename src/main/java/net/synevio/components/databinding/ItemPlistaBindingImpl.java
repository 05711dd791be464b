/*
 * Binds a PlistaItem to a card with a teaser image, an ad hint, a tag and a title, tracking the
 * item and five of its observable properties through six local field slots, each with its own
 * dirty bit. A property reported as fully changed sets its bit, and setItem sets 0x2.
 * executeBindings takes a snapshot of the bits, re-reads only the properties whose masks hit,
 * re-registers each observable it reads so later changes keep arriving, and then writes
 * visibility, image, text and colour only for the views those properties feed. Bit 0x40 comes from
 * invalidateAll and also sets the fixed image ratio and the click listener that forwards to the
 * item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;

public class ItemPlistaBindingImpl extends ItemPlistaBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback157;

    public ItemPlistaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are collected: index 0 is the root ConstraintLayout, 1 the teaser
        // image, 2 the ad hint, 3 the tag and 4 the title, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPlistaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six slots: 0 imageUrl, 1 item, 2 darkTheme, 3 title, 4 tag, 5 isAdItem, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 6
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.RatioImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            );
        this.adHintTextView.setTag(null);
        this.imageViewTeaser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagTextView.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is set by no property handler, and every mask in executeBindings includes
                // it, so it refreshes every view and also runs the ratio and listener block.
                mDirtyFlags = 0x40L;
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
        // Any id other than BR.item returns false and leaves the binding unchanged.
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.PlistaItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.PlistaItem Item) {
        // The item takes slot 1, not 0; the property observables fill the other slots when
        // executeBindings reads them.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is in every property mask (0x62, 0x46, 0x43, 0x4a, 0x52), so replacing the item
            // re-reads all five properties but skips the ratio and listener block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to the handler that sets that slot's own bit; slots outside 0 to 5 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.PlistaItem) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemTitle((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 4 :
                return onChangeItemTag((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 5 :
                return onChangeItemIsAdItem((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(de.renvivex.mvplib.util.ObservableString ItemImageUrl, int fieldId) {
        // Only a whole-object change counts; every handler below follows this pattern, setting its
        // bit and returning true to report that a rebind is needed.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.PlistaItem Item, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(de.renvivex.mvplib.util.ObservableString ItemTitle, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTag(de.renvivex.mvplib.util.ObservableString ItemTag, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsAdItem(androidx.databinding.ObservableBoolean ItemIsAdItem, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsAdItemGet = false;
        int itemIsAdItemAdHintTextViewAndroidViewVISIBLEAdHintTextViewAndroidViewGONE = 0;
        int itemImageUrlStrIsEmptyImageViewTeaserAndroidViewGONEImageViewTeaserAndroidViewVISIBLE = 0;
        boolean itemImageUrlStrIsEmpty = false;
        java.lang.String itemImageUrlStr = null;
        java.lang.String itemTitleStr = null;
        java.lang.String itemTagStr = null;
        int itemDarkThemeTagTextViewAndroidColorTag_nightmodeTagTextViewAndroidColorS05 = 0;
        int itemDarkThemeTextViewTitleAndroidColorHeadline_nightmodeTextViewTitleAndroidColorBlack = 0;
        boolean itemDarkThemeGet = false;
        boolean itemTagStrIsEmpty = false;
        boolean itemTagStrIsEmptyNot = false;
        de.renvivex.mvplib.util.ObservableString itemImageUrl = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        de.renvivex.mvplib.util.ObservableString itemTitle = null;
        net.synevio.components.screens.models.PlistaItem item = mItem;
        de.renvivex.mvplib.util.ObservableString itemTag = null;
        androidx.databinding.ObservableBoolean itemIsAdItem = null;

        // 0x7f is the six property bits plus 0x40; when none are set the reads are skipped, and
        // the writes below test the same bits, so they are skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only isAdItem changed, the snapshot is 0x20, which hits 0x62 but misses
            // 0x46, 0x43, 0x4a and 0x52, so only the ad hint is re-read and rewritten.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (item != null) {
                        // read item.isAdItem
                        itemIsAdItem = item.isAdItem();
                    }
                    // Runs on each pass through this block so slot 5 follows whichever observable
                    // the current item returns; with a null item, null is passed.
                    updateRegistration(5, itemIsAdItem);


                    if (itemIsAdItem != null) {
                        // read item.isAdItem.get()
                        itemIsAdItemGet = itemIsAdItem.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(itemIsAdItemGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read item.isAdItem.get() ? View.VISIBLE : View.GONE
                    itemIsAdItemAdHintTextViewAndroidViewVISIBLEAdHintTextViewAndroidViewGONE = ((itemIsAdItemGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null item or null darkTheme leaves the flag false, so the light colours are
            // chosen.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // Slot 2 is re-pointed at the current item's darkTheme observable each time
                    // this block runs.
                    updateRegistration(2, itemDarkTheme);


                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                if((dirtyFlags & 0x46L) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read item.darkTheme.get() ? @color/tag_nightmode : @color/s05
                    itemDarkThemeTagTextViewAndroidColorTag_nightmodeTagTextViewAndroidColorS05 = ((itemDarkThemeGet) ? (getColorFromResource(tagTextView, R.color.tag_nightmode)) : (getColorFromResource(tagTextView, R.color.s05)));
                    // read item.darkTheme.get() ? @color/headline_nightmode : @android:color/black
                    itemDarkThemeTextViewTitleAndroidColorHeadline_nightmodeTextViewTitleAndroidColorBlack = ((itemDarkThemeGet) ? (getColorFromResource(textViewTitle, R.color.headline_nightmode)) : (getColorFromResource(textViewTitle, android.R.color.black)));
            }
            // A null or empty URL string hides the teaser with GONE; any non-empty string makes it
            // VISIBLE.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                    }
                    // Slot 0 follows the current item's imageUrl observable, so a later change to
                    // it sets bit 0x1.
                    updateRegistration(0, itemImageUrl);


                    if (itemImageUrl != null) {
                        // read item.imageUrl.str
                        itemImageUrlStr = itemImageUrl.get();
                    }


                    // read TextUtils.isEmpty(item.imageUrl.str)
                    itemImageUrlStrIsEmpty = android.text.TextUtils.isEmpty(itemImageUrlStr);
                if((dirtyFlags & 0x43L) != 0) {
                    if(itemImageUrlStrIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read TextUtils.isEmpty(item.imageUrl.str) ? View.GONE : View.VISIBLE
                    itemImageUrlStrIsEmptyImageViewTeaserAndroidViewGONEImageViewTeaserAndroidViewVISIBLE = ((itemImageUrlStrIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null item or null title observable leaves the string null, so the title text is
            // cleared.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                    // Slot 3 follows the current item's title observable.
                    updateRegistration(3, itemTitle);


                    if (itemTitle != null) {
                        // read item.title.str
                        itemTitleStr = itemTitle.get();
                    }
            }
            // The tag view is shown only when its text is non-empty; the negated flag is turned
            // into a visibility value when the views are written.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (item != null) {
                        // read item.tag
                        itemTag = item.getTag();
                    }
                    // Slot 4 follows the current item's tag observable.
                    updateRegistration(4, itemTag);


                    if (itemTag != null) {
                        // read item.tag.str
                        itemTagStr = itemTag.get();
                    }


                    // read TextUtils.isEmpty(item.tag.str)
                    itemTagStrIsEmpty = android.text.TextUtils.isEmpty(itemTagStr);


                    // read !TextUtils.isEmpty(item.tag.str)
                    itemTagStrIsEmptyNot = !itemTagStrIsEmpty;
            }
        }
        // Each view write tests the same mask as the block that computed its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x62L) != 0) {

            this.adHintTextView.setVisibility(itemIsAdItemAdHintTextViewAndroidViewVISIBLEAdHintTextViewAndroidViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // The ratio does not depend on the item, so it is set only on the 0x40 pass along
                // with the listener.
                this.imageViewTeaser.setRatio(0.5625f);
            this.mboundView0.setOnClickListener(mCallback157);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.imageViewTeaser.setVisibility(itemImageUrlStrIsEmptyImageViewTeaserAndroidViewGONEImageViewTeaserAndroidViewVISIBLE);
            // Uses the same URL string that decided visibility, so a null or empty value still
            // reaches the image loader while the view is GONE.
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.imageViewTeaser, itemImageUrlStr, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextView, itemTagStr);
            this.tagTextView.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemTagStrIsEmptyNot));
        }
        if ((dirtyFlags & 0x46L) != 0) {

                // Both colours come from the one dark-theme flag, so they always switch together.
                this.tagTextView.setTextColor(itemDarkThemeTagTextViewAndroidColorTag_nightmodeTagTextViewAndroidColorS05);
            this.textViewTitle.setTextColor(itemDarkThemeTextViewTitleAndroidColorHeadline_nightmodeTextViewTitleAndroidColorBlack);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Runs whenever the title or item changes, including the 0x40 pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemTitleStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mItem at click time, so a click after setItem(null) does nothing.
        net.synevio.components.screens.models.PlistaItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.imageUrl
        flag 1 (0x2L): item
        flag 2 (0x4L): item.darkTheme
        flag 3 (0x8L): item.title
        flag 4 (0x10L): item.tag
        flag 5 (0x20L): item.isAdItem
    flag mapping end*/
}
