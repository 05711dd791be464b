/*
 * Typed access to the fragment_my_faz layout. It holds the layout's ViewPager2 and TabLayout,
 * keeps the bindable MyFazViewModel, and offers static factories that inflate the layout or wrap a
 * view already inflated from it. All factories reach ViewDataBinding with the fragment_my_faz
 * layout id; the overloads without a component use DataBindingUtil's default one. setViewModel is
 * left to the subclass, and getViewModel returns the last stored model, which is null before the
 * first call.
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
 * Base binding for the fragment_my_faz layout: the views that have ids, and its variables.
 */
public abstract class FragmentMyFazBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 bookmarksViewpager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @Bindable
  protected net.synevio.components.screens.myfaz.MyFazViewModel mViewModel;

  /**
   * Takes the views in field order, bookmarksViewpager before tabLayout, so a subclass must pass
   * them in that order whatever slots they were mapped to.
   */
  protected FragmentMyFazBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 bookmarksViewpager,
      com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarksViewpager = bookmarksViewpager;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable net.synevio.components.screens.myfaz.MyFazViewModel viewModel);

  @Nullable
  public net.synevio.components.screens.myfaz.MyFazViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyFazBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFazBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentMyFazBinding>inflateInternal(inflater, R.layout.fragment_my_faz, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFazBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFazBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentMyFazBinding>inflateInternal(inflater, R.layout.fragment_my_faz, null, false, component);
  }

  public static FragmentMyFazBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFazBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view by this layout id; the cast assumes the view is the
    // root of that layout.
    return (FragmentMyFazBinding)bind(component, view, R.layout.fragment_my_faz);
  }
}
