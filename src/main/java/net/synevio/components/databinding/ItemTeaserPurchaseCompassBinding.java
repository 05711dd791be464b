/*
 * Holds the views and the bindable TeaserItemPurchaseCompass item for the
 * item_teaser_purchase_compass layout, and leaves setItem to a concrete subclass. The static
 * inflate and bind methods create an instance from that layout or attach one to an existing view.
 * The overloads without a component argument pass the default component to the deprecated
 * overloads, which do the actual work.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemPurchaseCompass;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserPurchaseCompassBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView containerTag;

  @NonNull
  public final Guideline imageGuideline;

  @NonNull
  public final ImageView imageViewTeaser;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * Returned by getItem; it stays null until it is assigned.
   */
  @Bindable
  protected TeaserItemPurchaseCompass mItem;

  /**
   * The views arrive already mapped by the caller. The constructor only stores them and passes
   * _localFieldCount unchanged to ViewDataBinding.
   */
  protected ItemTeaserPurchaseCompassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView containerTag, Guideline imageGuideline,
      ImageView imageViewTeaser, ConstraintLayout teaserContainer, CustomTextView textViewIntro,
      CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTag = containerTag;
    this.imageGuideline = imageGuideline;
    this.imageViewTeaser = imageViewTeaser;
    this.teaserContainer = teaserContainer;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable TeaserItemPurchaseCompass item);

  @Nullable
  public TeaserItemPurchaseCompass getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserPurchaseCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserPurchaseCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserPurchaseCompassBinding>inflateInternal(inflater, R.layout.item_teaser_purchase_compass, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserPurchaseCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserPurchaseCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent's layout parameters are applied to
    // the root view.
    return ViewDataBinding.<ItemTeaserPurchaseCompassBinding>inflateInternal(inflater, R.layout.item_teaser_purchase_compass, null, false, component);
  }

  @NonNull
  public static ItemTeaserPurchaseCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserPurchaseCompassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // item_teaser_purchase_compass.
    return (ItemTeaserPurchaseCompassBinding)bind(component, view, R.layout.item_teaser_purchase_compass);
  }
}
