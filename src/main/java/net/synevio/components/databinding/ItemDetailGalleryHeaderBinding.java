/*
 * Declares the typed view holder for the item_detail_gallery_header layout. It keeps final
 * references to the author and time text views, the index text view, the left and right arrow
 * images and the WrapContentViewPager for the images, and holds the bound DetailItemGalleryHeader
 * in mItem. The static inflate and bind methods create the holder, either from a fresh inflation
 * or from a view that was already inflated. setItem is left to a subclass, and getItem returns
 * whatever mItem holds.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemGalleryHeader;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.WrapContentViewPager;

public abstract class ItemDetailGalleryHeaderBinding extends ViewDataBinding {

  /**
   * Stays null until a subclass assigns it; getItem simply returns it.
   */
  @Bindable
  protected DetailItemGalleryHeader mItem;

  public final CustomTextView authorTextView;
  public final ImageView galleryHeaderLeftArrow;
  public final ImageView galleryHeaderRightArrow;
  public final CustomTextView galleryIndex;
  public final WrapContentViewPager imageViewPager;
  public final CustomTextView timeTextView;

  /**
   * The views arrive already located in the inflated header layout; _localFieldCount tells
   * ViewDataBinding how many observables the subclass will register.
   */
  protected ItemDetailGalleryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView authorTextView, ImageView galleryHeaderLeftArrow,
      ImageView galleryHeaderRightArrow, CustomTextView galleryIndex,
      WrapContentViewPager imageViewPager, CustomTextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTextView = authorTextView;
    this.galleryHeaderLeftArrow = galleryHeaderLeftArrow;
    this.galleryHeaderRightArrow = galleryHeaderRightArrow;
    this.galleryIndex = galleryIndex;
    this.imageViewPager = imageViewPager;
    this.timeTextView = timeTextView;
  }

  public abstract void setItem(@Nullable DetailItemGalleryHeader item);

  public DetailItemGalleryHeader getItem() {
    return mItem;
  }

  @NonNull
  @Deprecated
  public static ItemDetailGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_detail_gallery_header and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemDetailGalleryHeaderBinding>inflateInternal(inflater, R.layout.item_detail_gallery_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated header is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ItemDetailGalleryHeaderBinding>inflateInternal(inflater, R.layout.item_detail_gallery_header, null, false, component);
  }

  @NonNull
  public static ItemDetailGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailGalleryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_detail_gallery_header instead of inflating a
    // new one.
    return (ItemDetailGalleryHeaderBinding)bind(component, view, R.layout.item_detail_gallery_header);
  }

  @NonNull
  public static ItemDetailGalleryHeaderBinding bind(@NonNull View view) {
    // Same as bind(view, component), using the default component.
    return ItemDetailGalleryHeaderBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }
}
