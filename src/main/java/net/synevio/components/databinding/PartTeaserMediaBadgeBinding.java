/*
 * Connects the part_teaser_media_badge layout to a TeaserItemBase and a hide flag, and exposes its
 * LottieAnimationView as a final field. The two variables have separate abstract setters and can
 * be set in any order. inflate and bind resolve to part_teaser_media_badge and fall back to
 * DataBindingUtil's default component.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemBase;

public abstract class PartTeaserMediaBadgeBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A boxed Boolean, so it has three states: true, false and null before setHide is called.
   */
  @Bindable
  protected Boolean mHide;

  /**
   * Null until setItem; BR.item identifies it in notifications.
   */
  @Bindable
  protected TeaserItemBase mItem;

  /**
   * The caller finds animationView in the inflated layout; the final field fixes it for the
   * binding's lifetime.
   */
  protected PartTeaserMediaBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  public abstract void setHide(@Nullable Boolean hide);

  @Nullable
  public Boolean getHide() {
    return mHide;
  }

  public abstract void setItem(@Nullable TeaserItemBase item);

  @Nullable
  public TeaserItemBase getItem() {
    return mItem;
  }

  @NonNull
  public static PartTeaserMediaBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartTeaserMediaBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the hierarchy to root; false only uses root's layout params.
    return ViewDataBinding.<PartTeaserMediaBadgeBinding>inflateInternal(inflater, R.layout.part_teaser_media_badge, root, attachToRoot, component);
  }

  @NonNull
  public static PartTeaserMediaBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartTeaserMediaBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<PartTeaserMediaBadgeBinding>inflateInternal(inflater, R.layout.part_teaser_media_badge, null, false, component);
  }

  public static PartTeaserMediaBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartTeaserMediaBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a part_teaser_media_badge layout.
    return (PartTeaserMediaBadgeBinding)bind(component, view, R.layout.part_teaser_media_badge);
  }
}
