/*
 * Abstract data-binding base for the fragment_article_web layout. It exposes the layout's
 * swipe-refresh container and web view as final fields and holds a bindable ArticleWebViewModel,
 * which a concrete subclass pushes into the views. The static inflate and bind factories are the
 * entry points. Each overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent(), and every path ends in inflateInternal or the inherited
 * bind with the same layout id. getViewModel reads back the protected field that the subclass's
 * setViewModel writes.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.synevio.components.R;
import net.synevio.components.screens.articledetail.ArticleWebViewModel;

public abstract class FragmentArticleWebBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ArticleWebViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the article
   * implementation passes 1.
   */
  protected FragmentArticleWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ArticleWebViewModel viewModel);

  @Nullable
  public ArticleWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArticleWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the view comes back with no parent (root null,
    // attachToRoot false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArticleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<FragmentArticleWebBinding>inflateInternal(inflater, R.layout.fragment_article_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentArticleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleWebBinding>inflateInternal(inflater, R.layout.fragment_article_web, null, false, component);
  }

  public static FragmentArticleWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects the view to come from fragment_article_web.
    return (FragmentArticleWebBinding)bind(component, view, R.layout.fragment_article_web);
  }
}
