/*
 * Binds a FeedItemAdobeTarget to a single WebView whose content and visibility come from the
 * item's html observable. setItem, or a change to the item or its html, sets dirty bits and
 * requests a rebind. executeBindings then reads the html text, hides the WebView when the text is
 * empty and passes it to WebViewBindings.setContent.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFeedAdobeTargetBindingImpl extends ItemFeedAdobeTargetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so the root WebView is the only mapped
        // view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFeedAdobeTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFeedAdobeTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the item in slot 0 and its html ObservableString in slot 1.
        super(bindingComponent, root, 2
            , (android.webkit.WebView) bindings[0]
            );
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setItem((net.synevio.components.screens.models.FeedItemAdobeTarget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.FeedItemAdobeTarget Item) {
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
                return onChangeItem((net.synevio.components.screens.models.FeedItemAdobeTarget) object, fieldId);
            case 1 :
                return onChangeItemHtml((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.FeedItemAdobeTarget Item, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHtml(de.renvivex.mvplib.util.ObservableString ItemHtml, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHtmlGet = null;
        int textUtilsIsEmptyItemHtmlGetViewGONEViewVISIBLE = 0;
        boolean textUtilsIsEmptyItemHtmlGet = false;
        net.synevio.components.screens.models.FeedItemAdobeTarget item = mItem;
        de.renvivex.mvplib.util.ObservableString itemHtml = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.html
                    itemHtml = item.getHtml();
                }
                // Moves the slot 1 listener to whatever html observable the current item returns,
                // or drops it when there is none.
                updateRegistration(1, itemHtml);

                if (itemHtml != null) {
                    // read item.html.get()
                    itemHtmlGet = itemHtml.get();
                }
                // read android.text.TextUtils.isEmpty(item.html.get())
                textUtilsIsEmptyItemHtmlGet = android.text.TextUtils.isEmpty(itemHtmlGet);
            if ((dirtyFlags & 0x7L) != 0) {
                if (textUtilsIsEmptyItemHtmlGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Only the empty case assigns GONE. For non-empty html the value stays 0, which is
                // the numeric value of View.VISIBLE, so the WebView is shown.
                if (textUtilsIsEmptyItemHtmlGet) {
                    // read android.text.TextUtils.isEmpty(item.html.get()) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyItemHtmlGetViewGONEViewVISIBLE = (textUtilsIsEmptyItemHtmlGet) ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.webView.setVisibility(textUtilsIsEmptyItemHtmlGetViewGONEViewVISIBLE);
            // The html, possibly null, is passed on with every other option null or false.
            net.synevio.components.util.databinding.WebViewBindings.setContent(this.webView, itemHtmlGet, null, null, null, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.html
        flag 2 (0x4L): null
        flag 3 (0x8L): android.text.TextUtils.isEmpty(item.html.get()) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): android.text.TextUtils.isEmpty(item.html.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
