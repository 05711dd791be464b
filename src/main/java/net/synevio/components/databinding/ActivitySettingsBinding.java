package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import net.synevio.components.R;
import net.synevio.components.screens.settings.SettingsViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final RadioButton fontLarge;

  @NonNull
  public final RadioButton fontMedium;

  @NonNull
  public final RadioButton fontSmall;

  @NonNull
  public final SwitchMaterial newArticlesSwitch;

  @NonNull
  public final CustomTextView nightModeDescription;

  @NonNull
  public final SwitchMaterial nightModeSwitch;

  @NonNull
  public final CustomTextView personalizeStartpageDescription;

  @NonNull
  public final SwitchMaterial personalizeStartpageSwitch;

  @NonNull
  public final SwitchMaterial podcastAutoplaySwitch;

  @NonNull
  public final CustomTextView pushNotificationDescription;

  @NonNull
  public final SwitchMaterial pushNotificationSwitch;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView showAssistantDescription;

  @NonNull
  public final SwitchMaterial showAssistantSwitch;

  @NonNull
  public final CustomTextView textSizeLabel;

  @NonNull
  public final RadioGroup textSizeRadioGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton viewCompact;

  @NonNull
  public final RadioButton viewFull;

  @NonNull
  public final LinearLayout viewSettingContainer;

  @Bindable
  protected SettingsViewModel mViewModel;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider1, View divider2, View divider3, RadioButton fontLarge, RadioButton fontMedium, RadioButton fontSmall, SwitchMaterial newArticlesSwitch, CustomTextView nightModeDescription, SwitchMaterial nightModeSwitch, CustomTextView personalizeStartpageDescription, SwitchMaterial personalizeStartpageSwitch, SwitchMaterial podcastAutoplaySwitch, CustomTextView pushNotificationDescription, SwitchMaterial pushNotificationSwitch, NestedScrollView scrollView, CustomTextView showAssistantDescription, SwitchMaterial showAssistantSwitch, CustomTextView textSizeLabel, RadioGroup textSizeRadioGroup, Toolbar toolbar, RadioButton viewCompact, RadioButton viewFull, LinearLayout viewSettingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.fontLarge = fontLarge;
    this.fontMedium = fontMedium;
    this.fontSmall = fontSmall;
    this.newArticlesSwitch = newArticlesSwitch;
    this.nightModeDescription = nightModeDescription;
    this.nightModeSwitch = nightModeSwitch;
    this.personalizeStartpageDescription = personalizeStartpageDescription;
    this.personalizeStartpageSwitch = personalizeStartpageSwitch;
    this.podcastAutoplaySwitch = podcastAutoplaySwitch;
    this.pushNotificationDescription = pushNotificationDescription;
    this.pushNotificationSwitch = pushNotificationSwitch;
    this.scrollView = scrollView;
    this.showAssistantDescription = showAssistantDescription;
    this.showAssistantSwitch = showAssistantSwitch;
    this.textSizeLabel = textSizeLabel;
    this.textSizeRadioGroup = textSizeRadioGroup;
    this.toolbar = toolbar;
    this.viewCompact = viewCompact;
    this.viewFull = viewFull;
    this.viewSettingContainer = viewSettingContainer;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
