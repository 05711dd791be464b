/*
 * Gives typed, non-null access to the audio paywall layout's list, buttons, texts and icons, and
 * holds the dialog view model the layout reads. Instances come from the static inflate factories,
 * which inflate R.layout.fragment_audio_paywall, or from bind, which wraps a view already inflated
 * from that layout. setViewModel is left to a concrete subclass, which stores the model, marks it
 * dirty and schedules the view updates.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.paywall.AudioPaywallDialogViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class FragmentAudioPaywallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bulletPoints;

  @NonNull
  public final ImageView buttonDismiss;

  @NonNull
  public final CustomTextView buttonLogin;

  @NonNull
  public final View buttonLoginUnderline;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CustomTextView info;

  @NonNull
  public final ConstraintLayout layoutAudioPaywallRoot;

  @NonNull
  public final ImageView plusIcon;

  /**
   * The getter returns this as it stands. It is null until setViewModel runs and can be set back
   * to null.
   */
  @Bindable
  protected AudioPaywallDialogViewModel mViewModel;

  /**
   * The views arrive already located and are fixed as final fields. _localFieldCount tells the
   * base class how many observable sources the subclass may register.
   */
  protected FragmentAudioPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bulletPoints, ImageView buttonDismiss, CustomTextView buttonLogin,
      View buttonLoginUnderline, Button ctaButton, CustomTextView description,
      CustomTextView info, ConstraintLayout layoutAudioPaywallRoot, ImageView plusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletPoints = bulletPoints;
    this.buttonDismiss = buttonDismiss;
    this.buttonLogin = buttonLogin;
    this.buttonLoginUnderline = buttonLoginUnderline;
    this.ctaButton = ctaButton;
    this.description = description;
    this.info = info;
    this.layoutAudioPaywallRoot = layoutAudioPaywallRoot;
    this.plusIcon = plusIcon;
  }

  public abstract void setViewModel(@Nullable AudioPaywallDialogViewModel viewModel);

  @Nullable
  public AudioPaywallDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With a non-null root and attachToRoot false, the root only
   * supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentAudioPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioPaywallBinding>inflateInternal(inflater, R.layout.fragment_audio_paywall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the root view has no parent layout parameters
    // until it is added.
    return ViewDataBinding.<FragmentAudioPaywallBinding>inflateInternal(inflater, R.layout.fragment_audio_paywall, null, false, component);
  }

  @NonNull
  public static FragmentAudioPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_audio_paywall. The bind methods attach
    // to existing views instead of creating new ones.
    return (FragmentAudioPaywallBinding)bind(component, view, R.layout.fragment_audio_paywall);
  }
}
