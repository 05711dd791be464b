/*
 * Base data binding for the part_teaser_type_play layout. It holds four bindable values: icon,
 * click listener, hidden flag and text. A subclass supplies the setters that store them and
 * refresh the views. The static inflate and bind methods create the binding either by inflating
 * that layout or from a view already inflated from it.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;

public abstract class PartTeaserTypePlayBinding extends ViewDataBinding {
  /**
   * The getters read these four fields back. Nothing here assigns them, so each holds what the
   * subclass's setter last stored, starting at null or false.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected OnClickListener mOnClick;

  @Bindable
  protected boolean mIsHidden;

  @Bindable
  protected String mText;

  protected PartTeaserTypePlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: storing the value and updating the bound views are left to the subclass, so the
   * getter only reflects what that subclass keeps.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setIsHidden(boolean isHidden);

  public boolean getIsHidden() {
    return mIsHidden;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static PartTeaserTypePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component. With attachToRoot false, the root only supplies
    // layout parameters and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartTeaserTypePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartTeaserTypePlayBinding>inflateInternal(inflater, R.layout.part_teaser_type_play, root, attachToRoot, component);
  }

  @NonNull
  public static PartTeaserTypePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartTeaserTypePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PartTeaserTypePlayBinding>inflateInternal(inflater, R.layout.part_teaser_type_play, null, false, component);
  }

  public static PartTeaserTypePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartTeaserTypePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated part_teaser_type_play layout; the resulting binding
    // is cast to this type.
    return (PartTeaserTypePlayBinding)bind(component, view, R.layout.part_teaser_type_play);
  }
}
