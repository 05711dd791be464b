/*
 * Keeps the views of a five-tab bottom bar in step with a presenter. Each tab's icon, icon tint
 * and text color come from index 0 to 4 of three presenter lists of flows, a dark-theme flow picks
 * the background, hairline and badge styling, and observable values drive a count badge and the
 * visibility of four view groups. setPresenter and the onChange handlers only set bits in the
 * shared mDirtyFlags mask (one bit per registered source, plus bit 19 for a full rebind) and then
 * ask for a rebind. executeBindings later takes and clears that mask under the object lock,
 * re-reads and re-registers only the sources whose bits are set, and updates only the views those
 * bits affect. The constructor maps the views before invalidateAll starts the first complete pass.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * The tab views and mPresenter are held by the superclass, and this class adds the root, the badge
 * text view and four groups whose visibility it drives. Tab order throughout is by list index: 0
 * home, 1 audio, 2 bookmarks, 3 myFaz, 4 games.
 */
public class PartBottomNavigationBarBindingImpl extends PartBottomNavigationBarBinding  {

    /**
     * No other binding layouts are included, so mapBindings gets null here and builds no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five click views carry ids but no binding expressions, so they are placed by id into
        // fixed slots 17 to 21 of the bindings array. mapBindings fills slots 0 to 16 from the
        // views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeClickView, 17);
        sViewsWithIds.put(R.id.audioClickView, 18);
        sViewsWithIds.put(R.id.bookmarksClickView, 19);
        sViewsWithIds.put(R.id.myFazClickView, 20);
        sViewsWithIds.put(R.id.gamesClickView, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This group is shown when myFazVisible is true and hidden otherwise, the opposite of
     * mboundView8.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView11;
    /**
     * This group follows the presenter's gamesTabVisible flag: VISIBLE when it is true, GONE when
     * it is false.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView14;
    /**
     * The count badge. Its text, visibility, background bubble and text color are all set in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * This group follows the presenter's audioTabVisible flag: VISIBLE when it is true, GONE when
     * it is false.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    /**
     * This group is shown only while myFazVisible is false, so exactly one of mboundView8 and
     * mboundView11 is visible after each bind of that value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;

    /**
     * mapBindings walks the inflated root and returns an array of 22 views indexed by binding
     * slot, which the private constructor then unpacks.
     */
    public PartBottomNavigationBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 19 passed to super is the number of observable slots, and it matches local field ids 0
     * to 18 in onFieldChange. Each cast must agree with the view type inflated at that slot, or a
     * ClassCastException is thrown here.
     */
    private PartBottomNavigationBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[7]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (net.synevio.components.util.views.CustomTextView) bindings[10]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (net.synevio.components.util.views.CustomTextView) bindings[16]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (net.synevio.components.util.views.CustomTextView) bindings[13]
            );
        // Clearing the tags that mapBindings used to locate each view leaves the tags free for
        // other code.
        this.audioIcon.setTag(null);
        this.audioText.setTag(null);
        this.bookmarksIcon.setTag(null);
        this.bookmarksText.setTag(null);
        this.gamesIcon.setTag(null);
        this.gamesText.setTag(null);
        this.hairline.setTag(null);
        this.homeIcon.setTag(null);
        this.homeText.setTag(null);
        // Slot 0 is the root ConstraintLayout, whose background is driven by the dark-theme value.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.Group) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.myFazIcon.setTag(null);
        this.myFazText.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Views would stay unbound until the first data change without this call. It sets the
        // full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80000L;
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
        if (BR.presenter == variableId) {
            setPresenter((net.synevio.components.screens.main.BaseMainPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable net.synevio.components.screens.main.BaseMainPresenter Presenter) {
        // Slot 1 now watches the new presenter instead of the old one, so notifyChange calls on a
        // replaced presenter no longer reach this binding.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterBottomNavTextColors2((MutableStateFlow<Integer>) object, fieldId);
            case 1 :
                return onChangePresenter((net.synevio.components.screens.main.BaseMainPresenter) object, fieldId);
            case 2 :
                return onChangePresenterBottomNavIconColors4((MutableStateFlow<Integer>) object, fieldId);
            case 3 :
                return onChangePresenterBottomNavIcon1((MutableStateFlow<Drawable>) object, fieldId);
            case 4 :
                return onChangePresenterBottomNavTextColors0((MutableStateFlow<Integer>) object, fieldId);
            case 5 :
                return onChangePresenterDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePresenterMyFazVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePresenterBottomNavIcon4((MutableStateFlow<Drawable>) object, fieldId);
            case 8 :
                return onChangePresenterBottomNavIconColors2((MutableStateFlow<Integer>) object, fieldId);
            case 9 :
                return onChangePresenterBottomNavTextColors3((MutableStateFlow<Integer>) object, fieldId);
            case 10 :
                return onChangePresenterBadgeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangePresenterBottomNavIconColors3((MutableStateFlow<Integer>) object, fieldId);
            case 12 :
                return onChangePresenterBottomNavIcon2((MutableStateFlow<Drawable>) object, fieldId);
            case 13 :
                return onChangePresenterBottomNavTextColors1((MutableStateFlow<Integer>) object, fieldId);
            case 14 :
                return onChangePresenterBottomNavIconColors0((MutableStateFlow<Integer>) object, fieldId);
            case 15 :
                return onChangePresenterBottomNavIconColors1((MutableStateFlow<Integer>) object, fieldId);
            case 16 :
                return onChangePresenterBottomNavTextColors4((MutableStateFlow<Integer>) object, fieldId);
            case 17 :
                return onChangePresenterBottomNavIcon0((MutableStateFlow<Drawable>) object, fieldId);
            case 18 :
                return onChangePresenterBottomNavIcon3((MutableStateFlow<Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below has the same shape: it reacts only to BR._all and sets bit 1 <<
     * localFieldId. Here that is slot 0 and 0x1, which stands for the bookmarks text color, and
     * any other fieldId returns false without marking anything.
     */
    private boolean onChangePresenterBottomNavTextColors2(MutableStateFlow<Integer> BottomNavTextColors2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the presenter (BR._all) marks bit 1. Notifications for a
     * single presenter property are ignored here, so gamesTabVisible and audioTabVisible refresh
     * only through a whole-object change or a new presenter.
     */
    private boolean onChangePresenter(net.synevio.components.screens.main.BaseMainPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavIconColors4(MutableStateFlow<Integer> BottomNavIconColors4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavIcon1(MutableStateFlow<Drawable> BottomNavIcon1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavTextColors0(MutableStateFlow<Integer> BottomNavTextColors0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the dark-theme flow, and bit 0x20 reruns the theme colors, the badge bubble and
     * the related setters.
     */
    private boolean onChangePresenterDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> DarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the myFazVisible observable. Its bit 0x40 toggles the two opposite groups
     * mboundView11 and mboundView8.
     */
    private boolean onChangePresenterMyFazVisible(androidx.databinding.ObservableBoolean MyFazVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavIcon4(MutableStateFlow<Drawable> BottomNavIcon4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavIconColors2(MutableStateFlow<Integer> BottomNavIconColors2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavTextColors3(MutableStateFlow<Integer> BottomNavTextColors3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is the badge count. Its bit 0x400 reruns the badge text and visibility only.
     */
    private boolean onChangePresenterBadgeCount(androidx.databinding.ObservableInt BadgeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavIconColors3(MutableStateFlow<Integer> BottomNavIconColors3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavIcon2(MutableStateFlow<Drawable> BottomNavIcon2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavTextColors1(MutableStateFlow<Integer> BottomNavTextColors1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavIconColors0(MutableStateFlow<Integer> BottomNavIconColors0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavIconColors1(MutableStateFlow<Integer> BottomNavIconColors1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavTextColors4(MutableStateFlow<Integer> BottomNavTextColors4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavIcon0(MutableStateFlow<Drawable> BottomNavIcon0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavIcon3(MutableStateFlow<Drawable> BottomNavIcon3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a change that arrives mid-pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once, so the whole pass uses one instance even if setPresenter
        // runs concurrently.
        net.synevio.components.screens.main.BaseMainPresenter presenter = mPresenter;
        MutableStateFlow<Integer> presenterBottomNavTextColors2 = null;
        int presenterBottomNavTextColors2ValueInt = 0;
        MutableStateFlow<Integer> presenterBottomNavIconColors4 = null;
        int presenterBottomNavIconColors4ValueInt = 0;
        MutableStateFlow<Drawable> presenterBottomNavIcon1 = null;
        Drawable presenterBottomNavIcon1Value = null;
        MutableStateFlow<Integer> presenterBottomNavTextColors0 = null;
        int presenterBottomNavTextColors0ValueInt = 0;
        StateFlow<Boolean> presenterDarkTheme = null;
        boolean presenterDarkThemeValue = false;
        int presenterDarkThemeBadgeTextColor = 0;
        int presenterDarkThemeHairlineColor = 0;
        int presenterDarkThemeBackgroundColor = 0;
        Drawable presenterDarkThemeBadgeBackground = null;
        MutableStateFlow<Drawable> presenterBottomNavIcon4 = null;
        Drawable presenterBottomNavIcon4Value = null;
        androidx.databinding.ObservableBoolean presenterMyFazVisible = null;
        int presenterBottomNavIconColors2ValueInt = 0;
        MutableStateFlow<Integer> presenterBottomNavIconColors2 = null;
        int presenterBottomNavTextColors3ValueInt = 0;
        MutableStateFlow<Integer> presenterBottomNavTextColors3 = null;
        java.lang.String presenterBadgeCountString = null;
        androidx.databinding.ObservableInt presenterBadgeCount = null;
        boolean presenterBadgeCountInt0 = false;
        int presenterBadgeCountGet = 0;
        int presenterBottomNavIconColors3ValueInt = 0;
        MutableStateFlow<Integer> presenterBottomNavIconColors3 = null;
        MutableStateFlow<Drawable> presenterBottomNavIcon2 = null;
        Drawable presenterBottomNavIcon2Value = null;
        MutableStateFlow<Integer> presenterBottomNavTextColors1 = null;
        int presenterBottomNavTextColors1ValueInt = 0;
        int presenterBottomNavIconColors0ValueInt = 0;
        MutableStateFlow<Integer> presenterBottomNavIconColors0 = null;
        MutableStateFlow<Integer> presenterBottomNavIconColors1 = null;
        int presenterBottomNavIconColors1ValueInt = 0;
        int presenterBottomNavTextColors4ValueInt = 0;
        MutableStateFlow<Integer> presenterBottomNavTextColors4 = null;
        MutableStateFlow<Drawable> presenterBottomNavIcon0 = null;
        Drawable presenterBottomNavIcon0Value = null;
        MutableStateFlow<Drawable> presenterBottomNavIcon3 = null;
        Drawable presenterBottomNavIcon3Value = null;
        int presenterGamesTabVisibleViewVISIBLEViewGONE = 0;
        int presenterAudioTabVisibleViewVISIBLEViewGONE = 0;
        boolean presenterGamesTabVisible = false;
        boolean presenterAudioTabVisible = false;
        int presenterMyFazVisibleViewGONEViewVISIBLE = 0;
        int presenterMyFazVisibleViewVISIBLEViewGONE = 0;
        boolean presenterMyFazVisibleGet = false;
        int presenterBadgeCountGetInt0ViewVISIBLEViewGONE = 0;

        // 0xfffff covers bits 0 to 19, the observed sources plus full rebind. If none are set, no
        // presenter data is read, although the setter blocks below still test the same mask.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // 0x80022 is bit 19 (0x80000) | bit 5 dark theme (0x20) | bit 1 presenter (0x2). So a
            // theme emission, a new presenter or a full rebind each recompute the four theme
            // values.
            if ((dirtyFlags & 0x80022L) != 0) {

                    // read presenter.darkTheme
                    presenterDarkTheme = null;
                if (presenter != null) {
                    // read presenter.getDarkTheme()
                    presenterDarkTheme = presenter.getDarkTheme();
                }

                // Slot 5 now watches this flow, replacing the flow from a previous presenter. A
                // later emission reaches onChangePresenterDarkTheme and sets 0x20.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, presenterDarkTheme);


                    // read safeUnbox(presenter.darkTheme.value)
                    presenterDarkThemeValue = androidx.databinding.ViewDataBinding.safeUnbox(presenterDarkTheme != null? presenterDarkTheme.getValue() : null);
                // The extra bits ORed into the local copy lie above bit 19. They never reach
                // mDirtyFlags and play no part in the 0xfffff check.
                if((dirtyFlags & 0x80022L) != 0) {
                    if(presenterDarkThemeValue) {
                            dirtyFlags |= 0x222800000L;
                    }
                    else {
                            dirtyFlags |= 0x111400000L;
                    }
                }
                // read presenter.darkTheme.value ? @color/whiteDark : @color/whiteLight
                presenterDarkThemeBadgeTextColor = getColorFromResource(mboundView4, presenterDarkThemeValue ? R.color.whiteDark : R.color.whiteLight);
                // read presenter.darkTheme.value ? @color/grey700Dark : @color/grey700Light
                presenterDarkThemeHairlineColor = getColorFromResource(hairline, presenterDarkThemeValue ? R.color.grey700Dark : R.color.grey700Light);
                // read presenter.darkTheme.value ? @color/whiteDark : @color/whiteLight
                presenterDarkThemeBackgroundColor = getColorFromResource(mboundView0, presenterDarkThemeValue ? R.color.whiteDark : R.color.whiteLight);
                // read presenter.darkTheme.value ? @drawable/bubble_dark : @drawable/bubble_light
                presenterDarkThemeBadgeBackground = AppCompatResources.getDrawable(mboundView4.getContext(), presenterDarkThemeValue ? R.drawable.bubble_dark : R.drawable.bubble_light);
            }

                // 0x80042 is full rebind | myFazVisible (0x40) | presenter. With a null presenter,
                // or a null observable, the value stays false, which hides mboundView11 and shows
                // mboundView8.
                if ((dirtyFlags & 0x80042L) != 0) {

                        // read presenter.myFazVisible
                        presenterMyFazVisible = null;
                    if (presenter != null) {
                        // read presenter.getMyFazVisible()
                        presenterMyFazVisible = presenter.getMyFazVisible();
                    }

                    // The observable is registered under slot 6, so calling set on it later routes
                    // through onChangePresenterMyFazVisible.
                    updateRegistration(6, presenterMyFazVisible);


                        // read presenter.myFazVisible.get()
                        presenterMyFazVisibleGet = false;
                    if (presenterMyFazVisible != null) {
                        // read presenter.myFazVisible.get()
                        presenterMyFazVisibleGet = presenterMyFazVisible.get();
                    }
                    // The local branch bits set in this block stay in the local copy only, like
                    // the theme ones above.
                    if ((dirtyFlags & 0x80042L) != 0) {
                        if(presenterMyFazVisibleGet) {
                                dirtyFlags |= 0x2008000000L;
                        }
                        else {
                                dirtyFlags |= 0x1004000000L;
                        }
                    }


                        // read presenter.myFazVisible.get() ? View.GONE : View.VISIBLE
                        presenterMyFazVisibleViewGONEViewVISIBLE = ((presenterMyFazVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read presenter.myFazVisible.get() ? View.VISIBLE : View.GONE
                        presenterMyFazVisibleViewVISIBLEViewGONE = ((presenterMyFazVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x80402 is full rebind | badgeCount (0x400) | presenter. For example, a count of
                // 3 gives text "3" and VISIBLE, and a count of 0, a negative count or a null
                // presenter gives "0" with the badge GONE.
                if ((dirtyFlags & 0x80402L) != 0) {

                        // read presenter.badgeCount
                        presenterBadgeCount = null;
                    if (presenter != null) {
                        // read presenter.getBadgeCount()
                        presenterBadgeCount = presenter.getBadgeCount();
                    }

                    // The ObservableInt is registered under slot 10, so each set on it marks 0x400
                    // and refreshes the badge.
                    updateRegistration(10, presenterBadgeCount);


                        // read presenter.badgeCount.get()
                        presenterBadgeCountGet = 0;
                    if (presenterBadgeCount != null) {
                        // read presenter.badgeCount.get()
                        presenterBadgeCountGet = presenterBadgeCount.get();
                    }


                        // read String.valueOf(presenter.badgeCount.get())
                        presenterBadgeCountString = java.lang.String.valueOf(presenterBadgeCountGet);
                        // read (presenter.badgeCount.get() > 0)
                        presenterBadgeCountInt0 = presenterBadgeCountGet > 0;
                    // The branch bits record the count > 0 outcome in the local copy only.
                    if ((dirtyFlags & 0x80402L) != 0) {
                        if(presenterBadgeCountInt0) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }


                        // read (presenter.badgeCount.get() > 0) ? View.VISIBLE : View.GONE
                        presenterBadgeCountGetInt0ViewVISIBLEViewGONE = ((presenterBadgeCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

            // 0x92213 joins full rebind, presenter and the five text-color bits: 0x1, 0x10, 0x200,
            // 0x2000 and 0x10000 for indexes 2, 0, 3, 1 and 4. The list is fetched only when at
            // least one of them is dirty.
            if ((dirtyFlags & 0x92213L) != 0) {

                    // read presenter.bottomNavTextColors
                    List<MutableStateFlow<Integer>> presenterBottomNavTextColorsList = null;
                // A null presenter leaves the list null, so every tab text color below becomes 0
                // through safeUnbox.
                if (presenter != null) {
                    // read presenter.getBottomNavTextColors()
                    presenterBottomNavTextColorsList = presenter.getBottomNavTextColors();
                }
                // 0x80003 is full rebind | presenter | bit 0, the index-2 flow used for the
                // bookmarks text color.
                if ((dirtyFlags & 0x80003L) != 0) {


                        // read presenter.bottomNavTextColors.get(2)
                        presenterBottomNavTextColors2 = null;
                    // getFromList returns null when the index is past the end of the list, so a
                    // list with four entries leaves index 4 null and that tab's color becomes 0.
                    if (presenterBottomNavTextColorsList != null) {
                        // read presenter.bottomNavTextColors.get(2)
                        presenterBottomNavTextColors2 = getFromList(presenterBottomNavTextColorsList, 2);
                    }

                    // Each flow is registered under the slot whose bit appears in its mask, here
                    // slot 0 and bit 0x1. A new flow at the same index replaces the old
                    // registration.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, presenterBottomNavTextColors2);


                        // read safeUnbox(presenter.bottomNavTextColors.get(2).value)
                        presenterBottomNavTextColors2ValueInt = androidx.databinding.ViewDataBinding.safeUnbox(presenterBottomNavTextColors2 != null? presenterBottomNavTextColors2.getValue() : null);
                }
                // Index 0 is the home text color and uses slot 4, bit 0x10.
                if ((dirtyFlags & 0x80012L) != 0) {


                        // read presenter.bottomNavTextColors.get(0)
                        presenterBottomNavTextColors0 = null;
                    if (presenterBottomNavTextColorsList != null) {
                        // read presenter.bottomNavTextColors.get(0)
                        presenterBottomNavTextColors0 = getFromList(presenterBottomNavTextColorsList, 0);
                    }

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, presenterBottomNavTextColors0);


                        // read safeUnbox(presenter.bottomNavTextColors.get(0).value)
                        presenterBottomNavTextColors0ValueInt = androidx.databinding.ViewDataBinding.safeUnbox(presenterBottomNavTextColors0 != null? presenterBottomNavTextColors0.getValue() : null);
                }
                // Index 3 is the myFaz text color and uses slot 9, bit 0x200.
                if ((dirtyFlags & 0x80202L) != 0) {


                        // read presenter.bottomNavTextColors.get(3)
                        presenterBottomNavTextColors3 = null;
                    if (presenterBottomNavTextColorsList != null) {
                        // read presenter.bottomNavTextColors.get(3)
                        presenterBottomNavTextColors3 = getFromList(presenterBottomNavTextColorsList, 3);
                    }

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 9, presenterBottomNavTextColors3);


                        // read safeUnbox(presenter.bottomNavTextColors.get(3).value)
                        presenterBottomNavTextColors3ValueInt = androidx.databinding.ViewDataBinding.safeUnbox(presenterBottomNavTextColors3 != null? presenterBottomNavTextColors3.getValue() : null);
                }
                // Index 1 is the audio text color and uses slot 13, bit 0x2000.
                if ((dirtyFlags & 0x82002L) != 0) {


                        // read presenter.bottomNavTextColors.get(1)
                        presenterBottomNavTextColors1 = null;
                    if (presenterBottomNavTextColorsList != null) {
                        // read presenter.bottomNavTextColors.get(1)
                        presenterBottomNavTextColors1 = getFromList(presenterBottomNavTextColorsList, 1);
                    }

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 13, presenterBottomNavTextColors1);


                        // read safeUnbox(presenter.bottomNavTextColors.get(1).value)
                        presenterBottomNavTextColors1ValueInt = androidx.databinding.ViewDataBinding.safeUnbox(presenterBottomNavTextColors1 != null? presenterBottomNavTextColors1.getValue() : null);
                }
                // Index 4 is the games text color and uses slot 16, bit 0x10000.
                if ((dirtyFlags & 0x90002L) != 0) {


                        // read presenter.bottomNavTextColors.get(4)
                        presenterBottomNavTextColors4 = null;
                    if (presenterBottomNavTextColorsList != null) {
                        // read presenter.bottomNavTextColors.get(4)
                        presenterBottomNavTextColors4 = getFromList(presenterBottomNavTextColorsList, 4);
                    }

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 16, presenterBottomNavTextColors4);


                        // read safeUnbox(presenter.bottomNavTextColors.get(4).value)
                        presenterBottomNavTextColors4ValueInt = androidx.databinding.ViewDataBinding.safeUnbox(presenterBottomNavTextColors4 != null? presenterBottomNavTextColors4.getValue() : null);
                }
            }
                // gamesTabVisible and audioTabVisible are plain reads with no registration, so
                // they are refreshed only when bit 1 or bit 19 is set. A null presenter leaves
                // both false, which hides both groups.
                if ((dirtyFlags & 0x80002L) != 0) {

                        // read presenter != null
                        if(presenter != null) {

                            // read presenter.gamesTabVisible
                            presenterGamesTabVisible = presenter.getGamesTabVisible();

                            // read presenter.audioTabVisible
                            presenterAudioTabVisible = presenter.getAudioTabVisible();
                        }
                    // As above, these branch bits are kept only in the local copy.
                    if ((dirtyFlags & 0x80002L) != 0) {
                        if(presenterGamesTabVisible) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if ((dirtyFlags & 0x80002L) != 0) {
                        if(presenterAudioTabVisible) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                        // read presenter.gamesTabVisible ? View.VISIBLE : View.GONE
                        presenterGamesTabVisibleViewVISIBLEViewGONE = ((presenterGamesTabVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read presenter.audioTabVisible ? View.VISIBLE : View.GONE
                        presenterAudioTabVisibleViewVISIBLEViewGONE = ((presenterAudioTabVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

            // 0x8c906 joins full rebind, presenter and the five icon-color bits: 0x4, 0x100,
            // 0x800, 0x4000 and 0x8000 for indexes 4, 2, 3, 0 and 1.
            if ((dirtyFlags & 0x8c906L) != 0) {

                    // read presenter.bottomNavIconColors
                    presenterBottomNavIconColors4 = null;
                    List<MutableStateFlow<Integer>> presenterBottomNavIconColorsList = null;
                if (presenter != null) {
                    // read presenter.getBottomNavIconColors()
                    presenterBottomNavIconColorsList = presenter.getBottomNavIconColors();
                }
                // Index 4 is the games icon tint, watched at slot 2, bit 0x4. An absent entry
                // yields a tint of 0.
                if ((dirtyFlags & 0x80006L) != 0) {


                        // read presenter.bottomNavIconColors.get(4)
                        presenterBottomNavIconColors4 = null;
                    if (presenterBottomNavIconColorsList != null) {
                        // read presenter.bottomNavIconColors.get(4)
                        presenterBottomNavIconColors4 = getFromList(presenterBottomNavIconColorsList, 4);
                    }

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, presenterBottomNavIconColors4);


                        // read safeUnbox(presenter.bottomNavIconColors.get(4).value)
                        presenterBottomNavIconColors4ValueInt = androidx.databinding.ViewDataBinding.safeUnbox(presenterBottomNavIconColors4 != null? presenterBottomNavIconColors4.getValue() : null);
                }
                // Index 2 is the bookmarks icon color filter, watched at slot 8, bit 0x100.
                if ((dirtyFlags & 0x80102L) != 0) {


                        // read presenter.bottomNavIconColors.get(2)
                        presenterBottomNavIconColors2 = null;
                    if (presenterBottomNavIconColorsList != null) {
                        // read presenter.bottomNavIconColors.get(2)
                        presenterBottomNavIconColors2 = getFromList(presenterBottomNavIconColorsList, 2);
                    }

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, presenterBottomNavIconColors2);


                        // read safeUnbox(presenter.bottomNavIconColors.get(2).value)
                        presenterBottomNavIconColors2ValueInt = androidx.databinding.ViewDataBinding.safeUnbox(presenterBottomNavIconColors2 != null? presenterBottomNavIconColors2.getValue() : null);
                }
                // Index 3 is the myFaz icon tint, watched at slot 11, bit 0x800.
                if ((dirtyFlags & 0x80802L) != 0) {


                        // read presenter.bottomNavIconColors.get(3)
                        presenterBottomNavIconColors3 = null;
                    if (presenterBottomNavIconColorsList != null) {
                        // read presenter.bottomNavIconColors.get(3)
                        presenterBottomNavIconColors3 = getFromList(presenterBottomNavIconColorsList, 3);
                    }

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 11, presenterBottomNavIconColors3);


                        // read safeUnbox(presenter.bottomNavIconColors.get(3).value)
                        presenterBottomNavIconColors3ValueInt = androidx.databinding.ViewDataBinding.safeUnbox(presenterBottomNavIconColors3 != null? presenterBottomNavIconColors3.getValue() : null);
                }
                // Index 0 is the home icon color filter, watched at slot 14, bit 0x4000.
                if ((dirtyFlags & 0x84002L) != 0) {


                        // read presenter.bottomNavIconColors.get(0)
                        presenterBottomNavIconColors0 = null;
                    if (presenterBottomNavIconColorsList != null) {
                        // read presenter.bottomNavIconColors.get(0)
                        presenterBottomNavIconColors0 = getFromList(presenterBottomNavIconColorsList, 0);
                    }

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 14, presenterBottomNavIconColors0);


                        // read safeUnbox(presenter.bottomNavIconColors.get(0).value)
                        presenterBottomNavIconColors0ValueInt = androidx.databinding.ViewDataBinding.safeUnbox(presenterBottomNavIconColors0 != null? presenterBottomNavIconColors0.getValue() : null);
                }
                // Index 1 is the audio icon color filter, watched at slot 15, bit 0x8000.
                if ((dirtyFlags & 0x88002L) != 0) {


                        // read presenter.bottomNavIconColors.get(1)
                        presenterBottomNavIconColors1 = null;
                    if (presenterBottomNavIconColorsList != null) {
                        // read presenter.bottomNavIconColors.get(1)
                        presenterBottomNavIconColors1 = getFromList(presenterBottomNavIconColorsList, 1);
                    }

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 15, presenterBottomNavIconColors1);


                        // read safeUnbox(presenter.bottomNavIconColors.get(1).value)
                        presenterBottomNavIconColors1ValueInt = androidx.databinding.ViewDataBinding.safeUnbox(presenterBottomNavIconColors1 != null? presenterBottomNavIconColors1.getValue() : null);
                }
            }
                // 0xe108a joins full rebind, presenter and the five icon bits: 0x8, 0x80, 0x1000,
                // 0x20000 and 0x40000 for indexes 1, 4, 2, 0 and 3.
                if ((dirtyFlags & 0xe108aL) != 0) {

                        // read presenter.bottomNavIcon
                        presenterBottomNavIcon4 = null;
                        List<MutableStateFlow<Drawable>> presenterBottomNavIconList = null;
                    if (presenter != null) {
                        // read presenter.getBottomNavIcon()
                        presenterBottomNavIconList = presenter.getBottomNavIcon();
                    }
                    // Index 1 is the audio icon at slot 3. Unlike the colors, a drawable is not
                    // unboxed, so a missing flow or value stays null when it is passed to
                    // setSrcCompat.
                    if ((dirtyFlags & 0x8000aL) != 0) {


                            // read presenter.bottomNavIcon.get(1)
                            presenterBottomNavIcon1 = null;
                        if (presenterBottomNavIconList != null) {
                            // read presenter.bottomNavIcon.get(1)
                            presenterBottomNavIcon1 = getFromList(presenterBottomNavIconList, 1);
                        }

                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, presenterBottomNavIcon1);


                            // read presenter.bottomNavIcon.get(1).value
                            presenterBottomNavIcon1Value = null;
                        if (presenterBottomNavIcon1 != null) {
                            // read presenter.bottomNavIcon.get(1).value
                            presenterBottomNavIcon1Value = presenterBottomNavIcon1.getValue();
                        }
                    }
                    // Index 4 is the games icon, watched at slot 7, bit 0x80.
                    if ((dirtyFlags & 0x80082L) != 0) {


                            // read presenter.bottomNavIcon.get(4)
                            presenterBottomNavIcon4 = null;
                        if (presenterBottomNavIconList != null) {
                            // read presenter.bottomNavIcon.get(4)
                            presenterBottomNavIcon4 = getFromList(presenterBottomNavIconList, 4);
                        }

                        ViewDataBindingKtx.updateStateFlowRegistration(this, 7, presenterBottomNavIcon4);


                            // read presenter.bottomNavIcon.get(4).value
                            presenterBottomNavIcon4Value = null;
                        if (presenterBottomNavIcon4 != null) {
                            // read presenter.bottomNavIcon.get(4).value
                            presenterBottomNavIcon4Value = presenterBottomNavIcon4.getValue();
                        }
                    }
                    // Index 2 is the bookmarks icon, watched at slot 12, bit 0x1000.
                    if ((dirtyFlags & 0x81002L) != 0) {


                            // read presenter.bottomNavIcon.get(2)
                            presenterBottomNavIcon2 = null;
                        if (presenterBottomNavIconList != null) {
                            // read presenter.bottomNavIcon.get(2)
                            presenterBottomNavIcon2 = getFromList(presenterBottomNavIconList, 2);
                        }

                        ViewDataBindingKtx.updateStateFlowRegistration(this, 12, presenterBottomNavIcon2);


                            // read presenter.bottomNavIcon.get(2).value
                            presenterBottomNavIcon2Value = null;
                        if (presenterBottomNavIcon2 != null) {
                            // read presenter.bottomNavIcon.get(2).value
                            presenterBottomNavIcon2Value = presenterBottomNavIcon2.getValue();
                        }
                    }
                    // Index 0 is the home icon, watched at slot 17, bit 0x20000.
                    if ((dirtyFlags & 0xa0002L) != 0) {


                            // read presenter.bottomNavIcon.get(0)
                            presenterBottomNavIcon0 = null;
                        if (presenterBottomNavIconList != null) {
                            // read presenter.bottomNavIcon.get(0)
                            presenterBottomNavIcon0 = getFromList(presenterBottomNavIconList, 0);
                        }

                        ViewDataBindingKtx.updateStateFlowRegistration(this, 17, presenterBottomNavIcon0);


                            // read presenter.bottomNavIcon.get(0).value
                            presenterBottomNavIcon0Value = null;
                        if (presenterBottomNavIcon0 != null) {
                            // read presenter.bottomNavIcon.get(0).value
                            presenterBottomNavIcon0Value = presenterBottomNavIcon0.getValue();
                        }
                    }
                    // Index 3 is the myFaz icon, watched at slot 18, bit 0x40000.
                    if ((dirtyFlags & 0xc0002L) != 0) {


                            // read presenter.bottomNavIcon.get(3)
                            presenterBottomNavIcon3 = null;
                        if (presenterBottomNavIconList != null) {
                            // read presenter.bottomNavIcon.get(3)
                            presenterBottomNavIcon3 = getFromList(presenterBottomNavIconList, 3);
                        }

                        ViewDataBindingKtx.updateStateFlowRegistration(this, 18, presenterBottomNavIcon3);


                            // read presenter.bottomNavIcon.get(3).value
                            presenterBottomNavIcon3Value = null;
                        if (presenterBottomNavIcon3 != null) {
                            // read presenter.bottomNavIcon.get(3).value
                            presenterBottomNavIcon3Value = presenterBottomNavIcon3.getValue();
                        }
                    }
                }
        }
        // Each setter block uses the same mask as the block that computed its value, so a view is
        // written only when one of its inputs, the presenter or the full-rebind bit changed.
        if ((dirtyFlags & 0x88002L) != 0) {

                // The color filter is applied only when the build SDK level is at least 8, and it
                // reuses the icon-color value computed above.
                if (getBuildSdkInt() >= 8) {

                    this.audioIcon.setColorFilter(presenterBottomNavIconColors1ValueInt);
                }
        }
        // The audio icon drawable is set through the project's setSrcCompat adapter, which also
        // receives null when no icon is present.
        if ((dirtyFlags & 0x8000aL) != 0) {

                net.synevio.components.util.databinding.ImageViewBindings.setSrcCompat(this.audioIcon, presenterBottomNavIcon1Value);
        }
        if ((dirtyFlags & 0x82002L) != 0) {

                // Text colors are applied as raw color ints, so a missing flow gives 0 here.
                this.audioText.setTextColor(presenterBottomNavTextColors1ValueInt);
        }
        if ((dirtyFlags & 0x80102L) != 0) {

                if (getBuildSdkInt() >= 8) {

                    // The home, audio and bookmarks icons take their color as a color filter,
                    // while myFaz and games go through setImageTint.
                    this.bookmarksIcon.setColorFilter(presenterBottomNavIconColors2ValueInt);
                }
        }
        if ((dirtyFlags & 0x81002L) != 0) {

                net.synevio.components.util.databinding.ImageViewBindings.setSrcCompat(this.bookmarksIcon, presenterBottomNavIcon2Value);
        }
        if ((dirtyFlags & 0x80003L) != 0) {

                // Bit 0x1 is the index-2 flow, so the bookmarks text color follows it.
                this.bookmarksText.setTextColor(presenterBottomNavTextColors2ValueInt);
        }
        if ((dirtyFlags & 0x80082L) != 0) {

                net.synevio.components.util.databinding.ImageViewBindings.setSrcCompat(this.gamesIcon, presenterBottomNavIcon4Value);
        }
        if ((dirtyFlags & 0x80006L) != 0) {

                // The games icon is tinted through the project's setImageTint adapter with the
                // index-4 icon color.
                net.synevio.components.util.databinding.ImageViewBindings.setImageTint(this.gamesIcon, presenterBottomNavIconColors4ValueInt);
        }
        if ((dirtyFlags & 0x90002L) != 0) {

                this.gamesText.setTextColor(presenterBottomNavTextColors4ValueInt);
        }
        // The hairline and the root get ColorDrawable backgrounds made from the theme colors. The
        // badge gets a bubble drawable and a white text color, each in its dark or light variant.
        if ((dirtyFlags & 0x80022L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hairline, androidx.databinding.adapters.Converters.convertColorToDrawable(presenterDarkThemeHairlineColor));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(presenterDarkThemeBackgroundColor));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, presenterDarkThemeBadgeBackground);
                this.mboundView4.setTextColor(presenterDarkThemeBadgeTextColor);
        }
        if ((dirtyFlags & 0x84002L) != 0) {

                if (getBuildSdkInt() >= 8) {

                    this.homeIcon.setColorFilter(presenterBottomNavIconColors0ValueInt);
                }
        }
        if ((dirtyFlags & 0xa0002L) != 0) {

                net.synevio.components.util.databinding.ImageViewBindings.setSrcCompat(this.homeIcon, presenterBottomNavIcon0Value);
        }
        if ((dirtyFlags & 0x80012L) != 0) {

                this.homeText.setTextColor(presenterBottomNavTextColors0ValueInt);
        }
        if ((dirtyFlags & 0x80042L) != 0) {

            // mboundView11 and mboundView8 always receive opposite values, so exactly one of the
            // two groups shows.
            this.mboundView11.setVisibility(presenterMyFazVisibleViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(presenterMyFazVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x80002L) != 0) {

            // These two groups use the mask with only the presenter and full-rebind bits, because
            // neither flag is observed.
            this.mboundView14.setVisibility(presenterGamesTabVisibleViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(presenterAudioTabVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80402L) != 0) {

            // The count is always written as text, even when the visibility below hides the badge
            // for values of 0 or less.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterBadgeCountString);
            this.mboundView4.setVisibility(presenterBadgeCountGetInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            // The myFaz icon follows index 3 of the icon list.
            net.synevio.components.util.databinding.ImageViewBindings.setSrcCompat(this.myFazIcon, presenterBottomNavIcon3Value);
        }
        if ((dirtyFlags & 0x80802L) != 0) {

            // The myFaz icon tint uses the adapter path, the same way as the games icon.
            net.synevio.components.util.databinding.ImageViewBindings.setImageTint(this.myFazIcon, presenterBottomNavIconColors3ValueInt);
        }
        if ((dirtyFlags & 0x80202L) != 0) {

            // The myFaz text color follows index 3 of the text-color list.
            this.myFazText.setTextColor(presenterBottomNavTextColors3ValueInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.bottomNavTextColors.get(2)
        flag 1 (0x2L): presenter
        flag 2 (0x4L): presenter.bottomNavIconColors.get(4)
        flag 3 (0x8L): presenter.bottomNavIcon.get(1)
        flag 4 (0x10L): presenter.bottomNavTextColors.get(0)
        flag 5 (0x20L): presenter.darkTheme
        flag 6 (0x40L): presenter.myFazVisible
        flag 7 (0x80L): presenter.bottomNavIcon.get(4)
        flag 8 (0x100L): presenter.bottomNavIconColors.get(2)
        flag 9 (0x200L): presenter.bottomNavTextColors.get(3)
        flag 10 (0x400L): presenter.badgeCount
        flag 11 (0x800L): presenter.bottomNavIconColors.get(3)
        flag 12 (0x1000L): presenter.bottomNavIcon.get(2)
        flag 13 (0x2000L): presenter.bottomNavTextColors.get(1)
        flag 14 (0x4000L): presenter.bottomNavIconColors.get(0)
        flag 15 (0x8000L): presenter.bottomNavIconColors.get(1)
        flag 16 (0x10000L): presenter.bottomNavTextColors.get(4)
        flag 17 (0x20000L): presenter.bottomNavIcon.get(0)
        flag 18 (0x40000L): presenter.bottomNavIcon.get(3)
        flag 19 (0x80000L): full rebind
    flag mapping end*/
}
