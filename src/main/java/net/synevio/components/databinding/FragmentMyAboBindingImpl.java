/*
 * Binds a MyAboPresenter to a scrolling profile screen. It sets the user name, subscription status
 * and description texts, the status button label and visibility, and the toolbar visibility. It
 * also switches day or night colors from two ObservableBoolean values, darkTheme and
 * darkThemeToolbar. setPresenter and the observed fields only set bits in mDirtyFlags;
 * executeBindings takes and clears them and rereads just the groups whose bits are set. Four click
 * listeners are created in the constructor, attached on a full pass and routed by source id
 * through _internalCallbackOnClick to whatever presenter is current at click time.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.util.views.CustomTextView;

/**
 * Implementing the Listener interface lets one _internalCallbackOnClick method serve every click
 * wrapper, distinguished by the id each wrapper was built with.
 */
public class FragmentMyAboBindingImpl extends FragmentMyAboBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final CustomTextView mboundView10;
    @NonNull
    private final CustomTextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final CustomTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public FragmentMyAboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 12 slots, 0 to 11; slots 0, 2, 3, 4, 9, 10 and 11 fill the
        // private fields and 1, 5, 6, 7 and 8 the inherited ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyAboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: slot 0 watches the presenter itself, slot 1
        // presenter.darkThemeToolbar and slot 2 presenter.darkTheme.
        super(bindingComponent, root, 3
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (CustomTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.profileAboInfo.setTag(null);
        this.profileAboStatus.setTag(null);
        this.profileUserIcon.setTag(null);
        this.profileUsername.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback63 = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        mCallback60 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback61 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-pass bit: it alone attaches the click listeners, and because
                // it lies in masks 0x9, 0xb and 0xd it also refreshes every value and color group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which resets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is accepted; any other id returns false and changes nothing.
        if (BR.presenter == variableId) {
            setPresenter((net.synevio.components.screens.abo.MyAboPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable net.synevio.components.screens.abo.MyAboPresenter Presenter) {
        // Moves the slot 0 listener to the new presenter, or drops it for null, so the presenter's
        // own BR._all notifications later set bit 0x1.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler reacts only to BR._all; a change reported under a specific property id
        // returns false here and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((net.synevio.components.screens.abo.MyAboPresenter) object, fieldId);
            case 1 :
                return onChangePresenterDarkThemeToolbar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(net.synevio.components.screens.abo.MyAboPresenter Presenter, int fieldId) {
        // Bit 0x1 lies in masks 0x9, 0xb and 0xd, so a whole-presenter change rereads texts,
        // visibilities and both color groups but does not reattach listeners.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterDarkThemeToolbar(androidx.databinding.ObservableBoolean PresenterDarkThemeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xb, so a darkThemeToolbar change recomputes just
                    // the back-icon tint, title color and toolbar background.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterDarkTheme(androidx.databinding.ObservableBoolean PresenterDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 lies only in mask 0xd, so a darkTheme change recomputes just the
                    // body text colors, the mboundView4 background and the user icon tint.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving mid-pass set new bits and
            // cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterAboStatusDescription = null;
        boolean presenterHasFazPlusWebAbo = false;
        boolean presenterShowToolbar = false;
        java.lang.String presenterUsername = null;
        java.lang.String presenterUserStatusButtonLabel = null;
        java.lang.String presenterAboStatus = null;
        int presenterShowToolbarVisibility = 0;
        boolean textUtilsIsEmptyPresenterUserStatusButtonLabel = false;
        int presenterUserStatusButtonLabelVisibility = 0;
        ObservableBoolean presenterDarkThemeToolbar = null;
        boolean presenterDarkThemeToolbarGet = false;
        int presenterDarkThemeToolbarMboundView2Color = 0;
        int presenterDarkThemeToolbarMboundView3Color = 0;
        int presenterDarkThemeToolbarToolbarColor = 0;
        ObservableBoolean presenterDarkTheme = null;
        boolean presenterDarkThemeGet = false;
        int presenterDarkThemeProfileUsernameColor = 0;
        int presenterDarkThemeMboundView11Color = 0;
        int presenterDarkThemeProfileAboStatusColor = 0;
        int presenterDarkThemeMboundView4Color = 0;
        int presenterDarkThemeProfileAboInfoColor = 0;
        int presenterDarkThemeMboundView9Color = 0;
        int presenterDarkThemeProfileUserIconColor = 0;
        net.synevio.components.screens.abo.MyAboPresenter presenter = mPresenter;

        // Mask 0xf covers the four low bits; inside, mask 0x9 guards plain presenter values, 0xb
        // the darkThemeToolbar colors and 0xd the darkTheme colors. Example: only darkTheme
        // changed, so dirtyFlags is 0x4 and only the 0xd block runs, leaving the strings unread.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                // With a null presenter the strings stay null and the booleans false, so the
                // toolbar becomes GONE, the status button is hidden and mboundView10 gets the
                // visibility for false.
                if (presenter != null) {
                    // read presenter.aboStatusDescription
                    presenterAboStatusDescription = presenter.getAboStatusDescription();
                    // read presenter.hasFazPlusWebAbo
                    presenterHasFazPlusWebAbo = presenter.getHasFazPlusWebAbo();
                    // read presenter.showToolbar
                    presenterShowToolbar = presenter.getShowToolbar();
                    // read presenter.username
                    presenterUsername = presenter.getUsername();
                    // read presenter.userStatusButtonLabel
                    presenterUserStatusButtonLabel = presenter.getUserStatusButtonLabel();
                    // read presenter.aboStatus
                    presenterAboStatus = presenter.getAboStatus();
                }
                // These branch bits only record which side was taken; no later test in this method
                // reads them.
                if((dirtyFlags & 0x9L) != 0) {
                    if(presenterShowToolbar) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read presenter.showToolbar ? View.VISIBLE : View.GONE
                presenterShowToolbarVisibility = ((presenterShowToolbar) ? (View.VISIBLE) : (View.GONE));
                // read TextUtils.isEmpty(presenter.userStatusButtonLabel)
                textUtilsIsEmptyPresenterUserStatusButtonLabel = TextUtils.isEmpty(presenterUserStatusButtonLabel);
                // TextUtils.isEmpty is true for null or an empty label, so a label of "" hides
                // mboundView9 with GONE while any non-empty label shows it.
                if((dirtyFlags & 0x9L) != 0) {
                    if(textUtilsIsEmptyPresenterUserStatusButtonLabel) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read TextUtils.isEmpty(presenter.userStatusButtonLabel) ? View.GONE : View.VISIBLE
                presenterUserStatusButtonLabelVisibility = ((textUtilsIsEmptyPresenterUserStatusButtonLabel) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (presenter != null) {
                    // read presenter.darkThemeToolbar
                    presenterDarkThemeToolbar = presenter.getDarkThemeToolbar();
                }
                // Reregistering slot 1 on each such pass keeps the listener on the presenter's
                // current ObservableBoolean; null removes the earlier one.
                updateRegistration(1, presenterDarkThemeToolbar);

                if (presenterDarkThemeToolbar != null) {
                    // read presenter.darkThemeToolbar.get()
                    presenterDarkThemeToolbarGet = presenterDarkThemeToolbar.get();
                }
                // Example: darkThemeToolbar true tints mboundView2 toolbar_icons_nightmode, colors
                // mboundView3 toolbar_title_nightmode and the toolbar
                // toolbar_background_nightmode; false gives s02, toolbar_title_day_mode and the
                // platform white.
                if((dirtyFlags & 0xbL) != 0) {
                    if(presenterDarkThemeToolbarGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read presenter.darkThemeToolbar.get() ? @color/toolbar_icons_nightmode : @color/s02
                presenterDarkThemeToolbarMboundView2Color = ((presenterDarkThemeToolbarGet) ? (getColorFromResource(mboundView2, R.color.toolbar_icons_nightmode)) : (getColorFromResource(mboundView2, R.color.s02)));
                // read presenter.darkThemeToolbar.get() ? @color/toolbar_title_nightmode : @color/toolbar_title_day_mode
                presenterDarkThemeToolbarMboundView3Color = ((presenterDarkThemeToolbarGet) ? (getColorFromResource(mboundView3, R.color.toolbar_title_nightmode)) : (getColorFromResource(mboundView3, R.color.toolbar_title_day_mode)));
                // read presenter.darkThemeToolbar.get() ? @color/toolbar_background_nightmode : @android:color/white
                presenterDarkThemeToolbarToolbarColor = ((presenterDarkThemeToolbarGet) ? (getColorFromResource(toolbar, R.color.toolbar_background_nightmode)) : (getColorFromResource(toolbar, android.R.color.white)));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (presenter != null) {
                    // read presenter.darkTheme
                    presenterDarkTheme = presenter.getDarkTheme();
                }
                // Slot 2 follows presenter.darkTheme in the same way slot 1 follows
                // darkThemeToolbar.
                updateRegistration(2, presenterDarkTheme);

                if (presenterDarkTheme != null) {
                    // read presenter.darkTheme.get()
                    presenterDarkThemeGet = presenterDarkTheme.get();
                }
                // Example: darkTheme true gives s01 to the five body texts, menu_background to
                // mboundView4 and toolbar_title_nightmode to the user icon; false gives s02, h01
                // and s02.
                if((dirtyFlags & 0xdL) != 0) {
                    if(presenterDarkThemeGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read presenter.darkTheme.get() ? @color/s01 : @color/s02
                presenterDarkThemeProfileUsernameColor = ((presenterDarkThemeGet) ? (getColorFromResource(profileUsername, R.color.s01)) : (getColorFromResource(profileUsername, R.color.s02)));
                // read presenter.darkTheme.get() ? @color/s01 : @color/s02
                presenterDarkThemeMboundView11Color = ((presenterDarkThemeGet) ? (getColorFromResource(mboundView11, R.color.s01)) : (getColorFromResource(mboundView11, R.color.s02)));
                // read presenter.darkTheme.get() ? @color/s01 : @color/s02
                presenterDarkThemeProfileAboStatusColor = ((presenterDarkThemeGet) ? (getColorFromResource(profileAboStatus, R.color.s01)) : (getColorFromResource(profileAboStatus, R.color.s02)));
                // read presenter.darkTheme.get() ? @color/menu_background : @color/h01
                presenterDarkThemeMboundView4Color = ((presenterDarkThemeGet) ? (getColorFromResource(mboundView4, R.color.menu_background)) : (getColorFromResource(mboundView4, R.color.h01)));
                // read presenter.darkTheme.get() ? @color/s01 : @color/s02
                presenterDarkThemeProfileAboInfoColor = ((presenterDarkThemeGet) ? (getColorFromResource(profileAboInfo, R.color.s01)) : (getColorFromResource(profileAboInfo, R.color.s02)));
                // read presenter.darkTheme.get() ? @color/s01 : @color/s02
                presenterDarkThemeMboundView9Color = ((presenterDarkThemeGet) ? (getColorFromResource(mboundView9, R.color.s01)) : (getColorFromResource(mboundView9, R.color.s02)));
                // read presenter.darkTheme.get() ? @color/toolbar_title_nightmode : @color/s02
                presenterDarkThemeProfileUserIconColor = ((presenterDarkThemeGet) ? (getColorFromResource(profileUserIcon, R.color.toolbar_title_nightmode)) : (getColorFromResource(profileUserIcon, R.color.s02)));
            }
        }
        // Listeners are attached only on a full pass; a new presenter needs no reattachment
        // because the callbacks read mPresenter when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView10.setOnClickListener(mCallback62);
            this.mboundView11.setOnClickListener(mCallback63);
            this.mboundView2.setOnClickListener(mCallback60);
            this.mboundView9.setOnClickListener(mCallback61);
        }
        // mboundView10's visibility comes from hasFazPlusWebAbo through
        // BindingConversions.convertBooleanToVisibility; mboundView9 gets both its label text and
        // its computed visibility.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView10.setVisibility(BindingConversions.convertBooleanToVisibility(presenterHasFazPlusWebAbo));
            TextViewBindingAdapter.setText(this.mboundView9, presenterUserStatusButtonLabel);
            this.mboundView9.setVisibility(presenterUserStatusButtonLabelVisibility);
            TextViewBindingAdapter.setText(this.profileAboInfo, presenterAboStatusDescription);
            TextViewBindingAdapter.setText(this.profileAboStatus, presenterAboStatus);
            TextViewBindingAdapter.setText(this.profileUsername, presenterUsername);
            this.toolbar.setVisibility(presenterShowToolbarVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView11.setTextColor(presenterDarkThemeMboundView11Color);
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(presenterDarkThemeMboundView4Color));
            this.mboundView9.setTextColor(presenterDarkThemeMboundView9Color);
            this.profileAboInfo.setTextColor(presenterDarkThemeProfileAboInfoColor);
            this.profileAboStatus.setTextColor(presenterDarkThemeProfileAboStatusColor);
            this.profileUsername.setTextColor(presenterDarkThemeProfileUsernameColor);
            // setImageTintList exists from API 21, so below that level the icon tint is not set by
            // this binding.
            if (getBuildSdkInt() >= 21) {
                this.profileUserIcon.setImageTintList(Converters.convertColorToColorStateList(presenterDarkThemeProfileUserIconColor));
            }
        }
        // Toolbar group: the back icon tint in mboundView2 follows the same API 21 check, while
        // title color and toolbar background are always set.
        if ((dirtyFlags & 0xbL) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(presenterDarkThemeToolbarMboundView2Color));
            }
            this.mboundView3.setTextColor(presenterDarkThemeToolbarMboundView3Color);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(presenterDarkThemeToolbarToolbarColor));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull2 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull3 = false;
        // presenter
        net.synevio.components.screens.abo.MyAboPresenter presenter = mPresenter;

        // mPresenter is read once into a local so the null check and call use the same object. Ids
        // map as 1 mboundView2 to onBack, 2 mboundView9 to onUpgradeClicked, 3 mboundView10 to
        // onManageMyAboClick and 4 mboundView11 to onLogoutClick; with a null presenter a click
        // does nothing.
        switch(sourceId) {
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {

                    presenter.onManageMyAboClick();
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull3 = (presenter) != (null);
                if (presenterJavaLangObjectNull3) {

                    presenter.onLogoutClick();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onBack();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {

                    presenter.onUpgradeClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.darkThemeToolbar
        flag 2 (0x4L): presenter.darkTheme
        flag 3 (0x8L): null
        flags 4 and up: branches of the conditional expressions on presenter.darkTheme,
        presenter.darkThemeToolbar, presenter.showToolbar and
        TextUtils.isEmpty(presenter.userStatusButtonLabel)
    flag mapping end*/
}
