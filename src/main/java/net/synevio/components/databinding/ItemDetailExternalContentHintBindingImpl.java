/*
 * Keeps the external content hint views in step with a DetailItemExternalContentHint. The item's
 * darkTheme flag picks the root background, blur overlay color and text color, and the item's
 * element and articleBlocked values decide whether the blur overlay shows. setItem and the two
 * watched observables set bits in mDirtyFlags and request a rebind; executeBindings reads and
 * clears the bits and updates the matching views. Tapping the text runs the click callback, which
 * calls declineExternalContent on the current item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.ContentElement;

public class ItemDetailExternalContentHintBindingImpl extends ItemDetailExternalContentHintBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public ItemDetailExternalContentHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views come from the layout; the 2 passed to super below is the slot count, with 0
        // for the item and 1 for item.darkTheme.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetailExternalContentHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices: 0 is the root FrameLayout, 2 is the BlurView and 1 is the text view that
        // takes the click.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.externalContentText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full refresh; it is part of both view masks, 0x7 and 0x5,
                // and is the only trigger for attaching the listener.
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
        // Any id other than BR.item is rejected with false and changes nothing.
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemExternalContentHint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemExternalContentHint Item) {
        // Moves slot 0's listener to the new item before storing it, then marks bit 0x1 and
        // requests a rebind.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2; any other slot never asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemExternalContentHint) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemExternalContentHint Item, int fieldId) {
        // Only BR._all counts; a change reported for one named property of the item does not
        // trigger a rebind.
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
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes arriving mid-pass set new bits
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDarkThemeBlurViewBlurOverlayColorInt = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemElementBlurred = false;
        // Read once so the whole pass uses one item even if setItem runs concurrently.
        net.synevio.components.screens.models.DetailItemExternalContentHint item = mItem;
        int itemDarkThemeTextViewColorAccentOnDarkItemDarkThemeTextViewColorAccentOnLightInt = 0;
        int itemDarkThemeBlurRootViewBackgroundInt = 0;
        boolean itemArticleBlocked = false;
        ContentElement itemElement = null;

        boolean javaLangBooleanItemElementIsBlurredJavaLangObjectItemElementIsBlurredBoolean = false;
        // 0x7 matches every input bit, so the theme values are recomputed on every pass, including
        // one caused only by a new item.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Keeps slot 1 on the current darkTheme observable; with no item it passes null
                // and the light values are used.
                updateRegistration(1, itemDarkTheme);
                boolean itemDarkThemeGet = false;
                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemDarkThemeGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {

                    // read itemDarkTheme ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
                    itemDarkThemeBlurViewBlurOverlayColorInt = (itemDarkThemeGet) ? getColorFromResource(blurView, R.color.blur_overlay_color_nightmode) : getColorFromResource(blurView, R.color.blur_overlay_color);
                    // read itemDarkTheme ? @color/color_fill_accent_on_dark : @color/color_fill_accent_on_light
                    itemDarkThemeTextViewColorAccentOnDarkItemDarkThemeTextViewColorAccentOnLightInt = (itemDarkThemeGet) ? getColorFromResource(externalContentText, R.color.color_fill_accent_on_dark) : getColorFromResource(externalContentText, R.color.color_fill_accent_on_light);
                    // read itemDarkTheme ? @color/window_background_nightmode : @color/h01
                    itemDarkThemeBlurRootViewBackgroundInt = (itemDarkThemeGet) ? getColorFromResource(blurRootView, R.color.window_background_nightmode) : getColorFromResource(blurRootView, R.color.h01);
            }
            // 0x5 means item or full refresh; a darkTheme change (0x2) leaves the blur visibility
            // as it was.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.element
                        itemElement = item.getElement();
                    }
                    if (itemElement != null) {
                        // read item.element.blurred
                        itemElementBlurred = itemElement.isBlurred();
                    }
                    // A null item or element counts as not blurred, taking the 0x20 branch and
                    // skipping the articleBlocked read.
                    if (itemElementBlurred) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
        }
        // articleBlocked matters only when the element is blurred, so it is read only then.
        if ((dirtyFlags & 0x40L) != 0) {
                if (item != null) {
                    // read item.articleBlocked
                    itemArticleBlocked = item.getArticleBlocked();
                }
        }
        int itemArticleBlockedViewVISIBLEViewGONE = 0;
        // Example: blurred and blocked gives VISIBLE; any other combination, including a null
        // item, gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            // read item.element.blurred ? item.articleBlocked : false
            javaLangBooleanItemElementIsBlurredJavaLangObjectItemElementIsBlurredBoolean = ((itemElementBlurred) ? (itemArticleBlocked) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangBooleanItemElementIsBlurredJavaLangObjectItemElementIsBlurredBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }if((dirtyFlags & 0x5L) != 0) {
                    // read (item.element.blurred ? item.articleBlocked : false) ? View.VISIBLE : View.GONE
                    itemArticleBlockedViewVISIBLEViewGONE = ((javaLangBooleanItemElementIsBlurredJavaLangObjectItemElementIsBlurredBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The root background color is wrapped as a ColorDrawable; the overlay and text colors are
        // applied directly.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeBlurRootViewBackgroundInt));
            net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, itemDarkThemeBlurViewBlurOverlayColorInt);
            this.externalContentText.setTextColor(itemDarkThemeTextViewColorAccentOnDarkItemDarkThemeTextViewColorAccentOnLightInt);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.blurView.setVisibility(itemArticleBlockedViewVISIBLEViewGONE);
        }
        // Attached only on a full refresh; the same callback instance serves for the binding's
        // whole life.
        if ((dirtyFlags & 0x4L) != 0) {

            this.externalContentText.setOnClickListener(mCallback85);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        net.synevio.components.screens.models.DetailItemExternalContentHint item = mItem;



        // Looks up mItem when tapped, so the currently bound item is declined; with none bound the
        // tap is ignored, and sourceId goes unchecked since only callback id 1 exists here.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.declineExternalContent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
