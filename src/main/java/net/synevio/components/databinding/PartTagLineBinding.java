/*
 * Declares the view fields and the item variable of the tag line layout, with static factories
 * that inflate or bind it. Each overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(), which calls ViewDataBinding.inflateInternal or
 * bind with R.layout.part_tag_line; a subclass implements setItem and refreshes the four views.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemBase;
import net.synevio.components.util.views.CustomTextView;

public abstract class PartTagLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final TextView premiumLabel;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final CustomTextView tagTextView;

  /**
   * Written only through setItem in the subclass; getItem returns whatever was last set, null
   * until then.
   */
  @Bindable
  protected TeaserItemBase mItem;

  protected PartTagLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView plusIcon, TextView premiumLabel, LinearLayout tagLayout,
      CustomTextView tagTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plusIcon = plusIcon;
    this.premiumLabel = premiumLabel;
    this.tagLayout = tagLayout;
    this.tagTextView = tagTextView;
  }

  public abstract void setItem(@Nullable TeaserItemBase item);

  @Nullable
  public TeaserItemBase getItem() {
    return mItem;
  }

  @NonNull
  public static PartTagLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartTagLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartTagLineBinding>inflateInternal(inflater, R.layout.part_tag_line, root, attachToRoot, component);
  }

  @NonNull
  public static PartTagLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartTagLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartTagLineBinding>inflateInternal(inflater, R.layout.part_tag_line, null, false, component);
  }

  public static PartTagLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartTagLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from part_tag_line; the base class bind is keyed by that
    // layout id.
    return (PartTagLineBinding)bind(component, view, R.layout.part_tag_line);
  }
}
