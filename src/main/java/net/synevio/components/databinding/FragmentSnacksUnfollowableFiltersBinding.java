/*
 * Declares the typed binding for the unfollowable snacks filter layout. It exposes the layout's
 * recycler view and the same filters view model type, while a concrete subclass implements
 * setViewModel and the view updates. The inflate and bind factories all target the unfollowable
 * layout resource. Callers assign the view model after obtaining the binding so the subclass can
 * schedule its rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel;

public abstract class FragmentSnacksUnfollowableFiltersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView snacksFilterRecyclerView;

  @Bindable
  protected SnacksFiltersViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class, which allocates one observer slot per counted field.
   */
  protected FragmentSnacksUnfollowableFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView snacksFilterRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.snacksFilterRecyclerView = snacksFilterRecyclerView;
  }

  public abstract void setViewModel(@Nullable SnacksFiltersViewModel viewModel);

  @Nullable
  public SnacksFiltersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSnacksUnfollowableFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnacksUnfollowableFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root supplies layout parameters and attachToRoot decides
    // whether the new view is added to it.
    return ViewDataBinding.<FragmentSnacksUnfollowableFiltersBinding>inflateInternal(inflater, R.layout.fragment_snacks_unfollowable_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSnacksUnfollowableFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnacksUnfollowableFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view comes back unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentSnacksUnfollowableFiltersBinding>inflateInternal(inflater, R.layout.fragment_snacks_unfollowable_filters, null, false, component);
  }

  public static FragmentSnacksUnfollowableFiltersBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSnacksUnfollowableFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated root of this layout and narrows it to this
    // type.
    return (FragmentSnacksUnfollowableFiltersBinding)bind(component, view, R.layout.fragment_snacks_unfollowable_filters);
  }
}
