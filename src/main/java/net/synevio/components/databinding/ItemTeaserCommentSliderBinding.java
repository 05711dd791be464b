/*
 * Defines the typed handle for the comment-slider teaser layout: two public view fields, a
 * bindable item field, and static factories that either inflate the layout or attach to a view
 * that was already inflated. setItem is abstract, so the concrete subclass decides how a new item
 * is stored and turned into view updates, while getItem only reads the stored field.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemCommentSlider;
import net.synevio.components.util.views.SnappyRecyclerView;

public abstract class ItemTeaserCommentSliderBinding extends ViewDataBinding {
  /**
   * Holds the last item passed to setItem; it stays null until then, and getItem returns it as is.
   */
  @Bindable
  protected TeaserItemCommentSlider mItem;

  public final SnappyRecyclerView commentsRecyclerView;

  public final LinearLayout pageIndicatorContainer;

  /**
   * The subclass passes in the two child views it found in the inflated tree; both fields are
   * final, so they stay fixed for the life of the binding.
   */
  protected ItemTeaserCommentSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SnappyRecyclerView commentsRecyclerView, LinearLayout pageIndicatorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsRecyclerView = commentsRecyclerView;
    this.pageIndicatorContainer = pageIndicatorContainer;
  }

  public abstract void setItem(@Nullable TeaserItemCommentSlider item);

  @Nullable
  public TeaserItemCommentSlider getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserCommentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserCommentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_teaser_comment_slider; with attachToRoot false, the root only supplies layout
    // params and the caller must add the view itself.
    return ViewDataBinding.<ItemTeaserCommentSliderBinding>inflateInternal(inflater, R.layout.item_teaser_comment_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserCommentSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserCommentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserCommentSliderBinding>inflateInternal(inflater, R.layout.item_teaser_comment_slider, null, false, component);
  }

  @NonNull
  public static ItemTeaserCommentSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserCommentSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that already holds this layout; the cast assumes the view was inflated from
    // item_teaser_comment_slider.
    return (ItemTeaserCommentSliderBinding)bind(component, view, R.layout.item_teaser_comment_slider);
  }
}
