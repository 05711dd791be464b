/*
 * Binds a TeaserItemBildplatz to a teaser row made of an image, a title, an introduction and an
 * author line inside a ConstraintLayout, plus three included bindings for a media badge, a tag
 * line and an action icon. Setters and observer callbacks only OR bits into mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits and
 * updates just the views whose bit groups are set. The item, its imageUrl StateFlow and its
 * darkTheme ObservableBoolean are registered as local fields 1, 0 and 3, so their changes come
 * back through onFieldChange into the same flags. Container clicks reach the item through
 * _internalCallbackOnClick.
 */
package net.synevio.components.databinding;

import android.text.Spannable;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.network.model.news.ApiArticleBase;
import net.synevio.components.screens.models.TeaserItemBildplatz;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.ImageViewBindings;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

/**
 * Implements OnClickListener.Listener so that mCallback1 can hand container clicks back to
 * _internalCallbackOnClick on this instance.
 */
public class ItemTeaserBildplatzBindingImpl extends ItemTeaserBildplatzBinding  implements OnClickListener.Listener {

    /**
     * Describes which layouts are included, so that mapBindings can place their bindings in the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is found by its binding tag, not by an id lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the number of entries in the bindings array, indices 0 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The three included layouts sit under the view at index 0 and take bindings slots 5, 6
        // and 7.
        sIncludes.setIncludes(0, 
            new String[] {"part_teaser_media_badge", "part_tag_line", "part_action_icon"},
            new int[] {5, 6, 7},
            new int[] {R.layout.part_teaser_media_badge,
                R.layout.part_tag_line,
                R.layout.part_action_icon});
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemTeaserBildplatzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views and included bindings, which
        // the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeaserBildplatzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local field ids the base class tracks, matching cases 0 to 9 in
        // onFieldChange; index 0 is the root, 1 the image, 2 to 4 the title, intro and author
        // views, 5 to 7 the included bindings, and the null arguments fill slots this layout does
        // not supply.
        super(bindingComponent, root, 10
            , (PartActionIconBinding) bindings[7]
            , (PartTagLineBinding) bindings[6]
            , (RatioImageView) bindings[1]
            , null
            , null
            , (PartTeaserMediaBadgeBinding) bindings[5]
            , null
            , null
            , (ConstraintLayout) bindings[0]
            , null
            , null
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            );
        // Links each included binding to this one as its containing binding.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        // Clears the tags that mapBindings used to find these views, so the tags do not stay on
        // the views.
        this.imageViewTeaser.setTag(null);
        setContainedBinding(this.mediaBadge);
        this.teaserContainer.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so that the first executeBindings runs every branch, including
        // the one-time click listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 is contained in every mask that
                // executeBindings tests, so it already selects every branch and earlier bits add
                // nothing.
                mDirtyFlags = 0x400L;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        mediaBadge.invalidateAll();
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in any included binding counts; the checks stop at the
        // first one found.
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
        // Only BR.item is known here; any other id returns false, and the value is left alone.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TeaserItemBildplatz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TeaserItemBildplatz Item) {
        // Registers the new item as local field 1, so that later notifications from it reach
        // onChangeItem; any earlier item's registration in that slot is replaced.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls within the 0x403, 0x40a and 0x402 masks, so a new item recomputes
            // every view except the click listener.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's own item property see the change.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to each included binding, since each one keeps its own lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mediaBadge.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given at registration; this class registers 0 (imageUrl), 1
        // (item) and 3 (darkTheme), and any unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((StateFlow<String>) object, fieldId);
            case 1 :
                return onChangeItem((TeaserItemBildplatz) object, fieldId);
            case 2 :
                return onChangeContainerTag((PartTagLineBinding) object, fieldId);
            case 3 :
                return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeMediaBadgeOdd((PartTeaserMediaBadgeBinding) object, fieldId);
            case 5 :
                return onChangeMediaBadge((PartTeaserMediaBadgeBinding) object, fieldId);
            case 6 :
                return onChangeTextBoxOdd((PartBildplatzTextboxBinding) object, fieldId);
            case 7 :
                return onChangeMediaBadgeEven((PartTeaserMediaBadgeBinding) object, fieldId);
            case 8 :
                return onChangeTextBoxEven((PartBildplatzTextboxBinding) object, fieldId);
            case 9 :
                return onChangeActionIcon((PartActionIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(StateFlow<String> ItemImageUrl, int fieldId) {
        // Only a whole-object change (BR._all) marks the image URL dirty; 0x1 is inside only the
        // 0x403 mask, so just the image visibility and URL are redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(TeaserItemBildplatz Item, int fieldId) {
        // Any other property id is ignored here and returns false, so no rebind is triggered for
        // it.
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
                    // Bits 0x4, 0x20 and 0x200 are in none of the masks in executeBindings, so
                    // they only make hasPendingBindings report work; the included bindings are run
                    // at the end of every pass anyway.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            // 0x8 falls only within the 0x40a mask, so a theme flip redoes the three text colours
            // and the introduction text, but no visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaBadgeOdd(PartTeaserMediaBadgeBinding MediaBadgeOdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaBadge(PartTeaserMediaBadgeBinding MediaBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextBoxOdd(PartBildplatzTextboxBinding TextBoxOdd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaBadgeEven(PartTeaserMediaBadgeBinding MediaBadgeEven, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextBoxEven(PartBildplatzTextboxBinding TextBoxEven, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(PartActionIconBinding ActionIcon, int fieldId) {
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
        // Flags are copied and cleared under the lock, so that changes arriving while views are
        // updated set fresh bits for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once so that every branch in this pass uses the same item, even if setItem
        // runs meanwhile.
        TeaserItemBildplatz item = mItem;
        int textViewAuthorVisibility = 0;
        float itemImageRatio = 0f;
        java.lang.String itemImageUrlGetValue = null;
        int imageViewTeaserVisibility = 0;
        int textViewAuthorTextColor = 0;
        int textViewTitleTextColor = 0;
        int textViewIntroTextColor = 0;
        Spannable itemIntroduction = null;
        int textViewIntroVisibility = 0;
        java.lang.String itemArticleTitle = null;
        java.lang.String itemAuthorsText = null;

        // 0x40b is the union of the 0x403, 0x40a and 0x402 masks, so this block is skipped when
        // only the included bindings' bits are set.
        if ((dirtyFlags & 0x40bL) != 0) {

            if ((dirtyFlags & 0x403L) != 0) {
                StateFlow<String> itemImageUrl = null;

                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
                // Registers the StateFlow as local field 0 on each pass, replacing the previous
                // flow when the item's flow changes; a null flow leaves nothing registered in that
                // slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);

                if (itemImageUrl != null) {
                    // read item.imageUrl.getValue()
                    itemImageUrlGetValue = itemImageUrl.getValue();
                }

                // read TextUtils.isEmpty(item.imageUrl.getValue())
                boolean itemImageUrlGetValueIsEmpty = TextUtils.isEmpty(itemImageUrlGetValue);
                // Bits at 0x800 and above are set only on this local copy and are never written
                // back to mDirtyFlags.
                if((dirtyFlags & 0x403L) != 0) {
                    // For example, a null item gives a null URL, TextUtils.isEmpty returns true,
                    // and the image is hidden with GONE.
                    if(itemImageUrlGetValueIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read TextUtils.isEmpty(item.imageUrl.getValue()) ? View.GONE : View.VISIBLE
                imageViewTeaserVisibility = ((itemImageUrlGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs on a full rebind, a new item (0x2) or a theme change (0x8).
            if ((dirtyFlags & 0x40aL) != 0) {
                ObservableBoolean itemDarkTheme = null;
                ApiArticleBase itemArticle = null;
                boolean itemShowGuestLabel = false;
                boolean itemDarkThemeGet = false;
                java.lang.String itemArticleIntroduction = null;

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                    // read item.article
                    itemArticle = item.getArticle();
                    // read item.showGuestLabel
                    itemShowGuestLabel = item.getShowGuestLabel();
                }
                // Registers the theme flag as local field 3, so that later flips reach
                // onChangeItemDarkTheme.
                updateRegistration(3, itemDarkTheme);

                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                if((dirtyFlags & 0x40aL) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x144000L;
                    }
                    else {
                            dirtyFlags |= 0xa2000L;
                    }
                }

                if (itemArticle != null) {
                    // read item.article.getIntroduction()
                    itemArticleIntroduction = itemArticle.getIntroduction();
                }

                // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                textViewAuthorTextColor = getColorFromResource(textViewAuthor, itemDarkThemeGet ? R.color.mgDarkDark : R.color.mgDarkLight);
                textViewTitleTextColor = getColorFromResource(textViewTitle, itemDarkThemeGet ? R.color.mgDarkDark : R.color.mgDarkLight);
                textViewIntroTextColor = getColorFromResource(textViewIntro, itemDarkThemeGet ? R.color.mgDarkDark : R.color.mgDarkLight);
                // The introduction Spannable depends on the text, the guest label flag and the
                // theme, which is why it is rebuilt here and not under 0x402.
                itemIntroduction = TeaserHelper.getIntroduction(getRoot().getContext(), itemArticleIntroduction, itemShowGuestLabel, itemDarkThemeGet);

                // Visibility depends only on the text, so it is recomputed only when the item
                // itself changed, not on a theme flip.
                if ((dirtyFlags & 0x402L) != 0) {
                    // read TextUtils.isEmpty(item.article.getIntroduction())
                    boolean itemArticleIntroductionIsEmpty = TextUtils.isEmpty(itemArticleIntroduction);
                    if((dirtyFlags & 0x402L) != 0) {
                        if(!itemArticleIntroductionIsEmpty) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                    // read TextUtils.isEmpty(item.article.getIntroduction()) ? View.GONE : View.VISIBLE
                    textViewIntroVisibility = ((itemArticleIntroductionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The title is read only on a full rebind or a new item; a theme change alone
                // leaves itemArticleTitle null, and that is harmless because the title is set only
                // under 0x402.
                if ((dirtyFlags & 0x402L) != 0 && itemArticle != null) {
                    // read item.article.getTitle()
                    itemArticleTitle = itemArticle.getTitle();
                }
            }
            if ((dirtyFlags & 0x402L) != 0) {

                // A null item leaves the ratio at 0f and the author text null.
                if (item != null) {
                    // read item.imageRatio
                    itemImageRatio = item.getImageRatio();
                    // read item.authorsText
                    itemAuthorsText = item.getAuthorsText();
                }

                // read TextUtils.isEmpty(item.authorsText)
                boolean itemAuthorsTextIsEmpty = TextUtils.isEmpty(itemAuthorsText);
                if((dirtyFlags & 0x402L) != 0) {
                    if(itemAuthorsTextIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read TextUtils.isEmpty(item.authorsText) ? View.GONE : View.VISIBLE
                if (itemAuthorsTextIsEmpty) {
                    textViewAuthorVisibility = android.view.View.GONE;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x402L) != 0) {
                // The same item is passed to all three included bindings.
                actionIcon.setItem(item);
                containerTag.setItem(item);
                imageViewTeaser.setRatio(itemImageRatio);
                mediaBadge.setItem(item);
                TextViewBindingAdapter.setText(textViewAuthor, itemAuthorsText);
                textViewAuthor.setVisibility(textViewAuthorVisibility);
                textViewIntro.setVisibility(textViewIntroVisibility);
                TextViewBindingAdapter.setText(textViewTitle, itemArticleTitle);
        }
        // Also runs on a URL-only change (0x1), so a new StateFlow value updates the image without
        // touching the text.
        if ((dirtyFlags & 0x403L) != 0) {
                imageViewTeaser.setVisibility(imageViewTeaserVisibility);
                ImageViewBindings.setImageUrl(imageViewTeaser, itemImageUrlGetValue);
        }
        // Only a full rebind sets 0x400, so the listener is attached once and not again on each
        // item change.
        if ((dirtyFlags & 0x400L) != 0) {
                teaserContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
                textViewAuthor.setTextColor(textViewAuthorTextColor);
                TextViewBindingAdapter.setText(textViewIntro, itemIntroduction);
                textViewIntro.setTextColor(textViewIntroTextColor);
                textViewTitle.setTextColor(textViewTitleTextColor);
        }
        // Included bindings are run last, after each has been given the item above.
        executeBindingsOn(mediaBadge);
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item == null
        boolean MiSafe_itemJavaLangObjectNull = false;
        // item
        TeaserItemBildplatz item = mItem;

        // sourceId and the view are not used; with a null item the click is dropped and nothing is
        // called.
        MiSafe_itemJavaLangObjectNull = (item) == (null);
        if (MiSafe_itemJavaLangObjectNull) {
            return;
        }
        // item.onItemClicked()
        item.onItemClicked();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
