/*
 * Binds a TeaserItemMoreContent item to a teaser layout with a title, intro, authors and image,
 * plus three included sub-bindings for the media badge, tag line and action icon. Setters and
 * observed changes each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits and updates only the views whose inputs changed. The item's image URL flow and
 * dark-theme flag are registered as observed fields, so their changes come back in through
 * onFieldChange. Clicks on the container go through one callback to the item's onItemClicked.
 */
package net.synevio.components.databinding;

import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.news.ApiArticleBase;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.ImageViewBindings;

@SuppressWarnings("unchecked")
public class ItemTeaserMoreContentBindingW720dpImpl extends ItemTeaserMoreContentBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has eight bound views. View 0, the root container, hosts three included
        // layouts, which are stored at binding slots 5, 6 and 7 and cast to their sub-binding
        // types in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"part_teaser_media_badge", "part_tag_line", "part_action_icon"},
                new int[]{5, 6, 7},
                new int[]{R.layout.part_teaser_media_badge, R.layout.part_tag_line,
                        R.layout.part_action_icon});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final net.synevio.components.util.views.CustomTextView textViewAuthors;
    /**
     * The single click listener, created in the constructor with source id 1, forwards to
     * _internalCallbackOnClick. It is attached to teaserContainer only on a full rebind (bit
     * 0x40).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemTeaserMoreContentBindingW720dpImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills an 8-slot array indexed as in sIncludes, and the private constructor
        // reads those slots by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemTeaserMoreContentBindingW720dpImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // There are six observed local fields: 0 image URL flow, 1 item, 2 tag line, 3 dark theme,
        // 4 media badge and 5 action icon. Field n sets dirty bit 1 << n, and bit 0x40 (1 << 6)
        // marks everything as invalid.
        super(bindingComponent, root, 6
                , (net.synevio.components.databinding.PartActionIconBinding) bindings[7]
                , (net.synevio.components.databinding.PartTagLineBinding) bindings[6]
                , null
                , (net.synevio.components.util.views.RatioImageView) bindings[1]
                , (net.synevio.components.databinding.PartTeaserMediaBadgeBinding) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (net.synevio.components.util.views.CustomTextView) bindings[3]
                , (net.synevio.components.util.views.CustomTextView) bindings[2]
        );
        // Registers the included binding as a child of this one so that executeBindingsOn below
        // drives it.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        this.imageViewTeaser.setTag(null);
        this.textViewAuthors = (net.synevio.components.util.views.CustomTextView) bindings[4];
        this.textViewAuthors.setTag(null);
        setContainedBinding(this.mediaBadge);
        this.teaserContainer.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // This must run last: it marks everything dirty so the first executeBindings fills every
        // view, including the click listener and the image ratio.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits, including the initial -1, with the full-rebind bit
            // 0x40. Every mask in executeBindings contains this bit.
            mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, because their views are refreshed only through
        // executeBindingsOn.
        mediaBadge.invalidateAll();
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if this binding or any of the three included ones has unapplied
            // changes.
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
        // Only BR.item is accepted; any other id returns false and is not stored.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemMoreContent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemMoreContent Item) {
        // Using local field 1 replaces the previous item's registration, so only the current
        // item's notifications reach onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 appears in the masks 0x42, 0x43, 0x4a and 0x4b in executeBindings, so
            // replacing the item refreshes every item-dependent view.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id. Each handler sets bit 1 << id and returns true only for a
        // BR._all notification; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeItemImageUrl((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1:
                return onChangeItem((net.synevio.components.screens.models.TeaserItemMoreContent) object, fieldId);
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

    private boolean onChangeItemImageUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemMoreContent Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The tag line, media badge and action icon bits (0x4, 0x10, 0x20) are in none of the masks in
     * executeBindings. Those children refresh themselves through executeBindingsOn.
     */
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMediaBadge(net.synevio.components.databinding.PartTeaserMediaBadgeBinding MediaBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Read and clear dirty flags within the synchronized block.
            // This ensures atomicity for consistent dirty flag handling across threads.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The item is read once into a local so a concurrent setItem cannot swap it partway
        // through a pass.
        @Nullable final net.synevio.components.screens.models.TeaserItemMoreContent mItem = this.mItem;
        @Nullable String itemImageUrlValueString = null;
        int imageVisibility = 0;
        int titleTextColor = 0;
        int introTextColor = 0;
        int authorsTextColor = 0;
        @Nullable Spannable introductionText = null;
        int introVisibility = 0;
        @Nullable String articleTitle = null;
        @Nullable String authorsTextItem = null;
        int authorsVisibility = 0;

        // 0x4b = 0x40 | 0x8 | 0x2 | 0x1, so this block runs on a full rebind or on a theme, item
        // or URL change. Example: if only the URL flow emitted (0x1), this block and the 0x43
        // block run, but the 0x4a and 0x42 blocks are skipped.
        if ((dirtyFlags & 0x4bL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                // read item.imageUrl
                final StateFlow<String> itemImageUrl = mItem != null ? mItem.getImageUrl() : null;
                // The flow is re-registered on each item change so field 0 tracks the current
                // item's flow. A null item or flow yields a null URL, which hides the image.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);
                // read item.imageUrl.value
                itemImageUrlValueString = itemImageUrl != null ? itemImageUrl.getValue() : null;
                final boolean itemImageUrlValueIsEmpty = TextUtils.isEmpty(itemImageUrlValueString);
                dirtyFlags |= itemImageUrlValueIsEmpty ? 0x1000L : 0x800L;
                // A null or empty URL gives View.GONE, but the value is still passed to
                // ImageViewBindings further down.
                imageVisibility = itemImageUrlValueIsEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x4aL) != 0) {
                ObservableBoolean itemDarkTheme = null;
                ApiArticleBase article = null;
                boolean showGuestLabel = false;
                if (mItem != null) {
                    itemDarkTheme = mItem.getDarkTheme();
                    article = mItem.getArticle();
                    showGuestLabel = mItem.getShowGuestLabel();
                }
                // read item.darkTheme.get()
                updateRegistration(3, itemDarkTheme);
                // A missing item or a missing flag counts as the light theme.
                final boolean darkThemeItem = itemDarkTheme != null && itemDarkTheme.get();
                dirtyFlags |= darkThemeItem ? 0x44100L : 0x22080L;

                // read item.article.introduction
                final String articleIntroductionString = article != null ? article.getIntroduction() : null;

                // All three text views use the same color choice: mgDarkDark when the theme is
                // dark, mgDarkLight otherwise.
                titleTextColor = getColorFromResource(textViewTitle, darkThemeItem ? R.color.mgDarkDark : R.color.mgDarkLight);
                introTextColor = getColorFromResource(textViewIntro, darkThemeItem ? R.color.mgDarkDark : R.color.mgDarkLight);
                authorsTextColor = getColorFromResource(textViewAuthors, darkThemeItem ? R.color.mgDarkDark : R.color.mgDarkLight);
                // This is recomputed on theme-only changes as well, because the helper also takes
                // darkThemeItem along with the raw introduction and showGuestLabel.
                introductionText = TeaserHelper.getIntroduction(getRoot().getContext(), articleIntroductionString, showGuestLabel, darkThemeItem);

                // Intro visibility and the title depend only on the item, so they are skipped when
                // only the theme bit 0x8 changed.
                if ((dirtyFlags & 0x42L) != 0) {
                    final boolean introductionIsEmpty = TextUtils.isEmpty(articleIntroductionString);
                    dirtyFlags |= !introductionIsEmpty ? 0x10000L : 0x8000L;
                    introVisibility = introductionIsEmpty ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x42L) != 0 && article != null) {
                    articleTitle = article.getTitle();
                }
            }

            if ((dirtyFlags & 0x42L) != 0) {
                // read item.authorsText
                authorsTextItem = mItem != null ? mItem.getAuthorsText() : null;
                final boolean authorsTextIsEmpty = TextUtils.isEmpty(authorsTextItem);
                dirtyFlags |= authorsTextIsEmpty ? 0x400L : 0x200L;
                authorsVisibility = authorsTextIsEmpty ? View.GONE : View.VISIBLE;
            }
        }

        // These run only on a full rebind, because the image ratio is constant and the click
        // listener is never replaced.
        if ((dirtyFlags & 0x40L) != 0) {
            imageViewTeaser.setRatio(0.5625f);
            teaserContainer.setOnClickListener(mCallback);
        }
        // Colors and the intro text are written even on theme-only changes, since both depend on
        // darkThemeItem.
        if ((dirtyFlags & 0x4aL) != 0) {
            textViewAuthors.setTextColor(authorsTextColor);
            TextViewBindingAdapter.setText(textViewIntro, introductionText);
            textViewIntro.setTextColor(introTextColor);
            textViewTitle.setTextColor(titleTextColor);
        }
        // On an item change, the sub-bindings get the new item and the author and title texts and
        // the visibilities are refreshed.
        if ((dirtyFlags & 0x42L) != 0) {
            actionIcon.setItem(mItem);
            containerTag.setItem(mItem);
            TextViewBindingAdapter.setText(textViewAuthors, authorsTextItem);
            textViewAuthors.setVisibility(authorsVisibility);
            mediaBadge.setItem(mItem);
            textViewIntro.setVisibility(introVisibility);
            TextViewBindingAdapter.setText(textViewTitle, articleTitle);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            imageViewTeaser.setVisibility(imageVisibility);
            ImageViewBindings.setImageUrl(imageViewTeaser, itemImageUrlValueString);
        }
        // The children run after their setItem calls above, so they bind the current item in the
        // same pass.
        executeBindingsOn(mediaBadge);
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // Prevents NPE by null checking mItem before calling mItem's method.
        final net.synevio.components.screens.models.TeaserItemMoreContent mItem = this.mItem;
        // Clicks that arrive while no item is bound are ignored.
        if (mItem != null) {

            mItem.onItemClicked();
        }
    }
}
