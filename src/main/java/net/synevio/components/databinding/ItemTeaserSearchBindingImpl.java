/*
 * Binds a TeaserItemSearch to one search-result teaser row: an image, a title and two included
 * sub-layouts (a tag line and an action icon) that all receive the same item. Setters and
 * child-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * a copy of those bits, clears them, recomputes only the values whose bits are set, pushes them
 * into the views and then runs the included bindings. A click on the container goes through a
 * numbered callback to _internalCallbackOnClick, which forwards it to whatever item is current at
 * that moment.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.renvivex.mvplib.bindings.ImageViewBindings;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.news.ApiArticleBase;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.screens.models.TeaserItemSearch;
import net.synevio.components.util.views.CustomTextView;

public class ItemTeaserSearchBindingImpl extends ItemTeaserSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five bound views in total. Index 0, the root, holds two includes: part_tag_line at
        // binding index 3 and part_action_icon at index 4, which is why the private constructor
        // casts those slots to the include bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"part_tag_line", "part_action_icon"},
            new int[] {3, 4},
            new int[] {R.layout.part_tag_line,
                R.layout.part_action_icon});
        // No view is mapped by id alone, so the bindings array is filled only from tagged views
        // and the includes.
        sViewsWithIds = null;
    }
    /**
     * Click listener with source id 1; it calls _internalCallbackOnClick, which does not look at
     * the id because this is the only click source.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback9;

    public ItemTeaserSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTeaserSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields: index 0 is containerTag and index 1 is
        // actionIcon, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (PartActionIconBinding) bindings[4]
            , (PartTagLineBinding) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (CustomTextView) bindings[2]
            );
        // Registering the includes as contained bindings is what lets their changes arrive through
        // onFieldChange with ids 0 and 1.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.imageViewTeaser.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the first binding pass has a listener to attach.
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces every bit with flag 3. Because 0x8 lies inside
                // the 0xc mask, a full invalidation also recomputes the item values, besides
                // attaching the click listener.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty flags, so they have to be invalidated separately.
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either include still has work to do.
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
        boolean variableSet = true;
        // Only the item variable is known here; any other id returns false and is not applied.
        if (BR.item == variableId) {
            setItem((TeaserItemSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TeaserItemSearch Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 2 marks the item as changed. notifyPropertyChanged informs observers, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps both includes on the same lifecycle as this row.
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two includes; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerTag((PartTagLineBinding) object, fieldId);
            case 1 :
                return onChangeActionIcon((PartActionIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerTag(PartTagLineBinding ContainerTag, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0 and returns true to ask for a rebind;
        // specific property changes are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(PartActionIconBinding ActionIcon, int fieldId) {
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
            // Copy and clear under the lock, so a flag set after this point stays in mDirtyFlags
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeaserItemSearch item = mItem;
        String itemImageUrl = null;
        int imageViewTeaserVisibility = 0;
        String itemTitle = null;
        boolean itemImageUrlEmpty = false;
        ApiArticleBase itemArticle = null;

        // 0xc combines the item flag (0x4) with the full-invalidation flag (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null item, the URL and article stay null. TextUtils.isEmpty(null) is
                // true, so the image is hidden and the title is cleared.
                if (item != null) {
                    // read item.getImageUrl(imageViewTeaser.getResources().getDimension(R.dimen.teaser_search_image_size))
                    itemImageUrl = item.getImageUrl(imageViewTeaser.getResources().getDimension(R.dimen.teaser_search_image_size));
                    // read item.article
                    itemArticle = item.getArticle();
                }


                // read TextUtils.isEmpty(itemImageUrl)
                itemImageUrlEmpty = TextUtils.isEmpty(itemImageUrl);
            if((dirtyFlags & 0xcL) != 0) {
                if(itemImageUrlEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A null article leaves the title null, which clears the text.
                if (itemArticle != null) {
                    // read item.article.title
                    itemTitle = itemArticle.getTitle();
                }


                // read (itemImageUrlEmpty) ? (View.GONE) : (View.VISIBLE)
                imageViewTeaserVisibility = ((itemImageUrlEmpty) ? (8) : (0));
        }
        // Example: an item whose image URL is "" yields visibility 8 (GONE) and an empty URL
        // passed to the loader. A non-empty URL yields 0 (VISIBLE) and loads that URL. Both
        // includes receive the same item.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionIcon.setItem(item);
            this.containerTag.setItem(item);
            this.imageViewTeaser.setVisibility(imageViewTeaserVisibility);
            ImageViewBindings.setImageWithUrlString(this.imageViewTeaser, itemImageUrl, null);
            TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
        }
        // Runs only after invalidateAll, so the listener is attached once rather than on every
        // item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.teaserContainer.setOnClickListener(mCallback9);
        }
        // The includes execute after their setItem calls above, so they bind the item just passed
        // to them.
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mItem is read at click time, so a click before any item is set does nothing.
        TeaserItemSearch item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onItemClicked();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerTag
        flag 1 (0x2L): actionIcon
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): image url not empty
        flag 5 (0x20L): image url empty
    flag mapping end*/
}
