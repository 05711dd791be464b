/*
 * Holds final references to the breaking-news teaser's badge, container, image and three text
 * views, together with the bindable item. Static inflate and bind factories all resolve to the
 * item_teaser_breaking_news layout, and the concrete subclass supplies setItem.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.screens.models.TeaserItemBreakingNews;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemTeaserBreakingNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final View teaserContainer;

  @NonNull
  public final RatioImageView teaserImageView;

  @NonNull
  public final CustomTextView textViewAuthors;

  @NonNull
  public final CustomTextView textViewIntroduction;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected TeaserItemBreakingNews mItem;

  /**
   * _localFieldCount tells the base binding how many observable slots to reserve for
   * registrations. The view arguments are kept as final public references.
   */
  protected ItemTeaserBreakingNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, View teaserContainer, RatioImageView teaserImageView,
      CustomTextView textViewAuthors, CustomTextView textViewIntroduction,
      CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.teaserContainer = teaserContainer;
    this.teaserImageView = teaserImageView;
    this.textViewAuthors = textViewAuthors;
    this.textViewIntroduction = textViewIntroduction;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Left abstract so that the layout-specific binding decides how the item is stored and bound.
   */
  public abstract void setItem(@Nullable TeaserItemBreakingNews item);

  @Nullable
  public TeaserItemBreakingNews getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the breaking-news layout and returns its binding. When attachToRoot
    // is true, the new view is added to root.
    return ViewDataBinding.<ItemTeaserBreakingNewsBinding>inflateInternal(inflater, net.synevio.components.R.layout.item_teaser_breaking_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserBreakingNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is not attached, and layout params on its root
    // element are not resolved against a parent.
    return ViewDataBinding.<ItemTeaserBreakingNewsBinding>inflateInternal(inflater, net.synevio.components.R.layout.item_teaser_breaking_news, null, false, component);
  }

  @NonNull
  public static ItemTeaserBreakingNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeaserBreakingNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from this layout. The cast assumes that the
    // binding found for that layout is of this type.
    return (ItemTeaserBreakingNewsBinding)bind(component, view, net.synevio.components.R.layout.item_teaser_breaking_news);
  }
}
