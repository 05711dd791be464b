/*
 * Declares the binding for the `item_teaser_search` layout. It exposes the image, the title and
 * the container as views, and the action icon and the tag line as bindings of included layouts.
 * The bound `TeaserItemSearch` is stored in `mItem`, which a subclass writes through `setItem`.
 * The static `inflate` and `bind` methods pass `R.layout.item_teaser_search` to `ViewDataBinding`.
 * The forms without a component use the default component and call the deprecated forms that take
 * one.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemSearch;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserSearchBinding extends ViewDataBinding {
  /**
   * Both fields are bindings of included layouts rather than views; the row reaches their views
   * through them.
   */
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final ImageView imageViewTeaser;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * May be null; `getItem` returns it unchanged.
   */
  @Bindable
  protected TeaserItemSearch mItem;

  protected ItemTeaserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartTagLineBinding containerTag, ImageView imageViewTeaser,
      ConstraintLayout teaserContainer, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerTag = containerTag;
    this.imageViewTeaser = imageViewTeaser;
    this.teaserContainer = teaserContainer;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable TeaserItemSearch item);

  @Nullable
  public TeaserItemSearch getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With `attachToRoot` false the view is not added to `root`, but `root`, if given, can still
    // supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserSearchBinding>inflateInternal(inflater, R.layout.item_teaser_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemTeaserSearchBinding>inflateInternal(inflater, R.layout.item_teaser_search, null, false, component);
  }

  @NonNull
  public static ItemTeaserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an `item_teaser_search` layout; otherwise the cast to this type
    // fails.
    return (ItemTeaserSearchBinding)bind(component, view, R.layout.item_teaser_search);
  }
}
