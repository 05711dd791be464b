/*
 * Keeps the placeholder row in step with a DetailItemPlaceHolder. setItem and the observable
 * callbacks set bits in mDirtyFlags and request a rebind, and executeBindings takes those bits and
 * refreshes only what they select. Bit 0x1 is the item, 0x2 its DarkTheme ObservableBoolean and
 * 0x4 a full invalidation. Colors, backgrounds and the logo tint follow any of these bits (mask
 * 0x7), the placeholder and button texts follow 0x5, and the button's click listener follows 0x4
 * alone. A click on the button is routed through _internalCallbackOnClick to the item.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemPlaceHolder;

public class ItemDetailPlaceholderBindingImpl extends ItemDetailPlaceholderBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id only; all four bound views, at indices 0 to 3, are located
        // through their binding markers.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The button text view, whose text, text color, background drawable and click are bound, with
     * no public field.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback120;

    public ItemDetailPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the array mapBindings fills, one slot per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 2 registration slots: 0 for the item and 1 for item.DarkTheme.
        super(bindingComponent, root, 2
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the marker tags leaves the views untagged; only the root is then tagged with
        // this binding.
        this.contentItemText.setTag(null);
        this.imageViewLogoFracture.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first executeBindings applies texts, colors and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone already selects every group, so earlier bits need not be kept.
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
        if (BR.item == variableId) {
            // Any variable id other than BR.item returns false.
            setItem((net.synevio.components.screens.models.DetailItemPlaceHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemPlaceHolder Item) {
        // Moves slot 0 to the new item, so notifications from a replaced item stop marking this
        // binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes both the 0x7 and 0x5 masks, so a new item refreshes texts and colors;
            // the click listener stays because it reads mItem when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemPlaceHolder) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemPlaceHolder Item, int fieldId) {
        // Only BR._all counts; a notification for a single named property returns false and leaves
        // the views untouched.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailItemPlaceHolder item = mItem;
        ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        int contentItemTextColor = 0;
        int mboundView3TextColor = 0;
        int mboundView0Color = 0;
        int imageViewLogoFractureColor = 0;
        Drawable mboundView3AndroidBackground = null;
        Spanned itemPlaceholderText = null;
        String itemButtonText = null;

        // 0x7 matches every input bit, so colors are recomputed on each pass that has work to do.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.DarkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Reattaches slot 1 to the current ObservableBoolean; null detaches it, and a
                // notification from the registered instance comes back as bit 0x2.
                updateRegistration(1, itemDarkTheme);

                // A null item or DarkTheme leaves itemDarkThemeGet false, which selects the light
                // values, such as black text.
                if (itemDarkTheme != null) {
                    // read itemDarkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }

            if ((dirtyFlags & 0x7L) != 0) {
                if (itemDarkThemeGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read itemDarkThemeGet ? @color/darkmode_grau_2 : @color/h01
                imageViewLogoFractureColor = itemDarkThemeGet ? getColorFromResource(imageViewLogoFracture, R.color.darkmode_grau_2) : getColorFromResource(imageViewLogoFracture, R.color.h01);
                // read itemDarkThemeGet ? @color/color_fill_grey_3 : @color/h16
                mboundView0Color = itemDarkThemeGet ? getColorFromResource(mboundView0, R.color.color_fill_grey_3) : getColorFromResource(mboundView0, R.color.h16);
                // read itemDarkThemeGet ? @android:color/white : @android:color/black
                contentItemTextColor = itemDarkThemeGet ? getColorFromResource(contentItemText, android.R.color.white) : getColorFromResource(contentItemText, android.R.color.black);
                // read itemDarkThemeGet ? @android:color/white : @android:color/black
                mboundView3TextColor = itemDarkThemeGet ? getColorFromResource(mboundView3, android.R.color.white) : getColorFromResource(mboundView3, android.R.color.black);
                // read itemDarkThemeGet ? @drawable/box_darkgrey_fill_grey_border_2 : @drawable/box_white_transparent_fill_no_border
                mboundView3AndroidBackground = itemDarkThemeGet ? AppCompatResources.getDrawable(mboundView3.getContext(),R.drawable.box_darkgrey_fill_grey_border_2) : AppCompatResources.getDrawable(mboundView3.getContext(),R.drawable.box_white_transparent_fill_no_border);

                // Texts need bit 0x1 or 0x4; a DarkTheme flip alone gives 0x2 & 0x5 = 0, so
                // getPlaceholderText and getButtonText are not called again, and with a null item
                // both stay null.
                if ((dirtyFlags & 0x5L) != 0 && item != null) {
                    // read item.getPlaceholderText(getRoot().getContext())
                    itemPlaceholderText = item.getPlaceholderText(getRoot().getContext());
                    // read item.getButtonText(getRoot().getContext())
                    itemButtonText = item.getButtonText(getRoot().getContext());
                }
        }

        // Uses the same mask as the read above, so the views are only written when the texts were
        // actually computed.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.contentItemText, itemPlaceholderText);
            TextViewBindingAdapter.setText(this.mboundView3, itemButtonText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.contentItemText.setTextColor(contentItemTextColor);
            // The root background is a color wrapped in a drawable, while the button gets the
            // drawable resource picked by the DarkTheme branch.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0Color));
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3AndroidBackground);
            this.mboundView3.setTextColor(mboundView3TextColor);
            // setImageTintList exists from API level 21, so on older devices the logo keeps its
            // own colors.
            if (getBuildSdkInt() >= 21) {
                this.imageViewLogoFracture.setImageTintList(Converters.convertColorToColorStateList(imageViewLogoFractureColor));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object is constant, so it is attached only on a full invalidation.
            this.mboundView3.setOnClickListener(mCallback120);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item

        net.synevio.components.screens.models.DetailItemPlaceHolder item = mItem;


        // item != null
        boolean itemJavaLangObjectNull = false;



        // sourceId is not read because only one click callback is created here; a click with no
        // item does nothing.
        itemJavaLangObjectNull = (item != null);
        if (itemJavaLangObjectNull) {




            // Unlike the login click in the paywall binding, no context is passed; the item alone
            // decides what the click does.
            item.allowExternalContent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
