/*
 * Declares the toolbar binding's view fields and a view model slot, and gives static entry points.
 * These either inflate part_article_detail_toolbar or bind a view that is already inflated. The
 * concrete subclass supplies setViewModel and the binding logic.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.articledetail.ArticleActivityViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class PartArticleDetailToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout accountInfo;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView subscribeButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView toolbarTitle;

  /**
   * Set by the subclass's setViewModel and read by getViewModel. The subclass's executeBindings
   * uses it to find the observed flows.
   */
  @Bindable
  protected ArticleActivityViewModel mViewModel;

  /**
   * The subclass passes views taken from its mapped bindings array. _localFieldCount is the number
   * of observable fields it watches.
   */
  protected PartArticleDetailToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout accountInfo, ImageView backButton, View bottomBorder, ImageView profileIcon,
      TextView subscribeButton, Toolbar toolbar, CustomTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfo = accountInfo;
    this.backButton = backButton;
    this.bottomBorder = bottomBorder;
    this.profileIcon = profileIcon;
    this.subscribeButton = subscribeButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable ArticleActivityViewModel viewModel);

  @Nullable
  public ArticleActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartArticleDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the binding component set as default in DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartArticleDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<PartArticleDetailToolbarBinding>inflateInternal(inflater, R.layout.part_article_detail_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static PartArticleDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartArticleDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<PartArticleDetailToolbarBinding>inflateInternal(inflater, R.layout.part_article_detail_toolbar, null, false, component);
  }

  public static PartArticleDetailToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartArticleDetailToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of part_article_detail_toolbar, because the result is
    // cast to this binding type.
    return (PartArticleDetailToolbarBinding)bind(component, view, R.layout.part_article_detail_toolbar);
  }
}
