/*
 * Holds the view references and the current TeaserItemTopHtml for the item_teaser_top_html layout:
 * tag-line and action-icon part bindings, a clickable ConstraintLayout, title, intro and author
 * text views, and a WebView. The inflate and bind factories create or attach an instance through
 * the data binding library using the default component unless one is given. Subclasses implement
 * setItem, which stores the model in mItem and schedules the view updates; getItem returns
 * whatever was last stored.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemTopHtml;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserTopHtmlBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewAuthor;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  @NonNull
  public final WebView webView;

  @Bindable
  protected TeaserItemTopHtml mItem;

  protected ItemTeaserTopHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartTagLineBinding containerTag,
      ConstraintLayout teaserContainer, CustomTextView textViewAuthor, CustomTextView textViewIntro,
      CustomTextView textViewTitle, WebView webView) {
    // The local field count tells the base class how many observed objects the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerTag = containerTag;
    this.teaserContainer = teaserContainer;
    this.textViewAuthor = textViewAuthor;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
    this.webView = webView;
  }

  public abstract void setItem(@Nullable TeaserItemTopHtml item);

  @Nullable
  public TeaserItemTopHtml getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserTopHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so with true the inflated row is added to root; the default
    // binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserTopHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets the caller supply the binding component; both inflate paths go
    // through inflateInternal with this layout id.
    return ViewDataBinding.<ItemTeaserTopHtmlBinding>inflateInternal(inflater, R.layout.item_teaser_top_html, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserTopHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserTopHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout parameters from a container are
    // applied.
    return ViewDataBinding.<ItemTeaserTopHtmlBinding>inflateInternal(inflater, R.layout.item_teaser_top_html, null, false, component);
  }

  @NonNull
  public static ItemTeaserTopHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserTopHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ItemTeaserTopHtmlBinding)bind(component, view, R.layout.item_teaser_top_html);
  }
}
