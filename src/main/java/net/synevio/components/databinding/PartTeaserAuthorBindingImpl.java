/*
 * Binds a teaser's author line, a single text view that is also the layout root. The line shows
 * the article's author string in a day or night colour, and it is hidden when hideAuthor is set or
 * when the author string is empty. setItem and setHideAuthor set dirty bits and request a rebind,
 * and the item and its dark-theme observable are watched through onFieldChange. executeBindings
 * takes and clears the bits under the lock, builds the author string through TeaserHelper from the
 * item's article, then writes text, colour and visibility only where their inputs changed.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.ABaseArticle;
import net.synevio.components.screens.models.TeaserItemBase;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.views.CustomTextView;

public class PartTeaserAuthorBindingImpl extends PartTeaserAuthorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits are 0x1 for the item, 0x2 for its dark-theme observable, 0x4 for
     * hideAuthor and 0x10 for a full invalidation. Bits from 0x20 upward record branch choices
     * inside executeBindings.
     */
    private long mDirtyFlags = -1;

    public PartTeaserAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, because the root itself is the author text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PartTeaserAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (CustomTextView) bindings[0]
        );
        textViewAuthor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setItem((net.synevio.components.screens.models.TeaserItemBase) variable);
        } else if (BR.hideAuthor == variableId) {
            setHideAuthor((java.lang.Boolean) variable);
        } else if (BR.hideBookmarking == variableId) {
            setHideBookmarking((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBase Item) {
        // Moves observable slot 0 to the new item, so that item's all-properties changes set bit
        // 0x1.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setHideAuthor(@Nullable java.lang.Boolean HideAuthor) {
        this.mHideAuthor = HideAuthor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hideAuthor);
        super.requestRebind();
    }
    @Override
    public void setHideBookmarking(@Nullable java.lang.Boolean HideBookmarking) {
        this.mHideBookmarking = HideBookmarking;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemBase) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemBase Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all marks the dark-theme flag dirty; other field ids return false.
     */
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means setters called during this pass set bits for the next
            // one.
            mDirtyFlags = 0;
        }
        TeaserItemBase item = mItem;
        java.lang.Boolean hideAuthor = mHideAuthor;
        java.lang.String itemArticleGetAuthors = null;
        ObservableBoolean itemDarkTheme = null;
        ABaseArticle itemArticle = null;
        boolean darkTheme = false;
        boolean hideAuthorValue = false;
        boolean authorsEmpty = false;
        boolean hidden = false;
        int authorTextColor = 0;
        int authorVisibility = 0;

        // 0x13 (item, dark theme, full) recolours the text. Within it, 0x11 (item or full) also
        // rebuilds the author string, so a dark-theme flip alone does not recompute the authors.
        if ((dirtyFlags & 0x13L) != 0) {
            // read item == null ? null : item.darkTheme
            itemDarkTheme = (item != null) ? item.getDarkTheme() : null;
            // Slot 1 follows the current item's observable, so a later flip of that flag reaches
            // onChangeItemDarkTheme.
            updateRegistration(1, itemDarkTheme);
            // read itemDarkTheme.get()
            darkTheme = (itemDarkTheme != null) ? itemDarkTheme.get() : false;
            dirtyFlags |= darkTheme ? 0x40L : 0x20L;
            // The colour is author_name_nightmode when the flag is true, and author_name_daymode
            // otherwise, including when there is no item.
            authorTextColor = getColorFromResource(textViewAuthor,
                    darkTheme ? R.color.author_name_nightmode : R.color.author_name_daymode);

            if ((dirtyFlags & 0x11L) != 0) {
                // read item == null ? null : item.article
                if (item != null) {
                    itemArticle = item.getArticle();
                }
                // With no item, itemArticle stays null, and that null article is still passed to
                // getAuthors.
                itemArticleGetAuthors = TeaserHelper.getAuthors(getRoot().getContext(), itemArticle);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null hideAuthor counts as false, so the author stays eligible to be shown.
            hideAuthorValue = ViewDataBinding.safeUnbox(hideAuthor);
            if (hideAuthorValue) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        // the author list is only checked for emptiness when the author is not hidden
        if ((dirtyFlags & 0x80L) != 0) {
            // When the author is not hidden, the string is built again from the current article
            // just to test it for emptiness. This also happens when only hideAuthor changed, even
            // though the text itself is not rewritten then.
            ABaseArticle article = item != null ? item.getArticle() : itemArticle;
            itemArticleGetAuthors = TeaserHelper.getAuthors(getRoot().getContext(), article);
            authorsEmpty = TextUtils.isEmpty(itemArticleGetAuthors);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: hideAuthor true gives GONE without looking at the authors. hideAuthor false
            // with a null or empty author string also gives GONE. Otherwise authorVisibility keeps
            // its initial 0, which is View.VISIBLE.
            hidden = hideAuthorValue ? true : authorsEmpty;
            dirtyFlags |= hidden ? 0x400L : 0x200L;
            if (hidden) {
                authorVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.textViewAuthor, itemArticleGetAuthors);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.textViewAuthor.setTextColor(authorTextColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Visibility is written in both cases, so a line hidden earlier becomes visible again
            // once neither condition holds.
            this.textViewAuthor.setVisibility(authorVisibility);
        }
    }
}
