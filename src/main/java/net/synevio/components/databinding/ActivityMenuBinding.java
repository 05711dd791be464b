/*
 * Binding type for the activity_menu layout, exposing its RecyclerView and a bindable
 * MenuViewModel that a subclass stores. One factory inflates the layout under an optional parent,
 * the other binds an already inflated view; both pass the default binding component.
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
import net.synevio.components.screens.menu.MenuViewModel;

/**
 * Binding for activity_menu: the menu list and the menu view model (no binding expressions).
 */
public abstract class ActivityMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuRecyclerView;

  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * The local field count comes from the subclass and tells the base how many observed objects to
   * track.
   */
  protected ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRecyclerView = menuRecyclerView;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View view) {
    return (ActivityMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_menu);
  }
}
