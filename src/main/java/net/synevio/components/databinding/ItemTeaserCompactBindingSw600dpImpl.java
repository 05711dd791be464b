/*
 * Binds a TeaserItemCompact model to a teaser row made of a root ConstraintLayout, a guideline, an
 * image view, two text views and four included part layouts that all receive the same item. Each
 * change source (the item, four of its observable properties and the four includes) maps to one
 * bit of mDirtyFlags, and setItem, onFieldChange and invalidateAll only set bits and request a
 * rebind. executeBindings then takes and clears those bits under the object's lock, recomputes
 * only the values whose masks intersect them, writes them to the views and flushes the includes. A
 * click on the root calls the item's onItemClicked when an item is set.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;

/**
 * Bits 0x1 to 0x100 of mDirtyFlags mirror local field ids 0 to 8 in order (bit = 1 << id), 0x200
 * means rebind everything, and bits from 0x400 upward are only ever set on the local copy inside
 * executeBindings to record which side of a condition was taken.
 */
public class ItemTeaserCompactBindingSw600dpImpl extends ItemTeaserCompactBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the positions mapBindings fills: 0 is the root, 1 to 4 the guideline,
        // the image view and the two text views, and 5 to 8 the included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // All four includes hang off the root at index 0; each layout name pairs by position with
        // its slot and its layout resource, so the three arrays must stay in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"part_article_type", "part_audio_controlls", "part_tag_line", "part_teaser_bookmark"},
            new int[] {5, 6, 7, 8},
            new int[] {net.synevio.components.R.layout.part_article_type,
                net.synevio.components.R.layout.part_audio_controlls,
                net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_teaser_bookmark});
        // Null means no view is looked up by id alone; every bound view comes from a tagged
        // position or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    /**
     * mapBindings walks the inflated root once and returns the 9-element array that the private
     * constructor unpacks by index.
     */
    public ItemTeaserCompactBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTeaserCompactBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 given to the superclass is the count of observable local fields, matching ids 0 to
        // 8 in onFieldChange; the casts take each view or include out of its slot.
        super(bindingComponent, root, 9
            , (net.synevio.components.databinding.PartArticleTypeBinding) bindings[5]
            , (net.synevio.components.databinding.PartAudioControllsBinding) bindings[6]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.view.View) bindings[2]
            , (net.synevio.components.databinding.PartTeaserBookmarkBinding) bindings[8]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        // Makes this binding the container of each include, so rebind requests raised by an
        // include are handled through this binding's rebind.
        setContainedBinding(this.containerArticleType);
        setContainedBinding(this.containerAudioControlls);
        setContainedBinding(this.containerTag);
        // Clears the tags that were used only to locate views during mapping.
        this.guideline.setTag(null);
        this.imageViewTeaser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.teaserDetailBar);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        // Attaches this binding to the root view, where it can later be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback98 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x200 and invalidates the
        // includes, so the first pass recomputes every value and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x200 is part of every mask tested against
                // the stored flags, so other pending bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        // Includes are invalidated too, so their own values are recomputed when executeBindingsOn
        // flushes them at the end of the next pass.
        containerArticleType.invalidateAll();
        containerAudioControlls.invalidateAll();
        containerTag.invalidateAll();
        teaserDetailBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock; then each include is asked in turn, and the
        // first one with pending work makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerArticleType.hasPendingBindings()) {
            return true;
        }
        if (containerAudioControlls.hasPendingBindings()) {
            return true;
        }
        if (containerTag.hasPendingBindings()) {
            return true;
        }
        if (teaserDetailBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false and changes nothing,
        // while a value of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemCompact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemCompact Item) {
        // Registers the new item under local field id 1 so its notifications come back as
        // onChangeItem; passing null removes the listener from the previous item.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 lies in every model mask, so title, margins, colors, image, guideline, intro
            // and all includes are rebound, while the click listener (0x200 only) is left as it
            // is.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told the item changed; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every include is given the same owner, so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        containerArticleType.setLifecycleOwner(lifecycleOwner);
        containerAudioControlls.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        teaserDetailBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id the source was registered under; an id outside 0 to 8
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemCompact) object, fieldId);
            case 2 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 3 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeContainerAudioControlls((net.synevio.components.databinding.PartAudioControllsBinding) object, fieldId);
            case 5 :
                return onChangeItemWidth75PercentOnTablet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeContainerArticleType((net.synevio.components.databinding.PartArticleTypeBinding) object, fieldId);
            case 7 :
                return onChangeItemShowTeaserText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeTeaserDetailBar((net.synevio.components.databinding.PartTeaserBookmarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(de.renvivex.mvplib.util.ObservableString ItemImageUrl, int fieldId) {
        // Only the catch-all BR._all notification sets a bit; a notification naming a specific
        // property returns false and sets nothing, and every handler below follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemCompact Item, int fieldId) {
        // Uses the same bit as setItem, so a whole-item notification rebinds exactly what a new
        // item would.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        // Bits 0x4, 0x10, 0x40 and 0x100 from the include handlers are in no mask of
        // executeBindings; a pass started by them only reaches the executeBindingsOn calls at its
        // end.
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
                    // 0x8 lies in masks 0x2ab, 0x20a and 0x28a, so a theme flip recomputes
                    // background, intro text and both text colors but not intro visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerAudioControlls(net.synevio.components.databinding.PartAudioControllsBinding ContainerAudioControlls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWidth75PercentOnTablet(androidx.databinding.ObservableBoolean ItemWidth75PercentOnTablet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 lies only in 0x2ab and 0x222, so a width change moves just the
                    // guideline.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerArticleType(net.synevio.components.databinding.PartArticleTypeBinding ContainerArticleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowTeaserText(androidx.databinding.ObservableBoolean ItemShowTeaserText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x80 lies in 0x28a and 0x282, so toggling teaser text re-reads the
                    // introduction and recomputes intro visibility but not the intro text.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeaserDetailBar(net.synevio.components.databinding.PartTeaserBookmarkBinding TeaserDetailBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so every value in this pass comes from the same model even if
        // setItem runs meanwhile.
        net.synevio.components.screens.models.TeaserItemCompact item = mItem;
        int backgroundColor = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        java.lang.String itemImageUrlString = null;
        float guidelinePercent = 0f;
        android.text.SpannableStringBuilder textViewIntroText = null;
        java.lang.String itemArticleTitle = null;
        int textViewIntroTextColor = 0;
        int itemStartMarginForSide = 0;
        int itemVisibilityItemImageUrl = 0;
        de.renvivex.mvplib.util.ObservableString itemImageUrl = null;
        net.synevio.components.network.model.ABaseArticle itemArticle = null;
        java.lang.String itemArticleIntroduction = null;
        boolean itemDarkThemeGet = false;
        boolean itemImageUrlEmpty = false;
        boolean itemArticleIntroductionNotEmpty = false;
        int textViewIntroVisibility = 0;
        boolean textViewIntroVisible = false;
        androidx.databinding.ObservableBoolean itemShowTeaserText = null;
        boolean itemShowTeaserTextGet = false;
        int itemEndMarginForSide = 0;
        androidx.databinding.ObservableBoolean itemWidth75PercentOnTablet = null;
        boolean itemWidth75PercentOnTabletGet = false;
        int itemTitleTextColor = 0;
        int textViewTitleTextColor = 0;

        // 0x2ab is the union of every mask used inside this block, so a pass caused only by
        // include bits skips all model reads.
        if ((dirtyFlags & 0x2abL) != 0) {


            if ((dirtyFlags & 0x203L) != 0) {

                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                    }
                    // Keeps the id 0 listener on the current ObservableString, or drops it when
                    // the item or its imageUrl is null, so a later set on that string raises bit
                    // 0x1.
                    updateRegistration(0, itemImageUrl);


                    if (itemImageUrl != null) {
                        // read item.imageUrl.get()
                        itemImageUrlString = itemImageUrl.get();
                    }


                    // read TextUtils.isEmpty(item.imageUrl.get())
                    itemImageUrlEmpty = android.text.TextUtils.isEmpty(itemImageUrlString);
                if((dirtyFlags & 0x203L) != 0) {
                    // TextUtils.isEmpty treats null and empty alike, so a missing item, a null
                    // holder or an empty URL all end in View.GONE for the image.
                    if(itemImageUrlEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read TextUtils.isEmpty(item.imageUrl.get()) ? View.GONE : View.VISIBLE
                    itemVisibilityItemImageUrl = ((itemImageUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // Registered under id 3, so toggling the current item's dark theme raises bit
                    // 0x8.
                    updateRegistration(3, itemDarkTheme);


                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                if((dirtyFlags & 0x20aL) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            // The light branch adds 0x4000, which is what later makes this pass
                            // fetch the item's own title color.
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // With no item the background stays 0, which convertColorToDrawable turns into a
                // fully transparent ColorDrawable.
                if (item != null) {
                    // read item.getBackgroundColor(getRoot().getContext(), item.darkTheme.get())
                    backgroundColor = item.getBackgroundColor(getRoot().getContext(), itemDarkThemeGet);
                }

                    // read item.darkTheme.get() ? @color/color_fill_primary : @color/color_fill_permanent_dark_2
                    textViewIntroTextColor = ((itemDarkThemeGet) ? (getColorFromResource(textViewIntro, R.color.color_fill_primary)) : (getColorFromResource(textViewIntro, R.color.color_fill_permanent_dark_2)));
            }
            if ((dirtyFlags & 0x202L) != 0) {




                // Margins are read only under 0x202, so a change to the theme, the width or teaser
                // text keeps the margins already applied.
                if (item != null) {
                    // read item.getStartMarginForSide(getRoot().getContext())
                    itemStartMarginForSide = item.getStartMarginForSide(getRoot().getContext());
                }
                if (item != null) {
                    // read item.getEndMarginForSide(getRoot().getContext())
                    itemEndMarginForSide = item.getEndMarginForSide(getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0x28aL) != 0) {


                    if (item != null) {
                        // read item.article
                        itemArticle = item.getArticle();
                    }
                // Runs under the same mask as the dark theme block above, so itemDarkThemeGet is
                // already current here; a null article is passed to getIntroWithAuthor as it is.
                if ((dirtyFlags & 0x20aL) != 0) {

                        // read TeaserHelper.getIntroWithAuthor(getRoot().getContext(), item.article, item.darkTheme.get())
                        textViewIntroText = net.synevio.components.util.TeaserHelper.getIntroWithAuthor(getRoot().getContext(), itemArticle, itemDarkThemeGet);
                }
                if ((dirtyFlags & 0x282L) != 0) {


                        if (itemArticle != null) {
                            // read item.article.getIntroduction()
                            itemArticleIntroduction = itemArticle.getIntroduction();
                        }


                        // read !TextUtils.isEmpty(item.article.getIntroduction())
                        itemArticleIntroductionNotEmpty = !android.text.TextUtils.isEmpty(itemArticleIntroduction);
                    if((dirtyFlags & 0x282L) != 0) {
                        if(itemArticleIntroductionNotEmpty) {
                                // 0x200000 marks a non-empty introduction and is the only path by
                                // which showTeaserText is read further down.
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x202L) != 0) {

                    if (itemArticle != null) {
                        // read item.article.getTitle()
                        itemArticleTitle = itemArticle.getTitle();
                    }
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {


                    if (item != null) {
                        // read item.width75PercentOnTablet
                        itemWidth75PercentOnTablet = item.getWidth75PercentOnTablet();
                    }
                    // Registered under id 5, so a later change to this flag on the current item
                    // raises bit 0x20.
                    updateRegistration(5, itemWidth75PercentOnTablet);


                    if (itemWidth75PercentOnTablet != null) {
                        // read item.width75PercentOnTablet.get()
                        itemWidth75PercentOnTabletGet = itemWidth75PercentOnTablet.get();
                    }
                // Example: true gives 0.75f, placing the guideline three quarters across; false or
                // a null holder gives 1f.
                if((dirtyFlags & 0x222L) != 0) {
                    if(itemWidth75PercentOnTabletGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read item.width75PercentOnTablet.get() ? 0.75f : 1f
                    guidelinePercent = ((itemWidth75PercentOnTabletGet) ? (0.75f) : (1f));
            }
        }
        // When the introduction is empty this block is skipped, itemShowTeaserTextGet stays false
        // and no registration under id 7 happens in this pass.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (item != null) {
                    // read item.showTeaserText
                    itemShowTeaserText = item.getShowTeaserText();
                }
                updateRegistration(7, itemShowTeaserText);


                if (itemShowTeaserText != null) {
                    // read item.showTeaserText.get()
                    itemShowTeaserTextGet = itemShowTeaserText.get();
                }
        }

            // Reached only in the light-theme branch, so getTitleTextColor is never called while
            // the dark theme is on.
            if ((dirtyFlags & 0x4000L) != 0) {

                    if (item != null) {
                        // read item.getTitleTextColor(getRoot().getContext())
                        itemTitleTextColor = item.getTitleTextColor(getRoot().getContext());
                    }
            }
        // Example: darkTheme true gives color_fill_primary; false gives the item's title color, or
        // 0 when there is no item.
        if ((dirtyFlags & 0x20aL) != 0) {

                // read item.darkTheme.get() ? @color/color_fill_primary : item.getTitleTextColor(getRoot().getContext())
                textViewTitleTextColor = ((itemDarkThemeGet) ? (getColorFromResource(textViewTitle, R.color.color_fill_primary)) : (itemTitleTextColor));
        }
        // The intro shows only when the introduction is non-empty and showTeaserText is true; an
        // empty introduction yields GONE without the flag being consulted.
        if ((dirtyFlags & 0x282L) != 0) {


                // read !TextUtils.isEmpty(item.article.getIntroduction()) ? item.showTeaserText.get() : false
                textViewIntroVisible = ((itemArticleIntroductionNotEmpty) ? (itemShowTeaserTextGet) : (false));
            if((dirtyFlags & 0x282L) != 0) {
                if(textViewIntroVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                textViewIntroVisibility = ((textViewIntroVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x20aL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntro, textViewIntroText);
            this.textViewIntro.setTextColor(textViewIntroTextColor);
            this.textViewTitle.setTextColor(textViewTitleTextColor);
        }
        // The listener depends on nothing in the model, so it is set only on a full rebind and
        // stays in place afterwards.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView0.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.textViewIntro.setVisibility(textViewIntroVisibility);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            net.synevio.components.util.databinding.ViewBindings.constraintGuidePercent(this.guideline, guidelinePercent);
        }
        // The same item goes to every include, and the audio controls receive it as both audioItem
        // and item; the root's margins use the values read under this same mask.
        if ((dirtyFlags & 0x202L) != 0) {
            this.containerArticleType.setItem(item);
            this.containerAudioControlls.setAudioItem(item);
            this.containerAudioControlls.setItem(item);
            this.containerTag.setItem(item);
            net.synevio.components.util.databinding.ViewBindings.setMarginEnd(this.mboundView0, itemEndMarginForSide);
            net.synevio.components.util.databinding.ViewBindings.setMarginStart(this.mboundView0, itemStartMarginForSide);
            this.teaserDetailBar.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        // Visibility is set first, and the URL string, null or not, is then passed to
        // setImageWithUrlString with a null third argument.
        if ((dirtyFlags & 0x203L) != 0) {
            ((android.widget.ImageView) this.imageViewTeaser).setVisibility(itemVisibilityItemImageUrl);
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString((android.widget.ImageView) this.imageViewTeaser, itemImageUrlString, null);
        }
        // Includes run their pending bindings last, after receiving the item above, so a single
        // pass leaves the whole row updated.
        executeBindingsOn(containerArticleType);
        executeBindingsOn(containerAudioControlls);
        executeBindingsOn(containerTag);
        executeBindingsOn(teaserDetailBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.TeaserItemCompact item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // sourceId is not checked because mCallback98, created with id 1, is the only callback;
        // with no item the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onItemClicked(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
