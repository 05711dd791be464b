/*
 * Declares the view references and bound DetailItemHtml for the item_detail_html layout: a web
 * view, a BlurView and a frame layout. Subclasses supply these views through the protected
 * constructor and implement setItem. The static inflate and bind methods all resolve to that
 * layout, using DataBindingUtil's default component when none is given.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemHtml;

public abstract class ItemDetailHtmlBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blurRootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final WebView webView;

  @Bindable
  protected DetailItemHtml mItem;

  /**
   * _localFieldCount is the number of observable slots the concrete binding registers. The three
   * views are stored as passed.
   */
  protected ItemDetailHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout blurRootView, BlurView blurView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurRootView = blurRootView;
    this.blurView = blurView;
    this.webView = webView;
  }

  public abstract void setItem(@Nullable DetailItemHtml item);

  /**
   * Returns the item a subclass's setItem last stored, or null before any item.
   */
  @Nullable
  public DetailItemHtml getItem() {
    return mItem;
  }

  /**
   * attachToRoot chooses whether the inflated view is added to root, or root only supplies layout
   * params.
   */
  @NonNull
  public static ItemDetailHtmlBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailHtmlBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailHtmlBinding>inflateInternal(inflater, R.layout.item_detail_html, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailHtmlBinding>inflateInternal(inflater, R.layout.item_detail_html, null, false, component);
  }

  /**
   * Binds to an existing view that was inflated from item_detail_html.
   */
  @NonNull
  public static ItemDetailHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailHtmlBinding)bind(component, view, R.layout.item_detail_html);
  }
}
