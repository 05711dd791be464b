/*
 * Abstract data binding for the item_teaser_ad layout. It holds the close icon, the ad container
 * view and the bindable TeaserItemAd item. A concrete subclass implements setItem. The static
 * inflate and bind methods either take an explicit binding component or fall back to
 * DataBindingUtil's default component.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemAd;

public abstract class ItemTeaserAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout teaserAdContainer;

  /**
   * Starts null. It is written only through the subclass's setItem and is read back unchanged by
   * getItem.
   */
  @Bindable
  protected TeaserItemAd mItem;

  protected ItemTeaserAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, FrameLayout teaserAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.teaserAdContainer = teaserAdContainer;
  }

  public abstract void setItem(@Nullable TeaserItemAd item);

  @Nullable
  public TeaserItemAd getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The result is the same as calling the four-argument overload
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_teaser_ad, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTeaserAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ItemTeaserAdBinding>inflateInternal(inflater, R.layout.item_teaser_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and no attachment. The caller places binding.getRoot()
    // wherever it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_teaser_ad, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTeaserAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserAdBinding>inflateInternal(inflater, R.layout.item_teaser_ad, null, false, component);
  }

  /**
   * The view must be the root of an item_teaser_ad layout, because the overload below casts the
   * result to this type.
   */
  public static ItemTeaserAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTeaserAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here, so binding a view from another layout does not
    // produce this type.
    return (ItemTeaserAdBinding)bind(component, view, R.layout.item_teaser_ad);
  }
}
