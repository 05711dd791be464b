/*
 * Declares the view fields and the item property for the ressort-module teaser layout, plus the
 * static entry points that inflate or wrap it. Every inflate and bind overload ends in
 * R.layout.item_teaser_ressort_module, and those without a component argument pass
 * DataBindingUtil's default component. A concrete subclass must supply setItem and the binding
 * logic. Three of the fields are bindings of nested part layouts, not plain views.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemRessortModule;

public abstract class ItemTeaserRessortModuleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final Guideline imageGuideline;

  @NonNull
  public final net.synevio.components.util.views.RatioImageView imageViewTeaser;

  @NonNull
  public final PartTeaserMediaBadgeBinding mediaBadge;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final net.synevio.components.util.views.CustomTextView textViewIntro;

  @NonNull
  public final net.synevio.components.util.views.CustomTextView textViewTitle;

  /**
   * Holds the bound item for the subclass's setItem to assign; getItem returns null until one is
   * set.
   */
  @Bindable
  protected TeaserItemRessortModule mItem;

  /**
   * _localFieldCount tells the superclass how many observed slots to track; the view and part
   * references are final for the binding's lifetime.
   */
  protected ItemTeaserRessortModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartTagLineBinding containerTag, Guideline imageGuideline,
      net.synevio.components.util.views.RatioImageView imageViewTeaser, PartTeaserMediaBadgeBinding mediaBadge,
      ConstraintLayout teaserContainer, net.synevio.components.util.views.CustomTextView textViewIntro,
      net.synevio.components.util.views.CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerTag = containerTag;
    this.imageGuideline = imageGuideline;
    this.imageViewTeaser = imageViewTeaser;
    this.mediaBadge = mediaBadge;
    this.teaserContainer = teaserContainer;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable TeaserItemRessortModule item);

  @Nullable
  public TeaserItemRessortModule getItem() {
    return mItem;
  }

  /**
   * As with LayoutInflater, a non-null root with attachToRoot false is used only to build layout
   * params.
   */
  @NonNull
  public static ItemTeaserRessortModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserRessortModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTeaserRessortModuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_teaser_ressort_module, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static ItemTeaserRessortModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserRessortModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTeaserRessortModuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_teaser_ressort_module, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ItemTeaserRessortModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserRessortModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the superclass's static bind with this layout's id and casts the result.
    return (ItemTeaserRessortModuleBinding)bind(component, view, net.synevio.components.R.layout.item_teaser_ressort_module);
  }
}
