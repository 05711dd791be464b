/*
 * Binds a TeaserItemAccompanying to a ConstraintLayout teaser row with a title, optional intro
 * text, a vertical divider, an included tag-line part and an included bookmark bar. setItem
 * registers the item, and its dark-theme, show-teaser-text and display-transparent observables set
 * dirty bits through onFieldChange. executeBindings takes and clears the bits and updates only the
 * views whose masks match. Some results depend on earlier ones: the show-teaser-text flag is read
 * only when the article has an introduction, and the item's own title color is read only when dark
 * theme is off. A click anywhere on the row goes to the item through _internalCallbackOnClick.
 */
package net.synevio.components.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.ABaseArticle;
import net.synevio.components.screens.models.TeaserItemAccompanying;
import net.synevio.components.util.TeaserHelper;

public class ItemTeaserAccompanyingBindingImpl extends ItemTeaserAccompanyingBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six tagged slots: root 0, title 1, intro 2 and divider 3, and the root
        // includes the tag-line layout into slot 4 and the bookmark layout into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"part_tag_line", "part_teaser_bookmark"},
            new int[] {4, 5},
            new int[] {net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_teaser_bookmark});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemTeaserAccompanyingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeaserAccompanyingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five typed slots become containerTag, dividerVerticalEnd, teaserDetailBar,
        // textViewIntro and textViewTitle; the 6 is the number of observable slots.
        super(bindingComponent, root, 6
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[4]
            , (android.view.View) bindings[3]
            , (net.synevio.components.databinding.PartTeaserBookmarkBinding) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        setContainedBinding(this.containerTag);
        // The tags only served to locate views in mapBindings, so they are cleared once the fields
        // hold the views.
        this.dividerVerticalEnd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.teaserDetailBar);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit and is part of every mask in executeBindings, so
                // the next pass fills every view and installs the row click listener.
                mDirtyFlags = 0x40L;
        }
        containerTag.invalidateAll();
        teaserDetailBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for this one.
        if (containerTag.hasPendingBindings()) {
            return true;
        }
        if (teaserDetailBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than item returns false.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemAccompanying) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemAccompanying Item) {
        // Slot 0 moves the whole-object listener from the old item to the new one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every item mask (0x45, 0x4d, 0x49, 0x41, 0x61), so a new item
            // refreshes all item-derived views but not the one-time 0x40 click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included tag-line and bookmark bindings get the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        teaserDetailBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 item, 1 tag-line binding, 2 darkTheme, 3 showTeaserText, 4 bookmark binding
        // and 5 displayTransparent. Each handler reacts only to BR._all and returns true to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemAccompanying) object, fieldId);
            case 1 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemShowTeaserText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTeaserDetailBar((net.synevio.components.databinding.PartTeaserBookmarkBinding) object, fieldId);
            case 5 :
                return onChangeItemDisplayTransparent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemAccompanying Item, int fieldId) {
        // A notification naming a single property returns false and is ignored; only BR._all marks
        // the item dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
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
                    // 0x4 feeds masks 0x45 and 0x4d, which cover the background, the intro text
                    // and the title color.
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowTeaserText(androidx.databinding.ObservableBoolean ItemShowTeaserText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 feeds masks 0x4d and 0x49, so the article is read again and the intro
                    // visibility is recomputed.
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeTeaserDetailBar(net.synevio.components.databinding.PartTeaserBookmarkBinding TeaserDetailBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDisplayTransparent(androidx.databinding.ObservableBoolean ItemDisplayTransparent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 feeds mask 0x61, which covers only the row alpha.
                    mDirtyFlags |= 0x20L;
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
            // The flags are taken and cleared under the lock, so a change that arrives mid-pass
            // sets bits for the next pass.
            mDirtyFlags = 0;
        }
        ObservableBoolean itemDisplayTransparent = null;
        TeaserItemAccompanying teaserTagLineItem = mItem;
        ObservableBoolean itemShowTeaserText = null;
        float itemDisplayTransparentAlpha = 0f;
        SpannableStringBuilder itemArticleGetIntroWithAuthorRoot2ContextItemArticleItemDarkThemeGet = null;
        String itemArticleGetTitle = null;
        int itemBackgroundColor = 0;
        ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        ABaseArticle itemArticle = null;
        boolean itemArticleHasIntroduction = false;
        int itemDividerVisibility = 0;
        int textViewIntroVisibility = 0;
        int itemTitleTextColor = 0;
        boolean itemShowTeaserTextGet = false;

        // Bits are 0x1 item, 0x2 tag line, 0x4 darkTheme, 0x8 showTeaserText, 0x10 bookmark, 0x20
        // displayTransparent and 0x40 invalidate-all. For example, toggling darkTheme leaves 0x4,
        // which matches 0x45 and 0x4d but not 0x49, 0x41 or 0x61.
        if ((dirtyFlags & 0x6dL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {

                if (teaserTagLineItem != null) {
                    // read item.darkTheme
                    itemDarkTheme = teaserTagLineItem.getDarkTheme();
                }
                updateRegistration(2, itemDarkTheme);

                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(itemDarkThemeGet) {
                            // 0x400 records the dark branch and 0x200 the light one; 0x200 later
                            // decides whether the item's own title color is fetched.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (teaserTagLineItem != null) {
                    // read item.getBackgroundColor(root.context, item.darkTheme.get())
                    itemBackgroundColor = teaserTagLineItem.getBackgroundColor(getRoot().getContext(), itemDarkThemeGet);
                }
            }

            if ((dirtyFlags & 0x4dL) != 0) {
                // The article is read when any of 0x1, 0x4, 0x8 or 0x40 is set; the sub-blocks
                // below choose which values to derive from it.
                if (teaserTagLineItem != null) {
                    // read item.article
                    itemArticle = teaserTagLineItem.getArticle();
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    // The intro-with-author text depends on the theme flag, so it is rebuilt on a
                    // dark-theme change even when the article is unchanged; a null article is
                    // passed on as it is.
                    itemArticleGetIntroWithAuthorRoot2ContextItemArticleItemDarkThemeGet = TeaserHelper.getIntroWithAuthor(getRoot().getContext(), itemArticle, itemDarkThemeGet);
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    // read !TextUtils.isEmpty(item.article.getIntroduction())
                    itemArticleHasIntroduction = !TextUtils.isEmpty(itemArticle != null ? itemArticle.getIntroduction() : null);
                    if((dirtyFlags & 0x49L) != 0) {
                        if(itemArticleHasIntroduction) {
                                // 0x10000 (has introduction) gates the showTeaserText read further
                                // down; 0x8000 marks that there is none.
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
                // The title is taken only on an item change or a full refresh; without an article
                // it stays null.
                if ((dirtyFlags & 0x41L) != 0 && itemArticle != null) {
                    // read item.article.getTitle()
                    itemArticleGetTitle = itemArticle.getTitle();
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                    // Divider visibility comes from the item alone, so only mask 0x41 recomputes
                    // it.
                    boolean itemShowDivider = false;
                    if (teaserTagLineItem != null) {
                        // read item.shouldShowDivider()
                        itemShowDivider = teaserTagLineItem.shouldShowDivider();
                    }
                if((dirtyFlags & 0x41L) != 0) {
                    if(itemShowDivider) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read item.shouldShowDivider() ? View.VISIBLE : View.GONE
                    itemDividerVisibility = ((itemShowDivider) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x61L) != 0) {
                boolean itemDisplayTransparentGet = false;
                if (teaserTagLineItem != null) {
                    // read item.displayTransparent
                    itemDisplayTransparent = teaserTagLineItem.getDisplayTransparent();
                }
                // Slot 5 follows the item's current displayTransparent observable; with a null
                // item or observable the flag reads false and the alpha is 1.
                updateRegistration(5, itemDisplayTransparent);

                if (itemDisplayTransparent != null) {
                    // read item.displayTransparent.get()
                    itemDisplayTransparentGet = itemDisplayTransparent.get();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(itemDisplayTransparentGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read item.displayTransparent.get() ? 0.6 : 1
                    itemDisplayTransparentAlpha = ((itemDisplayTransparentGet) ? (0.6f) : (1f)) ;
            }
        }
        // the teaser text setting is only read when the article has an introduction
        if ((dirtyFlags & 0x10000L) != 0) {
                // Without an introduction, the showTeaserText observable is neither read nor
                // registered again in slot 3 and its flag stays false, so the intro stays GONE
                // whatever the observable holds.
                if (teaserTagLineItem != null) {
                    // read item.showTeaserText
                    itemShowTeaserText = teaserTagLineItem.getShowTeaserText();
                }
                updateRegistration(3, itemShowTeaserText);

                if (itemShowTeaserText != null) {
                    // read item.showTeaserText.get()
                    itemShowTeaserTextGet = itemShowTeaserText.get();
                }
        }
        // Bit 0x200 is set only in the 0x45 block when dark theme is off, so the item's own title
        // color is fetched only in that case.
        if ((dirtyFlags & 0x200L) != 0 && teaserTagLineItem != null) {
                // read item.getTitleTextColor(root.context)
                itemTitleTextColor = teaserTagLineItem.getTitleTextColor(getRoot().getContext());
        }
        // Dark theme replaces the color with color_fill_primary; otherwise the value from
        // getTitleTextColor stands. The color is applied only under mask 0x45.
        if ((dirtyFlags & 0x45L) != 0) {
                // read item.darkTheme.get() ? @color/color_fill_primary : item.getTitleTextColor(root.context)
                if (itemDarkThemeGet) {
                    itemTitleTextColor = getColorFromResource(textViewTitle, R.color.color_fill_primary);
                }
        }
        else {
                itemTitleTextColor = 0;
        }
        if ((dirtyFlags & 0x49L) != 0) {
                // The intro shows only when the article has an introduction and showTeaserText is
                // true; for example, an introduction with the flag false gives GONE.
                boolean textViewIntroVisible = itemArticleHasIntroduction && itemShowTeaserTextGet;
            if((dirtyFlags & 0x49L) != 0) {
                if(textViewIntroVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                textViewIntroVisibility = textViewIntroVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The background, the intro text and the title color all depend on the theme flag, so
            // they are applied together under 0x45.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(itemBackgroundColor));
            TextViewBindingAdapter.setText(this.textViewIntro, itemArticleGetIntroWithAuthorRoot2ContextItemArticleItemDarkThemeGet);
            this.textViewTitle.setTextColor(itemTitleTextColor);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is set once, on the invalidate-all pass; it reads mItem at click time,
            // so a later item change needs no new listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Alpha is applied only on API level 11 and above.
            if (getBuildSdkInt() >= 11) {

                // Example: displayTransparent true gives 0.6, which draws the whole row and its
                // children at 60% opacity; false gives 1.
                this.mboundView0.setAlpha(itemDisplayTransparentAlpha);
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.dividerVerticalEnd.setVisibility(itemDividerVisibility);
            // Both included parts receive the same item and rebind themselves in executeBindingsOn
            // below.
            this.containerTag.setItem(teaserTagLineItem);
            this.teaserDetailBar.setItem(teaserTagLineItem);
            TextViewBindingAdapter.setText(this.textViewTitle, itemArticleGetTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.textViewIntro.setVisibility(textViewIntroVisibility);
        }
        // The included bindings execute after their variables were set above, so they render
        // within this same pass.
        executeBindingsOn(containerTag);
        executeBindingsOn(teaserDetailBar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.TeaserItemAccompanying teaserTagLineItem = mItem;
        // teaserTagLineItem != null
        boolean teaserTagLineItemJavaLangObjectNull = false;

        // mItem is copied into a local first so the null test and the call see the same item; a
        // click before any item is set is ignored.
        teaserTagLineItemJavaLangObjectNull = (teaserTagLineItem) != (null);
        if (teaserTagLineItemJavaLangObjectNull) {
            teaserTagLineItem.onItemClicked(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
