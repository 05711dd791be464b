/*
 * Typed holder for the views of the activity_multiple_articles layout and the
 * ArticleActivityViewModel they display. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_multiple_articles, using DataBindingUtil's
 * default component when none is passed. The library returns a concrete subclass, which receives
 * the already-found views through the protected constructor. Callers set the model through the
 * abstract setViewModel and read it back through getViewModel.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.synevio.components.R;
import net.synevio.components.screens.articledetail.ArticleActivityViewModel;

public abstract class ActivityMultipleArticlesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioplayer;

  @NonNull
  public final ViewPager detailsSwipeViewPager;

  /**
   * fab and toolbar are bindings of included layouts rather than plain views, so the subclass
   * forwards the view model to them and runs their rebinds.
   */
  @NonNull
  public final PartArticleDetailFabBinding fab;

  @NonNull
  public final PartArticleDetailToolbarBinding toolbar;

  @Bindable
  protected ArticleActivityViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects, and each view argument must
   * already have been found in the inflated hierarchy.
   */
  protected ActivityMultipleArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout audioplayer, @NonNull ViewPager detailsSwipeViewPager,
      @NonNull PartArticleDetailFabBinding fab, @NonNull PartArticleDetailToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioplayer = audioplayer;
    this.detailsSwipeViewPager = detailsSwipeViewPager;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMultipleArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultipleArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload: component may be null, and the view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMultipleArticlesBinding>inflateInternal(inflater, R.layout.activity_multiple_articles, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultipleArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultipleArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place getRoot() in a
    // hierarchy itself.
    return ViewDataBinding.<ActivityMultipleArticlesBinding>inflateInternal(inflater, R.layout.activity_multiple_articles, null, false, component);
  }

  public static ActivityMultipleArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultipleArticlesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a view inflated from activity_multiple_articles.
    return (ActivityMultipleArticlesBinding)bind(component, view, R.layout.activity_multiple_articles);
  }

  @Nullable
  public ArticleActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model, which may be null, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable ArticleActivityViewModel viewModel);
}
