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
import net.synevio.components.screens.main.BaseMainPresenter;

public abstract class PartEmptyFeedItemsViewBinding extends ViewDataBinding {
  @Bindable
  protected BaseMainPresenter mPresenter;

  protected PartEmptyFeedItemsViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable BaseMainPresenter presenter);

  @Nullable
  public BaseMainPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PartEmptyFeedItemsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartEmptyFeedItemsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartEmptyFeedItemsViewBinding>inflateInternal(inflater, R.layout.part_empty_feed_items_view, root, attachToRoot, component);
  }

  @NonNull
  public static PartEmptyFeedItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartEmptyFeedItemsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PartEmptyFeedItemsViewBinding>inflateInternal(inflater, R.layout.part_empty_feed_items_view, null, false, component);
  }

  public static PartEmptyFeedItemsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartEmptyFeedItemsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartEmptyFeedItemsViewBinding)bind(component, view, R.layout.part_empty_feed_items_view);
  }
}
