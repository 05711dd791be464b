/*
 * Declares the typed binding for the followable snacks filter layout. It exposes the layout's
 * recycler view and holds the filters view model, while a concrete subclass supplies setViewModel
 * and the actual view updates. Callers get an instance through the inflate or bind factories,
 * which all resolve to the same layout resource. They then assign the view model so the subclass
 * can schedule a rebind.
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

public abstract class FragmentSnacksFollowableFiltersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView snacksFilterRecyclerView;

  @Bindable
  protected SnacksFiltersViewModel mViewModel;

  /**
   * The local field count passes straight to the base class, which sizes its observer slots from
   * it.
   */
  protected FragmentSnacksFollowableFiltersBinding(Object _bindingComponent, View _root,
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
  public static FragmentSnacksFollowableFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component, and the four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnacksFollowableFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSnacksFollowableFiltersBinding>inflateInternal(inflater, R.layout.fragment_snacks_followable_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSnacksFollowableFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnacksFollowableFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view detached, so the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<FragmentSnacksFollowableFiltersBinding>inflateInternal(inflater, R.layout.fragment_snacks_followable_filters, null, false, component);
  }

  public static FragmentSnacksFollowableFiltersBinding bind(@NonNull View view) {
    // Resolves with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSnacksFollowableFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given root view against this layout resource and narrows the
    // base result to this type.
    return (FragmentSnacksFollowableFiltersBinding)bind(component, view, R.layout.fragment_snacks_followable_filters);
  }
}
