/*
 * Declares the view holder for the portrait image detail layout. It keeps final references to the
 * root frame, blur view, image view and caption text view, along with the bindable image item.
 * Static factories either inflate item_detail_image_portrait or attach to a view already inflated
 * from it.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemImage;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemDetailImagePortraitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blurRootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final CustomTextView contentImageCaption;

  @Bindable
  protected DetailItemImage mItem;

  /**
   * The views arrive already resolved and cast by the concrete binding; _localFieldCount is the
   * number of observables that binding may watch.
   */
  protected ItemDetailImagePortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout blurRootView, BlurView blurView, ImageView contentImage,
      CustomTextView contentImageCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurRootView = blurRootView;
    this.blurView = blurView;
    this.contentImage = contentImage;
    this.contentImageCaption = contentImageCaption;
  }

  /**
   * Left to the concrete binding; getItem returns whatever that binding stores in mItem.
   */
  public abstract void setItem(@Nullable DetailItemImage item);

  @Nullable
  public DetailItemImage getItem() {
    // Null until an item has been set.
    return mItem;
  }

  @NonNull
  public static ItemDetailImagePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailImagePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<ItemDetailImagePortraitBinding>inflateInternal(inflater, R.layout.item_detail_image_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailImagePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailImagePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemDetailImagePortraitBinding>inflateInternal(inflater, R.layout.item_detail_image_portrait, null, false, component);
  }

  public static ItemDetailImagePortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailImagePortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemDetailImagePortraitBinding)bind(component, view, R.layout.item_detail_image_portrait);
  }
}
