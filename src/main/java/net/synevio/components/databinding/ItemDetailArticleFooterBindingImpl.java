/*
 * Binds a footer item model to a five-view layout. The item's title, text and note strings go into
 * three text views, and its darkTheme flag picks the background drawable of the inner LinearLayout
 * and the three text colors. setItem stores the model, observes it and sets dirty bits: 0x1 for
 * the item and 0x2 for a darkTheme change, with 0x4 for a full refresh. executeBindings later
 * snapshots and clears these bits under a lock on the binding and updates only the views whose
 * inputs changed.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemArticleFooter;
import net.synevio.components.util.views.CustomTextView;

public class ItemDetailArticleFooterBindingImpl extends ItemDetailArticleFooterBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts or id table to consult and
     * finds the five views from the layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings fills a five-slot array: 0 and 1 are the LinearLayouts kept here, 4 is the note
     * view, and 2 and 3 are handed to the superclass as its two text views.
     */
    public ItemDetailArticleFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDetailArticleFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observer slots: slot 0 watches the item, slot 1 its darkTheme
        // ObservableBoolean.
        super(bindingComponent, root, 2
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to locate the views while mapping, so each mapped view gets
        // its tag cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textTextView.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops other pending bits, which is harmless because 0x4
            // lies inside both the 0x7 and 0x5 masks used by executeBindings, so the next pass
            // redraws every view.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by the constructor, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item is the only variable this binding accepts; any other id returns false so the caller
        // knows it was not handled.
        if (BR.item == variableId) {
            setItem((DetailItemArticleFooter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DetailItemArticleFooter Item) {
        // Slot 0 starts observing the new item before it is stored, so later _all notifications
        // from it reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in both the 0x7 and 0x5 masks, so a new item refreshes colors,
            // background and all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 in setItem, 1 in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DetailItemArticleFooter) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DetailItemArticleFooter Item, int fieldId) {
        // Only a whole-object change marks the item dirty; any other property id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies in the 0x7 mask but not in 0x5, so a theme toggle recolors
                    // views without rereading the texts.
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
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DetailItemArticleFooter item = mItem;
        boolean iItemDarkTheme = false;
        android.graphics.drawable.Drawable booleanItemDarkThemeDrawableBoxBlackTransparentFillGreyBorderBoxWhiteFillLightgreyBorder = null;
        android.text.Spanned itemTitleJavaLangString = null;
        android.text.Spanned itemNoteJavaLangString = null;
        android.text.Spanned itemTextJavaLangString = null;
        int itemDarkThemeColorS02ItemDarkThemeColorS01ItemDarkThemeColorS02 = 0;
        int itemDarkThemeIColorColorFillPermanentWhitePrimary = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        int itemDarkThemeColorS02ItemDarkThemeColorS01ItemDarkThemeColorS02Callbackattr0 = 0;

        // Runs for a new item, a darkTheme toggle or a full refresh, and computes the background
        // drawable of mboundView1 and the colors for the text views and mboundView4 from the
        // current theme flag.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Slot 1 is re-registered on every such pass so the observer follows whatever
                // darkTheme object the current item returns.
                updateRegistration(1, itemDarkTheme);


                // With a null item or null darkTheme the flag stays false, so the non-dark
                // drawable and colors are used.
                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    iItemDarkTheme = itemDarkTheme.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(iItemDarkTheme) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                if(iItemDarkTheme) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read AppCompatResources.getDrawable(mboundView1.getContext(), item.darkTheme ? R.drawable.box_black_transparent_fill_grey_border : R.drawable.box_white_fill_lightgrey_border)
                booleanItemDarkThemeDrawableBoxBlackTransparentFillGreyBorderBoxWhiteFillLightgreyBorder = AppCompatResources.getDrawable(mboundView1.getContext(), iItemDarkTheme ? R.drawable.box_black_transparent_fill_grey_border : R.drawable.box_white_fill_lightgrey_border);
                // read item.darkTheme ? R.color.s01 : R.color.s02
                itemDarkThemeColorS02ItemDarkThemeColorS01ItemDarkThemeColorS02 = getColorFromResource(textTextView, iItemDarkTheme ? R.color.s01 : R.color.s02);
                // read item.darkTheme ? R.color.s01 : R.color.s02
                itemDarkThemeColorS02ItemDarkThemeColorS01ItemDarkThemeColorS02Callbackattr0 = getColorFromResource(textViewTitle, iItemDarkTheme ? R.color.s01 : R.color.s02);
                // read item.darkTheme ? R.color.color_fill_permanent_white : R.color.primary
                itemDarkThemeIColorColorFillPermanentWhitePrimary = getColorFromResource(mboundView4, iItemDarkTheme ? R.color.color_fill_permanent_white : R.color.primary);
        }
        // Example: a darkTheme toggle alone leaves dirtyFlags at 0x2; 0x2 & 0x7 is 2, so colors
        // update, but 0x2 & 0x5 is 0, so the texts are not read again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the three strings stay null and are written to the views as
                // null.
                if (item != null) {
                    // read item.title
                    itemTitleJavaLangString = item.getTitle();
                    // read item.note
                    itemNoteJavaLangString = item.getNote();
                    // read item.text
                    itemTextJavaLangString = item.getText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // getColorFromResource and AppCompatResources resolve against each view's own context,
            // so the result follows that context's resources.
            ViewBindingAdapter.setBackground(this.mboundView1, booleanItemDarkThemeDrawableBoxBlackTransparentFillGreyBorderBoxWhiteFillLightgreyBorder);
            this.mboundView4.setTextColor(itemDarkThemeIColorColorFillPermanentWhitePrimary);
            this.textTextView.setTextColor(itemDarkThemeColorS02ItemDarkThemeColorS01ItemDarkThemeColorS02);
            this.textViewTitle.setTextColor(itemDarkThemeColorS02ItemDarkThemeColorS01ItemDarkThemeColorS02Callbackattr0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, itemNoteJavaLangString);
            TextViewBindingAdapter.setText(this.textTextView, itemTextJavaLangString);
            TextViewBindingAdapter.setText(this.textViewTitle, itemTitleJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
