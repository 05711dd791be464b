/*
 * Binds a bookmarked teaser item to a wide row that also shows the article's intro text next to
 * the container, image, remove-bookmark icon, title and included tag-line layout. Setters and the
 * darkTheme observer mark bits in a shared dirty mask under the object's lock. executeBindings
 * takes and clears that mask and, according to which bits were set, writes text, visibility, image
 * URL, colors and listeners, then lets the included binding run. The two click listeners route
 * through _internalCallbackOnClick by source id to the item bound at click time.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class ItemTeaserBookmarkBindingW720dpImpl extends ItemTeaserBookmarkBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six mapped views; the root at index 0 includes part_tag_line, whose binding sits at
        // index 5 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"part_tag_line"},
            new int[] {5},
            new int[] {net.synevio.components.R.layout.part_tag_line});
        sViewsWithIds = null;
    }
    /**
     * Listener for the remove-bookmark icon; it reports source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    /**
     * Listener for the teaser container; it reports source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public ItemTeaserBookmarkBindingW720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array from the view tree, using sIncludes to place the
        // included binding at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeaserBookmarkBindingW720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the included binding and 1 for item.darkTheme; index 4 is the
        // intro text and index 3 the title.
        super(bindingComponent, root, 2
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        // Registers the included binding in slot 0, so its changes arrive at onChangeContainerTag.
        setContainedBinding(this.containerTag);
        // Clears the tags that mapBindings used to find each view.
        this.imageViewTeaser.setTag(null);
        this.removeBookmarkIcon.setTag(null);
        this.teaserContainer.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        mCallback64 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback63 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial mask with 0x8, which still passes the 0xc and 0xe tests,
        // so the first pass fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding tracks its own dirty state and must be invalidated on its own.
        containerTag.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when either this mask or the included binding still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only accepted id; other ids return false without side effects.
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
        // Set before flagging 0x4, so the pass triggered by requestRebind sees this item.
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
        // Keeps the included binding on the same lifecycle owner as this one.
        containerTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included binding and slot 1 the darkTheme observable; other ids return
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        // Only a whole-object change marks 0x1; a specific property id returns false.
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
                    // 0x2 lies inside 0xe but not 0xc, so toggling the theme refreshes only the
                    // title and intro colors and the icon tint.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        net.synevio.components.network.model.news.ApiArticleBase itemArticle = null;
        int imageViewTeaserVisibility = 0;
        int textViewIntroVisibility = 0;
        java.lang.String itemArticleIntroduction = null;
        java.lang.String itemArticleTitle = null;
        boolean itemArticleIntroductionEmpty = false;
        boolean itemImageUrlEmpty = false;
        int textViewIntroTextColor = 0;
        int textViewTitleTextColor = 0;
        int removeBookmarkIconTint = 0;
        // Read once so that every value in this pass comes from the same item.
        net.synevio.components.screens.models.TeaserItemBookmark item = mItem;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        java.lang.String itemImageUrl = null;
        boolean itemDarkThemeGet = false;

        synchronized(this) {
            // Taking and clearing under the lock keeps bits set by concurrent setters for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xe covers theme, item and listeners; when only 0x1 is set, the pass reduces to
        // executeBindingsOn at the end.
        if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Points slot 1 at the current item's darkTheme observable, so later toggles call
                // onChangeItemDarkTheme.
                updateRegistration(1, itemDarkTheme);

                // Without an item or observable the flag stays false, which selects the light
                // colors below.
                if (itemDarkTheme != null) {
                    // read itemDarkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(itemDarkThemeGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read itemDarkTheme.get() ? @color/textPrimaryDark : @color/textPrimaryLight
                textViewTitleTextColor = getColorFromResource(this.textViewTitle, (itemDarkThemeGet) ? (net.synevio.components.R.color.textPrimaryDark) : (net.synevio.components.R.color.textPrimaryLight));
                // read itemDarkTheme.get() ? @color/textPrimaryDark : @color/textPrimaryLight
                textViewIntroTextColor = getColorFromResource(this.textViewIntro, (itemDarkThemeGet) ? (net.synevio.components.R.color.textPrimaryDark) : (net.synevio.components.R.color.textPrimaryLight));
                // read itemDarkTheme.get() ? @color/textDisabledDark : @color/textDisabledLight
                removeBookmarkIconTint = getColorFromResource(this.removeBookmarkIcon, (itemDarkThemeGet) ? (net.synevio.components.R.color.textDisabledDark) : (net.synevio.components.R.color.textDisabledLight));

            // 0xc covers item and listeners; a theme-only change keeps the current texts, image
            // and visibilities.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.article
                        itemArticle = item.getArticle();
                        // read item.getImageUrl(@dimen/small_image_size)
                        itemImageUrl = item.getImageUrl(this.imageViewTeaser.getResources().getDimension(net.synevio.components.R.dimen.small_image_size));
                    }
                    // A null article leaves both intro and title null, so both texts are set to
                    // null.
                    if (itemArticle != null) {
                        // read itemArticle.introduction
                        itemArticleIntroduction = itemArticle.getIntroduction();
                        // read itemArticle.title
                        itemArticleTitle = itemArticle.getTitle();
                    }

                    // read item.getImageUrl(@dimen/small_image_size).empty
                    itemImageUrlEmpty = android.text.TextUtils.isEmpty(itemImageUrl);
                if((dirtyFlags & 0xcL) != 0) {
                    if(itemImageUrlEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read itemArticle.introduction.empty
                    itemArticleIntroductionEmpty = android.text.TextUtils.isEmpty(itemArticleIntroduction);
                    // read item.getImageUrl(@dimen/small_image_size).empty ? View.GONE : View.VISIBLE
                    imageViewTeaserVisibility = ((itemImageUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0xcL) != 0) {
                    if(itemArticleIntroductionEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read itemArticle.introduction.empty ? View.GONE : View.VISIBLE
                    textViewIntroVisibility = ((itemArticleIntroductionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

                // Passes the item, possibly null, to the included binding before it runs at the
                // end of the pass.
                this.containerTag.setItem(item);
                this.imageViewTeaser.setVisibility(imageViewTeaserVisibility);
                net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageViewTeaser, itemImageUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntro, itemArticleIntroduction);
                // Visibility is set after the text, and both come from the same introduction
                // value.
                this.textViewIntro.setVisibility(textViewIntroVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        // Listeners attach only on 0x8, from invalidateAll; a new item needs no reattachment
        // because clicks read mItem when they happen.
        if ((dirtyFlags & 0x8L) != 0) {

            this.removeBookmarkIcon.setOnClickListener(mCallback64);
            this.teaserContainer.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            net.synevio.components.util.databinding.ImageViewBindings.setImageTint(this.removeBookmarkIcon, removeBookmarkIconTint);
            this.textViewIntro.setTextColor(textViewIntroTextColor);
            this.textViewTitle.setTextColor(textViewTitleTextColor);
        }
        // The included binding applies its pending changes last, after receiving the item above.
        executeBindingsOn(containerTag);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the constructor: 1 is the teaser container and 2 is the remove icon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                net.synevio.components.screens.models.TeaserItemBookmark item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // The item is read at click time; with none bound, the click is ignored.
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



                // Same null guard as case 1; a bound item gets onBookmarkClicked.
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
