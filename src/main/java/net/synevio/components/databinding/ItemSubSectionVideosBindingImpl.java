/*
 * Binds a FeedItemSubSectionVideos to a layout made of an included small title part, an included
 * video teaser and a RecyclerView of further teasers. setItem registers the item and marks it
 * dirty. Changes to the item, its dark-theme flag, its teaser list, its top-teaser holder and the
 * teaser that holder contains each set a bit in mDirtyFlags through onFieldChange. executeBindings
 * later takes and clears those bits and updates only the views whose masks match. Clicks on the
 * ressort frame come back through _internalCallbackOnClick, which forwards them to the current
 * item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.models.FeedItemBase;
import net.synevio.components.screens.models.FeedItemSubSectionVideos;
import net.synevio.components.screens.models.TeaserItemVideo;
import net.synevio.components.util.databinding.RecyclerViewBindings;

public class ItemSubSectionVideosBindingImpl extends ItemSubSectionVideosBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five tagged slots: the root in slot 0 includes the video teaser layout into
        // slot 4, the frame in slot 1 includes the small title layout into slot 3, and the
        // RecyclerView is slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_teaser_video"},
            new int[] {4},
            new int[] {net.synevio.components.R.layout.item_teaser_video});
        sIncludes.setIncludes(1, 
            new String[] {"part_sub_section_title_small"},
            new int[] {3},
            new int[] {net.synevio.components.R.layout.part_sub_section_title_small});
        // No view is looked up by id; every view is reached through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout container;
    @Nullable
    private final net.synevio.components.databinding.ItemTeaserVideoBinding mboundView4;
    @NonNull
    private final android.widget.FrameLayout ressortLayout;
    @Nullable
    private final net.synevio.components.databinding.PartSubSectionTitleSmallBinding mboundView3;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSubSectionVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-element array indexed by those
        // tag numbers, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSubSectionVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the RecyclerView, goes to the superclass, which exposes it as recyclerView; the
        // 5 is the number of observable slots later used with updateRegistration.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate views during mapBindings, so they are cleared once the
        // fields hold the views.
        this.container.setTag(null);
        this.mboundView4 = (net.synevio.components.databinding.ItemTeaserVideoBinding) bindings[4];
        // Registering the included binding as contained links it to this parent binding.
        setContainedBinding(this.mboundView4);
        this.ressortLayout = (android.widget.FrameLayout) bindings[1];
        this.ressortLayout.setTag(null);
        this.mboundView3 = (net.synevio.components.databinding.PartSubSectionTitleSmallBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass fills every view, including the one-time click
        // listener and the white-text settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit and every mask tested in executeBindings contains
                // it, so the next pass recomputes every view. The included bindings are
                // invalidated as well, because this binding feeds their variables.
                mDirtyFlags = 0x20L;
        }
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if it has dirty bits of its own or if either included
            // binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known; any other id returns false, so the caller can tell the
        // value was not applied.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.FeedItemSubSectionVideos) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.FeedItemSubSectionVideos Item) {
        // Slot 0 moves the change listener from the previous item to the new one; a null item only
        // drops the old listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in all four item masks (0x23, 0x21, 0x29, 0x35), so a new item refreshes
            // every item-derived view but not the one-time 0x20 block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings instead of running it at once, so several setters called
        // before the next frame lead to a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so that the included bindings observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 item, 1 darkTheme, 2 the held
        // top teaser, 3 the teaser list, 4 the top-teaser holder. Returning true asks the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.FeedItemSubSectionVideos) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemTopTeaserItemGet((net.synevio.components.screens.models.TeaserItemVideo) object, fieldId);
            case 3 :
                return onChangeItemTeaserItems((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase>) object, fieldId);
            case 4 :
                return onChangeItemTopTeaserItem((androidx.databinding.ObservableField<net.synevio.components.screens.models.TeaserItemVideo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.FeedItemSubSectionVideos Item, int fieldId) {
        // Only a whole-object notification (BR._all) marks the item dirty; a notification for a
        // single property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is matched only by the background mask 0x23.
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTopTeaserItemGet(net.synevio.components.screens.models.TeaserItemVideo ItemTopTeaserItemGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 means the held TeaserItemVideo changed itself, so mask 0x35 reads it
                    // again and rebinds the included teaser.
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTeaserItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase> ItemTeaserItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 means the list was modified, so mask 0x29 recomputes the RecyclerView's
                    // visibility and items.
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTopTeaserItem(androidx.databinding.ObservableField<net.synevio.components.screens.models.TeaserItemVideo> ItemTopTeaserItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 means the holder now references another teaser; mask 0x35 reads the new
                    // one and registers it in slot 2.
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass and is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean itemDarkTheme = null;
        FeedItemSubSectionVideos item = mItem;
        String itemTitle = null;
        boolean itemDarkThemeGet = false;
        int containerBackgroundColor = 0;
        TeaserItemVideo itemTopTeaserItemGet = null;
        int itemTopTeaserItemVisibility = 0;
        RecyclerView.LayoutManager itemLayoutManager = null;
        ObservableField<TeaserItemVideo> itemTopTeaserItem = null;
        int itemTeaserItemsVisibility = 0;
        ObservableArrayList<FeedItemBase> itemTeaserItems = null;
        int itemTeaserItemsSize = 0;

        // Bits are 0x1 item, 0x2 darkTheme, 0x4 held teaser, 0x8 list, 0x10 holder and 0x20
        // invalidate-all; 0x3f is any of them. For example, a list change alone leaves 0x8, which
        // matches only 0x29, so only the RecyclerView's visibility and items are redone.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Registering again on each pass follows the item to its current darkTheme
                // observable; with a null item the slot is cleared and the flag reads false.
                updateRegistration(1, itemDarkTheme);

                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (itemDarkThemeGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read item.darkTheme.get() ? @color/s03 : @color/window_background_nightmode
                containerBackgroundColor = itemDarkThemeGet
                        ? getColorFromResource(container, R.color.s03)
                        : getColorFromResource(container, R.color.window_background_nightmode);
            }
            // The title and the layout manager depend only on the item and on no observable, so
            // they are recomputed only when the item is set or everything is invalidated.
            if ((dirtyFlags & 0x21L) != 0) {
                if (item != null) {
                    // read item.getTitle(root.context)
                    itemTitle = item.getTitle(getRoot().getContext());
                    // read item.getLayoutManager(root.context)
                    itemLayoutManager = item.getLayoutManager(getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.teaserItems
                    itemTeaserItems = item.getTeaserItems();
                }
                // Registering the list in slot 3 makes additions and removals trigger a rebind; a
                // null list leaves the size at 0.
                updateRegistration(3, itemTeaserItems);

                if (itemTeaserItems != null) {
                    // read item.teaserItems.size()
                    itemTeaserItemsSize = itemTeaserItems.size();
                }

                // read item.teaserItems.size() > 0
                boolean itemTeaserItemsNotEmpty = itemTeaserItemsSize > 0;
                if ((dirtyFlags & 0x29L) != 0) {
                    if (itemTeaserItemsNotEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read item.teaserItems.size() > 0 ? View.VISIBLE : View.GONE
                itemTeaserItemsVisibility = itemTeaserItemsNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x35L) != 0) {
                if (item != null) {
                    // read item.topTeaserItem
                    itemTopTeaserItem = item.getTopTeaserItem();
                }
                // Two registrations feed mask 0x35: slot 4 watches the holder for a switch to
                // another teaser, and slot 2 watches the held teaser for changes to itself.
                updateRegistration(4, itemTopTeaserItem);

                if (itemTopTeaserItem != null) {
                    // read item.topTeaserItem.get()
                    itemTopTeaserItemGet = itemTopTeaserItem.get();
                }
                // Passing a null teaser clears slot 2, so nothing is observed while the holder is
                // empty.
                updateRegistration(2, itemTopTeaserItemGet);

                // read item.topTeaserItem.get() == null
                boolean itemTopTeaserItemGetNull = itemTopTeaserItemGet == null;
                if ((dirtyFlags & 0x35L) != 0) {
                    if (itemTopTeaserItemGetNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read item.topTeaserItem.get() == null ? View.GONE : View.VISIBLE
                itemTopTeaserItemVisibility = itemTopTeaserItemGetNull ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x23L) != 0) {
            // The chosen color is wrapped in a drawable for the background: a true dark flag gives
            // s03, and false gives window_background_nightmode.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(containerBackgroundColor));
        }
        if ((dirtyFlags & 0x35L) != 0) {
            mboundView4.getRoot().setVisibility(itemTopTeaserItemVisibility);
            mboundView4.setItem(itemTopTeaserItemGet);
        }
        // Runs only on the invalidate-all pass, because the white-text settings for both included
        // parts and the click listener are constant.
        if ((dirtyFlags & 0x20L) != 0) {
            mboundView4.setForceWhiteText(true);
            this.ressortLayout.setOnClickListener(mCallback1);
            mboundView3.setForceWhiteText(true);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The title part receives the item itself as well as its title string.
            mboundView3.setTitle(itemTitle);
            mboundView3.setItem(item);

            // This runs before the items are bound below, so when both blocks run in one pass the
            // RecyclerView already has its layout manager.
            RecyclerViewBindings.layoutManager(this.recyclerView, itemLayoutManager);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.recyclerView.setVisibility(itemTeaserItemsVisibility);

            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recyclerView, itemTeaserItems);
        }
        // The included bindings run their own pending work right after their variables were set
        // here, so they render in this same pass.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The item is copied into a local so the null test and the call use the same reference;
        // sourceId can only be 1 here, as only one callback is created.
        net.synevio.components.screens.models.FeedItemSubSectionVideos Item = mItem;
        android.content.Context rootContext =getRoot().getContext();
        // localize variables for thread safety
        // Item != null
        boolean ItemJavaLangObjectNull = false;

        ItemJavaLangObjectNull = (Item) != (null);
        // A click before any item is set does nothing.
        if (ItemJavaLangObjectNull) {
            Item.onRessortClicked(rootContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
