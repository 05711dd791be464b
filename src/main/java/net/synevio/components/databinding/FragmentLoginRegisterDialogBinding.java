/*
 * Holds typed references to the close button, the container and three included bindings for the
 * login, registration and reset-password sections of fragment_login_register_dialog, plus the
 * dialog view model variable. The static inflate and bind methods create a binding for
 * R.layout.fragment_login_register_dialog or attach one to an existing view. A concrete subclass
 * supplies setViewModel; the one in this package also hands the model to each included binding.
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

/**
 * Base binding for the fragment_login_register_dialog layout: the views that have ids, and its variables.
 */
public abstract class FragmentLoginRegisterDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.LinearLayout container;

  /**
   * These are bindings, not views: each has its own views and variables. The subclass passes each
   * of them the model and the lifecycle owner.
   */
  @NonNull
  public final net.synevio.components.databinding.PartLoginRegisterDialogLoginBinding loginView;

  @NonNull
  public final net.synevio.components.databinding.PartLoginRegisterDialogRegistrationBinding registrationView;

  @NonNull
  public final net.synevio.components.databinding.PartLoginRegisterDialogResetPwBinding resetPasswordView;

  /**
   * Null until a subclass stores a model.
   */
  @Bindable
  protected net.synevio.components.screens.login.LoginRegisterDialogViewModel mViewModel;

  /**
   * The three section bindings arrive already created by the subclass's mapping and are kept as
   * given.
   */
  protected FragmentLoginRegisterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeButton,
      android.widget.LinearLayout container,
      net.synevio.components.databinding.PartLoginRegisterDialogLoginBinding loginView,
      net.synevio.components.databinding.PartLoginRegisterDialogRegistrationBinding registrationView,
      net.synevio.components.databinding.PartLoginRegisterDialogResetPwBinding resetPasswordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.loginView = loginView;
    this.registrationView = registrationView;
    this.resetPasswordView = resetPasswordView;
  }

  public abstract void setViewModel(@Nullable net.synevio.components.screens.login.LoginRegisterDialogViewModel viewModel);

  @Nullable
  public net.synevio.components.screens.login.LoginRegisterDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginRegisterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginRegisterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginRegisterDialogBinding>inflateInternal(inflater, R.layout.fragment_login_register_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginRegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginRegisterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginRegisterDialogBinding>inflateInternal(inflater, R.layout.fragment_login_register_dialog, null, false, component);
  }

  public static FragmentLoginRegisterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginRegisterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_login_register_dialog. The result is cast to this type.
    return (FragmentLoginRegisterDialogBinding)bind(component, view, R.layout.fragment_login_register_dialog);
  }
}
