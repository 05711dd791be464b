/*
 * Connects the part_audio_controlls layout to two models at once: a TeaserItemBase item and a
 * PlayableAudioItem audioItem. It also exposes its ImageView animationView as a final field. Each
 * variable has its own abstract setter and getter, so the two can be set independently in either
 * order. inflate and bind resolve to the part_audio_controlls layout, with DataBindingUtil's
 * default component used when none is given.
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

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemBase;
import net.synevio.components.screens.models.audio.PlayableAudioItem;

public abstract class PartAudioControllsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animationView;

  /**
   * Null until setItem; BR.item names it in change notifications.
   */
  @Bindable
  protected TeaserItemBase mItem;

  /**
   * Separate from mItem and null until setAudioItem; it has its own BR id, so it can change
   * without touching the item.
   */
  @Bindable
  protected PlayableAudioItem mAudioItem;

  /**
   * The caller finds animationView in the inflated layout; the final field keeps that view for the
   * binding's lifetime.
   */
  protected PartAudioControllsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  public abstract void setItem(@Nullable TeaserItemBase item);

  @Nullable
  public TeaserItemBase getItem() {
    return mItem;
  }

  public abstract void setAudioItem(@Nullable PlayableAudioItem audioItem);

  @Nullable
  public PlayableAudioItem getAudioItem() {
    return mAudioItem;
  }

  @NonNull
  public static PartAudioControllsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartAudioControllsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the hierarchy to root; false only uses root's layout params.
    return ViewDataBinding.<PartAudioControllsBinding>inflateInternal(inflater, R.layout.part_audio_controlls, root, attachToRoot, component);
  }

  @NonNull
  public static PartAudioControllsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartAudioControllsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<PartAudioControllsBinding>inflateInternal(inflater, R.layout.part_audio_controlls, null, false, component);
  }

  public static PartAudioControllsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartAudioControllsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a part_audio_controlls layout to yield this type.
    return (PartAudioControllsBinding)bind(component, view, R.layout.part_audio_controlls);
  }
}
