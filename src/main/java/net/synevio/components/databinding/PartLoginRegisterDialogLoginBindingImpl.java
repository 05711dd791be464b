/*
 * Connects a login form to a LoginRegisterDialogViewModel in both directions. executeBindings
 * reads the view model's state, login and password flows and pushes them into the root visibility
 * and the two text fields. Two inverse listeners write each user edit back into the matching
 * MutableStateFlow. A dirty bit mask, mDirtyFlags, is shared under a lock on this by the setters,
 * the flow-change callbacks and executeBindings: each change ORs in its bit and requests a rebind,
 * and executeBindings takes the whole mask and clears it. Three click callbacks, with ids 1 to 3,
 * forward taps to the view model through _internalCallbackOnClick.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;

public class PartLoginRegisterDialogLoginBindingImpl extends PartLoginRegisterDialogLoginBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts, so there are no child bindings
     * to map or to check for pending work.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array; layoutTextInput goes to slot 6, which the constructor hands to the parent as its
        // TextInputLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTextInput, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 5 of the bindings array; it has no public field and only receives a click listener.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView5;
    /**
     * The three click listeners are created once in the constructor and attached only when the
     * full-invalidation bit 0x10 is set, so later partial rebinds leave them in place.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    // listeners
    private androidx.databinding.InverseBindingListener loginPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher installed on loginPassword after each edit, and copies the
        // field text into viewModel.getPassword(). Nothing is stored when no view model is set or
        // getPassword() returns null, so text typed before setViewModel never reaches the flow.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword().getValue()
            java.lang.String viewModelPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel = mViewModel;
            // viewModel.getPassword()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPassword = null;

            // mViewModel is read once into a local, so the null check and the call below always
            // use the same object even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                // Setting the flow value makes registration slot 2 report a change, which sets bit
                // 0x4 and schedules a rebind that writes the value back into loginPassword.
                if (viewModelPassword != null) {
                    // read viewModel.getPassword().setValue(viewModelPasswordGetValue)
                    viewModelPassword.setValue(((java.lang.String) (viewModelPasswordGetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener usernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the password listener, but between the username field and
        // viewModel.getLogin(), whose changes arrive on registration slot 1 and bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.getLogin().getValue()
            java.lang.String viewModelLoginGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(username);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLogin()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelLogin = null;
            // viewModel
            net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLogin = viewModel.getLogin();

                if (viewModelLogin != null) {
                    // read viewModel.getLogin().setValue(viewModelLoginGetValue)
                    viewModelLogin.setValue(((java.lang.String) (viewModelLoginGetValue)));
                }
            }
        }
    };


    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the mask to 0x10.
     */
    private long mDirtyFlags = -1;

    public PartLoginRegisterDialogLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array. Slot 0 is the root, slots
        // 1 to 5 are views carrying expressions or listeners, and slot 6 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PartLoginRegisterDialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: state, login and password, registered as
        // ids 0, 1 and 2 and dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        // Clearing the tags that were used to locate these views leaves each view's tag free for
        // other code.
        this.loginButton.setTag(null);
        this.loginPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (net.synevio.components.util.views.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.resetPassword.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback64 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback66 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; listeners, text and visibility appear only once
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x10 is contained in every mask
                // executeBindings tests (0x1f, 0x19, 0x1a, 0x1c, 0x10), so one full pass covers
                // any partial bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was ignored.
        if (net.synevio.components.BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.login.LoginRegisterDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.login.LoginRegisterDialogViewModel ViewModel) {
        // Sets bit 0x8, which is part of 0x19, 0x1a and 0x1c, so the next pass re-reads all three
        // flows and moves each registration to the new view model's flows. notifyPropertyChanged
        // informs observers of this binding that viewModel changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(net.synevio.components.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 for state, 1 for
        // login, 2 for password. Returning true tells the base class that a dirty bit was set, so
        // it requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.login.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelLogin((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.login.ViewState> ViewModelState, int fieldId) {
        // Only BR._all, meaning the whole value changed, marks the state bit; any other field id
        // returns false and schedules nothing.
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogin(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelLogin, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == net.synevio.components.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change arriving during this pass sets
        // a fresh bit and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGetValue = null;
        kotlinx.coroutines.flow.StateFlow<net.synevio.components.screens.login.ViewState> viewModelState = null;
        net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelLoginGetValue = null;
        int viewModelStateGetValueViewStateLOGINViewModelViewStateNavigation = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPassword = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelLogin = null;
        boolean viewModelStateGetValueViewStateLOGIN = false;
        net.synevio.components.screens.login.ViewState viewModelStateGetValue = null;

        // 0x1f covers bits 0 to 4, so a change in state, login, password, the view model, or a
        // full invalidation means at least one value must be read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is state 0x1, view model 0x8 and full 0x10. For example, an edit to the login
            // flow sets only 0x2, so state is not re-read and visibility is left alone.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getState()
                        viewModelState = viewModel.getState();
                    }
                    // Moves the observer in slot 0 to the current state flow, or drops it when
                    // that flow is null, so only the present view model's state can set bit 0x1.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);



                    // With no view model or no state flow the value stays null, the LOGIN test
                    // below is false, and the root becomes GONE.
                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }

                    // read viewModel.state.getValue() == ViewState.LOGIN
                    viewModelStateGetValueViewStateLOGIN = (viewModelStateGetValue) == (net.synevio.components.screens.login.ViewState.LOGIN);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelStateGetValueViewStateLOGIN) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.state.getValue() == ViewState.LOGIN ? View.VISIBLE : View.GONE
                    viewModelStateGetValueViewStateLOGINViewModelViewStateNavigation = ((viewModelStateGetValueViewStateLOGIN) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is login 0x2, view model 0x8 and full 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getLogin()
                        viewModelLogin = viewModel.getLogin();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLogin);



                    if (viewModelLogin != null) {
                        // read viewModel.getLogin().getValue()
                        viewModelLoginGetValue = viewModelLogin.getValue();
                    }
            }
            // 0x1c is password 0x4, view model 0x8 and full 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getPassword()
                        viewModelPassword = viewModel.getPassword();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPassword);



                    if (viewModelPassword != null) {
                        // read viewModel.getPassword().getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Click listeners and text watchers are installed only on a full invalidation. They
            // read mViewModel when an event fires, so a new view model needs no reinstall.
            this.loginButton.setOnClickListener(mCallback64);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback66);
            this.resetPassword.setOnClickListener(mCallback65);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // When no view model or password flow is set, null is passed here, which clears the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The root is visible only in the LOGIN state and GONE for any other state, including
            // null.
            this.mboundView0.setVisibility(viewModelStateGetValueViewStateLOGINViewModelViewStateNavigation);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewModelLoginGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Id 1 (loginButton)
        // calls onLoginClicked, while ids 2 (resetPassword) and 3 (mboundView5) both call
        // onChangeStateToPasswordForgotten. All taps are ignored while no view model is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangeStateToPasswordForgotten();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginClicked();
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


                    viewModel.onChangeStateToPasswordForgotten();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.login
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.state.getValue() == ViewState.LOGIN ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.state.getValue() == ViewState.LOGIN ? View.VISIBLE : View.GONE
    flag mapping end*/
}
