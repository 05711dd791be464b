/*
 * Holds typed references to the pager screen's container, ViewPager2, TabLayout and AppBarLayout
 * along with the bindable pager view model. Factories inflate the pager layout or bind to an
 * existing view, and overloads without a component forward to the deprecated ones with the default
 * binding component. The view model enters only through the abstract setter implemented by the
 * concrete binding.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import net.synevio.components.R;
import net.synevio.components.screens.ressorts.RessortPagerViewModel;

public abstract class FragmentRessortPagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final TabLayout mainTabLayout;

  /**
   * This field holds the AppBarLayout; the TabLayout itself is mainTabLayout.
   */
  @NonNull
  public final AppBarLayout tabLayout;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected RessortPagerViewModel mViewModel;

  protected FragmentRessortPagerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mainContainer, ViewPager2 mainPager,
      TabLayout mainTabLayout, AppBarLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.mainPager = mainPager;
    this.mainTabLayout = mainTabLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable RessortPagerViewModel viewModel);

  @Nullable
  public RessortPagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRessortPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRessortPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot decides whether the inflated root is added to root or
    // only takes layout parameters from it.
    return ViewDataBinding.<FragmentRessortPagerFragmentBinding>inflateInternal(inflater, R.layout.fragment_ressort_pager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRessortPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRessortPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<FragmentRessortPagerFragmentBinding>inflateInternal(inflater, R.layout.fragment_ressort_pager_fragment, null, false, component);
  }

  @NonNull
  public static FragmentRessortPagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRessortPagerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the pager layout.
    return (FragmentRessortPagerFragmentBinding)bind(component, view, R.layout.fragment_ressort_pager_fragment);
  }
}
