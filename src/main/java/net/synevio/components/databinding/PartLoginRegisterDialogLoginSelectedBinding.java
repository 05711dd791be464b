/*
 * Declares the binding type for the login-selected tab header layout. It exposes the layout's six
 * views as public final fields and holds the bound view model in mViewModel, which only a subclass
 * sets through setViewModel. The static inflate methods create the layout
 * R.layout.part_login_register_dialog_login_selected, and the bind methods attach to one already
 * inflated. Both take either the default binding component from DataBindingUtil or one passed in.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;

public abstract class PartLoginRegisterDialogLoginSelectedBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final View dividerLogin;
    @NonNull
    public final View dividerRegister;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final net.synevio.components.util.views.CustomTextView textViewLogin;
    @NonNull
    public final net.synevio.components.util.views.CustomTextView textViewRegister;

    @Bindable
    protected net.synevio.components.screens.login.LoginRegisterDialogViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers. The
     * view arguments are stored as-is as the public fields.
     */
    protected PartLoginRegisterDialogLoginSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier, View dividerLogin, View dividerRegister, androidx.constraintlayout.widget.Guideline guideline, net.synevio.components.util.views.CustomTextView textViewLogin, net.synevio.components.util.views.CustomTextView textViewRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.dividerLogin = dividerLogin;
        this.dividerRegister = dividerRegister;
        this.guideline = guideline;
        this.textViewLogin = textViewLogin;
        this.textViewRegister = textViewRegister;
    }

    public abstract void setViewModel(@Nullable net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel);

    @Nullable
    public net.synevio.components.screens.login.LoginRegisterDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root. This overload uses the
     * default binding component.
     */
    @NonNull
    public static PartLoginRegisterDialogLoginSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PartLoginRegisterDialogLoginSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartLoginRegisterDialogLoginSelectedBinding>inflateInternal(inflater, R.layout.part_login_register_dialog_login_selected, root, attachToRoot, component);
    }

    @NonNull
    public static PartLoginRegisterDialogLoginSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PartLoginRegisterDialogLoginSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the view is not attached to any
        // parent.
        return ViewDataBinding.<PartLoginRegisterDialogLoginSelectedBinding>inflateInternal(inflater, R.layout.part_login_register_dialog_login_selected, null, false, component);
    }

    /**
     * For a view already inflated from this layout; uses the default binding component.
     */
    public static PartLoginRegisterDialogLoginSelectedBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartLoginRegisterDialogLoginSelectedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (PartLoginRegisterDialogLoginSelectedBinding)bind(component, view, R.layout.part_login_register_dialog_login_selected);
    }
}
