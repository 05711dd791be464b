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
import net.synevio.components.screens.models.FeedItemTeaserBundle;

/**
 * Base type for item_teaser_bundle bindings. It holds the companion-teaser RecyclerView and the
 * bound FeedItemTeaserBundle, which may be null.
 */
public abstract class ItemTeaserBundleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewCompanionTeasers;

  @Bindable
  protected FeedItemTeaserBundle mItem;

  protected ItemTeaserBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewCompanionTeasers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewCompanionTeasers = recyclerViewCompanionTeasers;
  }

  public abstract void setItem(@Nullable FeedItemTeaserBundle item);

  @Nullable
  public FeedItemTeaserBundle getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTeaserBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserBundleBinding>inflateInternal(inflater, R.layout.item_teaser_bundle, root, attachToRoot, component);
  }
  @NonNull
  public static ItemTeaserBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTeaserBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from one.
    return ViewDataBinding.<ItemTeaserBundleBinding>inflateInternal(inflater, R.layout.item_teaser_bundle, null, false, component);
  }
  @NonNull
  public static ItemTeaserBundleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTeaserBundleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_teaser_bundle.
    return (ItemTeaserBundleBinding)bind(component, view, R.layout.item_teaser_bundle);
  }
}
