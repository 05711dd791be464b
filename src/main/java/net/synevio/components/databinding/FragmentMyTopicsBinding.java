/*
 * Typed handle on the fragment_my_topics layout. It exposes three things as final fields: the
 * included logged-out part, the teaser list and the teaser text. It also holds the bindable topics
 * view model. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.fragment_my_topics, and the shorter overloads fill in the default binding component. A
 * subclass supplies setMyTopicsViewModel and does the actual binding work.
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
import net.synevio.components.screens.myfaz.mytopics.MyTopicsViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class FragmentMyTopicsBinding extends ViewDataBinding {
  @NonNull
  public final PartMyFazLoggedOutBinding partLoggedOut;

  @NonNull
  public final RecyclerView teaserRecyclerView;

  @NonNull
  public final CustomTextView teaserText;

  /**
   * Written by the subclass setter and returned as is by getMyTopicsViewModel. It stays null until
   * a view model is set.
   */
  @Bindable
  protected MyTopicsViewModel mMyTopicsViewModel;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy. _localFieldCount is
   * the number of observable slots the subclass watches.
   */
  protected FragmentMyTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartMyFazLoggedOutBinding partLoggedOut, RecyclerView teaserRecyclerView,
      CustomTextView teaserText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partLoggedOut = partLoggedOut;
    this.teaserRecyclerView = teaserRecyclerView;
    this.teaserText = teaserText;
  }

  public abstract void setMyTopicsViewModel(@Nullable MyTopicsViewModel myTopicsViewModel);

  @Nullable
  public MyTopicsViewModel getMyTopicsViewModel() {
    return mMyTopicsViewModel;
  }

  @NonNull
  public static FragmentMyTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the inflated view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentMyTopicsBinding>inflateInternal(inflater, R.layout.fragment_my_topics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller has to place the returned root view itself.
    return ViewDataBinding.<FragmentMyTopicsBinding>inflateInternal(inflater, R.layout.fragment_my_topics, null, false, component);
  }

  public static FragmentMyTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view. The cast holds only if view is
    // the root of fragment_my_topics.
    return (FragmentMyTopicsBinding)bind(component, view, R.layout.fragment_my_topics);
  }
}
