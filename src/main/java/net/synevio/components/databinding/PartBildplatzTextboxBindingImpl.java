/*
 * Binds a TeaserItemBildplatz to a teaser box: a ConstraintLayout with title, intro and author
 * text views, plus two included child bindings for a tag line and an action icon. Setting the
 * item, or a change to the item or its dark-theme ObservableBoolean, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes those bits and updates only the views whose inputs
 * changed. Text and visibility follow the item. Colours, the box background and the formatted
 * intro also follow the dark-theme flag. The child bindings get the same item, and are
 * invalidated, given the lifecycle owner and executed along with this binding.
 */
package net.synevio.components.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.util.TeaserHelper;

public class PartBildplatzTextboxBindingImpl extends PartBildplatzTextboxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: index 0 is the root ConstraintLayout, 1 to 3 are the three text
        // views, and 4 and 5 are the part_tag_line and part_action_icon layouts included directly
        // under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"part_tag_line", "part_action_icon"},
            new int[] {4, 5},
            new int[] {R.layout.part_tag_line, R.layout.part_action_icon});
        // Null means no extra views are looked up by id alone; every mapped slot comes from a
        // bound view or an include.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit map of pending work: 0x1 item, 0x2 tag-line child, 0x4 dark-theme flag, 0x8 action-icon
     * child, 0x10 full rebind. It starts with every bit set, and invalidateAll in the constructor
     * narrows it to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PartBildplatzTextboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the six-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PartBildplatzTextboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves local field ids 0 to 3, the ids dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[5]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        // Ties both included bindings to this one as their container, so they are handled as part
        // of this view tree.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding markers left on the views by the layout so they carry no leftover
        // tag.
        this.mboundView0.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind with the 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value is assigned rather than OR-ed, because 0x10 alone satisfies every mask in
        // executeBindings. The children are invalidated too, so their views refresh in the same
        // pass.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or either included binding still has dirty state.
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
        // Only BR.item is accepted. Any other id returns false so the caller knows the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemBildplatz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBildplatz Item) {
        // Points observation slot 0 at the new item, dropping the listener on the previous one; a
        // null item only unregisters.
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
        // The children get the same owner, so any lifecycle-aware observation in them follows this
        // binding's lifecycle.
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Maps the local field id given to updateRegistration to its handler. Each handler reacts
        // only to BR._all, so a single-property notification returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemBildplatz) object, fieldId);
            case 1 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemBildplatz Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemBildplatz item = mItem;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        int ViewUtilsTextColor = 0;
        int ViewUtilsTextColor1 = 0;
        java.lang.String authorsText = null;
        int articleIntroductionEmptyViewGone = 0;
        Spannable ViewUtilsGetIntroductionViewGetContextArticleGetIntroductionItemGetShowGuestLabelItemDarkThemeGet = null;
        int authorsTextEmptyViewGone = 0;
        java.lang.String articleTitle = null;
        java.lang.String articleIntroduction = null;
        boolean authorsTextIsEmpty = false;
        boolean articleIntroductionIsEmpty = false;
        net.synevio.components.network.model.news.ApiArticleBase article = null;
        int ViewUtilsTextColor3 = 0;
        boolean itemDarkThemeGet1 = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableRootGetContextItemDarkThemeGetItemDarkThemeGetBoxTransparentFillGrey700darkBorderBoxTransparentFillGrey700light = null;

        // 0x15 means the item, the dark-theme flag or a full rebind. Example: toggling dark theme
        // sets only 0x4, so this block recomputes colours, background and intro text, while the
        // 0x11 block is skipped and the title and author keep their values.
        if ((dirtyFlags & 0x15L) != 0) {


                // With a null item every input stays null or false, which gives the light colours
                // and an intro built from a null introduction.
                if (item != null) {
                    // read itemDarkTheme
                    itemDarkTheme = item.getDarkTheme();
                    // read item.article
                    article = item.getArticle();
                    // read item.showGuestLabel
                    itemDarkThemeGet1 = item.getShowGuestLabel();
                }
                // Observing the current dark-theme object as field 2 is what turns its later
                // toggles into the 0x4 bit; null removes the old listener.
                updateRegistration(2, itemDarkTheme);


                if (itemDarkTheme != null) {
                    // read itemDarkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
            // In dark mode the three text colours use mgDarkDark and the box gets the dark grey700
            // border drawable; otherwise the light variants are used. The intro is formatted by
            // TeaserHelper from the introduction, the show-guest-label value held in
            // itemDarkThemeGet1 and the theme, so it is recomputed here.
            if((dirtyFlags & 0x15L) != 0) {
                if(itemDarkThemeGet) {
                        dirtyFlags |= 0x11440L;
                }
                else {
                        dirtyFlags |= 0x8a20L;
                }
            }
                // article is assigned only in this block. The 0x11 block can still use it and
                // articleIntroduction, because any bit in 0x11 is also in 0x15.
                if (article != null) {
                    // read article.introduction
                    articleIntroduction = article.getIntroduction();
                }


                // read getColorFromResource(textViewTitle, itemDarkThemeGet ? R.color.mgDarkDark : R.color.mgDarkLight)
                ViewUtilsTextColor3 = getColorFromResource(textViewTitle, itemDarkThemeGet ? R.color.mgDarkDark : R.color.mgDarkLight);
                // read getColorFromResource(textViewAuthor, itemDarkThemeGet ? R.color.mgDarkDark : R.color.mgDarkLight)
                ViewUtilsTextColor = itemDarkThemeGet ? getColorFromResource(textViewAuthor, R.color.mgDarkDark) : getColorFromResource(textViewAuthor, R.color.mgDarkLight);
                // read getColorFromResource(textViewIntro, itemDarkThemeGet ? R.color.mgDarkDark : R.color.mgDarkLight)
                ViewUtilsTextColor1 = getColorFromResource(textViewIntro, itemDarkThemeGet ? R.color.mgDarkDark : R.color.mgDarkLight);
                // read itemDarkThemeGet ? AppCompatResources.getDrawable(root.getContext(), R.drawable.box_transparent_fill_grey700dark_border) : AppCompatResources.getDrawable(root.getContext(), R.drawable.box_transparent_fill_grey700light_border)
                androidxAppcompatContentResAppCompatResourcesGetDrawableRootGetContextItemDarkThemeGetItemDarkThemeGetBoxTransparentFillGrey700darkBorderBoxTransparentFillGrey700light = itemDarkThemeGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.box_transparent_fill_grey700dark_border) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.box_transparent_fill_grey700light_border);
                // read TeaserHelper.getIntroduction(root.getContext(), articleIntroduction, itemDarkThemeGet1, itemDarkThemeGet)
                ViewUtilsGetIntroductionViewGetContextArticleGetIntroductionItemGetShowGuestLabelItemDarkThemeGet = TeaserHelper.getIntroduction(getRoot().getContext(), articleIntroduction, itemDarkThemeGet1, itemDarkThemeGet);
        }

        // 0x11 means the item itself changed or a full rebind is due; the outputs here depend only
        // on the item's title, introduction and authors text.
        if ((dirtyFlags & 0x11L) != 0) {


                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                }


                // read android.text.TextUtils.isEmpty(article.introduction)
                articleIntroductionIsEmpty = android.text.TextUtils.isEmpty(articleIntroduction);
            if((dirtyFlags & 0x11L) != 0) {
                if(articleIntroductionIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                if (item != null) {
                    // read item.authorsText
                    authorsText = item.getAuthorsText();
                }


                // read android.text.TextUtils.isEmpty(authorsText)
                authorsTextIsEmpty = android.text.TextUtils.isEmpty(authorsText);
            // TextUtils.isEmpty treats null and "" alike, so an authors text of "" or null hides
            // the author view with View.GONE, and an empty introduction does the same for the
            // intro view.
            if((dirtyFlags & 0x11L) != 0) {
                if(authorsTextIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read android.text.TextUtils.isEmpty(article.introduction) ? View.GONE : View.VISIBLE
                articleIntroductionEmptyViewGone = articleIntroductionIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read android.text.TextUtils.isEmpty(authorsText) ? View.GONE : View.VISIBLE
                authorsTextEmptyViewGone = authorsTextIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Both included layouts receive the same item, and their own bindings run later through
        // executeBindingsOn.
        if ((dirtyFlags & 0x11L) != 0) {

            this.actionIcon.setItem(item);
            this.containerTag.setItem(item);
        }
        // Intro visibility is set here from the raw introduction, while its text is set in the
        // block below because the formatted Spannable depends on the theme.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAuthor, authorsText);
            this.textViewAuthor.setVisibility(authorsTextEmptyViewGone);
            this.textViewIntro.setVisibility(articleIntroductionEmptyViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, articleTitle);
        }
        // Background and colours are applied under the same mask that computed them, so their zero
        // defaults are never written to the views.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxAppcompatContentResAppCompatResourcesGetDrawableRootGetContextItemDarkThemeGetItemDarkThemeGetBoxTransparentFillGrey700darkBorderBoxTransparentFillGrey700light);
            this.textViewAuthor.setTextColor(ViewUtilsTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntro, ViewUtilsGetIntroductionViewGetContextArticleGetIntroductionItemGetShowGuestLabelItemDarkThemeGet);
            this.textViewIntro.setTextColor(ViewUtilsTextColor1);
            this.textViewTitle.setTextColor(ViewUtilsTextColor3);
        }
        // The children execute after this binding, so they bind with the item passed to them
        // above.
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
}
