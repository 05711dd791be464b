/*
 * Binds a top-teaser model to a nine-view layout with the Android data binding library:
 * mapBindings supplies the views, setItem or setVariable supplies the model, and executeBindings
 * writes texts, colours, margins, visibility and the click listener. Changes are kept as bits in
 * mDirtyFlags: 0x1 item, 0x2 tag line, 0x4 the item's darkTheme observable, 0x8 media badge, 0x10
 * action icon and 0x20 full invalidation. Setters and change callbacks only set bits and request a
 * rebind; executeBindings later reads and clears them under the object's lock and applies only the
 * groups whose mask matches. The three included part bindings get the same item and run their own
 * bindings at the end of each pass.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTeaserTopBindingImpl extends ItemTeaserTopBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine bound views in all; slot 0 holds three included layouts, and their bindings land at
        // indexes 6, 7 and 8 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"part_teaser_media_badge", "part_tag_line", "part_action_icon"},
            new int[] {6, 7, 8},
            new int[] {net.synevio.components.R.layout.part_teaser_media_badge,
                net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_action_icon});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemTeaserTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 9-slot array laid out as sIncludes describes; the
        // private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTeaserTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching the slots 0 to 4 that onFieldChange
        // handles.
        super(bindingComponent, root, 5
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[8]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[7]
            , (net.synevio.components.util.views.RatioImageView) bindings[1]
            , (net.synevio.components.databinding.PartTeaserMediaBadgeBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Ties the included bindings to this one; their pending work is still driven explicitly by
        // invalidateAll, hasPendingBindings and executeBindingsOn here.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        // Clears the tags the views carried for mapBindings, now that each view is held in a
        // field.
        this.imageViewTeaser.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.mediaBadge);
        this.teaserContainer.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Must come last, after every field is assigned, because it schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x20 matches every mask in executeBindings (0x25,
                // 0x21 and 0x20), so the next pass rewrites every view and attaches the click
                // listener.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep separate dirty state, so each is invalidated as well.
        mediaBadge.invalidateAll();
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock, then each included binding in turn; any
            // one pending makes the answer true.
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
        // Only BR.item is accepted; any other id returns false so the caller knows the variable
        // was not set. A wrong object type for BR.item fails with ClassCastException in the cast.
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemTop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemTop Item) {
        // Observes the new item as local field 0, replacing any earlier registration, so
        // whole-object notifications on it reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls in both the 0x25 and 0x21 masks, so the next pass recomputes colours,
            // texts, margins and visibility, but not the click listener, which needs 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mediaBadge.setLifecycleOwner(lifecycleOwner);
        this.containerTag.setLifecycleOwner(lifecycleOwner);
        this.actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the item and 2 its darkTheme
        // observable, while the other slots are cast to the included binding types; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemTop) object, fieldId);
            case 1 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeMediaBadge((net.synevio.components.databinding.PartTeaserMediaBadgeBinding) object, fieldId);
            case 4 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemTop Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; a notification for a single
        // property returns false and sets no bit.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only in the 0x25 mask, so a theme toggle recomputes colours and the intro text
     * without touching texts, margins or visibility.
     */
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaBadge(net.synevio.components.databinding.PartTeaserMediaBadgeBinding MediaBadge, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemTop item = mItem;
        java.lang.String url = null;
        int textViewAuthorTextColor = 0;
        int textViewIntroVISIBLEGONE = 0;
        int textAuthorVISIBLEGONE = 0;
        int mboundView5BackgroundColor = 0;
        int mboundView5VISIBLEGONE = 0;
        java.lang.String title = null;
        boolean textUtilsIsEmptyItemUrl = false;
        int itemContextMenuMargin = 0;
        int itemHorizontalMargin = 0;
        float containerTagMarginTop = 0;
        java.lang.String textAuthor = null;
        android.text.Spannable textIntroIntroductionGuestLabel = null;
        float imageRatio = 0;
        boolean itemEmbeddedInBundle = false;
        int textViewTitleTextColor = 0;
        int textViewIntroTextColor = 0;

        // Mask 0x25 (item, darkTheme, full invalidation) covers everything that depends on the
        // theme; the inner blocks on 0x21 compute the values that depend on the item alone.
        if ((dirtyFlags & 0x25L) != 0) {

                // read Item.darkTheme
                androidx.databinding.ObservableBoolean itemDarkTheme = null;
                // read Item.article
                net.synevio.components.network.model.news.ApiArticleBase itemArticle = null;
                // read Item.showGuestLabel
                boolean itemShowGuestLabel = false;
                // read Item.darkTheme.get()
                boolean itemDarkThemeGet = false;
                // read Item.article.introduction
                java.lang.String itemArticleIntroduction = null;

                // A null item leaves every local at its default: null strings, false flags and
                // zeros, which gives light-theme colours, an empty title, and a hidden author,
                // intro and image.
                if (item != null) {
                    itemDarkTheme = item.getDarkTheme();
                    itemArticle = item.getArticle();
                    itemShowGuestLabel = item.getShowGuestLabel();
                }
            // Re-registers the darkTheme observable as local field 2 on every theme pass, so a
            // later toggle of that ObservableBoolean reaches onChangeItemDarkTheme; passing null
            // drops the registration.
            updateRegistration(2, itemDarkTheme);

                if(itemDarkTheme != null) {
                    itemDarkThemeGet = itemDarkTheme.get();
                }
            if((dirtyFlags & 0x25L) != 0) {
                if(itemDarkThemeGet) {
                        dirtyFlags |= 0x22880L;
                }
                else {
                        dirtyFlags |= 0x11440L;
                }
            }
                if(itemArticle != null) {
                    itemArticleIntroduction = itemArticle.getIntroduction();
                }

                // Dark theme picks the *Dark colour resources, otherwise the *Light ones; the
                // author, title and intro share mgDark* and bound view 5 takes grey700* as its
                // background.
                textViewAuthorTextColor = (itemDarkThemeGet) ? getColorFromResource(textViewAuthor, net.synevio.components.R.color.mgDarkDark) : getColorFromResource(textViewAuthor, net.synevio.components.R.color.mgDarkLight);
                mboundView5BackgroundColor = getColorFromResource(mboundView5, itemDarkThemeGet ? net.synevio.components.R.color.grey700Dark : net.synevio.components.R.color.grey700Light);
                if(itemDarkThemeGet) {
                    textViewTitleTextColor = getColorFromResource(textViewTitle, net.synevio.components.R.color.mgDarkDark);
                }
                else {
                    textViewTitleTextColor = getColorFromResource(textViewTitle, net.synevio.components.R.color.mgDarkLight);
                }
                if(itemDarkThemeGet) {
                    textViewIntroTextColor = getColorFromResource(textViewIntro, net.synevio.components.R.color.mgDarkDark);
                }
                else {
                    textViewIntroTextColor = getColorFromResource(textViewIntro, net.synevio.components.R.color.mgDarkLight);
                }

                // The intro text combines the introduction, the guest-label flag and the theme, so
                // it must be rebuilt whenever the theme changes.
                textIntroIntroductionGuestLabel = net.synevio.components.util.TeaserHelper.getIntroduction(getRoot().getContext(), itemArticleIntroduction, itemShowGuestLabel, itemDarkThemeGet);

            if((dirtyFlags & 0x21L) != 0) {
                boolean textUtilsIsEmptyItemArticleIntroduction = android.text.TextUtils.isEmpty(itemArticleIntroduction);
                if((dirtyFlags & 0x21L) != 0) {
                    if(textUtilsIsEmptyItemArticleIntroduction) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Visibility looks only at the raw introduction: an introduction of "" or null
                // gives View.GONE even when showGuestLabel is true.
                textViewIntroVISIBLEGONE = (textUtilsIsEmptyItemArticleIntroduction) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(itemArticle != null) {
                    // read Item.article.authorLine
                    textAuthor = itemArticle.getAuthorLine();
                    // read Item.article.title
                    title = itemArticle.getTitle();
                }
                // A null or "" author line hides the author view; otherwise it is shown with that
                // text.
                boolean textUtilsIsEmptyItemArticleAuthorLine = android.text.TextUtils.isEmpty(textAuthor);
                if((dirtyFlags & 0x21L) != 0) {
                    if(textUtilsIsEmptyItemArticleAuthorLine) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                textAuthorVISIBLEGONE = (textUtilsIsEmptyItemArticleAuthorLine) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(item != null) {
                    imageRatio = item.getImageRatio();
                    url = item.getUrl();
                    itemEmbeddedInBundle = item.getEmbeddedInBundle();
                    // Both margins are computed by the item from the root view's context and stay
                    // 0 when the item is null.
                    itemHorizontalMargin = item.getHorizontalMargin(getRoot().getContext());
                    itemContextMenuMargin = item.getContextMenuMargin(getRoot().getContext());
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemEmbeddedInBundle) {
                            dirtyFlags |= 0x200200L;
                    }
                    else {
                            dirtyFlags |= 0x100100L;
                    }
                }
                textUtilsIsEmptyItemUrl = android.text.TextUtils.isEmpty(url);

                // read Item.embeddedInBundle ? View.GONE : View.VISIBLE
                mboundView5VISIBLEGONE = (itemEmbeddedInBundle) ? android.view.View.GONE : android.view.View.VISIBLE;

                // read Item.embeddedInBundle ? @dimen/spacing_0 : @dimen/spacing_20
                containerTagMarginTop = (itemEmbeddedInBundle) ? getRoot().getResources().getDimension(net.synevio.components.R.dimen.spacing_0) : getRoot().getResources().getDimension(net.synevio.components.R.dimen.spacing_20);

                if((dirtyFlags & 0x21L) != 0) {
                    if(textUtilsIsEmptyItemUrl) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }
        int imageViewTeaserVISIBLEGONE = 0;
        if ((dirtyFlags & 0x21L) != 0) {
            // the image is hidden when there is no url or the teaser sits in a bundle
            boolean imageViewTeaserHidden = textUtilsIsEmptyItemUrl || itemEmbeddedInBundle;
            if((dirtyFlags & 0x21L) != 0) {
                if(imageViewTeaserHidden) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            imageViewTeaserVISIBLEGONE = (imageViewTeaserHidden) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Views are written only after every value is computed; a theme toggle alone (0x4) applies
        // just this group and leaves the item group below untouched.
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView5BackgroundColor));
            this.textViewAuthor.setTextColor(textViewAuthorTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntro, textIntroIntroductionGuestLabel);
            this.textViewIntro.setTextColor(textViewIntroTextColor);
            this.textViewTitle.setTextColor(textViewTitleTextColor);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The included bindings receive the same item here and run their own bindings in the
            // executeBindingsOn calls at the end of this method.
            net.synevio.components.util.databinding.ViewBindings.setMarginEnd(this.actionIcon.getRoot(), itemContextMenuMargin);
            this.actionIcon.setItem(item);
            net.synevio.components.util.databinding.ViewBindings.setMarginTop(this.containerTag.getRoot(), containerTagMarginTop);
            this.containerTag.setItem(item);
            this.imageViewTeaser.setVisibility(imageViewTeaserVISIBLEGONE);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageViewTeaser, url);
            this.imageViewTeaser.setRatio(imageRatio);
            this.mboundView5.setVisibility(mboundView5VISIBLEGONE);
            this.mediaBadge.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAuthor, textAuthor);
            this.textViewAuthor.setVisibility(textAuthorVISIBLEGONE);
            this.textViewIntro.setVisibility(textViewIntroVISIBLEGONE);
            net.synevio.components.util.databinding.ViewBindings.setMarginHorizontal(this.textViewTitle, itemHorizontalMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, title);
        }
        // The listener object never changes, so it is attached only on a full invalidation, which
        // the constructor triggers.
        if ((dirtyFlags & 0x20L) != 0) {
            this.teaserContainer.setOnClickListener(mCallback1);
        }
            // Runs each included binding's pending work after it got the item above, in the same
            // order as invalidateAll.
            executeBindingsOn(mediaBadge);
            executeBindingsOn(containerTag);
            executeBindingsOn(actionIcon);
    }

    /**
     * sourceId and the clicked view are not examined, since mCallback1 with id 1 is the only
     * callback created; a click while no item is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.TeaserItemTop item = mItem;

        if (item != null) {
            item.onItemClicked();
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x20 before
     * the first pass. Every read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
