/*
 * Connects one teaser of a topics feed (`MyTopicsFeedItem.Teaser`) to a row layout of nine views.
 * `setItem` stores the teaser, sets a dirty bit and asks for a rebind. `executeBindings` later
 * turns the teaser into texts, an image URL and visibility values, and writes them to the views.
 * Two click listeners, attached only on a full invalidation, send taps back into
 * `_internalCallbackOnClick`. That method calls the teaser's `onClick` or `onMoreClick`.
 * `mDirtyFlags` is the state shared by all these methods, and every access to it is guarded by
 * `synchronized(this)`.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class ItemTeaserMyTopicsBindingImpl extends ItemTeaserMyTopicsBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id. `mapBindings` finds all nine views only through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Text view with no public field in the parent binding. It shows the short text of the
     * teaser's origin and is hidden when that text is empty.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView8;
    /**
     * One listener object exists per click source. Id 2 belongs to the context menu icon and leads
     * to `onMoreClick`; id 1 belongs to the whole container and leads to `onClick`.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * `mapBindings` walks the view tree under `root` and fills an array of 9 slots, indexed by the
     * position each tagged view was given in the layout.
     */
    public ItemTeaserMyTopicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTeaserMyTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, because this binding watches no observable objects; that is why
        // `onFieldChange` never has anything to handle. Each array slot is cast to the view type
        // the layout declares at that index.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[7]
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            );
        // Clears the binding tags that `mapBindings` relied on, so these views carry no leftover
        // tag once they are mapped.
        this.contextMenuIcon.setTag(null);
        this.imageViewTeaser.setTag(null);
        this.mboundView8 = (net.synevio.components.util.views.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.plusIcon.setTag(null);
        this.premiumLabel.setTag(null);
        this.tagTextView.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root view, so a later `bind()` on the same root can find and
        // reuse it.
        setRootTag(root);
        // listeners
        mCallback62 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback61 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flag. Bit 0x2 means "bind everything", and because
        // `executeBindings` tests 0x3 for values and 0x2 for listeners, it covers every path that
        // bit 0x1 would.
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the all-ones start value before the
            // constructor's `invalidateAll` runs.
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
            setItem((net.synevio.components.screens.myfaz.mytopics.MyTopicsFeedItem.Teaser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.myfaz.mytopics.MyTopicsFeedItem.Teaser Item) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new teaser. `notifyPropertyChanged` tells observers of `getItem`, and
        // `requestRebind` schedules `executeBindings`.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A `setItem` that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        int itemShowPlusIconViewVISIBLEViewGONE = 0;
        java.lang.String itemTeaserTag = null;
        int itemTeaserTagNullViewVISIBLEViewGONE = 0;
        int itemTeaserIntroductionEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemTeaserIntroduction = null;
        int itemShowPremiumLabelViewVISIBLEViewGONE = 0;
        net.synevio.components.entities.article.Article.Snacks itemTeaser = null;
        net.synevio.components.entities.article.SnacksOrigin itemTeaserOrigin = null;
        int emptyTeaserImageViewGONEViewVISIBLE = 0;
        int textViewShortTextAndroidVisibilityGone = 0;
        java.lang.String itemTeaserTitle = null;
        java.lang.CharSequence itemTeaserOriginShortText = null;
        // All reads in this pass come from this one local copy, so a concurrent `setItem` cannot
        // mix two teasers in one pass.
        net.synevio.components.screens.myfaz.mytopics.MyTopicsFeedItem.Teaser item = mItem;
        boolean emptyTeaserImage = false;
        boolean itemShowPremiumLabel = false;
        boolean itemShowPlusIcon = false;
        boolean itemTeaserTagNull = false;
        boolean itemTeaserIntroductionEmpty = false;
        boolean itemTeaserOriginShortTextAndroidTextEmpty1 = false;

        // Bit 0x1 (item changed) or bit 0x2 (full invalidation) triggers the recomputation. With a
        // null item every read is skipped and the defaults give: premium label and plus icon GONE,
        // image GONE (`isEmpty(null)` is true), tag INVISIBLE, intro GONE, and origin text GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null, the image URL stays null, both flags stay false and
                // `itemTeaser` stays null, so every value derived below falls back to its "hidden"
                // form.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.showPremiumLabel
                    itemShowPremiumLabel = item.getShowPremiumLabel();
                    // read item.teaser
                    itemTeaser = item.getTeaser();
                    // read item.showPlusIcon
                    itemShowPlusIcon = item.getShowPlusIcon();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemShowPremiumLabel) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemShowPlusIcon) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read TextUtils.isEmpty(item.imageUrl)
                emptyTeaserImage = android.text.TextUtils.isEmpty(itemImageUrl);


                // read item.showPremiumLabel ? View.VISIBLE : View.GONE
                itemShowPremiumLabelViewVISIBLEViewGONE = ((itemShowPremiumLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.showPlusIcon ? View.VISIBLE : View.GONE
                itemShowPlusIconViewVISIBLEViewGONE = ((itemShowPlusIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x3L) != 0) {
                if(emptyTeaserImage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // A teaser with no nested teaser object leaves the tag, introduction, title and
                // origin all null. The title view then receives null text, while the other views
                // are hidden.
                if (itemTeaser != null) {
                    // read item.teaser.tag
                    itemTeaserTag = itemTeaser.getTag();
                    // read item.teaser.introduction
                    itemTeaserIntroduction = itemTeaser.getIntroduction();
                    // read item.teaser.title
                    itemTeaserTitle = itemTeaser.getTitle();
                    // read item.teaser.origin
                    itemTeaserOrigin = itemTeaser.getOrigin();
                }


                // read emptyTeaserImage ? View.GONE : View.VISIBLE
                emptyTeaserImageViewGONEViewVISIBLE = ((emptyTeaserImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.teaser.tag == null
                itemTeaserTagNull = (itemTeaserTag) == (null);
                // read TextUtils.isEmpty(item.teaser.introduction)
                itemTeaserIntroductionEmpty = android.text.TextUtils.isEmpty(itemTeaserIntroduction);
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemTeaserTagNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemTeaserIntroductionEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // The origin is optional. Without it the short text stays null, which
                // `TextUtils.isEmpty` treats as empty.
                if (itemTeaserOrigin != null) {
                    // read item.teaser.origin.shortText
                    itemTeaserOriginShortText = itemTeaserOrigin.getShortText();
                }


                // read itemTeaserTagNull ? View.INVISIBLE : View.VISIBLE
                itemTeaserTagNullViewVISIBLEViewGONE = ((itemTeaserTagNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read itemTeaserIntroductionEmpty ? View.GONE : View.VISIBLE
                itemTeaserIntroductionEmptyViewGONEViewVISIBLE = ((itemTeaserIntroductionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.teaser.origin.shortText)
                itemTeaserOriginShortTextAndroidTextEmpty1 = android.text.TextUtils.isEmpty(itemTeaserOriginShortText);
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemTeaserOriginShortTextAndroidTextEmpty1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Applies every computed value in one block under the same mask, so visibility and content
        // always come from the same snapshot of the item.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textViewIntro.setVisibility(itemTeaserIntroductionEmptyViewGONEViewVISIBLE);
            // An image URL that is null or "" gives GONE, so a teaser without an image has its
            // image slot collapsed.
            this.imageViewTeaser.setVisibility(emptyTeaserImageViewGONEViewVISIBLE);
            // read TextUtils.isEmpty(item.teaser.origin.shortText) ? View.GONE : View.VISIBLE
            textViewShortTextAndroidVisibilityGone = ((itemTeaserOriginShortTextAndroidTextEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            plusIcon.setVisibility(itemShowPlusIconViewVISIBLEViewGONE);
            premiumLabel.setVisibility(itemShowPremiumLabelViewVISIBLEViewGONE);
            // A null tag gives INVISIBLE, not GONE, so the tag view keeps its space. The test is
            // `== null`, not `isEmpty`, so an empty but non-null tag stays VISIBLE.
            this.tagTextView.setVisibility(itemTeaserTagNullViewVISIBLEViewGONE);
            // The URL is passed even when it is null or empty; the view was already set to GONE
            // just above in that case.
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemTeaserOriginShortText);
            // Set right after the text, from the same emptiness test. Example: a short text of ""
            // leaves the view GONE with empty text.
            mboundView8.setVisibility(textViewShortTextAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextView, itemTeaserTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntro, itemTeaserIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemTeaserTitle);
        }
        // Listeners are attached only on a full invalidation (bit 0x2), not on `setItem` (bit
        // 0x1). They do not need to be re-attached, because the callbacks read `mItem` at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.contextMenuIcon.setOnClickListener(mCallback62);
            this.teaserContainer.setOnClickListener(mCallback61);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener's `sourceId` picks the action: 2 comes from `contextMenuIcon` and 1 from
        // `teaserContainer`. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                net.synevio.components.screens.myfaz.mytopics.MyTopicsFeedItem.Teaser item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // The null check and the call use the same local reference, so a concurrent
                // `setItem(null)` between them cannot cause a `NullPointerException`. A click with
                // no item is ignored.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.onMoreClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                net.synevio.components.screens.myfaz.mytopics.MyTopicsFeedItem.Teaser item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // A tap on the container opens the teaser, through the item's own handler.
                    item.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
