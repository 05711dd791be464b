/*
 * Declares the typed binding for the logged-out layout part. It holds five public views and four
 * bindable variables. The views are an icon image, title and message text, and login and register
 * buttons. The variables are an icon Drawable, title and message strings, and a
 * LoginRegisterViewModel. The setters are abstract while the getters only return the protected
 * fields, so a value is readable through a getter only after a setter implementation has stored
 * it. Instances come from the inflate and bind factories, all of which resolve to
 * R.layout.part_my_faz_logged_out through ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.myfaz.LoginRegisterViewModel;

public abstract class PartMyFazLoggedOutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mTitle;

  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * Views arrive already resolved from the inflated tree, in the order icon, login button,
   * message, register button, title; swapping two TextView arguments would still compile but wire
   * the wrong views.
   */
  protected PartMyFazLoggedOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, TextView loginButton, TextView messageTextView,
      TextView registerButton, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.loginButton = loginButton;
    this.messageTextView = messageTextView;
    this.registerButton = registerButton;
    this.titleTextView = titleTextView;
  }

  /**
   * Icon, title and message are independent inputs, and each may be null per its annotation.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  @Nullable
  public LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartMyFazLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartMyFazLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartMyFazLoggedOutBinding>inflateInternal(inflater, R.layout.part_my_faz_logged_out, root, attachToRoot, component);
  }

  @NonNull
  public static PartMyFazLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartMyFazLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and must be added to a container by
    // the caller.
    return ViewDataBinding.<PartMyFazLoggedOutBinding>inflateInternal(inflater, R.layout.part_my_faz_logged_out, null, false, component);
  }

  public static PartMyFazLoggedOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartMyFazLoggedOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout, since the binding class is chosen by the
    // layout id.
    return (PartMyFazLoggedOutBinding)bind(component, view, R.layout.part_my_faz_logged_out);
  }
}
