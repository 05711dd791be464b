/*
 * Declares the view handles and item variable for the external content hint layout, plus static
 * entry points that inflate R.layout.item_detail_external_content_hint or attach to a view already
 * inflated from it. Both paths go through ViewDataBinding, which builds the concrete subclass.
 * That subclass supplies the three views through the constructor and implements setItem, after
 * which getItem returns the stored item.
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
import net.synevio.components.screens.models.DetailItemExternalContentHint;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemDetailExternalContentHintBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blurRootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CustomTextView externalContentText;

  /**
   * Set only through the subclass's setItem, so it stays null until then.
   */
  @Bindable
  protected DetailItemExternalContentHint mItem;

  /**
   * _localFieldCount is the number of observables the subclass watches; the concrete class passes
   * 2.
   */
  protected ItemDetailExternalContentHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout blurRootView, BlurView blurView,
      CustomTextView externalContentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurRootView = blurRootView;
    this.blurView = blurView;
    this.externalContentText = externalContentText;
  }

  public abstract void setItem(@Nullable DetailItemExternalContentHint item);

  @Nullable
  public DetailItemExternalContentHint getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view joins root.
   */
  @NonNull
  public static ItemDetailExternalContentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailExternalContentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailExternalContentHintBinding>inflateInternal(inflater, R.layout.item_detail_external_content_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailExternalContentHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the returned root to a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemDetailExternalContentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailExternalContentHintBinding>inflateInternal(inflater, R.layout.item_detail_external_content_hint, null, false, component);
  }

  /**
   * The cast in the overload below only holds when the view was inflated from
   * item_detail_external_content_hint.
   */
  public static ItemDetailExternalContentHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailExternalContentHintBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDetailExternalContentHintBinding)bind(component, view, R.layout.item_detail_external_content_hint);
  }
}
