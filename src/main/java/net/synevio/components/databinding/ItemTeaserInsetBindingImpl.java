/*
 * Binds a TeaserItemInset to the inset teaser layout. The layout has an image, a title, an action
 * icon and two included layouts, one for a tag line and one for a media badge. Five observed slots
 * cover the item, its image URL StateFlow, its dark-theme ObservableBoolean and the two included
 * bindings. Each slot sets one bit in mDirtyFlags. executeBindings then reruns only the groups
 * whose masks include those bits: image, colors, or title and icon visibility. Clicks on the
 * container and on the action icon go through two listener wrappers to _internalCallbackOnClick,
 * which forwards them to the current item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;
import net.synevio.components.network.model.news.ApiArticleBase;
import net.synevio.components.network.model.news.ApiFeedItem;
import net.synevio.components.util.databinding.ImageViewBindings;

public class ItemTeaserInsetBindingImpl extends ItemTeaserInsetBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the six binding slots. The root at index 0 holds the two includes, which land
        // in slots 4 and 5, with names and layout ids given in that same order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"part_teaser_media_badge", "part_tag_line"},
            new int[] {4, 5},
            new int[] { net.synevio.components.R.layout.part_teaser_media_badge,
                net.synevio.components.R.layout.part_tag_line});
        sViewsWithIds = null;
    }
    /**
     * Two click wrappers with ids 1 and 2, built once in the constructor; both call back into
     * _internalCallbackOnClick with their id.
     */
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;

    public ItemTeaserInsetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeaserInsetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order from mapBindings: 0 root, 1 teaser image, 2 action icon, 3 title, 4 media
        // badge include, 5 tag line include. The local field count of 5 matches the onFieldChange
        // cases 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (net.synevio.components.databinding.PartTeaserMediaBadgeBinding) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        this.actionIcon.setTag(null);
        // Attaches each included binding to this one as its container, alongside clearing the tags
        // of the plain views.
        setContainedBinding(this.containerTag);
        this.imageViewTeaser.setTag(null);
        setContainedBinding(this.mediaBadge);
        this.teaserContainer.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        mCallback47 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback48 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask in executeBindings includes 0x20, so this
                // alone forces every group to run, including the one-time listener setup.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, since their content comes from the same
        // item.
        mediaBadge.invalidateAll();
        containerTag.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so the answer covers the whole
        // inset layout.
        if (mediaBadge.hasPendingBindings()) {
            return true;
        }
        if (containerTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemInset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemInset Item) {
        // The item lives in observed slot 1, not 0; slot 0 belongs to its image URL flow, so its
        // dirty bit is 0x2.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mediaBadge.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers map to the bits used below: 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemInset) object, fieldId);
            case 2 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 3 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeMediaBadge((net.synevio.components.databinding.PartTeaserMediaBadgeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemImageUrl, int fieldId) {
        // As in the other handlers, only whole-object notifications (BR._all) mark a bit; specific
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemInset Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaBadge(net.synevio.components.databinding.PartTeaserMediaBadgeBinding MediaBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemInset mItem = this.mItem;
        java.lang.String itemImageUrlValue = null;
        boolean itemImageUrlEmpty = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemImageUrl = null;
        int textViewTitleAndroidColorItemDarkThemeMgDarkDarkMgDarkLight = 0;
        boolean itemDarkTheme = false;
        int actionIconInt8actionIconInt8colorInt16ItemDarkThemeMgDarkDarkMgDarkLight = 0;
        int actionIconVISIBLEActionIconGONEJavaLangStringEmptyTextViewTitleAndroidStringItemTitle = 0;
        boolean feedItemIdEmpty = false;
        androidx.databinding.ObservableBoolean itemDarkTheme1 = null;
        java.lang.String itemArticleTitle = null;
        ApiArticleBase itemArticle = null;
        ApiFeedItem feedItem = null;
        java.lang.String feedItemId = null;
        int viewVISIBLEViewGONE = 0;

        // 0x3f spans the six flags with a source, so a pass with no relevant bits skips all reads.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is full bind, item or image URL. If only the URL flow emits, the flags are 0x1,
            // so just this group and the image update run, and the title and colors are left as
            // they are.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (mItem != null) {
                        // read item.imageUrl
                        itemImageUrl = mItem.getImageUrl();
                    }
                    // Slot 0 observes the current item's URL flow; with a null item it receives
                    // null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);


                // A null item, a null flow value or a zero-length URL all make isEmpty true, which
                // hides the image with GONE; any other value shows it.
                if (itemImageUrl != null) {
                    // read item.imageUrl.getValue()
                    itemImageUrlValue = itemImageUrl.getValue();
                }


                // read android.text.TextUtils.isEmpty(item.imageUrl.getValue())
                itemImageUrlEmpty = android.text.TextUtils.isEmpty(itemImageUrlValue);
                if((dirtyFlags & 0x23L) != 0) {
                    if(itemImageUrlEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }



                    // read android.text.TextUtils.isEmpty(item.imageUrl.getValue()) ? View.GONE : View.VISIBLE
                    viewVISIBLEViewGONE = ((itemImageUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x2a is full bind, item or dark-theme change. A dark-theme toggle sets only 0x8, so
            // just the two colors are recomputed.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (mItem != null) {
                        // read item.darkTheme
                        itemDarkTheme1 = mItem.getDarkTheme();
                    }
                    // Slot 3 observes the ObservableBoolean, so toggling it calls
                    // onChangeItemDarkTheme.
                    updateRegistration(3, itemDarkTheme1);


                // With a null item or null flag, itemDarkTheme stays false and the light color
                // resource is used for both the title and the icon.
                if (itemDarkTheme1 != null) {
                    // read item.darkTheme.get()
                    itemDarkTheme = itemDarkTheme1.get();
                }
            if((dirtyFlags & 0x2aL) != 0) {
                if(itemDarkTheme) {
                        dirtyFlags |= 0x2080L;
                }
                else {
                        dirtyFlags |= 0x1040L;
                }
            }


                // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                textViewTitleAndroidColorItemDarkThemeMgDarkDarkMgDarkLight = (itemDarkTheme) ? (getColorFromResource(textViewTitle, net.synevio.components.R.color.mgDarkDark)) : (getColorFromResource(textViewTitle, net.synevio.components.R.color.mgDarkLight));
                    // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                    actionIconInt8actionIconInt8colorInt16ItemDarkThemeMgDarkDarkMgDarkLight = (itemDarkTheme) ? (getColorFromResource(actionIcon, net.synevio.components.R.color.mgDarkDark)) : (getColorFromResource(actionIcon, net.synevio.components.R.color.mgDarkLight));
            }
            // 0x22 is full bind or a new item. The article and feed item are not observed, so
            // edits inside them show up only after setItem or invalidateAll.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (mItem != null) {
                        // read item.article
                        itemArticle = mItem.getArticle();
                        // read item.feedItem
                        feedItem = mItem.getFeedItem();
                    }


                if (itemArticle != null) {
                    // read item.article.title
                    itemArticleTitle = itemArticle.getTitle();
                }
                // A missing feed item or an empty id makes the action icon GONE further down.
                if (feedItem != null) {
                    // read item.feedItem.id
                    feedItemId = feedItem.getId();
                }


                // read android.text.TextUtils.isEmpty(item.feedItem.id)
                feedItemIdEmpty = android.text.TextUtils.isEmpty(feedItemId);
                if((dirtyFlags & 0x22L) != 0) {
                    if(feedItemIdEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }



                    // read android.text.TextUtils.isEmpty(item.feedItem.id) ? View.GONE : View.VISIBLE
                    actionIconVISIBLEActionIconGONEJavaLangStringEmptyTextViewTitleAndroidStringItemTitle = ((feedItemIdEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x2aL) != 0) {
                // setImageTintList exists only from API level 21, so older devices keep the icon's
                // default tint while the title color is still applied.
                if(getBuildSdkInt() >= 21) {

                    this.actionIcon.setImageTintList(android.content.res.ColorStateList.valueOf(actionIconInt8actionIconInt8colorInt16ItemDarkThemeMgDarkDarkMgDarkLight));
                }
                this.textViewTitle.setTextColor(textViewTitleAndroidColorItemDarkThemeMgDarkDarkMgDarkLight);
            }
            // Only a full invalidation attaches the listeners. They read mItem at click time, so
            // replacing the item does not require attaching them again.
            if ((dirtyFlags & 0x20L) != 0) {

                this.actionIcon.setOnClickListener(mCallback48);
                this.teaserContainer.setOnClickListener(mCallback47);
            }
            if ((dirtyFlags & 0x22L) != 0) {

                this.actionIcon.setVisibility(actionIconVISIBLEActionIconGONEJavaLangStringEmptyTextViewTitleAndroidStringItemTitle);
                // The included bindings get the same item and bind their own views from it.
                this.containerTag.setItem(mItem);
                this.mediaBadge.setItem(mItem);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
            }
            if ((dirtyFlags & 0x23L) != 0) {

                // Visibility is set before the URL is handed on, and the URL is passed even when
                // empty so the image view also learns of the change.
                this.imageViewTeaser.setVisibility(viewVISIBLEViewGONE);
                ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrlValue);
            }
        }
        // The included bindings run their own pending work on every pass, even when none of this
        // binding's flags were set.
        executeBindingsOn(mediaBadge);
        executeBindingsOn(containerTag);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from the container's listener and calls onItemClicked; id 2 comes from the
        // action icon and calls onContextMenuIconClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                net.synevio.components.screens.models.TeaserItemInset mItem = this.mItem;
                // A click while no item is set does nothing.
                if (mItem != null) {
                    mItem.onItemClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                net.synevio.components.screens.models.TeaserItemInset mItem = this.mItem;
                if (mItem != null) {
                    mItem.onContextMenuIconClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20 before the
     * first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.imageUrl
        flag 1 (0x2L): item
        flag 2 (0x4L): containerTag
        flag 3 (0x8L): item.darkTheme
        flag 4 (0x10L): mediaBadge
        flag 5 (0x20L): null
        flag 6 (0x40L), flag 12 (0x1000L): !item.darkTheme.get()
        flag 7 (0x80L), flag 13 (0x2000L): item.darkTheme.get()
        flag 8 (0x100L): !android.text.TextUtils.isEmpty(item.feedItem.id)
        flag 9 (0x200L): android.text.TextUtils.isEmpty(item.feedItem.id)
        flag 10 (0x400L): !android.text.TextUtils.isEmpty(item.imageUrl.getValue())
        flag 11 (0x800L): android.text.TextUtils.isEmpty(item.imageUrl.getValue())
    flag mapping end*/
}
