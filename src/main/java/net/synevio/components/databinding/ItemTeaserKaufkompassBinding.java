/*
 * Abstract binding for the item_teaser_kaufkompass layout: it keeps final references to the
 * layout's six bound views and the bound TeaserItemKaufKompass, and offers static inflate and bind
 * factories. The factories inflate or wrap the layout through ViewDataBinding, which returns the
 * concrete subclass. That subclass supplies setItem and does the actual value binding.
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
import net.synevio.components.screens.models.TeaserItemKaufKompass;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemTeaserKaufkompassBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView containerTag;

  @NonNull
  public final Guideline imageGuideline;

  @NonNull
  public final RatioImageView imageViewTeaser;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected TeaserItemKaufKompass mItem;

  /**
   * _localFieldCount tells the base class how many observables this binding may register; the
   * views passed here are the ones the subclass mapped from the inflated layout.
   */
  protected ItemTeaserKaufkompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView containerTag, Guideline imageGuideline, RatioImageView imageViewTeaser,
      ConstraintLayout teaserContainer, CustomTextView textViewIntro,
      CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTag = containerTag;
    this.imageGuideline = imageGuideline;
    this.imageViewTeaser = imageViewTeaser;
    this.teaserContainer = teaserContainer;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations are expected to store the item, observe it and schedule a rebind.
   */
  public abstract void setItem(@Nullable TeaserItemKaufKompass item);

  @Nullable
  public TeaserItemKaufKompass getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserKaufkompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserKaufkompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_teaser_kaufkompass; root supplies layout params, and the new view is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemTeaserKaufkompassBinding>inflateInternal(inflater, R.layout.item_teaser_kaufkompass, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserKaufkompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserKaufkompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemTeaserKaufkompassBinding>inflateInternal(inflater, R.layout.item_teaser_kaufkompass, null, false, component);
  }

  @NonNull
  public static ItemTeaserKaufkompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserKaufkompassBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_teaser_kaufkompass; the cast relies on that
    // layout id mapping to this binding type.
    return (ItemTeaserKaufkompassBinding)bind(component, view, R.layout.item_teaser_kaufkompass);
  }
}
