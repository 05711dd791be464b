/*
 * Gives callers typed access to the item_theme_package layout: a RecyclerView, a title text view,
 * and the FeedItemThemePackage last bound in mItem. Instances come either from inflate, which
 * builds the layout, or from bind, which wraps an inflated view. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind with the layout id. setItem is left to subclasses, which store the item
 * and schedule the rebind; getItem returns whatever was stored last.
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
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.models.FeedItemThemePackage;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemThemePackageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView themePackageTitle;

  /**
   * Null until a subclass's setItem assigns it.
   */
  @Bindable
  protected FeedItemThemePackage mItem;

  protected ItemThemePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomTextView themePackageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.themePackageTitle = themePackageTitle;
  }

  public abstract void setItem(@Nullable FeedItemThemePackage item);

  @Nullable
  public FeedItemThemePackage getItem() {
    return mItem;
  }

  @NonNull
  public static ItemThemePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemThemePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ItemThemePackageBinding>inflateInternal(inflater, R.layout.item_theme_package, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemThemePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ItemThemePackageBinding>inflateInternal(inflater, R.layout.item_theme_package, null, false, component);
  }

  public static ItemThemePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThemePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the item_theme_package binding, and the result is cast to this type.
    return (ItemThemePackageBinding)bind(component, view, R.layout.item_theme_package);
  }
}
