/*
 * Keeps the views of an article detail header in step with a DetailItemHeader model. setItem
 * stores the model, registers it for change callbacks and asks for a rebind; executeBindings later
 * reads the model and writes titles, colours, visibilities, image URLs, HTML and video state into
 * the views. Each observable the model exposes gets a numbered local field id, and onFieldChange
 * turns a callback for that id into a bit in mDirtyFlags. executeBindings snapshots and clears
 * those bits, recomputes only the values whose masks intersect them, then runs the five included
 * child bindings. Clicks on the caption arrow and the play overlay return through
 * _internalCallbackOnClick, while a reused OnClickListenerImpl forwards header image taps to the
 * model.
 */
package net.synevio.components.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.ImageViewBindings;
import de.renvivex.mvplib.util.ObservableString;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.network.model.Article;
import net.synevio.components.network.model.ArticleType;
import net.synevio.components.network.model.ContentElement;
import net.synevio.components.network.model.ContentType;
import net.synevio.components.network.model.Header;
import net.synevio.components.network.model.Image;
import net.synevio.components.network.model.Teaser;
import net.synevio.components.screens.models.DetailItemExternalContentHint;
import net.synevio.components.screens.models.DetailItemHeader;
import net.synevio.components.screens.models.DetailItemPlaceHolder;
import net.synevio.components.util.DateHelper;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.WebViewBindings;
import net.synevio.components.util.databinding.YoutubeViewBindings;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;
import net.synevio.components.util.views.RatioWebView;

/**
 * Implements OnClickListener.Listener so that the two click callbacks built in the constructor,
 * each tagged with a source id, come back into _internalCallbackOnClick, which acts on whatever
 * model is current at click time.
 */
public class ItemDetailHeaderBindingImpl extends ItemDetailHeaderBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings which slots of the 23-entry bindings array are filled by included layouts,
     * and under which parent slot each include is inflated.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to a bindings-array slot, so mapBindings
     * still collects those views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 covers slots 0 to 22: the bound views unpacked in the constructor, the five includes
        // and the id-only tag view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Slot 8, the FrameLayout handed to the base class, hosts two includes: the audio controls
        // in slot 17 and the type icon in slot 20.
        sIncludes.setIncludes(8, 
            new String[] {"part_audio_controlls_header_detail", "part_teaser_type_icon"},
            new int[] {17, 20},
            new int[] {net.synevio.components.R.layout.part_audio_controlls_header_detail,
                net.synevio.components.R.layout.part_teaser_type_icon});
        // Slot 12, the video container, hosts the play overlay in slot 18 and the placeholder in
        // slot 19.
        sIncludes.setIncludes(12, 
            new String[] {"part_teaser_type_play", "item_detail_placeholder"},
            new int[] {18, 19},
            new int[] {net.synevio.components.R.layout.part_teaser_type_play,
                net.synevio.components.R.layout.item_detail_placeholder});
        // The root itself, slot 0, hosts the external content hint in slot 21.
        sIncludes.setIncludes(0, 
            new String[] {"item_detail_external_content_hint"},
            new int[] {21},
            new int[] {net.synevio.components.R.layout.item_detail_external_content_hint});
        sViewsWithIds = new android.util.SparseIntArray();
        // tagTextView lands in slot 22 and reaches the base class as a LinearLayout.
        sViewsWithIds.put(net.synevio.components.R.id.tagTextView, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout headerLayout;
    /**
     * Badge view; executeBindings shows it only when fazPlusVisible is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Header image: receives the URL, the aspect ratio from imageRatio and the open-image
     * listener, and is shown only when imageVisible ends up true.
     */
    @NonNull
    private final net.synevio.components.util.views.RatioImageView mboundView10;
    /**
     * Parent of the play overlay and placeholder includes; executeBindings writes nothing to it
     * directly.
     */
    @NonNull
    private final android.widget.FrameLayout videoContainer;
    /**
     * Second image view that gets the same URL as mboundView10; its visibility follows
     * showVideoOverlay together with the play include.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Receives the article tag text and the tag colour picked by theme.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView2;
    /**
     * Play overlay include; its click callback is mCallback50 and its visibility follows
     * showVideoOverlay.
     */
    @Nullable
    private final net.synevio.components.databinding.PartTeaserTypePlayBinding mboundView18;
    /**
     * Placeholder include; shown when the item asks for the external content placeholder, and it
     * receives placeHolderItem.
     */
    @Nullable
    private final net.synevio.components.databinding.ItemDetailPlaceholderBinding mboundView19;
    /**
     * Type icon include, configured once as a gallery badge; hidden unless the header content type
     * is GALLERY.
     */
    @Nullable
    private final net.synevio.components.databinding.PartTeaserTypeIconBinding mboundView20;
    // listener
    private OnClickListenerImpl mItemOpenHeaderImageAndroidViewViewOnClickListener;
    /**
     * Built once with source id 1 and attached to captionImageView on full invalidation; a click
     * reaches toggleCaption on the model.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Source id 2; attached to the play overlay include and routed to playVideo together with
     * youtubePlayer.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback50;

    /**
     * Public entry point: mapBindings walks the inflated tree under root and fills a 23-slot array
     * using sIncludes and sViewsWithIds; the private constructor then unpacks that array.
     */
    public ItemDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed up is the number of local field ids, 0 to 11, that updateRegistration and
        // onFieldChange use; the remaining arguments are the slots of the views the base class
        // exposes by name.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (net.synevio.components.util.views.CustomTextView) bindings[15]
            , (net.synevio.components.databinding.PartAudioControllsHeaderDetailBinding) bindings[17]
            , (net.synevio.components.databinding.ItemDetailExternalContentHintBinding) bindings[21]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[16]
            , (net.synevio.components.util.views.CustomTextView) bindings[7]
            , (net.synevio.components.util.views.RatioWebView) bindings[9]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate each view, now that the view is captured
        // in a field.
        this.authorDetailsLayout.setTag(null);
        this.authorLabelTextView.setTag(null);
        this.captionImageView.setTag(null);
        this.captionTextView.setTag(null);
        // Marks the included audio controls as a child of this binding; the same is done for every
        // include.
        setContainedBinding(this.containerAudioControlls);
        setContainedBinding(this.externalContentHint);
        this.imageView.setTag(null);
        // The root RelativeLayout is kept privately; it also hosts the external content hint
        // include.
        this.headerLayout = (android.widget.RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (net.synevio.components.util.views.RatioImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.videoContainer = (android.widget.FrameLayout) bindings[12];
        this.videoContainer.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (net.synevio.components.util.views.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.teaserTitle.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewIntro.setTag(null);
        this.timeTextView.setTag(null);
        this.webView.setTag(null);
        this.youtubePlayer.setTag(null);
        // The three includes inside slots 8 and 12 are kept privately; each is marked as contained
        // right after it is read from the array.
        this.mboundView18 = (net.synevio.components.databinding.PartTeaserTypePlayBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (net.synevio.components.databinding.ItemDetailPlaceholderBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.mboundView20 = (net.synevio.components.databinding.PartTeaserTypeIconBinding) bindings[20];
        setContainedBinding(this.mboundView20);
        // Tags root with this binding so that the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        // Each callback carries a source id; the switch in _internalCallbackOnClick expects 1 for
        // the caption arrow and 2 for the play overlay.
        mCallback50 = new OnClickListener(this, 2);
        // Must come after every field and child is assigned, because invalidateAll touches each
        // child; it sets bit 12 so the first executeBindings writes everything.
        invalidateAll();
    }

    /**
     * Replaces the flags, not ORs them, with bit 12 (0x1000). Every mask tested in executeBindings
     * contains that bit, so the next pass recomputes all values even though no per-field bit is
     * set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Each included layout is invalidated as well, so it also redraws all of its own values on
        // the next pass.
        containerAudioControlls.invalidateAll();
        this.mboundView18.invalidateAll();
        this.mboundView19.invalidateAll();
        this.mboundView20.invalidateAll();
        externalContentHint.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    /**
     * Reports true when this binding has any dirty bit or any of the five children reports pending
     * work; the own flags are read under the same lock that the writers take.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerAudioControlls.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView18.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView19.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView20.hasPendingBindings()) {
            return true;
        }
        if (externalContentHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.item is accepted. Any other id leaves state untouched and returns false, so a caller
     * can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model, marks bit 1, notifies BR.item and then asks for a rebind. A null item is
     * allowed; executeBindings then falls back to null, false and 0 values throughout.
     */
    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemHeader Item) {
        // Moves the field-1 observer from the previous item to this one, so changes on an older
        // item no longer dirty this binding.
        updateRegistration(1, Item);
        this.mItem = Item;
        // OR-ing keeps bits that other observers set and that have not been bound yet.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Each included binding gets the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerAudioControlls.setLifecycleOwner(lifecycleOwner);
        this.mboundView18.setLifecycleOwner(lifecycleOwner);
        this.mboundView19.setLifecycleOwner(lifecycleOwner);
        this.mboundView20.setLifecycleOwner(lifecycleOwner);
        externalContentHint.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field id used in updateRegistration. For example, an ObservableFloat
     * callback on id 7 (captionAnimation) lands in onChangeItemCaptionAnimation and sets 0x80.
     * Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemHeader) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemHtml((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 4 :
                return onChangeItemShowVideoOverlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemImageRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeContainerAudioControlls((net.synevio.components.databinding.PartAudioControllsHeaderDetailBinding) object, fieldId);
            case 7 :
                return onChangeItemCaptionAnimation((androidx.databinding.ObservableFloat) object, fieldId);
            case 8 :
                return onChangeExternalContentHint((net.synevio.components.databinding.ItemDetailExternalContentHintBinding) object, fieldId);
            case 9 :
                return onChangeItemHtmlRatio((androidx.databinding.ObservableFloat) object, fieldId);
            case 10 :
                return onChangeItemPlaceHolderItem((net.synevio.components.screens.models.DetailItemPlaceHolder) object, fieldId);
            case 11 :
                return onChangeItemExternalHintItem((net.synevio.components.screens.models.DetailItemExternalContentHint) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler reacts only to BR._all. A callback carrying any other field id
     * returns false and leaves the flags unchanged, so only whole-object notifications lead to a
     * rebind.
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
    /**
     * Bit 0x2 is part of every mask in executeBindings except the one for one-time setup, so a
     * whole-object change on the item recomputes nearly every value.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemHeader Item, int fieldId) {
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
    /**
     * Bits 0x40 and 0x100 from the two child bindings lie outside the 0x1ebf mask, so setting them
     * recomputes nothing in this binding; the children still run through executeBindingsOn at the
     * end.
     */
    private boolean onChangeContainerAudioControlls(net.synevio.components.databinding.PartAudioControllsHeaderDetailBinding ContainerAudioControlls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCaptionAnimation(androidx.databinding.ObservableFloat ItemCaptionAnimation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExternalContentHint(net.synevio.components.databinding.ItemDetailExternalContentHintBinding ExternalContentHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHtmlRatio(androidx.databinding.ObservableFloat ItemHtmlRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPlaceHolderItem(net.synevio.components.screens.models.DetailItemPlaceHolder ItemPlaceHolderItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemExternalHintItem(net.synevio.components.screens.models.DetailItemExternalContentHint ItemExternalHintItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two stages. The first reads the model into locals under masks and records which side
     * of some booleans was taken as extra high bits. The second combines those into final
     * visibilities and writes each view group under its own mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once; every later null check refers to this local.
        DetailItemHeader item = this.mItem;
        // captionAnimationValue keeps 0 when the observable is missing. imageVisible starts true
        // and is only ever switched off further down.
        float captionAnimationValue = 0.0F;
        boolean imageVisible = true;
        Header articleHeader;
        boolean hasImageUrl;
        Article article;
        Image teaserImage;
        DetailItemExternalContentHint externalHintItem;
        int youtubeVisibility;
        String authorLabel;
        int teaserTitleColor;
        int tagColor;
        OnClickListenerImpl openHeaderImageListener;
        String tag;
        SpannableStringBuilder imageCaption;
        String videoId;
        boolean hasPublishedDate;
        int authorColor;
        ContentElement headerContent;
        int placeHolderVisibility;
        int authorVisibility;
        float htmlRatioValue;
        float imageRatioValue;
        boolean playHidden;
        int authorLabelColor;
        int introColor;
        float captionRotation;
        boolean hasImageCaption;
        boolean showFazPlusIcon;
        int timeColor;
        int externalHintVisibility;
        boolean hasHtml;
        String htmlValue;
        DetailItemPlaceHolder placeHolderItem;
        boolean galleryIconHidden;
        String introduction;
        String publishedDate;
        ContentType headerContentType;
        String authorString;
        String title;
        String imageUrlValue;
        int videoOverlayVisibility;

        // 0x1ebf is bits 0 to 5, 7 and 9 to 12, every model-related bit. When only the child bits
        // 0x40 or 0x100 are dirty, the else branch sets every local to its default, and no view in
        // this binding is written.
        if ((dirtyFlags & 0x1ebfL) != 0) {

            // 0x1003 means imageUrl, the item, or full invalidation.
            long imageUrlFlags = dirtyFlags & 0x1003L;
            if (imageUrlFlags != 0) {
                ObservableString imageUrl = item != null ? item.getImageUrl() : null;
                // Re-registering on each pass moves the field-0 observer onto whatever
                // ObservableString the item returns now.
                updateRegistration(0, imageUrl);
                imageUrlValue = imageUrl != null ? imageUrl.get() : null;
                // hasImageUrl is false for both null and empty strings.
                hasImageUrl = !TextUtils.isEmpty(imageUrlValue);
                // 0x40000000 (URL present) is read again in the second stage, where it allows the
                // header content type check for showImage to run.
                if (imageUrlFlags != 0) {
                    if (hasImageUrl) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                imageUrlValue = null;
                hasImageUrl = false;
            }

            // 0x1006 means darkTheme, the item, or full invalidation; the six colours computed
            // below are written back under the same mask.
            long darkThemeFlags = dirtyFlags & 0x1006L;
            if (darkThemeFlags != 0) {
                ObservableBoolean itemDarkTheme = item != null ? item.getDarkTheme() : null;
                updateRegistration(2, itemDarkTheme);
                // A missing observable counts as light theme.
                boolean darkTheme = itemDarkTheme != null ? itemDarkTheme.get() : false;
                if (darkThemeFlags != 0) {
                    if (darkTheme) {
                        dirtyFlags |= 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L | 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x80000000000L;
                    }
                }
                // Each text colour is picked per theme. For example, teaserTitle is permanent
                // white in dark theme and primary otherwise, while the tag and time texts share
                // the grey_1/grey_2 pair.
                teaserTitleColor = getColorFromResource(this.teaserTitle,
                        darkTheme ? R.color.color_fill_permanent_white : R.color.primary);
                tagColor = getColorFromResource(this.mboundView2,
                        darkTheme ? R.color.color_fill_grey_1 : R.color.color_fill_grey_2);
                authorLabelColor = getColorFromResource(this.authorLabelTextView,
                        darkTheme ? R.color.color_fill_primary : R.color.primary);
                introColor = getColorFromResource(this.textViewIntro,
                        darkTheme ? R.color.color_fill_permanent_white : R.color.color_fill_permanent_dark_2);
                authorColor = getColorFromResource(this.textViewAuthor,
                        darkTheme ? R.color.color_fill_primary : R.color.primary);
                timeColor = getColorFromResource(this.timeTextView,
                        darkTheme ? R.color.color_fill_grey_1 : R.color.color_fill_grey_2);
            } else {
                timeColor = 0;
                teaserTitleColor = 0;
                tagColor = 0;
                authorLabelColor = 0;
                introColor = 0;
                authorColor = 0;
            }

            // 0x120a covers html, htmlRatio, the item and full invalidation; both observables are
            // re-registered together even when only one of them changed.
            if ((dirtyFlags & 0x120aL) != 0) {
                ObservableString html = null;
                ObservableFloat htmlRatio = null;
                if (item != null) {
                    html = item.getHtml();
                    htmlRatio = item.getHtmlRatio();
                }
                updateRegistration(3, html);
                updateRegistration(9, htmlRatio);
                htmlValue = html != null ? html.get() : null;
                htmlRatioValue = htmlRatio != null ? htmlRatio.get() : 0.0F;
                // hasHtml is recomputed only when html (0x8), the item or full invalidation is
                // dirty. With a ratio-only change it stays false, but the 0x100a mask then keeps
                // webView visibility from being written.
                if ((dirtyFlags & 0x100aL) != 0) {
                    hasHtml = !TextUtils.isEmpty(htmlValue);
                } else {
                    hasHtml = false;
                }
            } else {
                htmlValue = null;
                htmlRatioValue = 0.0F;
                hasHtml = false;
            }

            // 0x1012 means showVideoOverlay, the item, or full invalidation.
            long videoOverlayFlags = dirtyFlags & 0x1012L;
            if (videoOverlayFlags != 0) {
                ObservableBoolean itemShowVideoOverlay = item != null ? item.getShowVideoOverlay() : null;
                updateRegistration(4, itemShowVideoOverlay);
                boolean showVideoOverlay = itemShowVideoOverlay != null ? itemShowVideoOverlay.get() : false;
                if (videoOverlayFlags != 0) {
                    dirtyFlags |= showVideoOverlay ? 0x4000000L : 0x2000000L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. For example, showVideoOverlay true gives
                // visibility 0 and playHidden false; false gives 8 and true.
                videoOverlayVisibility = showVideoOverlay ? 0 : 8;
                playHidden = !showVideoOverlay;
            } else {
                playHidden = false;
                videoOverlayVisibility = 0;
            }

            // A missing ratio observable yields 0.0F, which is written to mboundView10 under the
            // same 0x1022 mask.
            if ((dirtyFlags & 0x1022L) != 0) {
                ObservableFloat itemImageRatio = item != null ? item.getImageRatio() : null;
                updateRegistration(5, itemImageRatio);
                imageRatioValue = itemImageRatio != null ? itemImageRatio.get() : 0.0F;
            } else {
                imageRatioValue = 0.0F;
            }

            // Plain item properties are read only when the item itself or full invalidation is
            // dirty (0x1002), because no observer tracks them.
            long itemFlags = dirtyFlags & 0x1002L;
            if (itemFlags != 0) {
                boolean videoGone;
                DateHelper dateHelper;
                boolean showExternalContentHint;
                boolean showExternalContentPlaceHolder;
                if (item != null) {
                    article = item.getArticle();
                    showExternalContentPlaceHolder = item.getShowExternalContentPlaceHolder();
                    showExternalContentHint = item.getShowExternalContentHint();
                    // One listener instance is created on first use and reused afterwards;
                    // setValue retargets it to the current item.
                    if (mItemOpenHeaderImageAndroidViewViewOnClickListener == null) {
                        mItemOpenHeaderImageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null value; here the item is non-null, so the
                    // listener itself comes back.
                    openHeaderImageListener = mItemOpenHeaderImageAndroidViewViewOnClickListener.setValue(item);
                    showFazPlusIcon = item.getShowFazPlusIcon();
                    dateHelper = item.getDateHelper();
                    authorString = item.getAuthorString();
                    videoGone = item.isVideoGone();
                } else {
                    article = null;
                    dateHelper = null;
                    openHeaderImageListener = null;
                    showExternalContentPlaceHolder = false;
                    showExternalContentHint = false;
                    showFazPlusIcon = false;
                    authorString = null;
                    videoGone = false;
                }
                // Each boolean in this block records the side it took as a pair of high bits. Of
                // these pairs, only 0x10000000000 (plus icon requested) and 0x800000000 (empty
                // image caption) are tested in the second stage.
                if (itemFlags != 0) {
                    dirtyFlags |= showExternalContentPlaceHolder ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x1002L) != 0) {
                    dirtyFlags |= showExternalContentHint ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x1002L) != 0) {
                    if (showFazPlusIcon) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x1002L) != 0) {
                    dirtyFlags |= videoGone ? 0x100000000L : 0x80000000L;
                }
                ArticleType articleType;
                Teaser teaser;
                long updatedAt;
                long publishedAt;
                // With no article, every article value falls back to null or 0L, so the date
                // helper receives 0 for both timestamps.
                if (article != null) {
                    articleType = article.getType();
                    title = article.getTitle();
                    tag = article.getTag();
                    teaser = article.getTeaser();
                    updatedAt = article.getUpdatedAt();
                    introduction = article.getIntroduction();
                    publishedAt = article.getPublishedAt();
                    articleHeader = article.getHeader();
                } else {
                    articleType = null;
                    title = null;
                    tag = null;
                    teaser = null;
                    updatedAt = 0L;
                    introduction = null;
                    publishedAt = 0L;
                    articleHeader = null;
                }
                // The caption text comes from TeaserHelper using the root's context, and it is
                // requested even when article is null.
                imageCaption = TeaserHelper.getImageCaption(getRoot().getContext(), article);
                // The placeholder include and the external hint include are each shown (0) or
                // removed (8) by their own item flags.
                placeHolderVisibility = showExternalContentPlaceHolder ? 0 : 8;
                externalHintVisibility = showExternalContentHint ? 0 : 8;
                boolean authorEmpty = TextUtils.isEmpty(authorString);
                // videoGone removes the YouTube player (8); otherwise the player is visible (0).
                youtubeVisibility = videoGone ? 8 : 0;
                if ((dirtyFlags & 0x1002L) != 0) {
                    dirtyFlags |= authorEmpty ? 0x40000000000L : 0x20000000000L;
                }
                // The author label string depends on the article type: COMMENTARY picks
                // article_comment_by_author, while any other type, null included, picks
                // article_by.
                boolean isCommentary = articleType == ArticleType.COMMENTARY;
                authorVisibility = authorEmpty ? 8 : 0;
                if ((dirtyFlags & 0x1002L) != 0) {
                    dirtyFlags |= isCommentary ? 0x400000000000L : 0x200000000000L;
                }
                teaserImage = teaser != null ? teaser.getImage() : null;
                // Without a date helper, publishedDate stays null; hasPublishedDate is then false
                // and timeTextView is hidden.
                publishedDate = dateHelper != null ? dateHelper.getPublishedDate(publishedAt, updatedAt) : null;
                headerContent = articleHeader != null ? articleHeader.getContent() : null;
                authorLabel = this.authorLabelTextView.getResources().getString(
                        isCommentary ? R.string.article_comment_by_author : R.string.article_by);
                boolean publishedDateEmpty = TextUtils.isEmpty(publishedDate);
                String imageCaptionText = teaserImage != null ? teaserImage.getCaption() : null;
                if (headerContent != null) {
                    videoId = headerContent.getVideoId();
                    headerContentType = headerContent.getType();
                } else {
                    headerContentType = null;
                    videoId = null;
                }
                hasPublishedDate = !publishedDateEmpty;
                boolean imageCaptionEmpty = TextUtils.isEmpty(imageCaptionText);
                // The gallery icon include is hidden for every header content type other than
                // GALLERY, including a missing header.
                galleryIconHidden = headerContentType != ContentType.GALLERY;
                // hasImageCaption tests the teaser image's own caption, not the TeaserHelper text
                // shown in captionTextView.
                hasImageCaption = !imageCaptionEmpty;
                if ((dirtyFlags & 0x1002L) != 0) {
                    if (hasImageCaption) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
            } else {
                galleryIconHidden = false;
                authorVisibility = 0;
                headerContentType = null;
                hasPublishedDate = false;
                headerContent = null;
                openHeaderImageListener = null;
                placeHolderVisibility = 0;
                externalHintVisibility = 0;
                authorString = null;
                showFazPlusIcon = false;
                title = null;
                tag = null;
                teaserImage = null;
                youtubeVisibility = 0;
                authorLabel = null;
                introduction = null;
                imageCaption = null;
                videoId = null;
                articleHeader = null;
                hasImageCaption = false;
                article = null;
                publishedDate = null;
            }

            // 0x1082 means captionAnimation, the item, or full invalidation.
            if ((dirtyFlags & 0x1082L) != 0) {
                ObservableFloat itemCaptionAnimation = item != null ? item.getCaptionAnimation() : null;
                updateRegistration(7, itemCaptionAnimation);
                // Without an observable the value stays 0, which gives a rotation of 180; a value
                // of 0.5 gives 270, and 1 gives 360.
                if (itemCaptionAnimation != null) {
                    captionAnimationValue = itemCaptionAnimation.get();
                }
                // rotates the caption arrow by 180 degrees as the caption fades in
                captionRotation = captionAnimationValue * 180.0F + 180.0F;
            } else {
                captionRotation = 0.0F;
            }

            // The placeholder and external hint models are observed as objects of their own (ids
            // 10 and 11) and handed to their includes under the masks 0x1402 and 0x1802.
            if ((dirtyFlags & 0x1402L) != 0) {
                placeHolderItem = item != null ? item.getPlaceHolderItem() : null;
                updateRegistration(10, placeHolderItem);
            } else {
                placeHolderItem = null;
            }

            if ((dirtyFlags & 0x1802L) != 0) {
                externalHintItem = item != null ? item.getExternalHintItem() : null;
                updateRegistration(11, externalHintItem);
            } else {
                externalHintItem = null;
            }
        } else {
            // Only the child bits were dirty, so every local takes its default; the masks tested
            // below then skip all view writes.
            galleryIconHidden = false;
            authorLabel = null;
            introduction = null;
            authorVisibility = 0;
            externalHintVisibility = 0;
            openHeaderImageListener = null;
            tag = null;
            authorString = null;
            publishedDate = null;
            placeHolderVisibility = 0;
            title = null;
            imageCaption = null;
            htmlValue = null;
            hasHtml = false;
            placeHolderItem = null;
            playHidden = false;
            videoOverlayVisibility = 0;
            htmlRatioValue = 0.0F;
            headerContent = null;
            headerContentType = null;
            imageRatioValue = 0.0F;
            captionAnimationValue = 0.0F;
            captionRotation = 0.0F;
            timeColor = 0;
            introColor = 0;
            authorColor = 0;
            teaserImage = null;
            teaserTitleColor = 0;
            tagColor = 0;
            authorLabelColor = 0;
            videoId = null;
            hasPublishedDate = false;
            articleHeader = null;
            showFazPlusIcon = false;
            hasImageUrl = false;
            article = null;
            hasImageCaption = false;
            externalHintItem = null;
            imageUrlValue = null;
            youtubeVisibility = 0;
        }

        // Second stage: values that depend on branch bits set above, or that combine several
        // inputs.
        boolean fazPlusVisible;
        boolean showImage;
        // Entered when the plus icon is requested (0x10000000000) or a URL is present
        // (0x40000000). The article and its header chain are read again from the item, because
        // after an imageUrl-only change the item-level block did not fill those locals.
        if ((dirtyFlags & 0x10040000000L) != 0) {
            if (item != null) {
                article = item.getArticle();
            }
            // Because && binds tighter than ?:, the plus-icon bit and a non-null article must both
            // hold before isFazPlusArticle is asked; otherwise the result is false.
            fazPlusVisible = (dirtyFlags & 0x10000000000L) != 0 && article != null ? article.isFazPlusArticle() : false;
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (article != null) {
                    articleHeader = article.getHeader();
                }
                if (articleHeader != null) {
                    headerContent = articleHeader.getContent();
                }
                if (headerContent != null) {
                    headerContentType = headerContent.getType();
                }
                // With a URL, the image is shown unless the header content is EXTERNAL_VIDEO; a
                // missing header or content counts as not EXTERNAL_VIDEO.
                showImage = headerContentType != ContentType.EXTERNAL_VIDEO;
            } else {
                showImage = false;
            }
        } else {
            showImage = false;
            fazPlusVisible = false;
        }

        boolean hasCaptionSource;
        // Only when the teaser image caption is empty (0x800000000) does the teaser image source
        // decide whether the caption arrow is needed.
        if ((dirtyFlags & 0x800000000L) != 0) {
            hasCaptionSource = !TextUtils.isEmpty(teaserImage != null ? teaserImage.getSource() : null);
        } else {
            hasCaptionSource = false;
        }

        // A missing or empty URL overrides the header check, so showImage ends up true only with a
        // URL and a header that is not EXTERNAL_VIDEO. When showImage is true, 0x10000000 marks it
        // for the HTML_VIDEO check below.
        long imageFlags = dirtyFlags & 0x1003L;
        if (imageFlags != 0) {
            if (!hasImageUrl) {
                showImage = false;
            }
            if (imageFlags != 0) {
                if (showImage) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            showImage = false;
        }

        long itemDirtyFlags = dirtyFlags & 0x1002L;
        int captionImageVisibility;
        if (itemDirtyFlags != 0) {
            // Caption arrow rule: visible when the teaser image has a caption or, failing that, a
            // source. For example, an empty caption with an empty source gives 8.
            if (hasImageCaption) {
                hasCaptionSource = true;
            }
            // The badge also needs getShowFazPlusIcon from the item, not only the article check
            // above.
            if (!showFazPlusIcon) {
                fazPlusVisible = false;
            }
            if (itemDirtyFlags != 0) {
                dirtyFlags |= hasCaptionSource ? 0x400000000L : 0x200000000L;
            }
            captionImageVisibility = hasCaptionSource ? 0 : 8;
        } else {
            captionImageVisibility = 0;
            fazPlusVisible = false;
        }

        // 0x10000000 is set only when showImage is true. The header is then read once more, and an
        // HTML_VIDEO content type switches imageVisible off.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (item != null) {
                article = item.getArticle();
            }
            if (article != null) {
                articleHeader = article.getHeader();
            }
            if (articleHeader != null) {
                headerContent = articleHeader.getContent();
            }
            // If the re-read yields no content, the type computed earlier in this pass is compared
            // instead.
            if ((headerContent != null ? headerContent.getType() : headerContentType) == ContentType.HTML_VIDEO) {
                imageVisible = false;
            }
        } else {
            imageVisible = false;
        }
        long imageVisibleFlags = dirtyFlags & 0x1003L;
        // imageVisible survives only when the image mask is dirty and showImage is true. For
        // example, a URL with an HTML_VIDEO header gives showImage true but imageVisible false:
        // mboundView10 is hidden, yet both image views still receive the URL.
        if (imageVisibleFlags == 0 || !showImage) {
            imageVisible = false;
        }

        // Item-level writes, applied when the item or full invalidation is dirty.
        if ((dirtyFlags & 0x1002L) != 0) {
            this.authorDetailsLayout.setVisibility(authorVisibility);
            this.authorLabelTextView.setText(authorLabel);
            this.captionImageView.setVisibility(captionImageVisibility);
            TextViewBindingAdapter.setText(this.captionTextView, imageCaption);
            // The audio include receives the same header model under two of its variables.
            this.containerAudioControlls.setAudioItem(item);
            this.containerAudioControlls.setItem(item);
            this.externalContentHint.getRoot().setVisibility(externalHintVisibility);
            this.mboundView1.setVisibility(BindingConversions.convertBooleanToVisibility(fazPlusVisible));
            // After a null item the listener is null, which clears the click handler on both the
            // header image and the gallery icon.
            this.mboundView10.setOnClickListener(openHeaderImageListener);
            this.mboundView19.getRoot().setVisibility(placeHolderVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, tag);
            this.mboundView20.setIsHidden(galleryIconHidden);
            this.mboundView20.setOnClick(openHeaderImageListener);
            TextViewBindingAdapter.setText(this.teaserTitle, title);
            TextViewBindingAdapter.setText(this.textViewAuthor, authorString);
            this.textViewAuthor.setVisibility(authorVisibility);
            TextViewBindingAdapter.setText(this.textViewIntro, introduction);
            TextViewBindingAdapter.setText(this.timeTextView, publishedDate);
            this.timeTextView.setVisibility(BindingConversions.convertBooleanToVisibility(hasPublishedDate));
            this.youtubePlayer.setVisibility(youtubeVisibility);
            // videoId is null when the header has no content.
            YoutubeViewBindings.setVideoId(this.youtubePlayer, videoId, null);
        }
        // The colour writes share the 0x1006 mask with their computation, so the zero defaults are
        // never written to the views.
        if ((dirtyFlags & 0x1006L) != 0) {
            this.authorLabelTextView.setTextColor(authorLabelColor);
            this.mboundView2.setTextColor(tagColor);
            this.teaserTitle.setTextColor(teaserTitleColor);
            this.textViewAuthor.setTextColor(authorColor);
            this.textViewIntro.setTextColor(introColor);
            this.timeTextView.setTextColor(timeColor);
        }
        // Bit 12 alone: only full invalidation re-attaches the click callbacks and the fixed
        // gallery icon and title, none of which depend on the model.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.captionImageView.setOnClickListener(mCallback49);
            this.mboundView18.setOnClick(mCallback50);
            this.mboundView20.setIcon(AppCompatResources.getDrawable(getRoot().getContext(),
                    R.drawable.ic_medialayer_badges_image_gallery));
            this.mboundView20.setText(getRoot().getResources().getString(R.string.type_gallery_title));
        }
        // setRotation and setAlpha exist from API 11, hence the SDK check; the rotation and the
        // alpha both follow the same animation value.
        if ((dirtyFlags & 0x1082L) != 0 && getBuildSdkInt() >= 11) {
            this.captionImageView.setRotation(captionRotation);
            this.captionTextView.setAlpha(captionAnimationValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.externalContentHint.setItem(externalHintItem);
        }
        // Uses the 0x1003 image mask, so visibility and URLs are written together; both image
        // views load the same URL.
        if (imageVisibleFlags != 0) {
            this.mboundView10.setVisibility(BindingConversions.convertBooleanToVisibility(imageVisible));
            ImageViewBindings.setImageWithUrlString(this.mboundView10, imageUrlValue, null);
            ImageViewBindings.setImageWithUrlString(this.mboundView14, imageUrlValue, null);
        }
        // Written only when the ratio observable, the item or full invalidation is dirty.
        if ((dirtyFlags & 0x1022L) != 0) {
            this.mboundView10.setRatio(imageRatioValue);
        }
        // The overlay include's root, its isHidden flag and mboundView14 change together whenever
        // showVideoOverlay changes.
        if ((dirtyFlags & 0x1012L) != 0) {
            this.mboundView18.getRoot().setVisibility(videoOverlayVisibility);
            this.mboundView18.setIsHidden(playHidden);
            this.mboundView14.setVisibility(videoOverlayVisibility);
        }
        // Rebinds the placeholder include only when its own model object or the item changed.
        if ((dirtyFlags & 0x1402L) != 0) {
            this.mboundView19.setItem(placeHolderItem);
        }
        // The web view is visible only for non-empty html.
        if ((dirtyFlags & 0x100aL) != 0) {
            this.webView.setVisibility(BindingConversions.convertBooleanToVisibility(hasHtml));
        }
        // Content and ratio are pushed together whenever either observable, the item or full
        // invalidation is dirty.
        if ((dirtyFlags & 0x120aL) != 0) {
            WebViewBindings.setContent(this.webView, Float.valueOf(htmlRatioValue), htmlValue, null, null);
        }

    // Children run last, after the writes above have given them the current item and visibility.
    executeBindingsOn(containerAudioControlls);
    executeBindingsOn(mboundView18);
    executeBindingsOn(mboundView19);
    executeBindingsOn(mboundView20);
    executeBindingsOn(externalContentHint);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean itemJavaLangObjectNull = false;
        // The model is read into a local once, so the null check and the call use the same object.
        net.synevio.components.screens.models.DetailItemHeader item = mItem;

        // sourceId matches the id given to each OnClickListener in the constructor; with a null
        // item a click does nothing.
        switch(sourceId) {
            case 1: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.toggleCaption(callbackArg_0);
                }
                break;
            }
            // playVideo receives this binding's youtubePlayer view, not the clicked view.
            case 2: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.playVideo(youtubePlayer);
                }
                break;
            }
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The model the listener forwards to; replaced by setValue on each item-level pass.
         */
        private net.synevio.components.screens.models.DetailItemHeader value;

        public OnClickListenerImpl setValue(net.synevio.components.screens.models.DetailItemHeader value) {
            this.value = value;
            // Returning null for a null value lets the caller clear a view's listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The listener is installed only after setValue returned this, which needs a non-null
            // value.
            this.value.openHeaderImage(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.imageUrl
        flag 1 (0x2L): item
        flag 2 (0x4L): item.darkTheme
        flag 3 (0x8L): item.html
        flag 4 (0x10L): item.showVideoOverlay
        flag 5 (0x20L): item.imageRatio
        flag 6 (0x40L): containerAudioControlls
        flag 7 (0x80L): item.captionAnimation
        flag 8 (0x100L): externalContentHint
        flag 9 (0x200L): item.htmlRatio
        flag 10 (0x400L): item.placeHolderItem
        flag 11 (0x800L): item.externalHintItem
        flag 12 (0x1000L): null
    flag mapping end*/
}
