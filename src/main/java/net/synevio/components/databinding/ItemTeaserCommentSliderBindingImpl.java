/*
 * Keeps the comment slider's recycler and page indicator in step with a TeaserItemCommentSlider.
 * setItem and the observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits and redoes just the view groups they touch.
 * Five listener slots follow the item itself, its child list, its dark-theme flag and its two
 * StateFlow counters. executeBindings re-registers slots 1 to 4 on each pass, so they track
 * whatever objects the current item holds.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;

public class ItemTeaserCommentSliderBindingImpl extends ItemTeaserCommentSliderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;
  public ItemTeaserCommentSliderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a three-slot array: index 0 is the root LinearLayout, 1
    // is the recycler and 2 is the page indicator.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTeaserCommentSliderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five is the number of listener slots used by updateRegistration, ids 0 to 4, as dispatched
    // in onFieldChange.
    super(bindingComponent, root, 5
        , (net.synevio.components.util.views.SnappyRecyclerView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    // Clears the tags that mapBindings used to find these views; setRootTag then marks the root as
    // belonging to this binding.
    this.commentsRecyclerView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pageIndicatorContainer.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings fills both view groups, even before
    // setItem is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit layout: 0x1 item, 0x2 child list, 0x4 dark theme, 0x8 indicator count, 0x10 selected
        // page, 0x20 full refresh. Assigning 0x20 instead of OR-ing loses nothing, since 0x20
        // alone already passes both masks in executeBindings.
        mDirtyFlags = 0x20L;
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
    // Only BR.item is accepted; any other id returns false without touching state, so a caller can
    // tell that this layout does not declare that variable.
    if (BR.item == variableId) {
      setItem((net.synevio.components.screens.models.TeaserItemCommentSlider) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemCommentSlider Item) {
    // Moves listener slot 0 to the new item before storing it, so changes on the previous item no
    // longer mark this binding dirty.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration; a true result means a bit was
    // set and a rebind is wanted.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((net.synevio.components.screens.models.TeaserItemCommentSlider) object, fieldId);
      case 1 :
        return onChangeItemChildItems((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase>) object, fieldId);
      case 2 :
        return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeItemIndicatorCount((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeItemSelectedPage((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemCommentSlider Item, int fieldId) {
    // Only a whole-object change (BR._all) counts; a change to a single named property of the item
    // returns false and triggers nothing here.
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
  private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIndicatorCount(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemIndicatorCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemSelectedPage(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ItemSelectedPage, int fieldId) {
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
    // Bits are copied and cleared under the lock, so a change that arrives while the views are
    // being updated sets fresh bits and gets its own later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.synevio.components.screens.models.TeaserItemCommentSlider item = mItem;
    int itemIndicatorCountJavaLangIntegerSafeUnbox = 0;
    kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemIndicatorCount = null;
    androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.FeedItemBase> itemChildItems = null;
    int itemChildItemsSize = 0;
    net.synevio.components.util.views.SnappyLinearLayoutManager layoutManagerItemGetContextItemChildItemsSize = null;
    int itemSelectedPageJavaLangIntegerSafeUnbox = 0;
    kotlinx.coroutines.flow.StateFlow<java.lang.Integer> itemSelectedPage = null;
    androidx.databinding.ObservableBoolean itemDarkTheme = null;
    boolean ItemDarkThemeGet = false;
    java.lang.Integer itemSelectedPageJavaLangInteger = null;
    java.lang.Integer itemIndicatorCountJavaLangInteger = null;

    if ((dirtyFlags & 0x3fL) != 0) {

        // 0x23 covers the item, the child list and a full refresh. For example, a child-list
        // change alone (0x2) reaches here but skips the page-indicator branch.
        if ((dirtyFlags & 0x23L) != 0) {

                if (item != null) {
                    // read item.childItems
                    itemChildItems = item.getChildItems();
                }
            // Points slot 1 at the current list, or at null when the item or its list is null.
            updateRegistration(1, itemChildItems);

                // read (item.childItems == null) ? (0) : (item.childItems.size())
                itemChildItemsSize = (itemChildItems == null) ? (0) : (itemChildItems.size());
            if (item != null) {
                // read item.getLayoutManager(getRoot().getContext(), item.childItems.size())
                layoutManagerItemGetContextItemChildItemsSize = item.getLayoutManager(getRoot().getContext(), itemChildItemsSize);
            }
        }
        // 0x3d covers the item, dark theme, indicator count, selected page and a full refresh; a
        // dark-theme change alone (0x4) lands here and leaves the recycler untouched.
        if ((dirtyFlags & 0x3dL) != 0) {


                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                    // read item.indicatorCount
                    itemIndicatorCount = item.getIndicatorCount();
                    // read item.selectedPage
                    itemSelectedPage = item.getSelectedPage();
                }
            updateRegistration(2, itemDarkTheme);
            // StateFlow fields are observed through this helper instead of updateRegistration, for
            // slots 3 and 4.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemIndicatorCount);
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemSelectedPage);


            if (itemDarkTheme != null) {
                // read item.darkTheme.get()
                ItemDarkThemeGet = itemDarkTheme.get();
            }

                // read item.selectedPage.getValue()
                itemSelectedPageJavaLangInteger = (itemSelectedPage != null) ? ((java.lang.Integer) itemSelectedPage.getValue()) : null;
                // read item.indicatorCount.getValue()
                itemIndicatorCountJavaLangInteger = (itemIndicatorCount != null) ? ((java.lang.Integer) itemIndicatorCount.getValue()) : null;

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.indicatorCount.getValue())
                itemIndicatorCountJavaLangIntegerSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemIndicatorCountJavaLangInteger);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.selectedPage.getValue())
                itemSelectedPageJavaLangIntegerSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectedPageJavaLangInteger);
        }
    }
    if ((dirtyFlags & 0x23L) != 0) {

        // With a null item both calls receive null, and the list size has fallen back to 0.
        net.synevio.components.util.databinding.RecyclerViewBindings.layoutManager(this.commentsRecyclerView, layoutManagerItemGetContextItemChildItemsSize);
        de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.commentsRecyclerView, itemChildItems);
    }
    if ((dirtyFlags & 0x3dL) != 0) {

        // Null counter values reach here as 0 through safeUnbox, so an item with no indicator
        // count passes a count of 0 and a selected page of 0.
        net.synevio.components.util.databinding.LinearLayoutBindings.setupAsPageIndicator(this.pageIndicatorContainer, itemIndicatorCountJavaLangIntegerSafeUnbox, itemSelectedPageJavaLangIntegerSafeUnbox, ItemDarkThemeGet);
    }
  }
}
