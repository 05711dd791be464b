/*
 * Holds the views of the topic-follow row layout and the item bound to them, and creates instances
 * either by inflating R.layout.item_detail_topic_follow or by attaching to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass
 * implements setItem; getItem only returns mItem.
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

import com.google.android.flexbox.FlexboxLayout;

import net.synevio.components.R;
import net.synevio.components.screens.models.DetailItemTopicFollow;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemDetailTopicFollowBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FlexboxLayout flexBoyLayoutFollow;

  @NonNull
  public final CustomTextView followTextView;

  @NonNull
  public final CustomTextView nameTextView;

  @NonNull
  public final CustomTextView topicNameTextView;

  /**
   * Null until a subclass stores a value in it; getItem returns it unchanged.
   */
  @Bindable
  protected DetailItemTopicFollow mItem;

  /**
   * The subclass passes the views it found in the layout; _localFieldCount is the number of
   * observable slots it watches for changes.
   */
  protected ItemDetailTopicFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, FlexboxLayout flexBoyLayoutFollow, CustomTextView followTextView,
      CustomTextView nameTextView, CustomTextView topicNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.flexBoyLayoutFollow = flexBoyLayoutFollow;
    this.followTextView = followTextView;
    this.nameTextView = nameTextView;
    this.topicNameTextView = topicNameTextView;
  }

  public abstract void setItem(@Nullable DetailItemTopicFollow item);

  @Nullable
  public DetailItemTopicFollow getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemDetailTopicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailTopicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailTopicFollowBinding>inflateInternal(inflater, R.layout.item_detail_topic_follow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to one.
   */
  @NonNull
  public static ItemDetailTopicFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailTopicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailTopicFollowBinding>inflateInternal(inflater, R.layout.item_detail_topic_follow, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ItemDetailTopicFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailTopicFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDetailTopicFollowBinding)bind(component, view, R.layout.item_detail_topic_follow);
  }
}
