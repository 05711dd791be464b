/*
 * Binds a FeedItemThemePackage to a themed section. Its child items fill the RecyclerView, which
 * shows only when there is at least one child. The feed item's display name becomes the title,
 * hidden when the name is empty. Two colours from the item paint the title and a background view.
 * The item, its child list and its feed-item holder are each observed in their own slot, and a
 * notification sets one bit of mDirtyFlags. executeBindings reruns only the sections whose masks
 * contain that bit. Clicks on the title go through _internalCallbackOnClick to the item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;

public class ItemThemePackageBindingImpl extends ItemThemePackageBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No includes and no id-only views, so mapBindings returns just the four tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View mboundView1;
  @NonNull
  private final android.view.View.OnClickListener mCallback34;

  public ItemThemePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 root, 1 background view, 2 title, 3 list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemThemePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observer slots: 0 item, 1 child list, 2 feed-item holder.
    super(bindingComponent, root, 3
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (net.synevio.components.util.views.CustomTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.recyclerView.setTag(null);
    this.themePackageTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback34 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in every section mask (0xb, 0x9, 0xd, 0x8), so it forces a full rebind.
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((net.synevio.components.screens.models.FeedItemThemePackage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable net.synevio.components.screens.models.FeedItemThemePackage Item) {
    // Slot 0 watches the item itself; a new item moves the observer, and null drops it.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // 0x1 reruns the list, colour and title sections, since each reads from the item.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((net.synevio.components.screens.models.FeedItemThemePackage) object, fieldId);
      case 1 :
        return onChangeItemChildItems((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase>) object, fieldId);
      case 2 :
        return onChangeItemFeedItem((androidx.databinding.ObservableField<net.synevio.components.network.model.FeedItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(net.synevio.components.screens.models.FeedItemThemePackage Item, int fieldId) {
    // Only whole-object (BR._all) notifications mark a slot dirty. A single-property notification
    // from the item returns false and leaves the views as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemChildItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase> ItemChildItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemFeedItem(androidx.databinding.ObservableField<net.synevio.components.network.model.FeedItem> ItemFeedItem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock so notifications during this pass are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<net.synevio.components.network.model.FeedItem> itemFeedItem = null;
    int itemFeedItemGetDisplayNameIsEmptyViewINVISIBLEViewVISIBLE = 0;
    boolean itemFeedItemGetDisplayNameIsEmpty = false;
    int itemGetHeaderBackgroundColorGetRoot = 0;
    androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase> itemChildItems = null;
    int itemGetBackgroundColor = 0;
    boolean recyclerViewVisible = false;
    int itemChildItemsCount = 0;
    net.synevio.components.network.model.FeedItem itemFeedItemGet = null;
    net.synevio.components.screens.models.FeedItemThemePackage item = mItem;
    java.lang.String itemFeedItemGetDisplayName = null;

    // Mask 0xb covers a full bind, a new item or a list change. A null item or list gives a count
    // of 0, so the list is marked not visible; three children give 3 > 0, so it is visible.
    if ((dirtyFlags & 0xbL) != 0) {


        if (item != null) {
            // read item.childItems
            itemChildItems = item.getChildItems();
        }
        // Slot 1 follows the current list, and list changes arrive as BR._all, which sets 0x2.
        updateRegistration(1, itemChildItems);



        if (itemChildItems != null) {
            // read item.childItems.size()
            itemChildItemsCount = itemChildItems.size();
        }

        // read item.childItems.size() > 0
        recyclerViewVisible = (itemChildItemsCount) > (0);
    }
    // Mask 0x9 covers only a full bind or a new item. The colours come from plain getters with no
    // observer, so a colour changed on the same item is not shown until one of those happens.
    if ((dirtyFlags & 0x9L) != 0) {


        if (item != null) {
            // read item.headerBackgroundColor
            itemGetHeaderBackgroundColorGetRoot = item.getHeaderBackgroundColor();
        }

        if (item != null) {
            // read item.backgroundColor
            itemGetBackgroundColor = item.getBackgroundColor();
        }
    }
    // Mask 0xd covers a full bind, a new item or a feed-item change.
    if ((dirtyFlags & 0xdL) != 0) {


        if (item != null) {
            // read item.feedItem
            itemFeedItem = item.getFeedItem();
        }
        updateRegistration(2, itemFeedItem);


        if (itemFeedItem != null) {
            // read item.feedItem.get()
            itemFeedItemGet = itemFeedItem.get();
        }


        if (itemFeedItemGet != null) {
            // read item.feedItem.get().displayName
            itemFeedItemGetDisplayName = itemFeedItemGet.getDisplayName();
        }


        // A null name leaves isEmpty false, so the title stays VISIBLE with null text. Only an
        // empty string hides it.
        if (itemFeedItemGetDisplayName != null) {
            // read item.feedItem.get().displayName.isEmpty()
            itemFeedItemGetDisplayNameIsEmpty = itemFeedItemGetDisplayName.isEmpty();
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(itemFeedItemGetDisplayNameIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read item.feedItem.get().displayName.isEmpty() ? View.INVISIBLE : View.VISIBLE
        itemFeedItemGetDisplayNameIsEmptyViewINVISIBLEViewVISIBLE = ((itemFeedItemGetDisplayNameIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The decoration is named by a class-name string. Like the title's click listener, it is
        // set only on a full bind.
        net.synevio.components.util.databinding.RecyclerViewBindings.setItemDecoration(this.recyclerView, "net.synevio.components.util.views.FeedItemDecoration");
        this.themePackageTitle.setOnClickListener(mCallback34);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // A null list is passed through when the item or its childItems is absent.
        de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recyclerView, itemChildItems);
        this.recyclerView.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(recyclerViewVisible));
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // The background view takes the body colour and the title takes the header colour; both
        // are 0 with a null item.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(itemGetBackgroundColor));
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.themePackageTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(itemGetHeaderBackgroundColorGetRoot));
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themePackageTitle, itemFeedItemGetDisplayName);
        this.themePackageTitle.setVisibility(itemFeedItemGetDisplayNameIsEmptyViewINVISIBLEViewVISIBLE);
    }
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    net.synevio.components.screens.models.FeedItemThemePackage item = mItem;
    // item != null
    boolean itemJavaLangObjectNull = false;



    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {




        item.onOpenRessortClicked(getRoot().getContext());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): item.childItems
      flag 2 (0x4L): item.feedItem
      flag 3 (0x8L): null
      flag 4 (0x10L): item.feedItem.get().displayName.isEmpty() ? View.INVISIBLE : View.VISIBLE
      flag 5 (0x20L): item.feedItem.get().displayName.isEmpty() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
