/*
 * Binds a TeaserItemPodcast to the podcast teaser row. The image URL goes to the teaser image, and
 * the article title plus a theme-dependent text colour go to the title. The root gets a
 * theme-dependent background, and the included audio controls get the item itself. The image URL,
 * dark-theme flag and article each sit in their own observer slot, and a notification from one
 * sets one bit in mDirtyFlags. executeBindings then reruns only the sections whose masks hold a
 * set bit. Clicks on the root come back through _internalCallbackOnClick, which passes them to the
 * item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemTeaserPodcastBindingImpl extends ItemTeaserPodcastBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are four bound views. The entry for view 0, the root, says that it holds the
    // part_audio_controlls include, whose binding fills slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"part_audio_controlls"},
        new int[] {3},
        new int[] {net.synevio.components.R.layout.part_audio_controlls});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View.OnClickListener mCallback7;

  public ItemTeaserPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the views in slot order: 0 root, 1 image, 2 title, 3 the included
    // audio-controls binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTeaserPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are five observer slots: 0 image URL, 1 item, 2 dark theme, 3 article, 4 the included
    // binding. They match the cases in onFieldChange.
    super(bindingComponent, root, 5
        , (net.synevio.components.databinding.PartAudioControllsBinding) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (net.synevio.components.util.views.CustomTextView) bindings[2]
        );
    // Makes this binding the container of the audio-controls binding, so rebind requests from the
    // child are routed through this one.
    setContainedBinding(this.containerAudioControlls);
    // Clearing the tags removes the markers that let mapBindings find these views.
    this.imageViewTeaser.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. 0x20 is in every section mask (0x23, 0x26, 0x2a, 0x20,
        // 0x22), so this one bit forces a full rebind.
        mDirtyFlags = 0x20L;
    }
    // The included binding keeps its own flags, so it is invalidated separately.
    containerAudioControlls.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts too, because executeBindings runs it as well.
    if (containerAudioControlls.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.item is accepted; any other id leaves the binding unchanged and returns false.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((net.synevio.components.screens.models.audio.TeaserItemPodcast) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable net.synevio.components.screens.models.audio.TeaserItemPodcast Item) {
    // Moves the slot-1 observer from the previous item to this one; a null item only drops the
    // observer.
    updateRegistration(1, Item);
    this.mItem = Item;
    synchronized(this) {
      // 0x2 is in the image, theme, article and audio-controls masks. A new item therefore
      // refreshes every value-driven view but does not reattach the click listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    // Schedules executeBindings instead of running it now.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included binding observes with the same lifecycle owner.
    containerAudioControlls.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the base class to schedule a rebind; an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeItemImageUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
      case 1 :
        return onChangeItem((net.synevio.components.screens.models.audio.TeaserItemPodcast) object, fieldId);
      case 2 :
        return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeItemArticle((androidx.databinding.ObservableField<net.synevio.components.network.model.ABaseArticle>) object, fieldId);
      case 4 :
        return onChangeContainerAudioControlls((net.synevio.components.databinding.PartAudioControllsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemImageUrl(de.renvivex.mvplib.util.ObservableString ItemImageUrl, int fieldId) {
    // Only whole-object notifications (BR._all) mark a slot dirty. A notification naming a single
    // property returns false and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItem(net.synevio.components.screens.models.audio.TeaserItemPodcast Item, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemArticle(androidx.databinding.ObservableField<net.synevio.components.network.model.ABaseArticle> ItemArticle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContainerAudioControlls(net.synevio.components.databinding.PartAudioControllsBinding ContainerAudioControlls, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps notifications that arrive during this pass as
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemImageUrlGet = null;
    boolean itemDarkThemeGet = false;
    java.lang.String itemArticleGetTitle = null;
    net.synevio.components.network.model.ABaseArticle itemArticleGet = null;
    de.renvivex.mvplib.util.ObservableString itemImageUrl = null;
    int colorFromResourcetextViewTitleHeadline_ni = 0;
    // Read once so every section below sees the same item, even if setItem runs meanwhile.
    net.synevio.components.screens.models.audio.TeaserItemPodcast item = mItem;
    androidx.databinding.ObservableField<net.synevio.components.network.model.ABaseArticle> itemArticle = null;
    int itemGetBackgroundColorGetRoot = 0;
    androidx.databinding.ObservableBoolean itemDarkTheme = null;

    // Mask 0x23 covers a full bind (0x20), a new item (0x2) or an image URL change (0x1).
    if ((dirtyFlags & 0x23L) != 0) {


        if (item != null) {
            // read item.imageUrl
            itemImageUrl = item.getImageUrl();
        }
        // Observes the current URL holder in slot 0, or drops the observer when it is null, so
        // later URL changes set 0x1.
        updateRegistration(0, itemImageUrl);


        if (itemImageUrl != null) {
            // read item.imageUrl.get()
            itemImageUrlGet = itemImageUrl.get();
        }
    }
    // Mask 0x26 covers a full bind, a new item or a theme change. A null item or flag leaves
    // itemDarkThemeGet false, which selects the day colour. Example: setting darkTheme to true
    // sets only 0x4. This section and its writes then run and pick headline_nightmode, while the
    // image and title sections are skipped.
    if ((dirtyFlags & 0x26L) != 0) {


        if (item != null) {
            // read item.darkTheme
            itemDarkTheme = item.getDarkTheme();
        }
        updateRegistration(2, itemDarkTheme);


        if (itemDarkTheme != null) {
            // read item.darkTheme.get()
            itemDarkThemeGet = itemDarkTheme.get();
        }
        if((dirtyFlags & 0x26L) != 0) {
            if(itemDarkThemeGet) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


        // read itemDarkTheme.get() ? @color/headline_nightmode : @color/headline_daymode
        colorFromResourcetextViewTitleHeadline_ni = getColorFromResource(textViewTitle, itemDarkThemeGet ? R.color.headline_nightmode : R.color.headline_daymode);
        if (item != null) {
            // read item.getBackgroundColor(context, itemDarkTheme.get())
            itemGetBackgroundColorGetRoot = item.getBackgroundColor(getRoot().getContext(), itemDarkThemeGet);
        }
    }
    // Mask 0x2a covers a full bind, a new item or an article change. If the item, holder, article
    // or title is null, the title text stays null.
    if ((dirtyFlags & 0x2aL) != 0) {


        if (item != null) {
            // read item.article
            itemArticle = item.getArticle();
        }
        updateRegistration(3, itemArticle);


        if (itemArticle != null) {
            // read item.article.get()
            itemArticleGet = itemArticle.get();
        }


        if (itemArticleGet != null) {
            // read item.article.get().title
            itemArticleGetTitle = itemArticleGet.getTitle();
        }
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // The listener object never changes, so it is attached only on a full bind.
        this.mboundView0.setOnClickListener(mCallback7);
    }
    if ((dirtyFlags & 0x22L) != 0) {

        // Mask 0x22: the same item feeds both variables of the included binding.
        this.containerAudioControlls.setItem(item);
        this.containerAudioControlls.setAudioItem(item);
    }
    if ((dirtyFlags & 0x23L) != 0) {

        // The URL is passed as read, and may be null when the item or its imageUrl is null.
        de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.imageViewTeaser, itemImageUrlGet, (java.lang.Integer) null);
    }
    if ((dirtyFlags & 0x26L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemGetBackgroundColorGetRoot));
        this.textViewTitle.setTextColor(colorFromResourcetextViewTitleHeadline_ni);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleGetTitle);
    }
    // Runs the included binding's pending work last, after its variables are set above.
    executeBindingsOn(containerAudioControlls);
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    net.synevio.components.screens.models.audio.TeaserItemPodcast item = mItem;
    // item != null
    boolean itemJavaLangObjectNull = false;



    itemJavaLangObjectNull = (item) != (null);
    // With no item bound, the click is ignored.
    if (itemJavaLangObjectNull) {




        item.onItemClicked(getRoot().getContext());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.imageUrl
      flag 1 (0x2L): item
      flag 2 (0x4L): item.darkTheme
      flag 3 (0x8L): item.article
      flag 4 (0x10L): containerAudioControlls
      flag 5 (0x20L): null
      flag 6 (0x40L): itemDarkTheme.get() ? @color/headline_nightmode : @color/headline_daymode
      flag 7 (0x80L): itemDarkTheme.get() ? @color/headline_nightmode : @color/headline_daymode
    flag mapping end*/
}
