/*
 * Binds a TeaserItemTopCompanion model to a teaser row. The row has a title, an intro and an
 * author text view inside a clickable ConstraintLayout, plus two included part bindings (tag line
 * and action icon) that receive the same item. setItem and the observer callbacks set bits in
 * mDirtyFlags and request a rebind, and executeBindings later snapshots those bits and rewrites
 * only the views whose inputs changed. Bit 0x1 is the item, 0x2 and 0x8 the included bindings, 0x4
 * the item's darkTheme ObservableBoolean, and 0x10 a full invalidation. Text, visibility and
 * margin follow mask 0x11 (item or full); colors and the intro spannable follow mask 0x15, which
 * also includes the dark-theme flag.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

/**
 * Implementing OnClickListener.Listener lets the click wrapper built in the constructor call back
 * into _internalCallbackOnClick with its source id.
 */
public class ItemTeaserTopCompanionBindingImpl extends ItemTeaserTopCompanionBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * The root layout (slot 0) includes part_tag_line and part_action_icon, whose bindings land in
     * slots 4 and 5 of a six-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"part_tag_line", "part_action_icon"},
            new int[] {4, 5},
            new int[] {net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_action_icon});
        // Left null, so mapBindings has no id-to-slot table and relies on the include table and
        // view tags alone.
        sViewsWithIds = null;
    }
    /**
     * A single click wrapper, created once and attached to teaserContainer only on passes that
     * carry the 0x10 bit.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback98;

    /**
     * mapBindings fills six slots from the inflated tree: 0 container, 1 title, 2 intro, 3 author,
     * 4 tag-line binding, 5 action-icon binding; the private constructor casts each slot to its
     * field type.
     */
    public ItemTeaserTopCompanionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeaserTopCompanionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 4 reserves the observer ids 0 to 3 that onFieldChange switches on.
        super(bindingComponent, root, 4
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[5]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        // Links the included bindings to this one so their updates are driven from this binding's
        // rebind pass.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        // Clears the tags that were used to locate these views while mapping.
        this.teaserContainer.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Source id 1 is handed back as sourceId on each click; this wrapper is the only one
        // created here.
        mCallback98 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Must run last: invalidateAll touches containerTag and actionIcon, which are set only by
        // the super call above, and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; 0x10 alone passes the 0x15, 0x11 and 0x10 masks, so
                // the next pass rewrites every view and attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so the executeBindingsOn calls at the end of the next
        // pass rebind their views.
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or either included binding still
        // has pending work.
        synchronized(this) {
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
        // Only BR.item is accepted; any other id returns false and changes nothing, and a value of
        // the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemTopCompanion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemTopCompanion Item) {
        // Moves observer id 0 from the previous item to this one, so its BR._all notifications
        // reach onChangeItem; passing null just drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its item property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so they observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer id: 0 item, 1 tag-line binding, 2 item.darkTheme, 3 action-icon
        // binding; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemTopCompanion) object, fieldId);
            case 1 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemTopCompanion Item, int fieldId) {
        // Only a BR._all notification marks the item dirty; a notification for any single property
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        // Sets 0x2, which none of the masks in executeBindings test, so such a change only keeps
        // the binding pending until the children rebind themselves through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // Sets 0x4, which matches 0x15 but not 0x11. For example, flipping darkTheme from false to
        // true recolors the three texts and rebuilds the intro spannable, but leaves titles,
        // visibilities and child items untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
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
        // Snapshot and clear happen under the lock, so a change that arrives while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults hold when item is null: null texts, dark theme false (light colors), margin
        // 0, and the intro hidden.
        java.lang.String itemAuthorLine = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxInputItemShowGuestLabel = false;
        java.lang.String itemIntroduction = null;
        boolean itemShowTeaserText = false;
        net.synevio.components.screens.models.TeaserItemTopCompanion item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxInputItemDarkTheme = false;
        int androidxDatabindingViewDataBindingSafeUnboxInputItemDarkThemeBooleanColorTextViewTitleMgDarkMgDarkLightColor = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        net.synevio.components.network.model.news.ApiArticleBase itemArticle = null;
        int itemDarkThemeBooleanColorTextViewIntroMgDarkMgDarkLightColor = 0;
        android.text.Spannable textUtilsJavaLangStringItemIntroductionText = null;
        int textUtilsIsEmptyItemAuthorLineVISIBLEGONE = 0;
        int ViewBindingsSetMarginEndItemTeaserContainerContextMenuMarginsGetRootContextContextViewAuthorLineActionIconItem0 = 0;
        int itemDarkThemeBooleanColorTextViewAuthorMgDarkMgDarkLightColor = 0;
        java.lang.String itemArticleTitle = null;
        int textUtilsJavaLangStringItemArticleIntroductionVISIBLEGONE = 0;
        boolean itemArticleIntroductionNotEmpty = false;

        if ((dirtyFlags & 0x15L) != 0) {


                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                    // read item.article
                    itemArticle = item.getArticle();
                    // read item.showGuestLabel
                    androidxDatabindingViewDataBindingSafeUnboxInputItemShowGuestLabel = item.getShowGuestLabel();
                }
                // Re-subscribes observer id 2 to the current item's darkTheme after reading it, so
                // swapping items stops listening to the old flag; a null flag only clears the
                // registration.
                updateRegistration(2, itemDarkTheme);

                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    androidxDatabindingViewDataBindingSafeUnboxInputItemDarkTheme = itemDarkTheme.get();
                }

                // These six branch bits are written only to the local copy, and none of them is
                // tested later in this method.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxInputItemDarkTheme) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // Without an article the intro stays null; TeaserHelper.getIntroduction receives
                // that null, and the emptiness check below treats it as empty.
                if (itemArticle != null) {
                    // read item.article.introduction
                    itemIntroduction = itemArticle.getIntroduction();
                }

                // read item.darkTheme ? @color/mgDarkDark : @color/mgDarkLight
                androidxDatabindingViewDataBindingSafeUnboxInputItemDarkThemeBooleanColorTextViewTitleMgDarkMgDarkLightColor = getColorFromResource(this.textViewTitle, androidxDatabindingViewDataBindingSafeUnboxInputItemDarkTheme ? net.synevio.components.R.color.mgDarkDark : net.synevio.components.R.color.mgDarkLight);
                // read item.darkTheme ? @color/mgDarkDark : @color/mgDarkLight
                itemDarkThemeBooleanColorTextViewAuthorMgDarkMgDarkLightColor = getColorFromResource(this.textViewAuthor, androidxDatabindingViewDataBindingSafeUnboxInputItemDarkTheme ? net.synevio.components.R.color.mgDarkDark : net.synevio.components.R.color.mgDarkLight);
                // read item.darkTheme ? @color/mgDarkDark : @color/mgDarkLight
                itemDarkThemeBooleanColorTextViewIntroMgDarkMgDarkLightColor = getColorFromResource(this.textViewIntro, androidxDatabindingViewDataBindingSafeUnboxInputItemDarkTheme ? net.synevio.components.R.color.mgDarkDark : net.synevio.components.R.color.mgDarkLight);

                // read net.synevio.components.util.TeaserHelper.getIntroduction(getRoot().getContext(), item.article.introduction, item.showGuestLabel, item.darkTheme)
                textUtilsJavaLangStringItemIntroductionText = net.synevio.components.util.TeaserHelper.getIntroduction(getRoot().getContext(), itemIntroduction, androidxDatabindingViewDataBindingSafeUnboxInputItemShowGuestLabel, androidxDatabindingViewDataBindingSafeUnboxInputItemDarkTheme);
            // Intro emptiness is worked out only for item or full changes; on a theme-only pass it
            // stays false, but everything that reads it is also written only under 0x11.
            if((dirtyFlags & 0x11L) != 0) {

                    // read !TextUtils.isEmpty(item.article.introduction)
                    itemArticleIntroductionNotEmpty = !android.text.TextUtils.isEmpty(itemIntroduction);
                // Bit 0x100 marks a non-empty intro and gates the showTeaserText() call further
                // down.
                if((dirtyFlags & 0x11L) != 0) {
                        if (itemArticleIntroductionNotEmpty) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                }
            }
            if((dirtyFlags & 0x11L) != 0) {

                    if (itemArticle != null) {
                        // read item.article.authorLine
                        itemAuthorLine = itemArticle.getAuthorLine();
                        // read item.article.title
                        itemArticleTitle = itemArticle.getTitle();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                        // TextUtils.isEmpty treats null and "" alike, so a missing article or
                        // author line both hide the author view.
                        if (android.text.TextUtils.isEmpty(itemAuthorLine)) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                }

                    // read TextUtils.isEmpty(item.article.authorLine) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyItemAuthorLineVISIBLEGONE = android.text.TextUtils.isEmpty(itemAuthorLine) ? android.view.View.GONE : android.view.View.VISIBLE;
                    // Stays 0 when there is no item; otherwise the item computes the margin from
                    // the root view's context.
                    if (item != null) {
                        // read item.contextMenuMargins
                        ViewBindingsSetMarginEndItemTeaserContainerContextMenuMarginsGetRootContextContextViewAuthorLineActionIconItem0 = item.getContextMenuMargins(getRoot().getContext());
                    }
            }
        }

        // For example, intro "Lead" sets 0x100, so item.showTeaserText() is consulted; an empty
        // intro sets only 0x80 and the call is skipped.
        if ((dirtyFlags & 0x100L) != 0) {

                if (item != null) {
                    // read item.showTeaserText()
                    itemShowTeaserText = item.showTeaserText();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // read !TextUtils.isEmpty(item.article.introduction) ? item.showTeaserText() : false
                itemShowTeaserText = itemArticleIntroductionNotEmpty ? itemShowTeaserText : false;
            if((dirtyFlags & 0x11L) != 0) {
                if (itemShowTeaserText) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read itemShowTeaserText ? View.VISIBLE : View.GONE
                textUtilsJavaLangStringItemArticleIntroductionVISIBLEGONE = itemShowTeaserText ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Applies the item's context-menu margin as the end margin of the action icon's root
            // view.
            net.synevio.components.util.databinding.ViewBindings.setMarginEnd(this.actionIcon.getRoot(), ViewBindingsSetMarginEndItemTeaserContainerContextMenuMarginsGetRootContextContextViewAuthorLineActionIconItem0);
            // Both included parts get the same item here; their own views are written when
            // executeBindingsOn runs below.
            this.actionIcon.setItem(item);
            this.containerTag.setItem(item);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAuthor, itemAuthorLine);

            this.textViewAuthor.setVisibility(textUtilsIsEmptyItemAuthorLineVISIBLEGONE);
            this.textViewIntro.setVisibility(textUtilsJavaLangStringItemArticleIntroductionVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        // Only invalidateAll sets 0x10, so the listener is attached on the first pass and again
        // after any later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.teaserContainer.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.textViewAuthor.setTextColor(itemDarkThemeBooleanColorTextViewAuthorMgDarkMgDarkLightColor);
            // The spannable is set even when the intro view is GONE, so it is already current if a
            // later pass makes the view visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntro, textUtilsJavaLangStringItemIntroductionText);
            this.textViewIntro.setTextColor(itemDarkThemeBooleanColorTextViewIntroMgDarkMgDarkLightColor);
            this.textViewTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxInputItemDarkThemeBooleanColorTextViewTitleMgDarkMgDarkLightColor);
        }
        // Runs the included bindings' pending work now, so the tag line and action icon show the
        // new item in the same pass as this row.
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        net.synevio.components.screens.models.TeaserItemTopCompanion item = mItem;



        // Reads mItem once into a local, so the null check and the call use the same reference; a
        // click with no item does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
