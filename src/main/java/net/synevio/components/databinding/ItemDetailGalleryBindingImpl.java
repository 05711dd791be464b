/*
 * Fills the gallery teaser views from a DetailItemGallery and routes clicks back to it. setItem,
 * the item's darkTheme observable and invalidateAll each set one bit in mDirtyFlags (0x1, 0x2 and
 * 0x4) and request a rebind. executeBindings then takes and clears those bits and updates only the
 * views that depend on them: colors and backgrounds on any of the three bits, content on 0x1 or
 * 0x4, and listeners and the included icon part on 0x4 alone. Clicks on the image and on the
 * included part both return through _internalCallbackOnClick, which calls openGallery on the
 * current item.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Implements the callback Listener so the two OnClickListener instances made in the constructor
 * can pass their source id back to _internalCallbackOnClick.
 */
public class ItemDetailGalleryBindingImpl extends ItemDetailGalleryBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven binding slots in all: slot 1, the ConstraintLayout, contains the part_teaser_type_icon
    // layout, whose binding is stored in slot 6.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"part_teaser_type_icon"},
        new int[] {6},
        new int[] {net.synevio.components.R.layout.part_teaser_type_icon});
    // No view is looked up by id; every bound view is reached through its binding slot.
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView1;
  @NonNull
  private final android.view.View.OnClickListener mCallback76;
  @NonNull
  private final android.view.View.OnClickListener mCallback75;
  @NonNull
  private final PartTeaserTypeIconBinding mboundView11;

  public ItemDetailGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns the seven views and the included binding in
    // slot order, which the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemDetailGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed, matching onFieldChange: id 0 is the item and id 1 is its
    // darkTheme observable. Slot 0 is the root frame, 5 the blur view, 2 the image, 3 the tag text
    // and 4 the title.
    super(bindingComponent, root, 2
      , (android.widget.FrameLayout) bindings[0]
      , (eightbitlab.com.blurview.BlurView) bindings[5]
      , (net.synevio.components.util.views.RatioImageView) bindings[2]
      , (net.synevio.components.util.views.CustomTextView) bindings[3]
      , (net.synevio.components.util.views.CustomTextView) bindings[4]
      );
    // Clears the tags that identified each bound view during mapping.
    this.blurRootView.setTag(null);
    this.blurView.setTag(null);
    this.contentImage.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (PartTeaserTypeIconBinding) bindings[6];
    // Registers the icon binding as contained in this one; invalidateAll, hasPendingBindings,
    // setLifecycleOwner and executeBindings below also forward to it.
    setContainedBinding(this.mboundView11);
    this.tagTextView.setTag(null);
    this.teaserTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback76 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
    mCallback75 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
    // Requests the first full pass, so the one-time listener and icon setup under bit 0x4 runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any pending bits are replaced by 0x4. executeBindings
        // treats 0x4 as a full refresh, because 0x4 falls inside both the 0x7 and the 0x5 masks.
        mDirtyFlags = 0x4L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the included part also counts, so callers wait for both bindings.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than the item variable, which tells the caller that this
    // layout has no such variable.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((net.synevio.components.screens.models.DetailItemGallery) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable net.synevio.components.screens.models.DetailItemGallery Item) {
    // Moves the change observer for local id 0 from the previous item to this one, so later
    // changes on it reach onChangeItem.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Both calls run after the dirty bit is set, so the pass they trigger sees the new mItem.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included part observes with the same owner.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the updateRegistration calls: 0 is the item, registered in setItem, and
    // 1 is its darkTheme observable, registered in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((net.synevio.components.screens.models.DetailItemGallery) object, fieldId);
      case 1 :
        return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(net.synevio.components.screens.models.DetailItemGallery Item, int fieldId) {
    // Only a change reported with the BR._all id dirties the item; any other property id returns
    // false and is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x2 restyles only colors and backgrounds, since the content block tests 0x5 and
          // skips it.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means a change that arrives mid-pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass works on one item.
    net.synevio.components.screens.models.DetailItemGallery item = mItem;
    float itemImageRatio = 0f;
    java.lang.String itemElementTitle = null;
    net.synevio.components.network.model.ContentElement itemElement = null;
    java.lang.String itemElementTag = null;
    java.util.ArrayList<net.synevio.components.network.model.Image> itemElementImages = null;
    boolean itemArticleBlocked = false;
    boolean itemElementIsBlurredItemArticleBlocked = false;
    int itemArticleBlockedVisibilityGone = 0;
    androidx.databinding.ObservableBoolean itemDarkTheme = null;
    boolean itemDarkThemeGet = false;
    boolean itemElementIsBlurred = false;
    boolean itemElementTitleIsEmpty = false;
    boolean itemElementTagIsEmpty = false;
    boolean itemElementTitleIsNotEmpty = false;
    boolean itemElementTagIsNotEmpty = false;
    int tagTextViewItemDarkThemeAndroidColorColorFillGrey1TagTextViewItemDarkThemeAndroidColorColorFillGrey2 = 0;
    int blurViewBlurOverlayColorNightmodeBlurViewBlurOverlayColor = 0;
    int teaserTitleItemDarkThemeAndroidColorColorFillPrimaryTeaserTitleAndroidColorPrimary = 0;
    android.graphics.drawable.Drawable blurRootViewAndroidxAppcompatContentResResourcesGetDrawableAndroidContentContextBlurRootViewContextAndroidDrawableBoxBlackgreyFillDarkgreyBorderBlurRootViewAndroidxAppcompatContentResResourcesGetDrawableAndroidContentContextBlurRootViewContextAndroidDrawableBoxWhiteFillLightgreyBorder = null;
    java.lang.String itemElementImages_0UrlString = null;
    net.synevio.components.network.model.Image itemElementImages_0 = null;

    // Mask 0x7 covers the item (0x1), the dark theme (0x2) and full invalidation (0x4); every
    // color and background below depends on the dark flag.
    if ((dirtyFlags & 0x7L) != 0) {



        if (item != null) {
          // read item.darkTheme
          itemDarkTheme = item.getDarkTheme();
        }
        // Re-registers id 1 on the current item's darkTheme. With no item or no observable,
        // itemDarkThemeGet stays false, which selects the second resource in each choice below.
        updateRegistration(1, itemDarkTheme);


        if (itemDarkTheme != null) {
          // read item.darkTheme.get()
          itemDarkThemeGet = itemDarkTheme.get();
        }
        // These branch bits are set on the local copy only and never reach mDirtyFlags.
        if((dirtyFlags & 0x7L) != 0) {
          if(itemDarkThemeGet) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x1000L;
          }
          else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x800L;
          }
        }


        // Example: darkTheme true selects box_blackgrey_fill_darkgrey_border, color_fill_grey_1,
        // blur_overlay_color_nightmode and color_fill_primary; false selects
        // box_white_fill_lightgrey_border, color_fill_grey_2, blur_overlay_color and primary.
        blurRootViewAndroidxAppcompatContentResResourcesGetDrawableAndroidContentContextBlurRootViewContextAndroidDrawableBoxBlackgreyFillDarkgreyBorderBlurRootViewAndroidxAppcompatContentResResourcesGetDrawableAndroidContentContextBlurRootViewContextAndroidDrawableBoxWhiteFillLightgreyBorder = itemDarkThemeGet ? AppCompatResources.getDrawable(blurRootView.getContext(), R.drawable.box_blackgrey_fill_darkgrey_border) : AppCompatResources.getDrawable(blurRootView.getContext(), R.drawable.box_white_fill_lightgrey_border);
        tagTextViewItemDarkThemeAndroidColorColorFillGrey1TagTextViewItemDarkThemeAndroidColorColorFillGrey2 = itemDarkThemeGet ? getColorFromResource(tagTextView, R.color.color_fill_grey_1) : getColorFromResource(tagTextView, R.color.color_fill_grey_2);
        blurViewBlurOverlayColorNightmodeBlurViewBlurOverlayColor = itemDarkThemeGet ? getColorFromResource(blurView, R.color.blur_overlay_color_nightmode) : getColorFromResource(blurView, R.color.blur_overlay_color);
        teaserTitleItemDarkThemeAndroidColorColorFillPrimaryTeaserTitleAndroidColorPrimary = itemDarkThemeGet ? getColorFromResource(teaserTitle, R.color.color_fill_primary) : getColorFromResource(teaserTitle, R.color.primary);
    }
    // Content depends only on the item, so a change to the dark theme alone (0x2) skips this
    // block.
    if ((dirtyFlags & 0x5L) != 0) {



        if (item != null) {
          // read item.imageRatio
          itemImageRatio = item.getImageRatio();
          // read item.element
          itemElement = item.getElement();
        }


        // A null element leaves the title, tag and images null and isBlurred false, which hides
        // the blur overlay below.
        if (itemElement != null) {
          // read item.element.title
          itemElementTitle = itemElement.getTitle();
          // read item.element.images
          itemElementImages = itemElement.getImages();
          // read item.element.tag
          itemElementTag = itemElement.getTag();
          // read item.element.isBlurred
          itemElementIsBlurred = itemElement.isBlurred();
        }
        if((dirtyFlags & 0x5L) != 0) {
          // 0x400 records that the element is blurred, the only case in which articleBlocked is
          // read below.
          if(itemElementIsBlurred) {
            dirtyFlags |= 0x400L;
          }
          else {
            dirtyFlags |= 0x200L;
          }
        }


        // read TextUtils.isEmpty(item.element.title)
        itemElementTitleIsEmpty = android.text.TextUtils.isEmpty(itemElementTitle);
        // read TextUtils.isEmpty(item.element.tag)
        itemElementTagIsEmpty = android.text.TextUtils.isEmpty(itemElementTag);


        if (itemElementImages != null) {
          // read item.element.images[0]
          itemElementImages_0 = getFromList(itemElementImages, 0);
        }


        // read !TextUtils.isEmpty(item.element.title)
        itemElementTitleIsNotEmpty = !itemElementTitleIsEmpty;
        // read !TextUtils.isEmpty(item.element.tag)
        itemElementTagIsNotEmpty = !itemElementTagIsEmpty;


        if (itemElementImages_0 != null) {
          // read item.element.images[0].url
          itemElementImages_0UrlString = itemElementImages_0.getUrl();
        }
    }
    // Reached only when the element is blurred; otherwise itemArticleBlocked keeps its false
    // default.
    if ((dirtyFlags & 0x400L) != 0) {



        if (item != null) {
          // read item.articleBlocked
          itemArticleBlocked = item.getArticleBlocked();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // read item.element.isBlurred ? item.articleBlocked : false
        itemElementIsBlurredItemArticleBlocked = itemElementIsBlurred ? itemArticleBlocked : false;
        if((dirtyFlags & 0x5L) != 0) {
          if(itemElementIsBlurredItemArticleBlocked) {
            dirtyFlags |= 0x4000L;
          }
          else {
            dirtyFlags |= 0x2000L;
          }
        }


        // read !(item.element.isBlurred ? item.articleBlocked : false) ? View.GONE : View.VISIBLE
        itemArticleBlockedVisibilityGone = (itemElementIsBlurredItemArticleBlocked) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.blurRootView, blurRootViewAndroidxAppcompatContentResResourcesGetDrawableAndroidContentContextBlurRootViewContextAndroidDrawableBoxBlackgreyFillDarkgreyBorderBlurRootViewAndroidxAppcompatContentResResourcesGetDrawableAndroidContentContextBlurRootViewContextAndroidDrawableBoxWhiteFillLightgreyBorder);
      net.synevio.components.util.databinding.BlurViewBindings.setBlurOverlayColor(this.blurView, blurViewBlurOverlayColorNightmodeBlurViewBlurOverlayColor);
      this.tagTextView.setTextColor(tagTextViewItemDarkThemeAndroidColorColorFillGrey1TagTextViewItemDarkThemeAndroidColorColorFillGrey2);
      this.teaserTitle.setTextColor(teaserTitleItemDarkThemeAndroidColorColorFillPrimaryTeaserTitleAndroidColorPrimary);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.blurView.setVisibility(itemArticleBlockedVisibilityGone);
      this.contentImage.setRatio(itemImageRatio);
      de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.contentImage, itemElementImages_0UrlString, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextView, itemElementTag);
      // Tag and title visibility come from the non-empty flags through convertBooleanToVisibility,
      // so null and empty text are treated alike.
      this.tagTextView.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemElementTagIsNotEmpty));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, itemElementTitle);
      this.teaserTitle.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemElementTitleIsNotEmpty));
    }
    // Bit 0x4 is set only by invalidateAll, so the listeners, the gallery icon and its label are
    // applied after construction or a full invalidation, not on each setItem.
    if ((dirtyFlags & 0x4L) != 0) {

      this.contentImage.setOnClickListener(mCallback75);
      this.mboundView11.setOnClick(mCallback76);
      this.mboundView11.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_medialayer_badges_image_gallery));
      this.mboundView11.setText(getRoot().getResources().getString(R.string.type_gallery_title));
    }
    // Runs the included part's pending bindings in this same pass, after the setters above have
    // marked it dirty.
    executeBindingsOn(mboundView11);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Both click sources behave the same: the current item's openGallery is called, and with no
    // item the click does nothing.
    switch(sourceId) {
      case 1:
      case 2: {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.DetailItemGallery item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



          item.openGallery();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
