/*
 * Binds a main-screen presenter's observable state onto the views of a bottom navigation bar with
 * five tabs (home, audio, bookmarks, myFaz, games): icon drawables and tints, label colors, tab
 * visibility, a badge count and theme colors. setPresenter and the per-observable change handlers
 * only set bits in the shared mDirtyFlags mask under the object lock and ask for a rebind.
 * executeBindings later takes and clears that mask, re-reads only the presenter values whose bits
 * are set, re-points the listener registrations at the current observables, and then writes the
 * results onto the views. Each local field id used for a registration matches one dirty bit and
 * one case in onFieldChange, so these three places must change together.
 */
package net.synevio.components.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.main.BaseMainPresenter;
import net.synevio.components.util.databinding.ImageViewBindings;

/**
 * Dirty bit layout used throughout: 0x1 text color [2], 0x2 presenter, 0x4 icon color [4], 0x8
 * icon [1], 0x10 text color [0], 0x20 dark theme, 0x40 myFazVisible, 0x80 icon [4], 0x100 icon
 * color [2], 0x200 text color [3], 0x400 badge count, 0x800 icon color [3], 0x1000 icon [2],
 * 0x2000 text color [1], 0x4000 icon color [0], 0x8000 icon color [1], 0x10000 text color [4],
 * 0x20000 icon [0], 0x40000 icon [3], 0x80000 invalidate-all. Bit n is also local field id n in
 * onFieldChange.
 */
public class PartBottomNavigationBarBindingSw600dpImpl extends PartBottomNavigationBarBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are merged into this binding, so mapBindings gets null here.
        sIncludes = null;
        // Views that carry an id but no bound expression: the five tab click areas. They go into
        // binding slots 17 to 21, after the 17 tagged views in slots 0 to 16, which is why the
        // constructor asks mapBindings for 22 slots.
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
     * Views with bound expressions that are not exposed by the base class. Each one is filled once
     * in the constructor from the binding slot whose index matches its name suffix. Their roles
     * come from executeBindings: 0 and 1 get theme backgrounds, 4 is the badge text, 5, 8, 11 and
     * 14 are groups whose visibility is toggled.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView14;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;

    /**
     * Walks the inflated hierarchy once and collects every tagged or id-listed view into a
     * 22-entry array, indexed by slot. The private constructor then casts each slot to its view
     * type.
     */
    public PartBottomNavigationBarBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The cast types must match the real view classes in the layout for each slot, or a
     * ClassCastException is thrown while the binding is built.
     */
    private PartBottomNavigationBarBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local field ids (0 to 18) that can hold observable registrations.
        // The slot order follows the base class's view parameters. One view parameter gets null
        // because this layout has no view for it, so that base-class field stays null here.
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
            , null
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (net.synevio.components.util.views.CustomTextView) bindings[13]
            );
        // Clearing the tags that mapBindings used to find these views keeps them from being
        // matched again as binding-tagged views.
        this.audioIcon.setTag(null);
        this.audioText.setTag(null);
        this.bookmarksIcon.setTag(null);
        this.bookmarksText.setTag(null);
        this.gamesIcon.setTag(null);
        this.gamesText.setTag(null);
        this.homeIcon.setTag(null);
        this.homeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        // Links the root view back to this binding instance so the binding can later be retrieved
        // from the view.
        setRootTag(root);
        // Called last, after every view field is assigned. The first executeBindings pass then
        // refreshes every view, because every block in it tests bit 0x80000.
        invalidateAll();
    }

    /**
     * Forces a full refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits, including the all-ones starting value
                // of the field, are replaced by the single invalidate-all bit 0x80000. That loses
                // nothing, because every block in executeBindings also tests 0x80000.
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The read is under the same lock the writers
            // use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by variable id. It accepts only the presenter id and returns false for
     * any other id, so callers can tell the variable does not exist in this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type fails at this cast with a ClassCastException, not silently.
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
        // Registers the presenter under local field id 1 before storing it. A notify-all from the
        // presenter then reaches onChangePresenter, and any listener on a previous presenter is
        // dropped. A null presenter clears the registration, and the next pass binds defaults.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is included in every block of executeBindings, so a new presenter causes
            // every value to be re-read and every view to be rewritten.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its presenter property changed, before the rebind
        // runs.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by the local field id it was registered under. The ids
        // match the updateRegistration and updateStateFlowRegistration calls in setPresenter and
        // executeBindings, for example id 5 for darkTheme and id 10 for badgeCount. Returning true
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterBottomNavTextColors2((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePresenter((net.synevio.components.screens.main.BaseMainPresenter) object, fieldId);
            case 2 :
                return onChangePresenterBottomNavIconColors4((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangePresenterBottomNavIcon1((kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangePresenterBottomNavTextColors0((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangePresenterDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePresenterMyFazVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePresenterBottomNavIcon4((kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangePresenterBottomNavIconColors2((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangePresenterBottomNavTextColors3((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangePresenterBadgeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangePresenterBottomNavIconColors3((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangePresenterBottomNavIcon2((kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable>) object, fieldId);
            case 13 :
                return onChangePresenterBottomNavTextColors1((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangePresenterBottomNavIconColors0((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangePresenterBottomNavIconColors1((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangePresenterBottomNavTextColors4((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangePresenterBottomNavIcon0((kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable>) object, fieldId);
            case 18 :
                return onChangePresenterBottomNavIcon3((kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable>) object, fieldId);
        }
        // An id with no case gives false, so no rebind is scheduled.
        return false;
    }
    /**
     * All handlers below share one pattern: they mark their own dirty bit only for a BR._all
     * notification and return true. Any more specific field id is ignored and returns false. Here
     * a new value in text color flow [2] sets 0x1, which re-runs only the bookmarks label color
     * block and its write.
     */
    private boolean onChangePresenterBottomNavTextColors2(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> PresenterBottomNavTextColors2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the presenter itself announces that all its properties changed. It sets the same
     * bit as setPresenter, so the whole bar is re-read.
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
    private boolean onChangePresenterBottomNavIconColors4(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> PresenterBottomNavIconColors4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavIcon1(kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable> PresenterBottomNavIcon1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavTextColors0(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> PresenterBottomNavTextColors0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20. The next pass recomputes the backgrounds of the two containers and the badge
     * background and text color. No icon or label values are re-read.
     */
    private boolean onChangePresenterDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> PresenterDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40. Only the two myFaz-dependent groups are updated.
     */
    private boolean onChangePresenterMyFazVisible(androidx.databinding.ObservableBoolean PresenterMyFazVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavIcon4(kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable> PresenterBottomNavIcon4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavIconColors2(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> PresenterBottomNavIconColors2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavTextColors3(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> PresenterBottomNavTextColors3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400. Only the badge text and its visibility are recomputed.
     */
    private boolean onChangePresenterBadgeCount(androidx.databinding.ObservableInt PresenterBadgeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavIconColors3(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> PresenterBottomNavIconColors3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavIcon2(kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable> PresenterBottomNavIcon2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavTextColors1(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> PresenterBottomNavTextColors1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavIconColors0(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> PresenterBottomNavIconColors0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavIconColors1(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> PresenterBottomNavIconColors1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavTextColors4(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> PresenterBottomNavTextColors4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavIcon0(kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable> PresenterBottomNavIcon0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBottomNavIcon3(kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable> PresenterBottomNavIcon3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the bind pass scheduled by requestRebind and does its work in two phases. First it
     * computes values only for the dirty groups and re-points registrations. Then it writes those
     * values to views under the same masks, so views whose inputs did not change are left alone.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A change notified while this pass
        // runs sets a fresh bit and triggers another pass, instead of being wiped when the pass
        // ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once into a local, so every value in this pass comes from the same
        // presenter even if setPresenter runs at the same time.
        BaseMainPresenter presenter = mPresenter;
        // Defaults used when the presenter or an observable is null: colors 0, drawables null,
        // visibilities 0. The blocks below replace them only when their masks match. The writes at
        // the end use the same masks, so a default is never written for a group that was not
        // recomputed.
        int mboundView0BackgroundColor = 0;
        int mboundView1BackgroundColor = 0;
        int mboundView4TextColor = 0;
        Drawable mboundView4Background = null;
        int myFazVisibleViewVisible = 0;
        int myFazVisibleViewGone = 0;
        String badgeCountText = null;
        int badgeCountVisibility = 0;
        int gamesTabVisibility = 0;
        int audioTabVisibility = 0;
        int homeTextColor = 0;
        int audioTextColor = 0;
        int bookmarksTextColor = 0;
        int myFazTextColor = 0;
        int gamesTextColor = 0;
        int homeIconColor = 0;
        int audioIconColor = 0;
        int bookmarksIconColor = 0;
        int myFazIconColor = 0;
        int gamesIconColor = 0;
        Drawable homeIconDrawable = null;
        Drawable audioIconDrawable = null;
        Drawable bookmarksIconDrawable = null;
        Drawable myFazIconDrawable = null;
        Drawable gamesIconDrawable = null;

        // 0xfffff covers all twenty tracked bits (0x1 through 0x80000). Bits outside it, such as
        // those ORed in by the branch choices below, never start a pass.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // 0x80022 is invalidate-all (0x80000), presenter (0x2) and darkTheme (0x20). The theme
            // colors are recomputed on a full refresh, on a new presenter, or when the darkTheme
            // flow emits.
            if ((dirtyFlags & 0x80022L) != 0) {

                    StateFlow<Boolean> presenterDarkTheme = null;
                    if (presenter != null) {
                        // read presenter.darkTheme
                        presenterDarkTheme = presenter.getDarkTheme();
                    }
                    // Re-points local field id 5 at the current presenter's darkTheme flow, or
                    // clears it when the presenter is null. Emissions from a previous presenter's
                    // flow therefore stop marking this binding dirty.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, presenterDarkTheme);


                    // read safeUnbox(presenter.darkTheme.value)
                    boolean darkTheme = ViewDataBinding.safeUnbox(presenterDarkTheme != null ? presenterDarkTheme.getValue() : null);
                if((dirtyFlags & 0x80022L) != 0) {
                    if(darkTheme) {
                            dirtyFlags |= 0x228800000L;
                    }
                    else {
                            dirtyFlags |= 0x114400000L;
                    }
                }


                    // read presenter.darkTheme.value ? @color/whiteDark : @color/whiteLight
                    mboundView4TextColor = getColorFromResource(mboundView4, darkTheme ? R.color.whiteDark : R.color.whiteLight);
                    // The same color resource, picked by the theme flag, colors the badge text and
                    // both container backgrounds. With no presenter or no flow, safeUnbox yields
                    // false, so the light variant is used.
                    mboundView1BackgroundColor = getColorFromResource(mboundView1, darkTheme ? R.color.whiteDark : R.color.whiteLight);
                    mboundView0BackgroundColor = getColorFromResource(mboundView0, darkTheme ? R.color.whiteDark : R.color.whiteLight);


                    // read presenter.darkTheme.value ? @drawable/bubble_dark : @drawable/bubble_light
                    Context context = mboundView4.getContext();
                    // The drawable is loaded through AppCompatResources with the badge view's own
                    // context, so it resolves against that view's theme. Dark theme picks
                    // bubble_dark, otherwise bubble_light.
                    mboundView4Background = AppCompatResources.getDrawable(context, darkTheme ? R.drawable.bubble_dark : R.drawable.bubble_light);
            }

            // 0x80042 is invalidate-all, presenter and myFazVisible (0x40).
            if ((dirtyFlags & 0x80042L) != 0) {

                    ObservableBoolean presenterMyFazVisible = null;
                    if (presenter != null) {
                        // read presenter.myFazVisible
                        presenterMyFazVisible = presenter.getMyFazVisible();
                    }
                    // Id 6 follows the current ObservableBoolean. A later set() on it calls
                    // onChangePresenterMyFazVisible.
                    updateRegistration(6, presenterMyFazVisible);


                    // Falls back to false without a presenter. The inverted visibility below then
                    // shows the group that is meant for the hidden case.
                    boolean myFazVisible = false;
                    if (presenterMyFazVisible != null) {
                        // read presenter.myFazVisible.get()
                        myFazVisible = presenterMyFazVisible.get();
                    }
                if((dirtyFlags & 0x80042L) != 0) {
                    if(myFazVisible) {
                            dirtyFlags |= 0x2002000000L;
                    }
                    else {
                            dirtyFlags |= 0x1001000000L;
                    }
                }


                    // read presenter.myFazVisible.get() ? View.GONE : View.VISIBLE
                    myFazVisibleViewGone = myFazVisible ? View.GONE : View.VISIBLE;


                    // read presenter.myFazVisible.get() ? View.VISIBLE : View.GONE
                    myFazVisibleViewVisible = myFazVisible ? View.VISIBLE : View.GONE;
            }

            // Example: a badge count of 3 gives text "3" and VISIBLE. A count of 0, a negative
            // count or a missing observable gives "0" (or the string for the negative value) and
            // GONE, because only a count above zero shows the badge.
            if ((dirtyFlags & 0x80402L) != 0) {

                    ObservableInt presenterBadgeCount = null;
                    if (presenter != null) {
                        // read presenter.badgeCount
                        presenterBadgeCount = presenter.getBadgeCount();
                    }
                    // Id 10 tracks the current ObservableInt. Changing its value sets bit 0x400
                    // through onChangePresenterBadgeCount.
                    updateRegistration(10, presenterBadgeCount);


                    int badgeCount = 0;
                    if (presenterBadgeCount != null) {
                        // read presenter.badgeCount.get()
                        badgeCount = presenterBadgeCount.get();
                    }


                    // read String.valueOf(presenter.badgeCount.get())
                    badgeCountText = String.valueOf(badgeCount);


                    // read presenter.badgeCount.get() > 0
                    boolean hasBadges = badgeCount > 0;
                if((dirtyFlags & 0x80402L) != 0) {
                    if(hasBadges) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read presenter.badgeCount.get() > 0 ? View.VISIBLE : View.GONE
                    badgeCountVisibility = hasBadges ? View.VISIBLE : View.GONE;
            }

            // 0x92213 is the union of the five text-color bits (0x1, 0x10, 0x200, 0x2000, 0x10000)
            // plus presenter and invalidate-all. The list is fetched here only when at least one
            // label color needs recomputing. The five sub-blocks then pick which entries to read.
            if ((dirtyFlags & 0x92213L) != 0) {

                    List<MutableStateFlow<Integer>> presenterBottomNavTextColors = null;
                    if (presenter != null) {
                        // read presenter.bottomNavTextColors
                        presenterBottomNavTextColors = presenter.getBottomNavTextColors();
                    }

            // List index to tab, the same for all three presenter lists: 0 home, 1 audio, 2
            // bookmarks, 3 myFaz, 4 games. This sub-block (0x80003) handles index 2, the bookmarks
            // label.
            if ((dirtyFlags & 0x80003L) != 0) {

                    MutableStateFlow<Integer> textColorFlow = null;
                    if (presenterBottomNavTextColors != null) {
                        // read presenter.bottomNavTextColors[2]
                        textColorFlow = getFromList(presenterBottomNavTextColors, 2);
                    }
                    // Every re-read also re-points the registration, so if the presenter now
                    // returns a different flow object at this index, the old flow's emissions stop
                    // reaching this binding.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, textColorFlow);


                    // read safeUnbox(presenter.bottomNavTextColors[2].value)
                    bookmarksTextColor = ViewDataBinding.safeUnbox(textColorFlow != null ? textColorFlow.getValue() : null);
            }

            // Index 0, the home label, runs on bit 0x10 and registers under id 4.
            if ((dirtyFlags & 0x80012L) != 0) {

                    MutableStateFlow<Integer> textColorFlow = null;
                    if (presenterBottomNavTextColors != null) {
                        // read presenter.bottomNavTextColors[0]
                        textColorFlow = getFromList(presenterBottomNavTextColors, 0);
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, textColorFlow);


                    // read safeUnbox(presenter.bottomNavTextColors[0].value)
                    homeTextColor = ViewDataBinding.safeUnbox(textColorFlow != null ? textColorFlow.getValue() : null);
            }

            // Index 3, the myFaz label, runs on bit 0x200 and registers under id 9.
            if ((dirtyFlags & 0x80202L) != 0) {

                    MutableStateFlow<Integer> textColorFlow = null;
                    if (presenterBottomNavTextColors != null) {
                        // read presenter.bottomNavTextColors[3]
                        textColorFlow = getFromList(presenterBottomNavTextColors, 3);
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 9, textColorFlow);


                    // read safeUnbox(presenter.bottomNavTextColors[3].value)
                    myFazTextColor = ViewDataBinding.safeUnbox(textColorFlow != null ? textColorFlow.getValue() : null);
            }

            // Index 1, the audio label, runs on bit 0x2000 and registers under id 13.
            if ((dirtyFlags & 0x82002L) != 0) {

                    MutableStateFlow<Integer> textColorFlow = null;
                    if (presenterBottomNavTextColors != null) {
                        // read presenter.bottomNavTextColors[1]
                        textColorFlow = getFromList(presenterBottomNavTextColors, 1);
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 13, textColorFlow);


                    // read safeUnbox(presenter.bottomNavTextColors[1].value)
                    audioTextColor = ViewDataBinding.safeUnbox(textColorFlow != null ? textColorFlow.getValue() : null);
            }

            // Index 4, the games label, runs on bit 0x10000 and registers under id 16.
            if ((dirtyFlags & 0x90002L) != 0) {

                    MutableStateFlow<Integer> textColorFlow = null;
                    if (presenterBottomNavTextColors != null) {
                        // read presenter.bottomNavTextColors[4]
                        textColorFlow = getFromList(presenterBottomNavTextColors, 4);
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 16, textColorFlow);


                    // read safeUnbox(presenter.bottomNavTextColors[4].value)
                    gamesTextColor = ViewDataBinding.safeUnbox(textColorFlow != null ? textColorFlow.getValue() : null);
            }
            }

            // The games and audio tab flags are plain values with no registration. They are
            // re-read only when the presenter is replaced or announces a full change, or on
            // invalidateAll. A bare change to these values does not update the view.
            if ((dirtyFlags & 0x80002L) != 0) {

                    boolean gamesTabVisible = false;
                    boolean audioTabVisible = false;
                    if (presenter != null) {
                        // read presenter.gamesTabVisible
                        gamesTabVisible = presenter.getGamesTabVisible();

                        // read presenter.audioTabVisible
                        audioTabVisible = presenter.getAudioTabVisible();
                    }
                if((dirtyFlags & 0x80002L) != 0) {
                    if(gamesTabVisible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x80002L) != 0) {
                    if(audioTabVisible) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read presenter.gamesTabVisible ? View.VISIBLE : View.GONE
                    gamesTabVisibility = gamesTabVisible ? View.VISIBLE : View.GONE;


                    // read presenter.audioTabVisible ? View.VISIBLE : View.GONE
                    audioTabVisibility = audioTabVisible ? View.VISIBLE : View.GONE;
            }

            // 0x8c906 is the union of the five icon-color bits (0x4, 0x100, 0x800, 0x4000, 0x8000)
            // plus presenter and invalidate-all, so the color list is fetched only when some icon
            // tint is stale.
            if ((dirtyFlags & 0x8c906L) != 0) {

                    List<MutableStateFlow<Integer>> presenterBottomNavIconColors = null;
                    if (presenter != null) {
                        // read presenter.bottomNavIconColors
                        presenterBottomNavIconColors = presenter.getBottomNavIconColors();
                    }

            // Index 4 (games icon tint) runs on bit 0x4 and registers under id 2. A null list or
            // flow gives a color of 0.
            if ((dirtyFlags & 0x80006L) != 0) {

                    MutableStateFlow<Integer> iconColorFlow = null;
                    if (presenterBottomNavIconColors != null) {
                        // read presenter.bottomNavIconColors[4]
                        iconColorFlow = getFromList(presenterBottomNavIconColors, 4);
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, iconColorFlow);


                    // read safeUnbox(presenter.bottomNavIconColors[4].value)
                    gamesIconColor = ViewDataBinding.safeUnbox(iconColorFlow != null ? iconColorFlow.getValue() : null);
            }

            // Index 2 (bookmarks icon) runs on bit 0x100 and registers under id 8.
            if ((dirtyFlags & 0x80102L) != 0) {

                    MutableStateFlow<Integer> iconColorFlow = null;
                    if (presenterBottomNavIconColors != null) {
                        // read presenter.bottomNavIconColors[2]
                        iconColorFlow = getFromList(presenterBottomNavIconColors, 2);
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, iconColorFlow);


                    // read safeUnbox(presenter.bottomNavIconColors[2].value)
                    bookmarksIconColor = ViewDataBinding.safeUnbox(iconColorFlow != null ? iconColorFlow.getValue() : null);
            }

            // Index 3 (myFaz icon) runs on bit 0x800 and registers under id 11.
            if ((dirtyFlags & 0x80802L) != 0) {

                    MutableStateFlow<Integer> iconColorFlow = null;
                    if (presenterBottomNavIconColors != null) {
                        // read presenter.bottomNavIconColors[3]
                        iconColorFlow = getFromList(presenterBottomNavIconColors, 3);
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 11, iconColorFlow);


                    // read safeUnbox(presenter.bottomNavIconColors[3].value)
                    myFazIconColor = ViewDataBinding.safeUnbox(iconColorFlow != null ? iconColorFlow.getValue() : null);
            }

            // Index 0 (home icon) runs on bit 0x4000 and registers under id 14.
            if ((dirtyFlags & 0x84002L) != 0) {

                    MutableStateFlow<Integer> iconColorFlow = null;
                    if (presenterBottomNavIconColors != null) {
                        // read presenter.bottomNavIconColors[0]
                        iconColorFlow = getFromList(presenterBottomNavIconColors, 0);
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 14, iconColorFlow);


                    // read safeUnbox(presenter.bottomNavIconColors[0].value)
                    homeIconColor = ViewDataBinding.safeUnbox(iconColorFlow != null ? iconColorFlow.getValue() : null);
            }

            // Index 1 (audio icon) runs on bit 0x8000 and registers under id 15.
            if ((dirtyFlags & 0x88002L) != 0) {

                    MutableStateFlow<Integer> iconColorFlow = null;
                    if (presenterBottomNavIconColors != null) {
                        // read presenter.bottomNavIconColors[1]
                        iconColorFlow = getFromList(presenterBottomNavIconColors, 1);
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 15, iconColorFlow);


                    // read safeUnbox(presenter.bottomNavIconColors[1].value)
                    audioIconColor = ViewDataBinding.safeUnbox(iconColorFlow != null ? iconColorFlow.getValue() : null);
            }
            }

            // 0xe108a is the union of the five icon-drawable bits (0x8, 0x80, 0x1000, 0x20000,
            // 0x40000) plus presenter and invalidate-all.
            if ((dirtyFlags & 0xe108aL) != 0) {

                    List<MutableStateFlow<Drawable>> presenterBottomNavIcon = null;
                    if (presenter != null) {
                        // read presenter.bottomNavIcon
                        presenterBottomNavIcon = presenter.getBottomNavIcon();
                    }

            // Index 1 (audio icon drawable) runs on bit 0x8 and registers under id 3.
            if ((dirtyFlags & 0x8000aL) != 0) {

                    MutableStateFlow<Drawable> iconFlow = null;
                    if (presenterBottomNavIcon != null) {
                        // read presenter.bottomNavIcon[1]
                        iconFlow = getFromList(presenterBottomNavIcon, 1);
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, iconFlow);


                    // A missing flow leaves the drawable null, and that null is still passed to
                    // setSrcCompat below.
                    if (iconFlow != null) {
                        // read presenter.bottomNavIcon[1].value
                        audioIconDrawable = iconFlow.getValue();
                    }
            }

            // Index 4 (games icon drawable) runs on bit 0x80 and registers under id 7.
            if ((dirtyFlags & 0x80082L) != 0) {

                    MutableStateFlow<Drawable> iconFlow = null;
                    if (presenterBottomNavIcon != null) {
                        // read presenter.bottomNavIcon[4]
                        iconFlow = getFromList(presenterBottomNavIcon, 4);
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, iconFlow);


                    if (iconFlow != null) {
                        // read presenter.bottomNavIcon[4].value
                        gamesIconDrawable = iconFlow.getValue();
                    }
            }

            // Index 2 (bookmarks icon drawable) runs on bit 0x1000 and registers under id 12.
            if ((dirtyFlags & 0x81002L) != 0) {

                    MutableStateFlow<Drawable> iconFlow = null;
                    if (presenterBottomNavIcon != null) {
                        // read presenter.bottomNavIcon[2]
                        iconFlow = getFromList(presenterBottomNavIcon, 2);
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 12, iconFlow);


                    if (iconFlow != null) {
                        // read presenter.bottomNavIcon[2].value
                        bookmarksIconDrawable = iconFlow.getValue();
                    }
            }

            // Index 0 (home icon drawable) runs on bit 0x20000 and registers under id 17.
            if ((dirtyFlags & 0xa0002L) != 0) {

                    MutableStateFlow<Drawable> iconFlow = null;
                    if (presenterBottomNavIcon != null) {
                        // read presenter.bottomNavIcon[0]
                        iconFlow = getFromList(presenterBottomNavIcon, 0);
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 17, iconFlow);


                    if (iconFlow != null) {
                        // read presenter.bottomNavIcon[0].value
                        homeIconDrawable = iconFlow.getValue();
                    }
            }

            // Index 3 (myFaz icon drawable) runs on bit 0x40000 and registers under id 18.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    MutableStateFlow<Drawable> iconFlow = null;
                    if (presenterBottomNavIcon != null) {
                        // read presenter.bottomNavIcon[3]
                        iconFlow = getFromList(presenterBottomNavIcon, 3);
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 18, iconFlow);


                    if (iconFlow != null) {
                        // read presenter.bottomNavIcon[3].value
                        myFazIconDrawable = iconFlow.getValue();
                    }
            }
            }
        }
        // Write phase. Each write is guarded by the same mask that computed its value, so only
        // recomputed values reach the views. The home, audio and bookmarks icons are tinted with
        // setColorFilter behind an SDK check. The games and myFaz icons use
        // ImageViewBindings.setImageTint further down.
        if ((dirtyFlags & 0x88002L) != 0) {

            if (getBuildSdkInt() >= 8) {
                this.audioIcon.setColorFilter(audioIconColor);
            }
        }
        // The audio drawable and the audio tint have separate bits, so a new drawable is set
        // without re-reading the color, and the other way round.
        if ((dirtyFlags & 0x8000aL) != 0) {

            ImageViewBindings.setSrcCompat(this.audioIcon, audioIconDrawable);
        }
        if ((dirtyFlags & 0x82002L) != 0) {

            this.audioText.setTextColor(audioTextColor);
        }
        if ((dirtyFlags & 0x80102L) != 0) {

            if (getBuildSdkInt() >= 8) {
                this.bookmarksIcon.setColorFilter(bookmarksIconColor);
            }
        }
        if ((dirtyFlags & 0x81002L) != 0) {

            ImageViewBindings.setSrcCompat(this.bookmarksIcon, bookmarksIconDrawable);
        }
        if ((dirtyFlags & 0x80003L) != 0) {

            this.bookmarksText.setTextColor(bookmarksTextColor);
        }
        if ((dirtyFlags & 0x80082L) != 0) {

            ImageViewBindings.setSrcCompat(this.gamesIcon, gamesIconDrawable);
        }
        // The games icon gets its color through setImageTint instead of a color filter, so a
        // change to how tints are applied must cover both paths.
        if ((dirtyFlags & 0x80006L) != 0) {

            ImageViewBindings.setImageTint(this.gamesIcon, gamesIconColor);
        }
        if ((dirtyFlags & 0x90002L) != 0) {

            this.gamesText.setTextColor(gamesTextColor);
        }
        if ((dirtyFlags & 0x84002L) != 0) {

            if (getBuildSdkInt() >= 8) {
                this.homeIcon.setColorFilter(homeIconColor);
            }
        }
        if ((dirtyFlags & 0xa0002L) != 0) {

            ImageViewBindings.setSrcCompat(this.homeIcon, homeIconDrawable);
        }
        if ((dirtyFlags & 0x80012L) != 0) {

            this.homeText.setTextColor(homeTextColor);
        }
        // The two theme colors are wrapped as color drawables so they can be set as view
        // backgrounds. The badge view gets both its bubble background and its text color from the
        // same theme flag.
        if ((dirtyFlags & 0x80022L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(mboundView1BackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            this.mboundView4.setTextColor(mboundView4TextColor);
        }
        // The two groups are always set to opposite visibilities. Group 11 is shown when
        // myFazVisible is true, and group 8 is shown when it is false.
        if ((dirtyFlags & 0x80042L) != 0) {

            this.mboundView11.setVisibility(myFazVisibleViewVisible);
            this.mboundView8.setVisibility(myFazVisibleViewGone);
        }
        // Group 14 follows gamesTabVisible and group 5 follows audioTabVisible, both as VISIBLE or
        // GONE.
        if ((dirtyFlags & 0x80002L) != 0) {

            this.mboundView14.setVisibility(gamesTabVisibility);
            this.mboundView5.setVisibility(audioTabVisibility);
        }
        // The badge text and visibility are written together from the one count read above, so
        // they never disagree within a pass.
        if ((dirtyFlags & 0x80402L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, badgeCountText);
            this.mboundView4.setVisibility(badgeCountVisibility);
        }
        // 0xc0002 is presenter plus the icon [3] bit (0x40000), together with invalidate-all.
        if ((dirtyFlags & 0xc0002L) != 0) {

            ImageViewBindings.setSrcCompat(this.myFazIcon, myFazIconDrawable);
        }
        if ((dirtyFlags & 0x80802L) != 0) {

            ImageViewBindings.setImageTint(this.myFazIcon, myFazIconColor);
        }
        // The myFaz label color comes from text color list index 3 and runs on bit 0x200.
        if ((dirtyFlags & 0x80202L) != 0) {

            this.myFazText.setTextColor(myFazTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
