package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.paywall.PaywallSessionItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemSessionPaywallSessionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewPlatform;

  @NonNull
  public final RadioButton radioButtonSession;

  @NonNull
  public final CustomTextView textViewDateTime;

  @NonNull
  public final CustomTextView textViewDescription;

  @Bindable
  protected PaywallSessionItem mItem;

  protected ItemSessionPaywallSessionBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageView imageViewPlatform, RadioButton radioButtonSession, CustomTextView textViewDateTime, CustomTextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageViewPlatform = imageViewPlatform;
    this.radioButtonSession = radioButtonSession;
    this.textViewDateTime = textViewDateTime;
    this.textViewDescription = textViewDescription;
  }

  public abstract void setItem(@Nullable PaywallSessionItem item);

  @Nullable
  public PaywallSessionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSessionPaywallSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionPaywallSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSessionPaywallSessionBinding>inflateInternal(inflater, R.layout.item_session_paywall_session, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSessionPaywallSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionPaywallSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSessionPaywallSessionBinding>inflateInternal(inflater, R.layout.item_session_paywall_session, null, false, component);
  }

  public static ItemSessionPaywallSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSessionPaywallSessionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSessionPaywallSessionBinding)bind(component, view, R.layout.item_session_paywall_session);
  }
}
