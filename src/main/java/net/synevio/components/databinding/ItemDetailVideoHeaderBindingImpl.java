/*
 * Binds a DetailItemVideoHeader model to a video-header detail layout: the title, tag, intro,
 * author, publication time, image caption, a header image, a web view, a YouTube player with an
 * image overlay, and three included sub-layouts. Setters and observable callbacks only set bits in
 * a shared dirty mask and ask for a rebind. executeBindings later takes that mask, computes every
 * derived value the set bits call for, and pushes the results into the views. Click events come
 * back through _internalCallbackOnClick or OnClickListenerImpl and go to the model. invalidateAll
 * runs first in the constructor, so the first bind pass refreshes every view.
 */
package net.synevio.components.databinding;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.ImageViewBindings;
import de.renvivex.mvplib.util.ObservableString;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.Article;
import net.synevio.components.network.model.ArticleType;
import net.synevio.components.network.model.ContentElement;
import net.synevio.components.network.model.ContentType;
import net.synevio.components.network.model.Header;
import net.synevio.components.screens.models.DetailItemExternalContentHint;
import net.synevio.components.screens.models.DetailItemPlaceHolder;
import net.synevio.components.screens.models.DetailItemVideoHeader;
import net.synevio.components.util.DateHelper;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.WebViewBindings;
import net.synevio.components.util.databinding.YoutubeViewBindings;

/**
 * Implements the generated callback Listener so that the two numbered click callbacks created in
 * the constructor route to _internalCallbackOnClick with their source ids.
 */
public class ItemDetailVideoHeaderBindingImpl extends ItemDetailVideoHeaderBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 20 binding slots, which matches the count passed to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Slot 0, the root, includes the external content hint layout, and its binding lands in
        // slot 19.
        sIncludes.setIncludes(0, 
            new String[] {"item_detail_external_content_hint"},
            new int[] {19},
            new int[] {net.synevio.components.R.layout.item_detail_external_content_hint});
        // Slot 8, the video section frame, includes the play-button part at slot 17 and the
        // placeholder at slot 18, and these are the mboundView17 and mboundView18 fields.
        sIncludes.setIncludes(8, 
            new String[] {"part_teaser_type_play", "item_detail_placeholder"},
            new int[] {17, 18},
            new int[] {net.synevio.components.R.layout.part_teaser_type_play,
                net.synevio.components.R.layout.item_detail_placeholder});
        // Null means no views are mapped by id alone, so every view this class uses comes from a
        // numbered slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout imageFrame;
    /**
     * The root layout, header image and image frame have no field in the base class, so this class
     * keeps its own references to them and fills them from slots 0, 10 and 11.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final net.synevio.components.util.views.RatioImageView headerImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Both callbacks are created once in the constructor and attached only on a full invalidation
     * (flag 0x800), so they survive every later rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * The header-image click listener is created lazily and then reused, and each item-level bind
     * pass only swaps the model it forwards to.
     */
    @Nullable
    private OnClickListenerImpl mItemOpenHeaderImageAndroidViewViewOnClickListener;
    // binding from include views.
    @NonNull
    private final net.synevio.components.databinding.PartTeaserTypePlayBinding mboundView17;
    // binding from include views.
    @NonNull
    private final net.synevio.components.databinding.ItemDetailPlaceholderBinding mboundView18;
    /**
     * Bits 0x1 to 0x400 each mark one observed source as changed, in the same order as the
     * localFieldId cases in onFieldChange, and 0x800 means everything is invalid. The starting
     * value of -1 marks all bits until invalidateAll in the constructor replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into the 20 slot objects and then hands them to the private
     * constructor.
     */
    public ItemDetailVideoHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array in the index order set by the static block and assigns each typed view
     * from its slot.
     */
    private ItemDetailVideoHeaderBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingObjects) {
        // The 11 is the number of observable local fields this binding can register, which are ids
        // 0 to 10 as dispatched in onFieldChange.
        super(bindings, root, 11
            , (androidx.constraintlayout.widget.Group) bindingObjects[4]
            , (net.synevio.components.util.views.CustomTextView) bindingObjects[5]
            , (android.widget.ImageView) bindingObjects[14]
            , (net.synevio.components.util.views.CustomTextView) bindingObjects[15]
            , (net.synevio.components.databinding.ItemDetailExternalContentHintBinding) bindingObjects[19]
            , (android.widget.ImageView) bindingObjects[1]
            , (net.synevio.components.util.views.CustomTextView) bindingObjects[2]
            , (net.synevio.components.util.views.CustomTextView) bindingObjects[3]
            , (net.synevio.components.util.views.CustomTextView) bindingObjects[6]
            , (net.synevio.components.util.views.CustomTextView) bindingObjects[16]
            , (net.synevio.components.util.views.CustomTextView) bindingObjects[7]
            , (android.widget.FrameLayout) bindingObjects[8]
            , (net.synevio.components.util.views.RatioWebView) bindingObjects[9]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindingObjects[12]
            , (android.widget.ImageView) bindingObjects[13]
            );
        // Clearing the tags removes the layout markers that slot mapping relied on, so the views
        // no longer carry binding tags.
        this.authorGroup.setTag(null);
        this.authorLabelTextView.setTag(null);
        this.captionImageView.setTag(null);
        this.captionTextView.setTag(null);
        // Registers the included binding as a child, so that its pending state and lifecycle are
        // handled together with this binding.
        setContainedBinding(this.externalContentHint);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[0];
        this.rootLayout.setTag(null);
        this.headerImage = (net.synevio.components.util.views.RatioImageView) bindingObjects[10];
        this.headerImage.setTag(null);
        this.imageFrame = (android.widget.FrameLayout) bindingObjects[11];
        this.imageFrame.setTag(null);
        // The two included layouts are also registered as child bindings. Their roots are later
        // shown or hidden by this class, while their own variables are set through their setters.
        this.mboundView17 = (net.synevio.components.databinding.PartTeaserTypePlayBinding) bindingObjects[17];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (net.synevio.components.databinding.ItemDetailPlaceholderBinding) bindingObjects[18];
        setContainedBinding(this.mboundView18);
        this.plusIcon.setTag(null);
        this.tagTextView.setTag(null);
        this.teaserTitle.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewIntro.setTag(null);
        this.timeTextView.setTag(null);
        this.videoSection.setTag(null);
        this.webView.setTag(null);
        this.youtubePlayer.setTag(null);
        this.youtubePlayerOverlay.setTag(null);
        // Tags the root with this binding so that the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback10 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        // Source id 1 plays the video and id 2 toggles the caption, as dispatched in
        // _internalCallbackOnClick.
        mCallback9 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty at once, so the first executeBindings pass fills every view and
        // attaches the click callbacks.
        invalidateAll();
    }

    /**
     * Sets only the 0x800 bit, because each mask tested in executeBindings includes 0x800, so that
     * one bit forces every branch to run. The included bindings are invalidated too, so that they
     * also rebind in full.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        externalContentHint.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own mask first, then each included binding in turn, and returns true as soon as
     * any of them has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (externalContentHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the item variable id. Any other id returns false without changing state, so
     * callers can tell that this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemVideoHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model, marks the item bit 0x2 and schedules a rebind. Passing null is allowed,
     * and executeBindings then falls back to empty, false or zero for every value.
     */
    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemVideoHeader Item) {
        // Registers the new item as local field 1 and drops the observer on the previous one, so
        // that changes to the old model no longer cause rebinds here.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to each included binding, so that they stay in step with
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        externalContentHint.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable to its handler by the local field id it was
     * registered under. Ids outside 0 to 10 are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemVideoHeader) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemHtml((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 4 :
                return onChangeItemShowVideoOverlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemImageRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeItemCaptionAnimation((androidx.databinding.ObservableFloat) object, fieldId);
            case 7 :
                return onChangeExternalContentHint((net.synevio.components.databinding.ItemDetailExternalContentHintBinding) object, fieldId);
            case 8 :
                return onChangeItemHtmlRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 9 :
                return onChangeItemPlaceHolderItem((net.synevio.components.screens.models.DetailItemPlaceHolder) object, fieldId);
            case 10 :
                return onChangeItemExternalHintItem((net.synevio.components.screens.models.DetailItemExternalContentHint) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, which is what ObservableField-style setters send.
     * A change notice for one named property returns false and sets no bit, so that kind of change
     * does not trigger a rebind here.
     */
    private boolean onChangeItemImageUrl(de.renvivex.mvplib.util.ObservableString ItemImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemVideoHeader Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHtml(de.renvivex.mvplib.util.ObservableString ItemHtml, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowVideoOverlay(androidx.databinding.ObservableBoolean ItemShowVideoOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageRatio(androidx.databinding.ObservableFloat ItemImageRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCaptionAnimation(androidx.databinding.ObservableFloat ItemCaptionAnimation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExternalContentHint(net.synevio.components.databinding.ItemDetailExternalContentHintBinding ExternalContentHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHtmlRatio(androidx.databinding.ObservableFloat ItemHtmlRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPlaceHolderItem(net.synevio.components.screens.models.DetailItemPlaceHolder ItemPlaceHolderItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemExternalHintItem(net.synevio.components.screens.models.DetailItemExternalContentHint ItemExternalHintItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass. It copies the dirty mask and clears it under the lock, derives the
     * values the set bits ask for, widens the local mask with branch bits for conditions it has
     * already settled, and then writes to each view group only when that group's mask matches.
     */
    @Override
    protected void executeBindings() {
        // Working on a local copy means any change that arrives during this pass sets fresh bits
        // in mDirtyFlags, and that causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailItemVideoHeader item = mItem;
        float captionRotation = 0.0F;
        ContentElement content;
        Article article;
        boolean showFazPlusIcon;
        boolean hasPublishedDate;
        DetailItemExternalContentHint externalHintItem;
        int captionVisibility;
        String publishedDate;
        int titleColor;
        int imageFrameVisibility;
        int authorColor;
        Header header;
        int externalHintVisibility;
        String videoId;
        int placeHolderVisibility;
        DetailItemPlaceHolder placeHolderItem;
        int authorVisibility;
        boolean overlayShown;
        int timeColor;
        OnClickListenerImpl openHeaderImageListener;
        boolean videoIdEmpty;
        float imageRatio;
        boolean showExternalContentPlaceHolder;
        int authorLabelColor;
        boolean hasImageUrl;
        String tag;
        int introColor;
        SpannableStringBuilder imageCaption;
        String authorLabel;
        boolean hasHtml;
        String html;
        float htmlRatio;
        String introduction;
        int tagColor;
        String title;
        String authorString;
        String imageUrl;
        int overlayVisibility;
        // 0xf7f covers every source bit except 0x80. A pass triggered only by the external content
        // hint binding therefore skips all derivation and only re-executes the included bindings
        // at the end.
        if ((dirtyFlags & 0xf7fL) != 0L) {
            // 0x803 is the image URL bit, the item bit or a full invalidation, so a new item also
            // re-reads and re-registers its image URL observable.
            long imageUrlDirty = dirtyFlags & 0x803L;
            if (imageUrlDirty != 0L) {
                ObservableString itemImageUrl = item != null ? item.getImageUrl() : null;
                updateRegistration(0, itemImageUrl);
                imageUrl = itemImageUrl != null ? itemImageUrl.get() : null;
                // TextUtils.isEmpty treats both null and "" as empty, so a null item, a null
                // observable or an empty string all give hasImageUrl false. Bit 0x800000000
                // records the true case so that later steps can check it.
                hasImageUrl = !TextUtils.isEmpty(imageUrl);
                if (imageUrlDirty != 0L) {
                    if (hasImageUrl) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                imageUrl = null;
                hasImageUrl = false;
            }
            // Text colours depend on the item or its dark-theme flag (0x806). A missing item or
            // flag counts as light theme, because the boolean falls back to false.
            long darkThemeDirty = dirtyFlags & 0x806L;
            if (darkThemeDirty != 0L) {
                ObservableBoolean itemDarkTheme = item != null ? item.getDarkTheme() : null;
                updateRegistration(2, itemDarkTheme);
                boolean darkTheme = itemDarkTheme != null ? itemDarkTheme.get() : false;
                if (darkThemeDirty != 0L) {
                    if (darkTheme) {
                        dirtyFlags |= 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x800000L | 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x400000L | 0x1000000L;
                    }
                }
                // Each colour is resolved through the target view's context, so the result follows
                // that view's resources for the chosen colour id.
                titleColor = getColorFromResource(teaserTitle,
                        darkTheme ? R.color.color_fill_permanent_white : R.color.primary);
                timeColor = getColorFromResource(timeTextView,
                        darkTheme ? R.color.date_time_nightmode : R.color.s05);
                authorLabelColor = getColorFromResource(authorLabelTextView,
                        darkTheme ? R.color.color_fill_primary : R.color.primary);
                introColor = getColorFromResource(textViewIntro,
                        darkTheme ? R.color.color_fill_permanent_white : R.color.color_fill_permanent_dark_2);
                tagColor = getColorFromResource(tagTextView,
                        darkTheme ? R.color.color_fill_grey_1 : R.color.color_fill_grey_2);
                authorColor = getColorFromResource(textViewAuthor,
                        darkTheme ? R.color.color_fill_primary : R.color.primary);
            } else {
                tagColor = 0;
                authorColor = 0;
                introColor = 0;
                authorLabelColor = 0;
                titleColor = 0;
                timeColor = 0;
            }
            // The HTML string and its ratio are read together whenever either one or the item
            // changes (0x90a), since the web view content setter needs both.
            if ((dirtyFlags & 0x90aL) != 0L) {
                ObservableString itemHtml;
                ObservableFloat itemHtmlRatio;
                if (item != null) {
                    itemHtml = item.getHtml();
                    itemHtmlRatio = item.getHtmlRatio();
                } else {
                    itemHtml = null;
                    itemHtmlRatio = null;
                }
                updateRegistration(3, itemHtml);
                updateRegistration(8, itemHtmlRatio);
                html = itemHtml != null ? itemHtml.get() : null;
                htmlRatio = itemHtmlRatio != null ? itemHtmlRatio.get() : 0.0F;
                // hasHtml depends only on the HTML string or the item (0x80a). A change to the
                // ratio alone leaves hasHtml false, but the web view visibility is also gated by
                // 0x80a, so that visibility is not rewritten.
                long htmlDirty = dirtyFlags & 0x80aL;
                if (htmlDirty != 0L) {
                    hasHtml = !TextUtils.isEmpty(html);
                    if (htmlDirty != 0L) {
                        if (hasHtml) {
                            dirtyFlags |= 0x2000000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000000L;
                        }
                    }
                } else {
                    hasHtml = false;
                }
            } else {
                html = null;
                htmlRatio = 0.0F;
                hasHtml = false;
            }
            // The overlay flag and the article are both read under 0x812, so a change to the
            // overlay flag alone also recomputes the video id used for the player's visibility.
            long overlayDirty = dirtyFlags & 0x812L;
            long updatedAt;
            long publishedAt;
            if (overlayDirty != 0L) {
                ObservableBoolean itemShowVideoOverlay;
                if (item != null) {
                    itemShowVideoOverlay = item.getShowVideoOverlay();
                    article = item.getArticle();
                } else {
                    article = null;
                    itemShowVideoOverlay = null;
                }
                updateRegistration(4, itemShowVideoOverlay);
                overlayShown = itemShowVideoOverlay != null ? itemShowVideoOverlay.get() : false;
                if (overlayDirty != 0L) {
                    dirtyFlags |= overlayShown ? 0x20000000L : 0x10000000L;
                }
                header = article != null ? article.getHeader() : null;
                // This visibility comes from the model's overlay flag alone. It is captured before
                // the empty-video-id rule below can force overlayShown to true.
                overlayVisibility = overlayShown ? View.VISIBLE : View.GONE;
                content = header != null ? header.getContent() : null;
                videoId = content != null ? content.getVideoId() : null;
                // The video id comes from article to header to content, and a null at any step
                // gives a null id, which counts as empty.
                videoIdEmpty = TextUtils.isEmpty(videoId);
                if ((dirtyFlags & 0x812L) != 0L) {
                    dirtyFlags |= videoIdEmpty ? 0x20000000000L : 0x10000000000L;
                }
                // Article text fields, the publication times and the author label are read only
                // when the item changes (0x802). Their view setters use the same mask, so an
                // overlay-only pass never writes the null placeholders from this branch.
                long articleDirty = dirtyFlags & 0x802L;
                if (articleDirty != 0L) {
                    ArticleType type;
                    if (article != null) {
                        type = article.getType();
                        title = article.getTitle();
                        tag = article.getTag();
                        updatedAt = article.getUpdatedAt();
                        introduction = article.getIntroduction();
                        publishedAt = article.getPublishedAt();
                    } else {
                        type = null;
                        title = null;
                        tag = null;
                        updatedAt = 0L;
                        introduction = null;
                        publishedAt = 0L;
                    }
                    // The caption text is built by TeaserHelper from the article and the root
                    // view's context, and it is read on every item-level pass, including when the
                    // article is null.
                    imageCaption = TeaserHelper.getImageCaption(getRoot().getContext(), article);
                    // A commentary article switches the author label to the comment-by string, and
                    // every other type, including a null type, uses the plain by-author string.
                    boolean commentary = type == ArticleType.COMMENTARY;
                    if (articleDirty != 0L) {
                        dirtyFlags |= commentary ? 0x8000000000000L : 0x4000000000000L;
                    }
                    Resources resources = authorLabelTextView.getResources();
                    authorLabel = resources.getString(commentary ? R.string.article_comment_by_author : R.string.article_by);
                } else {
                    authorLabel = null;
                    imageCaption = null;
                    title = null;
                    tag = null;
                    updatedAt = 0L;
                    introduction = null;
                    publishedAt = 0L;
                }
            } else {
                authorLabel = null;
                overlayShown = false;
                imageCaption = null;
                header = null;
                overlayVisibility = 0;
                content = null;
                videoId = null;
                videoIdEmpty = false;
                title = null;
                tag = null;
                updatedAt = 0L;
                introduction = null;
                publishedAt = 0L;
                article = null;
            }
            // The image ratio has its own bit (0x20), so it can change the header image ratio
            // without any item-level work.
            if ((dirtyFlags & 0x822L) != 0L) {
                ObservableFloat itemImageRatio = item != null ? item.getImageRatio() : null;
                updateRegistration(5, itemImageRatio);
                imageRatio = itemImageRatio != null ? itemImageRatio.get() : 0.0F;
            } else {
                imageRatio = 0.0F;
            }
            // This block has to run after the article block, because getPublishedDate uses the
            // publishedAt and updatedAt values read there.
            long itemDirty = dirtyFlags & 0x802L;
            if (itemDirty != 0L) {
                boolean captionHidden;
                DateHelper dateHelper;
                boolean showExternalContentHint;
                if (item != null) {
                    showExternalContentPlaceHolder = item.getShowExternalContentPlaceHolder();
                    showExternalContentHint = item.getShowExternalContentHint();
                    // The reused listener is rebound to the current item. Its setValue returns
                    // null for a null item, so the header image then gets no click listener.
                    if (mItemOpenHeaderImageAndroidViewViewOnClickListener == null) {
                        mItemOpenHeaderImageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    openHeaderImageListener = mItemOpenHeaderImageAndroidViewViewOnClickListener.setValue(item);
                    showFazPlusIcon = item.getShowFazPlusIcon();
                    dateHelper = item.getDateHelper();
                    captionHidden = item.isCaptionHidden();
                    authorString = item.getAuthorString();
                } else {
                    dateHelper = null;
                    openHeaderImageListener = null;
                    showExternalContentPlaceHolder = false;
                    showExternalContentHint = false;
                    showFazPlusIcon = false;
                    captionHidden = false;
                    authorString = null;
                }
                if (itemDirty != 0L) {
                    if (showExternalContentPlaceHolder) {
                        dirtyFlags = dirtyFlags | 0x2000000000L | 0x8000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000000L | 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x802L) != 0L) {
                    dirtyFlags |= showExternalContentHint ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x802L) != 0L) {
                    if (showFazPlusIcon) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0x802L) != 0L) {
                    dirtyFlags |= captionHidden ? 0x200000000L : 0x100000000L;
                }
                // The external-content placeholder and the image frame are mutually exclusive. For
                // example, showExternalContentPlaceHolder true hides the frame and shows the
                // placeholder root, and false does the reverse.
                imageFrameVisibility = showExternalContentPlaceHolder ? View.GONE : View.VISIBLE;
                placeHolderVisibility = showExternalContentPlaceHolder ? View.VISIBLE : View.GONE;
                externalHintVisibility = showExternalContentHint ? View.VISIBLE : View.GONE;
                captionVisibility = captionHidden ? View.GONE : View.VISIBLE;
                boolean authorEmpty = TextUtils.isEmpty(authorString);
                if ((dirtyFlags & 0x802L) != 0L) {
                    dirtyFlags |= authorEmpty ? 0x800000000000L : 0x400000000000L;
                }
                // With a null item there is no DateHelper, so publishedDate is null,
                // hasPublishedDate is false and the time view is hidden.
                publishedDate = dateHelper != null ? dateHelper.getPublishedDate(publishedAt, updatedAt) : null;
                authorVisibility = authorEmpty ? View.GONE : View.VISIBLE;
                hasPublishedDate = !TextUtils.isEmpty(publishedDate);
            } else {
                authorVisibility = 0;
                hasPublishedDate = false;
                imageFrameVisibility = 0;
                publishedDate = null;
                openHeaderImageListener = null;
                showExternalContentPlaceHolder = false;
                externalHintVisibility = 0;
                showFazPlusIcon = false;
                captionVisibility = 0;
                authorString = null;
                placeHolderVisibility = 0;
            }
            // The rotation is the animation progress times 180 plus 180. Progress 0 gives 180, 0.5
            // gives 270 and 1 gives 360 degrees, and a missing observable counts as 0, which gives
            // 180.
            if ((dirtyFlags & 0x842L) != 0L) {
                ObservableFloat captionAnimation = item != null ? item.getCaptionAnimation() : null;
                updateRegistration(6, captionAnimation);
                if (captionAnimation != null) {
                    captionRotation = captionAnimation.get();
                }
                // the caption toggle is rotated by the animation progress
                captionRotation = captionRotation * 180.0F + 180.0F;
            }
            // The placeholder and the external hint models are registered as local fields 9 and
            // 10, so changes inside them reach this binding and get passed on to the included
            // layouts.
            if ((dirtyFlags & 0xa02L) != 0L) {
                placeHolderItem = item != null ? item.getPlaceHolderItem() : null;
                updateRegistration(9, placeHolderItem);
            } else {
                placeHolderItem = null;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                externalHintItem = item != null ? item.getExternalHintItem() : null;
                updateRegistration(10, externalHintItem);
            } else {
                externalHintItem = null;
            }
        } else {
            // When only the external content hint binding changed, every derived value keeps a
            // neutral default. All view writes below are gated by masks this pass does not hit.
            authorVisibility = 0;
            captionVisibility = 0;
            authorLabel = null;
            tag = null;
            imageCaption = null;
            hasImageUrl = false;
            title = null;
            imageFrameVisibility = 0;
            openHeaderImageListener = null;
            authorString = null;
            externalHintVisibility = 0;
            placeHolderVisibility = 0;
            html = null;
            placeHolderItem = null;
            htmlRatio = 0.0F;
            header = null;
            content = null;
            overlayVisibility = 0;
            imageRatio = 0.0F;
            imageUrl = null;
            captionRotation = 0.0F;
            timeColor = 0;
            introColor = 0;
            authorColor = 0;
            titleColor = 0;
            tagColor = 0;
            overlayShown = false;
            hasPublishedDate = false;
            article = null;
            hasHtml = false;
            videoIdEmpty = false;
            authorLabelColor = 0;
            showExternalContentPlaceHolder = false;
            videoId = null;
            showFazPlusIcon = false;
            publishedDate = null;
            introduction = null;
            externalHintItem = null;
        }
        boolean showPlusIcon;
        ContentType contentType;
        boolean notExternalVideo;
        // This step runs only if the branch bits show showFazPlusIcon is true or the image URL is
        // non-empty, and only those cases need to look into the article again.
        if ((dirtyFlags & 0x200800000000L) != 0L) {
            if (item != null) {
                article = item.getArticle();
            }
            // The plus icon needs both the item flag and the article's isFazPlusArticle. With
            // either one false or the article null, it stays hidden.
            showPlusIcon = ((dirtyFlags & 0x200000000000L) != 0L && article != null) ? article.isFazPlusArticle() : false;
            // Any content type except EXTERNAL_VIDEO, including a null type, sets notExternalVideo
            // to true. This is worked out only when an image URL is present.
            if ((dirtyFlags & 0x800000000L) != 0L) {
                if (article != null) {
                    header = article.getHeader();
                }
                if (header != null) {
                    content = header.getContent();
                }
                contentType = content != null ? content.getType() : null;
                notExternalVideo = contentType != ContentType.EXTERNAL_VIDEO;
            } else {
                notExternalVideo = false;
                contentType = null;
            }
        } else {
            notExternalVideo = false;
            contentType = null;
            showPlusIcon = false;
        }
        boolean noPlaceHolder;
        // Bit 0x2000000000000 means hasHtml is true, and only then does the placeholder state
        // matter for whether the web view shows.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (item != null) {
                showExternalContentPlaceHolder = item.getShowExternalContentPlaceHolder();
            }
            if ((dirtyFlags & 0x802L) != 0L) {
                if (showExternalContentPlaceHolder) {
                    dirtyFlags = dirtyFlags | 0x2000000000L | 0x8000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000000000L | 0x4000000000L;
                }
            }
            noPlaceHolder = !showExternalContentPlaceHolder;
        } else {
            noPlaceHolder = false;
        }
        // An empty video id forces overlayShown to true, which hides the YouTube player. The
        // overlay views still use the earlier overlayVisibility, so an empty id with the model
        // flag false hides the player and the overlay together.
        long overlayDirty = dirtyFlags & 0x812L;
        int youtubeVisibility;
        if (overlayDirty != 0L) {
            if (videoIdEmpty) {
                overlayShown = true;
            }
            if (overlayDirty != 0L) {
                dirtyFlags |= overlayShown ? 0x200000L : 0x100000L;
            }
            youtubeVisibility = overlayShown ? View.GONE : View.VISIBLE;
        } else {
            youtubeVisibility = 0;
        }
        long imageUrlDirty = dirtyFlags & 0x803L;
        // Without an image URL, notExternalVideo is forced to false, and that in turn hides the
        // header image further down.
        if (imageUrlDirty != 0L) {
            if (!hasImageUrl) {
                notExternalVideo = false;
            }
            if (imageUrlDirty != 0L) {
                if (notExternalVideo) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        } else {
            notExternalVideo = false;
        }
        // Drops the plus icon unless this pass is item-level and the item asks for it, so a value
        // computed from a stale branch bit never shows.
        if ((dirtyFlags & 0x802L) == 0L || !showFazPlusIcon) {
            showPlusIcon = false;
        }
        boolean showWebView;
        // The web view shows only when the HTML is non-empty and no external-content placeholder
        // is showing. For example, a non-empty html with the placeholder on gives false.
        if ((dirtyFlags & 0x80aL) != 0L && hasHtml) {
            showWebView = noPlaceHolder;
        } else {
            showWebView = false;
        }
        boolean notHtmlVideo;
        // The content type is re-read only when an image URL exists and the type is not
        // EXTERNAL_VIDEO. If the content is null, the contentType found earlier is compared
        // instead.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (item != null) {
                article = item.getArticle();
            }
            if (article != null) {
                header = article.getHeader();
            }
            if (header != null) {
                content = header.getContent();
            }
            notHtmlVideo = (content != null ? content.getType() : contentType) != ContentType.HTML_VIDEO;
        } else {
            notHtmlVideo = false;
        }
        long imageTypeDirty = dirtyFlags & 0x803L;
        if (imageTypeDirty != 0L) {
            // notHtmlVideo ends up true only if the image URL is non-empty and the type is neither
            // EXTERNAL_VIDEO nor HTML_VIDEO.
            if (!notExternalVideo) {
                notHtmlVideo = false;
            }
            if (imageTypeDirty != 0L) {
                dirtyFlags |= notHtmlVideo ? 0x80000000000L : 0x40000000000L;
            }
        } else {
            notHtmlVideo = false;
        }
        // Reuses noPlaceHolder for the header image. This is safe only because showWebView was
        // already taken from it above.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            if (item != null) {
                showExternalContentPlaceHolder = item.getShowExternalContentPlaceHolder();
            }
            if ((dirtyFlags & 0x802L) != 0L) {
                if (showExternalContentPlaceHolder) {
                    dirtyFlags = dirtyFlags | 0x2000000000L | 0x8000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000000000L | 0x4000000000L;
                }
            }
            noPlaceHolder = !showExternalContentPlaceHolder;
        }
        long headerImageDirty = dirtyFlags & 0x803L;
        // The header image shows only for a non-empty URL, a content type that is neither
        // EXTERNAL_VIDEO nor HTML_VIDEO, and no placeholder. For example, a URL with HTML_VIDEO
        // content hides the image, but the URL is still loaded into both image views.
        if (headerImageDirty == 0L || !notHtmlVideo) {
            noPlaceHolder = false;
        }
        // Item-level writes cover text, visibility, the header-image click listener and the
        // YouTube video id, and they run on any item change or full invalidation.
        if ((dirtyFlags & 0x802L) != 0L) {
            authorGroup.setVisibility(authorVisibility);
            authorLabelTextView.setText(authorLabel);
            captionImageView.setVisibility(captionVisibility);
            TextViewBindingAdapter.setText(captionTextView, imageCaption);
            externalContentHint.getRoot().setVisibility(externalHintVisibility);
            // A null listener here, which is what a null item gives, makes the header image not
            // respond to clicks.
            headerImage.setOnClickListener(openHeaderImageListener);
            imageFrame.setVisibility(imageFrameVisibility);
            mboundView18.getRoot().setVisibility(placeHolderVisibility);
            plusIcon.setVisibility(BindingConversions.convertBooleanToVisibility(showPlusIcon));
            TextViewBindingAdapter.setText(tagTextView, tag);
            TextViewBindingAdapter.setText(teaserTitle, title);
            TextViewBindingAdapter.setText(textViewAuthor, authorString);
            textViewAuthor.setVisibility(authorVisibility);
            TextViewBindingAdapter.setText(textViewIntro, introduction);
            TextViewBindingAdapter.setText(timeTextView, publishedDate);
            timeTextView.setVisibility(BindingConversions.convertBooleanToVisibility(hasPublishedDate));
            // The video id is passed on every item-level pass, even when it is null or empty. In
            // that case the player itself is hidden through youtubeVisibility.
            YoutubeViewBindings.setVideoId(youtubePlayer, videoId, null);
        }
        // Colours are written only when the item or its dark-theme flag changed, so a text update
        // alone keeps the colours already set.
        if ((dirtyFlags & 0x806L) != 0L) {
            authorLabelTextView.setTextColor(authorLabelColor);
            tagTextView.setTextColor(tagColor);
            teaserTitle.setTextColor(titleColor);
            textViewAuthor.setTextColor(authorColor);
            textViewIntro.setTextColor(introColor);
            timeTextView.setTextColor(timeColor);
        }
        // The click callbacks are attached only on a full invalidation, because they never change
        // after construction.
        if ((dirtyFlags & 0x800L) != 0L) {
            captionImageView.setOnClickListener(mCallback10);
            mboundView17.setOnClick(mCallback9);
        }
        // View.setRotation is only available from API level 11, so on older builds the caption
        // toggle is not rotated.
        if ((dirtyFlags & 0x842L) != 0L && getBuildSdkInt() >= 11) {
            captionImageView.setRotation(captionRotation);
        }
        // Passes the external hint model to the included binding, which applies it when it runs at
        // the end of this pass.
        if ((dirtyFlags & 0xc02L) != 0L) {
            externalContentHint.setItem(externalHintItem);
        }
        // The image URL goes to both the header image and the player overlay, so the overlay shows
        // the same picture as the header.
        if (headerImageDirty != 0L) {
            headerImage.setVisibility(BindingConversions.convertBooleanToVisibility(noPlaceHolder));
            ImageViewBindings.setImageWithUrlString(headerImage, imageUrl, null);
            ImageViewBindings.setImageWithUrlString(youtubePlayerOverlay, imageUrl, null);
        }
        // A missing ratio observable or a null item sends a ratio of 0 to the header image.
        if ((dirtyFlags & 0x822L) != 0L) {
            headerImage.setRatio(imageRatio);
        }
        // The play-button part and the overlay image share one visibility, and the player is
        // switched the opposite way unless the video id is empty.
        if ((dirtyFlags & 0x812L) != 0L) {
            mboundView17.getRoot().setVisibility(overlayVisibility);
            youtubePlayer.setVisibility(youtubeVisibility);
            youtubePlayerOverlay.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0xa02L) != 0L) {
            mboundView18.setItem(placeHolderItem);
        }
        // Visibility is written only under 0x80a, the same mask used to compute hasHtml, so the
        // two stay consistent.
        if ((dirtyFlags & 0x80aL) != 0L) {
            webView.setVisibility(BindingConversions.convertBooleanToVisibility(showWebView));
        }
        // Content is updated whenever the HTML, its ratio or the item changes. The ratio is boxed
        // because the binding adapter takes a Float.
        if ((dirtyFlags & 0x90aL) != 0L) {
            WebViewBindings.setContent(webView, Float.valueOf(htmlRatio), html, null, null);
        }
        // The included bindings run last, so that the variables and visibility set above take
        // effect in this same pass.
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(externalContentHint);
    }

    /**
     * Handles the two numbered click callbacks. With no item bound, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // The play-button part asks the model to play its video in this layout's YouTube
            // player view.
            case 1: {
                DetailItemVideoHeader item = mItem;
                if (item != null) {
                    item.playVideo(youtubePlayer);
                }
                break;
            }
            // The caption toggle passes the clicked view to the model, which owns the caption's
            // shown or hidden state. The rotation then follows through the caption animation
            // observable.
            case 2: {
                DetailItemVideoHeader item = mItem;
                if (item != null) {
                    item.toggleCaption(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Forwards header image clicks to openHeaderImage on the model it currently holds, so one
     * instance can serve whichever item was bound most recently.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private DetailItemVideoHeader value;
        /**
         * Returns null instead of this when the value is null. Callers then set no listener, so
         * onClick is not reached through this path with a null model.
         */
        public OnClickListenerImpl setValue(DetailItemVideoHeader value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.openHeaderImage(arg0);
        }
    }
}
