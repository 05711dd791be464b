/*
 * Declares the binding for the `item_teaser_playlist` layout. It exposes its four views and the
 * binding of the included audio controls as final fields, and holds the bound `TeaserItemPlaylist`
 * in `mItem`. The static `inflate` and `bind` methods all go through `ViewDataBinding` with the
 * layout id. The forms without a component supply `DataBindingUtil.getDefaultComponent()` and call
 * the deprecated forms that take one. A subclass must implement `setItem`, which also schedules
 * the rebind.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.R;
import net.synevio.components.screens.models.audio.TeaserItemPlaylist;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserPlaylistBinding extends ViewDataBinding {
  /**
   * A binding, not a view: the audio controls come from an included layout and are bound as their
   * own child binding.
   */
  @NonNull
  public final PartAudioControlsPlaylistitemBinding containerAudioControls;

  @NonNull
  public final ImageView imageViewTeaser;

  @NonNull
  public final CardView teaserCard;

  @NonNull
  public final ConstraintLayout teaserContainer;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * Written only by a subclass's `setItem`; `getItem` returns it as is, which may be null.
   */
  @Bindable
  protected TeaserItemPlaylist mItem;

  protected ItemTeaserPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartAudioControlsPlaylistitemBinding containerAudioControls, ImageView imageViewTeaser,
      CardView teaserCard, ConstraintLayout teaserContainer, CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAudioControls = containerAudioControls;
    this.imageViewTeaser = imageViewTeaser;
    this.teaserCard = teaserCard;
    this.teaserContainer = teaserContainer;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable TeaserItemPlaylist item);

  @Nullable
  public TeaserItemPlaylist getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // `attachToRoot` decides whether the inflated layout is added to `root`. `root` may be null,
    // and then no parent layout parameters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the returned binding always matches this
    // class.
    return ViewDataBinding.<ItemTeaserPlaylistBinding>inflateInternal(inflater, R.layout.item_teaser_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeaserPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the view to a parent itself.
    return ViewDataBinding.<ItemTeaserPlaylistBinding>inflateInternal(inflater, R.layout.item_teaser_playlist, null, false, component);
  }

  @NonNull
  public static ItemTeaserPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an `item_teaser_playlist` layout; otherwise the cast to this
    // type fails.
    return (ItemTeaserPlaylistBinding)bind(component, view, R.layout.item_teaser_playlist);
  }
}
