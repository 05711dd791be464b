/*
 * Binds a TeaserItemRelatedArticle to a teaser row built on a ConstraintLayout. It sets the title
 * text and colour, the background colour and an image loaded from a URL, and passes the same item
 * to three included part layouts. Setters and observable-change callbacks only OR bits into the
 * shared mDirtyFlags mask while holding the instance lock. executeBindings later takes a snapshot
 * of that mask and clears it, recomputes only the values whose bits are set, writes them to the
 * views, and then runs the pending bindings of the included layouts. A click on the root view goes
 * through mCallback161 to _internalCallbackOnClick, which forwards it to the item when one is set.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemTeaserRelatedBindingImpl extends ItemTeaserRelatedBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Six slots match the size of the bindings array. Slot 0, the root, includes three layouts
     * whose bindings land at indices 3, 4 and 5. A null sViewsWithIds means no extra views are
     * captured by id alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"part_article_type", "part_audio_controlls", "part_tag_line"},
            new int[] {3, 4, 5},
            new int[] {net.synevio.components.R.layout.part_article_type, net.synevio.components.R.layout.part_audio_controlls, net.synevio.components.R.layout.part_tag_line});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    public ItemTeaserRelatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array from the inflated tree: index 0 is the root
        // ConstraintLayout, 1 the image, 2 the title, and 3 to 5 the included bindings. These are
        // the indices the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeaserRelatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching localFieldId cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (net.synevio.components.databinding.PartArticleTypeBinding) bindings[3]
            , (net.synevio.components.databinding.PartAudioControllsBinding) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Attaches each included binding to this one as its parent, so the child bindings are tied
        // to this binding's rebinds.
        setContainedBinding(this.containerArticleType);
        setContainedBinding(this.containerAudioControlls);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags set on these views by the layout are cleared once the views have been captured
        // into fields.
        this.mboundView0.setTag(null);
        this.teaserImageView.setTag(null);
        setContainedBinding(this.teaserTagContainer);
        this.teaserTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback161 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Queues a full first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces any earlier bits. 0x20 falls inside every
                // mask tested in executeBindings (0x23, 0x21, 0x20), so this one bit forces every
                // value to be recomputed.
                mDirtyFlags = 0x20L;
        }
        // The included layouts are invalidated too, so they also rebind completely on the next
        // pass.
        containerArticleType.invalidateAll();
        containerAudioControlls.invalidateAll();
        teaserTagContainer.invalidateAll();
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
        if (containerAudioControlls.hasPendingBindings()) {
            return true;
        }
        if (teaserTagContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemRelatedArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemRelatedArticle Item) {
        // Moves observation in slot 0 to the new item, so its change notifications reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 selects every item-dependent block in executeBindings, which test masks 0x21
            // and 0x23.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings instead of running it here, so several setter calls are folded
        // into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included layout, so they observe with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        containerArticleType.setLifecycleOwner(lifecycleOwner);
        containerAudioControlls.setLifecycleOwner(lifecycleOwner);
        teaserTagContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemRelatedArticle) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeContainerAudioControlls((net.synevio.components.databinding.PartAudioControllsBinding) object, fieldId);
            case 3 :
                return onChangeContainerArticleType((net.synevio.components.databinding.PartArticleTypeBinding) object, fieldId);
            case 4 :
                return onChangeTeaserTagContainer((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemRelatedArticle Item, int fieldId) {
        // Only BR._all counts. A notification for a single property id sets no bit and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // A darkTheme change sets 0x2. Through mask 0x23 this recomputes only the background and
        // the title colour, not the article values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerAudioControlls(net.synevio.components.databinding.PartAudioControllsBinding ContainerAudioControlls, int fieldId) {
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
    private boolean onChangeTeaserTagContainer(net.synevio.components.databinding.PartTagLineBinding TeaserTagContainer, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change that arrives during the pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.TeaserItemRelatedArticle item = mItem;
        java.lang.String itemArticleTeaserImageImageUrl = null;
        int itemBackgroundColor = 0;
        java.lang.String itemArticleTitle = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        boolean itemIsPodcast = false;
        net.synevio.components.network.model.ABaseArticle itemArticle = null;
        net.synevio.components.network.model.Teaser itemArticleTeaser = null;
        net.synevio.components.network.model.Image itemArticleTeaserImage = null;
        int itemTitleTextColor = 0;
        int itemTitleTextColorAndroidColorColorFillPrimaryItemTitleTextColor = 0;
        int titleView8Visibility = 0;

        // 0x23 is item (0x1), darkTheme (0x2) and full rebind (0x20).
        if ((dirtyFlags & 0x23L) != 0) {


                if (item != null) {
                    // read item.getDarkTheme()
                    itemDarkTheme = item.getDarkTheme();
                }
            // Registration is renewed on each pass, so if the item hands out a different
            // ObservableBoolean, slot 1 follows the new one. With a null item, the value
            // registered is null.
            updateRegistration(1, itemDarkTheme);


                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
            // Records the branch taken: 0x80 for dark and 0x40 for light. Only 0x40 makes the next
            // block fetch the item's own title colour.
            if((dirtyFlags & 0x23L) != 0) {
                if(itemDarkThemeGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // With a null item the colour stays 0, and convertColorToDrawable turns that into
                // a fully transparent ColorDrawable.
                if (item != null) {
                    // read item.getBackgroundColor(getRoot().getContext(),itemDarkThemeGet)
                    itemBackgroundColor = item.getBackgroundColor(getRoot().getContext(), itemDarkThemeGet);
                }
        }

        // For example, with darkTheme false, 0x40 is set and getTitleTextColor is called. With
        // true, that call is skipped entirely.
        if ((dirtyFlags & 0x40L) != 0) {



                    if (item != null) {
                        // read item.getTitleTextColor(getRoot().getContext())
                        itemTitleTextColor = item.getTitleTextColor(getRoot().getContext());
                    }
        }

        // In dark mode the title uses the color_fill_primary resource. Otherwise it uses the
        // item's colour, which stays 0 when the item is null.
        if ((dirtyFlags & 0x23L) != 0) {



                // read itemDarkThemeGet ? @color/color_fill_primary : item.getTitleTextColor(getRoot().getContext())
                itemTitleTextColorAndroidColorColorFillPrimaryItemTitleTextColor = ((itemDarkThemeGet) ? (getColorFromResource(teaserTitle, R.color.color_fill_primary)) : (itemTitleTextColor));
        }
        // 0x21 is item plus full rebind. Article-derived values do not depend on darkTheme, so a
        // theme change alone skips this block.
        if ((dirtyFlags & 0x21L) != 0) {



                if (item != null) {
                    // read item.getArticle()
                    itemArticle = item.getArticle();
                    // read item.isPodcast()
                    itemIsPodcast = item.isPodcast();
                }
                // 0x200 marks a podcast and 0x100 a non-podcast item.
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemIsPodcast) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // Each link in the chain is null-checked. A missing article, teaser or image
                // leaves the title or URL null, which is passed on as it is.
                if (itemArticle != null) {
                    // read item.article.getTeaser()
                    itemArticleTeaser = itemArticle.getTeaser();
                    // read item.article.title
                    itemArticleTitle = itemArticle.getTitle();
                }


                // read item.isPodcast() ? View.GONE : View.VISIBLE
                titleView8Visibility = ((itemIsPodcast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                if (itemArticleTeaser != null) {
                    // read item.article.getTeaser().getImage()
                    itemArticleTeaserImage = itemArticleTeaser.getImage();
                }


                if (itemArticleTeaserImage != null) {
                    // read item.article.getTeaser().getImage().getUrl()
                    itemArticleTeaserImageImageUrl = itemArticleTeaserImage.getUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // For example, a podcast item gives GONE here, which hides the whole article-type
            // part. A non-podcast item or a null item gives VISIBLE.
            this.containerArticleType.getRoot().setVisibility(titleView8Visibility);
            this.containerArticleType.setItem(item);
            // The same item is given to the audio part both as its audio item and as its item.
            this.containerAudioControlls.setAudioItem(item);
            this.containerAudioControlls.setItem(item);
            // The URL may be null when any link in the article → teaser → image chain is missing.
            de.renvivex.mvplib.bindings.ImageViewBindings.setImageWithUrlString(this.teaserImageView, itemArticleTeaserImageImageUrl, null);
            this.teaserTagContainer.setItem(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, itemArticleTitle);
        }
        // The background and the title colour are written together because both come from the 0x23
        // block.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            this.teaserTitle.setTextColor(itemTitleTextColorAndroidColorColorFillPrimaryItemTitleTextColor);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback161);
        }
        // The included layouts run their pending bindings in the same pass, after their variables
        // were set above.
        executeBindingsOn(containerArticleType);
        executeBindingsOn(containerAudioControlls);
        executeBindingsOn(teaserTagContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // item != null
        boolean itemIsClickable = false;
        // item
        net.synevio.components.screens.models.TeaserItemRelatedArticle item = mItem;



        // mItem is read once into a local variable, so the null check and the call see the same
        // object. If no item is set, the click is ignored.
        itemIsClickable = (((item) != null) ? true : false);
        if(itemIsClickable) {

                item.onItemClicked(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.darkTheme
        flag 2 (0x4L): containerAudioControlls
        flag 3 (0x8L): containerArticleType
        flag 4 (0x10L): teaserTagContainer
        flag 5 (0x20L): null
        flag 6 (0x40L): item.darkTheme.get() ? @color/color_fill_primary : item.getTitleTextColor(getRoot().getContext())
        flag 7 (0x80L): !item.darkTheme.get() ? @color/color_fill_primary : item.getTitleTextColor(getRoot().getContext())
        flag 8 (0x100L): item.isPodcast() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): !item.isPodcast() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
