/*
 * Binds the author row layout item_detail_author. It holds the row's follow, image, name and topic
 * views and the current DetailItemAuthor. Static factories either inflate the layout or wrap a
 * view already inflated from it. Every factory resolves the layout by id through ViewDataBinding,
 * and the concrete instance supplies setItem, which drives all view updates.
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

import de.hdodenhof.circleimageview.CircleImageView;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemAuthor;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemDetailAuthorBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView followTextView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final CustomTextView nameTextView;

  @NonNull
  public final CustomTextView topicNameTextView;

  /**
   * Written by setItem in the implementation; getItem returns it and yields null until an item has
   * been set.
   */
  @Bindable
  protected DetailItemAuthor mItem;

  protected ItemDetailAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView followTextView, CircleImageView imageView, CustomTextView nameTextView,
      CustomTextView topicNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followTextView = followTextView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.topicNameTextView = topicNameTextView;
  }

  public abstract void setItem(@Nullable DetailItemAuthor item);

  @Nullable
  public DetailItemAuthor getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailAuthorBinding>inflateInternal(inflater, R.layout.item_detail_author, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<ItemDetailAuthorBinding>inflateInternal(inflater, R.layout.item_detail_author, null, false, component);
  }

  public static ItemDetailAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_detail_author; the cast assumes the view came from
    // that layout.
    return (ItemDetailAuthorBinding)bind(component, view, R.layout.item_detail_author);
  }
}
