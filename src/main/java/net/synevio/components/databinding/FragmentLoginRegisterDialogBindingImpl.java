/*
 * Concrete login and registration dialog binding: it maps six included sub-bindings under the
 * container, plus the close button, and passes each operation on to those six. setViewModel,
 * setLifecycleOwner and invalidateAll repeat the call on each included binding. hasPendingBindings
 * reports pending work if this binding or any of them has some. executeBindings clears the local
 * flag, then runs each included binding's pass. The binding itself writes no values into views.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * The layout binds no expressions: views are found by id, variables are kept and handed to the included bindings that take them.
 */
public class FragmentLoginRegisterDialogBindingImpl extends FragmentLoginRegisterDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the container holding the includes, 2 the close button, and
        // 3 to 8 the included layouts in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"part_login_register_dialog_login_selected", "part_login_register_dialog_register_selected", "part_login_register_dialog_login", "part_login_register_dialog_registration", "part_login_register_dialog_registration_pending", "part_login_register_dialog_reset_pw"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {R.layout.part_login_register_dialog_login_selected, R.layout.part_login_register_dialog_register_selected, R.layout.part_login_register_dialog_login, R.layout.part_login_register_dialog_registration, R.layout.part_login_register_dialog_registration_pending, R.layout.part_login_register_dialog_reset_pw});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 2);
    }

    /**
     * The two selected-tab headers and the registration-pending part sit in slots 3, 4 and 7. The
     * base class has no public fields for them, so this class keeps them privately.
     */
    @NonNull
    private final net.synevio.components.databinding.PartLoginRegisterDialogLoginSelectedBinding mboundView3;
    @NonNull
    private final net.synevio.components.databinding.PartLoginRegisterDialogRegisterSelectedBinding mboundView4;
    @NonNull
    private final net.synevio.components.databinding.PartLoginRegisterDialogRegistrationPendingBinding mboundView7;

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginRegisterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentLoginRegisterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 6 and 8 become the public login, registration and reset-password bindings.
        // Slots 1 and 2 become the container and close button.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (net.synevio.components.databinding.PartLoginRegisterDialogLoginBinding) bindings[5]
            , (net.synevio.components.databinding.PartLoginRegisterDialogRegistrationBinding) bindings[6]
            , (net.synevio.components.databinding.PartLoginRegisterDialogResetPwBinding) bindings[8]
            );
        // Clears the mapping tags on the root and, once the private includes are taken, on the
        // container.
        root.setTag(null);
        this.mboundView3 = (net.synevio.components.databinding.PartLoginRegisterDialogLoginSelectedBinding) bindings[3];
        this.mboundView4 = (net.synevio.components.databinding.PartLoginRegisterDialogRegisterSelectedBinding) bindings[4];
        this.mboundView7 = (net.synevio.components.databinding.PartLoginRegisterDialogRegistrationPendingBinding) bindings[7];
        ((View) bindings[1]).setTag(null);
        // Each included binding is made contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.loginView);
        setContainedBinding(this.registrationView);
        setContainedBinding(this.resetPasswordView);
        setContainedBinding(this.mboundView3);
        setContainedBinding(this.mboundView4);
        setContainedBinding(this.mboundView7);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The assignment drops older bits; 0x1 is the only local flag this class uses.
            mDirtyFlags = 0x1L;
        }
        // Every included binding is invalidated too, so a full rebind refreshes all six sections,
        // not only this binding.
        loginView.invalidateAll();
        registrationView.invalidateAll();
        resetPasswordView.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first included binding with pending work. The order does not
        // change the result.
        if (loginView.hasPendingBindings()) {
            return true;
        }
        if (registrationView.hasPendingBindings()) {
            return true;
        }
        if (resetPasswordView.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // Throws ClassCastException if the variable is not a LoginRegisterDialogViewModel. Any
            // other id returns false.
            setViewModel((net.synevio.components.screens.login.LoginRegisterDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        // The same model goes to all six sections, so passing null here clears it in each of them.
        this.loginView.setViewModel(viewModel);
        this.registrationView.setViewModel(viewModel);
        this.resetPasswordView.setViewModel(viewModel);
        this.mboundView3.setViewModel(viewModel);
        this.mboundView4.setViewModel(viewModel);
        this.mboundView7.setViewModel(viewModel);
        // No local dirty bit is set here. Only the included bindings receive the model.
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so that all sections share this binding's lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        loginView.setLifecycleOwner(lifecycleOwner);
        registrationView.setLifecycleOwner(lifecycleOwner);
        resetPasswordView.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared first. Each included binding then runs its pending pass, in the
            // same order as the fields.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loginView);
        executeBindingsOn(registrationView);
        executeBindingsOn(resetPasswordView);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView7);
    }
}
