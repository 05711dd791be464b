/*
 * Binds a TeaserItemWeb to a WebView inside a card. The item's html and url StateFlows and its
 * teaserEvents are passed together to WebViewBindings.setContent. setItem observes the item in
 * slot 0, and each binding pass registers slots 1 and 2 on the url and html flows. A change in any
 * of these, or invalidateAll, sets one of four dirty bits. All four fall inside the single 0xf
 * mask, so any change resends every current value.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTeaserThemePackageHtmlBindingImpl extends ItemTeaserThemePackageHtmlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // No layouts are included. The LinearLayout with id themePackageRoot is found by id into
        // slot 2, while slots 0 and 1 hold the root ConstraintLayout and the WebView.
        sViewsWithIds.put(net.synevio.components.R.id.themePackageRoot, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTeaserThemePackageHtmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTeaserThemePackageHtmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: the item, the url flow and the html flow.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; 0x1, 0x2 and 0x4 stand for the item, url and html.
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
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemWeb) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemWeb Item) {
        // Observation in slot 0 moves to the new item, and 0x1 marks it for the next pass.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemWeb) object, fieldId);
            case 1 :
                return onChangeItemUrl((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemHtml((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemWeb Item, int fieldId) {
        // Only a whole-object notification counts as a change. The url and html handlers below
        // apply the same rule.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemUrl, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHtml(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemHtml, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a flow emission during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemWeb item = mItem;
        java.lang.String itemHtmlGetValue = null;
        java.lang.String itemUrlGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemUrl = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemHtml = null;
        net.synevio.components.screens.TeaserEvents itemTeaserEvents = null;

        if ((dirtyFlags & 0xfL) != 0) {


                    // With a null item the flows stay null and both registrations receive null.
                    // setContent still runs, with null html, url and events.
                    if (item != null) {
                        // read item.url
                        itemUrl = item.getUrl();
                        // read item.html
                        itemHtml = item.getHtml();
                        // read item.teaserEvents
                        itemTeaserEvents = item.getTeaserEvents();
                    }
                    // Re-registering on every pass moves observation to the current item's flows.
                    // An emission on either flow then sets 0x2 or 0x4 and causes a reload.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemUrl);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemHtml);


                    if (itemUrl != null) {
                        // read item.url.getValue()
                        itemUrlGetValue = itemUrl.getValue();
                    }
                    if (itemHtml != null) {
                        // read item.html.getValue()
                        itemHtmlGetValue = itemHtml.getValue();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // Because one mask covers every bit, a change to either flow resends both values,
            // together with the item and its teaserEvents.
            net.synevio.components.util.databinding.WebViewBindings.setContent(this.webView, itemHtmlGetValue, itemUrlGetValue, null, item, true, false, itemTeaserEvents);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
