/*
 * Exposes the views of the item_detail_session_paywall layout as typed final fields and holds the
 * DetailItemSessionPaywall that drives them. One field is a nested binding for an included
 * single-session layout rather than a plain view. A concrete subclass implements setItem and the
 * binding logic, and callers obtain instances only through the static inflate and bind methods,
 * which resolve the layout by its resource id.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.models.paywall.DetailItemSessionPaywall;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemDetailSessionPaywallBinding extends ViewDataBinding {
  /**
   * This field, layoutMultipleSession and layoutSingleSession are typed only as View, so callers
   * can change visibility or background but need a cast for container-specific APIs.
   */
  @NonNull
  public final View background;

  /**
   * A ConstraintLayout Barrier positions other views against the outermost edge of the views it
   * references; it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CustomTextView cancelOldestSessionButton;

  @NonNull
  public final CustomTextView closeSessionButton;

  @NonNull
  public final ImageView imageViewFPlusLogo;

  @NonNull
  public final View layoutMultipleSession;

  @NonNull
  public final View layoutSingleSession;

  @NonNull
  public final ConstraintLayout paywallRoot;

  @NonNull
  public final RecyclerView recyclerViewSessions;

  /**
   * A child binding rather than a View: the included layout's views are reached through this
   * object's own fields, and its root view through getRoot().
   */
  @NonNull
  public final ItemSessionPaywallSingleSessionBinding singleSessionItem;

  @NonNull
  public final CustomTextView textViewErrorNoChoose;

  @NonNull
  public final CustomTextView textViewIntroduction;

  @NonNull
  public final CustomTextView textViewManageAllSession;

  @NonNull
  public final CustomTextView textViewTitle;

  @NonNull
  public final CustomTextView textViewUpgradeInfo;

  /**
   * Null until setItem runs; the subclass writes this field and getItem returns it unchanged.
   */
  @Bindable
  protected DetailItemSessionPaywall mItem;

  /**
   * Views arrive in alphabetical field order and are stored as given; the subclass locates them
   * and passes its own count of observable slots to the base class.
   */
  protected ItemDetailSessionPaywallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, Barrier barrier,
      CustomTextView cancelOldestSessionButton, CustomTextView closeSessionButton,
      ImageView imageViewFPlusLogo, View layoutMultipleSession, View layoutSingleSession,
      ConstraintLayout paywallRoot, RecyclerView recyclerViewSessions,
      ItemSessionPaywallSingleSessionBinding singleSessionItem,
      CustomTextView textViewErrorNoChoose, CustomTextView textViewIntroduction,
      CustomTextView textViewManageAllSession, CustomTextView textViewTitle,
      CustomTextView textViewUpgradeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.barrier = barrier;
    this.cancelOldestSessionButton = cancelOldestSessionButton;
    this.closeSessionButton = closeSessionButton;
    this.imageViewFPlusLogo = imageViewFPlusLogo;
    this.layoutMultipleSession = layoutMultipleSession;
    this.layoutSingleSession = layoutSingleSession;
    this.paywallRoot = paywallRoot;
    this.recyclerViewSessions = recyclerViewSessions;
    this.singleSessionItem = singleSessionItem;
    this.textViewErrorNoChoose = textViewErrorNoChoose;
    this.textViewIntroduction = textViewIntroduction;
    this.textViewManageAllSession = textViewManageAllSession;
    this.textViewTitle = textViewTitle;
    this.textViewUpgradeInfo = textViewUpgradeInfo;
  }

  public abstract void setItem(@Nullable DetailItemSessionPaywall item);

  @Nullable
  public DetailItemSessionPaywall getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller attaches getRoot() later.
   */
  @NonNull
  public static ItemDetailSessionPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailSessionPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailSessionPaywallBinding>inflateInternal(inflater, R.layout.item_detail_session_paywall, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so layout parameters are taken from whichever container the
   * caller later adds getRoot() to.
   */
  @NonNull
  public static ItemDetailSessionPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailSessionPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailSessionPaywallBinding>inflateInternal(inflater, R.layout.item_detail_session_paywall, null, false, component);
  }

  public static ItemDetailSessionPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from item_detail_session_paywall; the cast
   * assumes the view came from that layout.
   */
  @Deprecated
  public static ItemDetailSessionPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailSessionPaywallBinding)bind(component, view, R.layout.item_detail_session_paywall);
  }
}
