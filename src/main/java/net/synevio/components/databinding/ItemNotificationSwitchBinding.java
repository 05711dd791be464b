/*
 * Holds a notification row's SwitchMaterial and the NotificationSwitchItem meant to drive it, and
 * provides the static ways to get one for R.layout.item_notification_switch. inflate creates the
 * row's views, and bind adopts views already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that do the
 * work. getItem returns whatever the subclass's setItem leaves in mItem.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

import net.synevio.components.R;
import net.synevio.components.screens.models.NotificationSwitchItem;

public abstract class ItemNotificationSwitchBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, so the same switch view is returned for the binding's whole life.
   */
  @NonNull
  public final SwitchMaterial notificationSwitch;

  @Bindable
  protected NotificationSwitchItem mItem;

  protected ItemNotificationSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchMaterial notificationSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSwitch = notificationSwitch;
  }

  public abstract void setItem(@Nullable NotificationSwitchItem item);

  @Nullable
  public NotificationSwitchItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params, and the caller adds the row where it
    // is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationSwitchBinding>inflateInternal(inflater, R.layout.item_notification_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationSwitchBinding>inflateInternal(inflater, R.layout.item_notification_switch, null, false, component);
  }

  public static ItemNotificationSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from item_notification_switch, since the untyped binding is cast to
    // this class.
    return (ItemNotificationSwitchBinding)bind(component, view, R.layout.item_notification_switch);
  }
}
