/*
 * Declares the typed binding for the item_placeholder_feed layout. It exposes the layout's text
 * view and logo image view as fields and keeps the bound FeedItemPlaceholder in mItem. The
 * abstract setItem is left to a subclass, and getItem returns the stored value. Static factories
 * create the binding either by inflating the layout or by attaching to a view that already holds
 * it; the overloads without a component use the default binding component.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.FeedItemPlaceholder;
import net.synevio.components.util.views.CustomTextView;

@SuppressWarnings("unused")
public abstract class ItemPlaceholderFeedBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView contentItemText;

  @NonNull
  public final ImageView imageViewLogoFracture;

  @Bindable
  protected FeedItemPlaceholder mItem;

  /**
   * Stores both views found in the inflated hierarchy, after the base class has received the root
   * and the count of observable slots.
   */
  protected ItemPlaceholderFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView contentItemText, ImageView imageViewLogoFracture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItemText = contentItemText;
    this.imageViewLogoFracture = imageViewLogoFracture;
  }

  public abstract void setItem(@Nullable FeedItemPlaceholder item);

  @Nullable
  public FeedItemPlaceholder getItem() {
    // Gives back the item from the last setItem call, or null if none.
    return mItem;
  }

  @NonNull
  public static ItemPlaceholderFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaceholderFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_placeholder_feed under root; attachToRoot decides whether the
    // new view is added to that root.
    return ViewDataBinding.<ItemPlaceholderFeedBinding>inflateInternal(inflater, R.layout.item_placeholder_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceholderFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaceholderFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ItemPlaceholderFeedBinding>inflateInternal(inflater, R.layout.item_placeholder_feed, null, false, component);
  }

  @NonNull
  public static ItemPlaceholderFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaceholderFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the item_placeholder_feed layout id on the view and casts it to
    // this type.
    return (ItemPlaceholderFeedBinding)bind(component, view, R.layout.item_placeholder_feed);
  }
}
