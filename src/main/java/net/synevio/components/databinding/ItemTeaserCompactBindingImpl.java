/*
 * Binds a TeaserItemCompact to a compact teaser layout: title, introduction, theme colors,
 * margins, a click handler on the container, and two included part bindings that receive the same
 * item. Setters and observer callbacks only record change bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and reapplies only the view
 * properties whose bits are set. The item, its three StateFlow margins and its ObservableBoolean
 * theme each have their own local field id, so a change to one of them reruns only the matching
 * block. Clicks on the container go to the item.
 */
package net.synevio.components.databinding;

import android.text.Spannable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.network.model.news.ApiArticleBase;
import net.synevio.components.screens.models.TeaserItemCompact;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.ViewBindings;
import net.synevio.components.util.views.CustomTextView;

public class ItemTeaserCompactBindingImpl extends ItemTeaserCompactBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root container, 1 and 2 are the title and intro text views,
        // and 3 and 4 are the included tag line and action icon layouts, matching the casts in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[] {"part_tag_line", "part_action_icon"}
                , new int[] {3, 4}
                , new int[] {R.layout.part_tag_line,
                R.layout.part_action_icon});
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final View.OnClickListener mCallback85;

    public ItemTeaserCompactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array using sIncludes, and the private constructor
        // reads it back by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTeaserCompactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of locally observed sources, matching ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (PartActionIconBinding) bindings[4]
            , (PartTagLineBinding) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            );
        // Links both included bindings to this one as their container.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        // Null tags clear the markers that were used while mapping the views.
        this.teaserContainer.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new OnClickListener(this, 1);
        // Without this first full bind, nothing would be applied until an item is set, and the
        // click listener, which is attached only under the 0x80 bit, would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit; every mask tested in executeBindings includes it,
                // so every block runs on the next pass. The field starts with every bit set, and
                // the constructor's call here narrows it to 0x80.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either included binding still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerTag.hasPendingBindings()) {
            return true;
        }
        if (actionIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false. A non-null value of the
        // wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((TeaserItemCompact) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TeaserItemCompact Item) {
        // Moves the observer registered under local field 0 onto the new item, so later changes to
        // it reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes every item-dependent block in executeBindings run, but not the click
            // listener block, which needs 0x80.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed source's local field id to its handler: 1 and 5 are the included
        // bindings, 2, 4 and 6 are the margin flows, and 3 is the theme flag. An unknown id
        // returns false, meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TeaserItemCompact) object, fieldId);
            case 1 :
                return onChangeContainerTag((PartTagLineBinding) object, fieldId);
            case 2 :
                return onChangeItemMarginEnd((StateFlow<Integer>) object, fieldId);
            case 3 :
                return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemMarginEndForActionIcon((StateFlow<Integer>) object, fieldId);
            case 5 :
                return onChangeActionIcon((PartActionIconBinding) object, fieldId);
            case 6 :
                return onChangeItemMarginStart((StateFlow<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TeaserItemCompact Item, int fieldId) {
        // Same pattern in every handler below: only a whole-object change (BR._all) sets the bit,
        // and a notification for a single property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 and 0x20 fall outside the 0xdd mask, so a change inside an included
                    // binding recomputes nothing here; it is applied through executeBindingsOn at
                    // the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMarginEnd(StateFlow<Integer> ItemMarginEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a new marginEnd value sets 0x4, and in executeBindings only the
                    // 0x85 block and the title's end margin are redone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets 0x8, so only the 0x89 block reruns, recomputing both text colors and
                    // the introduction text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMarginEndForActionIcon(StateFlow<Integer> ItemMarginEndForActionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMarginStart(StateFlow<Integer> ItemMarginStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the same lock the setters use, so a change that arrives
        // during binding sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemArticleIntroduction = null;
        int itemMarginStartDefaultInt = 0;
        StateFlow<Integer> itemMarginEnd = null;
        StateFlow<Integer> itemMarginEndForActionIcon = null;
        Integer itemMarginEndForActionIconValue = null;
        Spannable itemIntroduction = null;
        int itemMarginEndActionIconDefaultInt = 0;
        ObservableBoolean itemDarkTheme = null;
        StateFlow<Integer> itemMarginStart = null;
        // All blocks work from this single read of mItem.
        TeaserItemCompact item = mItem;
        Integer itemMarginStartValue = null;
        Integer itemMarginEndValue = null;
        int itemMarginEndDefaultInt = 0;
        int textViewTitleColor = 0;
        int textViewIntroVisibility = 0;
        String itemArticleTitle = null;
        boolean itemDarkThemeGet = false;
        boolean itemShowGuestLabel = false;
        int textViewIntroColor = 0;
        ApiArticleBase itemArticle = null;

        // 0xdd covers every source bit except the two included bindings (0x2, 0x20), whose values
        // need no recomputation here.
        if ((dirtyFlags & 0xddL) != 0) {


                // Runs on a full rebind, a new item, or a marginEnd change.
                if ((dirtyFlags & 0x85L) != 0) {

                        if (item != null) {
                            // read item.marginEnd
                            itemMarginEnd = item.getMarginEnd();
                        }
                    // Registers field id 2 again on the current flow each time, so swapping the
                    // item moves the observer to the new item's flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemMarginEnd);


                    // If the item or the flow's value is null, the boxed value stays null, and
                    // safeUnbox turns that into a margin of 0.
                    if (itemMarginEnd != null) {
                        // read item.marginEnd.value
                        itemMarginEndValue = itemMarginEnd.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.marginEnd.value)
                    itemMarginEndDefaultInt = ViewDataBinding.safeUnbox(itemMarginEndValue);
                }
                // Theme, article and guest label share this block, so a theme change also rebuilds
                // the introduction text.
                if ((dirtyFlags & 0x89L) != 0) {

                        if (item != null) {
                            // read item.darkTheme
                            itemDarkTheme = item.getDarkTheme();
                            // read item.article
                            itemArticle = item.getArticle();
                            // read item.showGuestLabel
                            itemShowGuestLabel = item.getShowGuestLabel();
                        }
                    // Field id 3 follows the theme flag of the current item.
                    updateRegistration(3, itemDarkTheme);


                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                    if((dirtyFlags & 0x89L) != 0) {
                        if(itemDarkThemeGet) {
                                dirtyFlags |= 0xa00L;
                        }
                        else {
                                dirtyFlags |= 0x500L;
                        }
                    }


                    // With no item, the theme reads false, which gives the light color resources
                    // for both texts and passes a null introduction to TeaserHelper.
                    if (itemArticle != null) {
                        // read item.article.getIntroduction()
                        itemArticleIntroduction = itemArticle.getIntroduction();
                    }


                    // read getColorFromResource(textViewTitle, item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight)
                    textViewTitleColor = getColorFromResource(textViewTitle, ((itemDarkThemeGet) ? (R.color.mgDarkDark) : (R.color.mgDarkLight)));


                    // read getColorFromResource(textViewIntro, item.darkTheme.get() ? @color/mgDarkDark : @color/mgDarkLight)
                    textViewIntroColor = getColorFromResource(textViewIntro, ((itemDarkThemeGet) ? (R.color.mgDarkDark) : (R.color.mgDarkLight)));


                    // read net.synevio.components.util.TeaserHelper.getIntroduction(getRoot().getContext(), item.article.getIntroduction(), item.showGuestLabel, item.darkTheme.get())
                    itemIntroduction = TeaserHelper.getIntroduction(getRoot().getContext(), itemArticleIntroduction, itemShowGuestLabel, itemDarkThemeGet);

                    // Visibility and title depend only on the item, so a pure theme change (0x8)
                    // skips this part.
                    if ((dirtyFlags & 0x81L) != 0) {

                        // read TextUtils.isEmpty(item.article.getIntroduction())
                        boolean itemArticleIntroductionEmpty = TextUtils.isEmpty(itemArticleIntroduction);
                        if (itemArticleIntroductionEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                        // Example: a null or empty introduction gives GONE and hides the intro
                        // view; any non-empty text gives VISIBLE.
                        textViewIntroVisibility = ((itemArticleIntroductionEmpty) ? (View.GONE) : (View.VISIBLE));

                        if (itemArticle != null) {
                            // read item.article.title
                            itemArticleTitle = itemArticle.getTitle();
                        }
                    }
                }
                // End margin of the action icon: runs on a full rebind, a new item, or a field id
                // 4 change.
                if ((dirtyFlags & 0x91L) != 0) {

                        if (item != null) {
                            // read item.marginEndForActionIcon
                            itemMarginEndForActionIcon = item.getMarginEndForActionIcon();
                        }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemMarginEndForActionIcon);


                    if (itemMarginEndForActionIcon != null) {
                        // read item.marginEndForActionIcon.value
                        itemMarginEndForActionIconValue = itemMarginEndForActionIcon.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.marginEndForActionIcon.value)
                    itemMarginEndActionIconDefaultInt = ViewDataBinding.safeUnbox(itemMarginEndForActionIconValue);
                }
                // Start margin of the title: runs on a full rebind, a new item, or a field id 6
                // change.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (item != null) {
                            // read item.marginStart
                            itemMarginStart = item.getMarginStart();
                        }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, itemMarginStart);


                    if (itemMarginStart != null) {
                        // read item.marginStart.value
                        itemMarginStartValue = itemMarginStart.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.marginStart.value)
                    itemMarginStartDefaultInt = ViewDataBinding.safeUnbox(itemMarginStartValue);
                }
        }

        // Each write below is gated by the same mask as the block that computed its value, so
        // values still at their defaults are never written.
        if ((dirtyFlags & 0x91L) != 0) {

            ViewBindings.setMarginEnd(this.actionIcon.getRoot(), itemMarginEndActionIconDefaultInt);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Both included bindings get the same item; their views update when executeBindingsOn
            // runs below.
            this.actionIcon.setItem(item);
            this.containerTag.setItem(item);
            this.textViewIntro.setVisibility(textViewIntroVisibility);
            TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full rebind; the handler reads mItem at click time, so a later
            // item change needs no reattachment.
            this.teaserContainer.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.textViewIntro, itemIntroduction);
            this.textViewIntro.setTextColor(textViewIntroColor);
            this.textViewTitle.setTextColor(textViewTitleColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindings.setMarginStart(this.textViewTitle, itemMarginStartDefaultInt);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            ViewBindings.setMarginEnd(this.textViewTitle, itemMarginEndDefaultInt);
        }
        // Children bind after this binding has handed them the item, so they apply it in the same
        // pass.
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    /**
     * sourceId is not checked; this binding creates only one click callback.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        TeaserItemCompact item = mItem;


        // The null check and the call use the same local copy; a click with no item does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
