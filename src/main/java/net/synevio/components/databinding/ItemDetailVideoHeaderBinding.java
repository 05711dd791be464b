/*
 * Holds the views of the video header layout and the DetailItemVideoHeader bound to them, and
 * creates instances by inflating R.layout.item_detail_video_header or by attaching to a view
 * already inflated from it. Besides text views for caption, tag, title, intro, time and author, it
 * exposes a RatioWebView, a YouTubePlayerView, an overlay image and the FrameLayout videoSection.
 * setItem is left to a subclass, and getItem returns whatever that subclass stored in mItem.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemVideoHeader;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioWebView;

public abstract class ItemDetailVideoHeaderBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: a visibility set on it is applied to every view it references, so
   * those views are shown or hidden together.
   */
  @NonNull
  public final Group authorGroup;

  @NonNull
  public final CustomTextView authorLabelTextView;

  @NonNull
  public final ImageView captionImageView;

  @NonNull
  public final CustomTextView captionTextView;

  /**
   * Binding of an included layout, not a view; the hint's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final ItemDetailExternalContentHintBinding externalContentHint;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final CustomTextView tagTextView;

  @NonNull
  public final CustomTextView teaserTitle;

  @NonNull
  public final CustomTextView textViewAuthor;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView timeTextView;

  @NonNull
  public final FrameLayout videoSection;

  @NonNull
  public final RatioWebView webView;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  @NonNull
  public final ImageView youtubePlayerOverlay;

  /**
   * Null until a subclass stores a value; getItem returns it as is.
   */
  @Bindable
  protected DetailItemVideoHeader mItem;

  /**
   * Views arrive from the subclass in the same order as the fields they fill; _localFieldCount is
   * the number of observable slots the subclass watches.
   */
  protected ItemDetailVideoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group authorGroup, CustomTextView authorLabelTextView, ImageView captionImageView,
      CustomTextView captionTextView, ItemDetailExternalContentHintBinding externalContentHint,
      ImageView plusIcon, CustomTextView tagTextView, CustomTextView teaserTitle,
      CustomTextView textViewAuthor, CustomTextView textViewIntro, CustomTextView timeTextView,
      FrameLayout videoSection, RatioWebView webView, YouTubePlayerView youtubePlayer,
      ImageView youtubePlayerOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorGroup = authorGroup;
    this.authorLabelTextView = authorLabelTextView;
    this.captionImageView = captionImageView;
    this.captionTextView = captionTextView;
    this.externalContentHint = externalContentHint;
    this.plusIcon = plusIcon;
    this.tagTextView = tagTextView;
    this.teaserTitle = teaserTitle;
    this.textViewAuthor = textViewAuthor;
    this.textViewIntro = textViewIntro;
    this.timeTextView = timeTextView;
    this.videoSection = videoSection;
    this.webView = webView;
    this.youtubePlayer = youtubePlayer;
    this.youtubePlayerOverlay = youtubePlayerOverlay;
  }

  public abstract void setItem(@Nullable DetailItemVideoHeader item);

  @Nullable
  public DetailItemVideoHeader getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemDetailVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads taking a component do the actual inflation; the other forms delegate
   * here with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ItemDetailVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailVideoHeaderBinding>inflateInternal(inflater, R.layout.item_detail_video_header, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the header's root view has no layout parameters until it is added to
   * one.
   */
  @NonNull
  public static ItemDetailVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailVideoHeaderBinding>inflateInternal(inflater, R.layout.item_detail_video_header, null, false, component);
  }

  /**
   * Wraps a header view that was already inflated from item_detail_video_header.
   */
  public static ItemDetailVideoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailVideoHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDetailVideoHeaderBinding)bind(component, view, R.layout.item_detail_video_header);
  }
}
