/*
 * Exposes the views of the item_detail_related_articles layout as typed final fields and holds the
 * DetailItemRelatedArticles that drives them, while a concrete subclass supplies setItem and the
 * binding logic. Instances come only from the static inflate and bind methods, which all pass this
 * layout's resource id to the data binding library, so callers never construct one directly.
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
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemRelatedArticles;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemDetailRelatedArticlesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blurRootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView sectionTitle;

  @Bindable
  protected DetailItemRelatedArticles mItem;

  /**
   * Receives views the subclass has already located and stores them; _localFieldCount tells the
   * base class how many observable slots the subclass will track.
   */
  protected ItemDetailRelatedArticlesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout blurRootView, BlurView blurView, View divider,
      RecyclerView recyclerView, CustomTextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurRootView = blurRootView;
    this.blurView = blurView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.sectionTitle = sectionTitle;
  }

  public abstract void setItem(@Nullable DetailItemRelatedArticles item);

  @Nullable
  public DetailItemRelatedArticles getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the four-argument overload is deprecated, so
    // this is the usual entry point when a parent is known.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailRelatedArticlesBinding>inflateInternal(inflater, R.layout.item_detail_related_articles, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailRelatedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailRelatedArticlesBinding>inflateInternal(inflater, R.layout.item_detail_related_articles, null, false, component);
  }

  public static ItemDetailRelatedArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailRelatedArticlesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view; the cast assumes the view came from
    // item_detail_related_articles.
    return (ItemDetailRelatedArticlesBinding)bind(component, view, R.layout.item_detail_related_articles);
  }
}
