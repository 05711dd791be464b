/*
 * Binds a teaser item and a playable audio item to the audio controls layout. Setters and observed
 * StateFlow changes set bits in mDirtyFlags and request a rebind; executeBindings then reads the
 * flags once, recomputes only values whose inputs are flagged, and pushes them into the four
 * mapped views. Bits 0x1 to 0x10 match the five observed slots (item image URL, item, item playing
 * flag, audio item playing flag, item icon resource), 0x20 is the audio item and 0x40 means
 * refresh everything. A click on the root layout comes back through _internalCallbackOnClick and
 * is handed to the audio item.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.screens.models.TeaserItemBase;
import net.synevio.components.screens.models.audio.PlayableAudioItem;
import net.synevio.components.util.DateHelper;
import net.synevio.components.util.audioplayer.AudioPlayerManager;
import net.synevio.components.util.databinding.ImageViewBindings;

public class PartAudioControlsBindingImpl extends PartAudioControlsBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both tables are null: mapBindings gets no included layouts and no id-only views to map.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * Single click listener for the root layout, built once in the constructor with this binding as
   * its callback target and source id 1.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback54;

  /**
   * Starts with all bits set and is replaced by 0x40 in the constructor's invalidateAll; each bit
   * marks an input whose views must be refreshed. Every access is under synchronized(this) because
   * setters and change callbacks write it while executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public PartAudioControlsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps 4 views, indices 0 to 3: root LinearLayout, ImageView, LottieAnimationView and
    // TextView, which the private constructor then casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PartAudioControlsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares 5 observable slots, matching local field ids 0 to 4 handled in onFieldChange.
    super(bindingComponent, root, 5
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        );
    this.animationView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback54 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
    // Flags everything so the first executeBindings fills every view and attaches the click
    // listener, which is set only under 0x40.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: 0x40 is part of every mask in executeBindings, so this bit
        // alone forces a full recompute.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for variable ids this layout does not declare; a value of the wrong class for
    // a known id fails at the cast.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((net.synevio.components.screens.models.TeaserItemBase) variable);
    }
    else if (BR.audioItem == variableId) {
      setAudioItem((net.synevio.components.screens.models.audio.PlayableAudioItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBase Item) {
    // Replaces the slot 1 registration with the new item, so a change of the item as a whole later
    // sets bit 0x2 through onFieldChange.
    updateRegistration(1, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setAudioItem(@Nullable net.synevio.components.screens.models.audio.PlayableAudioItem AudioItem) {
    // Unlike setItem, the audio item itself is not registered; only its isAudioPlaying flow is
    // observed, through slot 3 in executeBindings.
    this.mAudioItem = AudioItem;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.audioItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration or updateStateFlowRegistration. Each
    // handler sets its own dirty bit and returns true only for BR._all, so any other fieldId is
    // ignored and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeItemImageUrl((StateFlow<String>) object, fieldId);
      case 1 :
        return onChangeItem((net.synevio.components.screens.models.TeaserItemBase) object, fieldId);
      case 2 :
        return onChangeItemIsAudioPlaying((StateFlow<Boolean>) object, fieldId);
      case 3 :
        return onChangeAudioItemIsAudioPlaying((StateFlow<Boolean>) object, fieldId);
      case 4 :
        return onChangeItemArticleTypeIconRes((StateFlow<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemImageUrl(StateFlow<String> ItemImageUrl, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemBase Item, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIsAudioPlaying(StateFlow<Boolean> ItemIsAudioPlaying, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAudioItemIsAudioPlaying(StateFlow<Boolean> AudioItemIsAudioPlaying, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemArticleTypeIconRes(StateFlow<java.lang.Integer> ItemArticleTypeIconRes, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a change arriving during this pass sets
    // fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TeaserItemBase item = mItem;
    PlayableAudioItem audioItem = mAudioItem;
    StateFlow<String> itemImageUrl = null;
    boolean boolItemImageUrlIsEmpty = false;
    StateFlow<Boolean> itemIsAudioPlaying = null;
    int boolItemIsAudioPlayingItemVisibleBooleanVisibleGone = 0;
    DateHelper itemDateHelper = null;
    long itemPodcastLength2 = 0;
    String itemPodcastLengthFormatMSforAudioplayerItemPodcastLength = null;
    StateFlow<java.lang.Integer> itemArticleTypeIconRes = null;
    java.lang.Integer itemArticleTypeIconResValue = null;
    StateFlow<Boolean> audioItemIsAudioPlaying1 = null;
    boolean boolAudioItemIsAudioPlaying = false;
    int boolAudioItemIsAudioPlayingItemInvisibleBooleanVisibleGone = 0;
    boolean boolAudioItemIsPodcast = false;
    boolean boolItemIsImageEmpty = false;
    boolean boolItemIsImageNotEmpty = false;
    boolean boolItemArticleTypeIconResMissing = false;
    int itemIconVisibility = 0;
    int podcastControlsVisibility = 0;

    // 0x57 covers every input read from item: slots 0, 1, 2 and 4 plus the full-refresh bit.
    if ((dirtyFlags & 0x57L) != 0) {

      if ((dirtyFlags & 0x53L) != 0) {

        if (item != null) {
          // read item.imageUrl
          itemImageUrl = item.getImageUrl();
        }
        // Registering even a null flow points slot 0 at the current item's image URL and drops the
        // flow of a previous item.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemImageUrl);

        // read TextUtils.isEmpty(item.imageUrl.value)
        boolItemImageUrlIsEmpty = TextUtils.isEmpty(itemImageUrl != null ? itemImageUrl.getValue() : null);
        if ((dirtyFlags & 0x53L) != 0) {
          if(boolItemImageUrlIsEmpty) {
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x80L;
          }
        }
      }
      if ((dirtyFlags & 0x46L) != 0) {

        if (item != null) {
          // read item.isAudioPlaying
          itemIsAudioPlaying = item.isAudioPlaying();
        }
        // Slot 2 follows the item's playing flow; safeUnbox turns a missing flow or null value
        // into false, so the animation view is GONE unless the item reports true.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemIsAudioPlaying);

        // read safeUnbox(item.isAudioPlaying.value)
        boolean itemIsAudioPlayingValue = ViewDataBinding.safeUnbox(itemIsAudioPlaying != null ? itemIsAudioPlaying.getValue() : null);
        if ((dirtyFlags & 0x46L) != 0) {
          if(itemIsAudioPlayingValue) {
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x200L;
          }
        }

        // read safeUnbox(item.isAudioPlaying.value) ? View.VISIBLE : View.GONE
        boolItemIsAudioPlayingItemVisibleBooleanVisibleGone = ((itemIsAudioPlayingValue) ? (View.VISIBLE) : (View.GONE));
      }
      // Duration text depends only on the item: podcastLength is multiplied by 1000 before
      // formatting, e.g. 90 becomes 90000L; with no item or no DateHelper the text is set to null.
      if ((dirtyFlags & 0x42L) != 0) {

        if (item != null) {
          // read item.dateHelper
          itemDateHelper = item.getDateHelper();
          // read item.podcastLength
          itemPodcastLength2 = item.getPodcastLength();
        }

        if (itemDateHelper != null) {
          // read item.dateHelper.formatMSforAudioplayer((item.podcastLength) * (1000))
          itemPodcastLengthFormatMSforAudioplayerItemPodcastLength = itemDateHelper.formatMSforAudioplayer(itemPodcastLength2 * 1000L);
        }
      }
      // The icon resource value is read here so it reaches the ImageView even when the icon ends
      // up hidden.
      if ((dirtyFlags & 0x52L) != 0) {

        if (item != null) {
          // read item.articleTypeIconRes
          itemArticleTypeIconRes = item.getArticleTypeIconRes();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemArticleTypeIconRes);

        if (itemArticleTypeIconRes != null) {
          // read item.articleTypeIconRes.value
          itemArticleTypeIconResValue = itemArticleTypeIconRes.getValue();
        }
      }
    }
    // 0x6a covers the audio item inputs: slot 3, the audio item, the item and the full-refresh
    // bit.
    if ((dirtyFlags & 0x6aL) != 0) {

      if ((dirtyFlags & 0x68L) != 0) {

        if (audioItem != null) {
          // read audioItem.isAudioPlaying
          audioItemIsAudioPlaying1 = audioItem.isAudioPlaying();
        }
        // Slot 3 follows the audio item's own playing flow, separate from the item's flow in slot
        // 2; true hides the duration text, false or null shows it.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, audioItemIsAudioPlaying1);

        // read safeUnbox(audioItem.isAudioPlaying.value)
        boolAudioItemIsAudioPlaying = ViewDataBinding.safeUnbox(audioItemIsAudioPlaying1 != null ? audioItemIsAudioPlaying1.getValue() : null);
        if ((dirtyFlags & 0x68L) != 0) {
          if(boolAudioItemIsAudioPlaying) {
                  dirtyFlags |= 0x10000L;
          }
          else {
                  dirtyFlags |= 0x8000L;
          }
        }

        // read safeUnbox(audioItem.isAudioPlaying.value) ? View.GONE : View.VISIBLE
        boolAudioItemIsAudioPlayingItemInvisibleBooleanVisibleGone = ((boolAudioItemIsAudioPlaying) ? (View.GONE) : (View.VISIBLE));
      }
      // isPodcast is read whenever the item or audio item changes; a null audio item counts as not
      // a podcast and selects branch bit 0x800.
      if ((dirtyFlags & 0x62L) != 0) {

        if (audioItem != null) {
          // read audioItem.isPodcast
          boolAudioItemIsPodcast = audioItem.isPodcast();
        }
        if ((dirtyFlags & 0x62L) != 0) {
          if(boolAudioItemIsPodcast) {
                  dirtyFlags |= 0x1000L;
          }
          else {
                  dirtyFlags |= 0x800L;
          }
        }
      }
    }
    // 0x1000 (podcast) and 0x80 (image URL not empty) are branch bits set earlier in this same
    // pass, so each read below runs only when its branch was taken.
    if ((dirtyFlags & 0x1080L) != 0) {

        // only evaluated for podcasts
        if ((dirtyFlags & 0x1000L) != 0) {

          // With no item, isImageEmpty stays false, so its negation is true.
          if (item != null) {
            // read item.isImageEmpty
            boolItemIsImageEmpty = item.isImageEmpty();
          }

          // read !item.isImageEmpty
          boolItemIsImageNotEmpty = !boolItemIsImageEmpty;
        }
        // only evaluated when the image url is not empty
        if ((dirtyFlags & 0x80L) != 0) {

          if (item != null) {
            // read item.articleTypeIconRes
            itemArticleTypeIconRes = item.getArticleTypeIconRes();
          }
          // Slot 4 is registered again because the 0x52 block above is skipped when only the image
          // URL flow (0x1) changed.
          ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemArticleTypeIconRes);

          if (itemArticleTypeIconRes != null) {
            // read item.articleTypeIconRes.value
            itemArticleTypeIconResValue = itemArticleTypeIconRes.getValue();
          }

          // read safeUnbox(item.articleTypeIconRes.value) == 0
          boolItemArticleTypeIconResMissing = ViewDataBinding.safeUnbox(itemArticleTypeIconResValue) == 0;
        }
    }
    // Example: URL "a" with icon resource 0 gives missing true and GONE; an empty URL gives GONE
    // without the resource being checked.
    if ((dirtyFlags & 0x53L) != 0) {

      // the icon is hidden without an image url or without an icon resource
      boolean boolHideItemIcon = boolItemImageUrlIsEmpty || boolItemArticleTypeIconResMissing;
      if ((dirtyFlags & 0x53L) != 0) {
          if(boolHideItemIcon) {
                  dirtyFlags |= 0x40000L;
          }
          else {
                  dirtyFlags |= 0x20000L;
          }
      }
      itemIconVisibility = ((boolHideItemIcon) ? (View.GONE) : (View.VISIBLE));
    }
    // A podcast audio item whose teaser has an image shows the whole control row; a non-podcast or
    // null audio item hides it regardless of the image.
    if ((dirtyFlags & 0x62L) != 0) {

      // the controls are shown for podcasts whose teaser has an image
      boolean boolShowPodcastControls = boolAudioItemIsPodcast && boolItemIsImageNotEmpty;
      if ((dirtyFlags & 0x62L) != 0) {
          if(boolShowPodcastControls) {
                  dirtyFlags |= 0x4000L;
          }
          else {
                  dirtyFlags |= 0x2000L;
          }
      }
      podcastControlsVisibility = ((boolShowPodcastControls) ? (View.VISIBLE) : (View.GONE));
    }

    if ((dirtyFlags & 0x46L) != 0) {
      this.animationView.setVisibility(boolItemIsAudioPlayingItemVisibleBooleanVisibleGone);
    }
    // The listener is attached only on a full refresh, which the constructor triggers, and stays
    // attached afterwards.
    if ((dirtyFlags & 0x40L) != 0) {
      this.mboundView0.setOnClickListener(mCallback54);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      this.mboundView0.setVisibility(podcastControlsVisibility);
    }
    if ((dirtyFlags & 0x53L) != 0) {
      this.mboundView1.setVisibility(itemIconVisibility);
    }
    // Applied whenever the item or its icon flow changes, independent of the icon visibility
    // decided above.
    if ((dirtyFlags & 0x52L) != 0) {
      ImageViewBindings.setImageRes(this.mboundView1, itemArticleTypeIconResValue);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, itemPodcastLengthFormatMSforAudioplayerItemPodcastLength);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      this.mboundView3.setVisibility(boolAudioItemIsAudioPlayingItemInvisibleBooleanVisibleGone);
    }
  }

  /**
   * Both variables are read into locals once; the click does nothing unless both are set, then
   * passes the root view's context, the audio item's playlist id and the item's AudioPlayerManager
   * to onPodcastIconClicked. sourceId and the clicked view are not used.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    net.synevio.components.screens.models.audio.PlayableAudioItem audioItem = mAudioItem;
    net.synevio.components.screens.models.TeaserItemBase item = mItem;
    boolean audioItemJavaLangObjectNull = false;

    audioItemJavaLangObjectNull = (audioItem) != (null);
    if (audioItemJavaLangObjectNull) {
      String playlistId = audioItem.getPlaylistId();
      if (item != null) {
        AudioPlayerManager audioPlayerManager = item.getAudioPlayerManager();
        audioItem.onPodcastIconClicked(this.getRoot().getContext(), playlistId, audioPlayerManager);
      }
    }
  }
}
