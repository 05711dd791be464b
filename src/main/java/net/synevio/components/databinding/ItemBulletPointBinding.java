package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.screens.models.BulletPointItem;

/**
 * Binding for the item_bullet_point layout: one bullet point of a paywall's offer, its text on the
 * root text view.
 */
public abstract class ItemBulletPointBinding extends ViewDataBinding {
  @Bindable
  protected BulletPointItem mItem;

  protected ItemBulletPointBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BulletPointItem item);

  @Nullable
  public BulletPointItem getItem() {
    return mItem;
  }
}
