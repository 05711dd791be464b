/*
 * Binds a breaking-news teaser to its row, covering title text and color, background color, row
 * alpha, a click handler and the included action-icon binding. Three observable sources feed
 * mDirtyFlags through onFieldChange: the item (slot 0), its dark-theme ObservableBoolean (slot 2)
 * and its alpha StateFlow (slot 3); setItem and invalidateAll set bits directly. executeBindings
 * takes and clears the bits, re-reads only the item properties whose masks are hit and
 * re-registers the dark-theme and alpha sources so they follow the current item. It then writes
 * the views and finally runs the action icon's pending bindings. Clicks on the row go through
 * mCallback1 to the item held at click time.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.news.ABaseArticle;
import net.synevio.components.screens.models.TeaserItemBreakingNews;

public class ItemTeaserBreakingNewsDertagBindingImpl extends ItemTeaserBreakingNewsDertagBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root layout, 1 title, 2 the included part_action_icon, 3 the header; the
        // include sits inside the root (index 0) and lands at binding index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"part_action_icon"},
            new int[] {2},
            new int[] {net.synevio.components.R.layout.part_action_icon});
        sViewsWithIds = new android.util.SparseIntArray();
        // The header has an id but no bound value, so it is found through this map into slot 3 and
        // is never updated here.
        sViewsWithIds.put(R.id.breakingNewsHeader, 3);
    }
    // flags 0x1: item, 0x2: actionIcon, 0x4: item.darkTheme, 0x8: item.alpha, 0x10: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Taken from slot 0; executeBindings colors it, fades it and makes it clickable.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemTeaserBreakingNewsDertagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTeaserBreakingNewsDertagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        // Registers the included binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.actionIcon);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x10 is set; every mask tested in executeBindings
                // (0x1d, 0x15, 0x19, 0x11, 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its own full pass runs when
        // executeBindingsOn reaches it.
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the action icon counts as pending for the whole row.
        if (actionIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemBreakingNews) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBreakingNews Item) {
        // Slot 0 is registered before the item is stored, so whole-object notifications from the
        // new item reach onChangeItem; passing null drops the old item's listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as the row.
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2 and 3 match the registrations in setItem and executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemBreakingNews) object, fieldId);
            case 1 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemAlpha((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemBreakingNews Item, int fieldId) {
        // Only the whole-object notification marks the item dirty; a change reported for a single
        // property returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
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
    private boolean onChangeItemAlpha(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ItemAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes made during the view updates are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeaserItemBreakingNews item = mItem;
        ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        int rootLayoutBackgroundColor = 0;
        int textViewTitleColor = 0;
        StateFlow<Float> itemAlpha = null;
        float itemAlphaValue = 0f;
        ABaseArticle itemArticle = null;
        java.lang.String itemArticleTitle = null;

        // 0x1d covers item, dark theme, alpha and invalidate-all; 0x2 is not in it, so a change of
        // the action icon alone reads nothing from the item.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                    // read item.darkTheme
                    itemDarkTheme = (item != null) ? item.getDarkTheme() : null;
                    // Re-registering slot 2 on each pass moves the listener to the current item's
                    // flag, so a later toggle sets 0x4 and re-runs only the color work (mask
                    // 0x15).
                    updateRegistration(2, itemDarkTheme);
                    // A null item or null flag reads as day mode.
                    itemDarkThemeGet = (itemDarkTheme != null) ? itemDarkTheme.get() : false;
                if (itemDarkThemeGet) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
                // Example: dark theme true gives headline_nightmode text on
                // window_background_nightmode; false gives headline_daymode text on h01.
                textViewTitleColor = itemDarkThemeGet ? getColorFromResource(textViewTitle, R.color.headline_nightmode) : getColorFromResource(textViewTitle, R.color.headline_daymode);
                rootLayoutBackgroundColor = itemDarkThemeGet ? getColorFromResource(rootLayout, R.color.window_background_nightmode) : getColorFromResource(rootLayout, R.color.h01);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // read item.alpha
                    itemAlpha = (item != null) ? item.getAlpha() : null;
                    // Slot 3 follows the current item's alpha flow; each new value sets 0x8 and
                    // re-applies alpha through mask 0x19 without touching colors or title.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemAlpha);
                    // A null item, flow or value unboxes to 0f, which makes the row fully
                    // transparent.
                    itemAlphaValue = ViewDataBinding.safeUnbox((itemAlpha != null) ? itemAlpha.getValue() : null);
            }
            if ((dirtyFlags & 0x11L) != 0) {
                // read item.article
                itemArticle = (item != null) ? item.getArticle() : null;
                // A missing article leaves the title null, so the title text is cleared.
                if (itemArticle != null) {
                        // read item.article.title
                        itemArticleTitle = itemArticle.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The action icon receives the whole teaser item each time the item changes.
            this.actionIcon.setItem(item);
            TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        // Set only on a full invalidation because neither value depends on the item; the listener
        // reads mItem when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionIcon.setBookmarkOnly(true);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // View.setAlpha exists only from API level 11, so older platforms keep the default
                // alpha.
                if (getBuildSdkInt() >= 11) {

                    this.rootLayout.setAlpha(itemAlphaValue);
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The color int is wrapped in a drawable to serve as background.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutBackgroundColor));
            this.textViewTitle.setTextColor(textViewTitleColor);
        }
        // Runs after setItem and setBookmarkOnly above, so the action icon binds the values just
        // passed in.
        executeBindingsOn(actionIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // The item is read at click time; with no item set the click does nothing.
        TeaserItemBreakingNews item = mItem;
        if (item != null) {
            item.onItemClicked();
        }
    }
}
