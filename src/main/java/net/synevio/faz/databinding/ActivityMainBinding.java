/*
 * Holds typed references to the views of the activity_main layout plus the two bindable variables
 * that drive them, a MainPresenter and a MainViewModel. The static inflate and bind factories pass
 * the layout and an optional binding component to the ViewDataBinding machinery, which returns an
 * instance of a concrete subclass. Callers then hand the presenter and view model to the abstract
 * setters, whose implementations mark the affected bindings dirty and request a rebind.
 */
package net.synevio.faz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.synevio.components.screens.main.MainViewModel;
import net.synevio.faz.MainPresenter;
import net.synevio.faz.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Each view reference is final and set once by the constructor; the concrete subclass locates
   * the views in the inflated hierarchy and passes them in.
   */
  @NonNull
  public final View anchorForSnackbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout audioplayer;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ComposeView composeBottomNavigation;

  @NonNull
  public final ComposeView featureWall;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout mainContentFragmentContainer;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final View toolbarSeparator;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Written only through the subclass's setPresenter, which also registers the presenter for
   * change notifications and schedules a rebind.
   */
  @Bindable
  protected MainPresenter mPresenter;

  /**
   * Written only through the subclass's setViewModel, which marks the view-model bindings dirty
   * and schedules a rebind.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Receives the located views in a fixed order; _localFieldCount tells the base class how many
   * observable fields the subclass tracks, 5 in ActivityMainBindingImpl.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchorForSnackbar, AppBarLayout appBarLayout, FrameLayout audioplayer,
      ImageView backIcon, ComposeView composeBottomNavigation, ComposeView featureWall,
      ImageView logoImage, FrameLayout mainContentFragmentContainer, CoordinatorLayout mainLayout,
      ImageView menuIcon, ImageView profileIcon, Toolbar toolbarMain, View toolbarSeparator,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorForSnackbar = anchorForSnackbar;
    this.appBarLayout = appBarLayout;
    this.audioplayer = audioplayer;
    this.backIcon = backIcon;
    this.composeBottomNavigation = composeBottomNavigation;
    this.featureWall = featureWall;
    this.logoImage = logoImage;
    this.mainContentFragmentContainer = mainContentFragmentContainer;
    this.mainLayout = mainLayout;
    this.menuIcon = menuIcon;
    this.profileIcon = profileIcon;
    this.toolbarMain = toolbarMain;
    this.toolbarSeparator = toolbarSeparator;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Null is accepted; the bindings then read no presenter values, leaving a null logo resource and
   * the logged-out profile icon.
   */
  public abstract void setPresenter(@Nullable MainPresenter presenter);

  @Nullable
  public MainPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_main under root, attaching it only when attachToRoot is true, with the
   * default binding component.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the given component is handed to the created binding
   * instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from activity_main instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
