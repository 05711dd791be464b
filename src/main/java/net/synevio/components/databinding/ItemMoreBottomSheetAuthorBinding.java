/*
 * Declares the abstract binding for the item_more_bottom_sheet_author layout, exposing its
 * follow-author text view and the bound AuthorItem. Static inflate and bind overloads either
 * create the layout or attach to an existing view, casting to this type. The overloads without a
 * component argument use DataBindingUtil's default component, and the subclass supplies setItem.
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
import net.synevio.components.screens.myfaz.mytopics.AuthorItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemMoreBottomSheetAuthorBinding extends ViewDataBinding {
  /**
   * Found by the subclass and passed in through the constructor; final, so it stays the same view
   * for the binding's lifetime.
   */
  @NonNull
  public final CustomTextView followAuthorButton;

  /**
   * Bindable, so a property-change notification for BR.item from the subclass reaches observers of
   * this binding.
   */
  @Bindable
  protected AuthorItem mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemMoreBottomSheetAuthorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView followAuthorButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followAuthorButton = followAuthorButton;
  }

  public abstract void setItem(@Nullable AuthorItem Item);

  @Nullable
  public AuthorItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMoreBottomSheetAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBottomSheetAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemMoreBottomSheetAuthorBinding)inflateInternal(inflater, R.layout.item_more_bottom_sheet_author, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMoreBottomSheetAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreBottomSheetAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the inflated root gets no container layout parameters and is not
    // attached.
    return (ItemMoreBottomSheetAuthorBinding)inflateInternal(inflater, R.layout.item_more_bottom_sheet_author, null, false, bindingComponent);
  }

  public static ItemMoreBottomSheetAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreBottomSheetAuthorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from item_more_bottom_sheet_author.
    return (ItemMoreBottomSheetAuthorBinding)bind(bindingComponent, view, R.layout.item_more_bottom_sheet_author);
  }
}
