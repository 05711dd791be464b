/*
 * Abstract data binding for the item_teaser_bildplatz layout. It holds the plain views together
 * with the bindings of the included parts: action icon, tag line, three media badges and two text
 * boxes. It also holds the bindable TeaserItemBildplatz item, which a concrete subclass sets
 * through setItem. The static inflate and bind methods use the item_teaser_bildplatz layout and
 * fall back to DataBindingUtil's default component when none is given. Views inside an included
 * part are reached through that part's binding field rather than directly.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemBildplatz;
import net.synevio.components.util.views.CustomTextView;
import net.synevio.components.util.views.RatioImageView;

public abstract class ItemTeaserBildplatzBinding extends ViewDataBinding {
  /**
   * This is a binding object rather than a view. Its root and child views belong to the included
   * action icon layout.
   */
  @NonNull
  public final PartActionIconBinding actionIcon;

  /**
   * Binding of the included tag line part; its views are reached through this object.
   */
  @NonNull
  public final PartTagLineBinding containerTag;

  @NonNull
  public final RatioImageView imageViewTeaser;

  /**
   * The Even and Odd image views, badges and text boxes are stored side by side. This class does
   * not choose between them.
   */
  @NonNull
  public final ImageView imageViewTeaserEven;

  @NonNull
  public final ImageView imageViewTeaserOdd;

  /**
   * Three separate bindings share the PartTeaserMediaBadgeBinding type: mediaBadge, mediaBadgeEven
   * and mediaBadgeOdd.
   */
  @NonNull
  public final PartTeaserMediaBadgeBinding mediaBadge;

  @NonNull
  public final PartTeaserMediaBadgeBinding mediaBadgeEven;

  @NonNull
  public final PartTeaserMediaBadgeBinding mediaBadgeOdd;

  @NonNull
  public final ConstraintLayout teaserContainer;

  /**
   * Both text boxes are instances of the same PartBildplatzTextboxBinding type and are filled
   * independently.
   */
  @NonNull
  public final PartBildplatzTextboxBinding textBoxEven;

  @NonNull
  public final PartBildplatzTextboxBinding textBoxOdd;

  @NonNull
  public final CustomTextView textViewAuthor;

  @NonNull
  public final CustomTextView textViewIntro;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * Starts null. It is written only through the subclass's setItem and is returned as is by
   * getItem.
   */
  @Bindable
  protected TeaserItemBildplatz mItem;

  /**
   * The subclass passes every view and included binding in this fixed parameter order. Swapping
   * two arguments of the same type, such as the Even and Odd badges, would compile but mix up the
   * fields.
   */
  protected ItemTeaserBildplatzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartActionIconBinding actionIcon, PartTagLineBinding containerTag,
      RatioImageView imageViewTeaser, ImageView imageViewTeaserEven, ImageView imageViewTeaserOdd,
      PartTeaserMediaBadgeBinding mediaBadge, PartTeaserMediaBadgeBinding mediaBadgeEven,
      PartTeaserMediaBadgeBinding mediaBadgeOdd, ConstraintLayout teaserContainer,
      PartBildplatzTextboxBinding textBoxEven, PartBildplatzTextboxBinding textBoxOdd,
      CustomTextView textViewAuthor, CustomTextView textViewIntro, CustomTextView textViewTitle) {
    // _localFieldCount is the number of observable slots the subclass tracks. This class only
    // passes it on.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.containerTag = containerTag;
    this.imageViewTeaser = imageViewTeaser;
    this.imageViewTeaserEven = imageViewTeaserEven;
    this.imageViewTeaserOdd = imageViewTeaserOdd;
    this.mediaBadge = mediaBadge;
    this.mediaBadgeEven = mediaBadgeEven;
    this.mediaBadgeOdd = mediaBadgeOdd;
    this.teaserContainer = teaserContainer;
    this.textBoxEven = textBoxEven;
    this.textBoxOdd = textBoxOdd;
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
  public static ItemTeaserBildplatzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component, and it is not deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_teaser_bildplatz, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTeaserBildplatzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemTeaserBildplatzBinding>inflateInternal(inflater, R.layout.item_teaser_bildplatz, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserBildplatzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_teaser_bildplatz, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTeaserBildplatzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeaserBildplatzBinding>inflateInternal(inflater, R.layout.item_teaser_bildplatz, null, false, component);
  }

  /**
   * The view must be the root of an item_teaser_bildplatz layout for the cast in the overload
   * below to hold.
   */
  public static ItemTeaserBildplatzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTeaserBildplatzBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here ties the lookup to item_teaser_bildplatz.
    return (ItemTeaserBildplatzBinding)bind(component, view, R.layout.item_teaser_bildplatz);
  }
}
