/*
 * Binds a web teaser item to a layout holding a ConstraintLayout and a WebView. The item and its
 * two StateFlow values, a URL and an HTML string, are watched in three observed slots, and each
 * change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock. It reads the item's flows and events object and hands everything to
 * WebViewBindings.setContent in one call.
 */
package net.synevio.components.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;

public class ItemTeaserHtmlBindingImpl extends ItemTeaserHtmlBinding  {

    /**
     * Both tables stay null because this layout has no included layouts and no views found only by
     * ID, and mapBindings accepts them as null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTeaserHtmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for two slots: slot 0 is the root ConstraintLayout and slot 1 the
        // WebView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTeaserHtmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observed slots routed in onFieldChange: 0
        // for the item, 1 for its URL flow and 2 for its HTML flow.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (WebView) bindings[1]
            );
        this.teaserContainer.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass pushes content into the WebView
        // even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, and bit 0x8 has no data source; it exists so
                // that the 0xf tests in executeBindings see a change and do a full bind.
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

    /**
     * Only the item variable is accepted; any other id leaves the binding untouched and returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemWeb) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemWeb Item) {
        // Registers the new item in observed slot 0 before storing it, so its whole-object change
        // notifications reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules executeBindings; the views are not touched until that pass runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemWeb) object, fieldId);
            case 1 :
                return onChangeItemUrl((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeItemHtml((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemWeb Item, int fieldId) {
        // Only whole-object notifications (BR._all) mark the item dirty; any specific field id
        // returns false and causes no rebind. The two flow handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHtml(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemHtml, int fieldId) {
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
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemWeb mItem = this.mItem;
        java.lang.String itemUrlValue = null;
        java.lang.String itemHtmlValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemUrl = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemHtml = null;
        net.synevio.components.screens.TeaserEvents itemTeaserEvents = null;

        // 0xf covers every flag, so any single change rereads everything: if the HTML flow emits,
        // bit 0x4 is set, and both flows are read again before setContent runs with both values.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null item the flows and the events object stay null, so the registrations
                // below get null and setContent receives null content.
                if (mItem != null) {
                    // read item.url
                    itemUrl = mItem.getUrl();
                    // read item.html
                    itemHtml = mItem.getHtml();
                    // read item.teaserEvents
                    itemTeaserEvents = mItem.getTeaserEvents();
                }
                // Observing the flows in slots 1 and 2 makes each new emission call
                // onChangeItemUrl or onChangeItemHtml and trigger another pass.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemUrl);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemHtml);


            if (itemUrl != null) {
                // read item.url.getValue()
                itemUrlValue = itemUrl.getValue();
            }
            if (itemHtml != null) {
                // read item.html.getValue()
                itemHtmlValue = itemHtml.getValue();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The same mask as above, so setContent runs on every pass that read values. The HTML
            // goes before the URL, followed by a null, the item, two false flags and the events
            // object.
            net.synevio.components.util.databinding.WebViewBindings.setContent(this.webView, itemHtmlValue, itemUrlValue, null, mItem, false, false, itemTeaserEvents);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before the
     * first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.url
        flag 2 (0x4L): item.html
        flag 3 (0x8L): null
    flag mapping end*/
}
