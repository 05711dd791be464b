/*
 * Binds a TeaserItemThemePackage to a teaser card. The card has an image, a title shown in one of
 * two text views, an author line and an introduction, plus two included layouts (tag line and
 * action icon) that receive the same item. Setting the item, or a change in an observed source,
 * ORs a bit into mDirtyFlags and requests a rebind. The observed sources are the item, its
 * imageUrl StateFlow, its darkTheme ObservableBoolean and either included binding. executeBindings
 * takes and clears those bits and reapplies only the view properties whose mask they hit. Clicks
 * on the root go through mCallback55 to _internalCallbackOnClick, which forwards them to whatever
 * item is bound at that moment.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemTeaserThemePackageBindingImpl extends ItemTeaserThemePackageBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots, numbered as the constructor casts them: 0 is the root
        // ConstraintLayout, 1 the image, 2 to 5 the four text views, 6 and 7 the included tag line
        // and action icon layouts, and 8 the barrier.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"part_tag_line", "part_action_icon"},
            new int[] {6, 7},
            new int[] {net.synevio.components.R.layout.part_tag_line, net.synevio.components.R.layout.part_action_icon});
        sViewsWithIds = new android.util.SparseIntArray();
        // barrierTitle is found by its id rather than by a binding tag, and it lands in slot 8.
        sViewsWithIds.put(net.synevio.components.R.id.barrierTitle, 8);
    }
    /**
     * The only click listener on this card. It carries source id 1 and hands each click back to
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public ItemTeaserThemePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all nine slots from the inflated hierarchy in one walk, then hands the array to
        // the private constructor, which casts each entry by the numbering above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTeaserThemePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, and it matches the five cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[6]
            , (net.synevio.components.util.views.RatioImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Marks both included bindings as children of this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all forward to them as well.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        this.imageViewTeaser.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewTitleFirst.setTag(null);
        this.themePackageRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // The listener is assigned just above this call, so the first pass, which is the one that
        // attaches it to the root, already has it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings contains it,
                // so this forces every value to be recomputed. The field is assigned rather than
                // ORed because no other bit adds work once 0x20 is set.
                mDirtyFlags = 0x20L;
        }
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit, or if either included binding
            // reports pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Only BR.item is accepted. Any other id returns false and changes nothing, and an object
        // of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemThemePackage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemThemePackage Item) {
        // Moves observation in slot 1 from the previous item to this one, so that later
        // whole-object notifications from it reach onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x2 takes part in every item-derived mask (0x22, 0x23, 0x2a), so a new item
            // recomputes texts, image, colours and visibilities alike.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.containerTag.setLifecycleOwner(lifecycleOwner);
        this.actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to its own dirty bit: 0 imageUrl flow → 0x1, 1 item → 0x2, 2 tag line
        // binding → 0x4, 3 darkTheme → 0x8, 4 action icon binding → 0x10. Returning true signals
        // that a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemThemePackage) object, fieldId);
            case 2 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 3 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemImageUrl, int fieldId) {
        // Only the whole-object notification (BR._all) counts as a change here; any specific
        // property id returns false and leaves the flags untouched. The four handlers below follow
        // the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemThemePackage Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        // Bits 0x4 and 0x10 match none of the masks in executeBindings. A change in an included
        // binding therefore only leads to the executeBindingsOn calls at the end of the pass.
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
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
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
        // Takes and clears the bits under the lock. A change that arrives while views are being
        // updated then marks work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each derived value starts at a default and is filled in only when its mask matches.
        // Every apply block further down tests the same mask as the block that computes its
        // values.
        net.synevio.components.screens.models.TeaserItemThemePackage item = mItem;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemImageUrl = null;
        java.lang.String itemImageUrlGetValue = null;
        float itemImageRatio = 0f;
        net.synevio.components.network.model.news.ApiArticleBase itemArticle = null;
        int textViewAuthorAndroidColorItemDarkThemeMgDarkDarkMgDarkLight = 0;
        boolean itemShowGuestLabel = false;
        boolean itemShowTeaserText = false;
        java.lang.CharSequence itemArticleAuthorLine = null;
        java.lang.String itemArticleIntroduction = null;
        android.text.Spannable teaserHelperGetIntroduction = null;
        int itemHorizontalMargin = 0;
        java.lang.String itemArticleTitle = null;
        boolean itemArticleAuthorLineIsEmpty = false;
        int textViewAuthorAndroidVisibilityItemArticleAuthorLineIsEmptyGONEVISIBLE = 0;
        int textViewTitleAndroidColorItemDarkThemeMgDarkDarkMgDarkLight = 0;
        int textViewIntroAndroidColorItemDarkThemeMgDarkDarkMgDarkLight = 0;
        int textViewTitleFirstAndroidColorItemDarkThemeMgDarkDarkMgDarkLight = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGetAndroidBooleanPrimitive = false;
        int imageViewTeaserAndroidVisibilityItemShowImageVISIBLEGONE = 0;
        boolean itemShowImage = false;
        boolean itemFirstRowTablet = false;
        int textViewTitleAndroidVisibilityItemFirstRowTabletGONEVISIBLE = 0;
        int textViewTitleFirstAndroidVisibilityItemFirstRowTabletVISIBLEGONE = 0;
        boolean itemArticleIntroductionIsEmpty = false;
        boolean itemArticleIntroductionIsNotEmpty = false;
        boolean itemArticleIntroductionIsNotEmptyItemShowTeaserTextFalse = false;
        int textViewIntroAndroidVisibilityItemShowTeaserTextVISIBLEGONE = 0;

        // 0x2b is the union of 0x23, 0x2a and 0x22, so this test skips all recomputation only when
        // none of them is hit, for example when only 0x4 or 0x10 is set.
        if ((dirtyFlags & 0x2bL) != 0) {


            // This is the image URL path, 0x23 = refresh | item | imageUrl. Example: the flow
            // emits, only 0x1 is set, and of all the apply blocks only the image URL one runs.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                    }
                    // Re-registering slot 0 on each pass moves the subscription to the current
                    // item's flow, so after an item swap the old flow's emissions no longer set
                    // 0x1.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);


                    if (itemImageUrl != null) {
                        // read item.imageUrl.getValue()
                        itemImageUrlGetValue = itemImageUrl.getValue();
                    }
            }
            // This is the theme path, 0x2a = refresh | darkTheme | item. A null item or a null
            // darkTheme leaves the flag false, and a false flag selects mgDarkLight for every text
            // colour.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                        // read item.article
                        itemArticle = item.getArticle();
                        // read item.showGuestLabel
                        itemShowGuestLabel = item.getShowGuestLabel();
                    }
                    // Slot 3 follows the current item's darkTheme. Toggling it sets 0x8, which
                    // reruns this block but not the nested 0x22 blocks.
                    updateRegistration(3, itemDarkTheme);


                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGetAndroidBooleanPrimitive = itemDarkTheme.get();
                    }
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(itemDarkThemeGetAndroidBooleanPrimitive) {
                                dirtyFlags |= 0xa08080L;
                        }
                        else {
                                dirtyFlags |= 0x504040L;
                        }
                    }

                    // The introduction is read here because the styled introduction depends on the
                    // theme as well as the text. The emptiness check below reuses it.
                    if (itemArticle != null) {
                        // read item.article.introduction
                        itemArticleIntroduction = itemArticle.getIntroduction();
                    }

                    // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                    textViewAuthorAndroidColorItemDarkThemeMgDarkDarkMgDarkLight = itemDarkThemeGetAndroidBooleanPrimitive ? getColorFromResource(textViewAuthor, R.color.mgDarkDark) : getColorFromResource(textViewAuthor, R.color.mgDarkLight);
                    // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                    textViewTitleAndroidColorItemDarkThemeMgDarkDarkMgDarkLight = itemDarkThemeGetAndroidBooleanPrimitive ? getColorFromResource(textViewTitle, R.color.mgDarkDark) : getColorFromResource(textViewTitle, R.color.mgDarkLight);
                    // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                    textViewIntroAndroidColorItemDarkThemeMgDarkDarkMgDarkLight = itemDarkThemeGetAndroidBooleanPrimitive ? getColorFromResource(textViewIntro, R.color.mgDarkDark) : getColorFromResource(textViewIntro, R.color.mgDarkLight);
                    // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                    textViewTitleFirstAndroidColorItemDarkThemeMgDarkDarkMgDarkLight = itemDarkThemeGetAndroidBooleanPrimitive ? getColorFromResource(textViewTitleFirst, R.color.mgDarkDark) : getColorFromResource(textViewTitleFirst, R.color.mgDarkLight);

                    // read TeaserHelper.getIntroduction(context, item.article.introduction, item.showGuestLabel, item.darkTheme.get())
                    teaserHelperGetIntroduction = net.synevio.components.util.TeaserHelper.getIntroduction(getRoot().getContext(), itemArticleIntroduction, itemShowGuestLabel, itemDarkThemeGetAndroidBooleanPrimitive);

                // Blocks tested with 0x22 run only on a full refresh or an item change. Since 0x22
                // lies inside 0x2a, they can rely on the values read above, and a darkTheme toggle
                // alone leaves visibility and texts as they were.
                if ((dirtyFlags & 0x22L) != 0) {

                        // read TextUtils.isEmpty(item.article.introduction)
                        itemArticleIntroductionIsEmpty = android.text.TextUtils.isEmpty(itemArticleIntroduction);
                        if((dirtyFlags & 0x22L) != 0) {
                            // 0x200 marks a non-empty introduction and gates the read of
                            // showTeaserText further down, so that flag is only asked for when
                            // there is text to show.
                            if(!itemArticleIntroductionIsEmpty) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read !TextUtils.isEmpty(item.article.introduction)
                        itemArticleIntroductionIsNotEmpty = !itemArticleIntroductionIsEmpty;
                }
                if ((dirtyFlags & 0x22L) != 0) {

                        // With no item, or an item whose article is null, the author line and the
                        // title both stay null.
                        if (itemArticle != null) {
                            // read item.article.authorLine
                            itemArticleAuthorLine = itemArticle.getAuthorLine();
                            // read item.article.title
                            itemArticleTitle = itemArticle.getTitle();
                        }

                        // read TextUtils.isEmpty(item.article.authorLine)
                        itemArticleAuthorLineIsEmpty = android.text.TextUtils.isEmpty(itemArticleAuthorLine);
                        if((dirtyFlags & 0x22L) != 0) {
                            // A null or empty author line hides the author view. Example: an empty
                            // line gives GONE, and any non-empty line gives VISIBLE.
                            if(itemArticleAuthorLineIsEmpty) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }


                        // read TextUtils.isEmpty(item.article.authorLine) ? View.GONE : View.VISIBLE
                        textViewAuthorAndroidVisibilityItemArticleAuthorLineIsEmptyGONEVISIBLE = (itemArticleAuthorLineIsEmpty) ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {

                    // With a null item these stay at 0 and false. That gives a ratio of 0, no
                    // horizontal margin, a hidden image and the plain title view.
                    if (item != null) {
                        // read item.imageRatio
                        itemImageRatio = item.getImageRatio();
                        // read item.getHorizontalMargin(getRoot().getContext())
                        itemHorizontalMargin = item.getHorizontalMargin(getRoot().getContext());
                        // read item.showImage()
                        itemShowImage = item.showImage();
                        // read item.isFirstRowTablet()
                        itemFirstRowTablet = item.isFirstRowTablet();
                    }
                    if((dirtyFlags & 0x22L) != 0) {
                        if(itemShowImage) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // Exactly one of the two title views ends up visible. isFirstRowTablet true
                    // shows textViewTitleFirst, false shows textViewTitle, and both receive the
                    // same title text.
                    if((dirtyFlags & 0x22L) != 0) {
                        if(itemFirstRowTablet) {
                                dirtyFlags |= 0x20800L;
                        }
                        else {
                                dirtyFlags |= 0x10400L;
                        }
                    }


                    // read item.showImage() ? View.VISIBLE : View.GONE
                    imageViewTeaserAndroidVisibilityItemShowImageVISIBLEGONE = (itemShowImage) ? View.VISIBLE : View.GONE;
                    // read item.isFirstRowTablet() ? View.VISIBLE : View.GONE
                    textViewTitleFirstAndroidVisibilityItemFirstRowTabletVISIBLEGONE = (itemFirstRowTablet) ? View.VISIBLE : View.GONE;
                    // read item.isFirstRowTablet() ? View.GONE : View.VISIBLE
                    textViewTitleAndroidVisibilityItemFirstRowTabletGONEVISIBLE = (itemFirstRowTablet) ? View.GONE : View.VISIBLE;
            }
        }
        // showTeaserText is read only when the introduction is non-empty (0x200). Otherwise it
        // keeps its default of false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (item != null) {
                    // read item.showTeaserText
                    itemShowTeaserText = item.getShowTeaserText();
                }
        }
        // The introduction view is shown only if the text is non-empty and showTeaserText is true.
        // Examples: an empty introduction leaves 0x200 unset, so the value is false and the view
        // is GONE; non-empty with showTeaserText false also gives GONE; non-empty with true gives
        // VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {

                // read !TextUtils.isEmpty(item.article.introduction) ? item.showTeaserText : false
                itemArticleIntroductionIsNotEmptyItemShowTeaserTextFalse = (itemArticleIntroductionIsNotEmpty) ? itemShowTeaserText : false;
                if((dirtyFlags & 0x22L) != 0) {
                    if(itemArticleIntroductionIsNotEmptyItemShowTeaserTextFalse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read (!TextUtils.isEmpty(item.article.introduction) ? item.showTeaserText : false) ? View.VISIBLE : View.GONE
                textViewIntroAndroidVisibilityItemShowTeaserTextVISIBLEGONE = (itemArticleIntroductionIsNotEmptyItemShowTeaserTextFalse) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            // Both included bindings receive the same item. The same horizontal margin goes to the
            // tag line root and to all four text views, but not to the image.
            this.actionIcon.setItem(item);
            net.synevio.components.util.databinding.ViewBindings.setMarginHorizontal(this.containerTag.getRoot(), itemHorizontalMargin);
            this.containerTag.setItem(item);
            this.imageViewTeaser.setVisibility(imageViewTeaserAndroidVisibilityItemShowImageVISIBLEGONE);
            this.imageViewTeaser.setRatio(itemImageRatio);
            net.synevio.components.util.databinding.ViewBindings.setMarginHorizontal(this.textViewAuthor, itemHorizontalMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAuthor, itemArticleAuthorLine);
            this.textViewAuthor.setVisibility(textViewAuthorAndroidVisibilityItemArticleAuthorLineIsEmptyGONEVISIBLE);
            net.synevio.components.util.databinding.ViewBindings.setMarginHorizontal(this.textViewIntro, itemHorizontalMargin);
            this.textViewIntro.setVisibility(textViewIntroAndroidVisibilityItemShowTeaserTextVISIBLEGONE);
            net.synevio.components.util.databinding.ViewBindings.setMarginHorizontal(this.textViewTitle, itemHorizontalMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
            this.textViewTitle.setVisibility(textViewTitleAndroidVisibilityItemFirstRowTabletGONEVISIBLE);
            net.synevio.components.util.databinding.ViewBindings.setMarginHorizontal(this.textViewTitleFirst, itemHorizontalMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitleFirst, itemArticleTitle);
            this.textViewTitleFirst.setVisibility(textViewTitleFirstAndroidVisibilityItemFirstRowTabletVISIBLEGONE);
        }
        // The image URL is set on a refresh, an item change or a flow emission. When there is no
        // item or no flow, null is passed.
        if ((dirtyFlags & 0x23L) != 0) {

            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrlGetValue);
        }
        // The colours and the styled introduction follow the theme, so a darkTheme toggle updates
        // them without touching any visibility.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.textViewAuthor.setTextColor(textViewAuthorAndroidColorItemDarkThemeMgDarkDarkMgDarkLight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntro, teaserHelperGetIntroduction);
            this.textViewIntro.setTextColor(textViewIntroAndroidColorItemDarkThemeMgDarkDarkMgDarkLight);
            this.textViewTitle.setTextColor(textViewTitleAndroidColorItemDarkThemeMgDarkDarkMgDarkLight);
            this.textViewTitleFirst.setTextColor(textViewTitleFirstAndroidColorItemDarkThemeMgDarkDarkMgDarkLight);
        }
        // The listener is attached only on a full refresh. It stays in place across item changes
        // because it reads mItem at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.themePackageRoot.setOnClickListener(mCallback55);
        }
        // The included bindings run their own pending work last, after they have been handed the
        // current item above.
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemThemePackage item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // The null test runs on the local copy, so a click with no item bound does nothing.
        // sourceId is not checked because mCallback55 is the only listener routed here.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
