/*
 * Gives callers typed access to the item_youtube_video layout: a blur root frame, a BlurView, tag
 * and title text views, and a YouTubePlayerView. It also keeps the DetailItemYoutubeVideo last
 * bound in mItem. inflate builds the layout, and bind wraps a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal or bind with the layout id. setItem is abstract, so
 * storing the item and rebinding are up to the implementing class; getItem returns what was stored
 * last.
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

public abstract class ItemYoutubeVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blurRootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CustomTextView tvTag;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Null until an implementation of setItem assigns it.
   */
  @Bindable
  protected DetailItemYoutubeVideo mItem;

  /**
   * Takes the five views found by the subclass, in the order blur root, blur view, tag, title,
   * player, and stores them in the public fields unchanged.
   */
  protected ItemYoutubeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the result to root only when attachToRoot is true.
    return ViewDataBinding.<ItemYoutubeVideoBinding>inflateInternal(inflater, R.layout.item_youtube_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view.
    return ViewDataBinding.<ItemYoutubeVideoBinding>inflateInternal(inflater, R.layout.item_youtube_video, null, false, component);
  }

  public static ItemYoutubeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYoutubeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the item_youtube_video binding, and the result is cast to this type.
    return (ItemYoutubeVideoBinding)bind(component, view, R.layout.item_youtube_video);
  }
}
