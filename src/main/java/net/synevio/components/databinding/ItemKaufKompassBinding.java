/*
 * Declares the typed binding for the item_kauf_kompass layout. It exposes the layout's
 * RecyclerView as a field and keeps the bound FeedItemKaufKompass in mItem, which a subclass's
 * setItem fills and getItem returns. Static inflate and bind factories create the binding from the
 * layout id, either by inflating it or by attaching to an existing view.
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
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.models.FeedItemKaufKompass;

@SuppressWarnings("unused")
public abstract class ItemKaufKompassBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView kaufKompassRecyclerView;

  @Bindable
  protected FeedItemKaufKompass mItem;

  /**
   * Stores the RecyclerView found in the inflated hierarchy; _localFieldCount sizes the base
   * class's table of observed objects.
   */
  protected ItemKaufKompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView kaufKompassRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kaufKompassRecyclerView = kaufKompassRecyclerView;
  }

  public abstract void setItem(@Nullable FeedItemKaufKompass item);

  @Nullable
  public FeedItemKaufKompass getItem() {
    // Returns the item last passed to setItem, or null if none was set.
    return mItem;
  }

  @NonNull
  public static ItemKaufKompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKaufKompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKaufKompassBinding>inflateInternal(inflater, R.layout.item_kauf_kompass, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKaufKompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKaufKompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKaufKompassBinding>inflateInternal(inflater, R.layout.item_kauf_kompass, null, false, component);
  }

  @NonNull
  public static ItemKaufKompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKaufKompassBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the item_kauf_kompass layout id on the view and casts it to this
    // type.
    return (ItemKaufKompassBinding)bind(component, view, R.layout.item_kauf_kompass);
  }
}
