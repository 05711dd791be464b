/*
 * Binds a FeedItemPlaceholder to a root ConstraintLayout, a logo ImageView, a content text view
 * and a second clickable text view (mboundView3), switching every color and one background between
 * two sets according to the item's darkTheme ObservableBoolean. Changes are tracked as bits in
 * mDirtyFlags: setItem, the two change callbacks and invalidateAll set bits under the object lock
 * and ask for a rebind. executeBindings later takes and clears the bits, recomputes only what
 * those bits touch and pushes the values into the views. A click on mboundView3 arrives through
 * the callback with source id 1 at _internalCallbackOnClick, which calls allowExternalContent on
 * the item bound at that moment.
 */
package net.synevio.components.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.R;

/**
 * Also acts as the click listener target: the OnClickListener built in the constructor forwards
 * clicks here together with its source id.
 */
public class ItemPlaceholderFeedBindingImpl extends ItemPlaceholderFeedBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds the views only through their binding tags; there
     * are no included layouts and no views looked up by id alone.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    /**
     * Created once in the constructor with source id 1, and attached to mboundView3 only on a pass
     * where bit 0x4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;

    public ItemPlaceholderFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views indexed by binding tag; the casts below fix the order: 0
        // root layout, 1 logo image, 2 content text, 3 clickable text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlaceholderFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields this binding may register: index 0 for the
        // item and index 1 for item.darkTheme.
        super(bindingComponent, root, 2
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view.
        this.contentItemText.setTag(null);
        this.imageViewLogoFracture.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback94 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the initial-bind bit, so the
        // first executeBindings applies every value and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: after this call only 0x4 is set. That is enough for a
                // full bind, because the masks used later (0x7, 0x5, 0x4) all contain 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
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
        // Only BR.item belongs to this layout; any other id is left alone and false tells the
        // caller it was not used.
        if (net.synevio.components.BR.item == variableId) {
            setItem((net.synevio.components.screens.models.FeedItemPlaceholder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.FeedItemPlaceholder Item) {
        // Moves the observer for local field 0 from the old item to the new one (none if null), so
        // later whole-item notifications reach onFieldChange with id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in both the 0x7 and the 0x5 masks, so a new item recomputes both the
            // themed colors and the placeholder text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.synevio.components.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 is the item and 1 is its
        // darkTheme; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.FeedItemPlaceholder) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.FeedItemPlaceholder Item, int fieldId) {
        // Only whole-object notifications (BR._all) mark the item dirty; any other field id
        // returns false and sets no flag.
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
                    // Bit 0x2 is in 0x7 but not in 0x5, so a theme toggle recolors the views and
                    // leaves the placeholder text alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.FeedItemPlaceholder item = mItem;
        Spanned itemPlaceholderText = null;
        int itemDarkThemeImageViewLogoFractureAndroidColorColorTintIntR1colorColor0xff000000ItemDarkThemeImageViewLogoFractureAndroidColorColorTintIntR1colorColor0xffbcbcbcJavaLangObjectNull = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        android.graphics.drawable.Drawable itemDarkThemeJavaLangObjectNullAndroidxAppcompatContentResResourcesGetDrawableMboundView3ContextBoxDarkgreyFillGreyBorder2AndroidxAppcompatContentResResourcesGetDrawableMboundView3ContextBoxWhiteTransparentFillNoBorder = null;
        boolean itemDarkTheme1 = false;
        int itemDarkThemeMboundView3AndroidColorColorWhiteMboundView3AndroidColorColorBlack = 0;
        int itemDarkThemeContentItemTextAndroidColorColorWhiteContentItemTextAndroidColorColorBlack = 0;
        int itemDarkThemeMboundView0AndroidColorR16colorColorFillGrey3MboundView0AndroidColorR16colorH16 = 0;

        // 0x7 covers item (0x1), darkTheme (0x2) and the initial bind (0x4); any of them
        // recomputes all themed values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Points local field 1 at the current item's darkTheme, or at nothing when the
                // item is null, so a toggle on the old item's observable no longer marks this
                // binding dirty.
                updateRegistration(1, itemDarkTheme);


                if ((dirtyFlags & 0x7L) != 0) {
                    // A null item or null observable leaves itemDarkTheme1 false, and the light
                    // values are chosen: logo tint h01, black text, h16 root background,
                    // box_white_transparent_fill_no_border on mboundView3. When it is true they
                    // are darkmode_grau_2, white, color_fill_grey_3 and
                    // box_darkgrey_fill_grey_border_2.
                    if(itemDarkTheme != null) {
                        // read item.darkTheme.get
                        itemDarkTheme1 = itemDarkTheme.get();
                    }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(itemDarkTheme1) {
                                dirtyFlags |= 0x1550L;
                        }
                        else {
                                dirtyFlags |= 0xaa8L;
                        }
                    }


                    // read itemDarkTheme ? @color/darkmode_grau_2 : @color/h01
                    itemDarkThemeImageViewLogoFractureAndroidColorColorTintIntR1colorColor0xff000000ItemDarkThemeImageViewLogoFractureAndroidColorColorTintIntR1colorColor0xffbcbcbcJavaLangObjectNull = getColorFromResource(imageViewLogoFracture, (itemDarkTheme1) ? (R.color.darkmode_grau_2) : (R.color.h01));
                    // read itemDarkTheme ? @android:color/white : @android:color/black
                    itemDarkThemeMboundView3AndroidColorColorWhiteMboundView3AndroidColorColorBlack = ((itemDarkTheme1) ? (getColorFromResource(mboundView3, android.R.color.white)) : (getColorFromResource(mboundView3, android.R.color.black)));
                    // read itemDarkTheme ? @android:color/white : @android:color/black
                    itemDarkThemeContentItemTextAndroidColorColorWhiteContentItemTextAndroidColorColorBlack = ((itemDarkTheme1) ? (getColorFromResource(contentItemText, android.R.color.white)) : (getColorFromResource(contentItemText, android.R.color.black)));
                    // read itemDarkTheme ? @color/color_fill_grey_3 : @color/h16
                    itemDarkThemeMboundView0AndroidColorR16colorColorFillGrey3MboundView0AndroidColorR16colorH16 = ((itemDarkTheme1) ? (getColorFromResource(mboundView0, R.color.color_fill_grey_3)) : (getColorFromResource(mboundView0, R.color.h16)));
                    // read itemDarkTheme ? @drawable/box_darkgrey_fill_grey_border_2 : @drawable/box_white_transparent_fill_no_border
                    itemDarkThemeJavaLangObjectNullAndroidxAppcompatContentResResourcesGetDrawableMboundView3ContextBoxDarkgreyFillGreyBorder2AndroidxAppcompatContentResResourcesGetDrawableMboundView3ContextBoxWhiteTransparentFillNoBorder = ((itemDarkTheme1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.box_darkgrey_fill_grey_border_2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.box_white_transparent_fill_no_border)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // setImageTintList exists only from API 21, so on older devices the logo keeps its
            // untinted image while the other colors still change.
            if (getBuildSdkInt() >= 21) {
                this.imageViewLogoFracture.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemDarkThemeImageViewLogoFractureAndroidColorColorTintIntR1colorColor0xff000000ItemDarkThemeImageViewLogoFractureAndroidColorColorTintIntR1colorColor0xffbcbcbcJavaLangObjectNull));
            }
            this.contentItemText.setTextColor(itemDarkThemeContentItemTextAndroidColorColorWhiteContentItemTextAndroidColorColorBlack);
            // The resolved color int is wrapped in a ColorDrawable and used as the root
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeMboundView0AndroidColorR16colorColorFillGrey3MboundView0AndroidColorR16colorH16));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, itemDarkThemeJavaLangObjectNullAndroidxAppcompatContentResResourcesGetDrawableMboundView3ContextBoxDarkgreyFillGreyBorder2AndroidxAppcompatContentResResourcesGetDrawableMboundView3ContextBoxWhiteTransparentFillNoBorder);
            this.mboundView3.setTextColor(itemDarkThemeMboundView3AndroidColorColorWhiteMboundView3AndroidColorColorBlack);
        }
        // 0x5 is item or initial bind: the placeholder text depends only on the item and is built
        // with the root view's context. A null item leaves the text null, which clears the content
        // text.
        if (((dirtyFlags & 0x5L) != 0)
                && (item != null)) {

                // read item.getPlaceholderText(context)
                itemPlaceholderText = item.getPlaceholderText(getRoot().getContext());
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentItemText, itemPlaceholderText);
        }
        // Attached only on the initial pass; the callback reads mItem when the click happens, so a
        // later setItem needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback94);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.FeedItemPlaceholder item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is copied into a local once so the null check and the call use the same reference;
        // with no item bound the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.allowExternalContent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.darkTheme
        flag 2 (0x4L): null
    flag mapping end*/
}
