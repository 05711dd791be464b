/*
 * Declares the binding for the item_feed_adobe_target layout. It holds the single WebView and the
 * bound FeedItemAdobeTarget, and offers static inflate and bind entry points that all resolve to
 * that layout id, while subclasses implement setItem.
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

import net.synevio.components.R;
import net.synevio.components.screens.models.FeedItemAdobeTarget;

public abstract class ItemFeedAdobeTargetBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final WebView webView;

  @Bindable
  protected FeedItemAdobeTarget mItem;

  protected ItemFeedAdobeTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setItem(@Nullable FeedItemAdobeTarget item);

  @Nullable
  public FeedItemAdobeTarget getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedAdobeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAdobeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_feed_adobe_target; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ItemFeedAdobeTargetBinding>inflateInternal(inflater, R.layout.item_feed_adobe_target, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedAdobeTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAdobeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container supplies layout params.
    return ViewDataBinding.<ItemFeedAdobeTargetBinding>inflateInternal(inflater, R.layout.item_feed_adobe_target, null, false, component);
  }

  public static ItemFeedAdobeTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedAdobeTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_feed_adobe_target; the cast relies on that layout
    // id.
    return (ItemFeedAdobeTargetBinding)bind(component, view, R.layout.item_feed_adobe_target);
  }
}
