/*
 * Holds typed references to the scroll view, log text view and share button of
 * fragment_cookie_log, plus the cookie log view model variable. The static inflate and bind
 * methods create a binding for R.layout.fragment_cookie_log or attach one to an existing view. A
 * concrete subclass supplies setViewModel, and getViewModel returns the stored field.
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

import net.synevio.components.R;

/**
 * Base binding for the fragment_cookie_log layout: the views that have ids, and its variables.
 */
public abstract class FragmentCookieLogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cookieLogTextView;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabShare;

  @NonNull
  public final android.widget.ScrollView scrollView;

  /**
   * Null until a subclass stores a model.
   */
  @Bindable
  protected net.synevio.components.screens.logs.CookieLogViewModel mViewModel;

  /**
   * The argument order is text view, share button, scroll view. Subclasses must pass the views in
   * exactly this order, whatever slots they were mapped to.
   */
  protected FragmentCookieLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cookieLogTextView,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabShare,
      android.widget.ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cookieLogTextView = cookieLogTextView;
    this.fabShare = fabShare;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable net.synevio.components.screens.logs.CookieLogViewModel viewModel);

  @Nullable
  public net.synevio.components.screens.logs.CookieLogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCookieLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The deprecated overload takes an explicit one instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCookieLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCookieLogBinding>inflateInternal(inflater, R.layout.fragment_cookie_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCookieLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCookieLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCookieLogBinding>inflateInternal(inflater, R.layout.fragment_cookie_log, null, false, component);
  }

  public static FragmentCookieLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCookieLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_cookie_log. The generic bind result is cast to this type.
    return (FragmentCookieLogBinding)bind(component, view, R.layout.fragment_cookie_log);
  }
}
