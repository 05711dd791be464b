/*
 * Declares the view references and bound model for the item_detail_header layout: caption, title,
 * intro, author and time text, a web view, a YouTube player view and two included sub-layouts.
 * Subclasses pass all of these in through the protected constructor. The DetailItemHeader lives in
 * mItem, which getItem reads and a subclass's setItem writes. Every static inflate and bind method
 * resolves to R.layout.item_detail_header, and the short forms fill in DataBindingUtil's default
 * component.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemHeader;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioWebView;

public abstract class ItemDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authorDetailsLayout;

  @NonNull
  public final CustomTextView authorLabelTextView;

  @NonNull
  public final ImageView captionImageView;

  @NonNull
  public final CustomTextView captionTextView;

  /**
   * Binding of an included sub-layout, so its own views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final PartAudioControllsHeaderDetailBinding containerAudioControlls;

  /**
   * Also an included sub-layout binding, with its own views and variables.
   */
  @NonNull
  public final ItemDetailExternalContentHintBinding externalContentHint;

  @NonNull
  public final FrameLayout imageView;

  @NonNull
  public final LinearLayout tagTextView;

  @NonNull
  public final CustomTextView teaserTitle;

  @NonNull
  public final CustomTextView textViewAuthor;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView timeTextView;

  @NonNull
  public final RatioWebView webView;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Kept in the base so getItem works for every subclass; a concrete setItem assigns it.
   */
  @Bindable
  protected DetailItemHeader mItem;

  /**
   * _localFieldCount is the number of observable slots the concrete binding registers. Each view
   * argument is stored unchanged in its final field.
   */
  protected ItemDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authorDetailsLayout, CustomTextView authorLabelTextView,
      ImageView captionImageView, CustomTextView captionTextView,
      PartAudioControllsHeaderDetailBinding containerAudioControlls,
      ItemDetailExternalContentHintBinding externalContentHint, FrameLayout imageView,
      LinearLayout tagTextView, CustomTextView teaserTitle, CustomTextView textViewAuthor,
      CustomTextView textViewIntro, CustomTextView timeTextView, RatioWebView webView,
      YouTubePlayerView youtubePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorDetailsLayout = authorDetailsLayout;
    this.authorLabelTextView = authorLabelTextView;
    this.captionImageView = captionImageView;
    this.captionTextView = captionTextView;
    this.containerAudioControlls = containerAudioControlls;
    this.externalContentHint = externalContentHint;
    this.imageView = imageView;
    this.tagTextView = tagTextView;
    this.teaserTitle = teaserTitle;
    this.textViewAuthor = textViewAuthor;
    this.textViewIntro = textViewIntro;
    this.timeTextView = timeTextView;
    this.webView = webView;
    this.youtubePlayer = youtubePlayer;
  }

  /**
   * Abstract, so the concrete binding decides how a new item is observed and rebound.
   */
  public abstract void setItem(@Nullable DetailItemHeader item);

  /**
   * Returns null until setItem has stored a non-null item.
   */
  @Nullable
  public DetailItemHeader getItem() {
    return mItem;
  }

  /**
   * The parent supplies layout params; attachToRoot decides whether the inflated view is also
   * added to it.
   */
  @NonNull
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailHeaderBinding>inflateInternal(inflater, R.layout.item_detail_header, root, attachToRoot, component);
  }

  /**
   * Parentless form: the root view takes no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailHeaderBinding>inflateInternal(inflater, R.layout.item_detail_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_detail_header; the cast relies on bind resolving the
   * binding by that layout id.
   */
  @NonNull
  public static ItemDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailHeaderBinding)bind(component, view, R.layout.item_detail_header);
  }
}
