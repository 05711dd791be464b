/*
 * Concrete binding for activity_main that turns presenter and view-model state into toolbar
 * visuals: logo image and visibility, title text, back and menu icons, profile icon drawable and
 * separator. Setters and change callbacks only OR bits into mDirtyFlags under the object's lock
 * and request a rebind. executeBindings later snapshots and clears those bits, reads current
 * values, re-registers observers on every field and StateFlow it reads, and writes only the views
 * whose inputs changed. Bits 0x1 to 0x40 mark inputs; larger bits are branch markers set on the
 * local copy during a single pass.
 */
package net.synevio.faz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.faz.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No included layouts, so mapBindings resolves plain views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 13 of the bindings array; slots 0 to 6 are the views
        // carrying expressions, which mapBindings finds through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar_main, 8);
        sViewsWithIds.put(R.id.mainContentFragmentContainer, 9);
        sViewsWithIds.put(R.id.audioplayer, 10);
        sViewsWithIds.put(R.id.anchorForSnackbar, 11);
        sViewsWithIds.put(R.id.composeBottomNavigation, 12);
        sViewsWithIds.put(R.id.featureWall, 13);
    }

    /**
     * Pending-change bitmask: 0x1 logo field, 0x2 presenter, 0x4 logged-in flow, 0x8 title flow,
     * 0x10 back-button flow, 0x20 view model, 0x40 everything. It starts as all ones, and
     * invalidateAll in the constructor narrows it to 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 14-slot array of views from the inflated hierarchy, one slot for
        // each cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, matching slots 0 to 4 handled in onFieldChange, then
        // the views in the order the parent constructor declares them.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these seven views.
        this.backIcon.setTag(null);
        this.logoImage.setTag(null);
        this.mainLayout.setTag(null);
        this.menuIcon.setTag(null);
        this.profileIcon.setTag(null);
        this.toolbarSeparator.setTag(null);
        this.toolbarTitle.setTag(null);
        // Marks the root as owned by this binding, then invalidateAll schedules a first full pass
        // so every view gets its initial state.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x40 is part of every input mask tested in
                // executeBindings, so on its own it forces each block to run and no other bit is
                // needed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists while any bit remains; executeBindings clears them all at the
            // start of each pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 10 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (8 == variableId) {
            setPresenter((net.synevio.faz.MainPresenter) variable);
        }
        else if (10 == variableId) {
            setViewModel((net.synevio.components.screens.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable net.synevio.faz.MainPresenter Presenter) {
        // Registers the presenter in slot 1, replacing any earlier one, so its own property
        // changes arrive in onChangePresenter and set 0x2 again.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 re-runs the presenter blocks (masks 0x47, 0x43, 0x46), which also re-register
            // the new presenter's logo field and logged-in flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.main.MainViewModel ViewModel) {
        // The view model itself gets no registration; only its title and showBackButton flows are
        // observed, and 0x20 re-registers them by re-running the 0x78 block.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateStateFlowRegistration, so
        // each cast must match what executeBindings registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterLogoResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePresenter((net.synevio.faz.MainPresenter) object, fieldId);
            case 2 :
                return onChangePresenterIsUserLoggedIn((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowBackButton((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterLogoResId(androidx.databinding.ObservableField<java.lang.Integer> PresenterLogoResId, int fieldId) {
        // Only fieldId 0 marks the field dirty; returning true reports that a rebind is needed,
        // and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(net.synevio.faz.MainPresenter Presenter, int fieldId) {
        // 0x2 is the bit setPresenter also sets, so a presenter-wide change re-reads both the logo
        // field and the logged-in flow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsUserLoggedIn(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> PresenterIsUserLoggedIn, int fieldId) {
        // 0x4 re-runs only the profile-icon part (mask 0x46), leaving the logo alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelTitle, int fieldId) {
        // 0x8 re-runs the 0x78 and 0x68 blocks: title text, logo and title visibility, and
        // separator, but not the back and menu icons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBackButton(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowBackButton, int fieldId) {
        // 0x10 re-runs the 0x70 and 0x78 blocks: back and menu icons and separator, but not the
        // title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are written sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are only written to a view under the same mask that computes them, so a
        // skipped block never overwrites a view.
        int logoImageVisibility = 0;
        int toolbarTitleVisibility = 0;
        int backIconVisibility = 0;
        int menuIconVisibility = 0;
        int toolbarSeparatorVisibility = 0;
        android.graphics.drawable.Drawable profileIconAndroidDrawableDrawableIsUserLoggedInValueR_drawable_ic_profileProfileIconAndroidDrawableDrawableR_drawable_ic_user = null;
        boolean IsNullOrEmptyViewModelTitleValue = false;
        java.lang.Boolean ViewModelShowBackButtonValue = null;
        boolean ViewModelShowBackButtonValue1 = false;
        boolean IsNullOrEmptyViewModelTitleValue1 = false;
        boolean viewModelTitleNotEmptyAndShowBackButton = false;
        boolean toolbarSeparatorHidden = false;
        java.lang.Boolean PresenterIsUserLoggedInValue = null;
        boolean BooleanUtilsSafeUnboxViewModelShowBackButtonGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowBackButton1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> presenterLogoResId = null;
        java.lang.Integer PresenterLogoResIdGet = null;
        // Local copies, so every block in this pass works from one presenter and one view model.
        net.synevio.faz.MainPresenter presenter = mPresenter;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> presenterIsUserLoggedIn = null;
        net.synevio.components.screens.main.MainViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelTitle = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowBackButton = null;
        boolean PresenterIsUserLoggedInValueSafeUnbox = false;
        android.graphics.drawable.Drawable PresenterIsUserLoggedInValueAndroidDrawableDrawable = null;
        java.lang.String viewModelTitleValue = null;

        // 0x47 covers all presenter inputs; with a null presenter the reads below stay null,
        // giving a null logo resource and, through safeUnbox, the logged-out icon.
        if ((dirtyFlags & 0x47L) != 0) {

            if ((dirtyFlags & 0x43L) != 0) {

                if (presenter != null) {
                    // read presenter.logoResId
                    presenterLogoResId = presenter.getLogoResId();
                }
                // Called even with null so that the observer on an earlier presenter's field is
                // dropped and one on the current field is attached.
                updateRegistration(0, presenterLogoResId);

                if (presenterLogoResId != null) {
                    // read presenter.logoResId.get()
                    PresenterLogoResIdGet = presenterLogoResId.get();
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                if (presenter != null) {
                    // read presenter.isUserLoggedIn
                    presenterIsUserLoggedIn = presenter.isUserLoggedIn();
                }
                // Points slot 2 at the current presenter's flow, so later emissions reach
                // onChangePresenterIsUserLoggedIn and set 0x4.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, presenterIsUserLoggedIn);

                if (presenterIsUserLoggedIn != null) {
                    // read presenter.isUserLoggedIn.getValue()
                    PresenterIsUserLoggedInValue = presenterIsUserLoggedIn.getValue();
                }

                // read safe_unbox(presenter.isUserLoggedIn.getValue())
                PresenterIsUserLoggedInValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(PresenterIsUserLoggedInValue);

                if((dirtyFlags & 0x46L) != 0) {
                    if(PresenterIsUserLoggedInValueSafeUnbox) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Example: a flow value of true picks ic_profile; false or null picks ic_user,
                // because safeUnbox maps null to false.
                if (PresenterIsUserLoggedInValueSafeUnbox) {
                    PresenterIsUserLoggedInValueAndroidDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(profileIcon.getContext(), net.synevio.components.R.drawable.ic_profile);
                }
                else {
                    PresenterIsUserLoggedInValueAndroidDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(profileIcon.getContext(), net.synevio.components.R.drawable.ic_user);
                }
                profileIconAndroidDrawableDrawableIsUserLoggedInValueR_drawable_ic_profileProfileIconAndroidDrawableDrawableR_drawable_ic_user = PresenterIsUserLoggedInValueAndroidDrawableDrawable;
            }
        }
        // 0x78 covers every view-model input; the title is read even when only showBackButton
        // changed, because the separator depends on both.
        if ((dirtyFlags & 0x78L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Points slot 3 at the current title flow; a null view model leaves a null title,
                // which TextUtils.isEmpty treats as empty.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleValue = viewModelTitle.getValue();
                }

                // read isNullOrEmpty(viewModel.title.getValue())
                IsNullOrEmptyViewModelTitleValue = android.text.TextUtils.isEmpty(viewModelTitleValue);
            if((dirtyFlags & 0x68L) != 0) {
                if(IsNullOrEmptyViewModelTitleValue) {
                        dirtyFlags |= 0x5000L;
                }
                else {
                        dirtyFlags |= 0x2800L;
                }
            }
                // read !isNullOrEmpty(viewModel.title.getValue())
                IsNullOrEmptyViewModelTitleValue1 = !IsNullOrEmptyViewModelTitleValue;
                // 0x100000 marks a non-empty title and is what makes the later showBackButton read
                // run.
                if((dirtyFlags & 0x78L) != 0) {
                    if(IsNullOrEmptyViewModelTitleValue1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            // Example: title "Sport" hides the logo and shows the title; an empty or null title
            // shows the logo and hides the title.
            if((dirtyFlags & 0x68L) != 0) {
                // logo shows only without a title
                if(IsNullOrEmptyViewModelTitleValue) {
                    logoImageVisibility = android.view.View.VISIBLE;
                    toolbarTitleVisibility = android.view.View.GONE;
                } else {
                    logoImageVisibility = android.view.View.GONE;
                    toolbarTitleVisibility = android.view.View.VISIBLE;
                }
            }
            // 0x70 leaves out 0x8, so a title-only change leaves the back and menu icons as they
            // are.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showBackButton
                    viewModelShowBackButton1 = viewModel.getShowBackButton();
                }
                // Slot 4 is also registered in the 0x100000 block, so whichever call runs last in
                // a pass holds the registration.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelShowBackButton1);

                if (viewModelShowBackButton1 != null) {
                    // read viewModel.showBackButton.getValue()
                    ViewModelShowBackButtonValue = viewModelShowBackButton1.getValue();
                }

                // read safe_unbox(viewModel.showBackButton.getValue())
                BooleanUtilsSafeUnboxViewModelShowBackButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowBackButtonValue);

                if((dirtyFlags & 0x70L) != 0) {
                    if(BooleanUtilsSafeUnboxViewModelShowBackButtonGetValue) {
                            dirtyFlags |= 0x40100L;
                    }
                    else {
                            dirtyFlags |= 0x20080L;
                    }
                }
                // Exactly one of the two icons is visible: true shows back and hides menu, false
                // or null does the reverse.
                if(BooleanUtilsSafeUnboxViewModelShowBackButtonGetValue) {
                    menuIconVisibility = android.view.View.GONE;
                    backIconVisibility = android.view.View.VISIBLE;
                } else {
                    menuIconVisibility = android.view.View.VISIBLE;
                    backIconVisibility = android.view.View.GONE;
                }
            }
        }
        // Runs only for a non-empty title, the only case where showBackButton affects the
        // separator; otherwise ViewModelShowBackButtonValue1 stays false.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showBackButton
                    viewModelShowBackButton = viewModel.getShowBackButton();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelShowBackButton);

                if (viewModelShowBackButton != null) {
                    // read viewModel.showBackButton.getValue()
                    ViewModelShowBackButtonValue = viewModelShowBackButton.getValue();
                }

                // read safe_unbox(viewModel.showBackButton.getValue())
                ViewModelShowBackButtonValue1 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowBackButtonValue);

            if((dirtyFlags & 0x70L) != 0) {
                if(ViewModelShowBackButtonValue1) {
                        dirtyFlags |= 0x40100L;
                }
                else {
                        dirtyFlags |= 0x20080L;
                }
            }
        }
        // Example: title "Sport" with the back flag true hides the separator, "Sport" with false
        // shows it, and an empty title hides it whatever the flag.
        if ((dirtyFlags & 0x78L) != 0) {

                // title present and back button shown
                viewModelTitleNotEmptyAndShowBackButton = IsNullOrEmptyViewModelTitleValue1 ? ViewModelShowBackButtonValue1 : false;
                if(viewModelTitleNotEmptyAndShowBackButton) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // separator hides when the title is empty or the back button is shown
                toolbarSeparatorHidden = IsNullOrEmptyViewModelTitleValue || viewModelTitleNotEmptyAndShowBackButton;
                if(toolbarSeparatorHidden) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if (toolbarSeparatorHidden) {
                    toolbarSeparatorVisibility = android.view.View.GONE;
                } else {
                    toolbarSeparatorVisibility = android.view.View.VISIBLE;
                }
        }
        // View writes come after every value is computed, each guarded by the mask of its own
        // inputs, so views whose inputs are unchanged are not touched.
        if ((dirtyFlags & 0x70L) != 0) {

                this.backIcon.setVisibility(backIconVisibility);
                this.menuIcon.setVisibility(menuIconVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

                // Passes the boxed resource id as read, which is null when the presenter or its
                // logo field is null.
                net.synevio.components.util.databinding.ImageViewBindings.setImageRes(this.logoImage, PresenterLogoResIdGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                this.logoImage.setVisibility(logoImageVisibility);
                // Text and visibility share the 0x68 mask, so a null title is written while the
                // view is set to GONE.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelTitleValue);
                this.toolbarTitle.setVisibility(toolbarTitleVisibility);
        }
        if ((dirtyFlags & 0x46L) != 0) {

                // Applies the drawable picked from the logged-in state in the 0x46 block.
                net.synevio.components.util.databinding.ImageViewBindings.setSrcCompat(this.profileIcon, profileIconAndroidDrawableDrawableIsUserLoggedInValueR_drawable_ic_profileProfileIconAndroidDrawableDrawableR_drawable_ic_user);
        }
        if ((dirtyFlags & 0x78L) != 0) {

                // Uses the visibility from the 0x78 block, which depends on the title and, for
                // non-empty titles, on the back-button flag.
                this.toolbarSeparator.setVisibility(toolbarSeparatorVisibility);
        }
    }
}
