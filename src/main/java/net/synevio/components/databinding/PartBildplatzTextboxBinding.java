/*
 * Binds the part_bildplatz_textbox layout to one bindable TeaserItemBildplatz variable and exposes
 * its views: the bindings of two included layouts (action icon and tag line) and three
 * CustomTextView fields for author, intro and title. Static inflate and bind factories all end in
 * ViewDataBinding calls with R.layout.part_bildplatz_textbox, using the default binding component
 * unless one is passed. setItem is left to a subclass, while getItem returns the last stored item.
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
import net.synevio.components.screens.models.TeaserItemBildplatz;
import net.synevio.components.util.views.CustomTextView;

public abstract class PartBildplatzTextboxBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, handed in by the subclass constructor rather than created here.
   */
  @NonNull
  public final PartActionIconBinding actionIcon;

  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final CustomTextView textViewAuthor;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * Item last passed to setItem; null until then, and getItem returns it as is.
   */
  @Bindable
  protected TeaserItemBildplatz mItem;

  protected PartBildplatzTextboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartTagLineBinding containerTag,
      CustomTextView textViewAuthor, CustomTextView textViewIntro, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerTag = containerTag;
    this.textViewAuthor = textViewAuthor;
    this.textViewIntro = textViewIntro;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable TeaserItemBildplatz item);

  @Nullable
  public TeaserItemBildplatz getItem() {
    return mItem;
  }

  @NonNull
  public static PartBildplatzTextboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartBildplatzTextboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached view tree with no parent and attachToRoot false, so the caller adds the
    // root view itself.
    return ViewDataBinding.<PartBildplatzTextboxBinding>inflateInternal(inflater, R.layout.part_bildplatz_textbox, null, false, component);
  }

  @NonNull
  public static PartBildplatzTextboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartBildplatzTextboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, root only supplies layout parameters and the
    // inflated view is not added to it.
    return ViewDataBinding.<PartBildplatzTextboxBinding>inflateInternal(inflater, R.layout.part_bildplatz_textbox, root, attachToRoot, component);
  }

  @NonNull
  public static PartBildplatzTextboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartBildplatzTextboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating one; the ViewDataBinding result
    // is cast to this type.
    return (PartBildplatzTextboxBinding)bind(component, view, R.layout.part_bildplatz_textbox);
  }
}
