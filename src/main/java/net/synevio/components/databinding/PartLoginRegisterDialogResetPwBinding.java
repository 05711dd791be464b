/*
 * Declares the typed binding for the password-reset layout part: one public TextInputEditText,
 * passwordForgottenEmail, and a bindable LoginRegisterDialogViewModel. Each inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.part_login_register_dialog_reset_pw, and the non-deprecated overloads supply
 * DataBindingUtil's default component. setViewModel is abstract, and getViewModel returns the
 * protected field that the setter implementation assigns.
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

import com.google.android.material.textfield.TextInputEditText;

import net.synevio.components.R;
import net.synevio.components.screens.login.LoginRegisterDialogViewModel;

public abstract class PartLoginRegisterDialogResetPwBinding extends ViewDataBinding {
  @Bindable
  protected LoginRegisterDialogViewModel mViewModel;

  @NonNull
  public final TextInputEditText passwordForgottenEmail;

  /**
   * The edit field arrives already resolved from the inflated view tree; _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected PartLoginRegisterDialogResetPwBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText passwordForgottenEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordForgottenEmail = passwordForgottenEmail;
  }

  public abstract void setViewModel(@Nullable LoginRegisterDialogViewModel viewModel);

  @Nullable
  public LoginRegisterDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartLoginRegisterDialogResetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartLoginRegisterDialogResetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; when it is false, root still supplies
    // layout parameters.
    return ViewDataBinding.<PartLoginRegisterDialogResetPwBinding>inflateInternal(inflater, R.layout.part_login_register_dialog_reset_pw, root, attachToRoot, component);
  }

  @NonNull
  public static PartLoginRegisterDialogResetPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartLoginRegisterDialogResetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<PartLoginRegisterDialogResetPwBinding>inflateInternal(inflater, R.layout.part_login_register_dialog_reset_pw, null, false, component);
  }

  public static PartLoginRegisterDialogResetPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartLoginRegisterDialogResetPwBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, since the binding class is chosen by the
    // layout id.
    return (PartLoginRegisterDialogResetPwBinding)bind(component, view, R.layout.part_login_register_dialog_reset_pw);
  }
}
