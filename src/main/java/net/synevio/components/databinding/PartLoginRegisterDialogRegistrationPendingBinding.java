/*
 * Declares the typed binding for the registration-pending layout part: two public LinearLayout
 * fields, forgotUsername and resendMail, and a bindable LoginRegisterDialogViewModel. Callers get
 * an instance either by inflating R.layout.part_login_register_dialog_registration_pending or by
 * binding a root view of that layout that already exists. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. setViewModel is
 * abstract, so storing the model and scheduling a rebind is left to the concrete subclass, while
 * getViewModel only reads the protected field.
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

import net.synevio.components.R;
import net.synevio.components.screens.login.LoginRegisterDialogViewModel;

public abstract class PartLoginRegisterDialogRegistrationPendingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout forgotUsername;

  @NonNull
  public final LinearLayout resendMail;

  @Bindable
  protected LoginRegisterDialogViewModel mViewModel;

  /**
   * Both views are handed in already resolved from the inflated hierarchy; _localFieldCount tells
   * the base class how many observable fields the subclass will track.
   */
  protected PartLoginRegisterDialogRegistrationPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout forgotUsername, LinearLayout resendMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotUsername = forgotUsername;
    this.resendMail = resendMail;
  }

  public abstract void setViewModel(@Nullable LoginRegisterDialogViewModel viewModel);

  @Nullable
  public LoginRegisterDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartLoginRegisterDialogRegistrationPendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingUtil component, so this overload is preferred over
    // the deprecated one taking an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartLoginRegisterDialogRegistrationPendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PartLoginRegisterDialogRegistrationPendingBinding>inflateInternal(inflater, R.layout.part_login_register_dialog_registration_pending, root, attachToRoot, component);
  }

  @NonNull
  public static PartLoginRegisterDialogRegistrationPendingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartLoginRegisterDialogRegistrationPendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container itself.
    return ViewDataBinding.<PartLoginRegisterDialogRegistrationPendingBinding>inflateInternal(inflater, R.layout.part_login_register_dialog_registration_pending, null, false, component);
  }

  public static PartLoginRegisterDialogRegistrationPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartLoginRegisterDialogRegistrationPendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, since the binding class is chosen by the
    // layout id.
    return (PartLoginRegisterDialogRegistrationPendingBinding)bind(component, view, R.layout.part_login_register_dialog_registration_pending);
  }
}
