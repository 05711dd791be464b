/*
 * Binding for the part_bottom_navigation_bar layout. It holds final references to a hairline view
 * and to five tabs (audio, bookmarks, games, home, myFaz), each with a click view, an icon and a
 * text label, plus a bindable presenter. The static inflate and bind overloads all end in
 * ViewDataBinding with this layout's id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setPresenter is abstract, so a concrete subclass stores
 * the presenter, and getPresenter returns null until it is set.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.main.BaseMainPresenter;
import net.synevio.components.util.views.CustomTextView;

public abstract class PartBottomNavigationBarBinding extends ViewDataBinding {
  /**
   * Views are grouped by tab as click view, icon and label; each field is assigned once in the
   * constructor and cannot be replaced afterwards.
   */
  @NonNull
  public final View audioClickView;

  @NonNull
  public final ImageView audioIcon;

  @NonNull
  public final CustomTextView audioText;

  @NonNull
  public final View bookmarksClickView;

  @NonNull
  public final ImageView bookmarksIcon;

  @NonNull
  public final CustomTextView bookmarksText;

  @NonNull
  public final View gamesClickView;

  @NonNull
  public final ImageView gamesIcon;

  @NonNull
  public final CustomTextView gamesText;

  @NonNull
  public final View hairline;

  @NonNull
  public final View homeClickView;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final CustomTextView homeText;

  @NonNull
  public final View myFazClickView;

  @NonNull
  public final ImageView myFazIcon;

  @NonNull
  public final CustomTextView myFazText;

  /**
   * Read by getPresenter; stays null until a subclass's setPresenter stores a value.
   */
  @Bindable
  protected BaseMainPresenter mPresenter;

  protected PartBottomNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View audioClickView, ImageView audioIcon, CustomTextView audioText, View bookmarksClickView,
      ImageView bookmarksIcon, CustomTextView bookmarksText, View gamesClickView, ImageView gamesIcon,
      CustomTextView gamesText, View hairline, View homeClickView, ImageView homeIcon, CustomTextView homeText,
      View myFazClickView, ImageView myFazIcon, CustomTextView myFazText) {
    // Binding component, root view and local field count go to ViewDataBinding unchanged before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioClickView = audioClickView;
    this.audioIcon = audioIcon;
    this.audioText = audioText;
    this.bookmarksClickView = bookmarksClickView;
    this.bookmarksIcon = bookmarksIcon;
    this.bookmarksText = bookmarksText;
    this.gamesClickView = gamesClickView;
    this.gamesIcon = gamesIcon;
    this.gamesText = gamesText;
    this.hairline = hairline;
    this.homeClickView = homeClickView;
    this.homeIcon = homeIcon;
    this.homeText = homeText;
    this.myFazClickView = myFazClickView;
    this.myFazIcon = myFazIcon;
    this.myFazText = myFazText;
  }

  /**
   * Implemented by a subclass, which decides how the presenter reaches the tab views; null is
   * accepted.
   */
  public abstract void setPresenter(@Nullable BaseMainPresenter presenter);

  @Nullable
  public BaseMainPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PartBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartBottomNavigationBarBinding>inflateInternal(inflater, R.layout.part_bottom_navigation_bar, root, attachToRoot, component);
  }

  @NonNull
  public static PartBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root has no parent, so the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<PartBottomNavigationBarBinding>inflateInternal(inflater, R.layout.part_bottom_navigation_bar, null, false, component);
  }

  public static PartBottomNavigationBarBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartBottomNavigationBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding binds the view as part_bottom_navigation_bar.
    return ViewDataBinding.<PartBottomNavigationBarBinding>bind(component, view, R.layout.part_bottom_navigation_bar);
  }
}
