/*
 * Binds a detail item that carries HTML to a frame holding a web view and a blur view. The frame
 * background and the blur overlay take their colours from the item's dark-theme flag. The web view
 * gets the item's HTML and its element's URL. The blur view is shown only for a blurred element of
 * a blocked article. Setters and change callbacks OR bits into mDirtyFlags and request a rebind,
 * and executeBindings later takes and clears those bits and refreshes only the view groups whose
 * bits are set.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;

public class ItemDetailHtmlBindingImpl extends ItemDetailHtmlBinding {

    /**
     * No included layouts and no id-only views, so mapBindings collects just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // holds the calculated data flags of all bindings
    private long mDirtyFlags = -1L;

    public ItemDetailHtmlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three tagged views of the inflated layout: index 0 is the root frame, 1 the
        // web view and 2 the blur view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDetailHtmlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 watches the item and slot 1 watches the item's
        // dark-theme flag.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[0]
                , (eightbitlab.com.blurview.BlurView) bindings[2]
                , (android.webkit.WebView) bindings[1]
        );
        // Clears the binding tags the layout put on these views once they have been resolved into
        // fields.
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies in both masks that executeBindings tests (0x7 and 0x5), so a full
            // refresh rebuilds colours and content alike.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is known here; any other id is left unset and reports false.
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemHtml) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemHtml Item) {
        // Points slot 0 at the new item, null included, before storing it, so later change
        // notifications come from this item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // 0x1 falls in both 0x7 and 0x5, so a new item redoes the colours as well as the web
            // content.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by slot: 0 is the item, 1 its dark-theme flag; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeItem((net.synevio.components.screens.models.DetailItemHtml) object, fieldId);
            case 1:
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemHtml Item, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding; a change reported for a single
        // property id returns false and causes no pass.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized (this) {
                // Bit 0x2 is inside mask 0x7 but not 0x5, so a theme toggle recolours the frame
                // and overlay without reloading the web view.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change arriving while views update
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHtml = null;
        net.synevio.components.screens.models.DetailItemHtml item = mItem;
        int itemDarkThemeEnabledWindowBackgroundNightmodeH01 = 0;
        boolean itemDarkThemeEnabled = false;
        int itemDarkThemeEnabledBlurOverlayColorNightmodeBlurOverlayColor = 0;
        java.lang.String elementUrl = null;
        boolean elementIsBlurred = false;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        net.synevio.components.network.model.ContentElement itemElement = null;
        boolean itemArticleBlocked = false;
        int blurViewVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if (item != null) {
                // read item.darkTheme
                itemDarkTheme = item.getDarkTheme();
            }
            // Re-registers slot 1 on every colour pass so the listener follows whichever flag
            // object the current item returns; with no item or no flag the colours fall to h01 and
            // blur_overlay_color.
            updateRegistration(1, itemDarkTheme);

            if (itemDarkTheme != null) {
                // read item.darkTheme.get()
                itemDarkThemeEnabled = itemDarkTheme.get();
            }
            // These extra bits live only in the local copy and record which branch was taken; they
            // never reach mDirtyFlags.
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemDarkThemeEnabled) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                }
            }


            // read item.darkTheme.get() ? @color/window_background_nightmode : @color/h01
            itemDarkThemeEnabledWindowBackgroundNightmodeH01 = getColorFromResource(blurRootView, itemDarkThemeEnabled ? R.color.window_background_nightmode : R.color.h01);
            // read item.darkTheme.get() ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
            itemDarkThemeEnabledBlurOverlayColorNightmodeBlurOverlayColor = getColorFromResource(blurView, itemDarkThemeEnabled ? R.color.blur_overlay_color_nightmode : R.color.blur_overlay_color);

        }
        // Example: after setItem the flags are 0x1, so both this block and the colour block run;
        // after a theme toggle they are 0x2, 0x2 & 0x5 is 0, and HTML, URL and blur visibility
        // stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read item.html
                itemHtml = item.getHtml();
                // read item.element
                itemElement = item.getElement();
            }


            // A null item or element leaves the URL null and the element treated as unblurred.
            if (itemElement != null) {
                // read item.element.isBlurred
                elementIsBlurred = itemElement.isBlurred();
                // read item.element.url
                elementUrl = itemElement.getUrl();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (elementIsBlurred) {
                    // 0x40 is the one branch bit tested later: it lets the blocked-article flag be
                    // read only for a blurred element.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (item != null) {
                // read item.getArticleBlocked()
                itemArticleBlocked = item.getArticleBlocked();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // the blur overlay is only shown for a blurred element of a blocked article
            if (!elementIsBlurred) {
                itemArticleBlocked = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemArticleBlocked) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Example: a blurred element in a blocked article gives VISIBLE; an unblurred element
            // gives GONE whatever the article state.
            if (itemArticleBlocked) {
                blurViewVisibility = View.VISIBLE;
            } else {
                blurViewVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The resolved colour int is wrapped in a drawable so it can serve as the frame
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeEnabledWindowBackgroundNightmodeH01));
            net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, itemDarkThemeEnabledBlurOverlayColorNightmodeBlurOverlayColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.blurView.setVisibility(blurViewVisibility);
            // Runs on every item pass, and with null HTML and URL when no item is set.
            net.synevio.components.util.databinding.WebViewBindings.setContent(this.webView, itemHtml, elementUrl, null, null, true, false, null);
        }
    }
}
