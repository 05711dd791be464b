/*
 * Declares the typed view holder for the item_detail_gallery layout. It keeps final references to
 * the root frame, the blur overlay, the ratio image and two text views, and holds the bound
 * DetailItemGallery in mItem. The static inflate and bind methods create the holder, either by
 * inflating the layout or by attaching to a view that was already inflated.
 * ItemDetailGalleryBindingImpl supplies setItem and fills the views from the item.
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

import eightbitlab.com.blurview.BlurView;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemGallery;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemDetailGalleryBinding extends ViewDataBinding {

  /**
   * Holds the item last passed to ItemDetailGalleryBindingImpl.setItem, and getItem returns it; it
   * is null until the first call or after setItem(null).
   */
  @Bindable
  protected DetailItemGallery mItem;

  public final FrameLayout blurRootView;
  public final BlurView blurView;
  public final RatioImageView contentImage;
  public final CustomTextView tagTextView;
  public final CustomTextView teaserTitle;

  /**
   * The view arguments arrive already located in the inflated tree. _localFieldCount is the number
   * of observables the subclass watches; ItemDetailGalleryBindingImpl passes two.
   */
  protected ItemDetailGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout blurRootView, BlurView blurView, RatioImageView contentImage,
      CustomTextView tagTextView, CustomTextView teaserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurRootView = blurRootView;
    this.blurView = blurView;
    this.contentImage = contentImage;
    this.tagTextView = tagTextView;
    this.teaserTitle = teaserTitle;
  }

  public abstract void setItem(@Nullable DetailItemGallery item);

  public DetailItemGallery getItem() {
    return mItem;
  }

  @NonNull
  @Deprecated
  public static ItemDetailGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_detail_gallery and returns its binding; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemDetailGalleryBinding>inflateInternal(inflater, R.layout.item_detail_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ItemDetailGalleryBinding>inflateInternal(inflater, R.layout.item_detail_gallery, null, false, component);
  }

  @NonNull
  public static ItemDetailGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_detail_gallery instead of inflating a new one.
    return (ItemDetailGalleryBinding)bind(component, view, R.layout.item_detail_gallery);
  }

  @NonNull
  public static ItemDetailGalleryBinding bind(@NonNull View view) {
    // Same as bind(view, component), using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
