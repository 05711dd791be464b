/*
 * Keeps a teaser-bundle row in sync with a FeedItemTeaserBundle. The row has an image whose
 * visibility, URL and aspect ratio come from the item, a RecyclerView of companion teasers set up
 * with the item's adapter, layout manager and decoration, and a plain view whose background colour
 * follows the item's dark-theme flag. setItem and the three change handlers only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits, reads only the
 * values behind the raised bits and writes them to the views. The item, its imageUrl StateFlow and
 * its darkTheme ObservableBoolean hold observation slots 1, 0 and 2.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.util.databinding.RecyclerViewBindings;

public class ItemTeaserBundleBindingImpl extends ItemTeaserBundleBinding {

    /**
     * Both are null: the layout includes no other binding layouts and needs no id lookup table, so
     * mapBindings finds all four views by itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image whose visibility, URL and ratio are bound; it and mboundView3 are reachable only
     * through this class, unlike recyclerViewCompanionTeasers, which the base class exposes.
     */
    @NonNull
    private final net.synevio.components.util.views.RatioImageView mboundView1;
    /**
     * A plain view that only receives the theme-dependent background colour.
     */
    @NonNull
    private final android.view.View mboundView3;

    public ItemTeaserBundleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four binding slots: 0, 1 and 3 are the root, the image and the plain view, and
        // 2 is the RecyclerView handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTeaserBundleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 reserves one observation slot each for item.imageUrl, item and
        // item.darkTheme, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate the views during mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.synevio.components.util.views.RatioImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerViewCompanionTeasers.setTag(null);
        setRootTag(root);
        // Construction ends with a full rebind request, so the first pass writes every view even
        // before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it lies inside every mask tested in
                // executeBindings (0xa, 0xb, 0xe), so each group of views is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, because there are no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.FeedItemTeaserBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.FeedItemTeaserBundle Item) {
        // Registering the new item in slot 1 replaces the previous item's observation, so only the
        // current item's notices reach onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is the item bit. Together with 0x8 it drives the ratio, adapter, layout manager,
            // decoration, image URL and theme colour, since all of them are read through item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by observation slot. Returning true marks the binding dirty and
        // leads to a rebind; false ignores the notice.
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.FeedItemTeaserBundle) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(StateFlow<String> ItemImageUrl, int fieldId) {
        // Only BR._all notices raise 0x1; a notice naming a single property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.FeedItemTeaserBundle Item, int fieldId) {
        // A notice naming one specific property of the item returns false here, so only
        // whole-object changes rebind the item-derived values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change that arrives during the pass
        // raises fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrlGetValue = null;
        // mItem is read once into a local, so the whole pass works on one item.
        net.synevio.components.screens.models.FeedItemTeaserBundle item = mItem;
        int itemDarkThemeInt0Mboundview3ColorGrey700DarkMboundview3ColorGrey700Light = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        androidx.recyclerview.widget.LinearLayoutManager itemLayoutManagerRecyclerViewRecyclerViewContextLayoutManagerItemLayoutManagerRecyclerViewContextContext = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemItemDecoration = null;
        float itemImageRatio = 0f;
        net.synevio.components.screens.models.FeedItemTeaserBundle.TeaserBundleAdapter itemAdapter = null;
        int itemImageUrlGetValueIsEmptyItemImageUrlGetValueInt1Int0 = 0;
        boolean itemImageUrlGetValueIsEmpty = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemImageUrl = null;
        boolean itemDarkThemeGet = false;

        // 0xf covers all four source bits; the narrower masks below pick the groups whose inputs
        // changed.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xa means item or full rebind. These four values are read straight from the item
                // and are not observed separately. With a null item they stay null or 0f and are
                // still applied, which leaves the RecyclerView without an adapter.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (item != null) {
                            // read item.itemDecoration
                            itemItemDecoration = item.getItemDecoration();
                            // read item.adapter
                            itemAdapter = item.getAdapter();
                            // read item.imageRatio
                            itemImageRatio = item.getImageRatio();
                            // read item.getLayoutManager(context)
                            itemLayoutManagerRecyclerViewRecyclerViewContextLayoutManagerItemLayoutManagerRecyclerViewContextContext = item.getLayoutManager(getRoot().getContext());
                        }
                }

            // 0xb adds the imageUrl bit, so a new StateFlow value reloads the image without
            // touching the list.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                    }
                    // Slot 0 is pointed at the current flow, or at null, so emissions from an
                    // earlier item's flow no longer reach this binding.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);


                    // A null flow, a null value and an empty string all count as empty and give
                    // View.GONE; a value such as "a.jpg" gives View.VISIBLE.
                    if (itemImageUrl != null) {
                        // read item.imageUrl.getValue()
                        itemImageUrlGetValue = itemImageUrl.getValue();
                    }


                    // read TextUtils.isEmpty(item.imageUrl.getValue())
                    itemImageUrlGetValueIsEmpty = android.text.TextUtils.isEmpty(itemImageUrlGetValue);
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemImageUrlGetValueIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read TextUtils.isEmpty(item.imageUrl.getValue()) ? View.GONE : View.VISIBLE
                    itemImageUrlGetValueIsEmptyItemImageUrlGetValueInt1Int0 = ((itemImageUrlGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // 0xe means item, darkTheme or full rebind. Registering slot 2 lets a flip of the
                // ObservableBoolean recolour the view without a new item.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    updateRegistration(2, itemDarkTheme);


                    // A missing item or flag leaves itemDarkThemeGet false, which selects
                    // grey700Light.
                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (itemDarkThemeGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read item.darkTheme.get() ? @color/grey700Dark : @color/grey700Light
                itemDarkThemeInt0Mboundview3ColorGrey700DarkMboundview3ColorGrey700Light = ((itemDarkThemeGet) ? (getColorFromResource(mboundView3, R.color.grey700Dark)) : (getColorFromResource(mboundView3, R.color.grey700Light)));
                }
        }
        // Visibility is set before the URL. Both calls run even for an empty value, so setImageUrl
        // also receives the null or empty string while the view is hidden.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setVisibility(itemImageUrlGetValueIsEmptyItemImageUrlGetValueInt1Int0);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.mboundView1, itemImageUrlGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setRatio(itemImageRatio);
            this.recyclerViewCompanionTeasers.setAdapter(itemAdapter);
            // The layout manager is built from the root's context in the read step above, so each
            // new item supplies its own instance.
            RecyclerViewBindings.layoutManager(this.recyclerViewCompanionTeasers, itemLayoutManagerRecyclerViewRecyclerViewContextLayoutManagerItemLayoutManagerRecyclerViewContextContext);
            RecyclerViewBindings.setItemDecoration(this.recyclerViewCompanionTeasers, itemItemDecoration);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The resolved colour int is wrapped as a drawable because setBackground takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(itemDarkThemeInt0Mboundview3ColorGrey700DarkMboundview3ColorGrey700Light));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.imageUrl
        flag 1 (0x2L): item
        flag 2 (0x4L): item.darkTheme
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(item.imageUrl.getValue()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(item.imageUrl.getValue()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): item.darkTheme.get() ? @color/grey700Dark : @color/grey700Light
        flag 7 (0x80L): item.darkTheme.get() ? @color/grey700Dark : @color/grey700Light
    flag mapping end*/
}
