/*
 * Holds the views of the YouTube video item layout and its DetailItemYoutubeVideo, and creates
 * instances by inflating R.layout.item_detail_video_youtube or by binding a view already inflated
 * from it. It exposes a YouTubePlayerView, title and tag text views, a BlurView and the
 * FrameLayout blurRootView. setItem is left to a subclass, and getItem returns mItem as that
 * subclass stored it.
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

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import eightbitlab.com.blurview.BlurView;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemYoutubeVideo;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemDetailVideoYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blurRootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CustomTextView tvTag;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Only assigned here; nothing in this class starts, loads or releases the player, so its callers
   * own that work.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Null until a subclass stores a value in it.
   */
  @Bindable
  protected DetailItemYoutubeVideo mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive in
   * field order.
   */
  protected ItemDetailVideoYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout blurRootView, BlurView blurView, CustomTextView tvTag, CustomTextView tvTitle,
      YouTubePlayerView youtubePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurRootView = blurRootView;
    this.blurView = blurView;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.youtubePlayer = youtubePlayer;
  }

  public abstract void setItem(@Nullable DetailItemYoutubeVideo item);

  @Nullable
  public DetailItemYoutubeVideo getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemDetailVideoYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailVideoYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailVideoYoutubeBinding>inflateInternal(inflater, R.layout.item_detail_video_youtube, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root view without layout parameters.
   */
  @NonNull
  public static ItemDetailVideoYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailVideoYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailVideoYoutubeBinding>inflateInternal(inflater, R.layout.item_detail_video_youtube, null, false, component);
  }

  /**
   * Reuses a view already inflated from item_detail_video_youtube instead of inflating one.
   */
  public static ItemDetailVideoYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailVideoYoutubeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDetailVideoYoutubeBinding)bind(component, view, R.layout.item_detail_video_youtube);
  }
}
