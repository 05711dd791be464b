/*
 * Binding type for the activity_profile layout. It exposes thirty views as public final fields and
 * one bindable ProfileViewModel whose setter a subclass supplies. The views include the toolbar
 * with its title, a scroll view, a progress bar, two ComposeView hosts, a WebView and many
 * CustomTextView fields. A subclass passes all views through the protected constructor, which
 * stores them unchanged. The static factories either inflate activity_profile, optionally into a
 * parent, or bind a view that is already inflated; each path ends in inflateInternal or bind with
 * the layout id and a binding component.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.profile.ProfileViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView accessibilityDeclaration;

  @NonNull
  public final WebView adobeTargetWebView;

  @NonNull
  public final CustomTextView agb;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CustomTextView bookmarksAndHistory;

  @NonNull
  public final CustomTextView contactAbo;

  @NonNull
  public final CustomTextView contactApp;

  @NonNull
  public final CustomTextView contactEditorial;

  /**
   * Hosts Compose content inside the view tree; this type only exposes it.
   */
  @NonNull
  public final ComposeView featureWall;

  @NonNull
  public final CustomTextView imprint;

  @NonNull
  public final CustomTextView logout;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final CustomTextView manageMembers;

  @NonNull
  public final CustomTextView managePurSubscription;

  @NonNull
  public final CustomTextView manageSubscription;

  @NonNull
  public final CustomTextView notifications;

  @NonNull
  public final CustomTextView premiumAdavantages;

  @NonNull
  public final CustomTextView privacy;

  @NonNull
  public final CustomTextView privacySettings;

  /**
   * The second ComposeView, likewise exposed for callers to fill.
   */
  @NonNull
  public final ComposeView profileStatusComposeView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView register;

  @NonNull
  public final CustomTextView restorePurchase;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView settings;

  @NonNull
  public final CustomTextView snackFilters;

  @NonNull
  public final CustomTextView subscribePlus;

  @NonNull
  public final CustomTextView subscribePur;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView toolbarTitle;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it stays null until a view
   * model is given.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Views are matched by position, in alphabetical order of field name. Most arguments share the
   * CustomTextView type, so a swap between two of them would still compile and land each view in
   * the wrong field.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView accessibilityDeclaration, WebView adobeTargetWebView, CustomTextView agb, ImageView backButton, CustomTextView bookmarksAndHistory, CustomTextView contactAbo, CustomTextView contactApp, CustomTextView contactEditorial, ComposeView featureWall, CustomTextView imprint, CustomTextView logout, FrameLayout mainLayout, CustomTextView manageMembers, CustomTextView managePurSubscription, CustomTextView manageSubscription, CustomTextView notifications, CustomTextView premiumAdavantages, CustomTextView privacy, CustomTextView privacySettings, ComposeView profileStatusComposeView, ProgressBar progressBar, CustomTextView register, CustomTextView restorePurchase, ScrollView scrollView, CustomTextView settings, CustomTextView snackFilters, CustomTextView subscribePlus, CustomTextView subscribePur, Toolbar toolbar, CustomTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessibilityDeclaration = accessibilityDeclaration;
    this.adobeTargetWebView = adobeTargetWebView;
    this.agb = agb;
    this.backButton = backButton;
    this.bookmarksAndHistory = bookmarksAndHistory;
    this.contactAbo = contactAbo;
    this.contactApp = contactApp;
    this.contactEditorial = contactEditorial;
    this.featureWall = featureWall;
    this.imprint = imprint;
    this.logout = logout;
    this.mainLayout = mainLayout;
    this.manageMembers = manageMembers;
    this.managePurSubscription = managePurSubscription;
    this.manageSubscription = manageSubscription;
    this.notifications = notifications;
    this.premiumAdavantages = premiumAdavantages;
    this.privacy = privacy;
    this.privacySettings = privacySettings;
    this.profileStatusComposeView = profileStatusComposeView;
    this.progressBar = progressBar;
    this.register = register;
    this.restorePurchase = restorePurchase;
    this.scrollView = scrollView;
    this.settings = settings;
    this.snackFilters = snackFilters;
    this.subscribePlus = subscribePlus;
    this.subscribePur = subscribePur;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implemented by the subclass, which decides how the new view model is stored and announced.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and otherwise behaves as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths with a parent meet here, with the layout id fixed to activity_profile.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters from a parent and the
    // caller must add it to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_profile view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
