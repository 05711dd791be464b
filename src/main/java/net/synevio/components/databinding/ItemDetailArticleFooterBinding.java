/*
 * Base type for the article footer layout binding. It exposes the title and text views along with
 * the bindable DetailItemArticleFooter, and offers static factories that inflate
 * R.layout.item_detail_article_footer or bind an existing view. The factories without a component
 * argument pass the default binding component.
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
import net.synevio.components.screens.models.DetailItemArticleFooter;
import net.synevio.components.util.views.CustomTextView;

/**
 * Subclasses implement setItem and fill the two text views from the item.
 */
public abstract class ItemDetailArticleFooterBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView textTextView;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected DetailItemArticleFooter mItem;

  protected ItemDetailArticleFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView textTextView, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTextView = textTextView;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations are expected to store the item and request a rebind.
   */
  public abstract void setItem(@Nullable DetailItemArticleFooter item);

  @Nullable
  public DetailItemArticleFooter getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailArticleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailArticleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root immediately.
    return ViewDataBinding.<ItemDetailArticleFooterBinding>inflateInternal(inflater, R.layout.item_detail_article_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailArticleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailArticleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailArticleFooterBinding>inflateInternal(inflater, R.layout.item_detail_article_footer, null, false, component);
  }

  @NonNull
  public static ItemDetailArticleFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailArticleFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_detail_article_footer layout for the cast to match.
    return (ItemDetailArticleFooterBinding)bind(component, view, R.layout.item_detail_article_footer);
  }
}
