/*
 * Keeps a login/register toggle layout in step with LoginRegisterDialogViewModel. Its root is
 * shown only while the view model's state flow holds ViewState.REGISTRATION, and taps on the two
 * labels ask the view model to switch state. A change arrives either through setViewModel or as an
 * emission of the observed state flow. Each change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and applies only the
 * view updates they select, while clicks come back through _internalCallbackOnClick tagged with a
 * source id.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Implements the click listener interface so the two OnClickListener wrappers built in the
 * constructor can route taps back here by numeric source id.
 */
public class PartLoginRegisterDialogRegisterSelectedBindingImpl extends PartLoginRegisterDialogRegisterSelectedBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 6 of the bindings array; slots 0 to 2 (root, textViewRegister,
     * textViewLogin) are filled by mapBindings without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.dividerRegister, 5);
        sViewsWithIds.put(R.id.dividerLogin, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;

    public PartLoginRegisterDialogRegisterSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, one slot for each index 0 to 6 cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PartLoginRegisterDialogRegisterSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only the state flow, registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewLogin.setTag(null);
        this.textViewRegister.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback11 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x4, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are dropped, but 0x4 lies inside
                // both the 0x7 visibility mask and the 0x4 listener mask, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, which tells the caller this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.login.LoginRegisterDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.login.LoginRegisterDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in the 0x7 mask but not in 0x4. A new view model therefore recomputes
            // visibility and re-registers its state flow while the click listeners stay attached;
            // those listeners read mViewModel only when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state flow registered in executeBindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.login.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.login.ViewState> ViewModelState, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the flow dirty; returning true lets the base class schedule a
            // rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a change flagged while this pass
        // runs stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel = mViewModel;
        // viewModel.state.getValue() == ViewState.REGISTRATION ? View.VISIBLE : View.GONE
        int viewModelStateGetValueEqualsViewModelViewStateREGISTRATIONViewVISIBLEViewGONE = 0;
        // Mask 0x7 covers the state flow (0x1), the view model (0x2) and invalidateAll (0x4).
        // Example: after setViewModel(null) the flow is null, so the value is null, the comparison
        // is false and the root becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.state
                kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.login.ViewState> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                // Re-registering on every pass keeps local field 0 on whichever flow the current
                // view model exposes, so later emissions reach onFieldChange with id 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

                // read viewModel.state.getValue()
                net.synevio.components.screens.login.ViewState viewModelStateGetValue = null;
                if (viewModelState != null) {
                    viewModelStateGetValue = viewModelState.getValue();
                }
                // read viewModel.state.getValue() == ViewState.REGISTRATION
                boolean viewModelStateGetValueEqualsViewModelViewStateREGISTRATION = (viewModelStateGetValue) == (net.synevio.components.screens.login.ViewState.REGISTRATION);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelStateGetValueEqualsViewModelViewStateREGISTRATION) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read viewModel.state.getValue() == ViewState.REGISTRATION ? View.VISIBLE : View.GONE
                viewModelStateGetValueEqualsViewModelViewStateREGISTRATIONViewVISIBLEViewGONE = viewModelStateGetValueEqualsViewModelViewStateREGISTRATION ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is set on the ConstraintLayout at slot 0, so the whole part hides outside
            // registration state.
            this.mboundView0.setVisibility(viewModelStateGetValueEqualsViewModelViewStateREGISTRATIONViewVISIBLEViewGONE);
        }
        // Listeners are attached only on an invalidateAll pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textViewLogin.setOnClickListener(mCallback12);
            this.textViewRegister.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no view model set, a tap on either label does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeStateToRegistration();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeStateToLogin();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.state.getValue() == ViewState.REGISTRATION ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.state.getValue() == ViewState.REGISTRATION ? View.VISIBLE : View.GONE
    flag mapping end*/
}
