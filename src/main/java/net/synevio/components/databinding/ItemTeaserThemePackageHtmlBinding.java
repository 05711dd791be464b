/*
 * Connects the item_teaser_theme_package_html layout to a TeaserItemWeb. It exposes the layout's
 * LinearLayout and WebView as final fields so callers can reach them directly, for example to load
 * content into the WebView. inflate creates the layout and its binding in one step, and bind wraps
 * a view already inflated from it. The overloads without a component use DataBindingUtil's
 * default. The model goes in through setItem and comes back through getItem.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemWeb;

public abstract class ItemTeaserThemePackageHtmlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout themePackageRoot;

  @NonNull
  public final WebView webView;

  @Bindable
  protected TeaserItemWeb mItem;

  /**
   * The caller locates both views in the inflated layout; they are final, so each binding keeps
   * the same two views.
   */
  protected ItemTeaserThemePackageHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout themePackageRoot, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themePackageRoot = themePackageRoot;
    this.webView = webView;
  }

  public abstract void setItem(@Nullable TeaserItemWeb item);

  @Nullable
  public TeaserItemWeb getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserThemePackageHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserThemePackageHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false root only provides
    // layout params.
    return ViewDataBinding.<ItemTeaserThemePackageHtmlBinding>inflateInternal(inflater, R.layout.item_teaser_theme_package_html, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserThemePackageHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserThemePackageHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemTeaserThemePackageHtmlBinding>inflateInternal(inflater, R.layout.item_teaser_theme_package_html, null, false, component);
  }

  public static ItemTeaserThemePackageHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserThemePackageHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for the root view of an item_teaser_theme_package_html layout.
    return (ItemTeaserThemePackageHtmlBinding)bind(component, view, R.layout.item_teaser_theme_package_html);
  }
}
