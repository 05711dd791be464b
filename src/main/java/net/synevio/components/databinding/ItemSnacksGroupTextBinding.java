/*
 * Connects the item_snacks_group_text layout to a GroupTextItem. It exposes no view fields, so
 * callers work only through the item variable. inflate either creates the layout or bind wraps an
 * existing one, both resolving to this layout id, with DataBindingUtil's default component filled
 * in when none is given.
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
import net.synevio.components.screens.models.snacks.GroupTextItem;

public abstract class ItemSnacksGroupTextBinding extends ViewDataBinding {
  @Bindable
  protected GroupTextItem mItem;

  /**
   * No views are handed over here, unlike the card bindings, because the layout exposes none by
   * id.
   */
  protected ItemSnacksGroupTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GroupTextItem item);

  @Nullable
  public GroupTextItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSnacksGroupTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnacksGroupTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root; with false root only lends layout
    // params.
    return ViewDataBinding.<ItemSnacksGroupTextBinding>inflateInternal(inflater, R.layout.item_snacks_group_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSnacksGroupTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnacksGroupTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ItemSnacksGroupTextBinding>inflateInternal(inflater, R.layout.item_snacks_group_text, null, false, component);
  }

  public static ItemSnacksGroupTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSnacksGroupTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_snacks_group_text layout for this binding type to
    // result.
    return (ItemSnacksGroupTextBinding)bind(component, view, R.layout.item_snacks_group_text);
  }
}
