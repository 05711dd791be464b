/*
 * Gives typed access to the tracking-log screen layout, which has a scroll container and the text
 * view that shows the log, and holds the view model the layout reads. The static inflate factories
 * build an instance from R.layout.fragment_adobe_tracking_log. The bind factories wrap a view
 * already inflated from that layout. A concrete subclass supplies setViewModel and the work of
 * copying view-model data into the views.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.logs.AdobeTrackingLogViewModel;

public abstract class FragmentAdobeTrackingLogBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView trackingLogTextView;

  /**
   * Holds the last view model handed to setViewModel. It is null until one is set, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected AdobeTrackingLogViewModel mViewModel;

  /**
   * Receives views that the caller has already located in the inflated layout. Both are kept as
   * final fields, so they stay fixed for the binding's life.
   */
  protected FragmentAdobeTrackingLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, TextView trackingLogTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.trackingLogTextView = trackingLogTextView;
  }

  public abstract void setViewModel(@Nullable AdobeTrackingLogViewModel viewModel);

  @Nullable
  public AdobeTrackingLogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component argument pass DataBindingUtil's default component. Only the
   * overloads that take a component explicitly are marked deprecated.
   */
  @NonNull
  public static FragmentAdobeTrackingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdobeTrackingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdobeTrackingLogBinding>inflateInternal(inflater, R.layout.fragment_adobe_tracking_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdobeTrackingLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdobeTrackingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached, and the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<FragmentAdobeTrackingLogBinding>inflateInternal(inflater, R.layout.fragment_adobe_tracking_log, null, false, component);
  }

  @NonNull
  public static FragmentAdobeTrackingLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdobeTrackingLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from this layout. The cast assumes the layout maps to this
    // binding type.
    return (FragmentAdobeTrackingLogBinding)bind(component, view, R.layout.fragment_adobe_tracking_log);
  }
}
