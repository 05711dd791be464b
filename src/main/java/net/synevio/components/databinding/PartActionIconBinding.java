/*
 * Abstract base for the part_action_icon binding. It exposes the context-menu icon and its
 * enclosing ConstraintLayout, holds the item and alwaysWhite values, and leaves the setters to a
 * subclass that records changes and rebinds. The static inflate and bind overloads fall back to
 * the default component from DataBindingUtil and hand off to ViewDataBinding, which creates the
 * concrete binding for this layout.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemBase;

public abstract class PartActionIconBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView contextMenuIcon;

  @NonNull
  public final ConstraintLayout tagLayout;

  /**
   * Set through setItem; may be null, in which case the implementation ignores clicks.
   */
  @Bindable
  protected TeaserItemBase mItem;

  /**
   * Boxed so it can be null; the implementation treats null as false and uses the primary text
   * color.
   */
  @Bindable
  protected Boolean mAlwaysWhite;

  protected PartActionIconBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView contextMenuIcon,
      @NonNull ConstraintLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contextMenuIcon = contextMenuIcon;
    this.tagLayout = tagLayout;
  }

  /**
   * Abstract so the concrete binding can mark its dirty bits and schedule a rebind when the item
   * changes.
   */
  public abstract void setItem(@Nullable TeaserItemBase item);

  @Nullable
  public TeaserItemBase getItem() {
    return mItem;
  }

  public abstract void setAlwaysWhite(@Nullable Boolean alwaysWhite);

  @Nullable
  public Boolean getAlwaysWhite() {
    return mAlwaysWhite;
  }

  @NonNull
  public static PartActionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartActionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; ViewDataBinding handles attaching to root when
    // attachToRoot is true.
    return ViewDataBinding.<PartActionIconBinding>inflateInternal(inflater, R.layout.part_action_icon, root, attachToRoot, component);
  }

  @NonNull
  public static PartActionIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartActionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the root view later.
    return ViewDataBinding.<PartActionIconBinding>inflateInternal(inflater, R.layout.part_action_icon, null, false, component);
  }

  public static PartActionIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartActionIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a part_action_icon layout.
    return (PartActionIconBinding)bind(component, view, R.layout.part_action_icon);
  }
}
