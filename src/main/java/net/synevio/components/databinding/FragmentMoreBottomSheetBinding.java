/*
 * Typed access to the fragment_more_bottom_sheet layout. It holds the layout's RecyclerView, keeps
 * the bindable view model, and offers static factories that either inflate the layout or wrap a
 * view already inflated from it. Every factory ends in ViewDataBinding with this layout's id, and
 * the overloads without a component argument use DataBindingUtil's default component. The subclass
 * decides what setViewModel does; getViewModel only returns the last stored value.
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
 * Base binding for the fragment_more_bottom_sheet layout: the views that have ids, and its variables.
 */
public abstract class FragmentMoreBottomSheetBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, from the view the layout maps to this id.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView authorsRecyclerView;

  @Bindable
  protected net.synevio.components.screens.moresheet.MoreBottomSheetViewModel mViewModel;

  protected FragmentMoreBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView authorsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorsRecyclerView = authorsRecyclerView;
  }

  public abstract void setViewModel(@Nullable net.synevio.components.screens.moresheet.MoreBottomSheetViewModel viewModel);

  @Nullable
  public net.synevio.components.screens.moresheet.MoreBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters and the returned binding's root view stays detached.
    return ViewDataBinding.<FragmentMoreBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_more_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentMoreBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_more_bottom_sheet, null, false, component);
  }

  public static FragmentMoreBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id; the cast assumes the view is the root of a
    // fragment_more_bottom_sheet layout.
    return (FragmentMoreBottomSheetBinding)bind(component, view, R.layout.fragment_more_bottom_sheet);
  }
}
