/*
 * Declares the binding for the small sub-section title layout. It holds the divider and title
 * views along with the bindable item, title and white-text values, and leaves the setters to a
 * subclass. The static inflate and bind methods produce an instance for
 * part_sub_section_title_small, either by inflating that layout or by binding a view already
 * inflated from it.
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
import net.synevio.components.screens.models.FeedItemBase;
import net.synevio.components.util.views.CustomTextView;

public abstract class PartSubSectionTitleSmallBinding extends ViewDataBinding {
  /**
   * Both views are final and assigned once, from the views the subclass maps out of the layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * The subclass's setters write these fields. Each getter only returns its field, so it gives
   * null until the matching setter has run.
   */
  @Bindable
  protected FeedItemBase mItem;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mForceWhiteText;

  protected PartSubSectionTitleSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable FeedItemBase item);

  @Nullable
  public FeedItemBase getItem() {
    return mItem;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setForceWhiteText(@Nullable Boolean forceWhiteText);

  @Nullable
  public Boolean getForceWhiteText() {
    return mForceWhiteText;
  }

  @NonNull
  public static PartSubSectionTitleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartSubSectionTitleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartSubSectionTitleSmallBinding>inflateInternal(inflater, R.layout.part_sub_section_title_small, root, attachToRoot, component);
  }

  @NonNull
  public static PartSubSectionTitleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartSubSectionTitleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartSubSectionTitleSmallBinding>inflateInternal(inflater, R.layout.part_sub_section_title_small, null, false, component);
  }

  public static PartSubSectionTitleSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartSubSectionTitleSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is this binding only when the view was inflated from
    // part_sub_section_title_small.
    return (PartSubSectionTitleSmallBinding)bind(component, view, R.layout.part_sub_section_title_small);
  }
}
