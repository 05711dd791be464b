/*
 * Binds a TeaserItemDefault to a teaser row with an image, a title, an author line and four
 * included part layouts: article type, audio controls, tag line and action icon. setItem and the
 * observed fields of the item set bits in mDirtyFlags and request a rebind. executeBindings then
 * copies and clears those bits under the lock and recomputes only the values whose mask is hit.
 * Each pass ends by running the four child bindings. Clicks on the root route through mCallback41
 * to _internalCallbackOnClick, which forwards them to the item.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.network.model.news.ABaseArticle;
import net.synevio.components.network.model.news.ArticleType;
import net.synevio.components.network.model.news.Author;
import net.synevio.components.screens.models.TeaserItemDefault;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.ImageViewBindings;
import net.synevio.components.util.databinding.ViewBindings;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public class ItemTeaserDefaultDertagBindingImpl extends ItemTeaserDefaultDertagBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the eight mapped views. The four includes are declared inside the root view at
        // index 0 and fill binding slots 4 to 7 from their named layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"part_article_type", "part_audio_controls", "part_tag_line", "part_action_icon"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.part_article_type,
                R.layout.part_audio_controls, R.layout.part_tag_line,
                R.layout.part_action_icon});
        // With no id-only views, every mapped view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to the root on the first full rebind (bit
     * 0x200).
     */
    @Nullable
    private final View.OnClickListener mCallback41;

    /**
     * mapBindings walks the inflated tree and returns the eight views in slot order: 0 root, 1
     * image, 2 title, 3 author, 4 to 7 the includes.
     */
    public ItemTeaserDefaultDertagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Nine local observable fields (ids 0 to 8) are reserved, matching the cases of onFieldChange.
     * Note that slots 2 and 3 are title and author, in the reverse of the order the superclass
     * takes them.
     */
    private ItemTeaserDefaultDertagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (PartActionIconBinding) bindings[7]
            , (PartArticleTypeBinding) bindings[4]
            , (PartAudioControlsBinding) bindings[5]
            , (PartTagLineBinding) bindings[6]
            , (RatioImageView) bindings[1]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            );
        // Marking the includes as contained makes their changes reach onFieldChange under ids 2,
        // 5, 6 and 8.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerArticleType);
        setContainedBinding(this.containerAudioControls);
        setContainedBinding(this.containerTag);
        // Clearing the layout's binding tags keeps the views from being mapped again later.
        this.imageViewTeaser.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 1);
        // Runs last so the first executeBindings sees a fully built object with the click callback
        // already made.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing 0x200 also replaces the all-ones initial value of mDirtyFlags.
     * Every mask tested in executeBindings includes 0x200, so one full pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        containerArticleType.invalidateAll();
        containerAudioControls.invalidateAll();
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in any include counts as well, because executeBindings runs the includes too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerArticleType.hasPendingBindings()) {
            return true;
        }
        if (containerAudioControls.hasPendingBindings()) {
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

    /**
     * Only BR.item is accepted. Any other id returns false so the caller can try another binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TeaserItemDefault) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new item as observable field 1, which drops the listener on the old one. The
     * 0x2 bit then makes executeBindings re-read every item-derived value.
     */
    @Override
    public void setItem(@Nullable TeaserItemDefault Item) {
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The same owner is passed to each include so their observers follow the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerArticleType.setLifecycleOwner(lifecycleOwner);
        containerAudioControls.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the bit to set: 0 imageUrl 0x1, 1 item 0x2, 2 tag 0x4, 3 darkTheme 0x8, 4
     * imageRatio 0x10, 5 articleType 0x20, 6 actionIcon 0x40, 7 alpha 0x80, 8 audioControls 0x100.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((StateFlow<String>) object, fieldId);
            case 1 :
                return onChangeItem((TeaserItemDefault) object, fieldId);
            case 2 :
                return onChangeContainerTag((PartTagLineBinding) object, fieldId);
            case 3 :
                return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemImageRatio((StateFlow<Float>) object, fieldId);
            case 5 :
                return onChangeContainerArticleType((PartArticleTypeBinding) object, fieldId);
            case 6 :
                return onChangeActionIcon((PartActionIconBinding) object, fieldId);
            case 7 :
                return onChangeItemAlpha((StateFlow<Float>) object, fieldId);
            case 8 :
                return onChangeContainerAudioControls((PartAudioControlsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all. It then sets its bit and returns true so a rebind is
     * scheduled. Any other fieldId returns false and nothing is redone.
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
    private boolean onChangeItem(TeaserItemDefault Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageRatio(StateFlow<Float> ItemImageRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerArticleType(PartArticleTypeBinding ContainerArticleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAlpha(StateFlow<Float> ItemAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerAudioControls(PartAudioControlsBinding ContainerAudioControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a change that arrives while views are
     * being set is kept for the next pass rather than lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so the whole pass uses one item even if setItem runs at the same
        // time.
        TeaserItemDefault item = mItem;
        int itemImageViewVisibility = 0;
        int itemBackgroundColor = 0;
        int itemTitleTextColor = 0;
        boolean itemIsPodcast = false;
        int itemArticleTypeVisibility = 0;
        int itemAuthorVisibility = 0;
        int itemMarginForImage = 0;
        StateFlow<String> itemImageUrl = null;
        String itemImageUrlGetValue = null;
        boolean itemImageUrlIsEmpty = false;
        ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        StateFlow<Float> itemImageRatio = null;
        Float itemImageRatioGetValue = null;
        StateFlow<Float> itemAlpha = null;
        float itemAlphaGetValue = 0f;
        ABaseArticle itemArticle = null;
        ArticleType itemArticleType = null;
        ArrayList<Author> itemArticleAuthors = null;
        String itemArticleTitle = null;
        String itemAuthorsFrom = null;
        boolean itemAuthorsEmpty = false;

        // 0x29b joins 0x200, 0x80, 0x10, 0x8, 0x2 and 0x1, which are all the bits that need item
        // values. Changes in the includes only (0x4, 0x20, 0x40, 0x100) skip this block.
        if ((dirtyFlags & 0x29bL) != 0) {

                // This block runs for a new item, a full refresh or a new imageUrl value. With a
                // null item or flow the URL stays null, so isEmpty is true and the image is GONE.
                if ((dirtyFlags & 0x203L) != 0) {
                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                    }
                    // This moves the slot 0 observer onto the current item's flow, or clears it
                    // when the flow is null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);

                    if (itemImageUrl != null) {
                        // read item.imageUrl.getValue()
                        itemImageUrlGetValue = itemImageUrl.getValue();
                    }

                        // read TextUtils.isEmpty(item.imageUrl.value)
                        itemImageUrlIsEmpty = TextUtils.isEmpty(itemImageUrlGetValue);
                    if((dirtyFlags & 0x203L) != 0) {
                        if(itemImageUrlIsEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // read TextUtils.isEmpty(item.imageUrl.value) ? View.GONE : View.VISIBLE
                        itemImageViewVisibility = ((itemImageUrlIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                // Runs when darkTheme toggles, on a new item or on a full refresh. With no item or
                // flag, darkTheme reads false, giving a permanent-white background and a
                // permanent-dark title.
                if ((dirtyFlags & 0x20aL) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // Listening on slot 3 means toggling darkTheme alone recolours the row through
                    // bit 0x8.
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
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // read item.darkTheme.get() ? @color/color_fill_background_2 : @color/color_fill_permanent_white
                    itemBackgroundColor = getColorFromResource(mboundView0, ((itemDarkThemeGet) ? (R.color.color_fill_background_2) : (R.color.color_fill_permanent_white)));
                        // read item.darkTheme.get() ? @color/color_fill_primary : @color/color_fill_permanent_dark_2
                        itemTitleTextColor = getColorFromResource(textViewTitle, ((itemDarkThemeGet) ? (R.color.color_fill_primary) : (R.color.color_fill_permanent_dark_2)));
                }
                // With no item or flow, the ratio stays null and that null is passed to setRatio.
                if ((dirtyFlags & 0x212L) != 0) {

                    if (item != null) {
                        // read item.imageRatio
                        itemImageRatio = item.getImageRatio();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemImageRatio);

                    if (itemImageRatio != null) {
                        // read item.imageRatio.getValue()
                        itemImageRatioGetValue = itemImageRatio.getValue();
                    }
                }
                // Values read once per item that have no flow of their own. They change only
                // through setItem (0x2) or invalidateAll (0x200).
                if ((dirtyFlags & 0x202L) != 0) {

                    if (item != null) {
                        // read item.isPodcast
                        itemIsPodcast = item.isPodcast();
                        // read item.article
                        itemArticle = item.getArticle();
                        // read item.getMarginForImage(getRoot().getContext())
                        itemMarginForImage = item.getMarginForImage(getRoot().getContext());
                    }
                    if((dirtyFlags & 0x202L) != 0) {
                        if(itemIsPodcast) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                        // read item.isPodcast ? View.GONE : View.VISIBLE
                        itemArticleTypeVisibility = ((itemIsPodcast) ? (View.GONE) : (View.VISIBLE));
                    // With a null article, the type, authors and title stay null and are still
                    // passed to the helpers below.
                    if (itemArticle != null) {
                        // read item.article.type
                        itemArticleType = itemArticle.getType();
                        // read item.article.authors
                        itemArticleAuthors = itemArticle.getAuthors();
                        // read item.article.title
                        itemArticleTitle = itemArticle.getTitle();
                    }

                        // read TeaserHelper.getAuthorsFrom(getRoot().getContext(), item.article.authors)
                        itemAuthorsFrom = TeaserHelper.getAuthorsFrom(getRoot().getContext(), itemArticleAuthors);

                        // read TextUtils.isEmpty(TeaserHelper.getAuthors(getRoot().getContext(), item.article.authors, item.article.type))
                        itemAuthorsEmpty = TextUtils.isEmpty(TeaserHelper.getAuthors(getRoot().getContext(), itemArticleAuthors, itemArticleType));
                    if((dirtyFlags & 0x202L) != 0) {
                        if(itemAuthorsEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                        // hide the author line when there are no authors to show
                        itemAuthorVisibility = ((itemAuthorsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                // safeUnbox turns a missing flow or a null value into 0f. For example, a null item
                // gives alpha 0 and makes the whole row transparent.
                if ((dirtyFlags & 0x282L) != 0) {

                    if (item != null) {
                        // read item.alpha
                        itemAlpha = item.getAlpha();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, itemAlpha);

                        // read safeUnbox(item.alpha.getValue())
                        itemAlphaGetValue = ViewDataBinding.safeUnbox(itemAlpha != null ? itemAlpha.getValue() : null);
                }
        }
        // Applied only for a new item or a full refresh. The same margin is used for both the
        // start and the end of the image.
        if ((dirtyFlags & 0x202L) != 0) {

                    ViewBindings.setMarginStart(this.imageViewTeaser, itemMarginForImage);
                    ViewBindings.setMarginEnd(this.imageViewTeaser, itemMarginForImage);
                    // Every include gets the same item object, and the audio controls take it both
                    // as audioItem and as item.
                    this.actionIcon.setItem(item);
                    this.containerArticleType.getRoot().setVisibility(itemArticleTypeVisibility);
                    this.containerArticleType.setItem(item);
                    this.containerAudioControls.setAudioItem(item);
                    this.containerAudioControls.setItem(item);
                    this.containerTag.setItem(item);
                    this.textViewAuthor.setVisibility(itemAuthorVisibility);
                    TextViewBindingAdapter.setText(this.textViewAuthor, itemAuthorsFrom);
                    TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        // Visibility and URL are set together, so a hidden image still receives the null or empty
        // URL.
        if ((dirtyFlags & 0x203L) != 0) {

                    this.imageViewTeaser.setVisibility(itemImageViewVisibility);
                    ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrlGetValue);
        }
        if ((dirtyFlags & 0x212L) != 0) {

                    ImageViewBindings.setRatio(this.imageViewTeaser, itemImageRatioGetValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {

                // View.setAlpha exists only from API 11, hence the guard.
                if (getBuildSdkInt() >= 11) {

                    this.mboundView0.setAlpha(itemAlphaGetValue);
                }
        }
        // The background and title colour come from the same darkTheme read, so they always switch
        // together.
        if ((dirtyFlags & 0x20aL) != 0) {

                    ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(itemBackgroundColor));
                    this.textViewTitle.setTextColor(itemTitleTextColor);
        }
        // Only a full refresh sets 0x200, so the listener is attached once and not on every item
        // change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView0.setOnClickListener(mCallback41);
        }
        // The includes run after this binding has pushed the new item into them, so they bind the
        // current item in the same frame.
        executeBindingsOn(containerArticleType);
        executeBindingsOn(containerAudioControls);
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        TeaserItemDefault item = mItem;

        // item != null
        boolean itemJavaLangObjectNull = false;

        // A null item makes the click do nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
