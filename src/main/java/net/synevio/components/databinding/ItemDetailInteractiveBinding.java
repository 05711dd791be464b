/*
 * Typed handle for the interactive detail item layout. It holds final fields for the layout's five
 * views and the bound item in mItem, and offers static factories that inflate or bind that layout.
 * Subclasses supply setItem and the code that writes item data into the views.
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
import net.synevio.components.screens.models.DetailItemInteractive;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemDetailInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blurRootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final RatioImageView contentImage;

  @NonNull
  public final CustomTextView tagTextView;

  @NonNull
  public final CustomTextView teaserTitle;

  @Bindable
  protected DetailItemInteractive mItem;

  protected ItemDetailInteractiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout blurRootView, BlurView blurView, RatioImageView contentImage,
      CustomTextView tagTextView, CustomTextView teaserTitle) {
    // _localFieldCount is the number of observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurRootView = blurRootView;
    this.blurView = blurView;
    this.contentImage = contentImage;
    this.tagTextView = tagTextView;
    this.teaserTitle = teaserTitle;
  }

  public abstract void setItem(@Nullable DetailItemInteractive Item);

  @Nullable
  public DetailItemInteractive getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component on to the overloads
    // that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailInteractiveBinding>inflateInternal(inflater, R.layout.item_detail_interactive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated with a null root and is never attached.
    return ViewDataBinding.<ItemDetailInteractiveBinding>inflateInternal(inflater, R.layout.item_detail_interactive, null, false, component);
  }

  @NonNull
  public static ItemDetailInteractiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailInteractiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must come from the
    // item_detail_interactive layout.
    return (ItemDetailInteractiveBinding)bind(component, view, R.layout.item_detail_interactive);
  }
}
