/*
 * Declares the view fields and the entry points for the theme-package teaser layout, and leaves
 * binding a TeaserItemThemePackage to a subclass through the abstract setItem. Every inflate and
 * bind helper resolves the same layout resource. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that accept one.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemThemePackage;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemTeaserThemePackageBinding extends ViewDataBinding {
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final RatioImageView imageViewTeaser;

  @NonNull
  public final CustomTextView textViewAuthor;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  @NonNull
  public final CustomTextView textViewTitleFirst;

  @NonNull
  public final ConstraintLayout themePackageRoot;

  @Bindable
  protected TeaserItemThemePackage mItem;

  protected ItemTeaserThemePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, Barrier barrierTitle, PartTagLineBinding containerTag,
      RatioImageView imageViewTeaser, CustomTextView textViewAuthor, CustomTextView textViewIntro,
      CustomTextView textViewTitle, CustomTextView textViewTitleFirst,
      ConstraintLayout themePackageRoot) {
    // _localFieldCount tells the base class how many observable slots the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.barrierTitle = barrierTitle;
    this.containerTag = containerTag;
    this.imageViewTeaser = imageViewTeaser;
    this.textViewAuthor = textViewAuthor;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
    this.textViewTitleFirst = textViewTitleFirst;
    this.themePackageRoot = themePackageRoot;
  }

  public abstract void setItem(@Nullable TeaserItemThemePackage item);

  @Nullable
  public TeaserItemThemePackage getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserThemePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout params
    // and the new views are not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserThemePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserThemePackageBinding>inflateInternal(inflater, R.layout.item_teaser_theme_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserThemePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserThemePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new views are attached nowhere and the caller must add the
    // root itself.
    return ViewDataBinding.<ItemTeaserThemePackageBinding>inflateInternal(inflater, R.layout.item_teaser_theme_package, null, false, component);
  }

  @NonNull
  public static ItemTeaserThemePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserThemePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_teaser_theme_package layout, because bind looks it up
    // by that resource id before the cast.
    return (ItemTeaserThemePackageBinding)bind(component, view, R.layout.item_teaser_theme_package);
  }
}
