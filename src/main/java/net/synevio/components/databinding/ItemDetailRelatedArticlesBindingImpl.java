/*
 * Keeps the related-articles row in step with its DetailItemRelatedArticles: setItem and the
 * observable change callbacks set bits in mDirtyFlags, and executeBindings, run later by the base
 * class, consumes those bits. It recolors views for the dark-theme flag, shows or hides the blur,
 * and hands the teasers list to the RecyclerView. Three observable slots are watched: the item
 * (slot 0), its darkTheme ObservableBoolean (slot 1) and its teasers ObservableArrayList (slot 2).
 * Each dirty bit selects which update groups rerun, so a change to one source redoes only the work
 * that depends on it.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;

public class ItemDetailRelatedArticlesBindingImpl extends ItemDetailRelatedArticlesBinding  {

    /**
     * Both stay null, so mapBindings finds the five views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDetailRelatedArticlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array, one slot per tagged view, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetailRelatedArticlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (item, item.darkTheme, item.teasers) that
        // updateRegistration and onFieldChange index; the array indices do not follow argument
        // order, e.g. the blur view is index 4 and the divider index 1.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Clears the binding tags from the views; setRootTag then ties this binding to root so
        // bind() can find it again.
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.divider.setTag(null);
        this.recyclerView.setTag(null);
        this.sectionTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views get item-derived values even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-invalidated bit and falls inside each mask used in
                // executeBindings (0xb, 0xd, 0x9), so every update group reruns; this also
                // replaces the field's all-ones starting value during construction.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the 0x8 left by the constructor, means a change has not yet been
     * consumed by executeBindings.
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
     * Returns false for any variable id other than BR.item so the caller can tell the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemRelatedArticles) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemRelatedArticles Item) {
        // Moves the slot-0 listener to the new item before storing it, so notifications from the
        // previous item stop dirtying this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in all three masks, so a new item rebinds colors, teasers and blur
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration; an unknown slot returns false
     * and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemRelatedArticles) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemTeasers((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.TeaserItemRelatedArticle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemRelatedArticles Item, int fieldId) {
        // Only whole-object notifications (BR._all) dirty the binding; a notification carrying any
        // other property id returns false and triggers no rebind.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    // 0x2 lies only in mask 0xb, so a dark-theme toggle recomputes the four colors
                    // but leaves teasers and blur visibility untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTeasers(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.TeaserItemRelatedArticle> ItemTeasers, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    // 0x4 lies only in mask 0xd, so a teasers change only re-sends the list to the
                    // RecyclerView.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so a change arriving during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.TeaserItemRelatedArticle> itemTeasers = null;
        int androidColorClear = 0;
        boolean itemElementBlurredItemRelatedArticlesBlocked = false;
        boolean ItemElementIsBlurred = false;
        net.synevio.components.screens.models.DetailItemRelatedArticles Item = mItem;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        int itemDarkThemeSectionTitleAndroidColorPrimaryLabelItemDarkThemeSectionTitleAndroidColorTertiaryLabelInt00 = 0;
        int itemDarkThemeAndroidColorSystemBackgroundViewItemDarkThemeAndroidColorPrimaryViewInt2000x2000 = 0;
        int itemDarkThemeBlurViewCustomPropertiesOverlayColorBlurOverlayColorNightModeBlurViewCustomPropertiesOverlayColorInt32224 = 0;
        net.synevio.components.network.model.ContentElement itemElement = null;
        boolean itemDarkThemeBoolean = false;

        // 0xf covers the four mapped bits; higher bits are set only on the local copy below, as
        // records of which branch each condition took.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb means item, darkTheme or all changed. With no item or no darkTheme object,
            // itemDarkThemeBoolean stays false and the light colors are chosen.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (Item != null) {
                        // read item.darkTheme
                        itemDarkTheme = Item.getDarkTheme();
                    }
                // Re-registers slot 1 on whichever darkTheme object the item now returns, so
                // toggling that object reaches onChangeItemDarkTheme.
                updateRegistration(1, itemDarkTheme);


                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeBoolean = itemDarkTheme.get();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemDarkThemeBoolean) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    if(itemDarkThemeBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read item.darkTheme ? @color/color_fill_primary : @color/color_fill_permanent_dark_2
                itemDarkThemeSectionTitleAndroidColorPrimaryLabelItemDarkThemeSectionTitleAndroidColorTertiaryLabelInt00 = ((itemDarkThemeBoolean) ? (getColorFromResource(sectionTitle, R.color.color_fill_primary)) : (getColorFromResource(sectionTitle, R.color.color_fill_permanent_dark_2)));
                // read item.darkTheme ? @color/s01 : @color/s02
                androidColorClear = ((itemDarkThemeBoolean) ? (getColorFromResource(divider, R.color.s01)) : (getColorFromResource(divider, R.color.s02)));
                // read item.darkTheme ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
                itemDarkThemeBlurViewCustomPropertiesOverlayColorBlurOverlayColorNightModeBlurViewCustomPropertiesOverlayColorInt32224 = ((itemDarkThemeBoolean) ? (getColorFromResource(blurView, R.color.blur_overlay_color_nightmode)) : (getColorFromResource(blurView, R.color.blur_overlay_color)));
                // read item.darkTheme ? @color/window_background_nightmode : @color/h01
                itemDarkThemeAndroidColorSystemBackgroundViewItemDarkThemeAndroidColorPrimaryViewInt2000x2000 = ((itemDarkThemeBoolean) ? (getColorFromResource(blurRootView, R.color.window_background_nightmode)) : (getColorFromResource(blurRootView, R.color.h01)));
            }

            // Mask 0xd means item, teasers or all changed; re-registering slot 2 here follows the
            // list when the item hands out a different instance.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (Item != null) {
                        // read item.teasers
                        itemTeasers = Item.getTeasers();
                    }
                updateRegistration(2, itemTeasers);
            }

            // Mask 0x9 means item or all changed. The blur condition is evaluated in two steps:
            // element.isBlurred() here, and only if that is true does the next block read
            // articleBlocked.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (Item != null) {
                        // read item.element
                        itemElement = Item.getElement();
                    }


                    if (itemElement != null) {
                        // read item.element.isBlurred()
                        ItemElementIsBlurred = itemElement.isBlurred();
                    }


                    // read item.element.blurred && item.articleBlocked
                    itemElementBlurredItemRelatedArticlesBlocked = ItemElementIsBlurred;
                if((dirtyFlags & 0x9L) != 0) {
                    // 0x200 records that the first operand was true, so the next block goes on to
                    // read articleBlocked; 0x100 means the result is already false.
                    if(itemElementBlurredItemRelatedArticlesBlocked) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Example: a blurred element with an unblocked article sets 0x200, then
            // getArticleBlocked returns false, so the blur ends up hidden; an unblurred element
            // never reaches this read.
            if ((dirtyFlags & 0x200L) != 0) {
                    if (Item != null) {
                        // read item.articleBlocked
                        itemElementBlurredItemRelatedArticlesBlocked = Item.getArticleBlocked();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemElementBlurredItemRelatedArticlesBlocked) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // VISIBLE only when both conditions hold; a null item or null element leaves the value
            // false and the blur GONE.
            this.blurView.setVisibility(((itemElementBlurredItemRelatedArticlesBlocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The colors are resource ints, so each is wrapped in a color drawable before being
            // set as a background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeAndroidColorSystemBackgroundViewItemDarkThemeAndroidColorPrimaryViewInt2000x2000));
            net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, itemDarkThemeBlurViewCustomPropertiesOverlayColorBlurOverlayColorNightModeBlurViewCustomPropertiesOverlayColorInt32224);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(androidColorClear));
            this.sectionTitle.setTextColor(itemDarkThemeSectionTitleAndroidColorPrimaryLabelItemDarkThemeSectionTitleAndroidColorTertiaryLabelInt00);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the current teasers list, or null when there is no item, to the shared
            // RecyclerView binding helper.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recyclerView, itemTeasers);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: item.darkTheme
        0x4L: item.teasers
        0x8L: all bindings invalidated
    */
}
