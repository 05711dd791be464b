/*
 * Holds typed references to the views of part_login_register_dialog_login, namely the username and
 * password fields, a text input layout, a login button and a reset password row, together with a
 * LoginRegisterDialogViewModel. The static inflate and bind methods create or attach a binding for
 * that layout. The constructor keeps each view it is given, and setViewModel is left to a
 * subclass.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.synevio.components.R;
import net.synevio.components.screens.login.LoginRegisterDialogViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class PartLoginRegisterDialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout layoutTextInput;

  @NonNull
  public final CustomTextView loginButton;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final LinearLayout resetPassword;

  @NonNull
  public final TextInputEditText username;

  /**
   * Bound model, returned as is by getViewModel. It stays null until a subclass's setViewModel
   * stores one.
   */
  @Bindable
  protected LoginRegisterDialogViewModel mViewModel;

  /**
   * Receives the views already found in the inflated layout. _localFieldCount is passed to the
   * base class as the number of observable fields it may track.
   */
  protected PartLoginRegisterDialogLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout layoutTextInput, CustomTextView loginButton,
      TextInputEditText loginPassword, LinearLayout resetPassword, TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTextInput = layoutTextInput;
    this.loginButton = loginButton;
    this.loginPassword = loginPassword;
    this.resetPassword = resetPassword;
    this.username = username;
  }

  /**
   * The subclass decides how a new or null model is stored and when the views refresh.
   */
  public abstract void setViewModel(@Nullable LoginRegisterDialogViewModel viewModel);

  @Nullable
  public LoginRegisterDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the caller adds the root view
   * itself and root only supplies layout parameters.
   */
  @NonNull
  public static PartLoginRegisterDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.part_login_register_dialog_login with an explicit component object, which
   * may be null.
   */
  @NonNull
  @Deprecated
  public static PartLoginRegisterDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartLoginRegisterDialogLoginBinding>inflateInternal(inflater, R.layout.part_login_register_dialog_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not
   * attached.
   */
  @NonNull
  public static PartLoginRegisterDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartLoginRegisterDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartLoginRegisterDialogLoginBinding>inflateInternal(inflater, R.layout.part_login_register_dialog_login, null, false, component);
  }

  /**
   * Attaches to an already inflated view, expected to be the root of
   * part_login_register_dialog_login, using the default component.
   */
  @NonNull
  public static PartLoginRegisterDialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartLoginRegisterDialogLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PartLoginRegisterDialogLoginBinding)bind(component, view, R.layout.part_login_register_dialog_login);
  }
}
