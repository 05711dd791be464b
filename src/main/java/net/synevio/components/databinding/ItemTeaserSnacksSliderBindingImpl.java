/*
 * Binds a snacks slider row's views to a FeedItemSnacksSlider item and redraws only the parts that
 * changed. setItem and the observable callbacks each set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, reads the item's values and
 * re-registers its observables. It then pushes text, colors, visibility, lists and layout managers
 * to the views, each group guarded by a matching mask. Login state and the item's
 * show-always-filters value decide whether the filter list or the teaser pager is visible, and a
 * tap on the settings icon goes through a click callback to the item's goToSnacksFilters.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.news.ApiFeedItem;
import net.synevio.components.screens.models.TeaserItemSnacks;
import net.synevio.components.screens.models.snacks.SnacksFilterAddItem;
import net.synevio.components.util.views.AlignLayoutManager;
import net.synevio.components.util.views.SnappyLinearLayoutManager;

public class ItemTeaserSnacksSliderBindingImpl extends ItemTeaserSnacksSliderBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views are declared, so mapBindings locates every bound
     * view by its binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final net.synevio.components.util.views.NestedScrollableHost mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ItemTeaserSnacksSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the nine tagged views under root into an array whose index matches each view's
        // tag number; the private constructor then casts the entries into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTeaserSnacksSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observed fields: the item itself plus its logged-in, dark theme,
        // filter list, selected page, indicator count and teaser list observables, which are local
        // ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[5]
            , (net.synevio.components.util.views.NestedScrollableHost) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.SnappyRecyclerView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        this.mboundView7 = (net.synevio.components.util.views.NestedScrollableHost) bindings[7];
        // The tags have served to locate the views during mapping and are cleared on every bound
        // view.
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.pageIndicatorContainer.setTag(null);
        this.recyclerViewHost.setTag(null);
        this.settingsIcon.setTag(null);
        this.snacksSliderContainer.setTag(null);
        this.snacksTeaserRecyclerView.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Requests a full refresh so that the first binding pass pushes every value and attaches
        // the click listener, which is only set under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every guard mask in executeBindings, so one pass refreshes all
                // views; the flags are replaced rather than ORed because the full pass already
                // covers any partial bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included child bindings, so only this binding's own flags decide the
        // answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.snacks.FeedItemSnacksSlider) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.snacks.FeedItemSnacksSlider Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.snacks.FeedItemSnacksSlider) object, fieldId);
            case 1 :
                return onChangeItemLoggedIn((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemFilterItems((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.snacks.SnacksFilterAddItem>) object, fieldId);
            case 4 :
                return onChangeItemSelectedPage((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemIndicatorCount((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeItemTeaserItems((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.TeaserItemSnacks>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.snacks.FeedItemSnacksSlider Item, int fieldId) {
        // As in every handler below, only a change to all properties counts; a notification for a
        // single field id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoggedIn(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemLoggedIn, int fieldId) {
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
    private boolean onChangeItemFilterItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.snacks.SnacksFilterAddItem> ItemFilterItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectedPage(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemSelectedPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIndicatorCount(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemIndicatorCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTeaserItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.TeaserItemSnacks> ItemTeaserItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means that a change arriving while the
        // views are being set marks a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.snacks.FeedItemSnacksSlider item = mItem;
        boolean itemLoggedInFlag = false;
        boolean itemLoggedOutFlag = false;
        boolean itemDarkThemeGet = false;
        int itemSelectedPageGet = 0;
        int itemIndicatorCountGet = 0;
        int itemSubtitleColor = 0;
        int itemTitleColor = 0;
        int itemSnacksSliderContainerBackgroundColor = 0;
        int itemSettingsIconTintColor = 0;
        ObservableArrayList<SnacksFilterAddItem> itemFilterItems = null;
        java.lang.String itemSubtitle = null;
        AlignLayoutManager itemFiltersLayoutManager = null;
        int itemHorizontalMarginForTeaserRV = 0;
        RecyclerView.OnScrollListener itemScrollListener = null;
        java.lang.String itemFeedItemDisplayName = null;
        ObservableArrayList<TeaserItemSnacks> itemTeaserItems = null;
        SnappyLinearLayoutManager itemLayoutManager = null;
        boolean itemShowAlwaysFilters = false;
        boolean itemTeasersShown = false;
        int itemFiltersVisibility = 0;
        int itemTeasersVisibility = 0;

        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x83L) != 0) {
                StateFlow<java.lang.Boolean> itemLoggedIn = null;
                if (item != null) {
                    // read item.getLoggedIn()
                    itemLoggedIn = item.getLoggedIn();
                }
                // Registers the logged-in StateFlow under local id 1 so that a new value sets 0x2;
                // a null flow or a null value unboxes to false, which is treated as logged out.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemLoggedIn);
                itemLoggedInFlag = ViewDataBinding.safeUnbox(itemLoggedIn != null ? itemLoggedIn.getValue() : null);
                if (itemLoggedInFlag) {
                    // The bits 0x200000 and 0x400000 are set only when logged in, so the 0x600000
                    // test further down reads show-always-filters only in that case.
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
                itemLoggedOutFlag = !itemLoggedInFlag;
                if (itemLoggedOutFlag) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xb5L) != 0) {
                ObservableBoolean itemDarkTheme = null;
                StateFlow<java.lang.Integer> itemSelectedPage = null;
                StateFlow<java.lang.Integer> itemIndicatorCount = null;
                if (item != null) {
                    // read item.getDarkTheme()
                    itemDarkTheme = item.getDarkTheme();
                    // read item.getSelectedPage()
                    itemSelectedPage = item.getSelectedPage();
                    // read item.getIndicatorCount()
                    itemIndicatorCount = item.getIndicatorCount();
                }
                // All three observables are re-registered whenever any bit in 0xb5 is set, because
                // they are all read from the same item.
                updateRegistration(2, itemDarkTheme);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemSelectedPage);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, itemIndicatorCount);
                if (itemDarkTheme != null) {
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (itemDarkThemeGet) {
                        dirtyFlags |= 0x2a800L;
                    }
                    else {
                        dirtyFlags |= 0x15400L;
                    }
                }
                java.lang.Integer itemSelectedPageValue = itemSelectedPage != null ? itemSelectedPage.getValue() : null;
                java.lang.Integer itemIndicatorCountValue = itemIndicatorCount != null ? itemIndicatorCount.getValue() : null;
                if ((dirtyFlags & 0x85L) != 0) {
                    // Dark theme picks the dark variant of each color resource and light theme the
                    // light one; each color is resolved through the view it will be applied to.
                    itemSubtitleColor = (itemDarkThemeGet) ? (getColorFromResource(subtitle, R.color.mgDarkDark)) : (getColorFromResource(subtitle, R.color.mgDarkLight));
                    itemTitleColor = (itemDarkThemeGet) ? (getColorFromResource(title, R.color.mgDarkDark)) : (getColorFromResource(title, R.color.mgDarkLight));
                    itemSnacksSliderContainerBackgroundColor = (itemDarkThemeGet) ? (getColorFromResource(snacksSliderContainer, R.color.fazGreyDark)) : (getColorFromResource(snacksSliderContainer, R.color.fazGreyLight));
                    itemSettingsIconTintColor = (itemDarkThemeGet) ? (getColorFromResource(settingsIcon, R.color.mgDarkDark)) : (getColorFromResource(settingsIcon, R.color.mgDarkLight));
                }
                // Missing page or count values unbox to 0, so in that case the page indicator
                // receives 0 for both.
                itemSelectedPageGet = ViewDataBinding.safeUnbox(itemSelectedPageValue);
                itemIndicatorCountGet = ViewDataBinding.safeUnbox(itemIndicatorCountValue);
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (item != null) {
                    // read item.getFilterItems()
                    itemFilterItems = item.getFilterItems();
                }
                updateRegistration(3, itemFilterItems);
            }
            if ((dirtyFlags & 0x81L) != 0) {
                ApiFeedItem itemFeedItem = null;
                if (item != null) {
                    itemSubtitle = item.getSubtitle();
                    itemScrollListener = item.getScrollListener();
                    // The filter layout manager and the horizontal margin are requested from the
                    // item with the root view's context whenever the item changes or all views are
                    // refreshed.
                    itemFiltersLayoutManager = item.getFiltersLayoutManager(getRoot().getContext());
                    itemHorizontalMarginForTeaserRV = item.getHorizontalMarginForTeaserRV(getRoot().getContext());
                    itemFeedItem = item.getFeedItem();
                }
                // With no feed item the display name stays null, and the title text is set to
                // null.
                if (itemFeedItem != null) {
                    // read item.getFeedItem().getDisplayName()
                    itemFeedItemDisplayName = itemFeedItem.getDisplayName();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (item != null) {
                    // read item.getTeaserItems()
                    itemTeaserItems = item.getTeaserItems();
                }
                updateRegistration(6, itemTeaserItems);
                // A missing list counts as 0 teasers. For example, a list of five teasers passes 5
                // to getLayoutManager.
                int itemTeaserItemsSize = itemTeaserItems != null ? itemTeaserItems.size() : 0;
                if (item != null) {
                    itemLayoutManager = item.getLayoutManager(getRoot().getContext(), itemTeaserItemsSize);
                }
            }
        }
        // When logged out this block is skipped, and show-always-filters stays false until it is
        // forced to true below.
        if ((dirtyFlags & 0x600000L) != 0) {
            if (item != null) {
                // read item.getShowAlwaysFilters()
                itemShowAlwaysFilters = item.getShowAlwaysFilters();
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                // For example, logged in with show-always-filters true gives teasersShown false.
                itemTeasersShown = !itemShowAlwaysFilters;
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // filters show when logged out or always shown; teasers only when logged in and filters are not always shown
            if (!itemLoggedInFlag) {
                itemTeasersShown = false;
            }
            if (itemLoggedOutFlag) {
                itemShowAlwaysFilters = true;
            }
            if (itemTeasersShown) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
            if (itemShowAlwaysFilters) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            // Traced cases: logged in without always-filters gives filters GONE and teasers
            // VISIBLE; logged in with always-filters gives filters VISIBLE and teasers GONE;
            // logged out gives filters VISIBLE and teasers GONE.
            itemFiltersVisibility = itemShowAlwaysFilters ? View.VISIBLE : View.GONE;
            itemTeasersVisibility = itemTeasersShown ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x83L) != 0) {
                // The filter host and subtitle share one visibility, while the indicator, teaser
                // host and settings icon share the other; in every traced case exactly one of the
                // two groups is visible.
                this.mboundView7.setVisibility(itemFiltersVisibility);
                this.pageIndicatorContainer.setVisibility(itemTeasersVisibility);
                this.recyclerViewHost.setVisibility(itemTeasersVisibility);
                this.settingsIcon.setVisibility(itemTeasersVisibility);
                this.subtitle.setVisibility(itemFiltersVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {
                RecyclerViewBindings.setItems(this.mboundView8, itemFilterItems);
        }
        if ((dirtyFlags & 0x81L) != 0) {
                net.synevio.components.util.databinding.RecyclerViewBindings.layoutManager(this.mboundView8, itemFiltersLayoutManager);
                net.synevio.components.util.databinding.ViewBindings.setMarginHorizontal(this.recyclerViewHost, itemHorizontalMarginForTeaserRV);
                net.synevio.components.util.databinding.RecyclerViewBindings.scrollListener(this.snacksTeaserRecyclerView, itemScrollListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemFeedItemDisplayName);
        }
        if ((dirtyFlags & 0xb5L) != 0) {
                // The indicator gets count, selected page and theme together, so a change to any
                // one of them redraws it with all three values.
                net.synevio.components.util.databinding.LinearLayoutBindings.setupAsPageIndicator(this.pageIndicatorContainer, itemIndicatorCountGet, itemSelectedPageGet, itemDarkThemeGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // The listener object never changes, so it is attached only on a full refresh.
                this.settingsIcon.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x85L) != 0) {
                net.synevio.components.util.databinding.ImageViewBindings.setImageTint(this.settingsIcon, itemSettingsIconTintColor);
                // The background color is wrapped in a drawable because setBackground takes a
                // drawable, not a color.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.snacksSliderContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(itemSnacksSliderContainerBackgroundColor));
                this.subtitle.setTextColor(itemSubtitleColor);
                this.title.setTextColor(itemTitleColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                // The teaser items are set before the layout manager, which was built from the
                // size of this same list.
                RecyclerViewBindings.setItems(this.snacksTeaserRecyclerView, itemTeaserItems);
                net.synevio.components.util.databinding.RecyclerViewBindings.layoutManager(this.snacksTeaserRecyclerView, itemLayoutManager);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        net.synevio.components.screens.models.snacks.FeedItemSnacksSlider item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        // With no item bound, a tap on the settings icon does nothing.
        if (itemJavaLangObjectNull) {


            item.goToSnacksFilters();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
