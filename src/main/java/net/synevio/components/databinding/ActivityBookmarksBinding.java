/*
 * Binding type for the activity_bookmarks layout. It holds the toolbar, the main content container
 * and the audio player container as public views, plus one bindable presenter whose setter a
 * subclass supplies. Each static factory ends in inflateInternal or bind with this layout's id,
 * passing the default binding component when the caller gives none.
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
 * Base binding for the activity_bookmarks layout: the views that have ids, and its variables.
 */
public abstract class ActivityBookmarksBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout audioplayer;

  @NonNull
  public final android.widget.FrameLayout mainContentFragmentContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Written by the subclass's setPresenter and read back by getPresenter; null until a presenter
   * is set.
   */
  @Bindable
  protected net.synevio.components.base.BasePresenter mPresenter;

  /**
   * Views are taken by position, and the two FrameLayout arguments share a type. Swapping them at
   * a call site would still compile and put each container in the other's field.
   */
  protected ActivityBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout audioplayer,
      android.widget.FrameLayout mainContentFragmentContainer,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioplayer = audioplayer;
    this.mainContentFragmentContainer = mainContentFragmentContainer;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable net.synevio.components.base.BasePresenter presenter);

  @Nullable
  public net.synevio.components.base.BasePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookmarksBinding>inflateInternal(inflater, R.layout.activity_bookmarks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to a view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookmarksBinding>inflateInternal(inflater, R.layout.activity_bookmarks, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component instead of inflating a new one.
   */
  public static ActivityBookmarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookmarksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookmarksBinding)bind(component, view, R.layout.activity_bookmarks);
  }
}
