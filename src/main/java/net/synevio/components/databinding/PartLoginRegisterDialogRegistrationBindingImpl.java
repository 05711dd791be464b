/*
 * Binds the registration form of the login/register dialog to LoginRegisterDialogViewModel in both
 * directions. Six view-model flows (newsletter label span, state, e-mail, terms label span,
 * newsletter opt-in, password) are observed as local fields 0 to 5 and pushed into the views.
 * Three InverseBindingListeners write the e-mail text, password text and checkbox state back into
 * the matching MutableStateFlows. Each change sets one bit in mDirtyFlags and requests a rebind;
 * executeBindings snapshots the bits, reads only the flows whose masks match and writes only the
 * affected views. The form is visible only in ViewState.REGISTRATION.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class PartLoginRegisterDialogRegistrationBindingImpl extends PartLoginRegisterDialogRegistrationBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only layoutTextInput is found by id, at slot 7; slots 0 to 6 are filled by mapBindings
     * without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutTextInput, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Has no public field; mCallback32 is attached to it, so a click on it calls
     * onRegisterClicked.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback32;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener registerMailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.eMail.setValue(..)
            //         is viewModel.getEMail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerMail);
            // localize variables for thread safety
            // viewModel
            net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.eMail
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelEMail = viewModel.getEMail();
                if (viewModelEMail != null) {
                    viewModelEMail.setValue((callbackArg0));
                }
            }
        }
    };
    /**
     * Same pattern for the checkbox: its checked state is written into
     * viewModel.registeringForNewsletter, whose emission returns as local field 4.
     */
    private androidx.databinding.InverseBindingListener registerNewsletterCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registeringForNewsletter.setValue(..)
            //         is viewModel.getRegisteringForNewsletter().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = registerNewsletterCheckbox.isChecked();
            // localize variables for thread safety
            // viewModel
            net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.registeringForNewsletter
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelRegisteringForNewsletter = viewModel.getRegisteringForNewsletter();
                if (viewModelRegisteringForNewsletter != null) {
                    viewModelRegisteringForNewsletter.setValue((callbackArg0));
                }
            }
        }
    };
    /**
     * Same pattern for the password field, writing into viewModel.password, which returns as local
     * field 5.
     */
    private androidx.databinding.InverseBindingListener registerPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.setValue(..)
            //         is viewModel.getPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerPassword);
            // localize variables for thread safety
            // viewModel
            net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.password
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue((callbackArg0));
                }
            }
        }
    };

    public PartLoginRegisterDialogRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: indices 0 to 6 from the layout plus 7 for layoutTextInput.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PartLoginRegisterDialogRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields, one for each observed flow, numbered as in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (net.synevio.components.util.views.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.registerMail.setTag(null);
        this.registerNewsletterCheckbox.setTag(null);
        this.registerNewsletterLabel.setTag(null);
        this.registerPassword.setTag(null);
        this.registerTermsLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x80. Every mask in executeBindings includes 0x80, so
                // this pass reads all flows, wires the listeners and writes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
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
            // 0x40 is in every flow mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) but not in the 0x80
            // listener block. Swapping the view model therefore re-reads, re-registers and
            // rewrites all six flows, while the listeners keep working because they read
            // mViewModel on each event.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the second argument of each updateStateFlowRegistration call in
        // executeBindings; the handler for field n sets bit 1 << n, so field 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewsletterLabelHtmlSpan((kotlinx.coroutines.flow.StateFlow<android.text.Spannable>) object, fieldId);
            case 1 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.login.ViewState>) object, fieldId);
            case 2 :
                return onChangeViewModelEMail((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTermsLabelHtmlSpan((kotlinx.coroutines.flow.StateFlow<android.text.Spannable>) object, fieldId);
            case 4 :
                return onChangeViewModelRegisteringForNewsletter((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewsletterLabelHtmlSpan(kotlinx.coroutines.flow.StateFlow<android.text.Spannable> ViewModelNewsletterLabelHtmlSpan, int fieldId) {
        switch (fieldId) {
            // Only BR._all counts as a change; returning true lets the base class schedule a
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
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.login.ViewState> ViewModelState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEMail(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelEMail, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTermsLabelHtmlSpan(kotlinx.coroutines.flow.StateFlow<android.text.Spannable> ViewModelTermsLabelHtmlSpan, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRegisteringForNewsletter(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelRegisteringForNewsletter, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPassword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a change flagged during this
        // pass survives to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel = mViewModel;
        // viewModel.newsletterLabelHtmlSpan.getValue()
        android.text.Spannable viewModelNewsletterLabelHtmlSpanGetValue = null;
        // viewModel.state.getValue() == ViewState.REGISTRATION ? View.VISIBLE : View.GONE
        int viewModelStateGetValueEqualsViewModelViewStateREGISTRATIONViewVISIBLEViewGONE = 0;
        // viewModel.eMail.getValue()
        java.lang.String viewModelEMailGetValue = null;
        // viewModel.termsLabelHtmlSpan.getValue()
        android.text.Spannable viewModelTermsLabelHtmlSpanGetValue = null;
        // viewModel.registeringForNewsletter.getValue()
        boolean viewModelRegisteringForNewsletterGetValue = false;
        // viewModel.password.getValue()
        java.lang.String viewModelPasswordGetValue = null;

        // 0xff is the union of all eight source bits; with none set, every read and every view
        // write below is skipped.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is the newsletter span (0x1) plus view model (0x40) plus invalidateAll (0x80);
            // each later block pairs its own field bit with the same 0xc0. Example: a password
            // emission sets only 0x20, so only the 0xe0 block runs and only
            // registerPassword.setText is called.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.newsletterLabelHtmlSpan
                kotlinx.coroutines.flow.StateFlow<android.text.Spannable> viewModelNewsletterLabelHtmlSpan = null;
                if (viewModel != null) {
                    viewModelNewsletterLabelHtmlSpan = viewModel.getNewsletterLabelHtmlSpan();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNewsletterLabelHtmlSpan);

                if (viewModelNewsletterLabelHtmlSpan != null) {
                    // read viewModel.newsletterLabelHtmlSpan.getValue()
                    viewModelNewsletterLabelHtmlSpanGetValue = viewModelNewsletterLabelHtmlSpan.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.state
                kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.login.ViewState> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                // Registering under field 1 routes the state flow's emissions to
                // onChangeViewModelState.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelState);

                // read viewModel.state.getValue()
                net.synevio.components.screens.login.ViewState viewModelStateGetValue = null;
                if (viewModelState != null) {
                    viewModelStateGetValue = viewModelState.getValue();
                }
                // read viewModel.state.getValue() == ViewState.REGISTRATION
                boolean viewModelStateGetValueEqualsViewModelViewStateREGISTRATION = (viewModelStateGetValue) == (net.synevio.components.screens.login.ViewState.REGISTRATION);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelStateGetValueEqualsViewModelViewStateREGISTRATION) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.state.getValue() == ViewState.REGISTRATION ? View.VISIBLE : View.GONE
                viewModelStateGetValueEqualsViewModelViewStateREGISTRATIONViewVISIBLEViewGONE = viewModelStateGetValueEqualsViewModelViewStateREGISTRATION ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.eMail
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelEMail = null;
                if (viewModel != null) {
                    viewModelEMail = viewModel.getEMail();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelEMail);

                if (viewModelEMail != null) {
                    // read viewModel.eMail.getValue()
                    viewModelEMailGetValue = viewModelEMail.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.termsLabelHtmlSpan
                kotlinx.coroutines.flow.StateFlow<android.text.Spannable> viewModelTermsLabelHtmlSpan = null;
                if (viewModel != null) {
                    viewModelTermsLabelHtmlSpan = viewModel.getTermsLabelHtmlSpan();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelTermsLabelHtmlSpan);

                if (viewModelTermsLabelHtmlSpan != null) {
                    // read viewModel.termsLabelHtmlSpan.getValue()
                    viewModelTermsLabelHtmlSpanGetValue = viewModelTermsLabelHtmlSpan.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.registeringForNewsletter
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelRegisteringForNewsletter = null;
                if (viewModel != null) {
                    viewModelRegisteringForNewsletter = viewModel.getRegisteringForNewsletter();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelRegisteringForNewsletter);

                // read viewModel.registeringForNewsletter.getValue()
                viewModelRegisteringForNewsletterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRegisteringForNewsletter != null ? viewModelRegisteringForNewsletter.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // read viewModel.password
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Visibility is set on the LinearLayout at slot 0, hiding the whole form outside
            // registration.
            this.mboundView0.setVisibility(viewModelStateGetValueEqualsViewModelViewStateREGISTRATIONViewVISIBLEViewGONE);
        }
        // Wiring runs only on invalidateAll passes and comes before the setText calls below. Text
        // pushed from a flow therefore passes back through the inverse listeners, and because it
        // equals the flow's current value, the StateFlow does not emit again.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView5.setOnClickListener(mCallback32);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerMail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerMailandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.registerNewsletterCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, registerNewsletterCheckboxandroidCheckedAttrChanged);
            // enableHtmlLinking is applied once, with true, to both span labels; their text comes
            // from the span flows further down.
            net.synevio.components.util.databinding.TextViewBindings.enableHtmlLinking(this.registerNewsletterLabel, (boolean) (true));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerPasswordandroidTextAttrChanged);
            net.synevio.components.util.databinding.TextViewBindings.enableHtmlLinking(this.registerTermsLink, (boolean) (true));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the echo of the user's own typing does not replace what was typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerMail, viewModelEMailGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // setChecked only touches the checkbox when its state differs, which ends the round
            // trip started by the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.registerNewsletterCheckbox, viewModelRegisteringForNewsletterGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The Spannable is passed as a CharSequence, so its spans reach the label; a null
            // value leaves the label empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerNewsletterLabel, (java.lang.CharSequence)viewModelNewsletterLabelHtmlSpanGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerTermsLink, (java.lang.CharSequence)viewModelTermsLabelHtmlSpanGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel = mViewModel;

        // Ignores sourceId and the clicked view; with no view model set, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRegisterClicked();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newsletterLabelHtmlSpan
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.eMail
        flag 3 (0x8L): viewModel.termsLabelHtmlSpan
        flag 4 (0x10L): viewModel.registeringForNewsletter
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.state.getValue() == ViewState.REGISTRATION ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.state.getValue() == ViewState.REGISTRATION ? View.VISIBLE : View.GONE
    flag mapping end*/
}
