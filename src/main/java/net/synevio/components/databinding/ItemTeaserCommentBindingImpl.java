/*
 * Drives a comment teaser row from a TeaserItemComment: title, introduction, author name and
 * picture, a comment count with its icon, theme-dependent text colours, and two included parts
 * that receive the same item. setItem, the five change handlers and invalidateAll only raise bits
 * in mDirtyFlags. executeBindings snapshots those bits, recomputes the values behind them, writes
 * them to the views and then lets the included bindings run their own pass. The item, both
 * included bindings, item.darkTheme and the item.commentCount StateFlow each hold an observation
 * slot. A tap on the row reaches item.onItemClicked() through mCallback.
 */
package net.synevio.components.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemComment;

/**
 * The class implements the callback Listener, so the click listener built in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class ItemTeaserCommentBindingImpl extends ItemTeaserCommentBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. The root in slot 0 includes two layouts: part_tag_line in
        // slot 7 and part_action_icon in slot 8, which become containerTag and actionIcon.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"part_tag_line", "part_action_icon"},
            new int[] {7, 8},
            new int[] {net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_action_icon});
        sViewsWithIds = null;
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback;

    public ItemTeaserCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTeaserCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 reserves observation slots for item, containerTag, item.darkTheme,
        // item.commentCount and actionIcon, in the order handled by onFieldChange.
        super(bindingComponent, root, 5
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[7]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        // Registers the included binding as a child of this one, so its changes and rebinds are
        // tied to this binding.
        setContainedBinding(this.actionIcon);
        this.authorImageView.setTag(null);
        this.authorTextView.setTag(null);
        this.commentCountTextView.setTag(null);
        this.commentIcon.setTag(null);
        setContainedBinding(this.containerTag);
        this.introTextView.setTag(null);
        // teaserContainer is the root in slot 0, so the click listener attached to it later covers
        // the whole row.
        this.teaserContainer.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which is the pass that attaches mCallback to
        // teaserContainer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and the only bit matching the last block of
                // executeBindings. The click listener and slider redraw are therefore set on the
                // first pass and after each invalidateAll, but not after ordinary item changes.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so a full refresh reaches their views as
        // well.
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
        // Pending work in either included binding also counts, so a caller checking this binding
        // sees the state of the whole row.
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
        // Only BR.item belongs to this layout; any other id returns false.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemComment Item) {
        // Slot 0 now observes the new item instead of the old one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1, together with the full bit 0x20, forms mask 0x21. That mask refreshes the
            // title, author, image URL, introduction visibility and the item passed to the
            // included parts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down, so the included bindings observe under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.containerTag.setLifecycleOwner(lifecycleOwner);
        this.actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 4 are the included bindings. Their handlers raise 0x2 or 0x10, which only
        // makes a rebind happen; the included views themselves are refreshed through
        // executeBindingsOn at the end of each pass.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemComment) object, fieldId);
            case 1 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemCommentCount((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemComment Item, int fieldId) {
        // Only whole-object notices count here; a notice naming one property of the item returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCommentCount(StateFlow<String> ItemCommentCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 feeds mask 0x29, so a new count value updates only the count text and
                    // its visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(PartActionIconBinding ActionIcon, int fieldId) {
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
        // The bits are copied and cleared in one locked step, so anything that changes during the
        // pass raises new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCommentByAuthor = null;
        net.synevio.components.network.model.news.ApiArticleBase itemArticle = null;
        // mItem is read once, so every value in this pass comes from the same item.
        TeaserItemComment item = mItem;
        boolean itemShowGuestLabel = false;
        int itemDarkThemeInt0AuthorTextViewAndroidColorMgdarkDarkAuthorTextViewAndroidColorMgdarkLight = 0;
        int itemDarkThemeIntroTextViewAndroidColorMgdarkDarkIntroTextViewAndroidColorMgdarkLight = 0;
        boolean itemCommentCountEmpty = false;
        java.lang.String itemArticleIntroduction = null;
        boolean itemArticleIntroductionIsEmpty = false;
        int itemArticleIntroductionIsEmptyItemArticleIntroductionInt1Int0 = 0;
        int titleTextViewAndroidColorColorFillPrimaryTitleTextViewAndroidColorColorFillPermanentDark2 = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemCommentCount = null;
        int itemArticleAuthorsGetFromListAuthorsInt0GetNameIsEmptyItemArticleAuthorsGetFromListAuthorsInt0GetNameInt1Int0 = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        java.lang.String itemArticleTitle = null;
        int itemAuthorImageUrlIsEmptyItemAuthorImageUrlInt1Int0 = 0;
        java.util.ArrayList<net.synevio.components.network.model.news.ApiAuthor> itemArticleAuthors = null;
        Spannable TeaserHelperGetIntroductionContextItemArticleIntroductionItemShowGuestLabelGetValueBooleanToPrimitiveTeaserHelperGetIntroductionContextItemArticleIntroductionItemShowGuestLabelGetValueBooleanToPrimitiveItemDarkThemeGetValueBooleanToPrimitive = null;
        java.lang.String itemCommentCountGetValueToString = null;
        java.lang.String itemCommentCountGetValue = null;
        boolean itemAuthorImageUrlIsEmpty = false;
        java.lang.String itemAuthorImageUrl = null;
        int itemCommentCountEmptyItemCommentCountInt1Int03 = 0;
        java.lang.String itemArticleAuthorsGetFromListAuthorsInt0GetName = null;
        boolean itemDarkThemeGet = false;
        boolean itemArticleAuthorsGetFromListAuthorsInt0GetNameIsEmpty = false;
        net.synevio.components.network.model.news.ApiAuthor itemArticleAuthorsGetFromListAuthorsInt0 = null;

        // 0x2d means item, darkTheme, commentCount or full rebind. A pass caused only by the
        // included-binding bits skips all of the value work below.
        if ((dirtyFlags & 0x2dL) != 0) {


            // 0x25: the colours and the introduction span depend on the theme flag, so they are
            // recomputed when item.darkTheme flips as well as when the item changes.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                        // read item.article
                        itemArticle = item.getArticle();
                        // read item.showGuestLabel
                        itemShowGuestLabel = item.getShowGuestLabel();
                    }
                    // Observing slot 2 makes a theme toggle trigger a rebind without replacing the
                    // item; with a null item the slot observes nothing.
                    updateRegistration(2, itemDarkTheme);


                    // A missing item or flag leaves itemDarkThemeGet false, so the light colour
                    // resources are chosen and the introduction span is built for the light theme.
                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                    if (itemArticle != null) {
                        // read item.article.introduction
                        itemArticleIntroduction = itemArticle.getIntroduction();
                    }


                    // read item.darkTheme.get() ? @color/color_fill_primary : @color/color_fill_permanent_dark_2
                    titleTextViewAndroidColorColorFillPrimaryTitleTextViewAndroidColorColorFillPermanentDark2 = ((itemDarkThemeGet) ? (getColorFromResource(titleTextView, R.color.color_fill_primary)) : (getColorFromResource(titleTextView, R.color.color_fill_permanent_dark_2)));
                    // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                    itemDarkThemeIntroTextViewAndroidColorMgdarkDarkIntroTextViewAndroidColorMgdarkLight = ((itemDarkThemeGet) ? (getColorFromResource(introTextView, R.color.mgDarkDark)) : (getColorFromResource(introTextView, R.color.mgDarkLight)));
                    // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                    itemDarkThemeInt0AuthorTextViewAndroidColorMgdarkDarkAuthorTextViewAndroidColorMgdarkLight = ((itemDarkThemeGet) ? (getColorFromResource(authorTextView, R.color.mgDarkDark)) : (getColorFromResource(authorTextView, R.color.mgDarkLight)));
                    // read net.synevio.components.util.TeaserHelper.getIntroduction(context, item.article.introduction, item.showGuestLabel, item.darkTheme.get())
                    TeaserHelperGetIntroductionContextItemArticleIntroductionItemShowGuestLabelGetValueBooleanToPrimitiveTeaserHelperGetIntroductionContextItemArticleIntroductionItemShowGuestLabelGetValueBooleanToPrimitiveItemDarkThemeGetValueBooleanToPrimitive = net.synevio.components.util.TeaserHelper.getIntroduction(getRoot().getContext(), itemArticleIntroduction, itemShowGuestLabel, itemDarkThemeGet);
                // This sits inside the theme block but is gated on 0x21, so introduction
                // visibility is recomputed only for a new item or a full rebind. A null or empty
                // introduction, e.g. "", gives View.GONE.
                if ((dirtyFlags & 0x21L) != 0) {

                    // read TextUtils.isEmpty(item.article.introduction)
                    itemArticleIntroductionIsEmpty = android.text.TextUtils.isEmpty(itemArticleIntroduction);
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemArticleIntroductionIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read TextUtils.isEmpty(item.article.introduction) ? View.GONE : View.VISIBLE
                    itemArticleIntroductionIsEmptyItemArticleIntroductionInt1Int0 = ((itemArticleIntroductionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // The title and the first author's name are read only when the item changes or on a
            // full rebind, not on theme or count changes.
            if ((dirtyFlags & 0x21L) != 0) {

                        if (itemArticle != null) {
                            // read item.article.authors
                            itemArticleAuthors = itemArticle.getAuthors();
                            // read item.article.title
                            itemArticleTitle = itemArticle.getTitle();
                        }
                        // getFromList yields null when the list is null or index 0 is past its
                        // end, so an empty author list leaves the name null and authorTextView
                        // becomes View.GONE. Its visibility follows the first author's name, while
                        // its text comes from item.commentByAuthor.
                        if (itemArticleAuthors != null) {
                            // read getFromList(item.article.authors, 0)
                            itemArticleAuthorsGetFromListAuthorsInt0 = getFromList(itemArticleAuthors, 0);
                        }
                        if (itemArticleAuthorsGetFromListAuthorsInt0 != null) {
                            // read getFromList(item.article.authors, 0).name
                            itemArticleAuthorsGetFromListAuthorsInt0GetName = itemArticleAuthorsGetFromListAuthorsInt0.getName();
                        }


                    // read TextUtils.isEmpty(getFromList(item.article.authors, 0).name)
                    itemArticleAuthorsGetFromListAuthorsInt0GetNameIsEmpty = android.text.TextUtils.isEmpty(itemArticleAuthorsGetFromListAuthorsInt0GetName);
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemArticleAuthorsGetFromListAuthorsInt0GetNameIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read TextUtils.isEmpty(getFromList(item.article.authors, 0).name) ? View.GONE : View.VISIBLE
                    itemArticleAuthorsGetFromListAuthorsInt0GetNameIsEmptyItemArticleAuthorsGetFromListAuthorsInt0GetNameInt1Int0 = ((itemArticleAuthorsGetFromListAuthorsInt0GetNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The author image URL is requested for the small_image_size dimension, read in pixels
            // as a float from the image view's resources.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (item != null) {
                        // read item.getAuthorImageUrl(authorImageView.resources.getDimension(R.dimen.small_image_size))
                        itemAuthorImageUrl = item.getAuthorImageUrl(authorImageView.getResources().getDimension(R.dimen.small_image_size));
                        // read item.commentByAuthor
                        itemCommentByAuthor = item.getCommentByAuthor();
                    }


                    // read TextUtils.isEmpty(item.getAuthorImageUrl(authorImageView.resources.getDimension(R.dimen.small_image_size)))
                    itemAuthorImageUrlIsEmpty = android.text.TextUtils.isEmpty(itemAuthorImageUrl);
                // An empty or null URL hides authorImageView; the same value is still handed to
                // setImageUrl later.
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemAuthorImageUrlIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read TextUtils.isEmpty(item.getAuthorImageUrl(authorImageView.resources.getDimension(R.dimen.small_image_size))) ? View.GONE : View.VISIBLE
                    itemAuthorImageUrlIsEmptyItemAuthorImageUrlInt1Int0 = ((itemAuthorImageUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x29: the count is re-read when its StateFlow emits, without redoing the other item
            // values.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read item.commentCount
                        itemCommentCount = item.getCommentCount();
                    }
                    // Slot 3 follows the current item's flow, and a null item drops the
                    // observation.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemCommentCount);


                    if (itemCommentCount != null) {
                        // read item.commentCount.getValue()
                        itemCommentCountGetValue = itemCommentCount.getValue();
                    }
                    // Only a null value hides the count; an empty string or "0" still shows both
                    // the text view and the comment icon.
                    if (itemCommentCountGetValue != null) {
                        // read item.commentCount.getValue().toString()
                        itemCommentCountGetValueToString = itemCommentCountGetValue.toString();
                    }


                    // read item.commentCount.getValue() == null
                    itemCommentCountEmpty = (itemCommentCountGetValue == null);
                if((dirtyFlags & 0x29L) != 0) {
                    if(itemCommentCountEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read item.commentCount.getValue() == null ? View.GONE : View.VISIBLE
                    itemCommentCountEmptyItemCommentCountInt1Int03 = ((itemCommentCountEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

            // Theme block: the author and intro colours come from the mgDark resources and the
            // title colour from the fill colours. The intro span is set here, while its visibility
            // is set under 0x21.
            if ((dirtyFlags & 0x25L) != 0) {

                    this.authorTextView.setTextColor(itemDarkThemeInt0AuthorTextViewAndroidColorMgdarkDarkAuthorTextViewAndroidColorMgdarkLight);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introTextView, TeaserHelperGetIntroductionContextItemArticleIntroductionItemShowGuestLabelGetValueBooleanToPrimitiveTeaserHelperGetIntroductionContextItemArticleIntroductionItemShowGuestLabelGetValueBooleanToPrimitiveItemDarkThemeGetValueBooleanToPrimitive);
                    this.introTextView.setTextColor(itemDarkThemeIntroTextViewAndroidColorMgdarkDarkIntroTextViewAndroidColorMgdarkLight);
                    this.titleTextView.setTextColor(titleTextViewAndroidColorColorFillPrimaryTitleTextViewAndroidColorColorFillPermanentDark2);
            }
            // The count text and the icon share one visibility value, so they always appear or
            // vanish together.
            if ((dirtyFlags & 0x29L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountTextView, itemCommentCountGetValueToString);
                    this.commentCountTextView.setVisibility(itemCommentCountEmptyItemCommentCountInt1Int03);
                    this.commentIcon.setVisibility(itemCommentCountEmptyItemCommentCountInt1Int03);
            }
            // With a null item every value here is null or GONE, and the included parts receive
            // null as well.
            if ((dirtyFlags & 0x21L) != 0) {

                    // The included parts get the same item; their own binding pass runs in
                    // executeBindingsOn below.
                    this.actionIcon.setItem(item);
                    this.authorImageView.setVisibility(itemAuthorImageUrlIsEmptyItemAuthorImageUrlInt1Int0);
                    net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.authorImageView, itemAuthorImageUrl);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTextView, itemCommentByAuthor);
                    this.authorTextView.setVisibility(itemArticleAuthorsGetFromListAuthorsInt0GetNameIsEmptyItemArticleAuthorsGetFromListAuthorsInt0GetNameInt1Int0);
                    this.containerTag.setItem(item);
                    this.introTextView.setVisibility(itemArticleIntroductionIsEmptyItemArticleIntroductionInt1Int0);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, itemArticleTitle);
            }
            // This runs only on a full rebind: the click listener and the slider redraw trigger do
            // not depend on the item.
            if ((dirtyFlags & 0x20L) != 0) {

                    net.synevio.components.util.databinding.ViewBindings.triggerRedrawForSlider(this.introTextView, true);
                    this.teaserContainer.setOnClickListener(mCallback);
            }
            // Runs after setItem on the included bindings, so they bind to the item just passed.
            // It is called on every pass, whatever bits were raised.
            executeBindingsOn(containerTag);
            executeBindingsOn(actionIcon);
    }
    /**
     * sourceId is not checked, because mCallback, created with id 1, is the only listener built
     * with this object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mItem is read at tap time, so a click goes to the item bound now, not the one bound when
        // the listener was attached. With no item bound, the tap does nothing.
        net.synevio.components.screens.models.TeaserItemComment item = mItem;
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
        flag 0 (0x1L): item
        flag 1 (0x2L): containerTag
        flag 2 (0x4L): item.darkTheme
        flag 3 (0x8L): item.commentCount
        flag 4 (0x10L): actionIcon
        flag 5 (0x20L): null
        flags 6-9, 16-17 (0x40L-0x200L, 0x10000L-0x20000L): item.darkTheme.get() text colors
        flags 10-11 (0x400L-0x800L): TextUtils.isEmpty(item.getAuthorImageUrl(...)) ? View.GONE : View.VISIBLE
        flags 12-13 (0x1000L-0x2000L): TextUtils.isEmpty(item.article.introduction) ? View.GONE : View.VISIBLE
        flags 14-15 (0x4000L-0x8000L): item.commentCount.getValue() == null ? View.GONE : View.VISIBLE
        flags 18-19 (0x40000L-0x80000L): TextUtils.isEmpty(getFromList(item.article.authors, 0).name) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
