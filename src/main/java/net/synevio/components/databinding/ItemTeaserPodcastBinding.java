/*
 * Gives callers typed access to the item_teaser_podcast layout: the included audio-controls
 * binding, the teaser image, the title text, and the TeaserItemPodcast last bound in mItem.
 * Callers get an instance in one of two ways: inflate builds the layout, and bind attaches to a
 * view that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which do the work. Subclasses supply setItem,
 * which stores the item and starts rebinding; getItem only reads back what was last stored.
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
import net.synevio.components.screens.models.audio.TeaserItemPodcast;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemTeaserPodcastBinding extends ViewDataBinding {
  @NonNull
  public final PartAudioControllsBinding containerAudioControlls;

  @NonNull
  public final ImageView imageViewTeaser;

  @NonNull
  public final CustomTextView textViewTitle;

  /**
   * Assigned only by the subclass's setItem; until then it is null, so getItem returns null.
   */
  @Bindable
  protected TeaserItemPodcast mItem;

  protected ItemTeaserPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartAudioControllsBinding containerAudioControlls, ImageView imageViewTeaser,
      CustomTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAudioControlls = containerAudioControlls;
    this.imageViewTeaser = imageViewTeaser;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable TeaserItemPodcast item);

  @Nullable
  public TeaserItemPodcast getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTeaserPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeaserPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeaserPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_teaser_podcast and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemTeaserPodcastBinding>inflateInternal(inflater, R.layout.item_teaser_podcast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeaserPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemTeaserPodcastBinding>inflateInternal(inflater, R.layout.item_teaser_podcast, null, false, component);
  }

  public static ItemTeaserPodcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeaserPodcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding for item_teaser_podcast is chosen; the cast expects a
    // view inflated from that layout.
    return (ItemTeaserPodcastBinding)bind(component, view, R.layout.item_teaser_podcast);
  }
}
