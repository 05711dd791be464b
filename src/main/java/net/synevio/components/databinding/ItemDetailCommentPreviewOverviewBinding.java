/*
 * Declares typed handles for the five views of R.layout.item_detail_comment_preview_overview, plus
 * the item variable they show. It also offers static entry points that either inflate that layout
 * or attach to a view already inflated from it. Each entry point ends in ViewDataBinding's
 * inflateInternal or bind, which build the concrete subclass. That subclass fills the final view
 * fields through the constructor and implements setItem, after which getItem returns the same
 * object until it is set again.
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
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemCommentPreviewOverview;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemDetailCommentPreviewOverviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blurRootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView titleTextView;

  /**
   * Written only by the subclass's setItem, so it stays null until an item is set and getItem may
   * return null.
   */
  @Bindable
  protected DetailItemCommentPreviewOverview mItem;

  /**
   * Receives views already located in the inflated tree; _localFieldCount is the number of
   * observable slots the subclass watches, and the concrete class passes 3.
   */
  protected ItemDetailCommentPreviewOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout blurRootView, BlurView blurView, View divider,
      RecyclerView recyclerView, CustomTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurRootView = blurRootView;
    this.blurView = blurView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  public abstract void setItem(@Nullable DetailItemCommentPreviewOverview item);

  @Nullable
  public DetailItemCommentPreviewOverview getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ItemDetailCommentPreviewOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailCommentPreviewOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCommentPreviewOverviewBinding>inflateInternal(inflater, R.layout.item_detail_comment_preview_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailCommentPreviewOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ItemDetailCommentPreviewOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCommentPreviewOverviewBinding>inflateInternal(inflater, R.layout.item_detail_comment_preview_overview, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast in the overload below only holds when that
   * view came from item_detail_comment_preview_overview.
   */
  public static ItemDetailCommentPreviewOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailCommentPreviewOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDetailCommentPreviewOverviewBinding)bind(component, view, R.layout.item_detail_comment_preview_overview);
  }
}
