/*
 * Binds a DetailItemGalleryHeader model to a gallery header layout: article title, tag, authors
 * and published date, a one-based position counter, two arrow buttons and an image pager. Setting
 * the item, or a change in any of its three observables (pager index, image list, hide flag), ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose inputs fall under each mask. Arrow clicks go through
 * _internalCallbackOnClick, which moves the pager index on the item, and that change comes back
 * through the pager index observable to refresh the counter, the arrows and the selected page.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.Article;
import net.synevio.components.screens.models.DetailItemGalleryHeader;
import net.synevio.components.screens.models.ItemGalleryImage;
import net.synevio.components.util.DateHelper;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.ViewPagerBindings;

/**
 * Implements the click callback interface so both arrow listeners can route to one method, told
 * apart by source id.
 */
public class ItemDetailGalleryHeaderBindingImpl extends ItemDetailGalleryHeaderBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings is given null for both
     * lookups.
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
     * Bit set of pending changes: 0x1 item, 0x2 pager index, 0x4 image list, 0x8 hide flag, 0x10
     * full rebind. Higher bits are only set on the local copy in executeBindings, to record which
     * way a condition went. It starts as all ones until the constructor's invalidateAll narrows it
     * to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the article tag text, and is GONE when the tag is empty or header elements are
     * hidden.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView4;
    /**
     * Receives the article title text, with the same GONE rule applied to the title.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Source id 2, set on the left arrow and routed to increasePagerIndex. Its sibling
     * mCallback106 carries id 1, is set on the right arrow and is routed to decreasePagerIndex.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    /**
     * Maps the nine view slots of the inflated layout into an array; the private constructor casts
     * indices 0 to 8 to their view types.
     */
    public ItemDetailGalleryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDetailGalleryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four observable slots: 0 item, 1 pager index, 2 image list, 3 hide flag,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.WrapContentViewPager) bindings[8]
            , (net.synevio.components.util.views.CustomTextView) bindings[7]
            );
        // Each bound view drops its layout tag once mapped. setRootTag then attaches this binding
        // to the root view, so later lookups on the root return it.
        this.authorTextView.setTag(null);
        this.galleryHeaderLeftArrow.setTag(null);
        this.galleryHeaderRightArrow.setTag(null);
        this.galleryIndex.setTag(null);
        this.imageViewPager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (net.synevio.components.util.views.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (net.synevio.components.util.views.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.timeTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback107 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings refresh every view.
        invalidateAll();
    }

    /**
     * Sets only the 0x10 bit. Every view-update mask in executeBindings includes it, so all views
     * are refreshed, and it is the only path that attaches the arrow click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted. Any other id leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemGalleryHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Points observable slot 0 at the new item, dropping the listener on the previous one, then
     * marks bit 0x1 and schedules a rebind. The nested observables are re-registered later, inside
     * executeBindings. A null item makes every read fall back to null, 0 or false.
     */
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemGalleryHeader Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot number used in updateRegistration. Returning true tells the base
     * class the change matters, and a rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemGalleryHeader) object, fieldId);
            case 1 :
                return onChangeItemPagerIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemImages((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.ItemGalleryImage>) object, fieldId);
            case 3 :
                return onChangeItemHideHeaderElements((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all, meaning the whole observable changed. Any
     * other fieldId returns false and triggers no rebind.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemGalleryHeader Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the counter text, both arrows and the pager's selected index.
     */
    private boolean onChangeItemPagerIndex(androidx.databinding.ObservableInt ItemPagerIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the counter text, the left arrow and the pager's adapter items.
     */
    private boolean onChangeItemImages(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.ItemGalleryImage> ItemImages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 affects only the visibility of the title, tag, time and author views.
     */
    private boolean onChangeItemHideHeaderElements(androidx.databinding.ObservableBoolean ItemHideHeaderElements, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them under the lock, so a change arriving during binding
     * sets fresh bits and schedules another pass instead of being lost. Each block below
     * recomputes a value only when a bit it depends on is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailItemGalleryHeader item = mItem;
        boolean itemArticleTitleEmpty = false;
        boolean itemArticleTagEmpty = false;
        String itemDateHelperPublishedDate = null;
        boolean itemDateHelperPublishedDateEmpty = false;
        String itemArticleAuthors = null;
        int itemPagerIndexGet = 0;
        String galleryIndexText = null;
        String itemArticleTitle = null;
        String itemArticleTag = null;
        int rightArrowVisibility = 0;
        int leftArrowVisibility = 0;
        ObservableArrayList<ItemGalleryImage> itemImages = null;

        // Any input bit being set means at least one derived value must be recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Article text and emptiness are recomputed when the item, the hide flag or the
            // full-rebind bit changed (0x19).
            if ((dirtyFlags & 0x19L) != 0) {
                Article itemArticle = null;
                DateHelper itemDateHelper = null;
                if (item != null) {
                    // read item.article
                    itemArticle = item.getArticle();
                    // read item.dateHelper
                    itemDateHelper = item.getDateHelper();
                }

                long itemArticleUpdatedAt = 0;
                long itemArticlePublishedAt = 0;
                if (itemArticle != null) {
                    // read item.article.updatedAt
                    itemArticleUpdatedAt = itemArticle.getUpdatedAt();
                    // read item.article.title
                    itemArticleTitle = itemArticle.getTitle();
                    // read item.article.tag
                    itemArticleTag = itemArticle.getTag();
                    // read item.article.publishedAt
                    itemArticlePublishedAt = itemArticle.getPublishedAt();
                }

                // read TextUtils.isEmpty(item.article.title)
                itemArticleTitleEmpty = TextUtils.isEmpty(itemArticleTitle);
                // read TextUtils.isEmpty(item.article.tag)
                itemArticleTagEmpty = TextUtils.isEmpty(itemArticleTag);
                // High bits record emptiness outcomes: 0x4000/0x2000 for the title,
                // 0x100000/0x80000 for the tag, 0x40/0x20 for the date. The not-empty bits 0x2000,
                // 0x80000 and 0x20 later decide whether the hide flag must be read.
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemArticleTitleEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemArticleTagEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // With a null item or date helper, the published date stays null and counts as
                // empty, so its visibility becomes GONE.
                if (itemDateHelper != null) {
                    // read item.dateHelper.getPublishedDate(item.article.publishedAt, item.article.updatedAt)
                    itemDateHelperPublishedDate = itemDateHelper.getPublishedDate(itemArticlePublishedAt, itemArticleUpdatedAt);
                }

                // read TextUtils.isEmpty(itemDateHelperPublishedDate)
                itemDateHelperPublishedDateEmpty = TextUtils.isEmpty(itemDateHelperPublishedDate);
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemDateHelperPublishedDateEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // The authors text is rebuilt only for item or full changes (0x11), using the root
                // view's Context. A hide-flag change alone does not rebuild it.
                if ((dirtyFlags & 0x11L) != 0) {
                    // read TeaserHelper.getAuthors(context, item.article)
                    itemArticleAuthors = TeaserHelper.getAuthors(getRoot().getContext(), itemArticle);
                }
            }
            // Pager values are recomputed for item, pager index, image list or full changes
            // (0x17). Slots 1 and 2 are re-registered here so the binding follows the observables
            // of the current item.
            if ((dirtyFlags & 0x17L) != 0) {
                ObservableInt itemPagerIndex = null;
                if (item != null) {
                    // read item.pagerIndex
                    itemPagerIndex = item.getPagerIndex();
                    // read item.images
                    itemImages = item.getImages();
                }
                // Registering null removes the listener from the previous item's observable.
                updateRegistration(1, itemPagerIndex);
                updateRegistration(2, itemImages);

                if (itemPagerIndex != null) {
                    // read item.pagerIndex.get()
                    itemPagerIndexGet = itemPagerIndex.get();
                }

                int itemImagesSize = 0;
                if (itemImages != null) {
                    // read item.images.size()
                    itemImagesSize = itemImages.size();
                }

                // The right arrow depends only on the index: index 0 gives INVISIBLE, index 2
                // gives VISIBLE. Bits 0x1000/0x800 record the outcome.
                if ((dirtyFlags & 0x13L) != 0) {
                    // read item.pagerIndex.get() > 0
                    boolean itemPagerIndexGreaterThanZero = itemPagerIndexGet > 0;
                    if((dirtyFlags & 0x13L) != 0) {
                        if(itemPagerIndexGreaterThanZero) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    rightArrowVisibility = itemPagerIndexGreaterThanZero ? View.VISIBLE : View.INVISIBLE;
                }

                // read String.format(R.string.gallery_index, item.pagerIndex.get() + 1, item.images.size())
                galleryIndexText = String.format(galleryIndex.getResources().getString(R.string.gallery_index), Integer.valueOf(itemPagerIndexGet + 1), Integer.valueOf(itemImagesSize));
                // read item.pagerIndex.get() == item.images.size() - 1
                boolean itemPagerIndexIsLast = itemPagerIndexGet == itemImagesSize - 1;
                // The counter is formatted with the one-based index and the image count; for
                // example, index 2 of 5 images gives 3 and 5. Bits 0x40000/0x20000 record whether
                // the index is the last one.
                if((dirtyFlags & 0x17L) != 0) {
                    if(itemPagerIndexIsLast) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The left arrow is INVISIBLE only at the last index, 4 for five images. With an
                // empty list the comparison is against -1, so index 0 leaves it VISIBLE.
                leftArrowVisibility = itemPagerIndexIsLast ? View.INVISIBLE : View.VISIBLE;
            }
        }

        boolean itemHideHeaderElementsGet = false;
        // The hide flag is read only if date, title or tag was found non-empty in this pass. When
        // all three are empty they are GONE anyway, so the read and the slot 3 registration are
        // skipped.
        if ((dirtyFlags & 0x82020L) != 0) {
            ObservableBoolean itemHideHeaderElements = null;
            if (item != null) {
                // read item.hideHeaderElements
                itemHideHeaderElements = item.getHideHeaderElements();
            }
            updateRegistration(3, itemHideHeaderElements);
            if (itemHideHeaderElements != null) {
                // read item.hideHeaderElements.get()
                itemHideHeaderElementsGet = itemHideHeaderElements.get();
            }
        }

        int publishedDateVisibility = 0;
        int titleVisibility = 0;
        int tagVisibility = 0;
        // Each element is GONE if its text is empty; otherwise it follows the hide flag. For
        // example, a non-empty title is VISIBLE with the flag false and GONE with the flag true.
        if ((dirtyFlags & 0x19L) != 0) {
            // hidden when empty or when the header elements are hidden
            boolean hidePublishedDate = itemDateHelperPublishedDateEmpty ? true : itemHideHeaderElementsGet;
            boolean hideTitle = itemArticleTitleEmpty ? true : itemHideHeaderElementsGet;
            boolean hideTag = itemArticleTagEmpty ? true : itemHideHeaderElementsGet;
            if((dirtyFlags & 0x19L) != 0) {
                if(hidePublishedDate) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(hideTitle) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(hideTag) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            publishedDateVisibility = hidePublishedDate ? View.GONE : View.VISIBLE;
            titleVisibility = hideTitle ? View.GONE : View.VISIBLE;
            tagVisibility = hideTag ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.authorTextView, itemArticleAuthors);
            // The pager's page-change listener is bound to the item itself and re-attached only
            // when the item changed or on a full rebind.
            ViewPagerBindings.onPageChangeListener(this.imageViewPager, item);
            TextViewBindingAdapter.setText(this.mboundView4, itemArticleTag);
            TextViewBindingAdapter.setText(this.mboundView5, itemArticleTitle);
            TextViewBindingAdapter.setText(this.timeTextView, itemDateHelperPublishedDate);
        }
        // The author line takes the published date's visibility, so it is shown and hidden
        // together with the time view. Tag and title use their own values.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.authorTextView.setVisibility(publishedDateVisibility);
            this.mboundView4.setVisibility(tagVisibility);
            this.mboundView5.setVisibility(titleVisibility);
            this.timeTextView.setVisibility(publishedDateVisibility);
        }
        // Listeners are attached only on a full rebind, since the two callback objects never
        // change after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.galleryHeaderLeftArrow.setOnClickListener(mCallback107);
            this.galleryHeaderRightArrow.setOnClickListener(mCallback106);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // api target 1

            this.galleryHeaderLeftArrow.setVisibility(leftArrowVisibility);
            TextViewBindingAdapter.setText(this.galleryIndex, galleryIndexText);
        }
        // setSelecteIndex moves the pager to the item's index whenever the index or the item
        // changed, including after an arrow click updated it.
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            this.galleryHeaderRightArrow.setVisibility(rightArrowVisibility);
            de.renvivex.mvplib.bindings.ViewPagerBindings.setSelecteIndex(this.imageViewPager, itemPagerIndexGet);
        }
        // The pager adapter is rebuilt from the image list on item, list or full changes, with the
        // adapter named by its class name as a string.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            de.renvivex.mvplib.bindings.ViewPagerBindings.setItems(this.imageViewPager, itemImages, "net.synevio.components.screens.articledetail.ImageItemAdapter");
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the right arrow and steps the index back; id 2 comes from the
        // left arrow and steps it forward. mItem is copied into a local once, so the null check
        // and the call use the same reference. A click with no item does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                net.synevio.components.screens.models.DetailItemGalleryHeader item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.decreasePagerIndex();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                net.synevio.components.screens.models.DetailItemGalleryHeader item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.increasePagerIndex();
                }
                break;
            }
        }
    }
}
