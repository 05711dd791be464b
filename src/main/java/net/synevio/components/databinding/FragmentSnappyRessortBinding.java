/*
 * Typed holder for the fragment_snappy_ressort layout, exposing its scroll indicator and snapping
 * list and keeping the SnappyRessortViewModel they show. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_snappy_ressort, taking
 * DataBindingUtil's default component when none is passed. The library supplies the concrete
 * subclass for that layout, which implements setViewModel, while getViewModel only returns the
 * stored field.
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
import net.synevio.components.screens.ressorts.SnappyRessortViewModel;
import net.synevio.components.util.views.SnappyRecyclerView;
import net.synevio.components.util.views.SnappyScrollIndicator;

public abstract class FragmentSnappyRessortBinding extends ViewDataBinding {
  @NonNull
  public final SnappyScrollIndicator mainIndicatorView;

  @NonNull
  public final SnappyRecyclerView ressortRecyclerView;

  @Bindable
  protected SnappyRessortViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects, and both views arrive
   * already found in the inflated hierarchy.
   */
  protected FragmentSnappyRessortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull SnappyScrollIndicator mainIndicatorView,
      @NonNull SnappyRecyclerView ressortRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainIndicatorView = mainIndicatorView;
    this.ressortRecyclerView = ressortRecyclerView;
  }

  @NonNull
  public static FragmentSnappyRessortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnappyRessortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload: component may be null, and the view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSnappyRessortBinding>inflateInternal(inflater, R.layout.fragment_snappy_ressort, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSnappyRessortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnappyRessortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place getRoot() in a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSnappyRessortBinding>inflateInternal(inflater, R.layout.fragment_snappy_ressort, null, false, component);
  }

  public static FragmentSnappyRessortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSnappyRessortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view inflated from fragment_snappy_ressort.
    return (FragmentSnappyRessortBinding)bind(component, view, R.layout.fragment_snappy_ressort);
  }

  @Nullable
  public SnappyRessortViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses decide how a new model, including null, reaches the views.
   */
  public abstract void setViewModel(@Nullable SnappyRessortViewModel viewModel);
}
