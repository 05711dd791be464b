/*
 * Entry point for the part_article_type layout. Unlike the item bindings, it offers a single
 * inflate and a single bind, and both always use DataBindingUtil's default component.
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
import net.synevio.components.screens.models.TeaserItemBase;

/**
 * Binding for the part_article_type include of teasers; it holds the teaser item.
 */
public abstract class PartArticleTypeBinding extends ViewDataBinding {
  /**
   * Null until setItem is called; BR.item identifies it in notifications.
   */
  @Bindable
  protected TeaserItemBase mItem;

  protected PartArticleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TeaserItemBase item);

  @Nullable
  public TeaserItemBase getItem() {
    return mItem;
  }

  @NonNull
  public static PartArticleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is passed inline, so a caller cannot supply another one here.
    return ViewDataBinding.<PartArticleTypeBinding>inflateInternal(inflater, R.layout.part_article_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PartArticleTypeBinding bind(@NonNull View view) {
    // The view must be the root of a part_article_type layout for this cast to hold.
    return (PartArticleTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.part_article_type);
  }
}
