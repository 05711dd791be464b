/*
 * Keeps the comment preview overview views in step with a DetailItemCommentPreviewOverview. The
 * item's darkTheme flag picks colors and drawables for the root, blur view, divider, title and a
 * second text view, and its overviewComments list feeds the RecyclerView. Its element and
 * articleBlocked values decide whether the blur overlay shows. setItem and the observable slots
 * handled by onFieldChange each set a bit in mDirtyFlags and ask for a rebind; executeBindings
 * later reads and clears those bits and updates only the views whose inputs changed. A tap on the
 * second text view calls navigateToWebView on the current item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.ContentElement;

public class ItemDetailCommentPreviewOverviewBindingImpl extends ItemDetailCommentPreviewOverviewBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback149;

    public ItemDetailCommentPreviewOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are taken from the layout, filling indices 0 to 5 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDetailCommentPreviewOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the slot count: 0 for the item, 1 for item.darkTheme and 2 for
        // item.overviewComments. Array indices map 0 to the root FrameLayout, 5 to the BlurView, 1
        // to the divider, 3 to the RecyclerView and 2 to the title text view.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (eightbitlab.com.blurview.BlurView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view, so no view keeps a binding
        // tag after mapping.
        this.blurRootView.setTag(null);
        this.blurView.setTag(null);
        this.divider.setTag(null);
        this.mboundView4 = (net.synevio.components.util.views.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback149 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving bit 0x8 alone as the full-refresh marker. Each
                // view-update mask in executeBindings (0xb, 0xd, 0x9, 0x8) includes it, so every
                // view is refreshed, and this is the only path that attaches the click listener.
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
        // Only BR.item is accepted; any other id leaves the binding unchanged and returns false,
        // so a caller can tell the variable does not belong to this layout.
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemCommentPreviewOverview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemCommentPreviewOverview Item) {
        // Moves slot 0's change listener to the new item, or drops it when null, before storing
        // it, so property changes on the old item no longer mark this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its item property changed, then requests a rebind
        // that runs executeBindings with bit 0x1 set.
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Maps an observable slot to its dirty bit; the return value says whether a rebind is
        // needed, and slots other than 0, 1 and 2 never ask for one.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemCommentPreviewOverview) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemOverviewComments((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.DetailItemCommentOverview>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemCommentPreviewOverview Item, int fieldId) {
        // Only a change reported as BR._all marks the item dirty; a notification for one named
        // property of the item returns false and leaves the views as they are.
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
    private boolean onChangeItemOverviewComments(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.DetailItemCommentOverview> ItemOverviewComments, int fieldId) {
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
        // Copies the flags and clears them under the lock, so a change arriving during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDarkThemeBlurViewBlurOverlayColorInt = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemElementBlurred = false;
        // Read once into a local so the whole pass works on one item even if setItem runs at the
        // same time.
        net.synevio.components.screens.models.DetailItemCommentPreviewOverview item = mItem;
        int itemDarkThemeTitleTextViewContextJavaLangObjectAndroidxAnnotationColorResAndroidColorStringColorfill_permanent_white = 0;
        int itemDarkThemeTextViewColorS06ItemDarkThemeTextViewColorS01Int = 0;
        androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.DetailItemCommentOverview> itemOverviewComments = null;
        int itemDarkThemeDividerBackgroundInt = 0;
        android.graphics.drawable.Drawable itemDarkThemeTextViewContextJavaLangObjectAndroidxAppcompatContentResAppCompatResourcesGetDrawableBoxSelectorGrayItemDarkThemeTextViewContextJavaLangObjectAndroidxAppcompatContentResAppCompatResourcesGetDrawableBoxLightgreyFillLightgreyBorder = null;
        boolean itemArticleBlocked = false;
        int itemDarkThemeBlurRootViewBackgroundInt = 0;
        ContentElement itemElement = null;
        boolean javaLangBooleanItemElementIsBlurredJavaLangObjectItemElementIsBlurredBoolean = false;

        // 0xf covers all four input bits, so this block runs on any rebind; the inner masks then
        // choose which parts to recompute.
        if ((dirtyFlags & 0xfL) != 0) {
                boolean itemDarkThemeGet = false;
            // 0xb means item, darkTheme or full refresh. A darkTheme toggle sets only 0x2, which
            // matches here but not 0xd or 0x9, so the colors update while the comment list and
            // blur visibility are left alone.
            if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Points slot 1 at the current darkTheme observable, so a replaced
                // ObservableBoolean is watched instead of the old one; with no item this passes
                // null and the theme falls back to false, which selects the light values.
                updateRegistration(1, itemDarkTheme);
                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (itemDarkThemeGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            // Each ternary resolves a color or drawable against the target view's own context; for
            // example, dark theme gives the divider h01 and light theme gives it s02.
            if((dirtyFlags & 0xbL) != 0) {

                    // read itemDarkTheme ? @color/h01 : @color/s02
                    itemDarkThemeDividerBackgroundInt = (itemDarkThemeGet) ? getColorFromResource(divider, R.color.h01) : getColorFromResource(divider, R.color.s02);
                    // read itemDarkTheme ? @color/blur_overlay_color_nightmode : @color/blur_overlay_color
                    itemDarkThemeBlurViewBlurOverlayColorInt = (itemDarkThemeGet) ? getColorFromResource(blurView, R.color.blur_overlay_color_nightmode) : getColorFromResource(blurView, R.color.blur_overlay_color);
                    // read itemDarkTheme ? @color/color_fill_permanent_white : @color/color_fill_permanent_dark_2
                    itemDarkThemeTitleTextViewContextJavaLangObjectAndroidxAnnotationColorResAndroidColorStringColorfill_permanent_white = (itemDarkThemeGet) ? getColorFromResource(titleTextView, R.color.color_fill_permanent_white) : getColorFromResource(titleTextView, R.color.color_fill_permanent_dark_2);
                    // read itemDarkTheme ? @color/window_background_nightmode : @color/h01
                    itemDarkThemeBlurRootViewBackgroundInt = (itemDarkThemeGet) ? getColorFromResource(blurRootView, R.color.window_background_nightmode) : getColorFromResource(blurRootView, R.color.h01);
                    // read itemDarkTheme ? @drawable/box_selector_gray : @drawable/box_lightgrey_fill_lightgrey_border
                    itemDarkThemeTextViewContextJavaLangObjectAndroidxAppcompatContentResAppCompatResourcesGetDrawableBoxSelectorGrayItemDarkThemeTextViewContextJavaLangObjectAndroidxAppcompatContentResAppCompatResourcesGetDrawableBoxLightgreyFillLightgreyBorder = AppCompatResources.getDrawable(mboundView4.getContext(), (itemDarkThemeGet) ? R.drawable.box_selector_gray : R.drawable.box_lightgrey_fill_lightgrey_border);
                    // read itemDarkTheme ? @color/s01 : @color/s06
                    itemDarkThemeTextViewColorS06ItemDarkThemeTextViewColorS01Int = (itemDarkThemeGet) ? getColorFromResource(mboundView4, R.color.s01) : getColorFromResource(mboundView4, R.color.s06);
            }
                // 0xd means item, overviewComments or full refresh; a change to the list sets 0x4
                // and reaches only this block and the setItems call at the end.
                if ((dirtyFlags & 0xdL) != 0) {



                        if (item != null) {
                            // read item.overviewComments
                            itemOverviewComments = item.getOverviewComments();
                        }
                        // Watches the current list in slot 2, so if the item's list object is
                        // replaced, the listener moves to the new one.
                        updateRegistration(2, itemOverviewComments);
                }
                // 0x9 means item or full refresh only. Blur visibility is not recomputed on a
                // theme or list change, and a change to element or articleBlocked within the same
                // item is seen only when it arrives as BR._all on the item.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (item != null) {
                            // read item.element
                            itemElement = item.getElement();
                        }
                        if (itemElement != null) {
                            // read item.element.blurred
                            itemElementBlurred = itemElement.isBlurred();
                        }
                        // A null item or null element counts as not blurred, which takes the 0x100
                        // branch.
                        if (itemElementBlurred) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
        }
        // articleBlocked is read only when the element is blurred, since the visibility expression
        // ignores it otherwise.
        if ((dirtyFlags & 0x200L) != 0) {
                if (item != null) {
                    // read item.articleBlocked
                    itemArticleBlocked = item.getArticleBlocked();
                }
        }
        int itemArticleBlockedViewVISIBLEViewGONE = 0;
        // Worked case: element blurred and articleBlocked true gives VISIBLE; blurred but not
        // blocked, not blurred, or no item at all gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {

            // read item.element.blurred ? item.articleBlocked : false
            javaLangBooleanItemElementIsBlurredJavaLangObjectItemElementIsBlurredBoolean = ((itemElementBlurred) ? (itemArticleBlocked) : (false));
            if((dirtyFlags & 0x9L) != 0) {
                if(javaLangBooleanItemElementIsBlurredJavaLangObjectItemElementIsBlurredBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                    // read (item.element.blurred ? item.articleBlocked : false) ? View.VISIBLE : View.GONE
                    itemArticleBlockedViewVISIBLEViewGONE = ((javaLangBooleanItemElementIsBlurredJavaLangObjectItemElementIsBlurredBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies all themed values together; the root and divider colors are wrapped as
        // ColorDrawables before being set as backgrounds.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeBlurRootViewBackgroundInt));
            net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, itemDarkThemeBlurViewBlurOverlayColorInt);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeDividerBackgroundInt));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, itemDarkThemeTextViewContextJavaLangObjectAndroidxAppcompatContentResAppCompatResourcesGetDrawableBoxSelectorGrayItemDarkThemeTextViewContextJavaLangObjectAndroidxAppcompatContentResAppCompatResourcesGetDrawableBoxLightgreyFillLightgreyBorder);
            this.mboundView4.setTextColor(itemDarkThemeTextViewColorS06ItemDarkThemeTextViewColorS01Int);
            this.titleTextView.setTextColor(itemDarkThemeTitleTextViewContextJavaLangObjectAndroidxAnnotationColorResAndroidColorStringColorfill_permanent_white);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.blurView.setVisibility(itemArticleBlockedViewVISIBLEViewGONE);
        }
        // Only a full refresh attaches the listener, since one callback object serves for the life
        // of the binding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback149);
        }
        // May pass null when the item or its list is absent; how that is shown is decided by
        // RecyclerViewBindings.setItems.
        if ((dirtyFlags & 0xdL) != 0) {

            RecyclerViewBindings.setItems(this.recyclerView, itemOverviewComments);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        net.synevio.components.screens.models.DetailItemCommentPreviewOverview item = mItem;



        // Reads mItem at tap time, so the click acts on whatever item is bound now; with no item
        // the tap does nothing, and sourceId is not checked because only callback id 1 is
        // registered.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.navigateToWebView();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
