/*
 * Shows or hides a tab header according to the dialog's state flow and routes taps on its two text
 * views to the view model. setViewModel, full invalidation and state-flow changes each set a bit
 * in mDirtyFlags under a lock on this. executeBindings takes the mask, re-reads and re-registers
 * the state flow, and makes the root GONE only when the state is REGISTRATION. Click listeners are
 * installed on full invalidation. A tap on the register text calls changeStateToRegistration, and
 * a tap on the login text calls changeStateToLogin.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;

public class PartLoginRegisterDialogLoginSelectedBindingImpl extends PartLoginRegisterDialogLoginSelectedBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views without expressions take slots 3 to 6, which the constructor hands to the
        // parent as guideline, barrier, dividerRegister and dividerLogin.
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.dividerRegister, 5);
        sViewsWithIds.put(R.id.dividerLogin, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback54 has id 1 and goes on textViewRegister; mCallback55 has id 2 and goes on
     * textViewLogin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;


    /**
     * Every bit is set until the constructor's invalidateAll narrows the mask to 0x4, so
     * hasPendingBindings reports true from the start.
     */
    private long mDirtyFlags = -1;

    public PartLoginRegisterDialogLoginSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PartLoginRegisterDialogLoginSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the state flow, registered in slot 0.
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
        mCallback54 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback55 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and is contained in both masks executeBindings
                // tests (0x7 and 0x4).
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
        if (net.synevio.components.BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.login.LoginRegisterDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.login.LoginRegisterDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls within 0x7, so the next pass re-reads the state from the new view
            // model and moves the slot 0 registration to its flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.synevio.components.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered here, so any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.login.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.login.ViewState> ViewModelState, int fieldId) {
        // Only BR._all, meaning the whole value changed, marks the state bit; any other field id
        // is ignored.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and zeroed under the lock, so a change arriving during this pass
            // causes another rebind instead of being dropped.
            mDirtyFlags = 0;
        }
        int viewModelStateGetValueViewStateLOGINViewModelViewStateNavigationViewModelStateGetValueViewStateLOGINViewModelViewStateNavigation = 0;
        net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.login.ViewState> viewModelState = null;
        net.synevio.components.screens.login.ViewState viewModelStateGetValue = null;
        boolean viewModelStateGetValueViewStateREGISTRATION = false;

        // 0x7 is state 0x1, view model 0x2 and full 0x4; any of them recomputes the visibility.
        // The nested test uses the same mask and so always passes here.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getState()
                        viewModelState = viewModel.getState();
                    }
                    // Moves the slot 0 observer to the current state flow, or drops it when the
                    // view model or its flow is null.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);



                    // A missing view model or flow leaves the value null, which is not
                    // REGISTRATION, so the header stays VISIBLE. This is unlike the login form,
                    // which hides itself on null.
                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }

                    // read viewModel.state.getValue() == ViewState.REGISTRATION
                    viewModelStateGetValueViewStateREGISTRATION = (viewModelStateGetValue) == (net.synevio.components.screens.login.ViewState.REGISTRATION);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelStateGetValueViewStateREGISTRATION) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read viewModel.state.getValue() == ViewState.REGISTRATION ? View.GONE : View.VISIBLE
                    viewModelStateGetValueViewStateLOGINViewModelViewStateNavigationViewModelStateGetValueViewStateLOGINViewModelViewStateNavigation = ((viewModelStateGetValueViewStateREGISTRATION) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Visible in every state except REGISTRATION. For example, LOGIN gives VISIBLE and
            // REGISTRATION gives GONE.
            this.mboundView0.setVisibility(viewModelStateGetValueViewStateLOGINViewModelViewStateNavigationViewModelStateGetValueViewStateLOGINViewModelViewStateNavigation);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full invalidation. The listeners read mViewModel when a tap
            // fires, so replacing the view model needs no reinstall.
            this.textViewLogin.setOnClickListener(mCallback55);
            this.textViewRegister.setOnClickListener(mCallback54);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 (register text) calls changeStateToRegistration and id 2 (login text) calls
        // changeStateToLogin; taps are ignored while no view model is set.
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
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.state.getValue() == ViewState.REGISTRATION ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.state.getValue() == ViewState.REGISTRATION ? View.GONE : View.VISIBLE
    flag mapping end*/
}
