/*
 * Binds one FeedItemTeaserBundle to a wide teaser layout. The layout has a top teaser (image,
 * title, intro, article type, audio controls, tag line, bookmark) and two accompanying teasers,
 * each with a tag line, bookmark and title. Setting the item, or a change in any observable it
 * exposes, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits and recomputes only the view values whose source bits are set. Eight included
 * part bindings get sub-items, invalidation and the lifecycle owner from here, and are executed at
 * the end of each pass. Nine views share one click callback that routes by source id to the item's
 * three teaser click handlers.
 */
package net.synevio.components.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.renvivex.mvplib.util.ObservableString;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.ABaseArticle;
import net.synevio.components.screens.models.FeedItemTeaserBundle;
import net.synevio.components.screens.models.TeaserItemAccompanying;
import net.synevio.components.screens.models.TeaserItemTop;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.ImageViewBindings;

/**
 * Implementing the Listener interface lets every click listener built in the constructor call back
 * into _internalCallbackOnClick with its own source id, so one method serves all nine clickable
 * views.
 */
public class ItemTeaserBundleBindingW1024dpImpl extends ItemTeaserBundleBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Describes the sixteen slots that mapBindings fills when it walks the inflated view tree.
     * Slot 0 is the root, slots 1 to 6 are bound views, slots 7 to 14 are included part layouts
     * and slot 15 is the divider.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 16 must match the slot count passed to mapBindings in the public constructor,
        // or the included layouts and the divider would not fit in the returned array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The three arrays are read in parallel by position, and the includes sit under slot 0,
        // the root. So part_tag_line lands in slots 9, 11 and 13, and part_teaser_bookmark lands
        // in slots 10, 12 and 14.
        sIncludes.setIncludes(0, 
            new String[] {"part_article_type", "part_audio_controlls", "part_tag_line", "part_teaser_bookmark", "part_tag_line", "part_teaser_bookmark", "part_tag_line", "part_teaser_bookmark"},
            new int[] {7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {net.synevio.components.R.layout.part_article_type,
                net.synevio.components.R.layout.part_audio_controlls,
                net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_teaser_bookmark,
                net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_teaser_bookmark,
                net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_teaser_bookmark});
        // The divider carries no binding expression, so mapBindings finds it by its view id and
        // stores it in slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.synevio.components.R.id.divider, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 8, the audio controls of the top teaser. It receives the top item both as audio item
     * and as item.
     */
    @NonNull
    private final net.synevio.components.databinding.PartAudioControllsBinding audioControlsPart;
    /**
     * Slot 10, the bookmark of the top teaser. The accompanying teasers' bookmarks are bookmark1
     * (slot 12, first item) and bookmark2 (slot 14, second item).
     */
    @NonNull
    private final net.synevio.components.databinding.PartTeaserBookmarkBinding bookmarkPart;
    // listeners
    private final android.view.View.OnClickListener containerTagClick;
    /**
     * Each listener is created once in the constructor with a fixed source id and attached to its
     * view only during a full rebind, the pass where bit 0x10000 is set.
     */
    private final android.view.View.OnClickListener containerTag2Click;
    private final android.view.View.OnClickListener accompanyingTitle2Click;
    private final android.view.View.OnClickListener titleClick;
    private final android.view.View.OnClickListener accompanyingTitleClick;
    private final android.view.View.OnClickListener introClick;
    private final android.view.View.OnClickListener accompanyingIntroClick;
    private final android.view.View.OnClickListener imageViewTeaserClick;
    private final android.view.View.OnClickListener containerTag3Click;

    /**
     * mapBindings walks the root using sIncludes and sViewsWithIds and returns the 16-slot array
     * that the private constructor unpacks by index.
     */
    public ItemTeaserBundleBindingW1024dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemTeaserBundleBindingW1024dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base binding receives six included bindings, the divider, the image view and five
        // text views, each taken from its slot. The ninth argument is passed as null.
        super(bindingComponent, root, 16
            , (net.synevio.components.databinding.PartTeaserBookmarkBinding) bindings[12]
            , (net.synevio.components.databinding.PartTeaserBookmarkBinding) bindings[14]
            , (net.synevio.components.databinding.PartArticleTypeBinding) bindings[7]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[9]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[11]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[13]
            , (android.view.View) bindings[15]
            , (net.synevio.components.util.views.RatioImageView) bindings[1]
            , null
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // setContainedBinding links each included binding to this one, so this binding's pass runs
        // their pending bindings instead of each include scheduling its own.
        this.setContainedBinding(this.bookmark1);
        this.setContainedBinding(this.bookmark2);
        this.setContainedBinding(this.containerArticleType);
        this.setContainedBinding(this.containerTag);
        this.setContainedBinding(this.containerTag2);
        this.setContainedBinding(this.containerTag3);
        // Clearing the tag removes the marker mapBindings used to find the view, which leaves the
        // view's tag free for other use.
        this.imageViewTeaser.setTag(null);
        // The root sits in slot 0. Its background is later set from the item's background colour
        // whenever the item or its dark-theme flag changes.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The audio controls and the top bookmark are kept in fields of this class rather than
        // passed to the base constructor, but they are contained in the same way so they take part
        // in invalidation and execution.
        this.audioControlsPart = (net.synevio.components.databinding.PartAudioControllsBinding) bindings[8];
        this.setContainedBinding(this.audioControlsPart);
        this.bookmarkPart = (net.synevio.components.databinding.PartTeaserBookmarkBinding) bindings[10];
        this.setContainedBinding(this.bookmarkPart);
        this.textViewAccompanyingIntro.setTag(null);
        this.textViewAccompanyingTitle.setTag(null);
        this.textViewAccompanyingTitle2.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        containerTagClick = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        // The source ids map to handlers as follows. Ids 1 (image), 2 (first tag line), 3 (title)
        // and 4 (intro) call onTopTeaserClick. Ids 5 (second tag line), 6 (first accompanying
        // title) and 7 (accompanying intro) call onFirstAccompanyingTeaserClick. Ids 8 (third tag
        // line) and 9 (second accompanying title) call onSecondAccompanyingTeaserClick.
        accompanyingTitle2Click = new net.synevio.components.generated.callback.OnClickListener(this, 9);
        containerTag2Click = new net.synevio.components.generated.callback.OnClickListener(this, 5);
        titleClick = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        accompanyingTitleClick = new net.synevio.components.generated.callback.OnClickListener(this, 6);
        introClick = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        accompanyingIntroClick = new net.synevio.components.generated.callback.OnClickListener(this, 7);
        imageViewTeaserClick = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        containerTag3Click = new net.synevio.components.generated.callback.OnClickListener(this, 8);
        // This must run after the listeners exist. It sets the full-rebind bit, and the pass it
        // requests is the one that attaches these listeners to their views.
        invalidateAll();
    }

    /**
     * Bit 0x10000 stands for a full rebind, and every mask in executeBindings that tests an input
     * bit includes it. The assignment replaces any pending finer bits because the full pass
     * recomputes everything they covered. Each included binding is then invalidated as well before
     * one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        containerArticleType.invalidateAll();
        audioControlsPart.invalidateAll();
        containerTag.invalidateAll();
        bookmarkPart.invalidateAll();
        containerTag2.invalidateAll();
        bookmark1.invalidateAll();
        containerTag3.invalidateAll();
        bookmark2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are read under the same lock that setters and change handlers use. The
        // included bindings are then asked one by one, and the first that reports pending work
        // ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerArticleType.hasPendingBindings()) {
            return true;
        }
        if (audioControlsPart.hasPendingBindings()) {
            return true;
        }
        if (containerTag.hasPendingBindings()) {
            return true;
        }
        if (bookmarkPart.hasPendingBindings()) {
            return true;
        }
        if (containerTag2.hasPendingBindings()) {
            return true;
        }
        if (bookmark1.hasPendingBindings()) {
            return true;
        }
        if (containerTag3.hasPendingBindings()) {
            return true;
        }
        if (bookmark2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the item variable is recognised. Any other id leaves the binding untouched and returns
     * false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.FeedItemTeaserBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.FeedItemTeaserBundle Item) {
        // Local slot 2 now observes the new item and stops observing the previous one, so a later
        // whole-object change on the item reaches onFieldChange case 2. A null item only drops the
        // observation.
        updateRegistration(2, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is part of every item-driven mask, so a new item recomputes each value
            // derived from it on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // The binding is itself observable, so listeners watching its item property hear of the
        // swap before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The owner is passed to each included binding as well, so observation inside the parts
     * follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerArticleType.setLifecycleOwner(lifecycleOwner);
        audioControlsPart.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        bookmarkPart.setLifecycleOwner(lifecycleOwner);
        containerTag2.setLifecycleOwner(lifecycleOwner);
        bookmark1.setLifecycleOwner(lifecycleOwner);
        containerTag3.setLifecycleOwner(lifecycleOwner);
        bookmark2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field id is the first argument given to updateRegistration, and each handler ORs
     * in bit 1 shifted left by that id. Ids 0 and 15 are the first accompanying item's value and
     * field, 1 is the image URL, 2 the item, 4 dark theme, 5 and 10 the top item field and value,
     * 9 and 11 the second accompanying item field and value, and 13 show-teaser-text. The
     * remaining ids receive included bindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAccompanyingItem1Get((net.synevio.components.screens.models.TeaserItemAccompanying) object, fieldId);
            case 1 :
                return onChangeItemImageUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangeItem((net.synevio.components.screens.models.FeedItemTeaserBundle) object, fieldId);
            case 3 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 4 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemTopItem((androidx.databinding.ObservableField<net.synevio.components.screens.models.TeaserItemTop>) object, fieldId);
            case 6 :
                return onChangeContainerTag3((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 7 :
                return onChangeContainerArticleType((net.synevio.components.databinding.PartArticleTypeBinding) object, fieldId);
            case 8 :
                return onChangeContainerTag2((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 9 :
                return onChangeItemAccompanyingItem2((androidx.databinding.ObservableField<net.synevio.components.screens.models.TeaserItemAccompanying>) object, fieldId);
            case 10 :
                return onChangeItemTopItemGet((net.synevio.components.screens.models.TeaserItemTop) object, fieldId);
            case 11 :
                return onChangeItemAccompanyingItem2Get((net.synevio.components.screens.models.TeaserItemAccompanying) object, fieldId);
            case 12 :
                return onChangeBookmark1((net.synevio.components.databinding.PartTeaserBookmarkBinding) object, fieldId);
            case 13 :
                return onChangeItemShowTeaserText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeBookmark2((net.synevio.components.databinding.PartTeaserBookmarkBinding) object, fieldId);
            case 15 :
                return onChangeItemAccompanyingItem1((androidx.databinding.ObservableField<net.synevio.components.screens.models.TeaserItemAccompanying>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-object notification (BR._all), which marks its bit and
     * returns true to request a rebind. A notification about a single named property returns false
     * and marks nothing, so that property's view values are not refreshed.
     */
    private boolean onChangeItemAccompanyingItem1Get(net.synevio.components.screens.models.TeaserItemAccompanying ItemAccompanyingItem1Get, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageUrl(de.renvivex.mvplib.util.ObservableString ItemImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit 0x4 as setItem, so a whole-object change on the current item triggers the
     * same full item-driven recomputation as assigning a new item.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.FeedItemTeaserBundle Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTopItem(androidx.databinding.ObservableField<net.synevio.components.screens.models.TeaserItemTop> ItemTopItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag3(net.synevio.components.databinding.PartTagLineBinding ContainerTag3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerArticleType(net.synevio.components.databinding.PartArticleTypeBinding ContainerArticleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag2(net.synevio.components.databinding.PartTagLineBinding ContainerTag2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAccompanyingItem2(androidx.databinding.ObservableField<net.synevio.components.screens.models.TeaserItemAccompanying> ItemAccompanyingItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTopItemGet(net.synevio.components.screens.models.TeaserItemTop ItemTopItemGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAccompanyingItem2Get(net.synevio.components.screens.models.TeaserItemAccompanying ItemAccompanyingItem2Get, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookmark1(net.synevio.components.databinding.PartTeaserBookmarkBinding Bookmark1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowTeaserText(androidx.databinding.ObservableBoolean ItemShowTeaserText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookmark2(net.synevio.components.databinding.PartTeaserBookmarkBinding Bookmark2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAccompanyingItem1(androidx.databinding.ObservableField<net.synevio.components.screens.models.TeaserItemAccompanying> ItemAccompanyingItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it computes values from the item, recording which side of some
     * conditions was taken as extra bits above 0x10000, then it applies each value to its view
     * under the same mask it was computed with. A value whose mask is clear keeps its default and
     * is never written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so any change that arrives during this
            // pass sets fresh bits and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedItemTeaserBundle Item = mItem;
        // These defaults stand whenever a block is skipped. Zero also equals View.VISIBLE, which
        // the second accompanying item's visibility relies on.
        float itemImageRatio = 0.0f;
        ObservableField<TeaserItemAccompanying> ItemAccompanyingItem1 = null;
        SpannableStringBuilder accompanyingIntroWithAuthor = null;
        String accompanyingItem1Title = null;
        boolean topIntroNotEmpty = false;
        int itemBackgroundColor = 0;
        boolean accompanyingItem2Null = false;
        SpannableStringBuilder topIntroWithAuthor = null;
        TeaserItemTop ItemTopItemGet = null;
        String topTitle = null;
        boolean itemDarkTheme = false;
        int imageVisibility = 0;
        int accompanyingItem2Visibility = 0;
        TeaserItemAccompanying ItemAccompanyingItem2Get = null;
        String accompanyingItem2Title = null;
        int introTextColor = 0;
        TeaserItemAccompanying ItemAccompanyingItem1Get = null;
        ABaseArticle accompanyingItem1Article = null;
        String imageUrl = null;

        // 0x1ae37 is the union of every bit that comes from the item or its observables. A pass
        // caused only by an included binding skips all value computation here.
        if ((dirtyFlags & 0x1ae37L) != 0) {
            // 0x10006 covers a full rebind, a new item or a change of the image URL observable.
            if ((dirtyFlags & 0x10006L) != 0) {
                ObservableString ItemImageUrl = null;
                if (Item != null) {
                    // read Item.imageUrl
                    ItemImageUrl = Item.getImageUrl();
                }
                // Re-registering slot 1 on each computation follows the item to whichever
                // ObservableString it now returns, and drops the old one.
                updateRegistration(1, ItemImageUrl);

                if (ItemImageUrl != null) {
                    // read Item.imageUrl.get()
                    imageUrl = ItemImageUrl.get();
                }
                // A null or zero-length URL hides the image (View.GONE). Any other value shows it
                // and hands the URL to the image loader.
                boolean imageUrlEmpty = TextUtils.isEmpty(imageUrl);
                if ((dirtyFlags & 0x10006L) != 0) {
                    if (imageUrlEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read Item.imageUrl empty ? View.GONE : View.VISIBLE
                imageVisibility = imageUrlEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x18435 reads the dark-theme flag whenever any value that depends on it is dirty:
            // the colours, the top intro with author, or the first accompanying intro with author.
            if ((dirtyFlags & 0x18435L) != 0) {
                ObservableBoolean ItemDarkTheme = null;
                if (Item != null) {
                    // read Item.darkTheme
                    ItemDarkTheme = Item.getDarkTheme();
                }
                updateRegistration(4, ItemDarkTheme);

                if (ItemDarkTheme != null) {
                    // read Item.darkTheme.get()
                    itemDarkTheme = ItemDarkTheme.get();
                }
                // Only the light-theme bits are used later. 0x800000, 0x20000000 and 0x800000000
                // together form mask 0x820800000, which gates reading the item's own title colour,
                // so that colour is fetched only when dark theme is off.
                if ((dirtyFlags & 0x10014L) != 0) {
                    if (itemDarkTheme) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x10014L) != 0) {
                    // The background colour is computed only when the item is non-null; otherwise
                    // it stays 0 and the root gets a drawable converted from colour 0.
                    if (Item != null) {
                        // read Item.getBackgroundColor(getRoot().getContext(), Item.darkTheme.get())
                        itemBackgroundColor = Item.getBackgroundColor(getRoot().getContext(), itemDarkTheme);
                    }
                    // read Item.darkTheme.get() ? @color/color_fill_primary : @color/color_fill_permanent_dark_2
                    introTextColor = itemDarkTheme
                            ? getColorFromResource(textViewIntro, R.color.color_fill_primary)
                            : getColorFromResource(textViewIntro, R.color.color_fill_permanent_dark_2);
                }
            }
            // 0x12434 covers the top item field and value, dark theme, show-teaser-text, the item
            // and a full rebind. Each of these feeds at least one of the top title, the intro text
            // or the intro visibility.
            if ((dirtyFlags & 0x12434L) != 0) {
                ObservableField<TeaserItemTop> ItemTopItem = null;
                if (Item != null) {
                    // read Item.topItem
                    ItemTopItem = Item.getTopItem();
                }
                updateRegistration(5, ItemTopItem);

                if (ItemTopItem != null) {
                    // read Item.topItem.get()
                    ItemTopItemGet = ItemTopItem.get();
                }
                // Slot 10 observes the TeaserItemTop value itself, so a whole-object change on it
                // sets 0x400 and re-reads its article.
                updateRegistration(10, ItemTopItemGet);

                ABaseArticle topArticle = null;
                if (ItemTopItemGet != null) {
                    // read Item.topItem.get().article
                    topArticle = ItemTopItemGet.getArticle();
                }
                // Dark theme (0x10) belongs to this mask because the intro with author is built
                // with the theme flag, so a theme switch rebuilds the text.
                if ((dirtyFlags & 0x10434L) != 0) {
                    topIntroWithAuthor = TeaserHelper.getIntroWithAuthor(getRoot().getContext(), topArticle, itemDarkTheme);
                }
                // When the top intro is non-empty, bit 0x4000000000 is set, and only that bit lets
                // the show-teaser-text flag be read below. An empty intro therefore hides the
                // intro whatever the flag says.
                if ((dirtyFlags & 0x12424L) != 0) {
                    // read Item.topItem.get().article.introduction not empty
                    topIntroNotEmpty = !TextUtils.isEmpty(topArticle != null ? topArticle.getIntroduction() : null);
                    if ((dirtyFlags & 0x12424L) != 0) {
                        if (topIntroNotEmpty) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                }
                // A null top item or article leaves the title null, and the title view is then set
                // to null text.
                if ((dirtyFlags & 0x10424L) != 0 && topArticle != null) {
                    // read Item.topItem.get().article.title
                    topTitle = topArticle.getTitle();
                }
            }
            // The image ratio is read directly, not through an observable, so only a new item, a
            // whole-item change or a full rebind updates it.
            if ((dirtyFlags & 0x10004L) != 0 && Item != null) {
                // read Item.imageRatio
                itemImageRatio = Item.getImageRatio();
            }
            // 0x1aa05 gathers everything that decides the second accompanying item's content and
            // the first accompanying intro's visibility, because that visibility depends on
            // whether the second item is null.
            if ((dirtyFlags & 0x1aa05L) != 0) {
                ObservableField<TeaserItemAccompanying> ItemAccompanyingItem2 = null;
                if (Item != null) {
                    // read Item.accompanyingItem2
                    ItemAccompanyingItem2 = Item.getAccompanyingItem2();
                }
                updateRegistration(9, ItemAccompanyingItem2);

                if (ItemAccompanyingItem2 != null) {
                    // read Item.accompanyingItem2.get()
                    ItemAccompanyingItem2Get = ItemAccompanyingItem2.get();
                }
                // Slot 11 observes the second accompanying item value so a whole-object change on
                // it sets 0x800.
                updateRegistration(11, ItemAccompanyingItem2Get);

                if ((dirtyFlags & 0x10a04L) != 0) {
                    ABaseArticle accompanyingItem2Article = null;
                    if (ItemAccompanyingItem2Get != null) {
                        // read Item.accompanyingItem2.get().article
                        accompanyingItem2Article = ItemAccompanyingItem2Get.getArticle();
                    }
                    if (accompanyingItem2Article != null) {
                        // read Item.accompanyingItem2.get().article.title
                        accompanyingItem2Title = accompanyingItem2Article.getTitle();
                    }
                }
                // read Item.accompanyingItem2.get() == null
                accompanyingItem2Null = ItemAccompanyingItem2Get == null;
                // Bit 0x4000000 marks a null second item. It is the only trigger for reading the
                // first accompanying item's introduction further down.
                if ((dirtyFlags & 0x1aa05L) != 0) {
                    if (accompanyingItem2Null) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x10a04L) != 0) {
                    if (accompanyingItem2Null) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // When the second item is null its bookmark, tag line and title are set to
                // View.GONE. Otherwise the value stays 0, which is View.VISIBLE.
                if ((dirtyFlags & 0x10a04L) != 0 && accompanyingItem2Null) {
                    accompanyingItem2Visibility = View.GONE;
                }
            }
            // 0x18015 covers the first accompanying item field and value, dark theme and the item.
            // The intro with author needs all of them, while its title needs all but dark theme.
            if ((dirtyFlags & 0x18015L) != 0) {
                if (Item != null) {
                    // read Item.accompanyingItem1
                    ItemAccompanyingItem1 = Item.getAccompanyingItem1();
                }
                updateRegistration(15, ItemAccompanyingItem1);

                if (ItemAccompanyingItem1 != null) {
                    // read Item.accompanyingItem1.get()
                    ItemAccompanyingItem1Get = ItemAccompanyingItem1.get();
                }
                updateRegistration(0, ItemAccompanyingItem1Get);

                if (ItemAccompanyingItem1Get != null) {
                    // read Item.accompanyingItem1.get().article
                    accompanyingItem1Article = ItemAccompanyingItem1Get.getArticle();
                }
                // read Item.accompanyingItem1.get().article.title
                accompanyingItem1Title = (dirtyFlags & 0x18005L) != 0 && accompanyingItem1Article != null
                        ? accompanyingItem1Article.getTitle() : null;
                // itemDarkTheme is valid here because every bit of this block's mask also falls
                // under the 0x18435 block above, which reads the flag first.
                accompanyingIntroWithAuthor = TeaserHelper.getIntroWithAuthor(getRoot().getContext(), accompanyingItem1Article, itemDarkTheme);
            }
        }

        ObservableBoolean ItemShowTeaserText = null;
        boolean itemShowTeaserText = false;
        // Reached only when the top intro is non-empty. Otherwise itemShowTeaserText stays false
        // and the top intro stays hidden.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (Item != null) {
                // read Item.showTeaserText
                ItemShowTeaserText = Item.getShowTeaserText();
            }
            updateRegistration(13, ItemShowTeaserText);

            if (ItemShowTeaserText != null) {
                // read Item.showTeaserText.get()
                itemShowTeaserText = ItemShowTeaserText.get();
            }
        }

        int itemTitleTextColor = 0;
        // Light theme takes its title colour from the item. In dark theme this stays 0 and is
        // replaced by the primary fill colour below.
        if ((dirtyFlags & 0x820800000L) != 0 && Item != null) {
            // read Item.getTitleTextColor(getRoot().getContext())
            itemTitleTextColor = Item.getTitleTextColor(getRoot().getContext());
        }

        boolean showAccompanyingIntro = false;
        // The first accompanying item is read again because the 0x18015 block may not have run in
        // this pass, and its introduction is needed only when the second item is null.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (Item != null) {
                // read Item.accompanyingItem1
                ItemAccompanyingItem1 = Item.getAccompanyingItem1();
            }
            updateRegistration(15, ItemAccompanyingItem1);

            if (ItemAccompanyingItem1 != null) {
                // read Item.accompanyingItem1.get()
                ItemAccompanyingItem1Get = ItemAccompanyingItem1.get();
            }
            updateRegistration(0, ItemAccompanyingItem1Get);

            if (ItemAccompanyingItem1Get != null) {
                // read Item.accompanyingItem1.get().article
                accompanyingItem1Article = ItemAccompanyingItem1Get.getArticle();
            }
            // read Item.accompanyingItem1.get().article.introduction not empty
            showAccompanyingIntro = !TextUtils.isEmpty(accompanyingItem1Article != null ? accompanyingItem1Article.getIntroduction() : null);
        }

        int titleTextColor = 0;
        int accompanyingTitleTextColor = 0;
        int accompanyingTitle2TextColor = 0;
        // Each title colour comes from the resource in dark theme and from the item otherwise. For
        // example, with dark theme off, all three titles get the same item colour.
        if ((dirtyFlags & 0x10014L) != 0) {
            // read Item.darkTheme.get() ? @color/color_fill_primary : Item.getTitleTextColor(...)
            titleTextColor = itemDarkTheme ? getColorFromResource(textViewTitle, R.color.color_fill_primary) : itemTitleTextColor;
            accompanyingTitleTextColor = itemDarkTheme ? getColorFromResource(textViewAccompanyingTitle, R.color.color_fill_primary) : itemTitleTextColor;
            accompanyingTitle2TextColor = itemDarkTheme ? getColorFromResource(textViewAccompanyingTitle2, R.color.color_fill_primary) : itemTitleTextColor;
        }

        if ((dirtyFlags & 0x1aa05L) != 0) {
            // the first accompanying intro is only shown when there is no second accompanying item
            if (!accompanyingItem2Null) {
                // For example, when the second item is present the first accompanying intro stays
                // hidden even if its introduction has text.
                showAccompanyingIntro = false;
            }
            if ((dirtyFlags & 0x1aa05L) != 0) {
                // Bit 0x400000 marks that the first accompanying intro could be shown and gates a
                // fresh read of show-teaser-text below.
                if (showAccompanyingIntro) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            // Without any of these bits set, the accompanying intro's visibility is not applied in
            // this pass, so the false value here has no effect on the view.
            showAccompanyingIntro = false;
        }

        int introVisibility = 0;
        if ((dirtyFlags & 0x12424L) != 0) {
            // The top intro is visible only if it is non-empty and show-teaser-text is true. For
            // example, a non-empty intro with the flag false gives View.GONE.
            boolean showIntro = topIntroNotEmpty ? itemShowTeaserText : false;
            if ((dirtyFlags & 0x12424L) != 0) {
                if (showIntro) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            introVisibility = showIntro ? View.VISIBLE : View.GONE;
        }

        // show-teaser-text is read again because the earlier read ran only when the top intro was
        // non-empty. The accompanying intro needs the flag regardless of the top intro.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (Item != null) {
                // read Item.showTeaserText
                ItemShowTeaserText = Item.getShowTeaserText();
            }
            updateRegistration(13, ItemShowTeaserText);

            if (ItemShowTeaserText != null) {
                // read Item.showTeaserText.get()
                itemShowTeaserText = ItemShowTeaserText.get();
            }
        }

        int accompanyingIntroVisibility = 0;
        // The accompanying intro is visible only when the second item is null, the first item's
        // introduction is non-empty and show-teaser-text is true. If any of the three fails, it
        // gets View.GONE.
        if ((dirtyFlags & 0x1aa05L) != 0) {
            if (!showAccompanyingIntro) {
                itemShowTeaserText = false;
            }
            if ((dirtyFlags & 0x1aa05L) != 0) {
                if (itemShowTeaserText) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            accompanyingIntroVisibility = itemShowTeaserText ? View.VISIBLE : View.GONE;
        }

        // Bookmark1 and the second tag line receive the first accompanying item here, under the
        // same mask the title was computed with, so a pass that touches only dark theme does not
        // overwrite them.
        if ((dirtyFlags & 0x18005L) != 0) {
            this.bookmark1.setItem(ItemAccompanyingItem1Get);
            this.containerTag2.setItem(ItemAccompanyingItem1Get);
            TextViewBindingAdapter.setText(this.textViewAccompanyingTitle, accompanyingItem1Title);
        }
        // Bookmark2, the third tag line and the second title share one visibility, so a missing
        // second item hides all three together.
        if ((dirtyFlags & 0x10a04L) != 0) {
            this.bookmark2.getRoot().setVisibility(accompanyingItem2Visibility);
            this.bookmark2.setItem(ItemAccompanyingItem2Get);
            this.containerTag3.getRoot().setVisibility(accompanyingItem2Visibility);
            this.containerTag3.setItem(ItemAccompanyingItem2Get);
            TextViewBindingAdapter.setText(this.textViewAccompanyingTitle2, accompanyingItem2Title);
            this.textViewAccompanyingTitle2.setVisibility(accompanyingItem2Visibility);
        }
        // The top item goes to the article type, tag line, audio controls (as both audio item and
        // item) and the top bookmark in one step, so all top parts always show the same item.
        if ((dirtyFlags & 0x10424L) != 0) {
            this.containerArticleType.setItem(ItemTopItemGet);
            this.containerTag.setItem(ItemTopItemGet);
            this.audioControlsPart.setAudioItem(ItemTopItemGet);
            this.audioControlsPart.setItem(ItemTopItemGet);
            this.bookmarkPart.setItem(ItemTopItemGet);
            TextViewBindingAdapter.setText(this.textViewTitle, topTitle);
        }
        // Listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.containerTag.getRoot().setOnClickListener(containerTagClick);
            this.containerTag2.getRoot().setOnClickListener(containerTag2Click);
            this.containerTag3.getRoot().setOnClickListener(containerTag3Click);
            this.imageViewTeaser.setOnClickListener(imageViewTeaserClick);
            this.textViewAccompanyingIntro.setOnClickListener(accompanyingIntroClick);
            this.textViewAccompanyingTitle.setOnClickListener(accompanyingTitleClick);
            this.textViewAccompanyingTitle2.setOnClickListener(accompanyingTitle2Click);
            this.textViewIntro.setOnClickListener(introClick);
            this.textViewTitle.setOnClickListener(titleClick);
        }
        // Visibility and URL are applied together so a hidden image is also given the null or
        // empty URL rather than keeping an old picture.
        if ((dirtyFlags & 0x10006L) != 0) {
            this.imageViewTeaser.setVisibility(imageVisibility);
            ImageViewBindings.setImageUrl(this.imageViewTeaser, imageUrl);
        }
        if ((dirtyFlags & 0x10004L) != 0) {
            this.imageViewTeaser.setRatio(itemImageRatio);
        }
        // All theme-dependent colours and the root background are written together under the
        // dark-theme mask.
        if ((dirtyFlags & 0x10014L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(itemBackgroundColor));
            this.textViewAccompanyingTitle.setTextColor(accompanyingTitleTextColor);
            this.textViewAccompanyingTitle2.setTextColor(accompanyingTitle2TextColor);
            this.textViewIntro.setTextColor(introTextColor);
            this.textViewTitle.setTextColor(titleTextColor);
        }
        // Uses the wider mask that includes dark theme, because the styled intro text changes with
        // the theme while the plain title does not.
        if ((dirtyFlags & 0x18015L) != 0) {
            TextViewBindingAdapter.setText(this.textViewAccompanyingIntro, accompanyingIntroWithAuthor);
        }
        if ((dirtyFlags & 0x1aa05L) != 0) {
            this.textViewAccompanyingIntro.setVisibility(accompanyingIntroVisibility);
        }
        if ((dirtyFlags & 0x10434L) != 0) {
            TextViewBindingAdapter.setText(this.textViewIntro, topIntroWithAuthor);
        }
        if ((dirtyFlags & 0x12424L) != 0) {
            this.textViewIntro.setVisibility(introVisibility);
        }
        // Executing the included bindings last means they bind the sub-items set on them earlier
        // in this same pass.
        executeBindingsOn(containerArticleType);
        executeBindingsOn(audioControlsPart);
        executeBindingsOn(containerTag);
        executeBindingsOn(bookmarkPart);
        executeBindingsOn(containerTag2);
        executeBindingsOn(bookmark1);
        executeBindingsOn(containerTag3);
        executeBindingsOn(bookmark2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The item is read at click time, not when the listener was created, so a click after
        // setItem goes to the current item. With no item set, every click is ignored.
        switch(sourceId) {
            // Image, first tag line, title and intro all open the top teaser.
            case 1: {
                // Item
                net.synevio.components.screens.models.FeedItemTeaserBundle Item = mItem;
                // Item != null
                boolean ItemJavaLangObjectNull = false;



                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    Item.onTopTeaserClick();
                }
                break;
            }
            case 2: {
                // Item
                net.synevio.components.screens.models.FeedItemTeaserBundle Item = mItem;
                // Item != null
                boolean ItemJavaLangObjectNull = false;



                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    Item.onTopTeaserClick();
                }
                break;
            }
            case 3: {
                // Item
                net.synevio.components.screens.models.FeedItemTeaserBundle Item = mItem;
                // Item != null
                boolean ItemJavaLangObjectNull = false;



                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    Item.onTopTeaserClick();
                }
                break;
            }
            case 4: {
                // Item
                net.synevio.components.screens.models.FeedItemTeaserBundle Item = mItem;
                // Item != null
                boolean ItemJavaLangObjectNull = false;



                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    Item.onTopTeaserClick();
                }
                break;
            }
            // The second tag line, first accompanying title and accompanying intro all open the
            // first accompanying teaser.
            case 5: {
                // Item
                net.synevio.components.screens.models.FeedItemTeaserBundle Item = mItem;
                // Item != null
                boolean ItemJavaLangObjectNull = false;



                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    Item.onFirstAccompanyingTeaserClick();
                }
                break;
            }
            case 6: {
                // Item
                net.synevio.components.screens.models.FeedItemTeaserBundle Item = mItem;
                // Item != null
                boolean ItemJavaLangObjectNull = false;



                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    Item.onFirstAccompanyingTeaserClick();
                }
                break;
            }
            case 7: {
                // Item
                net.synevio.components.screens.models.FeedItemTeaserBundle Item = mItem;
                // Item != null
                boolean ItemJavaLangObjectNull = false;



                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    Item.onFirstAccompanyingTeaserClick();
                }
                break;
            }
            // The third tag line and second accompanying title both open the second accompanying
            // teaser.
            case 8: {
                // Item
                net.synevio.components.screens.models.FeedItemTeaserBundle Item = mItem;
                // Item != null
                boolean ItemJavaLangObjectNull = false;



                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    Item.onSecondAccompanyingTeaserClick();
                }
                break;
            }
            case 9: {
                // Item
                net.synevio.components.screens.models.FeedItemTeaserBundle Item = mItem;
                // Item != null
                boolean ItemJavaLangObjectNull = false;



                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {



                    Item.onSecondAccompanyingTeaserClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
