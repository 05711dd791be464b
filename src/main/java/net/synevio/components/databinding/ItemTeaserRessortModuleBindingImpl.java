/*
 * Binds one teaser item model to a card layout: it fills a title, an intro, an authors line and an
 * image, colours the texts for a light or dark theme, positions an image guideline and forwards
 * card clicks to the model. Each observable that the item exposes is registered under a local
 * field id, and a change notification sets that id's bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the flags under the lock, recomputes only the values whose bits are
 * set and writes them into the views before it runs the three included child bindings.
 * invalidateAll sets bit 0x400, which every mask in executeBindings contains, so a full pass
 * follows construction and each later full invalidation.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;

public class ItemTeaserRessortModuleBindingImpl extends ItemTeaserRessortModuleBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has nine binding slots with the root at index 0, and slots 6, 7 and 8 hold
        // the three included child layouts, so mapBindings returns child bindings there rather
        // than plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"part_teaser_media_badge", "part_tag_line", "part_action_icon"},
            new int[] {6, 7, 8},
            new int[] {R.layout.part_teaser_media_badge,
                R.layout.part_tag_line,
                R.layout.part_action_icon});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ItemTeaserRessortModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the 9-slot array that the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTeaserRessortModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local field ids, 0 to 9, that onFieldChange dispatches on, and
        // every array index used here must match the include table above.
        super(bindingComponent, root, 10
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[8]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (net.synevio.components.util.views.RatioImageView) bindings[1]
            , (net.synevio.components.databinding.PartTeaserMediaBadgeBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        // Each included binding is attached as a contained child, and its pending state is then
        // checked in hasPendingBindings and its bindings are run at the end of executeBindings.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.imageGuideline.setTag(null);
        this.imageViewTeaser.setTag(null);
        this.mboundView5 = (net.synevio.components.util.views.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.mediaBadge);
        this.teaserContainer.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // The dirty flag field starts as all ones, and this call replaces that value with 0x400
        // and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed because 0x400 alone is enough: every
                // mask tested in executeBindings contains it, so every value is recomputed.
                mDirtyFlags = 0x400L;
        }
        // Children keep their own dirty flags, so each one is invalidated separately before the
        // rebind is requested.
        mediaBadge.invalidateAll();
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true if this binding or any of its three children has unapplied changes,
        // and the own flags are read under the same lock that the change handlers use when they
        // write them.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.item is accepted, and any other id returns false so the caller knows the
            // variable is not part of this layout; a value of the wrong type throws
            // ClassCastException at the cast.
            if (BR.item == variableId) {
                setItem((net.synevio.components.screens.models.TeaserItemRessortModule) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemRessortModule Item) {
        // Moves local field id 1 to the new item, so later whole-object notifications from that
        // item reach onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is part of every mask that reads from the item, so each item-derived value
            // is recomputed in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each child, so the children observe their data under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mediaBadge.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to dirty bit 1<<n, so id 0 gives 0x1 and id 9 gives 0x200. An
        // unknown id returns false, which tells the caller that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemRessortModule) object, fieldId);
            case 2 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 3 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemImageRatio((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeMediaBadge((net.synevio.components.databinding.PartTeaserMediaBadgeBinding) object, fieldId);
            case 6 :
                return onChangeItemTitleTextSize((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeItemHorizontalMarginForText((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 9 :
                return onChangeItemImageGuidelinePercent((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemImageUrl, int fieldId) {
        // Only a whole-object notification (BR._all) marks the value dirty, and a notification for
        // a specific property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemRessortModule Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Child bindings only set their bit here (0x4, 0x20 or 0x100), and no block in executeBindings
     * tests those bits on their own, because the children are re-run through executeBindingsOn at
     * the end of every pass.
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
    private boolean onChangeItemImageRatio(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ItemImageRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaBadge(net.synevio.components.databinding.PartTeaserMediaBadgeBinding MediaBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleTextSize(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemTitleTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHorizontalMarginForText(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemHorizontalMarginForText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageGuidelinePercent(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ItemImageGuidelinePercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once into a local, so every block below sees the same item even if setItem
        // runs in the meantime.
        net.synevio.components.screens.models.TeaserItemRessortModule item = mItem;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemImageUrl = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> itemImageRatio = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemTitleTextSize = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemHorizontalMarginForText = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> itemImageGuidelinePercent = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        net.synevio.components.network.model.news.ApiArticleBase article = null;
        java.lang.String introductionGet = null;
        java.lang.String articleTitle = null;
        java.lang.String itemImageUrlValue = null;
        java.lang.Float itemImageRatioValue = null;
        int itemTitleTextSizeValueInt = 0;
        int itemHorizontalMarginForTextValueInt = 0;
        float itemImageGuidelinePercentValue = 0.0f;
        int colorTextViewTitle = 0;
        int colorTextViewIntro = 0;
        int colorMboundView5 = 0;
        android.text.Spannable itemIntroduction = null;
        java.lang.String itemAuthorsText = null;
        boolean itemImageUrlIsEmpty = false;
        boolean introductionGetIsEmpty = false;
        boolean itemAuthorsTextIsEmpty = false;
        boolean itemDarkThemeGet = false;
        boolean itemShowGuestLabelGet = false;
        int imageViewTeaserVisibility = 0;
        int textViewIntroVisibility = 0;
        int mboundView5Visibility = 0;

        // 0x6db is the union of 0x1, 0x2, 0x8, 0x10, 0x40, 0x80, 0x200 and 0x400, so all of these
        // reads are skipped when only the child-binding bits 0x4, 0x20 or 0x100 are set.
        if ((dirtyFlags & 0x6dbL) != 0) {


            if ((dirtyFlags & 0x403L) != 0) {

                    // read item.imageUrl
                if (item != null) {
                    itemImageUrl = item.getImageUrl();
                }
                // Local field 0 is re-pointed at the item's current flow so that a new emission
                // calls onChangeItemImageUrl, and a null item passes a null flow.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);

                if (itemImageUrl != null) {
                    itemImageUrlValue = itemImageUrl.getValue();
                }
                // A null or empty URL counts as empty: "" gives GONE, while the image loader below
                // still receives the empty value.
                itemImageUrlIsEmpty = android.text.TextUtils.isEmpty(itemImageUrlValue);
                if((dirtyFlags & 0x403L) != 0) {
                    if(itemImageUrlIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // hide the image when there is no url
                imageViewTeaserVisibility = ((itemImageUrlIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x40a is made of the item bit (0x2), the dark-theme bit (0x8) and the
            // full-invalidation bit (0x400), and the theme, article and guest flag are read
            // together because the colours and the styled intro depend on all three.
            if ((dirtyFlags & 0x40aL) != 0) {

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                    // read item.article
                    article = item.getArticle();
                    // read item.showGuestLabel
                    itemShowGuestLabelGet = item.getShowGuestLabel();
                }
                // Local field 3 follows the ObservableBoolean. Toggling it sets only bit 0x8,
                // which reruns this block and the colour and intro setters below but leaves the
                // title, authors and visibilities untouched.
                updateRegistration(3, itemDarkTheme);

                if (itemDarkTheme != null) {
                    // A null flag or a null item leaves the theme false, which selects the light
                    // colour resources below.
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                if((dirtyFlags & 0x40aL) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x450000L;
                    }
                    else {
                            dirtyFlags |= 0x228000L;
                    }
                }
                if (article != null) {
                    // read item.article.introduction
                    introductionGet = article.getIntroduction();
                }
                colorTextViewTitle = ((itemDarkThemeGet) ? (getColorFromResource(textViewTitle, R.color.mgDarkDark)) : (getColorFromResource(textViewTitle, R.color.mgDarkLight)));
                colorTextViewIntro = ((itemDarkThemeGet) ? (getColorFromResource(textViewIntro, R.color.mgDarkDark)) : (getColorFromResource(textViewIntro, R.color.mgDarkLight)));
                colorMboundView5 = ((itemDarkThemeGet) ? (getColorFromResource(mboundView5, R.color.mgDarkDark)) : (getColorFromResource(mboundView5, R.color.mgDarkLight)));
                // The intro is rebuilt from the raw text, the guest flag and the theme, and a null
                // article passes null text.
                itemIntroduction = net.synevio.components.util.TeaserHelper.getIntroduction(getRoot().getContext(), introductionGet, itemShowGuestLabelGet, itemDarkThemeGet);

                // Intro visibility and the title depend only on the item, so they are recomputed
                // for bit 0x2 or 0x400 but not for a theme-only change.
                if ((dirtyFlags & 0x402L) != 0) {
                    introductionGetIsEmpty = android.text.TextUtils.isEmpty(introductionGet);
                    if((dirtyFlags & 0x402L) != 0) {
                        if(!introductionGetIsEmpty) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // hide the intro when the article has no introduction
                    textViewIntroVisibility = ((introductionGetIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x402L) != 0 && article != null) {
                    // read item.article.title
                    articleTitle = article.getTitle();
                }
            }
            if ((dirtyFlags & 0x412L) != 0) {

                    // read item.imageRatio
                if (item != null) {
                    itemImageRatio = item.getImageRatio();
                }
                // This is local field 4, and the boxed ratio stays null when the item or its flow
                // is null and is passed to setRatio as null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemImageRatio);

                if (itemImageRatio != null) {
                    itemImageRatioValue = itemImageRatio.getValue();
                }
            }
            if ((dirtyFlags & 0x442L) != 0) {

                    // read item.titleTextSize
                if (item != null) {
                    itemTitleTextSize = item.getTitleTextSize();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, itemTitleTextSize);

                // safeUnbox turns a missing flow or a null value into 0, so in that case the title
                // text size becomes 0f.
                itemTitleTextSizeValueInt = androidx.databinding.ViewDataBinding.safeUnbox(itemTitleTextSize != null ? itemTitleTextSize.getValue() : null);
            }
            if ((dirtyFlags & 0x482L) != 0) {

                    // read item.horizontalMarginForText
                if (item != null) {
                    itemHorizontalMarginForText = item.getHorizontalMarginForText();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, itemHorizontalMarginForText);

                // The same null-to-0 rule applies here, so a missing margin flow applies a margin
                // of 0 to the title.
                itemHorizontalMarginForTextValueInt = androidx.databinding.ViewDataBinding.safeUnbox(itemHorizontalMarginForText != null ? itemHorizontalMarginForText.getValue() : null);
            }
            // The authors text has no observable registration, so it refreshes only when the item
            // itself changes or everything is invalidated.
            if ((dirtyFlags & 0x402L) != 0) {

                    // read item.authorsText
                if (item != null) {
                    itemAuthorsText = item.getAuthorsText();
                }
                itemAuthorsTextIsEmpty = android.text.TextUtils.isEmpty(itemAuthorsText);
                if((dirtyFlags & 0x402L) != 0) {
                    if(itemAuthorsTextIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // hide the authors line when there are no authors
                mboundView5Visibility = ((itemAuthorsTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    // read item.imageGuidelinePercent
                if (item != null) {
                    itemImageGuidelinePercent = item.getImageGuidelinePercent();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, itemImageGuidelinePercent);

                // A null value falls back to 0.0f, and that value is then passed on as the
                // guideline percent.
                itemImageGuidelinePercentValue = androidx.databinding.ViewDataBinding.safeUnbox(itemImageGuidelinePercent != null ? itemImageGuidelinePercent.getValue() : null);
            }
        }
        // View writes use the same masks as the reads above, so each setter runs only when its
        // inputs were recomputed in this pass.
        if ((dirtyFlags & 0x402L) != 0) {

            // The children receive the item here, but they apply it only when executeBindingsOn
            // runs at the end of this method.
            this.actionIcon.setItem(item);
            this.containerTag.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemAuthorsText);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mediaBadge.setItem(item);
            this.textViewIntro.setVisibility(textViewIntroVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, articleTitle);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            net.synevio.components.util.databinding.ViewBindings.constraintGuidePercent(this.imageGuideline, itemImageGuidelinePercentValue);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // Visibility and URL both come from the values computed under mask 0x403, and
            // visibility is set before the URL is handed to the image loader.
            this.imageViewTeaser.setVisibility(imageViewTeaserVisibility);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrlValue);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            net.synevio.components.util.databinding.ImageViewBindings.setRatio(this.imageViewTeaser, itemImageRatioValue);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            this.mboundView5.setTextColor(colorMboundView5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntro, itemIntroduction);
            this.textViewIntro.setTextColor(colorTextViewIntro);
            this.textViewTitle.setTextColor(colorTextViewTitle);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Bit 0x400 is only set by invalidateAll, so the fixed listener is attached on each
            // full invalidation and not on ordinary item changes.
            this.teaserContainer.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            net.synevio.components.util.databinding.ViewBindings.setMarginHorizontal(this.textViewTitle, itemHorizontalMarginForTextValueInt);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textViewTitle, (float) itemTitleTextSizeValueInt);
        }
        // The children run after this binding's own views, so they bind the item that was just
        // passed to them.
        executeBindingsOn(mediaBadge);
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    /**
     * sourceId is ignored because this layout has a single click source (id 1). mItem is read once
     * into a local so that the null check and the call use the same item, and when no item is set
     * the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemRessortModule item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
