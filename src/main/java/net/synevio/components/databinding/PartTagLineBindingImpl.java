/*
 * Implements the tag line binding: setItem marks bit 0x1 and requests a rebind, and
 * executeBindings reads showPremiumLabel, showFazPlusIcon and article.tag from the item to set the
 * premium label, the plus icon and the tag text. No observable fields are registered, so only a
 * new setItem call or invalidateAll triggers a refresh; changes inside the same item object are
 * not shown until then. Both paths share mask 0x3, so all four view updates run together.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class PartTagLineBindingImpl extends PartTagLineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PartTagLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected; the private constructor unpacks them by index: 0 is the root
        // tagLayout, 1 premiumLabel, 2 plusIcon and 3 tagTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartTagLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed field count, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        this.plusIcon.setTag(null);
        this.premiumLabel.setTag(null);
        this.tagLayout.setTag(null);
        this.tagTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full pass; mask 0x3 includes it, so every view is refreshed even
                // before any item is set.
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
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBase Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock so a setItem during this pass sets bit
            // 0x1 for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemShowPremiumLabelViewVisibility = 0;
        boolean itemShowPremiumLabel = false;
        boolean itemShowFazPlusIcon = false;
        net.synevio.components.screens.models.TeaserItemBase item = mItem;
        java.lang.String articleTag = null;
        boolean articleTagNull = false;
        net.synevio.components.network.model.news.ApiArticleBase itemArticle = null;
        int itemShowFazPlusIconViewVisibility = 0;
        int articleTagNullViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both booleans stay false and itemArticle stays null, so the
                // label and icon become GONE and the tag becomes empty and INVISIBLE.
                if (item != null) {
                    // read item.showPremiumLabel
                    itemShowPremiumLabel = item.getShowPremiumLabel();
                    // read item.showFazPlusIcon
                    itemShowFazPlusIcon = item.getShowFazPlusIcon();
                    // read item.article
                    itemArticle = item.getArticle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowPremiumLabel) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowFazPlusIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.showPremiumLabel ? View.VISIBLE : View.GONE
                itemShowPremiumLabelViewVisibility = ((itemShowPremiumLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.showFazPlusIcon ? View.VISIBLE : View.GONE
                itemShowFazPlusIconViewVisibility = ((itemShowFazPlusIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read item.article.tag
                if (itemArticle != null) {
                    // An item without an article also leaves articleTag null.
                    articleTag = itemArticle.getTag();
                }


                // read item.article.tag != null
                articleTagNull = (articleTag) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(articleTagNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read item.article.tag != null ? View.VISIBLE : View.INVISIBLE
                articleTagNullViewVISIBLEViewINVISIBLE = ((articleTagNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // A null tag yields INVISIBLE rather than GONE, so the tag view keeps its space; example:
        // showPremiumLabel true, showFazPlusIcon false and a null tag give label VISIBLE, icon
        // GONE and tag INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.plusIcon.setVisibility(itemShowFazPlusIconViewVisibility);
            this.premiumLabel.setVisibility(itemShowPremiumLabelViewVisibility);
            // The text is set even when null, clearing any earlier tag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextView, articleTag);
            this.tagTextView.setVisibility(articleTagNullViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.showFazPlusIcon ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.showFazPlusIcon ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.article.tag != null ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): item.article.tag != null ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): item.showPremiumLabel ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.showPremiumLabel ? View.VISIBLE : View.GONE
    flag mapping end*/
}
