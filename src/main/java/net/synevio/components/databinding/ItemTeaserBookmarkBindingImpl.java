/*
 * Binds a bookmarked teaser item to a row made of a container, a teaser image, a remove-bookmark
 * icon, a title text and an included tag-line layout. Setters and observable callbacks only OR
 * bits into a shared dirty mask under the object's lock. executeBindings later takes and clears
 * that mask, pushes text, image URL, visibility, colors and click listeners onto the views, then
 * runs the included binding. Clicks come back through _internalCallbackOnClick, which routes by
 * source id to whatever item is current. This layout has no intro text, so that view slot is left
 * null.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class ItemTeaserBookmarkBindingImpl extends ItemTeaserBookmarkBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five mapped views in all; the root at index 0 includes the part_tag_line layout, whose
        // binding lands at index 4 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"part_tag_line"},
            new int[] {4},
            new int[] {net.synevio.components.R.layout.part_tag_line});
        sViewsWithIds = null;
    }
    /**
     * Click listener for the whole teaser container; it reports source id 1 to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Click listener for the remove-bookmark icon; it reports source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public ItemTeaserBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 5 slots in the index order given
        // by sIncludes, which the private constructor then casts to view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTeaserBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots tracked here: slot 0 for the included tag-line
        // binding and slot 1 for item.darkTheme, matching the cases in onFieldChange; the null
        // fills the intro text slot this layout lacks.
        super(bindingComponent, root, 2
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        // Puts the included binding in slot 0 so that its changes reach onChangeContainerTag.
        setContainedBinding(this.containerTag);
        // Clears the tags that mapBindings used to find these views.
        this.imageViewTeaser.setTag(null);
        this.removeBookmarkIcon.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        mCallback55 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback56 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mask with 0x8, which still passes the 0xc and 0xe tests,
        // so the first executeBindings sets every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, since 0x8 alone satisfies every mask
                // test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own mask, so it has to be invalidated separately.
        containerTag.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this mask has any bit set or the included binding has its own.
        if (containerTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known; any other id changes nothing and returns false, and a
        // value of the wrong type for BR.item fails the cast.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemBookmark) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBookmark Item) {
        // The field is written before 0x4 is set, so the next executeBindings pass reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe under the same lifecycle.
        containerTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the constructor's count of 2; an unknown id returns false, which requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        // Only the whole-object change id marks 0x1 and returns true; any more specific property
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 passes the 0xe test but not 0xc, so a theme toggle recomputes only
                    // colors and leaves title, image and listeners untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int imageViewTeaserVisibility = 0;
        java.lang.String itemArticleTitle = null;
        java.lang.String itemImageUrl = null;
        int removeBookmarkIconTint = 0;
        int textViewTitleTextColor = 0;
        // The item is read once so the whole pass works on one object even if setItem runs
        // meanwhile.
        net.synevio.components.screens.models.TeaserItemBookmark item = mItem;
        boolean itemImageUrlEmpty = false;
        net.synevio.components.network.model.news.ApiArticleBase itemArticle = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;

        synchronized(this) {
            // Taking and clearing under the lock means bits set during this pass survive for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xe is theme, item and listeners; a mask holding only 0x1, from the included binding,
        // skips all of this and reaches only executeBindingsOn.
        if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Moves the slot 1 observer to the current item's darkTheme, so toggling it later
                // calls onChangeItemDarkTheme.
                updateRegistration(1, itemDarkTheme);

                // With a null item or null observable, itemDarkThemeGet stays false and the light
                // colors are chosen.
                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(itemDarkThemeGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read item.darkTheme.get() ? @color/teaserTitleStandardDark : @color/teaserTitleStandardLight
                textViewTitleTextColor = getColorFromResource(this.textViewTitle, (itemDarkThemeGet) ? (net.synevio.components.R.color.teaserTitleStandardDark) : (net.synevio.components.R.color.teaserTitleStandardLight));
                // read item.darkTheme.get() ? @color/textDisabledDark : @color/textDisabledLight
                removeBookmarkIconTint = getColorFromResource(this.removeBookmarkIcon, (itemDarkThemeGet) ? (net.synevio.components.R.color.textDisabledDark) : (net.synevio.components.R.color.textDisabledLight));

            // 0xc is item and listeners; a theme-only change skips reading the article and image.
            if ((dirtyFlags & 0xcL) != 0) {

                    // getDimension returns the size in pixels as a float, and the item chooses its
                    // URL from that value.
                    if (item != null) {
                        // read item.article
                        itemArticle = item.getArticle();
                        // read item.getImageUrl(@dimen/small_image_size)
                        itemImageUrl = item.getImageUrl(this.imageViewTeaser.getResources().getDimension(net.synevio.components.R.dimen.small_image_size));
                    }
                    // A null article leaves the title null, and that null is what setText
                    // receives.
                    if (itemArticle != null) {
                        // read item.article.title
                        itemArticleTitle = itemArticle.getTitle();
                    }

                    // read item.getImageUrl(@dimen/small_image_size).empty
                    itemImageUrlEmpty = android.text.TextUtils.isEmpty(itemImageUrl);
                if((dirtyFlags & 0xcL) != 0) {
                    if(itemImageUrlEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read item.getImageUrl(@dimen/small_image_size).empty ? View.GONE : View.VISIBLE
                    imageViewTeaserVisibility = ((itemImageUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

                // The item is passed even when null; the included binding applies it on its own
                // pass at the end.
                this.containerTag.setItem(item);
                this.imageViewTeaser.setVisibility(imageViewTeaserVisibility);
                net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        // Listeners are set only under 0x8, from invalidateAll; setItem does not reattach them,
        // because the callbacks read mItem at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.removeBookmarkIcon.setOnClickListener(mCallback56);
            this.teaserContainer.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            net.synevio.components.util.databinding.ImageViewBindings.setImageTint(this.removeBookmarkIcon, removeBookmarkIconTint);
            this.textViewTitle.setTextColor(textViewTitleTextColor);
        }
        // Runs the included binding's pending work after it received the item above.
        executeBindingsOn(containerTag);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the constructor: 1 for the teaser container, 2 for the remove icon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                net.synevio.components.screens.models.TeaserItemBookmark item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // The item is read when the click happens; with no item bound, the click does
                // nothing.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.onItemClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                net.synevio.components.screens.models.TeaserItemBookmark item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // Same null check as case 1, here for the remove icon, which calls
                // onBookmarkClicked.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.onBookmarkClicked();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L containerTag, 0x2L item.darkTheme, 0x4L item, 0x8L listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
