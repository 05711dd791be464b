/*
 * Binds a FeedItemKaufKompass to a layout made of a container, a title text, a subtitle text, a
 * colored view and a RecyclerView. Title, subtitle, subtitle visibility, layout manager and item
 * decoration come from the item; text and background colors follow its observable dark-theme flag;
 * and the list contents come from its observable list of TeaserItemKaufKompass. mDirtyFlags uses
 * 0x1 for the item, 0x2 for the dark-theme observable, 0x4 for the list and 0x8 for a full
 * invalidation. executeBindings rebuilds only the groups whose mask matches those bits.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.models.FeedItemKaufKompass;
import net.synevio.components.screens.models.TeaserItemKaufKompass;
import net.synevio.components.util.views.CustomTextView;

@SuppressWarnings("unused")
public class ItemKaufKompassBindingImpl extends ItemKaufKompassBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Every bit set at first; the constructor replaces it through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  /**
   * Views without ids are kept privately: bindings[0] is the root LinearLayout, 1 the title, 2 the
   * subtitle and 3 the view whose background is colored.
   */
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final CustomTextView mboundView1;
  @NonNull
  private final CustomTextView mboundView2;
  @NonNull
  private final View mboundView3;

  public ItemKaufKompassBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five views are mapped from the root; index 4 is the RecyclerView that the superclass
    // exposes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemKaufKompassBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots: 0 for the item, 1 for its dark-theme boolean, 2 for its list of
    // teaser items.
    super(bindingComponent, root, 3
        , (RecyclerView) bindings[4]
        );
    this.kaufKompassRecyclerView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (CustomTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone is enough to rebuild everything, since each mask in executeBindings (0x9, 0xb,
      // 0xd) includes it.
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
      setItem((FeedItemKaufKompass) variable);
    }
    else {
      // Only the item variable is known to this layout; other ids return false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable FeedItemKaufKompass Item) {
    // Observes the new item in slot 0, so whole-object changes on it set 0x1 through onChangeItem.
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
    switch (localFieldId) {
      case 0 :
        return onChangeItem((FeedItemKaufKompass) object, fieldId);
      case 1 :
        return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
      case 2 :
        // The cast relies on slot 2 being registered only with the item's list in executeBindings.
        return onChangeItemKaufKompassItems((ObservableArrayList<TeaserItemKaufKompass>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(FeedItemKaufKompass Item, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemDarkTheme(ObservableBoolean ItemDarkTheme, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemKaufKompassItems(ObservableArrayList<TeaserItemKaufKompass> ItemKaufKompassItems, int fieldId) {
    // As with the other slots, only BR._all dirties the list; other field ids are ignored and
    // trigger no rebind.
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
      // Copy and clear under the lock so changes that arrive during this pass set new bits for a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemSubTitle = null;
    boolean itemShowSubtitle = false;
    ObservableArrayList<TeaserItemKaufKompass> itemKaufKompassItems = null;
    int mboundView1AndroidColorMgDarkDarkMboundView1AndroidColorMgDarkLight = 0;
    java.lang.String itemTitle = null;
    androidx.recyclerview.widget.RecyclerView.LayoutManager itemLayoutManager = null;
    androidx.recyclerview.widget.RecyclerView.ItemDecoration itemItemDecoration = null;
    int itemDarkThemeMboundView1AndroidColorMgDarkDarkMboundView1AndroidColorMgDarkLightMboundView3AndroidColorGrey700DarkMboundView3AndroidColorGrey700Light = 0;
    int mboundView2AndroidColorMgDarkDarkMboundView2AndroidColorMgDarkLight = 0;
    ObservableBoolean itemDarkTheme = null;
    boolean itemDarkThemeGet = false;
    FeedItemKaufKompass item = mItem;
    int itemShowSubtitleVISIBLEGONE = 0;

    // 0xf covers every bit, so this block runs whenever anything is dirty; each inner mask then
    // adds its own source to the item and full-invalidation bits.
    if ((dirtyFlags & 0xfL) != 0) {

        // Text, subtitle visibility, layout manager and decoration depend only on the item. With a
        // null item the texts are null and showSubtitle stays false, so the subtitle is hidden
        // with GONE.
        if ((dirtyFlags & 0x9L) != 0) {

            if (item != null) {
              // read item.subTitle
              itemSubTitle = item.getSubTitle();
              // read item.showSubtitle
              itemShowSubtitle = item.showSubtitle();
              // read item.title
              itemTitle = item.getTitle();
              // read item.getLayoutManager(getRoot().getContext())
              itemLayoutManager = item.getLayoutManager(getRoot().getContext());
              // read item.itemDecoration
              itemItemDecoration = item.getItemDecoration();
            }

            if(itemShowSubtitle) {
              dirtyFlags |= 0x800L;
            }
            else {
              dirtyFlags |= 0x400L;
            }

            // read item.showSubtitle ? View.VISIBLE : View.GONE
            itemShowSubtitleVISIBLEGONE = ((itemShowSubtitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Colors depend on the item and its dark-theme flag. Example: only the flag flips to true,
        // so the bits are 0x2; 0xb matches but 0x9 and 0xd do not, and only the three colors are
        // recomputed (grey700Dark background, mgDarkDark text).
        if ((dirtyFlags & 0xbL) != 0) {

            if (item != null) {
              // read item.darkTheme
              itemDarkTheme = item.getDarkTheme();
            }
            // Re-observes the current item's darkTheme object, or empties slot 1 if there is none,
            // so later toggles arrive as 0x2.
            updateRegistration(1, itemDarkTheme);

            if (itemDarkTheme != null) {
              // read item.darkTheme.get()
              itemDarkThemeGet = itemDarkTheme.get();
            }

            if(itemDarkThemeGet) {
              dirtyFlags |= 0x2a0L;
            }
            else {
              dirtyFlags |= 0x150L;
            }

                // read item.darkTheme.get() ? @color/grey700Dark : @color/grey700Light
                itemDarkThemeMboundView1AndroidColorMgDarkDarkMboundView1AndroidColorMgDarkLightMboundView3AndroidColorGrey700DarkMboundView3AndroidColorGrey700Light = ((itemDarkThemeGet) ? (getColorFromResource(mboundView3, R.color.grey700Dark)) : (getColorFromResource(mboundView3, R.color.grey700Light)));
                // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                mboundView1AndroidColorMgDarkDarkMboundView1AndroidColorMgDarkLight = ((itemDarkThemeGet) ? (getColorFromResource(mboundView1, R.color.mgDarkDark)) : (getColorFromResource(mboundView1, R.color.mgDarkLight)));
                // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
                mboundView2AndroidColorMgDarkDarkMboundView2AndroidColorMgDarkLight = ((itemDarkThemeGet) ? (getColorFromResource(mboundView2, R.color.mgDarkDark)) : (getColorFromResource(mboundView2, R.color.mgDarkLight)));
        }

        // The list is read again when the item, the list itself or everything is dirty; a null
        // item leaves it null.
        if ((dirtyFlags & 0xdL) != 0) {

            if (item != null) {
              // read item.kaufKompassItems
              itemKaufKompassItems = item.getKaufKompassItems();
            }
            // Registering the list in slot 2 means a whole-list change sets 0x4 and, through mask
            // 0xd, passes the list to the RecyclerView again.
            updateRegistration(2, itemKaufKompassItems);
        }
    }
    // View updates run after all values are computed and use the same masks, so each view changes
    // only when its sources are dirty.
    if ((dirtyFlags & 0x9L) != 0) {
      net.synevio.components.util.databinding.RecyclerViewBindings.layoutManager(this.kaufKompassRecyclerView, itemLayoutManager);
      net.synevio.components.util.databinding.RecyclerViewBindings.setItemDecoration(this.kaufKompassRecyclerView, itemItemDecoration);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSubTitle);
      this.mboundView2.setVisibility(itemShowSubtitleVISIBLEGONE);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Passes the list, possibly null, to the RecyclerView each time the item, the list or
      // everything is dirty.
      de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.kaufKompassRecyclerView, itemKaufKompassItems);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // The color int is turned into a drawable because setBackground takes a drawable.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDarkThemeMboundView1AndroidColorMgDarkDarkMboundView1AndroidColorMgDarkLightMboundView3AndroidColorGrey700DarkMboundView3AndroidColorGrey700Light));
      this.mboundView1.setTextColor(mboundView1AndroidColorMgDarkDarkMboundView1AndroidColorMgDarkLight);
      this.mboundView2.setTextColor(mboundView2AndroidColorMgDarkDarkMboundView2AndroidColorMgDarkLight);
    }
  }
}
