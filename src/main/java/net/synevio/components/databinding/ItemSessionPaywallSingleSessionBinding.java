package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.paywall.PaywallSingleSessionItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemSessionPaywallSingleSessionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewPlatform;

  @NonNull
  public final CustomTextView textViewDateTime;

  @NonNull
  public final CustomTextView textViewDescription;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected PaywallSingleSessionItem mItem;

  protected ItemSessionPaywallSingleSessionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewPlatform, CustomTextView textViewDateTime, CustomTextView textViewDescription, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPlatform = imageViewPlatform;
    this.textViewDateTime = textViewDateTime;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable PaywallSingleSessionItem item);

  @Nullable
  public PaywallSingleSessionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSessionPaywallSingleSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionPaywallSingleSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSessionPaywallSingleSessionBinding>inflateInternal(inflater, R.layout.item_session_paywall_single_session, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSessionPaywallSingleSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionPaywallSingleSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSessionPaywallSingleSessionBinding>inflateInternal(inflater, R.layout.item_session_paywall_single_session, null, false, component);
  }

  public static ItemSessionPaywallSingleSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSessionPaywallSingleSessionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSessionPaywallSingleSessionBinding)bind(component, view, R.layout.item_session_paywall_single_session);
  }
}
