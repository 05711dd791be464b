/*
 * Holds typed references to the three views of the ressort fragment layout and the bindable view
 * model, and provides factories that inflate that layout or attach to an existing view. Each
 * inflate and bind overload without a component argument forwards to its sibling using the default
 * binding component, so only the deprecated overloads reach the base class. The view model enters
 * only through the abstract setter, which the concrete binding implements to flag itself dirty.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.synevio.components.R;
import net.synevio.components.screens.ressorts.RessortViewModel;

public abstract class FragmentRessortBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ressortContainer;

  @NonNull
  public final RecyclerView ressortRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stays null until setViewModel runs; the concrete setter stores it before scheduling a rebind,
   * so getViewModel returns the model that the next binding pass will read.
   */
  @Bindable
  protected RessortViewModel mViewModel;

  protected FragmentRessortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ressortContainer, RecyclerView ressortRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ressortContainer = ressortContainer;
    this.ressortRecyclerView = ressortRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable RessortViewModel viewModel);

  @Nullable
  public RessortViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRessortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRessortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class picks the binding for the layout id; as with LayoutInflater, attachToRoot
    // decides whether the root view is added to root or only takes layout parameters from it.
    return ViewDataBinding.<FragmentRessortBinding>inflateInternal(inflater, R.layout.fragment_ressort, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRessortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRessortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the inflated root comes back detached, so the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentRessortBinding>inflateInternal(inflater, R.layout.fragment_ressort, null, false, component);
  }

  @NonNull
  public static FragmentRessortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRessortBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated hierarchy; the cast holds only when the view came from the
    // ressort fragment layout.
    return (FragmentRessortBinding)bind(component, view, R.layout.fragment_ressort);
  }
}
