/*
 * Connects the registration-pending layout to a LoginRegisterDialogViewModel: it shows the root
 * LinearLayout only while the model's state flow holds REGISTRATION_PENDING, and it routes five
 * click targets to model actions. Changes are recorded as bits in mDirtyFlags under the instance
 * lock: 0x1 means the state flow emitted, 0x2 the model was replaced and 0x4 a full invalidation.
 * executeBindings later takes and clears those bits to decide which views to touch. Each click
 * listener carries a small source id that comes back through _internalCallbackOnClick, where a
 * switch picks the model method. The state flow is observed as local field 0, so its emissions
 * arrive through onFieldChange.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;

public class PartLoginRegisterDialogRegistrationPendingBindingImpl extends PartLoginRegisterDialogRegistrationPendingBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings resolves every view purely from the binding tags in the
     * layout.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView1;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public PartLoginRegisterDialogRegistrationPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, are mapped; the private constructor reads them by index, so
        // renumbering the layout's tags must be mirrored there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PartLoginRegisterDialogRegistrationPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed flow, viewModel.state; bindings[4] is
        // forgotUsername and bindings[2] is resendMail.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The binding tags were only needed to locate views in mapBindings, so they are cleared
        // once the references are held; setRootTag then ties this binding to root so
        // DataBindingUtil can retrieve it from the view.
        this.forgotUsername.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.synevio.components.util.views.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (net.synevio.components.util.views.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.resendMail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        mCallback44 = new net.synevio.components.generated.callback.OnClickListener(this, 5);
        mCallback41 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback42 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback40 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 so the first executeBindings attaches all listeners and also computes
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 alone already satisfies the 0x7 mask, so it forces every
                // block in executeBindings to run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no nested bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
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
            // 0x2 marks a model swap; it falls in the 0x7 mask but not in 0x4, so the rebind
            // recomputes visibility without reattaching listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state flow registered in executeBindings; any other id is not
        // observed and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.login.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.login.ViewState> ViewModelState, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications (BR._all) matter; a new StateFlow value arrives this
            // way and sets 0x1, and returning true makes the base class schedule a rebind.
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
        synchronized(this) {
            // Snapshot and reset under the lock, so flags raised while binding runs are kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.login.ViewState viewModelStateGetValue = null;
        net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.login.ViewState> viewModelState = null;
        boolean viewModelStateEqualsEnumNetFazComponentsScreensLoginViewStateREGISTRATION_PENDING = false;
        int viewModelStateEqualsEnumNetFazComponentsScreensLoginViewStateREGISTRATION_PENDINGViewVISIBLEViewGONE = 0;

        // Example: after setViewModel alone dirtyFlags is 0x2; 0x2 & 0x7 is nonzero, so state is
        // re-read here, while 0x2 & 0x4 is zero and listener setup below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // Re-registers local field 0 against whatever flow the current model exposes, so a
            // swapped model's state is observed instead of the old one; with no model, null is
            // passed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


            if (viewModelState != null) {
                // read viewModel.state.getValue()
                viewModelStateGetValue = viewModelState.getValue();
            }


            // read viewModel.state.getValue() == ViewState.REGISTRATION_PENDING
            viewModelStateEqualsEnumNetFazComponentsScreensLoginViewStateREGISTRATION_PENDING = (viewModelStateGetValue) == (net.synevio.components.screens.login.ViewState.REGISTRATION_PENDING);
            // Sets branch bit 0x10 (pending) or 0x8 (not pending) on the local copy only;
            // mDirtyFlags is not affected.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelStateEqualsEnumNetFazComponentsScreensLoginViewStateREGISTRATION_PENDING) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.state.getValue() == ViewState.REGISTRATION_PENDING ? View.VISIBLE : View.GONE
            viewModelStateEqualsEnumNetFazComponentsScreensLoginViewStateREGISTRATION_PENDINGViewVISIBLEViewGONE = ((viewModelStateEqualsEnumNetFazComponentsScreensLoginViewStateREGISTRATION_PENDING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after a
        // full invalidation, not on model or state changes alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.forgotUsername.setOnClickListener(mCallback43);
            this.mboundView1.setOnClickListener(mCallback40);
            this.mboundView3.setOnClickListener(mCallback42);
            this.mboundView5.setOnClickListener(mCallback44);
            this.resendMail.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView0 is the layout root, so this hides or shows the whole part.
            this.mboundView0.setVisibility(viewModelStateEqualsEnumNetFazComponentsScreensLoginViewStateREGISTRATION_PENDINGViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mViewModel into a local and does nothing when it is null, so clicks
        // before a model is set are ignored.
        switch(sourceId) {
            // Source 4 comes from forgotUsername and source 5 from mboundView5; both switch the
            // model to registration.
            case 4: {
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
            case 5: {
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
            // Sources 2 (resendMail) and 3 (mboundView3) both ask the model to resend the
            // validation email.
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onResendValidationEmail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onResendValidationEmail();
                }
                break;
            }
            // Source 1 comes from mboundView1 and returns the dialog to the login state.
            case 1: {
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
}
