/*
 * Binds a TeaserItemFullscreen model to a fullscreen teaser layout. The layout holds a ratio
 * image, a transparent overlay view, title and author text, and four included part layouts:
 * article type, audio controls, tag line and action icon. Setters and observer callbacks only set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes a snapshot of
 * those bits and recomputes and applies only the view values whose masks intersect them. The
 * observed inputs are the item, its darkTheme ObservableBoolean and its imageUrl and alpha
 * StateFlows, each registered under a fixed local field id that onFieldChange maps back to a bit.
 */
package net.synevio.components.databinding;

import android.view.View;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Implements the listener interface so that the OnClickListener built with source id 1 calls back
 * into _internalCallbackOnClick on this object.
 */
public class ItemTeaserFullscreenBindingImpl extends ItemTeaserFullscreenBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten bound view slots in total: index 0 is the root ConstraintLayout, 1 to 4 are tagged
        // views, 5 to 8 are the included layouts and 9 is the space view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The three parallel arrays line up by position, so part_article_type lands in slot 5,
        // part_audio_controls in 6, part_tag_line in 7 and part_action_icon in 8, all included
        // directly inside slot 0.
        sIncludes.setIncludes(0,
            new String[] {"part_article_type", "part_audio_controls", "part_tag_line", "part_action_icon"},
            new int[] {5, 6, 7, 8},
            new int[] {net.synevio.components.R.layout.part_article_type, net.synevio.components.R.layout.part_audio_controls, net.synevio.components.R.layout.part_tag_line, net.synevio.components.R.layout.part_action_icon});
        sViewsWithIds = new android.util.SparseIntArray();
        // The space view has no binding expression, so it is located by its id and stored in slot
        // 9 rather than found by tag.
        sViewsWithIds.put(net.synevio.components.R.id.space, 9);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback104;

    /**
     * Walks the inflated root once through mapBindings to fill the ten-slot array, then hands that
     * array to the private constructor.
     */
    public ItemTeaserFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTeaserFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable field ids, matching cases 0 to 7 in
        // onFieldChange; the slots are cast in the order the superclass constructor expects, which
        // is not slot order.
        super(bindingComponent, root, 8
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[8]
            , (net.synevio.components.databinding.PartArticleTypeBinding) bindings[5]
            , (net.synevio.components.databinding.PartAudioControlsBinding) bindings[6]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[7]
            , (net.synevio.components.util.views.RatioImageView) bindings[1]
            , (android.widget.Space) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Each include is registered as a contained binding so it is tied to this parent binding.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerArticleType);
        setContainedBinding(this.containerAudioControls);
        setContainedBinding(this.containerTag);
        // The layout tags were only needed by mapBindings to find these views; clearing them
        // leaves the tags free for other use.
        this.imageViewTeaser.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewTitle.setTag(null);
        this.viewTransparent.setTag(null);
        // Marks the root so this binding can be found again from its view.
        setRootTag(root);
        // listeners
        mCallback104 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x100, which is part of every mask in executeBindings, so the first pass
        // binds every view and also attaches the click listener created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit; plain assignment suffices because that bit alone
                // already selects every block, including the only one that sets the click
                // listener.
                mDirtyFlags = 0x100L;
        }
        // Includes are invalidated too, because their values come from the same item and would
        // otherwise keep showing old data.
        containerArticleType.invalidateAll();
        containerAudioControls.invalidateAll();
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own pending bits are checked first under the lock, then each include
            // is asked in turn, and the first one with work makes the answer true.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemFullscreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(net.synevio.components.screens.models.TeaserItemFullscreen Item) {
        // Local id 1 routes the item's own change notifications to onChangeItem, which sets the
        // same 0x2 bit as below; a new item replaces the previous registration at that id.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in every mask of executeBindings, so a new item recomputes image, theme,
            // text, visibility and alpha, but not the click listener, which only 0x100 sets.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings for a later pass instead of binding inside this setter.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to each include so their observable registrations use the same lifecycle owner
        // as this binding.
        containerArticleType.setLifecycleOwner(lifecycleOwner);
        containerAudioControls.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local ids used at registration: 0 imageUrl flow, 1 item, 3
        // darkTheme, 6 alpha flow, and 2, 4, 5, 7 the included bindings; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemFullscreen) object, fieldId);
            case 2 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 3 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeContainerArticleType((net.synevio.components.databinding.PartArticleTypeBinding) object, fieldId);
            case 5 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 6 :
                return onChangeItemAlpha((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
            case 7 :
                return onChangeContainerAudioControls((net.synevio.components.databinding.PartAudioControlsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; any specific property id returns false, so no
     * rebind follows. Each handler below keeps this pattern with its own bit: 0x1 imageUrl, 0x2
     * item, 0x4 tag, 0x8 darkTheme, 0x10 article type, 0x20 action icon, 0x40 alpha, 0x80 audio
     * controls.
     */
    private boolean onChangeItemImageUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemFullscreen Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits from included bindings only mark this binding pending; the includes themselves are
     * executed at the end of every pass through executeBindingsOn.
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
    private boolean onChangeContainerArticleType(net.synevio.components.databinding.PartArticleTypeBinding ContainerArticleType, int fieldId) {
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
    /**
     * A new alpha emission arrives as a whole-object change and sets 0x40, which by itself selects
     * only the alpha computation and the setAlpha block.
     */
    private boolean onChangeItemAlpha(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ItemAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerAudioControls(net.synevio.components.databinding.PartAudioControlsBinding ContainerAudioControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a change arriving while views are
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults null, false, 0 and 0f are what gets applied when the item or a nested
        // object is null.
        java.lang.String itemImageUrlGetValue = null;
        boolean itemPodcast = false;
        boolean itemDarkTheme = false;
        net.synevio.components.screens.models.TeaserItemFullscreen item = mItem;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemImageUrl = null;
        int itemDarkThemeTitleColor = 0;
        java.lang.Float itemAlphaGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> itemAlpha = null;
        androidx.databinding.ObservableBoolean itemDarkTheme1 = null;
        android.graphics.drawable.Drawable itemDarkThemeBackground = null;
        java.util.ArrayList<net.synevio.components.network.model.news.Author> itemArticleAuthors = null;
        java.lang.String itemArticleAuthorsFrom = null;
        net.synevio.components.network.model.news.ArticleType itemArticleType = null;
        java.lang.String itemArticleTitle = null;
        net.synevio.components.network.model.news.ABaseArticle itemArticle = null;
        boolean itemArticleAuthorsEmpty = false;
        int itemPodcastVisibility = 0;
        int itemArticleAuthorsVisibility = 0;
        float itemAlphaValue = 0f;
        int itemHeight = 0;
        float itemRatio = 0f;

        // 0x14b is the union of the computation masks below (0x1, 0x2, 0x8, 0x40 and 0x100), so
        // nothing is read when only include bits are set.
        if ((dirtyFlags & 0x14bL) != 0) {


            // Example: if only the imageUrl flow emitted, dirtyFlags is 0x1, which matches 0x103
            // here and at the image setter further down but no other block.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                    }
                    // Re-registers local id 0 against the current item's flow so later emissions
                    // reach onChangeItemImageUrl.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);


                if (itemImageUrl != null) {
                    // read item.imageUrl.getValue()
                    itemImageUrlGetValue = itemImageUrl.getValue();
                }
            }

            // With no item or no darkTheme, itemDarkTheme stays false, giving the white
            // transparent overlay and the primary title color; true gives the blackgrey overlay
            // and color_fill_primary.
            if ((dirtyFlags & 0x10aL) != 0) {


                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme1 = item.getDarkTheme();
                    }
                    // Local id 3 lets a toggle of the ObservableBoolean reach
                    // onChangeItemDarkTheme.
                    updateRegistration(3, itemDarkTheme1);


                    if (itemDarkTheme1 != null) {
                        // read item.darkTheme.get()
                        itemDarkTheme = itemDarkTheme1.get();
                    }
                // These branch bits are set only in the local copy, never in mDirtyFlags.
                if((dirtyFlags & 0x10aL) != 0) {
                    if(itemDarkTheme) {
                            dirtyFlags |= 0x5000L;
                    }
                    else {
                            dirtyFlags |= 0x2800L;
                    }
                }

                    // read (item != null ? item.darkTheme.get() : false) ? viewTransparent.context.getDrawable(R.drawable.box_blackgrey_transparent_fill_no_border) : viewTransparent.context.getDrawable(R.drawable.box_white_transparent_fill_no_border)
                    itemDarkThemeBackground = !itemDarkTheme ? androidx.appcompat.content.res.AppCompatResources.getDrawable(viewTransparent.getContext(), R.drawable.box_white_transparent_fill_no_border) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(viewTransparent.getContext(), R.drawable.box_blackgrey_transparent_fill_no_border));
                    // read (item != null ? item.darkTheme.get() : false) ? @color/color_fill_primary : @color/primary
                    itemDarkThemeTitleColor = getColorFromResource(this.textViewTitle, itemDarkTheme ? R.color.color_fill_primary : R.color.primary);
            }

            // Podcast items hide the article type include with GONE, all others show it; height
            // and ratio come straight from the item and stay 0 when it is null.
            if ((dirtyFlags & 0x102L) != 0) {

                    if (item != null) {
                        // read item.podcast
                        itemPodcast = item.isPodcast();
                        // read item.article
                        itemArticle = item.getArticle();
                        // read item.height
                        itemHeight = item.getHeight();
                        // read item.ratio
                        itemRatio = item.getRatio();
                    }

                if((dirtyFlags & 0x102L) != 0) {
                    if(itemPodcast) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read podcast ? View.GONE : View.VISIBLE
                    itemPodcastVisibility = itemPodcast ? android.view.View.GONE : android.view.View.VISIBLE;


                    // A null article leaves type, authors and title null, so the title gets null
                    // text and the authors passed to TeaserHelper are null.
                    if (itemArticle != null) {
                        // read item.article.type
                        itemArticleType = itemArticle.getType();
                        // read item.article.authors
                        itemArticleAuthors = itemArticle.getAuthors();
                        // read item.article.title
                        itemArticleTitle = itemArticle.getTitle();
                    }

                    // read TeaserHelper.getAuthorsFrom(root.context, item.article.authors)
                    itemArticleAuthorsFrom = net.synevio.components.util.TeaserHelper.getAuthorsFrom(getRoot().getContext(), itemArticleAuthors);
                    // read android.text.TextUtils.isEmpty(TeaserHelper.getAuthors(root.context, item.article.authors, item.article.type))
                    itemArticleAuthorsEmpty = android.text.TextUtils.isEmpty(net.synevio.components.util.TeaserHelper.getAuthors(getRoot().getContext(), itemArticleAuthors, itemArticleType));
                // The author text comes from getAuthorsFrom while its visibility comes from
                // whether getAuthors is empty; the two are separate TeaserHelper calls.
                if((dirtyFlags & 0x102L) != 0) {
                    if(itemArticleAuthorsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read android.text.TextUtils.isEmpty(TeaserHelper.getAuthors(root.context, item.article.authors, item.article.type)) ? View.GONE : View.VISIBLE
                    itemArticleAuthorsVisibility = (itemArticleAuthorsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            // 0x142 covers a full refresh, a new item or a new alpha emission.
            if ((dirtyFlags & 0x142L) != 0) {


                    if (item != null) {
                        // read item.alpha
                        itemAlpha = item.getAlpha();
                    }
                    // Local id 6 ties alpha emissions to onChangeItemAlpha.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, itemAlpha);


                // A null flow or a null value ends up as 0f after safeUnbox, which makes the
                // container fully transparent.
                if (itemAlpha != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.alpha.getValue())
                    itemAlphaGetValue = itemAlpha.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.alpha.getValue())
                    itemAlphaValue = androidx.databinding.ViewDataBinding.safeUnbox(itemAlphaGetValue);
            }
        }
        // Only a full refresh or a new item pushes the item into the includes and updates sizes
        // and text; theme or flow changes alone skip this block.
        if ((dirtyFlags & 0x102L) != 0) {

            // The audio controls include receives the same item under two variables, audioItem and
            // item.
            this.actionIcon.setItem(item);
            this.containerArticleType.getRoot().setVisibility(itemPodcastVisibility);
            this.containerArticleType.setItem(item);
            this.containerAudioControls.setAudioItem(item);
            this.containerAudioControls.setItem(item);
            this.containerTag.setItem(item);
            this.imageViewTeaser.setRatio(itemRatio);
            // Height is applied to the root container through the ViewBindings adapter, while the
            // ratio goes to the RatioImageView.
            net.synevio.components.util.databinding.ViewBindings.setHeight(this.teaserContainer, itemHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAuthor, itemArticleAuthorsFrom);
            this.textViewAuthor.setVisibility(itemArticleAuthorsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        // The image is reloaded for a new item, a new imageUrl emission or a full refresh, and a
        // null URL is passed through as is.
        if ((dirtyFlags & 0x103L) != 0) {

            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrlGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // setAlpha exists only from API 11, so older builds keep the container's current
            // alpha.
            if(getBuildSdkInt() >= 11) {
                this.teaserContainer.setAlpha(itemAlphaValue);
            }
        }
        // Only 0x100 attaches the listener; a later setItem keeps the listener already attached,
        // which reads mItem at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.teaserContainer.setOnClickListener(mCallback104);
        }
        // Title color and overlay background are applied together from the same itemDarkTheme
        // value.
        if ((dirtyFlags & 0x10aL) != 0) {

            this.textViewTitle.setTextColor(itemDarkThemeTitleColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewTransparent, itemDarkThemeBackground);
        }
        // Includes run after this binding has pushed the item into them, so they bind with values
        // set in this same pass.
        executeBindingsOn(containerArticleType);
        executeBindingsOn(containerAudioControls);
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemFullscreen item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // With no item bound, the click is ignored; sourceId is not checked, as the container
        // listener with id 1 is the only callback created here.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            // What a click does is left entirely to the model.
            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
