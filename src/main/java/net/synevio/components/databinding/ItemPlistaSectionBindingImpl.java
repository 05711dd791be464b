/*
 * Binds a DetailItemPlistaSection model to a section layout made of a root RelativeLayout, a
 * divider view, a title text view, a RecyclerView and two image views. setItem and the change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot
 * of those bits, clears them, re-reads only the model values they cover and applies them to the
 * views. The item, its darkTheme flag and its items list are observed in registration slots 0, 1
 * and 2, and each slot's callback sets its own dirty bit. Bit 0x8 drives the image links, which
 * are set only on a full invalidation.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemPlistaSectionBindingImpl extends ItemPlistaSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;

    public ItemPlistaSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views into an array, and the private constructor below reads that
        // array by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPlistaSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, which matches the registration ids 0 to 2 used
        // in setItem and executeBindings.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        this.divider.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.sectionTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings also runs the 0x8 block that sets
        // the web links.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only 0x8 is set, yet the 0xb and 0xd masks in
                // executeBindings both include 0x8. For example, 0x8 & 0xb = 0x8, which is
                // nonzero, so every binding is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only BR.item is accepted here, and any other id returns false. A value of the wrong type
        // fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemPlistaSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemPlistaSection Item) {
        // Slot 0 now observes the new item instead of the previous one, so later changes on the
        // old item no longer dirty this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemPlistaSection) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemItems((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.PlistaItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemPlistaSection Item, int fieldId) {
        // Only whole-object notifications count, so a notification for one specific property id
        // returns false and sets no bit.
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
                    // 0x2 falls inside mask 0xb, so a darkTheme change recolors the title and
                    // divider without resetting the list.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.PlistaItem> ItemItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 falls inside mask 0xd, so a list change re-sets the RecyclerView items
                    // without touching the colors.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag raised while binding is
            // running triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dividerColor = 0;
        int sectionTitleTextColor = 0;
        net.synevio.components.screens.models.DetailItemPlistaSection Item = mItem;
        androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.PlistaItem> ItemItems = null;
        androidx.databinding.ObservableBoolean ItemDarkTheme = null;
        boolean itemDarkTheme = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb covers the item, darkTheme and full invalidation bits.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (Item != null) {
                            // read item.darkTheme
                            ItemDarkTheme = Item.getDarkTheme();
                        }
                        // The current darkTheme observable is registered in slot 1 even when it is
                        // null, which drops observation of any earlier one.
                        updateRegistration(1, ItemDarkTheme);

                        if (ItemDarkTheme != null) {
                            // When the item or darkTheme is null, itemDarkTheme stays false and
                            // the s02 colors are used.
                            itemDarkTheme = ItemDarkTheme.get();
                        }

                    if (itemDarkTheme) {
                            // These branch bits go only into the local copy of the flags, and
                            // nothing later in this method reads them.
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }


                    // read item.darkTheme ? @color/s01 : @color/s02
                    sectionTitleTextColor = itemDarkTheme ? getColorFromResource(this.sectionTitle, R.color.s01) : getColorFromResource(this.sectionTitle, R.color.s02);
                    // read item.darkTheme ? @color/s01 : @color/s02
                    dividerColor = itemDarkTheme ? getColorFromResource(this.divider, R.color.s01) : getColorFromResource(this.divider, R.color.s02);
                }


                // 0xd covers the item, items and full invalidation bits, so a change to darkTheme
                // alone (0x2) skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Item != null) {
                            // read item.items
                            ItemItems = Item.getItems();
                        }
                        updateRegistration(2, ItemItems);
                }
        }


        if ((dirtyFlags & 0xbL) != 0) {

            // The resolved color int is turned into a drawable for the divider background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
            this.sectionTitle.setTextColor(sectionTitleTextColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, which happens only through invalidateAll, including the
            // call in the constructor.
            net.synevio.components.util.databinding.ViewBindings.setWebLink(this.mboundView4, this.mboundView4.getResources().getString(R.string.article_powered_by_plista_link));
            net.synevio.components.util.databinding.ViewBindings.setWebLink(this.mboundView5, this.mboundView5.getResources().getString(R.string.article_plista_ad_link));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // ItemItems is passed as it is and can be null when there is no item or when getItems
            // returns null.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recyclerView, ItemItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.darkTheme
        flag 2 (0x4L): item.items
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of item.darkTheme ? @color/s01 : @color/s02
    flag mapping end*/
}
