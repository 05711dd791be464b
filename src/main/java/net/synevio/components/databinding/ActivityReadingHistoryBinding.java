/*
 * Declares the typed view references for the reading-history layout, plus static factories that
 * either inflate that layout or bind to a view already inflated from it. The actual construction
 * is left to ViewDataBinding.inflateInternal and bind.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;

public abstract class ActivityReadingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioplayer;

  @NonNull
  public final FrameLayout mainContentFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is passed straight to the base class. The three view references are final and
   * are set once here.
   */
  protected ActivityReadingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout audioplayer, FrameLayout mainContentFragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioplayer = audioplayer;
    this.mainContentFragmentContainer = mainContentFragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityReadingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and inflates with no parent and no
    // attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root, LayoutInflater does not apply parent layout parameters to the layout's top
    // view.
    return ViewDataBinding.<ActivityReadingHistoryBinding>inflateInternal(inflater, R.layout.activity_reading_history, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated hierarchy is added to root.
    return ViewDataBinding.<ActivityReadingHistoryBinding>inflateInternal(inflater, R.layout.activity_reading_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityReadingHistoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadingHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of a hierarchy inflated from activity_reading_history; the base
    // result is cast to this type.
    return (ActivityReadingHistoryBinding)bind(bindingComponent, view, R.layout.activity_reading_history);
  }
}
