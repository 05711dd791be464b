/*
 * Binds a PaywallSessionItem to a selectable session row showing date-time and description text, a
 * platform icon, a divider, and a radio button kept in step with the item's checked flag in both
 * directions. Setting the item or a change to its checked ObservableBoolean ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings takes and clears the bits and updates only
 * the views they cover. When the user toggles the radio button, the inverse listener writes the
 * new state back into item.checked, and a click on the button is forwarded to
 * item.onCheckBoxClicked through _internalCallbackOnClick.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.models.paywall.PaywallSessionItem;

public class ItemSessionPaywallSessionBindingImpl extends ItemSessionPaywallSessionBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in the bindings array is located through its binding tag; none is mapped by
        // id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mInternalCallbackOnClick;
    // Inverse Binding Event Handlers
        private androidx.databinding.InverseBindingListener radioButtonSessionandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Runs when the radio button's checked state changes and copies that state into
            // item.checked; with no item or a null checked field the new state is dropped.
            @Override
            public void onChange() {
                // Inverse of radioButtonSession.isChecked()
                boolean radioButtonSessionIsChecked = false;

                net.synevio.components.screens.models.paywall.PaywallSessionItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.checked
                androidx.databinding.ObservableBoolean localCheckednetFazComponentsDatabindingItemSessionPaywallSessionBindingImplItemChecked1 = null;
                // item.checked != null
                boolean localCheckednetFazComponentsDatabindingItemSessionPaywallSessionBindingImplItemCheckedJavaLangObjectNull = false;



                radioButtonSessionIsChecked = radioButtonSession.isChecked();
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    localCheckednetFazComponentsDatabindingItemSessionPaywallSessionBindingImplItemChecked1 = item.getChecked();

                    localCheckednetFazComponentsDatabindingItemSessionPaywallSessionBindingImplItemCheckedJavaLangObjectNull = (localCheckednetFazComponentsDatabindingItemSessionPaywallSessionBindingImplItemChecked1) != (null);
                    if (localCheckednetFazComponentsDatabindingItemSessionPaywallSessionBindingImplItemCheckedJavaLangObjectNull) {


                        // ObservableBoolean.set notifies only when the value differs, so writing
                        // back a state that executeBindings just applied does not start another
                        // rebind.
                        localCheckednetFazComponentsDatabindingItemSessionPaywallSessionBindingImplItemChecked1.set(((boolean) (radioButtonSessionIsChecked)));
                    }
                }
            }
        };

    public ItemSessionPaywallSessionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: 0 is the root ConstraintLayout, 1 the radio button, 2
        // and 3 the text views, 4 the platform image and 5 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSessionPaywallSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the item, 1 for its checked field.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        this.divider.setTag(null);
        this.imageViewPlatform.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButtonSession.setTag(null);
        this.textViewDateTime.setTag(null);
        this.textViewDescription.setTag(null);
        setRootTag(root);
        // listeners
        mInternalCallbackOnClick = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with the invalidate bit, which is the only pass that attaches
        // the click and checked-change listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit; masks 0x5 and 0x7 contain it, so a full pass rebuilds
                // every view value, and only this bit reaches the listener block.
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
        // Any id other than BR.item returns false so the caller knows the variable was not taken.
        if (BR.item == variableId) {
            setItem((PaywallSessionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PaywallSessionItem Item) {
        // Moves the slot 0 observer to the new item so only its notifications trigger rebinds.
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
                return onChangeItem((PaywallSessionItem) object, fieldId);
            case 1 :
                return onChangeItemChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(PaywallSessionItem Item, int fieldId) {
        // Only BR._all notifications count; a notification for a single property id of the item is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChecked(ObservableBoolean ItemChecked, int fieldId) {
        // Bit 0x2 only passes the 0x7 tests, so a checked change rereads and reapplies just the
        // radio button state.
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
            // Copying and clearing under the lock keeps bits set during view updates for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDateTime = null;
        androidx.databinding.ObservableBoolean itemChecked = null;
        android.graphics.drawable.Drawable itemIsAppSessionPlatformDrawable = null;
        int itemDarkThemeTextViewDateTimeColor = 0;
        int itemDarkThemeDividerColor = 0;
        boolean itemCheckedGet = false;
        boolean itemDarkTheme = false;
        int itemDarkThemeTextViewDescriptionColor = 0;
        java.lang.String itemDescription = null;
        // With a null item every value keeps its default: no text, day colors, the notebook icon
        // and an unchecked radio button.
        net.synevio.components.screens.models.paywall.PaywallSessionItem item = mItem;
        int itemDarkThemeIcMobileAppDarkIcMobileApp = 0;
        boolean itemIsAppSession = false;
        android.graphics.drawable.Drawable itemDarkThemeMobileAppDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Item change or invalidation only; darkTheme and isAppSession are plain booleans
            // here, not observed, so a theme switch shows only after the item is set again or all
            // is invalidated.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                        // read item.dateTime
                        itemDateTime = item.getDateTime();
                        // read item.description
                        itemDescription = item.getDescription();
                        // read item.isAppSession()
                        itemIsAppSession = item.isAppSession();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDarkTheme) {
                            dirtyFlags |= 0x10L | 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(itemDarkTheme) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Sets 0x100 in the local flags when the item is an app session; the test below
                // uses that bit to load the mobile-app icon only when it will be shown.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsAppSession) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read item.darkTheme ? R.color.color_fill_permanent_white : R.color.s06
                    itemDarkThemeTextViewDateTimeColor = ((itemDarkTheme) ? (getColorFromResource(textViewDateTime, R.color.color_fill_permanent_white)) : (getColorFromResource(textViewDateTime, R.color.s06)));


                    // read item.darkTheme ? R.color.s04 : R.color.divider
                    itemDarkThemeDividerColor = ((itemDarkTheme) ? (getColorFromResource(divider, R.color.s04)) : (getColorFromResource(divider, R.color.divider)));

                    // Example: isAppSession true and darkTheme true set 0x100 and resolve
                    // ic_mobile_app_dark; with isAppSession false this is skipped and the platform
                    // icon becomes ic_notebook whatever the theme.
                    if ((dirtyFlags & 0x100L) != 0) {
                        // read item.darkTheme ? R.drawable.ic_mobile_app_dark : R.drawable.ic_mobile_app
                        itemDarkThemeIcMobileAppDarkIcMobileApp = itemDarkTheme ? R.drawable.ic_mobile_app_dark : R.drawable.ic_mobile_app;
                        // read AppCompatResources.getDrawable(imageViewPlatform.getContext(), item.darkTheme ? R.drawable.ic_mobile_app_dark : R.drawable.ic_mobile_app)
                        itemDarkThemeMobileAppDrawable = AppCompatResources.getDrawable(imageViewPlatform.getContext(), itemDarkThemeIcMobileAppDarkIcMobileApp);
                    }

                    // read item.darkTheme ? R.color.color_fill_permanent_white : R.color.s06
                    itemDarkThemeTextViewDescriptionColor = ((itemDarkTheme) ? (getColorFromResource(textViewDescription, R.color.color_fill_permanent_white)) : (getColorFromResource(textViewDescription, R.color.s06)));

                    if ((dirtyFlags & 0x5L) != 0) {
                        // read item.isAppSession() ? mobile app drawable : AppCompatResources.getDrawable(imageViewPlatform.getContext(), R.drawable.ic_notebook)
                        itemIsAppSessionPlatformDrawable = ((itemIsAppSession) ? (itemDarkThemeMobileAppDrawable) : (AppCompatResources.getDrawable(imageViewPlatform.getContext(), R.drawable.ic_notebook)));
                    }
            }
            // Mask 0x7 covers all three bits, so the checked field is reread and re-registered on
            // every pass.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.checked
                        itemChecked = item.getChecked();
                    }
                    // Slot 1 follows the checked instance of the current item, so a change to it
                    // rebinds the radio button.
                    updateRegistration(1, itemChecked);


                    if (itemChecked != null) {
                        // read item.checked.get()
                        itemCheckedGet = itemChecked.get();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The divider color is turned into a drawable because it is applied as the divider's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeDividerColor));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewPlatform, itemIsAppSessionPlatformDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDateTime, itemDateTime);
            this.textViewDateTime.setTextColor(itemDarkThemeTextViewDateTimeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, itemDescription);
            this.textViewDescription.setTextColor(itemDarkThemeTextViewDescriptionColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the button only when the state
            // differs, which avoids firing the inverse listener for no change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonSession, itemCheckedGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.radioButtonSession.setOnClickListener(mInternalCallbackOnClick);
            // Attached once on the invalidate pass; the null means no plain
            // OnCheckedChangeListener, so state changes reach only
            // radioButtonSessionandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButtonSession, null, radioButtonSessionandroidCheckedAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        net.synevio.components.screens.models.paywall.PaywallSessionItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;


        // Only one click listener exists here, built with source id 1, so sourceId is not checked;
        // clicks while no item is set are ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onCheckBoxClicked();
        }
    }



    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
