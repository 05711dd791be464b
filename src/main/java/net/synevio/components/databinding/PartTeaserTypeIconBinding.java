/*
 * Declares the four bindable values of the part_teaser_type_icon layout, each with an abstract
 * setter and a plain getter. inflate and bind always use DataBindingUtil's default component.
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

/**
 * Binding for part_teaser_type_icon: the media type icon of a detail header, which opens the
 * media on a click; text is its content description.
 */
public abstract class PartTeaserTypeIconBinding extends ViewDataBinding {
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected OnClickListener mOnClick;

  /**
   * A primitive, so it starts as false until setIsHidden is called, unlike the nullable fields
   * beside it.
   */
  @Bindable
  protected boolean mIsHidden;

  @Bindable
  protected String mText;

  protected PartTeaserTypeIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * All four setters are independent; each can be called in any order before or after the views
   * are bound.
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
  public static PartTeaserTypeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is fixed here; no overload takes another.
    return ViewDataBinding.<PartTeaserTypeIconBinding>inflateInternal(inflater, R.layout.part_teaser_type_icon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PartTeaserTypeIconBinding bind(@NonNull View view) {
    // The view must be the root of a part_teaser_type_icon layout for this cast to hold.
    return (PartTeaserTypeIconBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.part_teaser_type_icon);
  }
}
