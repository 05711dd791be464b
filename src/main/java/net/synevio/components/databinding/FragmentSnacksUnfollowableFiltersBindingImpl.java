/*
 * Binds a screen made of a framed layout, a swipe-to-refresh area, several text views and a list
 * to a SnacksFiltersViewModel. It recolors views for a dark or light theme, drives the refresh
 * spinner, and hides one panel once the user is logged in. setViewModel and the observers on three
 * view-model streams only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and recomputes only the view groups whose inputs changed. The
 * dark-theme StateFlow and the refreshing and logged-in LiveData are observed as local fields 0, 1
 * and 2, so their changes come back through onFieldChange.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.util.databinding.SwipeRefreshLayoutBindings;
import net.synevio.components.util.views.CustomTextView;

/**
 * Keeps direct references to the ten views at slots 0 to 9, and hands the list at slot 10 to the
 * base constructor.
 */
public class FragmentSnacksUnfollowableFiltersBindingImpl extends FragmentSnacksUnfollowableFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves every view from this layout alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list is the only view with an id; mapping it to slot 10 places it after the other
        // views, which fill slots 0 to 9.
        sViewsWithIds.put(R.id.snacksFilterRecyclerView, 10);
    }
    /**
     * Bit 0x1 means the dark-theme flow changed, 0x2 the refreshing LiveData, 0x4 the logged-in
     * LiveData, 0x8 a new view model, and 0x10 a full invalidation. It starts as -1, with all bits
     * set, until invalidateAll in the constructor replaces it with 0x10.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final SwipeRefreshLayout mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final CustomTextView mboundView5;
    @NonNull
    private final CustomTextView mboundView6;
    @NonNull
    private final CustomTextView mboundView7;
    @NonNull
    private final CustomTextView mboundView8;
    @NonNull
    private final CustomTextView mboundView9;
    /**
     * Both listener objects are created once, cached, and re-pointed at the current view model by
     * setValue, so swapping view models does not allocate new listeners.
     */
    private OnClickListenerImpl mViewModelOnLoginClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnRegisterClickAndroidViewViewOnClickListener;

    public FragmentSnacksUnfollowableFiltersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the ten views at 0 to 9 plus the list at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSnacksUnfollowableFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, ids 0 to 2, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; each following view gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 lies inside every mask tested in
                // executeBindings (0x19, 0x1a, 0x18, 0x1c) and already covers any pending bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Still true before the first bind, since the flags are never zero until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows it was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel ViewModel) {
        // Only the view model's flows are observed, not the view model itself, so just replacing
        // it triggers a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all four masks, so a new view model refreshes the theme, refresh state,
            // listeners and visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the ones passed to updateStateFlowRegistration and
        // updateLiveDataRegistration in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDarkTheme((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshingUnfollowable((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoggedIn((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1; returning true tells the caller a rebind
     * is needed.
     */
    private boolean onChangeViewModelDarkTheme(StateFlow<Boolean> ViewModelDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the dark-theme handler, marking bit 0x2.
     */
    private boolean onChangeViewModelRefreshingUnfollowable(androidx.lifecycle.LiveData<Boolean> ViewModelRefreshingUnfollowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4.
     */
    private boolean onChangeViewModelLoggedIn(androidx.lifecycle.LiveData<Boolean> ViewModelLoggedIn, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Boolean> viewModelRefreshingUnfollowable = null;
        java.lang.Boolean viewModelRefreshingUnfollowableValue = null;
        int viewModelDarkThemeMboundView4AndroidColorWindowBackgroundNightmodeViewModelDarkThemeMboundView4AndroidColorH01 = 0;
        boolean viewModelRefreshingUnfollowable1 = false;
        int viewModelDarkThemeMboundView2AndroidColorWindowBackgroundNightmodeViewModelDarkThemeMboundView2AndroidColorH01 = 0;
        int viewModelDarkThemeMboundView5AndroidColorBodyNightmodeViewModelDarkThemeMboundView5AndroidColorS06 = 0;
        int viewModelDarkThemeMboundView6AndroidColorBodyNightmodeViewModelDarkThemeMboundView6AndroidColorS06 = 0;
        boolean viewModelLoggedIn = false;
        java.lang.Boolean viewModelLoggedInValue = null;
        int viewModelDarkThemeMboundView8AndroidColorBodyNightmodeViewModelDarkThemeMboundView8AndroidColorS06 = 0;
        androidx.lifecycle.LiveData<Boolean> viewModelLoggedIn2 = null;
        int viewModelDarkThemeMboundView3AndroidColorS01MboundView3AndroidColorSnackFilterDescription = 0;
        boolean viewModelDarkTheme = false;
        java.lang.Boolean viewModelDarkThemeValue = null;
        // Read once, so every block in this pass works with the same view model.
        net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel viewModel = mViewModel;
        int viewModelDarkThemeMboundView9AndroidColorBodyNightmodeMboundView9AndroidColorS06 = 0;
        kotlinx.coroutines.flow.StateFlow<Boolean> viewModelDarkTheme1 = null;
        android.graphics.drawable.Drawable viewModelDarkThemeJavaLangObjectNullViewModelDarkThemeViewMboundView9ContextCompatGetDrawableViewMboundView9ContextR_drawable_box_border_selector_light = null;
        int viewModelDarkThemeMboundView1AndroidColorToolbarSeperatorNightmodeViewModelDarkThemeMboundView1AndroidColorToolbarSeperatorDaymode = 0;
        int contentContainerVisibility = 0;
        android.view.View.OnClickListener viewModelOnLoginClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnRegisterClickAndroidViewViewOnClickListener = null;

        // 0x19 combines full rebind (0x10), new view model (0x8) and dark theme changed (0x1).
        if ((dirtyFlags & 0x19L) != 0) {



                // With a null view model the flow stays null, null is passed to registration, and
                // safeUnbox turns the missing value into false, so the light-theme colors are
                // chosen.
                if (viewModel != null) {
                    // read viewModel.darkTheme
                    viewModelDarkTheme1 = viewModel.getDarkTheme();
                }
                // Ties whichever flow this view model returns to local id 0, so its emissions
                // reach onChangeViewModelDarkTheme.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkTheme1);


                if (viewModelDarkTheme1 != null) {
                    // read viewModel.darkTheme.getValue()
                    viewModelDarkThemeValue = viewModelDarkTheme1.getValue();
                }


                // read ViewModelDarkTheme
                viewModelDarkTheme = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelDarkTheme) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
            }


                // read ViewModelDarkTheme ? @color/window_background_nightmode:@color/h01
                viewModelDarkThemeMboundView4AndroidColorWindowBackgroundNightmodeViewModelDarkThemeMboundView4AndroidColorH01 = viewModelDarkTheme ? getColorFromResource(mboundView4, R.color.window_background_nightmode) : getColorFromResource(mboundView4, R.color.h01);
                // read ViewModelDarkTheme ? @drawable/box_border_selector_light : @drawable/box_border_selector_dark
                viewModelDarkThemeJavaLangObjectNullViewModelDarkThemeViewMboundView9ContextCompatGetDrawableViewMboundView9ContextR_drawable_box_border_selector_light = viewModelDarkTheme ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.box_border_selector_light) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.box_border_selector_dark);
                // read ViewModelDarkTheme ? @color/body_nightmode:@color/s06
                viewModelDarkThemeMboundView5AndroidColorBodyNightmodeViewModelDarkThemeMboundView5AndroidColorS06 = viewModelDarkTheme ? getColorFromResource(mboundView5, R.color.body_nightmode) : getColorFromResource(mboundView5, R.color.s06);
                // read ViewModelDarkTheme ? @color/body_nightmode:@color/s06
                viewModelDarkThemeMboundView6AndroidColorBodyNightmodeViewModelDarkThemeMboundView6AndroidColorS06 = viewModelDarkTheme ? getColorFromResource(mboundView6, R.color.body_nightmode) : getColorFromResource(mboundView6, R.color.s06);
                // read ViewModelDarkTheme ? @color/body_nightmode:@color/s06
                viewModelDarkThemeMboundView8AndroidColorBodyNightmodeViewModelDarkThemeMboundView8AndroidColorS06 = viewModelDarkTheme ? getColorFromResource(mboundView8, R.color.body_nightmode) : getColorFromResource(mboundView8, R.color.s06);
                // read ViewModelDarkTheme ? @color/body_nightmode:@color/s06
                viewModelDarkThemeMboundView9AndroidColorBodyNightmodeMboundView9AndroidColorS06 = viewModelDarkTheme ? getColorFromResource(mboundView9, R.color.body_nightmode) : getColorFromResource(mboundView9, R.color.s06);
                // read ViewModelDarkTheme ? @color/s01:@color/snack_filter_description
                viewModelDarkThemeMboundView3AndroidColorS01MboundView3AndroidColorSnackFilterDescription = viewModelDarkTheme ? getColorFromResource(mboundView3, R.color.s01) : getColorFromResource(mboundView3, R.color.snack_filter_description);
                // read ViewModelDarkTheme ? @color/toolbar_seperator_nightmode:@color/toolbar_seperator_daymode
                viewModelDarkThemeMboundView1AndroidColorToolbarSeperatorNightmodeViewModelDarkThemeMboundView1AndroidColorToolbarSeperatorDaymode = viewModelDarkTheme ? getColorFromResource(mboundView1, R.color.toolbar_seperator_nightmode) : getColorFromResource(mboundView1, R.color.toolbar_seperator_daymode);
                // read ViewModelDarkTheme ? @color/window_background_nightmode:@color/h01
                viewModelDarkThemeMboundView2AndroidColorWindowBackgroundNightmodeViewModelDarkThemeMboundView2AndroidColorH01 = viewModelDarkTheme ? getColorFromResource(mboundView2, R.color.window_background_nightmode) : getColorFromResource(mboundView2, R.color.h01);
        }
        // 0x1a combines full rebind, new view model and refreshing changed (0x2).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.refreshingUnfollowable
                    viewModelRefreshingUnfollowable = viewModel.getRefreshingUnfollowable();
                }
                // Local id 1 routes refreshing changes to onChangeViewModelRefreshingUnfollowable;
                // a null LiveData or null value unboxes to false, which turns the spinner off.
                updateLiveDataRegistration(1, viewModelRefreshingUnfollowable);


                if (viewModelRefreshingUnfollowable != null) {
                    // read viewModel.refreshingUnfollowable.getValue()
                    viewModelRefreshingUnfollowableValue = viewModelRefreshingUnfollowable.getValue();
                }


                // read ViewModelRefreshingUnfollowable
                viewModelRefreshingUnfollowable1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingUnfollowableValue);
        }
        // 0x18 is only full rebind or new view model, because the listeners depend on nothing
        // else.
        if ((dirtyFlags & 0x18L) != 0) {





                // With a null view model both listener locals stay null, so the views below get a
                // null click listener.
                if (viewModel != null) {

                        // read (viewModel::onLoginClick)
                    viewModelOnLoginClickAndroidViewViewOnClickListener = (((mViewModelOnLoginClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnLoginClickAndroidViewViewOnClickListener).setValue(viewModel));

                        // read (viewModel::onRegisterClick)
                    viewModelOnRegisterClickAndroidViewViewOnClickListener = (((mViewModelOnRegisterClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRegisterClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnRegisterClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // 0x1c combines full rebind, new view model and logged-in changed (0x4). For example,
        // loggedIn emits true, bit 0x4 is set, and mboundView4 becomes View.GONE; a false or null
        // value gives View.VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loggedIn
                    viewModelLoggedIn2 = viewModel.getLoggedIn();
                }
                // Local id 2 routes logged-in changes to onChangeViewModelLoggedIn.
                updateLiveDataRegistration(2, viewModelLoggedIn2);


                if (viewModelLoggedIn2 != null) {
                    // read viewModel.loggedIn.getValue()
                    viewModelLoggedInValue = viewModelLoggedIn2.getValue();
                }


                // read ViewModelLoggedIn
                viewModelLoggedIn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggedInValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelLoggedIn) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewModelLoggedIn ? View.GONE : View.VISIBLE
                contentContainerVisibility = viewModelLoggedIn ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Applies the theme values computed above; mboundView7 gets no color here, only a click
        // listener further down.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(viewModelDarkThemeMboundView1AndroidColorToolbarSeperatorNightmodeViewModelDarkThemeMboundView1AndroidColorToolbarSeperatorDaymode));
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(viewModelDarkThemeMboundView2AndroidColorWindowBackgroundNightmodeViewModelDarkThemeMboundView2AndroidColorH01));
            this.mboundView3.setTextColor(viewModelDarkThemeMboundView3AndroidColorS01MboundView3AndroidColorSnackFilterDescription);
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(viewModelDarkThemeMboundView4AndroidColorWindowBackgroundNightmodeViewModelDarkThemeMboundView4AndroidColorH01));
            this.mboundView5.setTextColor(viewModelDarkThemeMboundView5AndroidColorBodyNightmodeViewModelDarkThemeMboundView5AndroidColorS06);
            this.mboundView6.setTextColor(viewModelDarkThemeMboundView6AndroidColorBodyNightmodeViewModelDarkThemeMboundView6AndroidColorS06);
            this.mboundView8.setTextColor(viewModelDarkThemeMboundView8AndroidColorBodyNightmodeViewModelDarkThemeMboundView8AndroidColorS06);
            // The dark theme uses box_border_selector_light and the light theme
            // box_border_selector_dark, as chosen above.
            ViewBindingAdapter.setBackground(this.mboundView9, viewModelDarkThemeJavaLangObjectNullViewModelDarkThemeViewMboundView9ContextCompatGetDrawableViewMboundView9ContextR_drawable_box_border_selector_light);
            this.mboundView9.setTextColor(viewModelDarkThemeMboundView9AndroidColorBodyNightmodeMboundView9AndroidColorS06);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The refreshing state arrives here as false when the view model or its value is null.
            SwipeRefreshLayoutBindings.setRefreshing(this.mboundView2, viewModelRefreshingUnfollowable1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Hands the view model itself, which may be null, to the helper as the refresh source.
            SwipeRefreshLayoutBindings.setOnRefreshListener(this.mboundView2, viewModel);
            // mboundView7 triggers onRegisterClick and mboundView9 triggers onLoginClick.
            this.mboundView7.setOnClickListener(viewModelOnRegisterClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnLoginClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView4.setVisibility(contentContainerVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current target; it is replaced on each rebind rather than creating a new listener.
         */
        private net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel value;
        public OnClickListenerImpl setValue(net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel value) {
            this.value = value;
            // Returning null for a null target lets the caller install no listener in a single
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null view model, so value is set
            // whenever this object is installed.
            value.onLoginClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to onRegisterClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel value;
        public OnClickListenerImpl1 setValue(net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onRegisterClick(arg0);
        }
    }
}
