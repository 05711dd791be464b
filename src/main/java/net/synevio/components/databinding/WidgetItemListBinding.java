/*
 * Holds the views of widget_item_list: an image, tag and title texts, a premium label, a plus icon
 * and a badge container. inflate creates the view without attaching it, adds it to the parent on
 * request, and hands the root to bind, which finds each required child by id and throws a
 * NullPointerException naming the first one missing. The root must be a RelativeLayout and is
 * exposed both through getRoot and as itemListWidget.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.synevio.components.R;

public final class WidgetItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout accessLevelBadgeContainer;

  @NonNull
  public final ImageView imageFazPlus;

  @NonNull
  public final RelativeLayout itemListWidget;

  @NonNull
  public final TextView premiumLabel;

  @NonNull
  public final TextView singleTextTag;

  @NonNull
  public final TextView singleTextTitle;

  @NonNull
  public final ImageView widgetImage;

  private WidgetItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout accessLevelBadgeContainer, @NonNull ImageView imageFazPlus,
      @NonNull RelativeLayout itemListWidget, @NonNull TextView premiumLabel,
      @NonNull TextView singleTextTag, @NonNull TextView singleTextTitle,
      @NonNull ImageView widgetImage) {
    this.rootView = rootView;
    this.accessLevelBadgeContainer = accessLevelBadgeContainer;
    this.imageFazPlus = imageFazPlus;
    this.itemListWidget = itemListWidget;
    this.premiumLabel = premiumLabel;
    this.singleTextTag = singleTextTag;
    this.singleTextTitle = singleTextTitle;
    this.widgetImage = widgetImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind; addView then attaches it on
    // request, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.widget_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemListBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view ID that was not found.
    int id;
    // Lookups run in declaration order and stop at the first absent child; id then holds that
    // child's id for the message below.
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

      // The root itself, cast without a lookup; a root of another type throws ClassCastException.
      RelativeLayout itemListWidget = (RelativeLayout) rootView;

      id = R.id.premium_label;
      TextView premiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumLabel == null) {
        break missingId;
      }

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

      id = R.id.widget_image;
      ImageView widgetImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetImage == null) {
        break missingId;
      }

      // rootView and itemListWidget receive the same object.
      return new WidgetItemListBinding((RelativeLayout) rootView, accessLevelBadgeContainer,
          imageFazPlus, itemListWidget, premiumLabel, singleTextTag, singleTextTitle, widgetImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
