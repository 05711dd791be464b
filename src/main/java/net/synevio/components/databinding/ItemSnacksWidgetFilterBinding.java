/*
 * Abstract binding for the item_snacks_widget_filter layout: it holds references to the add icon,
 * the filter title and the topic image plus the bound SnacksFilterAddItem, while a subclass
 * supplies setItem and the actual binding. The static inflate and bind factories all go through
 * ViewDataBinding with this layout id. The overloads without a component use DataBindingUtil's
 * default component.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.synevio.components.R;
import net.synevio.components.screens.models.snacks.SnacksFilterAddItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemSnacksWidgetFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final CustomTextView snacksFilterTitle;

  @NonNull
  public final ShapeableImageView topicImage;

  @Bindable
  protected SnacksFilterAddItem mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass will use, and it is handed
   * straight to ViewDataBinding.
   */
  protected ItemSnacksWidgetFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIcon, CustomTextView snacksFilterTitle, ShapeableImageView topicImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.snacksFilterTitle = snacksFilterTitle;
    this.topicImage = topicImage;
  }

  public abstract void setItem(@Nullable SnacksFilterAddItem item);

  @Nullable
  public SnacksFilterAddItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSnacksWidgetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnacksWidgetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_snacks_widget_filter and returns the binding the
    // data-binding mapper creates for that layout, cast to this type.
    return ViewDataBinding.<ItemSnacksWidgetFilterBinding>inflateInternal(inflater, R.layout.item_snacks_widget_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSnacksWidgetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnacksWidgetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view comes back detached and without
    // layout parameters from a parent.
    return ViewDataBinding.<ItemSnacksWidgetFilterBinding>inflateInternal(inflater, R.layout.item_snacks_widget_filter, null, false, component);
  }

  public static ItemSnacksWidgetFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSnacksWidgetFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSnacksWidgetFilterBinding)bind(component, view, R.layout.item_snacks_widget_filter);
  }
}
