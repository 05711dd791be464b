/*
 * Keeps one video list item's views in step with a DetailItemYoutubeVideo model and its observable
 * fields: a player, two image views, a tag, a title, a source line and a blur overlay. Setting the
 * item or changing a watched observable sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and recomputes only the values
 * whose bits are set. Clicks on one image view go back through _internalCallbackOnClick to the
 * current item, which plays the video in the player.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Bits 0x1 to 0x20 in mDirtyFlags stand for the item and its local fields 0 to 5 (DarkTheme,
 * ShowVideoOverlay, Article, ArticleBlocked, Element). Bit 0x40 is the full refresh set by
 * invalidateAll. Higher bits are only used inside executeBindings to record which branch of each
 * condition was taken.
 */
public class ItemYoutubeVideoBindingImpl extends ItemYoutubeVideoBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts and no views picked out by id, so
     * mapBindings finds every view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView6;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback35;

    /**
     * mapBindings is asked for 8 slots, indices 0 to 7, which the private constructor casts to the
     * root FrameLayout, the player, two image views, tag, title, source text and blur view.
     */
    public ItemYoutubeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemYoutubeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the count of local field ids, matching ids 0 to 5 that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[7]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[1]
            );
        // Clears the tags that mapBindings read to find each view, so later code does not mistake
        // them for unbound views.
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (net.synevio.components.util.views.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        this.youtubePlayer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Must run last, after every view field and mCallback35 are set, since the first
        // executeBindings reads all of them.
        invalidateAll();
    }

    /**
     * Setting the flags to exactly 0x40 instead of OR-ing drops any partial bits, because 0x40
     * passes every mask in executeBindings and forces a full recompute.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any bit left in mDirtyFlags, including the 0x40 refresh bit, counts as pending until
     * executeBindings clears the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted; any other id returns false so the caller knows this binding has no
     * such variable. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemYoutubeVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemYoutubeVideo Item) {
        // Registers the new item under local id 0, which moves the change listener off any earlier
        // item, before mItem is replaced.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone reaches every mask in executeBindings, so a new item recomputes all
            // derived values except the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The local id chooses the handler, and each handler maps a whole-object change to its own
     * dirty bit. Returning true asks the base class to schedule a rebind; unknown ids return false
     * and cause nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemYoutubeVideo) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemShowVideoOverlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemArticle((androidx.databinding.ObservableField<net.synevio.components.network.model.Article>) object, fieldId);
            case 4 :
                return onChangeItemArticleBlocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemElement((androidx.databinding.ObservableField<net.synevio.components.network.model.ContentElement>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole object changed, marks the item dirty. Changes announced
     * under a single property id are ignored here.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemYoutubeVideo Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other handlers, a DarkTheme change sets bit 0x2, so the next pass reruns only the
     * colour block under mask 0x43.
     */
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowVideoOverlay(androidx.databinding.ObservableBoolean ItemShowVideoOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemArticle(androidx.databinding.ObservableField<net.synevio.components.network.model.Article> ItemArticle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemArticleBlocked(androidx.databinding.ObservableBoolean ItemArticleBlocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemElement(androidx.databinding.ObservableField<net.synevio.components.network.model.ContentElement> ItemElement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mItem's dirty bits under the lock, then works on the local copy so changes
     * that arrive during binding set fresh bits for the next pass. Each value is computed inside a
     * block guarded by the mask of the bits it depends on, and the views are written in a second
     * group of blocks under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local so one pass uses a single model even if setItem runs
        // meanwhile.
        net.synevio.components.screens.models.DetailItemYoutubeVideo item = mItem;
        java.lang.String itemArticleTag = null;
        java.lang.String itemArticleTitle = null;
        int tvTagAndroidBackgroundColormBindingUtilsPickBackgroundDarkDaymodeDrawableColorVideo_item_background_nightmodeColorVideo_item_background_daymode = 0;
        java.lang.String StringFormatItemElementSourceMboundView6AndroidStringArticle_video_source = null;
        int tvTitleVisibilityItemArticleTitleIsEmptyEightVISIBLE = 0;
        boolean itemArticleBlockedValueItemElementIsBlurred = false;
        int blurViewAndroidBackgroundColorDaynightmodeColorBlur_overlay_color_nightmodeColorBlur_overlay_color = 0;
        int tvTitleAndroidBackgroundColormBindingUtilsPickBackgroundDarkDaymodeDrawableColorVideo_item_background_nightmodeColorVideo_item_background_daymode = 0;
        int blurRootViewAndroidBackgroundColorDaynightmodeColorH01ColorWindow_background_nightmode = 0;
        androidx.databinding.ObservableBoolean itemArticleBlocked = null;
        boolean itemArticleBlockedGet = false;
        java.lang.String itemElementImageUrlDefault = null;
        int mboundView6VisibilityItemElementSourceIsEmptyEightVISIBLE = 0;
        int youtubePlayerVisibilityItemElementVideoIdIsEmptyEightVISIBLE = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        java.lang.String itemElementSource = null;
        java.lang.String itemElementVideoId = null;
        net.synevio.components.network.model.Image itemElementImage = null;
        boolean itemArticleTitleIsEmptyItemArticle = false;
        boolean itemArticleTagIsEmptyItemArticle = false;
        boolean itemElementSourceIsEmptyItemElementSource = false;
        boolean itemElementVideoIdIsEmptyItemElement = false;
        androidx.databinding.ObservableField<net.synevio.components.network.model.Article> itemArticle = null;
        net.synevio.components.network.model.Article itemArticleGet = null;
        int tvTagVisibilityItemArticleTagIsEmptyEightVISIBLE = 0;
        int blurViewVisibilityItemElementIsBlurredEightItemArticleBlockedEightVISIBLE = 0;
        androidx.databinding.ObservableBoolean itemShowVideoOverlay = null;
        boolean itemShowVideoOverlayGet = false;
        androidx.databinding.ObservableField<net.synevio.components.network.model.ContentElement> itemElement = null;
        net.synevio.components.network.model.ContentElement itemElementGet = null;
        boolean itemElementIsBlurred = false;

        // 0x7f covers the six field bits and the refresh bit. If none is set, every computing
        // block is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x43 is the item, DarkTheme or a full refresh. For example, only toggling
                // DarkTheme gives dirtyFlags 0x2, which enters here but skips the 0x45, 0x49 and
                // 0x71 blocks.
                if ((dirtyFlags & 0x43L) != 0) {

                        if (item != null) {
                            // read item.DarkTheme
                            itemDarkTheme = item.getDarkTheme();
                        }
                        // Registered even when null, so swapping the item's DarkTheme object moves
                        // the listener and a null item unregisters the old one.
                        updateRegistration(1, itemDarkTheme);


                        if (itemDarkTheme != null) {
                            // read item.DarkTheme.get()
                            itemDarkThemeGet = itemDarkTheme.get();
                        }
                    // The branch bits recorded here are not read later in this method; the colours
                    // below depend on itemDarkThemeGet directly. A null item or field leaves it
                    // false, so the day colours are used.
                    if((dirtyFlags & 0x43L) != 0) {
                        if (itemDarkThemeGet) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // read item.DarkTheme.get() ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
                    blurViewAndroidBackgroundColorDaynightmodeColorBlur_overlay_color_nightmodeColorBlur_overlay_color = getColorFromResource(blurView, itemDarkThemeGet ? R.color.blur_overlay_color_nightmode : R.color.blur_overlay_color);
                    // read item.DarkTheme.get() ? @color/video_item_background_nightmode : @color/video_item_background_daymode
                    tvTitleAndroidBackgroundColormBindingUtilsPickBackgroundDarkDaymodeDrawableColorVideo_item_background_nightmodeColorVideo_item_background_daymode = getColorFromResource(tvTitle, itemDarkThemeGet ? R.color.video_item_background_nightmode : R.color.video_item_background_daymode);
                    tvTagAndroidBackgroundColormBindingUtilsPickBackgroundDarkDaymodeDrawableColorVideo_item_background_nightmodeColorVideo_item_background_daymode = getColorFromResource(tvTag, itemDarkThemeGet ? R.color.video_item_background_nightmode : R.color.video_item_background_daymode);
                    // read item.DarkTheme.get() ? @color/window_background_nightmode : @color/h01
                    blurRootViewAndroidBackgroundColorDaynightmodeColorH01ColorWindow_background_nightmode = itemDarkThemeGet ? getColorFromResource(blurRootView, R.color.window_background_nightmode) : getColorFromResource(blurRootView, R.color.h01);
                }
                // 0x45 limits this to the item, ShowVideoOverlay or a refresh. A missing field
                // leaves the overlay flag false.
                if ((dirtyFlags & 0x45L) != 0) {

                        if (item != null) {
                            // read item.ShowVideoOverlay
                            itemShowVideoOverlay = item.getShowVideoOverlay();
                        }
                        updateRegistration(2, itemShowVideoOverlay);


                        if (itemShowVideoOverlay != null) {
                            // read item.ShowVideoOverlay.get()
                            itemShowVideoOverlayGet = itemShowVideoOverlay.get();
                        }
                }
                // 0x49 covers the item, Article or a refresh. A null Article gives null title and
                // tag, and TextUtils.isEmpty treats them as empty.
                if ((dirtyFlags & 0x49L) != 0) {

                        if (item != null) {
                            // read item.Article
                            itemArticle = item.getArticle();
                        }
                        updateRegistration(3, itemArticle);


                        if (itemArticle != null) {
                            // read item.Article.get()
                            itemArticleGet = itemArticle.get();
                        }


                        if (itemArticleGet != null) {
                            // read item.Article.get().Title
                            itemArticleTitle = itemArticleGet.getTitle();
                            // read item.Article.get().Tag
                            itemArticleTag = itemArticleGet.getTag();
                        }


                        // read TextUtils.isEmpty(item.Article.Title)
                        itemArticleTitleIsEmptyItemArticle = TextUtils.isEmpty(itemArticleTitle);
                        // read TextUtils.isEmpty(item.Article.Tag)
                        itemArticleTagIsEmptyItemArticle = TextUtils.isEmpty(itemArticleTag);
                    // Tag and title visibility come from the isEmpty results: 8 (View.GONE) when
                    // empty and 0 (VISIBLE) otherwise.
                    if((dirtyFlags & 0x49L) != 0) {
                        if(itemArticleTitleIsEmptyItemArticle) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x49L) != 0) {
                        if(itemArticleTagIsEmptyItemArticle) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read TextUtils.isEmpty(item.Article.Title) ? 8 : 0
                        tvTitleVisibilityItemArticleTitleIsEmptyEightVISIBLE = (itemArticleTitleIsEmptyItemArticle) ? 8 : 0;
                        // read TextUtils.isEmpty(item.Article.Tag) ? 8 : 0
                        tvTagVisibilityItemArticleTagIsEmptyEightVISIBLE = (itemArticleTagIsEmptyItemArticle) ? 8 : 0;
                }
                // 0x71 covers the item, ArticleBlocked, Element or a refresh. ArticleBlocked
                // belongs here because the blur view's visibility depends on it together with the
                // element.
                if ((dirtyFlags & 0x71L) != 0) {

                        if (item != null) {
                            // read item.Element
                            itemElement = item.getElement();
                        }
                        // Registered under id 5 before get(), so a new value in the Element field
                        // sets bit 0x20 later.
                        updateRegistration(5, itemElement);


                        if (itemElement != null) {
                            // read item.Element.get()
                            itemElementGet = itemElement.get();
                        }
                    // Source, image and video id depend only on the item, the element or a refresh
                    // (mask 0x61), so an ArticleBlocked change alone (0x10) skips this block.
                    if ((dirtyFlags & 0x61L) != 0) {

                            // A null element leaves source, image and video id null, which hides
                            // the source line and the player.
                            if (itemElementGet != null) {
                                // read item.Element.Source
                                itemElementSource = itemElementGet.getSource();
                                // read item.Element.Image
                                itemElementImage = itemElementGet.getImage();
                                // read item.Element.VideoId
                                itemElementVideoId = itemElementGet.getVideoId();
                            }


                            // read TextUtils.isEmpty(item.Element.Source)
                            itemElementSourceIsEmptyItemElementSource = TextUtils.isEmpty(itemElementSource);
                            // read String.format(mboundView6.getResources().getString(R.string.article_video_source), item.Element.Source)
                            StringFormatItemElementSourceMboundView6AndroidStringArticle_video_source = java.lang.String.format(mboundView6.getResources().getString(R.string.article_video_source), itemElementSource);
                            // read TextUtils.isEmpty(item.Element.VideoId)
                            itemElementVideoIdIsEmptyItemElement = TextUtils.isEmpty(itemElementVideoId);
                        // The source text is formatted even when the source is empty; the branch
                        // recorded here goes with the visibility of 8 set below, which hides that
                        // view.
                        if((dirtyFlags & 0x61L) != 0) {
                            if(itemElementSourceIsEmptyItemElementSource) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                        if((dirtyFlags & 0x61L) != 0) {
                            if(itemElementVideoIdIsEmptyItemElement) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                            // read item.Element.Image.UrlDefault
                            itemElementImageUrlDefault = (itemElementImage != null) ? itemElementImage.getUrlDefault() : null;
                            // read TextUtils.isEmpty(item.Element.Source) ? 8 : 0
                            mboundView6VisibilityItemElementSourceIsEmptyEightVISIBLE = (itemElementSourceIsEmptyItemElementSource) ? 8 : 0;
                            // read TextUtils.isEmpty(item.Element.VideoId) ? 8 : 0
                            youtubePlayerVisibilityItemElementVideoIdIsEmptyEightVISIBLE = (itemElementVideoIdIsEmptyItemElement) ? 8 : 0;
                    }
                        // isBlurred is read for any bit in 0x71. The branch bit 0x40000 set below
                        // decides whether ArticleBlocked is read at all.
                        if (itemElementGet != null) {
                            // read item.Element.isBlurred
                            itemElementIsBlurred = itemElementGet.isBlurred();
                        }
                    if((dirtyFlags & 0x71L) != 0) {
                        if(itemElementIsBlurred) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
        }

        // ArticleBlocked is read and registered under id 4 only for a blurred element. Otherwise
        // itemArticleBlockedGet stays false and its old registration is left as it is.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (item != null) {
                    // read item.ArticleBlocked
                    itemArticleBlocked = item.getArticleBlocked();
                }
                updateRegistration(4, itemArticleBlocked);


                if (itemArticleBlocked != null) {
                    // read item.ArticleBlocked.get()
                    itemArticleBlockedGet = itemArticleBlocked.get();
                }
        }

        // Example: isBlurred true with ArticleBlocked true gives a visibility of 0; isBlurred
        // false gives 8 whatever ArticleBlocked holds.
        if ((dirtyFlags & 0x71L) != 0) {

                // read item.Element.isBlurred ? item.ArticleBlocked.get() : false
                itemArticleBlockedValueItemElementIsBlurred = ((itemElementIsBlurred) ? (itemArticleBlockedGet) : (false));
            if((dirtyFlags & 0x71L) != 0) {
                if(itemArticleBlockedValueItemElementIsBlurred) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // the blur view is only shown for a blurred element of a blocked article
                blurViewVisibilityItemElementIsBlurredEightItemArticleBlockedEightVISIBLE = (itemArticleBlockedValueItemElementIsBlurred) ? 0 : 8;
        }
        // batch finished

        if ((dirtyFlags & 0x43L) != 0) {

            // The colour ints from the 0x43 block are turned into drawables and set as
            // backgrounds. The blur view gets its overlay colour through the app's own binding
            // method.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, androidx.databinding.adapters.Converters.convertColorToDrawable(blurRootViewAndroidBackgroundColorDaynightmodeColorH01ColorWindow_background_nightmode));
            net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, blurViewAndroidBackgroundColorDaynightmodeColorBlur_overlay_color_nightmodeColorBlur_overlay_color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTag, androidx.databinding.adapters.Converters.convertColorToDrawable(tvTagAndroidBackgroundColormBindingUtilsPickBackgroundDarkDaymodeDrawableColorVideo_item_background_nightmodeColorVideo_item_background_daymode));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(tvTitleAndroidBackgroundColormBindingUtilsPickBackgroundDarkDaymodeDrawableColorVideo_item_background_nightmodeColorVideo_item_background_daymode));
        }
        // Written under the same 0x71 mask that computed it, so an ArticleBlocked change alone
        // still updates the blur view.
        if ((dirtyFlags & 0x71L) != 0) {

            this.blurView.setVisibility(blurViewVisibilityItemElementIsBlurredEightItemArticleBlockedEightVISIBLE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Both image views show and hide together from the single ShowVideoOverlay value,
            // converted from boolean to a visibility.
            this.mboundView2.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemShowVideoOverlayGet));
            this.mboundView3.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemShowVideoOverlayGet));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The image URL is null when the element or its image is missing; the null Integer
            // means no placeholder resource is passed.
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.mboundView2, itemElementImageUrlDefault, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, StringFormatItemElementSourceMboundView6AndroidStringArticle_video_source);
            this.mboundView6.setVisibility(mboundView6VisibilityItemElementSourceIsEmptyEightVISIBLE);
            this.youtubePlayer.setVisibility(youtubePlayerVisibilityItemElementVideoIdIsEmptyEightVISIBLE);
            // Visibility is set before the video id is handed to the player; an empty id hides the
            // player by the rule above.
            net.synevio.components.util.databinding.YoutubeViewBindings.setVideoId(this.youtubePlayer, itemElementVideoId);
        }
        // Only a full refresh (0x40) attaches the listener, which is enough because mCallback35 is
        // final and set in the constructor.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView3.setOnClickListener(mCallback35);
        }
        // Text and visibility for tag and title are written together under 0x49, so an empty value
        // leaves its view hidden with no text.
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, itemArticleTag);
            this.tvTag.setVisibility(tvTagVisibilityItemArticleTagIsEmptyEightVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemArticleTitle);
            this.tvTitle.setVisibility(tvTitleVisibilityItemArticleTitleIsEmptyEightVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.DetailItemYoutubeVideo item = mItem;
        // YoutubePlayer
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayer1 = youtubePlayer;
        // item != null
        boolean itemJavaLangObjectNull = (item) != (null);



        // sourceId is not checked since only one click source exists. The item and player are read
        // into locals once, and a click with no item does nothing.
        if (itemJavaLangObjectNull) {


            // The current player view is passed in so the item's playVideo acts on the player
            // bound in this row.
            item.playVideo(youtubePlayer1);
        }
    }
}
