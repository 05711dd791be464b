/*
 * Binds a TeaserItemSnacks to an eight-view teaser layout: the image, plus icon, tag, author,
 * intro and title texts, the theme colours and two click targets. setItem, or a change to the
 * item's dark-theme ObservableBoolean, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and touches only the views whose
 * inputs they cover. Bit 0x1 stands for the item, 0x2 for its dark-theme flag and 0x4 for a full
 * refresh that also attaches the click listeners. Clicks on the container and on the context menu
 * icon go through _internalCallbackOnClick to the item held at that moment.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.network.model.snacks.ApiSnacksTeaser;
import net.synevio.components.screens.models.TeaserItemSnacks;
import net.synevio.components.util.databinding.ImageViewBindings;
import net.synevio.components.util.views.CustomTextView;

/**
 * Serves as the OnClickListener.Listener for both callbacks, so one method handles both click
 * targets and tells them apart by source id.
 */
public class ItemTeaserSnacksWidgetBindingImpl extends ItemTeaserSnacksWidgetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings walks the root and collects eight views into an array in the index order the
     * super call expects, with index 0 being the root ConstraintLayout.
     */
    public ItemTeaserSnacksWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeaserSnacksWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for the item and slot 1 for its dark-theme
        // flag, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (CustomTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[5]
            );
        this.contextMenuIcon.setTag(null);
        this.imageViewTeaser.setTag(null);
        this.plusIcon.setTag(null);
        this.tagTextView.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value with 0x4, so the first executeBindings fills every
        // view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x7 and the 0x5
                // checks in executeBindings, so any bits that were pending are covered by the full
                // refresh.
                mDirtyFlags = 0x4L;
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
            setItem((TeaserItemSnacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TeaserItemSnacks Item) {
        // Slot 0 is watched so that a whole-object change notification on the item (BR._all) marks
        // it dirty through onChangeItem.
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
                return onChangeItem((TeaserItemSnacks) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification counts as a change. A single-property notification returns false
     * and leaves the flags untouched, so no rebind follows from it.
     */
    private boolean onChangeItem(TeaserItemSnacks Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeItem, but it sets 0x2, which later refreshes the colours without
     * rewriting texts or images.
     */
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
            // Flags are copied and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeaserItemSnacks item = mItem;
        ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        String itemImageUrl = null;
        int itemFPlusIcon = 0;
        String teaserAuthorName = null;
        String teaserIntroduction = null;
        String teaserTag = null;
        String teaserTitle = null;
        int titleColor = 0;
        int introColor = 0;
        int contextMenuIconColor = 0;
        int tagTextViewColor = 0;
        int itemImageUrlVisibility = 0;
        int itemShowPlusIconVisibility = 0;
        int textViewAuthorVisibility = 0;
        int textViewIntroVisibility = 0;
        int tagTextViewVisibility = 0;

        // 0x7 is true when the item, the dark-theme flag or a full refresh is pending; nothing is
        // read from the item otherwise.
        if ((dirtyFlags & 0x7L) != 0) {
            // Text, image and visibility values are computed only for 0x1 or 0x4. A change to the
            // dark-theme flag alone (0x2) skips this block, so toggling the theme recolours the
            // views but leaves their contents alone.
            if ((dirtyFlags & 0x5L) != 0) {
                ApiSnacksTeaser itemTeaser = null;
                boolean itemShowPlusIcon = false;
                if (item != null) {
                    itemImageUrl = item.getImageUrl();
                    itemFPlusIcon = item.getFPlusIcon();
                    itemTeaser = item.getTeaser();
                    itemShowPlusIcon = item.getShowPlusIcon();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= itemShowPlusIcon ? 0x40L : 0x20L;
                }
                boolean itemImageUrlEmpty = TextUtils.isEmpty(itemImageUrl);
                itemShowPlusIconVisibility = itemShowPlusIcon ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= itemImageUrlEmpty ? 0x10L : 0x8L;
                }
                if (itemTeaser != null) {
                    teaserAuthorName = itemTeaser.getAuthorName();
                    teaserIntroduction = itemTeaser.getIntroduction();
                    teaserTitle = itemTeaser.getTitle();
                    teaserTag = itemTeaser.getTag();
                }
                // Null and empty URLs both count as empty, so the image is taken out of the layout
                // rather than left blank.
                itemImageUrlVisibility = itemImageUrlEmpty ? View.GONE : View.VISIBLE;
                boolean teaserAuthorNameEmpty = TextUtils.isEmpty(teaserAuthorName);
                boolean teaserIntroductionEmpty = TextUtils.isEmpty(teaserIntroduction);
                boolean teaserTagNull = teaserTag == null;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= teaserAuthorNameEmpty ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= teaserIntroductionEmpty ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= teaserTagNull ? 0x4000L : 0x2000L;
                }
                // author and tag keep their space when empty, the intro collapses
                textViewAuthorVisibility = teaserAuthorNameEmpty ? View.INVISIBLE : View.VISIBLE;
                textViewIntroVisibility = teaserIntroductionEmpty ? View.GONE : View.VISIBLE;
                // The tag is hidden only when it is null; an empty string still gets VISIBLE,
                // whereas author and intro are tested with TextUtils.isEmpty.
                tagTextViewVisibility = teaserTagNull ? View.INVISIBLE : View.VISIBLE;
            }
            // The dark-theme flag is read on every pass through this branch, even when only the
            // item changed, because a new item brings its own ObservableBoolean.
            if (item != null) {
                itemDarkTheme = item.getDarkTheme();
            }
            // Points slot 1 at the current item's flag. With a null item or flag this passes null,
            // itemDarkThemeGet stays false and the light colours apply.
            updateRegistration(1, itemDarkTheme);
            if (itemDarkTheme != null) {
                itemDarkThemeGet = itemDarkTheme.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= itemDarkThemeGet ? 0x150400L : 0xa8200L;
            }
            // Example: dark true gives mgDarkDark for title, intro and icon and grey300Dark for
            // the tag; false gives the Light variants of the same colours.
            titleColor = getColorFromResource(textViewTitle, itemDarkThemeGet ? R.color.mgDarkDark : R.color.mgDarkLight);
            introColor = getColorFromResource(textViewIntro, itemDarkThemeGet ? R.color.mgDarkDark : R.color.mgDarkLight);
            contextMenuIconColor = itemDarkThemeGet ? getColorFromResource(contextMenuIcon, R.color.mgDarkDark)
                    : getColorFromResource(contextMenuIcon, R.color.mgDarkLight);
            tagTextViewColor = getColorFromResource(tagTextView, itemDarkThemeGet ? R.color.grey300Dark : R.color.grey300Light);
        }
        // Listeners are attached only on a full refresh. They do not need re-attaching for a new
        // item because the callbacks read mItem at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contextMenuIcon.setOnClickListener(mCallback4);
            this.teaserContainer.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Tinting through setImageTintList needs API 21 or later; on older builds this step is
            // skipped.
            if (getBuildSdkInt() >= 21) {
                this.contextMenuIcon.setImageTintList(Converters.convertColorToColorStateList(contextMenuIconColor));
            }
            this.tagTextView.setTextColor(tagTextViewColor);
            this.textViewIntro.setTextColor(introColor);
            this.textViewTitle.setTextColor(titleColor);
        }
        // Texts, visibilities and images are written only when the item changed or a full refresh
        // is pending, using the values computed in the 0x5 block above.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageViewTeaser.setVisibility(itemImageUrlVisibility);
            ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrl);
            this.plusIcon.setVisibility(itemShowPlusIconVisibility);
            ImageViewBindings.setImageRes(this.plusIcon, itemFPlusIcon);
            TextViewBindingAdapter.setText(this.tagTextView, teaserTag);
            this.tagTextView.setVisibility(tagTextViewVisibility);
            TextViewBindingAdapter.setText(this.textViewAuthor, teaserAuthorName);
            this.textViewAuthor.setVisibility(textViewAuthorVisibility);
            TextViewBindingAdapter.setText(this.textViewIntro, teaserIntroduction);
            this.textViewIntro.setVisibility(textViewIntroVisibility);
            TextViewBindingAdapter.setText(this.textViewTitle, teaserTitle);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                TeaserItemSnacks item = mItem;
                if (item != null) {
                    item.onMoreClick();
                }
                break;
            }
            case 1: {
                TeaserItemSnacks item = mItem;
                if (item != null) {
                    item.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
