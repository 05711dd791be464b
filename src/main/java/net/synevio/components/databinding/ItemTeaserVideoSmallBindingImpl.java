/*
 * Binds a TeaserItemVideo to a small teaser row built on a ConstraintLayout. It sets the title, an
 * image whose visibility depends on whether the URL is empty, a background drawable that follows
 * the dark-theme flag, and an alpha that follows the transparency flag, and it passes the item to
 * an included article-type layout. The item and three of its observables occupy separate slots.
 * Each slot sets its own bit in mDirtyFlags, so executeBindings recomputes only the groups that
 * depend on what changed. The root view's click goes through mCallback24 to
 * _internalCallbackOnClick, which forwards it to the item when one is set.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemTeaserVideoSmallBindingImpl extends ItemTeaserVideoSmallBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at index 0 includes part_article_type at index 3, and indices 1 and
        // 2 are the image and the title.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"part_article_type"},
            new int[] {3},
            new int[] {net.synevio.components.R.layout.part_article_type});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ItemTeaserVideoSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings produces the four-element array that the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTeaserVideoSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, handled in onFieldChange.
        super(bindingComponent, root, 5
            , (net.synevio.components.databinding.PartArticleTypeBinding) bindings[3]
            , (net.synevio.components.util.views.RatioImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Attaches the included binding to this one as its parent, so it is tied to this binding's
        // rebinds.
        setContainedBinding(this.containerArticleType);
        this.imageViewTeaser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask tested in executeBindings (0x23, 0x26, 0x22, 0x32,
                // 0x20), so this one bit recomputes everything.
                mDirtyFlags = 0x20L;
        }
        containerArticleType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerArticleType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemVideo Item) {
        // Here the item sits in slot 1, not slot 0. Slot 0 is kept for the item's imageUrl
        // observable.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is part of every data mask (0x23, 0x26, 0x22, 0x32), so a new item
            // recomputes all derived values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included layout as well.
        super.setLifecycleOwner(lifecycleOwner);
        containerArticleType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemImageUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemVideo) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeContainerArticleType((net.synevio.components.databinding.PartArticleTypeBinding) object, fieldId);
            case 4 :
                return onChangeItemDisplayTransparent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImageUrl(de.renvivex.mvplib.util.ObservableString ItemImageUrl, int fieldId) {
        // Only a BR._all notification marks the URL dirty. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemVideo Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A darkTheme change (0x4) reaches only the 0x26 block, which holds the background drawable.
     */
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerArticleType(net.synevio.components.databinding.PartArticleTypeBinding ContainerArticleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A displayTransparent change (0x10) reaches only the 0x32 block, which holds the alpha.
     */
    private boolean onChangeItemDisplayTransparent(androidx.databinding.ObservableBoolean ItemDisplayTransparent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared atomically, so changes made during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemVideo item = mItem;
        de.renvivex.mvplib.util.ObservableString itemImageUrl = null;
        java.lang.String itemImageUrlGet = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView0ContextDrawableBoxDarkgreyFillGreyBorderMboundView0ContextDrawableBoxBlackgreyFillDarkgreyBorder = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        int itemImageUrlGetEmptyViewGONEViewVISIBLE = 0;
        boolean itemImageUrlGetEmpty = false;
        androidx.databinding.ObservableBoolean itemDisplayTransparent = null;
        boolean itemDisplayTransparentGet = false;
        java.lang.String itemArticleTitle = null;
        net.synevio.components.network.model.ABaseArticle itemArticle = null;
        float itemDisplayTransparentGet0pm6F = 0;

        // 0x23 is imageUrl (0x1), item (0x2) and full rebind (0x20).
        if ((dirtyFlags & 0x23L) != 0) {


                if (item != null) {
                    // read item.getImageUrl()
                    itemImageUrl = item.getImageUrl();
                }
            // Re-registering each pass makes slot 0 track whatever ObservableString the current
            // item returns.
            updateRegistration(0, itemImageUrl);


                if (itemImageUrl != null) {
                    // read item.imageUrl.get()
                    itemImageUrlGet = itemImageUrl.get();
                }


                // read TextUtils.isEmpty(item.imageUrl.get())
                itemImageUrlGetEmpty = android.text.TextUtils.isEmpty(itemImageUrlGet);
            // For example, a null or "" URL is treated as empty by TextUtils.isEmpty. It sets 0x80
            // and hides the image with GONE; any other URL sets 0x40 and gives VISIBLE.
            if((dirtyFlags & 0x23L) != 0) {
                if(itemImageUrlGetEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read TextUtils.isEmpty(item.imageUrl.get()) ? View.GONE : View.VISIBLE
                itemImageUrlGetEmptyViewGONEViewVISIBLE = ((itemImageUrlGetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x26 is item (0x2), darkTheme (0x4) and full rebind (0x20).
        if ((dirtyFlags & 0x26L) != 0) {


                if (item != null) {
                    // read item.getDarkTheme()
                    itemDarkTheme = item.getDarkTheme();
                }
            // Keeps slot 2 on the item's current darkTheme observable. A null item leaves the flag
            // false, which picks the blackgrey drawable.
            updateRegistration(2, itemDarkTheme);


                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
            if((dirtyFlags & 0x26L) != 0) {
                if(itemDarkThemeGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read item.darkTheme.get() ? @drawable/box_darkgrey_fill_grey_border : @drawable/box_blackgrey_fill_darkgrey_border
                androidxAppcompatContentResResourcesGetDrawableMboundView0ContextDrawableBoxDarkgreyFillGreyBorderMboundView0ContextDrawableBoxBlackgreyFillDarkgreyBorder = ((itemDarkThemeGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.box_darkgrey_fill_grey_border)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.box_blackgrey_fill_darkgrey_border)));
        }

        // The title and the article-type part depend only on the item (0x22), not on any of its
        // observables.
        if ((dirtyFlags & 0x22L) != 0) {

            if (item != null) {
                // read item.getArticle()
                itemArticle = item.getArticle();
            }


                if (itemArticle != null) {
                    // read item.article.title
                    itemArticleTitle = itemArticle.getTitle();
                }
        }
        // 0x32 is item (0x2), displayTransparent (0x10) and full rebind (0x20).
        if ((dirtyFlags & 0x32L) != 0) {

                if (item != null) {
                    // read item.getDisplayTransparent()
                    itemDisplayTransparent = item.getDisplayTransparent();
                }
            // Keeps slot 4 on the current displayTransparent observable. A null item or a null
            // observable leaves the flag false, so the alpha is 1.0.
            updateRegistration(4, itemDisplayTransparent);


                if (itemDisplayTransparent != null) {
                    // read item.displayTransparent.get()
                    itemDisplayTransparentGet = itemDisplayTransparent.get();
                }
            // 0x200 marks transparent and 0x100 opaque.
            if((dirtyFlags & 0x32L) != 0) {
                if(itemDisplayTransparentGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read item.displayTransparent.get() ? 0.6f : 1.0f
                itemDisplayTransparentGet0pm6F = ((itemDisplayTransparentGet) ? (0.6f) : (1.0f));
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            // The title may be null if the item or its article is missing.
            this.containerArticleType.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Visibility and URL are written in the same step, so an empty URL both hides the view
            // and passes the empty value to the image binding.
            this.imageViewTeaser.setVisibility(itemImageUrlGetEmptyViewGONEViewVISIBLE);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrlGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // getFraction with base 1 and pbase 1 returns the fraction resource as a plain float,
            // which sets the image's ratio. It never changes, so it is applied only on a full
            // rebind.
            this.imageViewTeaser.setRatio(imageViewTeaser.getResources().getFraction(R.fraction.teasers_default_image_ratio,1,1));
            this.mboundView0.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // View.setAlpha exists only from API level 11, so on older builds the transparency is
            // skipped.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(itemDisplayTransparentGet0pm6F);
            }
        }
        // The drawable is loaded through AppCompatResources using the root view's context.
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxAppcompatContentResResourcesGetDrawableMboundView0ContextDrawableBoxDarkgreyFillGreyBorderMboundView0ContextDrawableBoxBlackgreyFillDarkgreyBorder);
        }
        // The included layout's pending bindings run after its item was set earlier in this pass.
        executeBindingsOn(containerArticleType);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemVideo item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is read once into a local variable before the check. A click with no item set does
        // nothing.
        itemJavaLangObjectNull = ((item) != (null));
        if(itemJavaLangObjectNull) {

                        item.onItemClicked(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.imageUrl
        flag 1 (0x2L): item
        flag 2 (0x4L): item.darkTheme
        flag 3 (0x8L): containerArticleType
        flag 4 (0x10L): item.displayTransparent
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(item.imageUrl.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): !TextUtils.isEmpty(item.imageUrl.get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): item.displayTransparent.get() ? 0.6f : 1.0f
        flag 9 (0x200L): !item.displayTransparent.get() ? 0.6f : 1.0f
        flag 10 (0x400L): item.darkTheme.get() ? @drawable/box_darkgrey_fill_grey_border : @drawable/box_blackgrey_fill_darkgrey_border
        flag 11 (0x800L): !item.darkTheme.get() ? @drawable/box_darkgrey_fill_grey_border : @drawable/box_blackgrey_fill_darkgrey_border
    flag mapping end*/
}
