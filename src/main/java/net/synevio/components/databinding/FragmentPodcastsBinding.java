/*
 * Typed holder for the fragment_podcasts layout, exposing the web view and the podcast list and
 * keeping the PodcastsViewModel they show. Each inflate and bind overload resolves to
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_podcasts, taking
 * DataBindingUtil's default component when none is given. The library supplies the concrete
 * subclass, which implements setViewModel.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.audiotab.PodcastsViewModel;

public abstract class FragmentPodcastsBinding extends ViewDataBinding {
  /**
   * Exposed because it has an id in the layout; no binding expression sets it, so callers
   * configure it directly.
   */
  @NonNull
  public final WebView adobeTargetWebView;

  /**
   * The binding never fills this list, so its contents come from the caller.
   */
  @NonNull
  public final RecyclerView podcastsRecyclerView;

  @Bindable
  protected PodcastsViewModel mViewModel;

  protected FragmentPodcastsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull WebView adobeTargetWebView, @NonNull RecyclerView podcastsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adobeTargetWebView = adobeTargetWebView;
    this.podcastsRecyclerView = podcastsRecyclerView;
  }

  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload: component may be null, and the view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentPodcastsBinding>inflateInternal(inflater, R.layout.fragment_podcasts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentPodcastsBinding>inflateInternal(inflater, R.layout.fragment_podcasts, null, false, component);
  }

  public static FragmentPodcastsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodcastsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view inflated from fragment_podcasts.
    return (FragmentPodcastsBinding)bind(component, view, R.layout.fragment_podcasts);
  }

  @Nullable
  public PodcastsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A null model makes the next rebind treat loading and darkTheme as false, which hides the
   * spinner and uses the light background.
   */
  public abstract void setViewModel(@Nullable PodcastsViewModel viewModel);
}
