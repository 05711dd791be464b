/*
 * Abstract binding for the part_article_detail_fab layout. It holds direct references to the main
 * floating button, the floating menu and its close, audio, bookmark, comment, gift, share and
 * summary entries, plus the ArticleActivityViewModel variable that the layout binds against. A
 * subclass implements setViewModel. The inflate and bind overloads pass on the default component
 * from DataBindingUtil, or a caller-given one, to ViewDataBinding, which creates the concrete
 * binding matching this layout.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.synevio.components.R;
import net.synevio.components.screens.articledetail.ArticleActivityViewModel;
import net.synevio.components.util.views.CustomTextView;

public abstract class PartArticleDetailFabBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView audioButton;

  @NonNull
  public final CustomTextView bookmarkButton;

  @NonNull
  public final LinearLayout closeButton;

  @NonNull
  public final CustomTextView commentButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout floatingMenu;

  @NonNull
  public final CustomTextView giftButton;

  @NonNull
  public final MaterialButton mainFab;

  @NonNull
  public final CustomTextView shareButton;

  @NonNull
  public final CustomTextView summaryButton;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected ArticleActivityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views come from slots resolved while the layout is mapped.
   */
  protected PartArticleDetailFabBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CustomTextView audioButton,
      @NonNull CustomTextView bookmarkButton, @NonNull LinearLayout closeButton,
      @NonNull CustomTextView commentButton, @NonNull ConstraintLayout container,
      @NonNull LinearLayout floatingMenu, @NonNull CustomTextView giftButton,
      @NonNull MaterialButton mainFab, @NonNull CustomTextView shareButton,
      @NonNull CustomTextView summaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    this.bookmarkButton = bookmarkButton;
    this.closeButton = closeButton;
    this.commentButton = commentButton;
    this.container = container;
    this.floatingMenu = floatingMenu;
    this.giftButton = giftButton;
    this.mainFab = mainFab;
    this.shareButton = shareButton;
    this.summaryButton = summaryButton;
  }

  /**
   * Abstract so the concrete binding can store the model, mark itself dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ArticleActivityViewModel viewModel);

  @Nullable
  public ArticleActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartArticleDetailFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartArticleDetailFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates part_article_detail_fab into root, and attaches it when attachToRoot is true; the
    // component is passed through unchanged.
    return ViewDataBinding.<PartArticleDetailFabBinding>inflateInternal(inflater, R.layout.part_article_detail_fab, root, attachToRoot, component);
  }

  @NonNull
  public static PartArticleDetailFabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and uses default layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartArticleDetailFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and no attaching.
    return ViewDataBinding.<PartArticleDetailFabBinding>inflateInternal(inflater, R.layout.part_article_detail_fab, null, false, component);
  }

  public static PartArticleDetailFabBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartArticleDetailFabBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of a part_article_detail_fab layout, since the result is
    // cast to this type.
    return (PartArticleDetailFabBinding)bind(component, view, R.layout.part_article_detail_fab);
  }
}
