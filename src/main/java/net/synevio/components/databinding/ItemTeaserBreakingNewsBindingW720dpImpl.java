/*
 * Binds a breaking-news teaser item to the wide layout variant. It writes the image URL and its
 * visibility, the article title and introduction, the authors text and dark-theme text colours
 * into view fields held by the base class. Changes arrive through setItem and through observed
 * slots for the image-URL StateFlow and the dark-theme ObservableBoolean. Each change sets a bit
 * in mDirtyFlags under the binding's lock and requests a rebind. executeBindings then consumes the
 * bits, recomputes only the affected groups and applies them. Clicks on the container reach the
 * current item through mCallback1 and _internalCallbackOnClick.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemTeaserBreakingNewsBindingW720dpImpl extends ItemTeaserBreakingNewsBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The badge has an id but no binding expression. It is mapped through this table to bindings
     * index 5 and only exposed as a base field; no values are written to it here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.synevio.components.R.id.badge, 5);
    }
    /**
     * Created with source id 1 and attached to the container in the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Six slots are mapped: five tagged views plus the badge found by id.
     */
    public ItemTeaserBreakingNewsBindingW720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeaserBreakingNewsBindingW720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In this variant every view goes to a base field: index 5 is the badge, 0 the container,
        // 1 the image, 4 the authors, 3 the introduction and 2 the title. The 3 is the count of
        // observable slots (image flow, item, dark-theme flag).
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[0]
            , (net.synevio.components.util.views.RatioImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // The badge is left alone because it was located by id rather than by a binding tag.
        this.teaserContainer.setTag(null);
        this.teaserImageView.setTag(null);
        this.textViewAuthors.setTag(null);
        this.textViewIntroduction.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, because the first pass hands it to the container.
        mCallback1 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replacing the flags with 0x8 still rebinds everything, because 0x8 lies in every mask
     * executeBindings tests. It is the only setter of 0x8 here, so the click listener and the
     * ratio are applied only after this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from any change notification or setItem until executeBindings zeroes
     * the flags.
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
     * Returns false for every id other than BR.item, leaving this binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemBreakingNews) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item occupies observable slot 1 and is registered before being stored. Bit 0x2 appears
     * in masks 0xb, 0xe and 0xa, so every item-dependent group is recomputed; a null item binds as
     * empty.
     */
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBreakingNews Item) {
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Routes by the slot used at registration; true requests a rebind, and an unknown slot yields
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemBreakingNews) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, setting 0x1 so that the image group reruns.
     */
    private boolean onChangeItemImageUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change marks 0x2. A notification naming a single property returns false and
     * does not rebind from here.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemBreakingNews Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all sets 0x4, which under mask 0xe recomputes the three text colours.
     */
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps changes that arrive during the
        // bind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemArticleIntroduction = null;
        int itemTextViewAuthorsVisibility = 0;
        int itemTextViewIntroductionVisibility = 0;
        java.lang.String itemAuthorsText = null;
        int itemImageViewVisibility = 0;
        java.lang.String itemImageUrlValueGetValue = null;
        int textViewAuthorsAndroidColorMgDarkDarkTextViewAuthorsAndroidColorMgDarkLight = 0;
        int textViewIntroductionAndroidColorMgDarkDarkTextViewIntroductionAndroidColorMgDarkLight = 0;
        net.synevio.components.screens.models.TeaserItemBreakingNews item = mItem;
        java.lang.String itemArticleTitle = null;
        net.synevio.components.network.model.news.ApiArticleBase itemArticle = null;
        boolean itemDarkTheme = false;
        boolean itemImageUrlIsEmpty = false;
        boolean itemArticleIntroductionIsEmpty = false;
        boolean itemAuthorsTextIsEmpty = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemImageUrl = null;
        androidx.databinding.ObservableBoolean itemDarkTheme_get = null;
        int textViewTitleAndroidColorMgDarkDarkTextViewTitleAndroidColorMgDarkLight = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for 0x1, 0x2 or 0x8. Slot 0 is re-pointed at the current item's flow (null
            // without an item), and an empty or null URL turns into GONE.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);


                    if (itemImageUrl != null) {
                        // read item.imageUrl.getValue()
                        itemImageUrlValueGetValue = itemImageUrl.getValue();
                    }


                    // read TextUtils.isEmpty(item.imageUrl.getValue())
                    itemImageUrlIsEmpty = android.text.TextUtils.isEmpty(itemImageUrlValueGetValue);
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemImageUrlIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read TextUtils.isEmpty(item.imageUrl.getValue()) ? View.GONE : View.VISIBLE
                    itemImageViewVisibility = ((itemImageUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for 0x2, 0x4 or 0x8. Slot 2 follows the current item's flag; a missing item or
            // flag counts as false, which picks the light colours.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme_get = item.getDarkTheme();
                    }
                updateRegistration(2, itemDarkTheme_get);


                    if (itemDarkTheme_get != null) {
                        // read item.darkTheme.get()
                        itemDarkTheme = itemDarkTheme_get.get();
                    }
                // These bits are set only on the local copy and mark the chosen colour branch.
                // Unlike the default layout, no bits are added for a drawable.
                if((dirtyFlags & 0xeL) != 0) {
                    if(itemDarkTheme) {
                            dirtyFlags |= 0x8820L;
                    }
                    else {
                            dirtyFlags |= 0x4410L;
                    }
                }


                    // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                    textViewTitleAndroidColorMgDarkDarkTextViewTitleAndroidColorMgDarkLight = ((itemDarkTheme) ? (getColorFromResource(textViewTitle, R.color.mgDarkDark)) : (getColorFromResource(textViewTitle, R.color.mgDarkLight)));
                    // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                    textViewIntroductionAndroidColorMgDarkDarkTextViewIntroductionAndroidColorMgDarkLight = ((itemDarkTheme) ? (getColorFromResource(textViewIntroduction, R.color.mgDarkDark)) : (getColorFromResource(textViewIntroduction, R.color.mgDarkLight)));
                    // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                    textViewAuthorsAndroidColorMgDarkDarkTextViewAuthorsAndroidColorMgDarkLight = ((itemDarkTheme) ? (getColorFromResource(textViewAuthors, R.color.mgDarkDark)) : (getColorFromResource(textViewAuthors, R.color.mgDarkLight)));
            }
            // Runs for 0x2 or 0x8. Authors come from the item, title and introduction from its
            // article, and a null article leaves both null.
            if ((dirtyFlags & 0xaL) != 0) {


                    if (item != null) {
                        // read item.article
                        itemArticle = item.getArticle();
                        // read item.authorsText
                        itemAuthorsText = item.getAuthorsText();
                    }


                    if (itemArticle != null) {
                        // read item.article.introduction
                        itemArticleIntroduction = itemArticle.getIntroduction();
                        // read item.article.title
                        itemArticleTitle = itemArticle.getTitle();
                    }


                    // read TextUtils.isEmpty(item.authorsText)
                    itemAuthorsTextIsEmpty = android.text.TextUtils.isEmpty(itemAuthorsText);
                // Each visibility depends only on its own text. For example, authors "" gives
                // GONE, while an introduction "x" gives VISIBLE.
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemAuthorsTextIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read TextUtils.isEmpty(item.article.introduction)
                    itemArticleIntroductionIsEmpty = android.text.TextUtils.isEmpty(itemArticleIntroduction);
                    // read TextUtils.isEmpty(item.authorsText) ? View.GONE : View.VISIBLE
                    itemTextViewAuthorsVisibility = ((itemAuthorsTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemArticleIntroductionIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read TextUtils.isEmpty(item.article.introduction) ? View.GONE : View.VISIBLE
                    itemTextViewIntroductionVisibility = ((itemArticleIntroductionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Item-independent setup, done only on a full invalidation. The cast requires this
        // variant's container to be a ConstraintLayout, and the ratio 0.5625 equals 9/16.
        if ((dirtyFlags & 0x8L) != 0) {

            ((ConstraintLayout) this.teaserContainer).setOnClickListener(mCallback1);
            this.teaserImageView.setRatio(0.5625f);
        }
        // The URL, which may be null, goes to ImageViewBindings.setImageUrl after the visibility
        // is set.
        if ((dirtyFlags & 0xbL) != 0) {

            this.teaserImageView.setVisibility(itemImageViewVisibility);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.teaserImageView, itemImageUrlValueGetValue);
        }
        // The title text is always written and never hidden; authors and introduction also get
        // their derived visibility.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAuthors, itemAuthorsText);
            this.textViewAuthors.setVisibility(itemTextViewAuthorsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntroduction, itemArticleIntroduction);
            this.textViewIntroduction.setVisibility(itemTextViewIntroductionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        // Colours are written in a separate step under mask 0xe, so a flag change alone leaves the
        // texts untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            this.textViewAuthors.setTextColor(textViewAuthorsAndroidColorMgDarkDarkTextViewAuthorsAndroidColorMgDarkLight);
            this.textViewIntroduction.setTextColor(textViewIntroductionAndroidColorMgDarkDarkTextViewIntroductionAndroidColorMgDarkLight);
            this.textViewTitle.setTextColor(textViewTitleAndroidColorMgDarkDarkTextViewTitleAndroidColorMgDarkLight);
        }
    }

    /**
     * The single read of mItem keeps the check and the call on one object. With no item the click
     * does nothing, and sourceId is ignored because only id 1 exists.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.TeaserItemBreakingNews item = mItem;
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onItemClicked();
        }
    }

    /**
     * The bits are 0x1 image flow, 0x2 item, 0x4 dark-theme flag and 0x8 full invalidation. The
     * constructor's invalidateAll replaces this all-ones value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
