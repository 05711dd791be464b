/*
 * Binds the activity_policy layout. The named views of that layout are held in final fields, and
 * the screen's PolicyViewModel is kept in a bindable field. The static inflate and bind methods
 * all end in ViewDataBinding.inflateInternal or bind with the activity_policy layout id, and they
 * use DataBindingUtil's default component when none is passed. They return an instance of a
 * concrete subclass, which implements setViewModel and turns model state into view properties, so
 * callers set the model after inflating.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.policy.PolicyViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class ActivityPolicyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView helpContentTextView;

  @NonNull
  public final CustomTextView helpHeaderTextView;

  @NonNull
  public final ConstraintLayout policyContainer;

  @NonNull
  public final CustomTextView privacySettings;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through setViewModel in a subclass, so getViewModel returns null until a model has
   * been stored.
   */
  @Bindable
  protected PolicyViewModel mViewModel;

  /**
   * The subclass passes in each view after it has mapped the inflated hierarchy, so these fields
   * stay fixed for the binding's lifetime. _localFieldCount is the number of observable slots the
   * subclass can register.
   */
  protected ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier barrier, View divider,
      CustomTextView helpContentTextView, CustomTextView helpHeaderTextView,
      ConstraintLayout policyContainer, CustomTextView privacySettings, ProgressBar progressBar,
      ScrollView scrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.divider = divider;
    this.helpContentTextView = helpContentTextView;
    this.helpHeaderTextView = helpHeaderTextView;
    this.policyContainer = policyContainer;
    this.privacySettings = privacySettings;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Nullable
  public PolicyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PolicyViewModel viewModel);

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root with attachToRoot false, so the layout is inflated without a
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, null, false, component);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View view) {
    // Expects the root view of an activity_policy layout that has already been inflated, and binds
    // it with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPolicyBinding)bind(component, view, R.layout.activity_policy);
  }
}
