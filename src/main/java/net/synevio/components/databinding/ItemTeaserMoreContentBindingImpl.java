/*
 * Binds a TeaserItemMoreContent model onto a teaser layout made of an image, a title, an
 * introduction, an authors line and three included sub-layouts (media badge, tag line and action
 * icon). Setting the item, or a change in its observed image-URL flow or dark-theme flag, raises
 * bits in a dirty-flag mask and schedules a rebind. executeBindings then takes and clears that
 * mask, recomputes only the values whose bits are set, writes them to the views and flushes the
 * included bindings. Clicks on the container go through a numbered callback to the item's
 * onItemClicked. The mask is shared between threads and is only read or written inside
 * synchronized(this).
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.util.TeaserHelper;

/**
 * Implementing Listener lets the OnClickListener created with source id 1 call back into
 * _internalCallbackOnClick.
 */
public class ItemTeaserMoreContentBindingImpl extends ItemTeaserMoreContentBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots, matching the nine-entry bindings array that mapBindings fills:
        // index 0 is the root container, 1 to 4 are the views the constructor casts, 5 to 7 are
        // the included layouts and 8 is the guideline.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // All three included layouts sit under the root at index 0 and land in slots 5, 6 and 7,
        // in the same order as the layout names.
        sIncludes.setIncludes(0,
            new String[] {"part_teaser_media_badge", "part_tag_line", "part_action_icon"},
            new int[] {5, 6, 7},
            new int[] {net.synevio.components.R.layout.part_teaser_media_badge, net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_action_icon});
        // Only the guideline is looked up by id; it goes to slot 8 and is handed to the superclass
        // but never bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.synevio.components.R.id.imageGuideline, 8);
    }
    // views
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemTeaserMoreContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTeaserMoreContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots and matches cases 0 to 5 in onFieldChange. The
        // arguments follow the superclass constructor's order, so the array indices here are not
        // ascending.
        super(bindingComponent, root, 6
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[7]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (net.synevio.components.util.views.RatioImageView) bindings[1]
            , (net.synevio.components.databinding.PartTeaserMediaBadgeBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Registering each included binding as contained makes it a tracked child of this one;
        // together these calls cover slots 5 to 7.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        // Clearing the tags used during mapping leaves no lookup tag on the views. mboundView4,
        // the authors line, is kept in this class because the superclass constructor receives no
        // view from slot 4.
        this.imageViewTeaser.setTag(null);
        this.mboundView4 = (net.synevio.components.util.views.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.mediaBadge);
        this.teaserContainer.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the all-ones initial mask with 0x40 alone, so the first
        // executeBindings runs every section, including the one-time ratio and click-listener
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every branch mask in executeBindings
                // (0x4b, 0x43, 0x4a, 0x42, 0x40), so this bit alone forces every value to be
                // recomputed; the included bindings keep their own masks and are invalidated
                // separately below.
                mDirtyFlags = 0x40L;
        }
        mediaBadge.invalidateAll();
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any included binding still has pending work,
            // checking them in order.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id leaves the state untouched and returns false, so
        // callers can tell the variable does not belong to this layout.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemMoreContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemMoreContent Item) {
        // Slot 1 switches observation to the new item, so BR._all notifications from it reach
        // onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item as replaced; it is part of masks 0x42, 0x43 and 0x4a, so a
            // new item refreshes the text, the image and the theme colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        // notifyPropertyChanged tells anyone observing this binding that BR.item changed;
        // requestRebind then schedules executeBindings rather than running it immediately.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one observed object and one dirty bit: 0 image-URL flow to 0x1, 1 item
        // to 0x2, 2 tag line to 0x4, 3 dark theme to 0x8, 4 media badge to 0x10, 5 action icon to
        // 0x20. An unknown slot returns false, meaning nothing was invalidated.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemMoreContent) object, fieldId);
            case 2 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 3 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeMediaBadge((net.synevio.components.databinding.PartTeaserMediaBadgeBinding) object, fieldId);
            case 5 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemImageUrl, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; a specific field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemMoreContent Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4, 0x10 and 0x20 fall outside every branch mask in executeBindings, so a change
     * inside an included binding updates no view here; that binding is flushed by
     * executeBindingsOn at the end of each pass.
     */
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
        synchronized(this) {
            // Taking the snapshot and clearing the mask under the lock means a change that arrives
            // while views are being written sets fresh bits and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrlGetValue = null;
        int itemImageUrlVisibility = 0;
        int itemArticleIntroductionVisibility = 0;
        int textViewTitleColor = 0;
        int textViewIntroColor = 0;
        int mboundView4Color = 0;
        android.text.Spannable itemIntroduction = null;
        java.lang.String itemArticleTitle = null;
        java.lang.String itemAuthorsText = null;
        int itemAuthorsTextVisibility = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemImageUrl = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        net.synevio.components.network.model.news.ApiArticleBase itemArticle = null;
        java.lang.String itemArticleIntroduction = null;
        boolean itemShowGuestLabel = false;
        net.synevio.components.screens.models.TeaserItemMoreContent item = mItem;

        // 0x4b is the union of the image mask 0x43, the theme mask 0x4a and the item mask 0x42. If
        // none of these bits is set, no view write below runs and only executeBindingsOn is
        // called.
        if ((dirtyFlags & 0x4bL) != 0) {


            // This section runs when the image flow emitted (0x1), the item was set (0x2) or a
            // full refresh was requested (0x40).
            if ((dirtyFlags & 0x43L) != 0) {

                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                    }
                // Re-registering slot 0 with whatever flow the current item holds keeps the
                // observed flow in step with mItem.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);


                    if (itemImageUrl != null) {
                        // read item.imageUrl.getValue()
                        itemImageUrlGetValue = itemImageUrl.getValue();
                    }


                    // read TextUtils.isEmpty(item.imageUrl.getValue())
                    boolean textUtilsIsEmptyItemImageUrlGetValue = TextUtils.isEmpty(itemImageUrlGetValue);
                if ((dirtyFlags & 0x43L) != 0) {
                    if (textUtilsIsEmptyItemImageUrlGetValue) {
                            // The high bits set here and below (0x80 upward) only record which
                            // branch was taken in the local copy; nothing in this method tests
                            // them again.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read TextUtils.isEmpty(item.imageUrl.getValue()) ? View.GONE : View.VISIBLE
                    itemImageUrlVisibility = ((textUtilsIsEmptyItemImageUrlGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Theme section, run for 0x8, 0x2 or 0x40. Example: toggling only the dark flag sets
            // 0x8, which matches 0x4b and 0x4a but not 0x43 or 0x42, so only the colors and the
            // introduction text are recomputed and written.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                        // read item.article
                        itemArticle = item.getArticle();
                        // read item.showGuestLabel
                        itemShowGuestLabel = item.getShowGuestLabel();
                    }
                // Slot 3 is re-registered with the current item's flag so that toggling it calls
                // onChangeItemDarkTheme.
                updateRegistration(3, itemDarkTheme);


                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                if ((dirtyFlags & 0x4aL) != 0) {
                    if (itemDarkThemeGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // The introduction is read even on a theme-only change because
                    // TeaserHelper.getIntroduction needs it to rebuild the styled text.
                    if (itemArticle != null) {
                        // read item.article.introduction
                        itemArticleIntroduction = itemArticle.getIntroduction();
                    }


                    // read getColorFromResource(textViewTitle, item.darkTheme.get() ? R.color.mgDarkDark : R.color.mgDarkLight)
                    textViewTitleColor = getColorFromResource(textViewTitle, itemDarkThemeGet ? R.color.mgDarkDark : R.color.mgDarkLight);
                    // read getColorFromResource(textViewIntro, item.darkTheme.get() ? R.color.mgDarkDark : R.color.mgDarkLight)
                    textViewIntroColor = getColorFromResource(textViewIntro, itemDarkThemeGet ? R.color.mgDarkDark : R.color.mgDarkLight);
                    // read getColorFromResource(mboundView4, item.darkTheme.get() ? R.color.mgDarkDark : R.color.mgDarkLight)
                    mboundView4Color = getColorFromResource(mboundView4, itemDarkThemeGet ? R.color.mgDarkDark : R.color.mgDarkLight);
                    // read TeaserHelper.getIntroduction(context, item.article.introduction, item.showGuestLabel, item.darkTheme.get())
                    itemIntroduction = TeaserHelper.getIntroduction(this.getRoot().getContext(), itemArticleIntroduction, itemShowGuestLabel, itemDarkThemeGet);

                // Introduction visibility and the title depend only on the item, so they are
                // skipped when only 0x8 is set.
                if ((dirtyFlags & 0x42L) != 0) {

                    // read TextUtils.isEmpty(item.article.introduction)
                    boolean textUtilsIsEmptyItemArticleIntroduction = TextUtils.isEmpty(itemArticleIntroduction);
                if ((dirtyFlags & 0x42L) != 0) {
                    if (!textUtilsIsEmptyItemArticleIntroduction) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read TextUtils.isEmpty(item.article.introduction) ? View.GONE : View.VISIBLE
                    itemArticleIntroductionVisibility = ((textUtilsIsEmptyItemArticleIntroduction) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                if ((dirtyFlags & 0x42L) != 0) {

                    // With no item or no article the title stays null, and textViewTitle is given
                    // null text.
                    if (itemArticle != null) {
                        // read item.article.title
                        itemArticleTitle = itemArticle.getTitle();
                    }
                }

            }
            // Authors line: null or empty text hides mboundView4 with GONE. This block sits inside
            // the 0x4b check but only runs when 0x42 matches.
            if ((dirtyFlags & 0x42L) != 0) {

                    if (item != null) {
                        // read item.getAuthorsText()
                        itemAuthorsText = item.getAuthorsText();
                    }


                    // read TextUtils.isEmpty(item.getAuthorsText())
                    boolean textUtilsIsEmptyItemAuthorsText = TextUtils.isEmpty(itemAuthorsText);
                if ((dirtyFlags & 0x42L) != 0) {
                    if (textUtilsIsEmptyItemAuthorsText) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read TextUtils.isEmpty(item.getAuthorsText()) ? View.GONE : View.VISIBLE
                    itemAuthorsTextVisibility = ((textUtilsIsEmptyItemAuthorsText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The item is pushed into all three included bindings here, before executeBindingsOn
            // flushes them at the end of this method.
            this.actionIcon.setItem(item);
            this.containerTag.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemAuthorsText);
            this.mboundView4.setVisibility(itemAuthorsTextVisibility);
            this.mediaBadge.setItem(item);
            this.textViewIntro.setVisibility(itemArticleIntroductionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // With a null or empty URL the image is set to GONE, and setImageUrl is still called
            // with that value.
            this.imageViewTeaser.setVisibility(itemImageUrlVisibility);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrlGetValue);
        }
        // This block runs only on a full refresh: the ratio 0.5625f (9/16) and the click listener
        // are applied once per invalidateAll, not on each item change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageViewTeaser.setRatio(0.5625f);

            this.teaserContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.mboundView4.setTextColor(mboundView4Color);
            // The introduction text and the colors come from the same 0x4a section. With no item,
            // TeaserHelper gets a null introduction, a false guest label and a false dark flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntro, itemIntroduction);
            this.textViewIntro.setTextColor(textViewIntroColor);
            this.textViewTitle.setTextColor(textViewTitleColor);
        }
        // Flushing the includes after their setItem calls applies the new item to them in this
        // same pass rather than leaving it for a later one.
        executeBindingsOn(mediaBadge);
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        net.synevio.components.screens.models.TeaserItemMoreContent item = mItem;


        // mItem is read once into a local so that a concurrent setItem cannot swap it between the
        // null check and the call. A click with no item does nothing, and sourceId is not checked
        // because mCallback1 (id 1) is the only callback created.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
