/*
 * Declares the binding type for the favorites slider layout: it holds the bound
 * TeaserItemF9FavoritesSlider and offers inflate and bind factories that all pass
 * R.layout.item_teaser_f9_favorites_slider to ViewDataBinding, using the default binding component
 * unless one is given.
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
import net.synevio.components.screens.models.TeaserItemF9FavoritesSlider;

public abstract class ItemTeaserF9FavoritesSliderBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem; getItem just returns it.
   */
  @Bindable
  protected TeaserItemF9FavoritesSlider mItem;

  protected ItemTeaserF9FavoritesSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A concrete subclass must store the model here and schedule a rebind.
   */
  public abstract void setItem(@Nullable TeaserItemF9FavoritesSlider Item);

  @Nullable
  public TeaserItemF9FavoritesSlider getItem() {
    return mItem;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  public static ItemTeaserF9FavoritesSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTeaserF9FavoritesSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserF9FavoritesSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Checks that the inflated layout is this one before returning the binding.
    return ViewDataBinding.<ItemTeaserF9FavoritesSliderBinding>inflateInternal(inflater, R.layout.item_teaser_f9_favorites_slider, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ItemTeaserF9FavoritesSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTeaserF9FavoritesSliderBinding>inflateInternal(inflater, R.layout.item_teaser_f9_favorites_slider, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemTeaserF9FavoritesSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserF9FavoritesSliderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id ties the view to this binding type; a view from another layout does not map to
    // it.
    return (ItemTeaserF9FavoritesSliderBinding)bind(bindingComponent, view, R.layout.item_teaser_f9_favorites_slider);
  }
}
