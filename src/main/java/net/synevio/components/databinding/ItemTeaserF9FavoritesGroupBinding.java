package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemF9FavoritesGroup;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserF9FavoritesGroupBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView child0First;

  @NonNull
  public final ImageView child0Image;

  @NonNull
  public final FrameLayout child0ImageContainer;

  @NonNull
  public final CustomTextView child0Second;

  @NonNull
  public final CustomTextView child1First;

  @NonNull
  public final CustomTextView child1Second;

  @NonNull
  public final CustomTextView child2First;

  @NonNull
  public final CustomTextView child2Second;

  @NonNull
  public final RelativeLayout favoritesRoot;

  @NonNull
  public final CustomTextView favoritesTitle;

  @Bindable
  protected TeaserItemF9FavoritesGroup mItem;

  protected ItemTeaserF9FavoritesGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView child0First, ImageView child0Image, FrameLayout child0ImageContainer, CustomTextView child0Second, CustomTextView child1First, CustomTextView child1Second, CustomTextView child2First, CustomTextView child2Second, RelativeLayout favoritesRoot, CustomTextView favoritesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.child0First = child0First;
    this.child0Image = child0Image;
    this.child0ImageContainer = child0ImageContainer;
    this.child0Second = child0Second;
    this.child1First = child1First;
    this.child1Second = child1Second;
    this.child2First = child2First;
    this.child2Second = child2Second;
    this.favoritesRoot = favoritesRoot;
    this.favoritesTitle = favoritesTitle;
  }

  public abstract void setItem(@Nullable TeaserItemF9FavoritesGroup item);

  @Nullable
  public TeaserItemF9FavoritesGroup getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserF9FavoritesGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserF9FavoritesGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserF9FavoritesGroupBinding>inflateInternal(inflater, R.layout.item_teaser_f9_favorites_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserF9FavoritesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserF9FavoritesGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserF9FavoritesGroupBinding>inflateInternal(inflater, R.layout.item_teaser_f9_favorites_group, null, false, component);
  }

  public static ItemTeaserF9FavoritesGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserF9FavoritesGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeaserF9FavoritesGroupBinding)bind(component, view, R.layout.item_teaser_f9_favorites_group);
  }
}
