/*
 * Abstract binding for the item_teaser_my_topics layout: it keeps final references to eight views,
 * among them the teaser container, image, title, intro, tag, premium label, plus icon and
 * context-menu icon, and it holds the bound MyTopicsFeedItem.Teaser. A subclass implements setItem
 * and decides how the teaser's data reaches these views. Static inflate and bind methods create or
 * attach a binding through ViewDataBinding for this one layout id. The variants without a
 * component argument fall back to DataBindingUtil's default component.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.myfaz.mytopics.MyTopicsFeedItem;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserMyTopicsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contextMenuIcon;

  @NonNull
  public final ImageView imageViewTeaser;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final TextView premiumLabel;

  @NonNull
  public final CustomTextView tagTextView;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  @Bindable
  protected MyTopicsFeedItem.Teaser mItem;

  /**
   * The view arguments arrive already located in the inflated layout and are only stored.
   * _localFieldCount goes to ViewDataBinding as the number of observable slots.
   */
  protected ItemTeaserMyTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contextMenuIcon, ImageView imageViewTeaser, ImageView plusIcon, TextView premiumLabel,
      CustomTextView tagTextView, ConstraintLayout teaserContainer, CustomTextView textViewIntro,
      CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contextMenuIcon = contextMenuIcon;
    this.imageViewTeaser = imageViewTeaser;
    this.plusIcon = plusIcon;
    this.premiumLabel = premiumLabel;
    this.tagTextView = tagTextView;
    this.teaserContainer = teaserContainer;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Each subclass implements this, storing the teaser in mItem and scheduling a rebind of the
   * views.
   */
  public abstract void setItem(@Nullable MyTopicsFeedItem.Teaser item);

  @Nullable
  public MyTopicsFeedItem.Teaser getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserMyTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserMyTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding class is chosen for R.layout.item_teaser_my_topics and cast to this abstract
    // type, so callers see only these fields and methods.
    return ViewDataBinding.<ItemTeaserMyTopicsBinding>inflateInternal(inflater, R.layout.item_teaser_my_topics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserMyTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserMyTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<ItemTeaserMyTopicsBinding>inflateInternal(inflater, R.layout.item_teaser_my_topics, null, false, component);
  }

  public static ItemTeaserMyTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserMyTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated, using the same layout id as inflate, and casts
    // the result to this type.
    return (ItemTeaserMyTopicsBinding)bind(component, view, R.layout.item_teaser_my_topics);
  }
}
