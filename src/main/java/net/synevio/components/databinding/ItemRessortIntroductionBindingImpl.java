/*
 * Binds a section-introduction feed item to a vertical layout holding a title, a body text and a
 * web view, and recolors the texts for dark or light theme. The item is watched in slot 0 (bit
 * 0x1) and its darkTheme boolean in slot 1 (bit 0x2). Bit 0x4 marks a full invalidation. setItem
 * and the change handlers only set bits and request a rebind. executeBindings then sets top
 * padding, text, visibility and web content when the item changes, and text colors on any change.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.models.FeedItemRessortIntroduction;
import net.synevio.components.util.databinding.WebViewBindings;
import net.synevio.components.util.views.CustomTextView;

public class ItemRessortIntroductionBindingImpl extends ItemRessortIntroductionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root view; its top padding comes from the item.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the item's title.
     */
    @NonNull
    private final CustomTextView mboundView1;
    /**
     * Shows the item's body text and is hidden when that text is empty.
     */
    @NonNull
    private final CustomTextView mboundView2;

    public ItemRessortIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up matches the two observable slots. Only the web view is exposed to callers;
     * the other three views stay private here.
     */
    private ItemRessortIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (WebView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and schedules the first bind, so empty text and html hide their
        // views from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after this call the pending bits are exactly 0x4, which passes both the
                // 0x5 and 0x7 masks in executeBindings, so every view is written.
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
        // Any id other than BR.item is rejected with false and leaves the binding untouched.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.FeedItemRessortIntroduction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.FeedItemRessortIntroduction Item) {
        // Slot 0 is re-registered on the new item, so whole-object notifications from it arrive
        // through onFieldChange.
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
                return onChangeItem((net.synevio.components.screens.models.FeedItemRessortIntroduction) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.FeedItemRessortIntroduction Item, int fieldId) {
        // Only BR._all counts; a notification about a single property returns false and does not
        // trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only bit 0x2. In executeBindings that bit passes the 0x7 mask but not 0x5, so a theme
     * toggle recolors the texts without reloading the web view.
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

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock before any view work, so changes made during
        // the pass are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean ItemDarkTheme = null;
        FeedItemRessortIntroduction Item = mItem;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxItemDarkTheme = false;
        String ItemHtml = null;
        int ItemTopPadding = 0;
        boolean ItemHtmlIsEmpty = false;
        int mboundView1ViewTintTypeViewColor = 0;
        int AndroidxDatabindingViewGetVisibilityMboundView21 = 0;
        int AndroidxDatabindingViewGetVisibilityWebviewItemHtml1 = 0;
        int mboundView2ViewTintTypeViewColor = 0;
        String ItemText = null;
        String ItemTextItemTitle = null;
        boolean ItemTextIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 is item or invalidate. Padding, title, text and html are read from the item only
            // then; a null item leaves them null or 0.
            if ((dirtyFlags & 0x5L) != 0) {

                if (Item != null) {
                    // read item.topPadding
                    ItemTopPadding = Item.getTopPadding(getRoot().getContext());
                    // read item.html
                    ItemHtml = Item.getHtml();
                    // read item.title
                    ItemTextItemTitle = Item.getTitle();
                    // read item.text
                    ItemText = Item.getText();
                }

                    // read TextUtils.isEmpty(item.html)
                    ItemHtmlIsEmpty = TextUtils.isEmpty(ItemHtml);
                    // read TextUtils.isEmpty(item.text)
                    ItemTextIsEmpty = TextUtils.isEmpty(ItemText);
                if((dirtyFlags & 0x5L) != 0) {
                    if(ItemHtmlIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(ItemTextIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                        // read TextUtils.isEmpty(item.html) ? android.view.View.GONE : android.view.View.VISIBLE
                        AndroidxDatabindingViewGetVisibilityWebviewItemHtml1 = ItemHtmlIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                        // read TextUtils.isEmpty(item.text) ? android.view.View.GONE : android.view.View.VISIBLE
                        AndroidxDatabindingViewGetVisibilityMboundView21 = ItemTextIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }

                // The theme is read on every pass, not just item passes, because the outer 0x7
                // mask includes all three bits. This lets a toggle of darkTheme alone still reach
                // the colors below.
                if (Item != null) {
                    // read item.darkTheme
                    ItemDarkTheme = Item.getDarkTheme();
                }
            // Keeps slot 1 bound to the current item's theme boolean, so a later toggle sets bit
            // 0x2.
            updateRegistration(1, ItemDarkTheme);

                if (ItemDarkTheme != null) {
                    // read item.darkTheme.get()
                    AndroidxDatabindingViewDataBindingSafeUnboxItemDarkTheme = ItemDarkTheme.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(AndroidxDatabindingViewDataBindingSafeUnboxItemDarkTheme) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

                    // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                    mboundView2ViewTintTypeViewColor = getColorFromResource(mboundView2, AndroidxDatabindingViewDataBindingSafeUnboxItemDarkTheme ? R.color.mgDarkDark : R.color.mgDarkLight);
                    // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                    mboundView1ViewTintTypeViewColor = getColorFromResource(mboundView1, AndroidxDatabindingViewDataBindingSafeUnboxItemDarkTheme ? R.color.mgDarkDark : R.color.mgDarkLight);
        }
        // Writes the item-derived values only on item or invalidate passes. Visibility is set
        // before setContent hands the html to the web view helper.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setPaddingTop(this.mboundView0, ItemTopPadding);
            TextViewBindingAdapter.setText(this.mboundView1, ItemTextItemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, ItemText);
            this.mboundView2.setVisibility(AndroidxDatabindingViewGetVisibilityMboundView21);
            this.webview.setVisibility(AndroidxDatabindingViewGetVisibilityWebviewItemHtml1);
            WebViewBindings.setContent(this.webview, ItemHtml, null, null, null, false, false, null);
        }
        // Runs on every pass, so both text views always get the color chosen from the current
        // theme.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setTextColor(mboundView1ViewTintTypeViewColor);
            this.mboundView2.setTextColor(mboundView2ViewTintTypeViewColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
