/*
 * Binds a FeedItemExternalContentHint to the hint text view: each rebind picks a dark or light
 * text color from the item's observable dark-theme flag, and taps on the text call the item's
 * declineExternalContent. Pending work is tracked in mDirtyFlags, where 0x1 marks a new or changed
 * item, 0x2 a change of the dark-theme observable and 0x4 a full invalidation. setItem and the
 * observer callbacks only set bits and request a rebind, and executeBindings later reads and
 * clears the bits under the same lock.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.models.FeedItemExternalContentHint;
import net.synevio.components.util.views.CustomTextView;

@SuppressWarnings("unused")
public class ItemExternalContentHintFeedBindingImpl extends ItemExternalContentHintFeedBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, but the constructor overwrites it through invalidateAll before any
   * binding runs.
   */
  private long mDirtyFlags = -1L;

  /**
   * Click listener created once with this binding and source id 1; it is attached to the text view
   * only when a full invalidation (bit 0x4) is bound.
   */
  @NonNull
  private final View.OnClickListener mCallback30;

  public ItemExternalContentHintFeedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps one view from the root; slot 0 of the resulting array is the text view handed to the
    // superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemExternalContentHintFeedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: 0 for the item, 1 for the item's dark-theme boolean.
    super(bindingComponent, root, 2
        , (CustomTextView) bindings[0]
        );
    this.externalContentText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback30 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
    // Makes the first executeBindings attach the click listener and compute the initial color.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x4 alone is enough because executeBindings treats any bit in
      // mask 0x7 as a reason to recompute the color.
      mDirtyFlags = 4L;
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
      setItem((FeedItemExternalContentHint) variable);
    }
    else {
      // Any other variable id is reported with false, because this layout only declares the item
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable FeedItemExternalContentHint Item) {
    // Registers the new item in slot 0, replacing whatever was observed there, so whole-object
    // changes on the current item reach onFieldChange.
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
        return onChangeItem((FeedItemExternalContentHint) object, fieldId);
      case 1 :
        return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(FeedItemExternalContentHint Item, int fieldId) {
    // Only a whole-object notification (BR._all) dirties the item; single-property notifications
    // return false and schedule no rebind.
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so changes arriving while binding runs
      // set fresh bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedItemExternalContentHint item = mItem;
    int androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeColorMgDarkLightColorMgDarkDark = 0;
    ObservableBoolean itemDarkTheme = null;
    boolean itemDarkThemeGet = false;

    if ((dirtyFlags & 0x7L) != 0) {

        if (item != null) {
          // read item.darkTheme
          itemDarkTheme = item.getDarkTheme();
        }
        // Re-observes the darkTheme object of the current item, or empties slot 1 when the item or
        // flag is null, so a later toggle sets bit 0x2. For example, a flip from false to true
        // sets 0x2, mask 0x7 matches, the color becomes mgDarkDark, and the listener is not
        // reattached because 0x4 is clear.
        updateRegistration(1, itemDarkTheme);

        if (itemDarkTheme != null) {
          // read item.darkTheme.get()
          itemDarkThemeGet = itemDarkTheme.get();
        }

        if((dirtyFlags & 0x7L) != 0) {
          if(itemDarkThemeGet) {
            dirtyFlags |= 0x10L;
          }
          else {
            dirtyFlags |= 0x8L;
          }
        }

        // read item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight
        androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeColorMgDarkLightColorMgDarkDark = ((itemDarkThemeGet) ? (getColorFromResource(externalContentText, R.color.mgDarkDark)) : (getColorFromResource(externalContentText, R.color.mgDarkLight)));
    }
    // The listener never changes, so it is attached only on full invalidation and not on every
    // item or theme change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.externalContentText.setOnClickListener(mCallback30);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.externalContentText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeColorMgDarkLightColorMgDarkDark);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    FeedItemExternalContentHint item = mItem;
    // item != null
    boolean itemJavaLangObjectNull = false;

    // A tap while no item is bound does nothing.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {
      item.declineExternalContent();
    }
  }
}
