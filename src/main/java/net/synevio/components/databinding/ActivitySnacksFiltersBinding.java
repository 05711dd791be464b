/*
 * Binds the activity_snacks_filters layout. Its divider, filter icon, group list, pager, toolbar
 * and toolbar title are held in final fields, and a SnacksFiltersViewModel is kept in a bindable
 * field. The static inflate and bind methods pass the activity_snacks_filters layout id to
 * ViewDataBinding.inflateInternal or bind, and they use DataBindingUtil's default component when
 * none is given. They return a concrete subclass that implements setViewModel, so the model is set
 * after inflating.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import net.synevio.components.R;
import net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class ActivitySnacksFiltersBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final ViewPager snacksFilterViewpager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView toolbarTitle;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel simply returns whatever is
   * stored.
   */
  @Bindable
  protected SnacksFiltersViewModel mViewModel;

  /**
   * The subclass passes in views it has already looked up, so these references never change
   * afterwards. _localFieldCount sizes the observer slots the subclass may register.
   */
  protected ActivitySnacksFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView filterImageView, RecyclerView groupRecyclerView,
      ViewPager snacksFilterViewpager, Toolbar toolbar, CustomTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.filterImageView = filterImageView;
    this.groupRecyclerView = groupRecyclerView;
    this.snacksFilterViewpager = snacksFilterViewpager;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Nullable
  public SnacksFiltersViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SnacksFiltersViewModel viewModel);

  @NonNull
  public static ActivitySnacksFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySnacksFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and becomes the parent only when attachToRoot is true; root may
    // be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySnacksFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySnacksFiltersBinding>inflateInternal(inflater, R.layout.activity_snacks_filters, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySnacksFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the same path as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<ActivitySnacksFiltersBinding>inflateInternal(inflater, R.layout.activity_snacks_filters, null, false, component);
  }

  @NonNull
  public static ActivitySnacksFiltersBinding bind(@NonNull View view) {
    // Expects the root view of an activity_snacks_filters layout that has already been inflated.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySnacksFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySnacksFiltersBinding)bind(component, view, R.layout.activity_snacks_filters);
  }
}
