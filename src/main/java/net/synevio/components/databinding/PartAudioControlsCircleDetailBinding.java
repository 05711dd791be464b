/*
 * Declares the fields of the circular audio control layout (a Lottie animation view, an image and
 * the icon container) plus a PlaylistDetailViewModel slot. Static helpers inflate
 * part_audio_controls_circle_detail or bind a view that is already inflated. setViewModel is left
 * to a concrete subclass.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.synevio.components.R;
import net.synevio.components.screens.audiotab.PlaylistDetailViewModel;

public abstract class PartAudioControlsCircleDetailBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView audioControllImage;

  @NonNull
  public final LinearLayout playIconContainer;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected PlaylistDetailViewModel mViewModel;

  /**
   * The subclass passes the views it located, and _localFieldCount is the number of observable
   * fields it watches.
   */
  protected PartAudioControlsCircleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, ImageView audioControllImage,
      LinearLayout playIconContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.audioControllImage = audioControllImage;
    this.playIconContainer = playIconContainer;
  }

  public abstract void setViewModel(@Nullable PlaylistDetailViewModel viewModel);

  @Nullable
  public PlaylistDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartAudioControlsCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartAudioControlsCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<PartAudioControlsCircleDetailBinding>inflateInternal(inflater, R.layout.part_audio_controls_circle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PartAudioControlsCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartAudioControlsCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root element's layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<PartAudioControlsCircleDetailBinding>inflateInternal(inflater, R.layout.part_audio_controls_circle_detail, null, false, component);
  }

  public static PartAudioControlsCircleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartAudioControlsCircleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of part_audio_controls_circle_detail, because the result is cast
    // to this binding type.
    return (PartAudioControlsCircleDetailBinding)bind(component, view, R.layout.part_audio_controls_circle_detail);
  }
}
