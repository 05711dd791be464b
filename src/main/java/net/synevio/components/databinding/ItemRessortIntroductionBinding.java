/*
 * Connects the item_ressort_introduction layout, which holds a WebView, to a
 * FeedItemRessortIntroduction model. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with that one layout id. The overloads without a
 * component pass DataBindingUtil's default one. Callers hand the model to setItem on the returned
 * instance, and getItem reads back whatever was last stored in mItem.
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
import net.synevio.components.screens.models.FeedItemRessortIntroduction;

public abstract class ItemRessortIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  @Bindable
  protected FeedItemRessortIntroduction mItem;

  protected ItemRessortIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public abstract void setItem(@Nullable FeedItemRessortIntroduction item);

  @Nullable
  public FeedItemRessortIntroduction getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRessortIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app set one with
    // DataBindingUtil.setDefaultComponent, so this normally binds with no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRessortIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRessortIntroductionBinding>inflateInternal(inflater, R.layout.item_ressort_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRessortIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRessortIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent nothing is attached and the root's layout params are not resolved against
    // a parent; the caller adds the view later.
    return ViewDataBinding.<ItemRessortIntroductionBinding>inflateInternal(inflater, R.layout.item_ressort_introduction, null, false, component);
  }

  public static ItemRessortIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRessortIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_ressort_introduction layout, or the library
    // cannot produce this binding type.
    return (ItemRessortIntroductionBinding)bind(component, view, R.layout.item_ressort_introduction);
  }
}
