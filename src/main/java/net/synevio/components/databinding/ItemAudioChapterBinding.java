/*
 * Declares the bindable pieces of the item_audio_chapter layout: the two text views in the row and
 * the ItemAudioChapter bound to them. The static inflate and bind methods delegate to
 * ViewDataBinding and DataBindingUtil with the layout id, returning the concrete subclass, which
 * implements setItem and applies the item's values to the views.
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

import net.synevio.components.R;
import net.synevio.components.screens.models.audio.ItemAudioChapter;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemAudioChapterBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView audioLeftText;

  @NonNull
  public final CustomTextView audioRightText;

  /**
   * Written by the subclass's setItem and returned as is by getItem; null until an item is set.
   */
  @Bindable
  protected ItemAudioChapter mItem;

  protected ItemAudioChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView audioLeftText, CustomTextView audioRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLeftText = audioLeftText;
    this.audioRightText = audioRightText;
  }

  public abstract void setItem(@Nullable ItemAudioChapter item);

  @Nullable
  public ItemAudioChapter getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAudioChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAudioChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so a parent can supply layout params with or
    // without the row being added to it.
    return ViewDataBinding.<ItemAudioChapterBinding>inflateInternal(inflater, R.layout.item_audio_chapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAudioChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the row is inflated detached and gets no layout params from a container.
    return ViewDataBinding.<ItemAudioChapterBinding>inflateInternal(inflater, R.layout.item_audio_chapter, null, false, component);
  }

  public static ItemAudioChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_audio_chapter layout; the result is cast to
    // this type.
    return (ItemAudioChapterBinding)bind(component, view, R.layout.item_audio_chapter);
  }
}
