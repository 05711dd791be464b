/*
 * Binds the password-reset layout to a LoginRegisterDialogViewModel in both directions. The root
 * LinearLayout is visible only while the model's state equals FORGOT_PASSWORD, the email field
 * shows the model's eMail flow, and edits to the field are written back into that flow. Dirty bits
 * track what changed: 0x1 eMail emitted, 0x2 state emitted, 0x4 model replaced, 0x8 full
 * invalidation. executeBindings uses mask 0xe for visibility, 0xd for the text and 0x8 for
 * listener setup. Two flows are observed, local field 0 for eMail and 1 for state, and their
 * emissions enter through onFieldChange, while five click sources are dispatched by id in
 * _internalCallbackOnClick.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;

public class PartLoginRegisterDialogResetPwBindingImpl extends PartLoginRegisterDialogResetPwBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings finds every view through its binding tag alone.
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
    private final net.synevio.components.util.views.CustomTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordForgottenEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher reports an edit: it reads the field's current text and stores
        // it in viewModel.eMail, skipping the write when the model or its flow is null, so typing
        // before a model is set changes only the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.eMail.getValue()
            //         is viewModel.eMail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordForgottenEmail);
            // localize variables for thread safety
            // viewModel
            net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel = mViewModel;
            // viewModel.eMail != null
            boolean viewModelEMailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.eMail
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelEMail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEMail = viewModel.getEMail();

                viewModelEMailJavaLangObjectNull = (viewModelEMail) != (null);
                if (viewModelEMailJavaLangObjectNull) {




                    // Setting the flow emits to the observer on local field 0, which sets 0x1 and
                    // schedules executeBindings to write the same text back;
                    // TextViewBindingAdapter.setText leaves the field untouched when the contents
                    // are unchanged, which ends the round trip.
                    viewModelEMail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public PartLoginRegisterDialogResetPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, are mapped; bindings[1] is the email field and the rest are
        // read by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PartLoginRegisterDialogResetPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the eMail flow (id 0) and the state flow (id 1).
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (net.synevio.components.util.views.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.synevio.components.util.views.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.synevio.components.util.views.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.passwordForgottenEmail.setTag(null);
        // Binding tags are cleared once the references are held, and setRootTag links this binding
        // to root so DataBindingUtil can retrieve it from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new net.synevio.components.generated.callback.OnClickListener(this, 5);
        mCallback25 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback26 = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        mCallback23 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback24 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        // Sets 0x8 so the first pass attaches listeners and the text watcher and also computes
        // visibility and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both 0xe and 0xd, so a full invalidation runs every block of
                // executeBindings.
                mDirtyFlags = 0x8L;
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
            // 0x4 is in both masks, so a new model refreshes visibility and text but leaves
            // listeners and the text watcher as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations in executeBindings: 0 is eMail, 1 is state; unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEMail((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.login.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEMail(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelEMail, int fieldId) {
        switch (fieldId) {
            // A new eMail value sets 0x1; returning true makes the base class schedule a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.login.ViewState> ViewModelState, int fieldId) {
        switch (fieldId) {
            // A new state value sets 0x2, which only the visibility mask 0xe contains.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Flags are taken and cleared under the lock, so a change raised during binding lands
            // in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEMailGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelEMail = null;
        net.synevio.components.screens.login.ViewState viewModelStateGetValue = null;
        net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.login.ViewState> viewModelState = null;
        boolean viewModelStateEqualsEnumNetFazComponentsScreensLoginViewStateFORGOT_PASSWORD = false;
        int viewModelStateEqualsEnumNetFazComponentsScreensLoginViewStateFORGOT_PASSWORDViewVISIBLEViewGONE = 0;

        // Example: a state emission leaves dirtyFlags at 0x2; 0x2 & 0xe is nonzero so visibility
        // is recomputed, while 0x2 & 0xd is zero so the text block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registers local field 1 against the current model's state flow, so replacing the
                // model moves observation to the new flow; with no model, null is passed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // read viewModel.state.getValue() == ViewState.FORGOT_PASSWORD
                viewModelStateEqualsEnumNetFazComponentsScreensLoginViewStateFORGOT_PASSWORD = (viewModelStateGetValue) == (net.synevio.components.screens.login.ViewState.FORGOT_PASSWORD);
                // Branch bits 0x20 (match) and 0x10 (no match) go only into the local copy.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelStateEqualsEnumNetFazComponentsScreensLoginViewStateFORGOT_PASSWORD) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.state.getValue() == ViewState.FORGOT_PASSWORD ? View.VISIBLE : View.GONE
                viewModelStateEqualsEnumNetFazComponentsScreensLoginViewStateFORGOT_PASSWORDViewVISIBLEViewGONE = ((viewModelStateEqualsEnumNetFazComponentsScreensLoginViewStateFORGOT_PASSWORD) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: typing produces 0x1; 0x1 & 0xd is nonzero so eMail is re-read, and 0x1 & 0xe is
        // zero so visibility is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.eMail
                    viewModelEMail = viewModel.getEMail();
                }
                // Keeps local field 0 watching the current model's eMail flow, moving observation
                // off the old flow when the model is swapped.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEMail);


                if (viewModelEMail != null) {
                    // read viewModel.eMail.getValue()
                    viewModelEMailGetValue = viewModelEMail.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView0 is the root, so this hides or shows the whole reset-password part.
            this.mboundView0.setVisibility(viewModelStateEqualsEnumNetFazComponentsScreensLoginViewStateFORGOT_PASSWORDViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x8, so click listeners and the text watcher are installed per
        // full invalidation rather than on every model or flow change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback23);
            this.mboundView3.setOnClickListener(mCallback24);
            this.mboundView4.setOnClickListener(mCallback25);
            this.mboundView5.setOnClickListener(mCallback26);
            this.mboundView6.setOnClickListener(mCallback27);
            // Only the inverse listener is supplied; the null before, on and after handlers add no
            // callbacks of their own, so each text change just pushes the new text into
            // viewModel.eMail.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordForgottenEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordForgottenEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model, flow or value passes null here, which leaves the field showing empty
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordForgottenEmail, viewModelEMailGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local and ignores the click when it is null.
        switch(sourceId) {
            // Sources 5 (mboundView6) and 4 (mboundView5) both return to the login state.
            case 5: {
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
            case 4: {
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
            // Sources 3 (mboundView4) and 2 (mboundView3) both switch to registration.
            case 3: {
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



                    viewModel.changeStateToRegistration();
                }
                break;
            }
            // Source 1 comes from mboundView2 and asks the model to reset the password.
            case 1: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onResetPasswordClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
