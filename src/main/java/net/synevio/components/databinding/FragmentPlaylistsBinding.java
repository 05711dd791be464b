/*
 * Typed handle on the fragment_playlists layout. It exposes a WebView and the playlists
 * RecyclerView as final fields and holds the bindable playlists view model. Every inflate and bind
 * variant ends in ViewDataBinding with R.layout.fragment_playlists, and the shorter ones fill in
 * the default binding component. The subclass implements setViewModel.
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
import net.synevio.components.screens.audiotab.TtsPlaylistsViewModel;

public abstract class FragmentPlaylistsBinding extends ViewDataBinding {
  @NonNull
  public final WebView adobeTargetWebView;

  @NonNull
  public final RecyclerView playliststRecyclerView;

  /**
   * Set by the subclass setter and returned by getViewModel. The layout's refresh listener and
   * refreshing state are read from it.
   */
  @Bindable
  protected TtsPlaylistsViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated hierarchy. _localFieldCount is how many
   * observable slots the subclass tracks.
   */
  protected FragmentPlaylistsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView adobeTargetWebView, RecyclerView playliststRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adobeTargetWebView = adobeTargetWebView;
    this.playliststRecyclerView = playliststRecyclerView;
  }

  public abstract void setViewModel(@Nullable TtsPlaylistsViewModel viewModel);

  @Nullable
  public TtsPlaylistsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentPlaylistsBinding>inflateInternal(inflater, R.layout.fragment_playlists, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<FragmentPlaylistsBinding>inflateInternal(inflater, R.layout.fragment_playlists, null, false, component);
  }

  public static FragmentPlaylistsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaylistsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view. The cast assumes that view is the
    // root of fragment_playlists.
    return (FragmentPlaylistsBinding)bind(component, view, R.layout.fragment_playlists);
  }
}
