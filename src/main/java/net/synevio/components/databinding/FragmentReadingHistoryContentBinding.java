/*
 * Typed handle on the fragment_reading_history_content layout. It exposes a hint TextView, the
 * included logged-out part and the RecyclerView as final fields, plus the bindable reading-history
 * view model. All inflate and bind variants resolve through ViewDataBinding with
 * R.layout.fragment_reading_history_content, and the shorter overloads use the default binding
 * component. setViewModel is left to a subclass.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryContentViewModel;

public abstract class FragmentReadingHistoryContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView loggedInHint;

  /**
   * This is the binding of an included layout rather than a plain view, so it carries its own
   * variables and rebind cycle.
   */
  @NonNull
  public final PartMyFazLoggedOutBinding partLoggedOut;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set through the subclass setter and returned as is by getViewModel. It stays null until one is
   * set.
   */
  @Bindable
  protected ReadingHistoryContentViewModel mViewModel;

  /**
   * The views and the part binding arrive already resolved from the inflated hierarchy.
   * _localFieldCount sizes the subclass's observed slots.
   */
  protected FragmentReadingHistoryContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView loggedInHint, PartMyFazLoggedOutBinding partLoggedOut,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loggedInHint = loggedInHint;
    this.partLoggedOut = partLoggedOut;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ReadingHistoryContentViewModel viewModel);

  @Nullable
  public ReadingHistoryContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReadingHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadingHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachment happens only when attachToRoot is true.
    return ViewDataBinding.<FragmentReadingHistoryContentBinding>inflateInternal(inflater, R.layout.fragment_reading_history_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadingHistoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadingHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving placement of the returned root to the caller.
    return ViewDataBinding.<FragmentReadingHistoryContentBinding>inflateInternal(inflater, R.layout.fragment_reading_history_content, null, false, component);
  }

  public static FragmentReadingHistoryContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadingHistoryContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The cast assumes that view is the root of
    // fragment_reading_history_content.
    return (FragmentReadingHistoryContentBinding)bind(component, view, R.layout.fragment_reading_history_content);
  }
}
