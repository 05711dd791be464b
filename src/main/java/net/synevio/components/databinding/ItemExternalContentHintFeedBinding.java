/*
 * Declares the typed binding for the item_external_content_hint_feed layout. It exposes the
 * layout's text view as a field and keeps the bound FeedItemExternalContentHint in mItem. Static
 * factories either inflate that layout or attach to a view that is already inflated. A subclass
 * supplies setItem and moves item values into the view; callers obtain an instance through inflate
 * or bind, call setItem, and read the value back through getItem.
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
import net.synevio.components.screens.models.FeedItemExternalContentHint;
import net.synevio.components.util.views.CustomTextView;

@SuppressWarnings("unused")
public abstract class ItemExternalContentHintFeedBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView externalContentText;

  @Bindable
  protected FeedItemExternalContentHint mItem;

  /**
   * Receives the text view already found in the inflated hierarchy and stores it; _localFieldCount
   * tells the base class how many observable slots the subclass will register.
   */
  protected ItemExternalContentHintFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView externalContentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.externalContentText = externalContentText;
  }

  public abstract void setItem(@Nullable FeedItemExternalContentHint item);

  @Nullable
  public FeedItemExternalContentHint getItem() {
    // Returns whatever the subclass's setItem last stored, or null before any item has been set.
    return mItem;
  }

  @NonNull
  public static ItemExternalContentHintFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so callers need not supply one; the four-argument
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExternalContentHintFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExternalContentHintFeedBinding>inflateInternal(inflater, R.layout.item_external_content_hint_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExternalContentHintFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExternalContentHintFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExternalContentHintFeedBinding>inflateInternal(inflater, R.layout.item_external_content_hint_feed, null, false, component);
  }

  @NonNull
  public static ItemExternalContentHintFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExternalContentHintFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the item_external_content_hint_feed layout id on the given view and
    // casts it to this type.
    return (ItemExternalContentHintFeedBinding)bind(component, view, R.layout.item_external_content_hint_feed);
  }
}
