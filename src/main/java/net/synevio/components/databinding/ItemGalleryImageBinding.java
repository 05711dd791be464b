/*
 * Declares the abstract binding for the item_gallery_image layout: it holds the ItemGalleryImage
 * being shown and offers static factories that either inflate the layout or attach to an existing
 * view, each casting to this type. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import net.synevio.components.screens.models.ItemGalleryImage;

public abstract class ItemGalleryImageBinding extends ViewDataBinding {
  /**
   * Bindable, so notifyPropertyChanged(BR.item) in the subclass's setItem reaches observers of
   * this binding.
   */
  @Bindable
  protected ItemGalleryImage mItem;

  protected ItemGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass registers the item for change tracking and schedules a rebind.
   */
  public abstract void setItem(@Nullable ItemGalleryImage Item);

  @Nullable
  public ItemGalleryImage getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemGalleryImageBinding)inflateInternal(inflater, R.layout.item_gallery_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return (ItemGalleryImageBinding)inflateInternal(inflater, R.layout.item_gallery_image, null, false, bindingComponent);
  }

  public static ItemGalleryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryImageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from item_gallery_image.
    return (ItemGalleryImageBinding)bind(bindingComponent, view, R.layout.item_gallery_image);
  }
}
