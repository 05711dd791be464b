/*
 * Declares the typed view holder for the bookmarks content layout. It exposes the layout's text
 * views, its recycler view and the included logged-out binding as final fields, and holds the view
 * model that a subclass applies to those views. Callers get an instance from one of the inflate
 * overloads, or from bind on an existing root view. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the overloads that take one.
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
import net.synevio.components.screens.myfaz.bookmarks.BookmarksContentViewModel;

public abstract class FragmentBookmarksContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView allArticlesTextView;

  @NonNull
  public final TextView bookmarksCountTextView;

  @NonNull
  public final TextView loggedInHint;

  /**
   * Holds the binding of the included logged-out part rather than a plain view, so that part is
   * driven through its own setters.
   */
  @NonNull
  public final PartMyFazLoggedOutBinding partLoggedOut;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only setViewModel in the subclass writes this field, and that method also schedules a rebind;
   * getViewModel returns it unchanged and it is null until first set.
   */
  @Bindable
  protected BookmarksContentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the view arguments
   * arrive already resolved from the inflated hierarchy.
   */
  protected FragmentBookmarksContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allArticlesTextView, TextView bookmarksCountTextView, TextView loggedInHint,
      PartMyFazLoggedOutBinding partLoggedOut, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allArticlesTextView = allArticlesTextView;
    this.bookmarksCountTextView = bookmarksCountTextView;
    this.loggedInHint = loggedInHint;
    this.partLoggedOut = partLoggedOut;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable BookmarksContentViewModel viewModel);

  @Nullable
  public BookmarksContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookmarksContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarksContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBookmarksContentBinding>inflateInternal(inflater, R.layout.fragment_bookmarks_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBookmarksContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarksContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the layout is inflated detached, so the layout_* params on its root are not
    // resolved against any container.
    return ViewDataBinding.<FragmentBookmarksContentBinding>inflateInternal(inflater, R.layout.fragment_bookmarks_content, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentBookmarksContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarksContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentBookmarksContentBinding)bind(bindingComponent, view, R.layout.fragment_bookmarks_content);
  }
}
