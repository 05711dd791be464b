/*
 * Holds typed references to the view pager and tab layout of fragment_audiotab, together with the
 * audio tab view model variable. The static inflate and bind methods create a binding for
 * R.layout.fragment_audiotab or attach one to an existing view. A concrete subclass supplies
 * setViewModel.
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
 * Base binding for the fragment_audiotab layout: the views that have ids, and its variables.
 */
public abstract class FragmentAudiotabBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 audiotabViewpager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Null until a subclass stores a model. getViewModel returns it unchanged.
   */
  @Bindable
  protected net.synevio.components.screens.audiotab.AudioTabViewModel mViewModel;

  /**
   * Both view references are kept in final fields. _localFieldCount sizes the base class's table
   * of observed fields.
   */
  protected FragmentAudiotabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 audiotabViewpager,
      com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audiotabViewpager = audiotabViewpager;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable net.synevio.components.screens.audiotab.AudioTabViewModel viewModel);

  @Nullable
  public net.synevio.components.screens.audiotab.AudioTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAudiotabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudiotabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudiotabBinding>inflateInternal(inflater, R.layout.fragment_audiotab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudiotabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout params are not applied and the
    // caller must attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudiotabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudiotabBinding>inflateInternal(inflater, R.layout.fragment_audiotab, null, false, component);
  }

  public static FragmentAudiotabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudiotabBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_audiotab and casts the generic result to this type.
    return (FragmentAudiotabBinding)bind(component, view, R.layout.fragment_audiotab);
  }
}
