/*
 * Holds direct references to the views of widget_article_list, resolved once by id. inflate always
 * inflates without attaching, adds the result to the parent on request, and passes the root to
 * bind. bind looks up each required child in a fixed order and either builds the holder or throws
 * a NullPointerException naming the first missing id. The root itself, which must be a
 * FrameLayout, doubles as singleLayoutRoot.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.synevio.components.R;

public final class WidgetArticleListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout accessLevelBadgeContainer;

  @NonNull
  public final ImageView imageFazPlus;

  @NonNull
  public final ImageView imageTeaserSingleTop;

  @NonNull
  public final LinearLayout layoutSingleTopArticle;

  @NonNull
  public final ImageView listViewEmpty;

  @NonNull
  public final ListView listViewWidget;

  @NonNull
  public final TextView premiumLabel;

  @NonNull
  public final FrameLayout singleLayoutRoot;

  @NonNull
  public final TextView singleTextTag;

  @NonNull
  public final TextView singleTextTitle;

  private WidgetArticleListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout accessLevelBadgeContainer, @NonNull ImageView imageFazPlus,
      @NonNull ImageView imageTeaserSingleTop, @NonNull LinearLayout layoutSingleTopArticle,
      @NonNull ImageView listViewEmpty, @NonNull ListView listViewWidget,
      @NonNull TextView premiumLabel, @NonNull FrameLayout singleLayoutRoot,
      @NonNull TextView singleTextTag, @NonNull TextView singleTextTitle) {
    this.rootView = rootView;
    this.accessLevelBadgeContainer = accessLevelBadgeContainer;
    this.imageFazPlus = imageFazPlus;
    this.imageTeaserSingleTop = imageTeaserSingleTop;
    this.layoutSingleTopArticle = layoutSingleTopArticle;
    this.listViewEmpty = listViewEmpty;
    this.listViewWidget = listViewWidget;
    this.premiumLabel = premiumLabel;
    this.singleLayoutRoot = singleLayoutRoot;
    this.singleTextTag = singleTextTag;
    this.singleTextTitle = singleTextTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; attaching is then done by hand. A null parent with attachToParent true
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.widget_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetArticleListBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view ID that was not found.
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the absent view's
    // id, so only the first missing view in this order is reported; example: with both
    // image_faz_plus and premium_label absent, the message names image_faz_plus.
    missingId: {
      id = R.id.access_level_badge_container;
      FrameLayout accessLevelBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (accessLevelBadgeContainer == null) {
        break missingId;
      }

      id = R.id.image_faz_plus;
      ImageView imageFazPlus = ViewBindings.findChildViewById(rootView, id);
      if (imageFazPlus == null) {
        break missingId;
      }

      id = R.id.image_teaser_single_top;
      ImageView imageTeaserSingleTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTeaserSingleTop == null) {
        break missingId;
      }

      id = R.id.layout_single_top_article;
      LinearLayout layoutSingleTopArticle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleTopArticle == null) {
        break missingId;
      }

      id = R.id.list_view_empty;
      ImageView listViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listViewEmpty == null) {
        break missingId;
      }

      id = R.id.list_view_widget;
      ListView listViewWidget = ViewBindings.findChildViewById(rootView, id);
      if (listViewWidget == null) {
        break missingId;
      }

      id = R.id.premium_label;
      TextView premiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumLabel == null) {
        break missingId;
      }

      // Not looked up: the root view is cast to FrameLayout, so a root of another type fails here
      // with ClassCastException.
      FrameLayout singleLayoutRoot = (FrameLayout) rootView;

      id = R.id.single_text_tag;
      TextView singleTextTag = ViewBindings.findChildViewById(rootView, id);
      if (singleTextTag == null) {
        break missingId;
      }

      id = R.id.single_text_title;
      TextView singleTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleTextTitle == null) {
        break missingId;
      }

      return new WidgetArticleListBinding((FrameLayout) rootView, accessLevelBadgeContainer,
          imageFazPlus, imageTeaserSingleTop, layoutSingleTopArticle, listViewEmpty,
          listViewWidget, premiumLabel, singleLayoutRoot, singleTextTag, singleTextTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
