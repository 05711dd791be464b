/*
 * Binds a breaking-news teaser item to a six-view layout. The image view shows the item's image
 * URL, three text views show the title, introduction and authors, and a TextView's background and
 * the text colours follow the item's dark-theme flag. setItem, the observed image-URL StateFlow
 * and the observed dark-theme ObservableBoolean each set a bit in mDirtyFlags under the binding's
 * lock and request a rebind. executeBindings later snapshots those bits, reads only the values
 * that a set bit covers, and writes them to the views. A click on the container goes through
 * mCallback1 to _internalCallbackOnClick, which forwards it to the current item.
 */
package net.synevio.components.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemTeaserBreakingNewsBindingImpl extends ItemTeaserBreakingNewsBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views exist in this layout, so mapBindings reaches all
     * six views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The image view at bindings index 1. It is kept here because the base receives null in its
     * image slot for this layout.
     */
    @NonNull
    private final net.synevio.components.util.views.RatioImageView mboundView1;
    /**
     * The TextView at index 2 whose background drawable switches with the dark-theme flag.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Attached to the container during the first full bind. It is created with source id 1, so
     * clicks land in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Six slots are mapped because the layout has six tagged views, stored at indices 0 to 5 of
     * the bindings array.
     */
    public ItemTeaserBreakingNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeaserBreakingNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the image-URL flow, 1 for the item and 2
        // for the dark-theme flag, matching updateRegistration and onFieldChange. Index 0 is the
        // container and 3, 4 and 5 are the title, introduction and authors views. Two base slots
        // get null because this layout keeps its image view and tinted TextView in its own fields.
        super(bindingComponent, root, 3
            , null
            , (android.view.View) bindings[0]
            , null
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        this.mboundView1 = (net.synevio.components.util.views.RatioImageView) bindings[1];
        // Clearing the tag removes the marker mapBindings used to locate the view, so it is not
        // left on the view after binding.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewAuthors.setTag(null);
        this.textViewIntroduction.setTag(null);
        this.textViewTitle.setTag(null);
        // Links this binding to the root view so that the root can later be resolved back to it.
        setRootTag(root);
        // Must exist before invalidateAll, because the first executeBindings attaches it to the
        // container.
        mCallback1 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind. Its 0x8 bit is part of every mask checked in executeBindings.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of ORing it in, which replaces any pending bits. Nothing is lost,
     * because 0x8 is contained in every mask executeBindings tests (0xb, 0xe, 0xa and 0x8 itself),
     * so all views are rewritten. No other method here sets 0x8, so the ratio and the click
     * listener are only applied on this path.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change notification or setItem until executeBindings zeroes the flags.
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
     * Only BR.item is accepted. Any other id is ignored and reported as false, so the caller
     * learns this layout has no such variable.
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
     * Registers the item in observable slot 1 before storing it, so whole-object notifications
     * from the item reach onChangeItem. A null item is accepted and binds as empty. Bit 0x2 lies
     * in all three group masks (0xb, 0xe, 0xa), so the next pass redoes the image, dark-theme and
     * text groups.
     */
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBreakingNews Item) {
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own item property, then asks for a rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot number passed to updateRegistration. Returning true tells the base a
     * rebind is needed; an unknown slot returns false and leaves the flags untouched.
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
     * Only a BR._all notification marks 0x1; any other field id returns false. The 0xb mask then
     * turns this bit into a reread of the URL and a reset of the image view.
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
     * A BR._all notification from the item marks 0x2, just as setItem does. A change reported for
     * a single named property returns false, so it causes no rebind through this path.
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
     * Marks 0x4 on a BR._all notification. Under mask 0xe this rereads the flag and recomputes the
     * colours and the background.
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
        // Snapshot and clear are done under the lock, so a change arriving mid-bind sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTextViewAuthorsVisibility = 0;
        int itemTextViewIntroductionVisibility = 0;
        java.lang.String itemArticleTitle = null;
        int itemImageViewVisibility = 0;
        java.lang.String itemImageUrlValueGetValue = null;
        net.synevio.components.screens.models.TeaserItemBreakingNews item = mItem;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemImageUrl = null;
        boolean itemImageUrlIsEmpty = false;
        boolean itemDarkTheme = false;
        androidx.databinding.ObservableBoolean itemDarkTheme_get = null;
        int textViewTitleAndroidColorMgDarkDarkTextViewTitleAndroidColorMgDarkLight = 0;
        int itemDarkThemeTextTextViewAuthorsAndroidColorMgDarkDarkTextTextViewAuthorsAndroidColorMgDarkLight = 0;
        int itemDarkThemeTextTextViewIntroductionAndroidColorMgDarkDarkTextTextViewIntroductionAndroidColorMgDarkLight = 0;
        android.graphics.drawable.Drawable itemDarkThemeMboundView2AndroidDrawableBoxMgreddarkFillNoBorderMboundView2AndroidDrawableBoxMgredlightFillNoBorder = null;
        java.lang.String itemAuthorsText = null;
        net.synevio.components.network.model.news.ApiArticleBase itemArticle = null;
        java.lang.String itemArticleIntroduction = null;
        boolean itemAuthorsTextIsEmpty = false;
        boolean itemArticleIntroductionIsEmpty = false;

        // 0xf is the union of the four input bits; with none of them set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // The image group runs for the URL flow (0x1), a new item (0x2) or a full invalidation
            // (0x8). An empty or null URL gives GONE, so "" hides the view, while any non-empty
            // string shows it.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                    }
                // Slot 0 is re-registered on every pass so that the observed flow follows the
                // current item. With no item, null is passed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);


                    if (itemImageUrl != null) {
                        // read item.imageUrl.getValue()
                        itemImageUrlValueGetValue = itemImageUrl.getValue();
                    }


                    // read TextUtils.isEmpty(item.imageUrl.getValue())
                    itemImageUrlIsEmpty = android.text.TextUtils.isEmpty(itemImageUrlValueGetValue);
                // The 0x200 and 0x100 bits only record, in the local copy, which visibility branch
                // was taken.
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
            // The dark-theme group runs for 0x2, 0x4 or 0x8. Slot 2 is re-pointed at the current
            // item's flag. A null item or null flag reads as false, which selects the light
            // colours and the light drawable.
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
                if((dirtyFlags & 0xeL) != 0) {
                    if(itemDarkTheme) {
                            dirtyFlags |= 0x28820L;
                    }
                    else {
                            dirtyFlags |= 0x14410L;
                    }
                }


                    // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                    textViewTitleAndroidColorMgDarkDarkTextViewTitleAndroidColorMgDarkLight = ((itemDarkTheme) ? (getColorFromResource(textViewTitle, R.color.mgDarkDark)) : (getColorFromResource(textViewTitle, R.color.mgDarkLight)));
                    // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                    itemDarkThemeTextTextViewAuthorsAndroidColorMgDarkDarkTextTextViewAuthorsAndroidColorMgDarkLight = ((itemDarkTheme) ? (getColorFromResource(textViewAuthors, R.color.mgDarkDark)) : (getColorFromResource(textViewAuthors, R.color.mgDarkLight)));
                    // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                    itemDarkThemeTextTextViewIntroductionAndroidColorMgDarkDarkTextTextViewIntroductionAndroidColorMgDarkLight = ((itemDarkTheme) ? (getColorFromResource(textViewIntroduction, R.color.mgDarkDark)) : (getColorFromResource(textViewIntroduction, R.color.mgDarkLight)));

                    // read item.darkTheme.get() ? @drawable/box_mgreddark_fill_no_border : @drawable/box_mgredlight_fill_no_border
                    itemDarkThemeMboundView2AndroidDrawableBoxMgreddarkFillNoBorderMboundView2AndroidDrawableBoxMgredlightFillNoBorder = AppCompatResources.getDrawable(mboundView2.getContext(), itemDarkTheme ? R.drawable.box_mgreddark_fill_no_border : R.drawable.box_mgredlight_fill_no_border);
            }
            // The text group runs for 0x2 or 0x8. Title and introduction come from the item's
            // article, and authors from the item itself. With a null article the introduction view
            // is hidden and the title is cleared, while authors still show if present.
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
                    // read TextUtils.isEmpty(item.article.introduction)
                    itemArticleIntroductionIsEmpty = android.text.TextUtils.isEmpty(itemArticleIntroduction);
                // Authors and introduction are hidden independently. For example, empty authors
                // with a non-empty introduction gives authors GONE and introduction VISIBLE.
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemAuthorsTextIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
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
        // Passes the URL, which is null when absent, to ImageViewBindings.setImageUrl together
        // with the derived visibility.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setVisibility(itemImageViewVisibility);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.mboundView1, itemImageUrlValueGetValue);
        }
        // This setup does not depend on the item, so it runs only on a full invalidation. 0.5625
        // equals 9/16 and is handed to setRatio. The cast requires this layout's container to be a
        // LinearLayout.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setRatio(0.5625f);
            ((LinearLayout) this.teaserContainer).setOnClickListener(mCallback1);
        }
        // Any change to the flag or the item reapplies the background of mboundView2 and the
        // colours of all three texts together.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, itemDarkThemeMboundView2AndroidDrawableBoxMgreddarkFillNoBorderMboundView2AndroidDrawableBoxMgredlightFillNoBorder);
            this.textViewAuthors.setTextColor(itemDarkThemeTextTextViewAuthorsAndroidColorMgDarkDarkTextTextViewAuthorsAndroidColorMgDarkLight);
            this.textViewIntroduction.setTextColor(itemDarkThemeTextTextViewIntroductionAndroidColorMgDarkDarkTextTextViewIntroductionAndroidColorMgDarkLight);
            this.textViewTitle.setTextColor(textViewTitleAndroidColorMgDarkDarkTextViewTitleAndroidColorMgDarkLight);
        }
        // All three texts and the two derived visibilities are set together; the title view is
        // never hidden.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAuthors, itemAuthorsText);
            this.textViewAuthors.setVisibility(itemTextViewAuthorsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntroduction, itemArticleIntroduction);
            this.textViewIntroduction.setVisibility(itemTextViewIntroductionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
    }

    /**
     * mItem is read once, so the null check and the call see the same object even if setItem runs
     * in between. A click with no item is ignored. sourceId is not consulted, because 1 is the
     * only callback id.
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
     * Bits: 0x1 is the image-URL flow, 0x2 the item, 0x4 the dark-theme flag and 0x8 full
     * invalidation. Field initialisers run before the rest of the constructor body, so this
     * all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
