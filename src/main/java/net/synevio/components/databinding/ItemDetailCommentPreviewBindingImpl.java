/*
 * Keeps the comment preview row in sync with a DetailItemCommentOverview. setItem or a
 * whole-object notification from the item sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings recomputes every text and color whenever either bit is set, because all the
 * views depend on the item alone. Dark theme is read from the item as a plain boolean, so a theme
 * switch shows only after the item notifies or is set again.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * One-way binding: no callbacks are registered, and only the item itself is observed.
 */
public class ItemDetailCommentPreviewBindingImpl extends ItemDetailCommentPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two vote icons have ids but no binding expressions, so they are found by id and
        // placed in slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.downVotes_ImageView, 7);
        sViewsWithIds.put(R.id.upVotes_ImageView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets exactly 0x2 so the
     * first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailCommentPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 author, 2 text, 3 time, 4 down votes, 5 up votes, 6 divider, and 7
        // and 8 the vote icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDetailCommentPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the item itself is observed, in slot 0.
        super(bindingComponent, root, 1
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            );
        // Tags are cleared after mapping, and the root is then tagged so the binding can be found
        // from it later.
        this.authorTextView.setTag(null);
        this.commentTextTextView.setTag(null);
        this.commentTimeTextView.setTag(null);
        this.divider.setTag(null);
        this.downVotesTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.upVotesTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit; together with 0x1 it forms the 0x3 mask that every
                // step below checks.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is handled. Other ids return false, and a value of the wrong type fails the
        // cast.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemCommentOverview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemCommentOverview Item) {
        // Observes the new item in slot 0 so its whole-object notifications set 0x1; any earlier
        // item's registration is replaced.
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
                return onChangeItem((net.synevio.components.screens.models.DetailItemCommentOverview) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemCommentOverview Item, int fieldId) {
        // Property-specific notifications are ignored; only BR._all schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are cleared under the lock before the item is read, so changes arriving during
            // this pass schedule another one.
            mDirtyFlags = 0;
        }
        java.lang.String itemAuthorName = null;
        int integerTrueColorColorS04IntegerFalseColorDivider = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGetIntegerTrueColorColorFillPermanentWhiteIntegerFalseColorColorFillPermanentDark2 = 0;
        int integerTrueColorColorFillPermanentWhiteIntegerFalseColorColorFillPermanentDark2 = 0;
        java.lang.String itemLikeCount = null;
        java.lang.String itemCommentCreationTime = null;
        java.lang.String itemText = null;
        net.synevio.components.screens.models.DetailItemCommentOverview item = mItem;
        int androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGetIntegerTrueColorColorFillPermanentWhiteIntegerFalseColorColorFillPermanentDark21 = 0;
        int integerTrueColorColorFillPermanentWhiteIntegerFalseColorColorFillPermanentDark23 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGet = false;
        java.lang.String itemDislikeCount = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the theme stays false, which selects the light colors, and every
            // text stays null.
            if (item != null) {
                // read item.darkTheme
                androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGet = item.getDarkTheme();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Branch bits go only into the local copy and record which colors were chosen.
                if(androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGet) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }



                // read item.darkTheme ? @color/s04 : @color/divider
                integerTrueColorColorS04IntegerFalseColorDivider = androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGet ? getColorFromResource(divider, R.color.s04) : getColorFromResource(divider, R.color.divider);
                // read item.darkTheme ? @color/color_fill_permanent_white : @color/color_fill_permanent_dark_2
                androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGetIntegerTrueColorColorFillPermanentWhiteIntegerFalseColorColorFillPermanentDark2 = androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGet ? getColorFromResource(authorTextView, R.color.color_fill_permanent_white) : getColorFromResource(authorTextView, R.color.color_fill_permanent_dark_2);
                // read item.darkTheme ? @color/color_fill_permanent_white : @color/color_fill_permanent_dark_2
                androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGetIntegerTrueColorColorFillPermanentWhiteIntegerFalseColorColorFillPermanentDark21 = androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGet ? getColorFromResource(downVotesTextView, R.color.color_fill_permanent_white) : getColorFromResource(downVotesTextView, R.color.color_fill_permanent_dark_2);
                // read item.darkTheme ? @color/color_fill_permanent_white : @color/color_fill_permanent_dark_2
                integerTrueColorColorFillPermanentWhiteIntegerFalseColorColorFillPermanentDark23 = androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGet ? getColorFromResource(upVotesTextView, R.color.color_fill_permanent_white) : getColorFromResource(upVotesTextView, R.color.color_fill_permanent_dark_2);
                // read item.darkTheme ? @color/color_fill_permanent_white : @color/color_fill_permanent_dark_2
                integerTrueColorColorFillPermanentWhiteIntegerFalseColorColorFillPermanentDark2 = androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGet ? getColorFromResource(commentTextTextView, R.color.color_fill_permanent_white) : getColorFromResource(commentTextTextView, R.color.color_fill_permanent_dark_2);


            // Texts are read under the same 0x3 guard as the colors, so text and color always
            // update together.
            if (item != null) {
                // read item.authorName
                itemAuthorName = item.getAuthorName();
                // read item.likeCount
                itemLikeCount = item.getLikeCount();
                // read item.commentCreationTime
                itemCommentCreationTime = item.getCommentCreationTime();
                // read item.text
                itemText = item.getText();
                // read item.dislikeCount
                itemDislikeCount = item.getDislikeCount();
            }
        }
        // One mask covers every view. The author, text and both vote counts switch between
        // color_fill_permanent_white and color_fill_permanent_dark_2, and the divider switches
        // between s04 and divider. commentTimeTextView gets text but no color.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTextView, itemAuthorName);
            this.authorTextView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGetIntegerTrueColorColorFillPermanentWhiteIntegerFalseColorColorFillPermanentDark2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTextTextView, itemText);
            this.commentTextTextView.setTextColor(integerTrueColorColorFillPermanentWhiteIntegerFalseColorColorFillPermanentDark2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTimeTextView, itemCommentCreationTime);
            // The divider's color int is wrapped as a drawable and set as its background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(integerTrueColorColorS04IntegerFalseColorDivider));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downVotesTextView, itemDislikeCount);
            this.downVotesTextView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemDarkThemeGetIntegerTrueColorColorFillPermanentWhiteIntegerFalseColorColorFillPermanentDark21);
            // Up votes show likeCount and down votes show dislikeCount, as strings taken straight
            // from the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upVotesTextView, itemLikeCount);
            this.upVotesTextView.setTextColor(integerTrueColorColorFillPermanentWhiteIntegerFalseColorColorFillPermanentDark23);
        }
    }
}
