/*
 * Binds a video teaser: an image sized by a ratio and loaded from a StateFlow URL, a video title,
 * a feed display name, a root background coloured by dark theme, and three included sub-bindings
 * for the media badge, tag line and action icon. The item, its darkTheme ObservableBoolean, the
 * imageUrl flow and the includes each set one bit in mDirtyFlags and request a rebind.
 * executeBindings reads the bits once and recomputes only the groups they cover: the image (0x43),
 * the background (0x4a), the item texts and includes (0x42), and one-time setup (0x40). A tap on
 * the root calls the item's onItemClicked when an item is set.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.news.ApiArticleBase;
import net.synevio.components.network.model.news.ApiFeedItem;
import net.synevio.components.util.databinding.ImageViewBindings;

public class ItemTeaserVideoBindingImpl extends ItemTeaserVideoBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root ConstraintLayout, 1 the display-name text view, 2 the image,
        // 3 the video title, and 4 to 6 the badge, tag line and action icon includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The three names, slot numbers and layout ids are matched by position and must stay
        // aligned.
        sIncludes.setIncludes(0,
            new String[]{"part_teaser_media_badge", "part_tag_line", "part_action_icon"},
            new int[]{4, 5, 6},
            new int[]{net.synevio.components.R.layout.part_teaser_media_badge,
                net.synevio.components.R.layout.part_tag_line, net.synevio.components.R.layout.part_action_icon});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTeaserVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTeaserVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields: 0 is the imageUrl flow, 1 the item, 2 the tag line, 3 dark theme, 4
        // the media badge and 5 the action icon, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[6]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[5]
            , (net.synevio.components.util.views.RatioImageView) bindings[2]
            , (net.synevio.components.databinding.PartTeaserMediaBadgeBinding) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        this.imageViewTeaser.setTag(null);
        // The root is not a field of the base class, so it is kept here to receive the background
        // and the click listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.mediaBadge);
        this.textViewVideoTitle.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x40, so the first pass fills every view group and runs the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask in executeBindings, so it alone forces a full pass.
                // Assigning rather than ORing also replaces the all-ones start value.
                mDirtyFlags = 0x40L;
        }
        // Each include keeps its own dirty state, so each is invalidated before the rebind is
        // requested.
        mediaBadge.invalidateAll();
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mediaBadge.hasPendingBindings()) {
            return true;
        }
        if (containerTag.hasPendingBindings()) {
            return true;
        }
        if (actionIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemVideo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Observes the new item at field 1, marks bit 0x2 and schedules a rebind. The imageUrl and
     * darkTheme registrations move to the new item's objects during executeBindings.
     */
    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemVideo Item) {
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
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for its local field id; unknown ids return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItemImageUrl((StateFlow<String>) object, fieldId);
            case 1:
                return onChangeItem((net.synevio.components.screens.models.TeaserItemVideo) object, fieldId);
            case 2:
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 3:
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeMediaBadge((net.synevio.components.databinding.PartTeaserMediaBadgeBinding) object, fieldId);
            case 5:
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
        }
        return false;
    }
    /**
     * On a BR._all notification from the flow, sets bit 0x1. That bit is only in mask 0x43, so
     * only the image group is recomputed.
     */
    private boolean onChangeItemImageUrl(StateFlow<String> ItemImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in every group mask, so an item change refreshes the image, the background, the
     * texts and the includes.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemVideo Item, int fieldId) {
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
    /**
     * Bit 0x8 falls only in mask 0x4a, so a theme flip changes just the root background.
     */
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x10 and 0x20 appear in no mask. They only make hasPendingBindings true, and the pass
     * then runs executeBindingsOn for the includes.
     */
    private boolean onChangeMediaBadge(net.synevio.components.databinding.PartTeaserMediaBadgeBinding MediaBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshots and clears the flags under the lock, so changes that arrive during the pass
        // set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFeedItemDisplayName = null;
        java.lang.String itemImageUrlValue = null;
        float itemImageRatio = 0f;
        net.synevio.components.screens.models.TeaserItemVideo item = mItem;
        ObservableBoolean itemDarkTheme = null;
        int mboundView0AndroidColorBlackDarkAndroidColorBlackLight = 0;
        int itemImageUrlEmpty0ViewGONEViewVISIBLE = 0;
        java.lang.String itemArticleTitle = null;
        boolean itemImageUrlEmpty = false;
        ApiArticleBase itemArticle = null;
        ApiFeedItem itemFeedItem = null;
        StateFlow<String> itemImageUrl = null;
        boolean itemDarkThemeGet = false;

        // Mask 0x4b is the union of the three groups below. Example: a URL emission gives 0x1,
        // which enters here and the 0x43 group but skips 0x4a and 0x42, so only the image is
        // reloaded.
        if ((dirtyFlags & 0x4bL) != 0) {

            if ((dirtyFlags & 0x43L) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
                // Moves flow observation to the current item's imageUrl, or drops it when the item
                // or its flow is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);

                // With no flow the URL stays null. TextUtils.isEmpty then reports it empty and the
                // image is hidden.
                if (itemImageUrl != null) {
                    // read item.imageUrl.getValue()
                    itemImageUrlValue = itemImageUrl.getValue();
                }

                    // read isEmpty(item.imageUrl.getValue())
                    itemImageUrlEmpty = TextUtils.isEmpty(itemImageUrlValue);

                if((dirtyFlags & 0x43L) != 0) {
                    if(itemImageUrlEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read isEmpty(item.imageUrl.getValue()) ? View.GONE : View.VISIBLE
                itemImageUrlEmpty0ViewGONEViewVISIBLE = itemImageUrlEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Moves dark-theme observation to the current item's ObservableBoolean at field 3;
                // passing null drops it.
                updateRegistration(3, itemDarkTheme);


                // With no item or no darkTheme object the flag stays false, so the background uses
                // blackLight.
                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }


                if((dirtyFlags & 0x4aL) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read itemDarkThemeGet ? R.color.blackDark : R.color.blackLight
                mboundView0AndroidColorBlackDarkAndroidColorBlackLight = getColorFromResource(mboundView0, itemDarkThemeGet ? R.color.blackDark : R.color.blackLight);
            }
            // Ratio, article title and feed display name depend only on the item. With a null item
            // the ratio stays 0f and both texts are set to null.
            if ((dirtyFlags & 0x42L) != 0) {
                if (item != null) {
                    // read item.imageRatio
                    itemImageRatio = item.getImageRatio();
                    // read item.article
                    itemArticle = item.getArticle();
                    // read item.feedItem
                    itemFeedItem = item.getFeedItem();
                }
                if (itemArticle != null) {
                    // read item.article.title
                    itemArticleTitle = itemArticle.getTitle();
                }
                if (itemFeedItem != null) {
                    // read item.feedItem.getDisplayName()
                    itemFeedItemDisplayName = itemFeedItem.getDisplayName();
                }
            }
        }
        // Passes the same item to all three includes, then sets the ratio and both texts.
        if ((dirtyFlags & 0x42L) != 0) {
            this.actionIcon.setItem(item);
            this.containerTag.setItem(item);
            this.imageViewTeaser.setRatio(itemImageRatio);
            this.mediaBadge.setItem(item);
            TextViewBindingAdapter.setText(this.textViewVideoTitle, itemArticleTitle);
            TextViewBindingAdapter.setText(this.titleTextView, itemFeedItemDisplayName);
        }
        // Runs only on a full invalidation: the action icon is forced white and the click listener
        // is attached once.
        if ((dirtyFlags & 0x40L) != 0) {
            this.actionIcon.setAlwaysWhite(true);
            this.mboundView0.setOnClickListener(mCallback75);
        }
        // Visibility and URL are applied together. A null URL is still handed to
        // ImageViewBindings.setImageUrl while the view is hidden.
        if ((dirtyFlags & 0x43L) != 0) {
            this.imageViewTeaser.setVisibility(itemImageUrlEmpty0ViewGONEViewVISIBLE);
            ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrlValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The resolved colour becomes a ColorDrawable set as the root's background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0AndroidColorBlackDarkAndroidColorBlackLight));
        }
        // The includes are flushed after they received the item above, so their pending work
        // reflects it.
        executeBindingsOn(mediaBadge);
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.TeaserItemVideo item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is read once into a local, so the null check and the call see the same object.
        // With no item set, a tap does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onItemClicked();
        }
    }

}
