/*
 * Typed access to the ressort pager fragment layout. It exposes four views with ids as final
 * fields: a FrameLayout container, a ViewPager2, a TabLayout and an AppBarLayout. It also holds
 * the bound BaseRessortPagerViewModel. Every static inflate and bind overload resolves
 * R.layout.fragment_base_ressort_pager_fragment through ViewDataBinding, so callers receive a
 * concrete subclass instance. setViewModel is left abstract, and only that subclass pushes the
 * view model's values into the views.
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
import net.synevio.components.screens.main.BaseRessortPagerViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentBaseRessortPagerFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mainContainer;

    @NonNull
    public final ViewPager2 mainPager;

    @NonNull
    public final TabLayout mainTabLayout;

    /**
     * The field named tabLayout holds the AppBarLayout; the TabLayout itself is mainTabLayout.
     */
    @NonNull
    public final AppBarLayout tabLayout;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, so it stays null until
   * a view model is set.
   */
  @Bindable
  protected BaseRessortPagerViewModel mViewModel;

  protected FragmentBaseRessortPagerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mainContainer, ViewPager2 mainPager,
      TabLayout mainTabLayout, AppBarLayout tabLayout) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register
    // listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.mainPager = mainPager;
    this.mainTabLayout = mainTabLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable BaseRessortPagerViewModel viewModel);

  @Nullable
  public BaseRessortPagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBaseRessortPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseRessortPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseRessortPagerFragmentBinding>inflateInternal(inflater, R.layout.fragment_base_ressort_pager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseRessortPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseRessortPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // any view group.
    return ViewDataBinding.<FragmentBaseRessortPagerFragmentBinding>inflateInternal(inflater, R.layout.fragment_base_ressort_pager_fragment, null, false, component);
  }

  @NonNull
  public static FragmentBaseRessortPagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseRessortPagerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_base_ressort_pager_fragment, whose
    // binding class bind looks up by that layout id.
    return (FragmentBaseRessortPagerFragmentBinding)bind(component, view, R.layout.fragment_base_ressort_pager_fragment);
  }
}
