/*
 * Declares the view references and the view-model slot for the registration part of the
 * login/register dialog. Static factories either inflate
 * R.layout.part_login_register_dialog_registration or bind a view already inflated from it. The
 * views are fixed once in the constructor, while setViewModel is left to a subclass such as
 * PartLoginRegisterDialogRegistrationBindingImpl, which fills mViewModel and drives the views.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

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

public abstract class PartLoginRegisterDialogRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout layoutTextInput;

  @NonNull
  public final TextInputEditText registerMail;

  @NonNull
  public final CheckBox registerNewsletterCheckbox;

  @NonNull
  public final CustomTextView registerNewsletterLabel;

  @NonNull
  public final TextInputEditText registerPassword;

  @NonNull
  public final CustomTextView registerTermsLink;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected LoginRegisterDialogViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * watches; the views arrive already cast from the mapped bindings array.
   */
  protected PartLoginRegisterDialogRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout layoutTextInput, TextInputEditText registerMail,
      CheckBox registerNewsletterCheckbox, CustomTextView registerNewsletterLabel,
      TextInputEditText registerPassword, CustomTextView registerTermsLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTextInput = layoutTextInput;
    this.registerMail = registerMail;
    this.registerNewsletterCheckbox = registerNewsletterCheckbox;
    this.registerNewsletterLabel = registerNewsletterLabel;
    this.registerPassword = registerPassword;
    this.registerTermsLink = registerTermsLink;
  }

  public abstract void setViewModel(@Nullable LoginRegisterDialogViewModel viewModel);

  @Nullable
  public LoginRegisterDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartLoginRegisterDialogRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartLoginRegisterDialogRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns its binding typed by the generic argument.
    return ViewDataBinding.<PartLoginRegisterDialogRegistrationBinding>inflateInternal(inflater, R.layout.part_login_register_dialog_registration, root, attachToRoot, component);
  }

  @NonNull
  public static PartLoginRegisterDialogRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartLoginRegisterDialogRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without a parent and is not attached.
    return ViewDataBinding.<PartLoginRegisterDialogRegistrationBinding>inflateInternal(inflater, R.layout.part_login_register_dialog_registration, null, false, component);
  }

  @NonNull
  public static PartLoginRegisterDialogRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartLoginRegisterDialogRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks the binding up by layout id, so the cast only holds for a view inflated from this
    // layout.
    return (PartLoginRegisterDialogRegistrationBinding)bind(component, view, R.layout.part_login_register_dialog_registration);
  }
}
