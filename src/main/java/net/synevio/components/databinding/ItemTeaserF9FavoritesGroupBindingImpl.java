/*
 * Binds one favorites-group teaser row to a TeaserItemF9FavoritesGroup model: a header title, an
 * image with a tag and a title line for the first entry, tag and title lines for two more entries,
 * and a hint text view. Each observable the model exposes is registered under a local field id
 * from 0 to 9. When one of them fires, onFieldChange sets that id's dirty bit and a rebind is
 * scheduled. executeBindings then takes and clears mDirtyFlags under the lock, reads only the
 * model values whose bits are set, and pushes text, colors, the image URL, the width and the
 * hint's visibility to the views. Seven click wrappers call back into _internalCallbackOnClick
 * with a source id, which opens the first, second or third article.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Implements the callback Listener so that each click wrapper created in the constructor can hand
 * its source id back to _internalCallbackOnClick.
 */
public class ItemTeaserF9FavoritesGroupBindingImpl extends ItemTeaserF9FavoritesGroupBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id; child0ImageContainer is
        // placed in slot 10 of the bindings array, after slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.child0ImageContainer, 10);
    }
    // views
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback112;
    /**
     * Each wrapper gets a source id from 1 to 7 in the constructor, and that id, not the field's
     * number, selects the case in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback108;
    private final View.OnClickListener mCallback113;
    private final View.OnClickListener mCallback109;
    private final View.OnClickListener mCallback114;
    private final View.OnClickListener mCallback110;
    private final View.OnClickListener mCallback111;

    /**
     * mapBindings walks the root view and fills an 11-slot array: slots 0 to 9 from the views
     * bound by expressions, and slot 10 from sViewsWithIds.
     */
    public ItemTeaserF9FavoritesGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTeaserF9FavoritesGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observable local fields, matching ids 0 to 9 in
        // updateRegistration and onFieldChange, so adding an observable means raising it; the
        // casts take the array slots in the order the base constructor declares its views.
        super(bindingComponent, root, 10
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[7]
            , (net.synevio.components.util.views.CustomTextView) bindings[8]
            , (net.synevio.components.util.views.CustomTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        // Clears the view tags that mapBindings relied on, so code that reads view tags later does
        // not see them.
        this.child0First.setTag(null);
        this.child0Image.setTag(null);
        this.child0Second.setTag(null);
        this.child1First.setTag(null);
        this.child1Second.setTag(null);
        this.child2First.setTag(null);
        this.child2Second.setTag(null);
        this.favoritesRoot.setTag(null);
        this.favoritesTitle.setTag(null);
        // Kept only in this class because the base binding has no field for it; executeBindings
        // sets its text color and its visibility.
        this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root so this binding can be found from the root view again.
        setRootTag(root);
        // listeners
        mCallback112 = new net.synevio.components.generated.callback.OnClickListener(this, 5);
        // Source ids 1 to 3 open the first article (image, tag, title), 4 and 5 open the second,
        // and 6 and 7 open the third; the views get these listeners in executeBindings.
        mCallback108 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback113 = new net.synevio.components.generated.callback.OnClickListener(this, 6);
        mCallback109 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback114 = new net.synevio.components.generated.callback.OnClickListener(this, 7);
        mCallback110 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback111 = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        // Sets the full-rebind bit so that the first executeBindings runs every branch, including
        // the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1024 is 0x400, the full-rebind bit. Every read mask in executeBindings includes
                // it, so it alone re-reads everything, which is why plain assignment can drop any
                // other pending bits. It is also the only bit that attaches the listeners.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits that observable callbacks set after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item belongs to this layout; for any other id it returns false so the caller can
        // see the variable was not used, and a value of the wrong type fails on the cast.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemF9FavoritesGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemF9FavoritesGroup Item) {
        // Moves local field 0's observer from the previous model to the new one, so that the
        // model's own change callbacks reach onFieldChange; passing null only drops the old
        // registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new model re-reads and re-registers all its
            // observables. It does not include 0x400, so the listeners stay as they are; they read
            // mItem at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings instead of running it here, so several setItem calls in a row
        // lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These case numbers must match the ids passed to updateRegistration in executeBindings,
        // and each case sets its own bit (id n sets 1 << n); changing one side alone sends changes
        // to the wrong views.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemF9FavoritesGroup) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemItem0Image((androidx.databinding.ObservableField<net.synevio.components.network.model.Image>) object, fieldId);
            case 3 :
                return onChangeItemItem2Tag((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 4 :
                return onChangeItemItem2Title((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 5 :
                return onChangeItemItem1Title((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 6 :
                return onChangeItemItem0Tag((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 7 :
                return onChangeItemItem0Title((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 8 :
                return onChangeItemItem1Tag((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 9 :
                return onChangeItemFeedItem((androidx.databinding.ObservableField<net.synevio.components.network.model.FeedItem>) object, fieldId);
        }
        // An unknown id returns false, so the base class schedules no rebind.
        return false;
    }
    /**
     * Like each onChange helper below, this marks its bit only for BR._all, a change of the whole
     * object; a change reported for one named property returns false and schedules nothing.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemF9FavoritesGroup Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2; together with 0x1 and 0x400 it forms mask 0x403, which recomputes every text color.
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
    /**
     * Bit 0x4; it is in mask 0x405, which reloads child0Image.
     */
    private boolean onChangeItemItem0Image(androidx.databinding.ObservableField<net.synevio.components.network.model.Image> ItemItem0Image, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItem2Tag(de.renvivex.mvplib.util.ObservableString ItemItem2Tag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItem2Title(de.renvivex.mvplib.util.ObservableString ItemItem2Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItem1Title(de.renvivex.mvplib.util.ObservableString ItemItem1Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItem0Tag(de.renvivex.mvplib.util.ObservableString ItemItem0Tag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 sits in both 0x481 (child0Second text) and 0x4b1 (the empty-titles chain behind
     * mboundView3's visibility).
     */
    private boolean onChangeItemItem0Title(de.renvivex.mvplib.util.ObservableString ItemItem0Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItem1Tag(de.renvivex.mvplib.util.ObservableString ItemItem1Tag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is in mask 0x601, which re-reads the feed item's display name for the header.
     */
    private boolean onChangeItemFeedItem(androidx.databinding.ObservableField<net.synevio.components.network.model.FeedItem> ItemFeedItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in four stages: it takes the pending bits, reads the model values each set bit needs,
     * works out the three-title emptiness chain, and then writes only to the views whose masks
     * match. Bits above 0x400 are added to the local copy only, to pass decisions between the
     * stages.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the same lock the setters use, so a change that
            // arrives during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItem2TitleGet = null;
        java.lang.String itemItem0TitleGet = null;
        net.synevio.components.network.model.Image itemItem0ImageGet = null;
        java.lang.String itemItem2TagGet = null;
        java.lang.String itemItem0TagGet = null;
        java.lang.String itemItem1TitleGet = null;
        java.lang.String itemItem0ImageGetUrl = null;
        de.renvivex.mvplib.util.ObservableString itemItem2Title = null;
        de.renvivex.mvplib.util.ObservableString itemItem1Title = null;
        de.renvivex.mvplib.util.ObservableString itemItem0Title = null;
        de.renvivex.mvplib.util.ObservableString itemItem0Tag = null;
        de.renvivex.mvplib.util.ObservableString itemItem1Tag = null;
        de.renvivex.mvplib.util.ObservableString itemItem2Tag = null;
        java.lang.String itemItem1TagGet = null;
        boolean itemItem0TitleEmpty = false;
        boolean itemItem1TitleEmpty = false;
        boolean itemItem2TitleEmpty = false;
        boolean itemItem0TitleEmptyItem1TitleEmpty = false;
        boolean itemAllTitlesEmpty = false;
        int mboundView3Visibility = 0;
        androidx.databinding.ObservableField<net.synevio.components.network.model.FeedItem> itemFeedItem = null;
        net.synevio.components.network.model.FeedItem itemFeedItemGet = null;
        java.lang.String itemFeedItemDisplayName = null;
        androidx.databinding.ObservableField<net.synevio.components.network.model.Image> itemItem0Image = null;
        // The model is read once into a local, so a concurrent setItem cannot swap it partway
        // through. With a null model every value stays at its default: null text, false, and 0 for
        // colors and width.
        net.synevio.components.screens.models.TeaserItemF9FavoritesGroup item = mItem;
        androidx.databinding.ObservableBoolean darkTheme = null;
        boolean itemDarkThemeGet = false;
        int child0FirstTextColor = 0;
        int child0SecondTextColor = 0;
        int child1FirstTextColor = 0;
        int child1SecondTextColor = 0;
        int child2FirstTextColor = 0;
        int child2SecondTextColor = 0;
        int favoritesTitleTextColor = 0;
        int mboundView3TextColor = 0;
        int layoutWidth = 0;

        // 0x7ff covers bits 0x1 through 0x400. The later blocks keyed on higher bits can only fire
        // once this block has set those bits in the local copy.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x403L) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        darkTheme = item.getDarkTheme();
                    }
                    // This runs even when darkTheme is null, so that an ObservableBoolean from a
                    // replaced model stops triggering rebinds under id 1.
                    updateRegistration(1, darkTheme);


                    if (darkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGet = darkTheme.get();
                    }
                // Records which theme branch was taken in the local flags only; these bits never
                // reach mDirtyFlags.
                if((dirtyFlags & 0x403L) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read item.darkTheme.get() ? @color/color_fill_primary : @color/color_fill_permanent_dark_2
                    child1SecondTextColor = itemDarkThemeGet ? getColorFromResource(child1Second, R.color.color_fill_primary) : getColorFromResource(child1Second, R.color.color_fill_permanent_dark_2);


                    // read item.darkTheme.get() ? @color/color_fill_primary : @color/color_fill_permanent_dark_2
                    child1FirstTextColor = itemDarkThemeGet ? getColorFromResource(child1First, R.color.color_fill_primary) : getColorFromResource(child1First, R.color.color_fill_permanent_dark_2);


                    // read item.darkTheme.get() ? @color/body_nightmode : @color/color_fill_permanent_dark_2
                    child0FirstTextColor = itemDarkThemeGet ? getColorFromResource(child0First, R.color.body_nightmode) : getColorFromResource(child0First, R.color.color_fill_permanent_dark_2);


                    // read item.darkTheme.get() ? @color/color_fill_primary : @color/color_fill_permanent_dark_2
                    child2SecondTextColor = itemDarkThemeGet ? getColorFromResource(child2Second, R.color.color_fill_primary) : getColorFromResource(child2Second, R.color.color_fill_permanent_dark_2);


                    // read item.darkTheme.get() ? @color/color_fill_primary : @color/color_fill_permanent_dark_2
                    mboundView3TextColor = itemDarkThemeGet ? getColorFromResource(mboundView3, R.color.color_fill_primary) : getColorFromResource(mboundView3, R.color.color_fill_permanent_dark_2);


                    // read item.darkTheme.get() ? @color/color_fill_primary : @color/color_fill_permanent_dark_2
                    favoritesTitleTextColor = itemDarkThemeGet ? getColorFromResource(favoritesTitle, R.color.color_fill_primary) : getColorFromResource(favoritesTitle, R.color.color_fill_permanent_dark_2);


                    // read item.darkTheme.get() ? @color/color_fill_primary : @color/color_fill_permanent_dark_2
                    child0SecondTextColor = itemDarkThemeGet ? getColorFromResource(child0Second, R.color.color_fill_primary) : getColorFromResource(child0Second, R.color.color_fill_permanent_dark_2);


                    // read item.darkTheme.get() ? @color/color_fill_primary : @color/color_fill_permanent_dark_2
                    child2FirstTextColor = itemDarkThemeGet ? getColorFromResource(child2First, R.color.color_fill_primary) : getColorFromResource(child2First, R.color.color_fill_permanent_dark_2);
            }

            // Mask 0x405 means a new model, an image change, or a full rebind. A missing model,
            // field or Image leaves the URL null, and that null is still passed to
            // setImageWithUrlString.
            if ((dirtyFlags & 0x405L) != 0) {

                    if (item != null) {
                        // read item.item0Image
                        itemItem0Image = item.getItem0Image();
                    }
                    updateRegistration(2, itemItem0Image);


                    if (itemItem0Image != null) {
                        // read item.item0Image.get()
                        itemItem0ImageGet = itemItem0Image.get();
                    }


                    if (itemItem0ImageGet != null) {
                        // read item.item0Image.get().url
                        itemItem0ImageGetUrl = itemItem0ImageGet.getUrl();
                    }
            }

            // Each tag and title block below follows the same pattern: get the observable,
            // register it under its id, then read its current string, which stays null if any link
            // is missing.
            if ((dirtyFlags & 0x409L) != 0) {

                    if (item != null) {
                        // read item.item2Tag
                        itemItem2Tag = item.getItem2Tag();
                    }
                    updateRegistration(3, itemItem2Tag);


                    if (itemItem2Tag != null) {
                        // read item.item2Tag.get()
                        itemItem2TagGet = itemItem2Tag.get();
                    }
            }

            if ((dirtyFlags & 0x411L) != 0) {

                    if (item != null) {
                        // read item.item2Title
                        itemItem2Title = item.getItem2Title();
                    }
                    updateRegistration(4, itemItem2Title);


                    if (itemItem2Title != null) {
                        // read item.item2Title.get()
                        itemItem2TitleGet = itemItem2Title.get();
                    }
            }

            if ((dirtyFlags & 0x421L) != 0) {

                    if (item != null) {
                        // read item.item1Title
                        itemItem1Title = item.getItem1Title();
                    }
                    updateRegistration(5, itemItem1Title);


                    if (itemItem1Title != null) {
                        // read item.item1Title.get()
                        itemItem1TitleGet = itemItem1Title.get();
                    }
            }

            if ((dirtyFlags & 0x441L) != 0) {

                    if (item != null) {
                        // read item.item0Tag
                        itemItem0Tag = item.getItem0Tag();
                    }
                    updateRegistration(6, itemItem0Tag);


                    if (itemItem0Tag != null) {
                        // read item.item0Tag.get()
                        itemItem0TagGet = itemItem0Tag.get();
                    }
            }

            // Mask 0x4b1 includes the item1 and item2 title bits as well as item0's, because the
            // emptiness chain below must be recomputed when any of the three titles changes, and
            // item0Title is always its first link.
            if ((dirtyFlags & 0x4b1L) != 0) {

                    if (item != null) {
                        // read item.item0Title
                        itemItem0Title = item.getItem0Title();
                    }
                    updateRegistration(7, itemItem0Title);


                    if (itemItem0Title != null) {
                        // read item.item0Title.get()
                        itemItem0TitleGet = itemItem0Title.get();
                    }


                    // TextUtils.isEmpty counts both null and "" as empty, so a missing observable
                    // counts as an empty title.
                    itemItem0TitleEmpty = android.text.TextUtils.isEmpty(itemItem0TitleGet);
                // 0x1000 (first title empty) tells the block below to read the second title; 0x800
                // records the non-empty case, which skips that read.
                if((dirtyFlags & 0x4b1L) != 0) {
                    if(itemItem0TitleEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            if ((dirtyFlags & 0x501L) != 0) {

                    if (item != null) {
                        // read item.item1Tag
                        itemItem1Tag = item.getItem1Tag();
                    }
                    updateRegistration(8, itemItem1Tag);


                    if (itemItem1Tag != null) {
                        // read item.item1Tag.get()
                        itemItem1TagGet = itemItem1Tag.get();
                    }
            }

            // The layout width comes from a plain getter and is not registered as an observable,
            // so a change to it shows only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x401L) != 0) {

                    if (item != null) {
                        // read item.getLayoutWidth()
                        layoutWidth = item.getLayoutWidth();
                    }
            }

            // Mask 0x601 reads the feed item's display name for the header title; a null feed item
            // leaves the header text null.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (item != null) {
                        // read item.feedItem
                        itemFeedItem = item.getFeedItem();
                    }
                    updateRegistration(9, itemFeedItem);


                    if (itemFeedItem != null) {
                        // read item.feedItem.get()
                        itemFeedItemGet = itemFeedItem.get();
                    }


                    if (itemFeedItemGet != null) {
                        // read item.feedItem.get().displayName
                        itemFeedItemDisplayName = itemFeedItemGet.getDisplayName();
                    }
            }
        }

        // The second title is tested only when the first is empty. For example, if the first title
        // is "A", 0x800 is set, this block is skipped, and itemItem1TitleEmpty stays false.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (item != null) {
                    // read item.item1Title
                    itemItem1Title = item.getItem1Title();
                }
            updateRegistration(5, itemItem1Title);


                if (itemItem1Title != null) {
                    // read item.item1Title.get()
                    itemItem1TitleGet = itemItem1Title.get();
                }


                // read TextUtils.isEmpty(item.item1Title.get())
                itemItem1TitleEmpty = android.text.TextUtils.isEmpty(itemItem1TitleGet);
        }

        // This is true only when the first two titles are both empty; 0x100000 then requests the
        // third title's read in the next block.
        if ((dirtyFlags & 0x4b1L) != 0) {

                // read TextUtils.isEmpty(item.item0Title.get()) ? TextUtils.isEmpty(item.item1Title.get()) : false
                itemItem0TitleEmptyItem1TitleEmpty = itemItem0TitleEmpty ? itemItem1TitleEmpty : false;

                if((dirtyFlags & 0x4b1L) != 0) {
                    if(itemItem0TitleEmptyItem1TitleEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
        }


        // Reached only when the first two titles are both empty, so the third title is read here
        // just for the last link of the chain.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (item != null) {
                    // read item.item2Title
                    itemItem2Title = item.getItem2Title();
                }
            updateRegistration(4, itemItem2Title);


                if (itemItem2Title != null) {
                    // read item.item2Title.get()
                    itemItem2TitleGet = itemItem2Title.get();
                }


                // read TextUtils.isEmpty(item.item2Title.get())
                itemItem2TitleEmpty = android.text.TextUtils.isEmpty(itemItem2TitleGet);
        }

        // Worked example: titles "", null and "" give true and the hint becomes VISIBLE. Titles
        // "", "B" and "" stop at the second link, the third title is never read, and the hint
        // becomes GONE.
        if ((dirtyFlags & 0x4b1L) != 0) {

                // all three titles are empty
                itemAllTitlesEmpty = itemItem0TitleEmptyItem1TitleEmpty ? itemItem2TitleEmpty : false;

                if((dirtyFlags & 0x4b1L) != 0) {
                    if(itemAllTitlesEmpty) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                // the empty hint is only shown when no title is set
                mboundView3Visibility = itemAllTitlesEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Attached only on the 0x400 pass, which comes from the constructor's invalidateAll or
            // a later one. setItem does not re-attach them, and that is not needed because each
            // click reads mItem at click time.
            this.child0First.setOnClickListener(mCallback109);
            this.child0Image.setOnClickListener(mCallback108);
            this.child0Second.setOnClickListener(mCallback110);
            this.child1First.setOnClickListener(mCallback111);
            this.child1Second.setOnClickListener(mCallback112);
            this.child2First.setOnClickListener(mCallback113);
            this.child2Second.setOnClickListener(mCallback114);
        }
        // Mask 0x441: the first entry's tag goes to child0First.
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.child0First, itemItem0TagGet);
        }
        // All eight colors are written together from the single dark-theme read; without a model
        // they are 0, a fully transparent color.
        if ((dirtyFlags & 0x403L) != 0) {

            this.child0First.setTextColor(child0FirstTextColor);
            this.child0Second.setTextColor(child0SecondTextColor);
            this.child1First.setTextColor(child1FirstTextColor);
            this.child1Second.setTextColor(child1SecondTextColor);
            this.child2First.setTextColor(child2FirstTextColor);
            this.child2Second.setTextColor(child2SecondTextColor);
            this.favoritesTitle.setTextColor(favoritesTitleTextColor);
            this.mboundView3.setTextColor(mboundView3TextColor);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // The null Integer leaves out the extra argument of setImageWithUrlString for this
            // view.
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.child0Image, itemItem0ImageGetUrl, (java.lang.Integer)null);
        }
        // Mask 0x481, not 0x4b1: child0Second depends only on the first title, while the wider
        // mask drives the hint's visibility.
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.child0Second, itemItem0TitleGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.child1First, itemItem1TagGet);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.child1Second, itemItem1TitleGet);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.child2First, itemItem2TagGet);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.child2Second, itemItem2TitleGet);
        }
        // Uses the layout width read under mask 0x401, which is 0 when there is no model.
        if ((dirtyFlags & 0x401L) != 0) {

            net.synevio.components.util.databinding.ViewBindings.setWidth(this.favoritesRoot, layoutWidth);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoritesTitle, itemFeedItemDisplayName);
        }
        // Uses the same 0x4b1 mask as the chain, so the visibility is written whenever any of the
        // three titles or the model changes.
        if ((dirtyFlags & 0x4b1L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reached from the wrapper created with a source id; ids outside 1 to 7 match no case and
        // do nothing.
        boolean itemNotNull;
        switch(sourceId) {
            // Ids 1, 2 and 3 (the image, tag and title of the first entry) all open the first
            // article.
            case 1: {
                // localize variables for thread safety
                net.synevio.components.screens.models.TeaserItemF9FavoritesGroup item = mItem;
                // item != null
                itemNotNull = item != null;
                // With no model bound, the click is ignored.
                if (itemNotNull) {

                    item.openFirstArticle(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                net.synevio.components.screens.models.TeaserItemF9FavoritesGroup item = mItem;
                // item != null
                itemNotNull = item != null;
                if (itemNotNull) {

                    item.openFirstArticle(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                net.synevio.components.screens.models.TeaserItemF9FavoritesGroup item = mItem;
                // item != null
                itemNotNull = item != null;
                if (itemNotNull) {

                    item.openFirstArticle(getRoot().getContext());
                }
                break;
            }
            // Ids 4 and 5 (the second entry's tag and title) open the second article.
            case 4: {
                // localize variables for thread safety
                net.synevio.components.screens.models.TeaserItemF9FavoritesGroup item = mItem;
                // item != null
                itemNotNull = item != null;
                if (itemNotNull) {

                    item.openSecondArticle(getRoot().getContext());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                net.synevio.components.screens.models.TeaserItemF9FavoritesGroup item = mItem;
                // item != null
                itemNotNull = item != null;
                if (itemNotNull) {

                    item.openSecondArticle(getRoot().getContext());
                }
                break;
            }
            // Ids 6 and 7 (the third entry's tag and title) open the third article.
            case 6: {
                // localize variables for thread safety
                net.synevio.components.screens.models.TeaserItemF9FavoritesGroup item = mItem;
                // item != null
                itemNotNull = item != null;
                if (itemNotNull) {

                    item.openThirdArticle(getRoot().getContext());
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                net.synevio.components.screens.models.TeaserItemF9FavoritesGroup item = mItem;
                // item != null
                itemNotNull = item != null;
                if (itemNotNull) {

                    item.openThirdArticle(getRoot().getContext());
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
