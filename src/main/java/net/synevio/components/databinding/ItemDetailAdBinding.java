/*
 * Base type for the ad row layout binding. It exposes the container view and the bindable item,
 * and offers static factories that inflate R.layout.item_detail_ad or bind an existing view, using
 * the default binding component unless one is given.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemAd;

/**
 * Subclasses supply setItem and the binding logic; this type only holds the view reference and the
 * item.
 */
public abstract class ItemDetailAdBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentAdContainer;

  @Bindable
  protected DetailItemAd mItem;

  protected ItemDetailAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAdContainer = contentAdContainer;
  }

  public abstract void setItem(@Nullable DetailItemAd item);

  @Nullable
  public DetailItemAd getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailAdBinding>inflateInternal(inflater, R.layout.item_detail_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailAdBinding>inflateInternal(inflater, R.layout.item_detail_ad, null, false, component);
  }

  @NonNull
  public static ItemDetailAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_detail_ad layout for the cast to match.
    return (ItemDetailAdBinding)bind(component, view, R.layout.item_detail_ad);
  }
}
