/*
 * Drives a text item's three views from a DetailItemText. The background, blur overlay colour,
 * text colour, link colour and HTML span all follow the item's darkTheme observable. The blur
 * layer is shown only when the element is blurred and the item reports articleBlocked. Changes to
 * the item or to darkTheme set bits in mDirtyFlags and request a rebind. executeBindings copies
 * and clears those bits, recomputes the values each bit covers and writes only the views those
 * values affect. Field 0 observes the item and field 1 observes its darkTheme, which is
 * re-registered on each pass. Linkify is switched on only during a full refresh.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;

public class ItemDetailTextBindingImpl extends ItemDetailTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no views mapped only by id; the three bound views are found through
        // their tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Stored bits: 0x1 means the item changed, 0x2 means darkTheme changed and 0x4 means a full
     * refresh. Values from 0x8 to 0x1000 only mark branches in the local copy inside
     * executeBindings; of these, only 0x100, set when the element is blurred, is read later.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: slot 0 is the root, slot 1 the text view and slot 2 the blur
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetailTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.contentItemText.setTag(null);
        setRootTag(root);
        // The first invalidate sets 0x4, so the first pass also turns on linkify.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the 0x7, 0x5 and 0x4 masks, so a full refresh rewrites every view
                // property, including linkify.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemText Item) {
        // Moves observation of field 0 to the new item; a null item only drops the old listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls inside the 0x7 and 0x5 masks but not 0x4, so a new item rebinds every view
            // property except the linkify call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemText) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemText Item, int fieldId) {
        // Reacts only to whole-object notifications; a change to a single property of the item
        // does not rebind.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    // 0x2 passes the 0x7 mask but not 0x5, so a theme toggle recolours the views
                    // and rebuilds the span without rechecking blur visibility.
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
            // Copies and clears the bits under the lock, so changes made during the bind mark the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorFromResourceItemDarkThemeItemOverlayColorNightmodeItemOverlayColor = 0;
        boolean itemElementIsBlurredItemArticleBlocked = false;
        net.synevio.components.network.model.ContentElement itemElement = null;
        android.text.Spanned itemElementGetHtmlSpanItemDarkThemeGet = null;
        int colorFromResourceItemDarkThemeItemColorNightmodeItemH01 = 0;
        net.synevio.components.screens.models.DetailItemText item = mItem;
        int articleBlockedViewGONEViewVISIBLE = 0;
        int colorFromResourceItemDarkThemeBeColorFillPermanentWhiteBeColorFillPermanentDark2 = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        boolean itemArticleBlocked = false;
        boolean itemElementIsBlurred = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves darkTheme, element and every derived value at its default:
                // light colours, null text and the blur layer gone.
                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                    // read item.element
                    itemElement = item.getElement();
                }
                // Re-registered on each pass, so a replaced or null darkTheme observable is
                // followed.
                updateRegistration(1, itemDarkTheme);


                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemDarkThemeGet) {
                        dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                                    dirtyFlags |= 0x20L;
                                        dirtyFlags |= 0x800L;
                }
            }


                // read item.darkTheme.get() ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
                colorFromResourceItemDarkThemeItemOverlayColorNightmodeItemOverlayColor = itemDarkThemeGet ? getColorFromResource(blurView, R.color.blur_overlay_color_nightmode) : getColorFromResource(blurView, R.color.blur_overlay_color);
                // read item.darkTheme.get() ? @color/window_background_nightmode : @color/h01
                colorFromResourceItemDarkThemeItemColorNightmodeItemH01 = itemDarkThemeGet ? getColorFromResource(blurRootView, R.color.window_background_nightmode) : getColorFromResource(blurRootView, R.color.h01);


                // read item.darkTheme.get() ? @color/color_fill_permanent_white : @color/color_fill_permanent_dark_2
                colorFromResourceItemDarkThemeBeColorFillPermanentWhiteBeColorFillPermanentDark2 = itemDarkThemeGet ? getColorFromResource(contentItemText, R.color.color_fill_permanent_white) : getColorFromResource(contentItemText, R.color.color_fill_permanent_dark_2);

                // The span depends on the theme, so it is rebuilt on every theme change; a null
                // element gives null text.
                if (itemElement != null) {
                    // read item.element.getHtmlSpan(item.darkTheme.get())
                    itemElementGetHtmlSpanItemDarkThemeGet = itemElement.getHtmlSpan(itemDarkThemeGet);
                }
        }
        // 0x5 is a subset of 0x7, so the block above has always run first and itemElement is
        // already read when this runs.
        if ((dirtyFlags & 0x5L) != 0) {



                if (itemElement != null) {
                    // read item.element.isBlurred()
                    itemElementIsBlurred = itemElement.isBlurred();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemElementIsBlurred) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // articleBlocked is read only when the element is blurred, through the 0x100 bit set just
        // above; otherwise it stays false.
        if ((dirtyFlags & 0x100L) != 0) {
                if (item != null) {
                    // read item.articleBlocked
                    itemArticleBlocked = item.getArticleBlocked();
                }
        }
        // For example, blurred true with articleBlocked true gives VISIBLE, while blurred false
        // gives GONE without reading articleBlocked.
        if ((dirtyFlags & 0x5L) != 0) {


                // read item.element.isBlurred() ? item.articleBlocked : false
                itemElementIsBlurredItemArticleBlocked = itemElementIsBlurred ? itemArticleBlocked : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(itemElementIsBlurredItemArticleBlocked) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read item.element.isBlurred() ? item.articleBlocked ? View.VISIBLE : View.GONE : View.GONE
                articleBlockedViewGONEViewVISIBLE = itemElementIsBlurredItemArticleBlocked ? View.VISIBLE : View.GONE;
        }
        // Text and link colours share one value, so links are drawn in the same colour as the body
        // text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceItemDarkThemeItemColorNightmodeItemH01));
            net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, colorFromResourceItemDarkThemeItemOverlayColorNightmodeItemOverlayColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentItemText, itemElementGetHtmlSpanItemDarkThemeGet);
            this.contentItemText.setTextColor(colorFromResourceItemDarkThemeBeColorFillPermanentWhiteBeColorFillPermanentDark2);
            this.contentItemText.setLinkTextColor(colorFromResourceItemDarkThemeBeColorFillPermanentWhiteBeColorFillPermanentDark2);
        }
        // Visibility is written only under 0x5, so a darkTheme toggle leaves the blur layer as it
        // was.
        if ((dirtyFlags & 0x5L) != 0) {

            this.blurView.setVisibility(articleBlockedViewGONEViewVISIBLE);
        }
        // Runs only with 0x4, that is after invalidateAll; a new item or a theme change sets the
        // text without repeating this call.
        if ((dirtyFlags & 0x4L) != 0) {

            net.synevio.components.util.databinding.TextViewBindings.setLinkify(this.contentItemText, true);
        }
    }


}
