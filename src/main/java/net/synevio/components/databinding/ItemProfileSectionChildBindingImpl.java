/*
 * Binds a ProfileSectionChildItem to a profile list row. The row shows title and tag text, a
 * teaser image loaded from a URL, an icon shown only when isFazPlus() is true, a bookmark icon,
 * and a progress bar while a bookmark request runs. Setters and change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, rereads only
 * the item parts they name and pushes the results to the views. The item and its three
 * ObservableBoolean fields darkTheme, isBookmarked and isLoadingBookmark each get their own local
 * field id, so their changes come back through onFieldChange, while row and bookmark clicks pass
 * through _internalCallbackOnClick to the item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.bindings.ImageViewBindings;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.models.profile.ProfileSectionChildItem;

public class ItemProfileSectionChildBindingImpl extends ItemProfileSectionChildBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no bound expression, with the index each takes in
        // the bindings array: the start guideline at 7, the barrier at 8 and the end guideline at
        // 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 7);
        sViewsWithIds.put(R.id.barrierTag, 8);
        sViewsWithIds.put(R.id.guidelineEnd, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallbackItemClick;
    private final View.OnClickListener mCallbackBookmarkClick;

    public ItemProfileSectionChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root layout and fills a 10-slot array, index 0 being the root
        // ConstraintLayout and 1 to 9 the child views; the private constructor then casts these
        // slots and hands them to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemProfileSectionChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids this binding can observe: 0 for the item and 1 to
        // 3 for its three ObservableBoolean fields, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            );
        // The views' tags are cleared once mapBindings has located them, and the root gets its own
        // tag through setRootTag so the binding can be found from the root view.
        this.imageViewBookmark.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.plusIconImageView.setTag(null);
        this.progressBarBookmark.setTag(null);
        this.tagTextView.setTag(null);
        this.teaserImageView.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackItemClick = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallbackBookmarkClick = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings run every branch, including the only one that attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; every mask in executeBindings (0x1f, 0x11, 0x13,
                // 0x15, 0x19 and 0x10 itself) contains it, so one pass recomputes and reapplies
                // every view value.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value of mDirtyFlags, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is known here; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ProfileSectionChildItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ProfileSectionChildItem Item) {
        // Moves the observer for local field 0 to the new item, so notifications from a replaced
        // item no longer reach this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item itself as changed; it is part of every branch mask in
            // executeBindings, so a new item makes all values be reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 item, 1 darkTheme, 2
        // isBookmarked, 3 isLoadingBookmark; the result tells whether a rebind is needed, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ProfileSectionChildItem) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemIsBookmarked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemIsLoadingBookmark((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ProfileSectionChildItem Item, int fieldId) {
        // Only whole-object notifications (BR._all) set the bit; a notification for a single
        // property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(ObservableBoolean ItemDarkTheme, int fieldId) {
        // Example: darkTheme set to true notifies with BR._all, mDirtyFlags becomes 0x2, and the
        // next executeBindings passes only the 0x13 test among the branches, so it rereads the
        // three theme colors and reapplies tint and text colors while text, images and bookmark
        // state stay untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsBookmarked(ObservableBoolean ItemIsBookmarked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsLoadingBookmark(ObservableBoolean ItemIsLoadingBookmark, int fieldId) {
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
        // The flags are copied and reset under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        java.lang.String itemTag = null;
        java.lang.String itemTitle = null;
        boolean itemIsFazPlus = false;
        android.graphics.drawable.Drawable itemIsBookmarkedDrawable = null;
        int itemDarkThemeTagColor = 0;
        int itemDarkThemeHeadlineColor = 0;
        java.lang.String itemImageUrl = null;
        boolean itemDarkThemeGet = false;
        int itemIsFazPlusViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingAdaptersTextViewBindingAdaptersIsEmptyItemImageUrl = false;
        int androidxDatabindingAdaptersTextViewBindingAdaptersIsEmptyItemImageUrlViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean itemIsBookmarked = null;
        boolean itemIsBookmarkedGet = false;
        int itemDarkThemeBookmarkTintColor = 0;
        androidx.databinding.ObservableBoolean itemIsLoadingBookmark = null;
        boolean itemIsLoadingBookmarkGet = false;
        int itemIsLoadingBookmarkViewVISIBLEViewGONE = 0;

        // mItem is read once so every branch works on the same item; when it is null all values
        // keep their defaults: no text, hidden plus icon and teaser image, day colors, the border
        // bookmark icon and a hidden progress bar.
        net.synevio.components.screens.models.profile.ProfileSectionChildItem item = mItem;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Reached only on an item change or invalidation, because title, tag, imageUrl and
            // isFazPlus are plain getters that nothing observes; a null or empty imageUrl makes
            // TextUtils.isEmpty true and the teaser image GONE, any other string makes it VISIBLE.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.isFazPlus()
                        itemIsFazPlus = item.isFazPlus();
                        // read item.tag
                        itemTag = item.getTag();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemIsFazPlus) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read TextUtils.isEmpty(item.imageUrl)
                    androidxDatabindingAdaptersTextViewBindingAdaptersIsEmptyItemImageUrl = android.text.TextUtils.isEmpty(itemImageUrl);
                    // read item.isFazPlus() ? View.VISIBLE : View.GONE
                    itemIsFazPlusViewVISIBLEViewGONE = ((itemIsFazPlus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x11L) != 0) {
                    if(androidxDatabindingAdaptersTextViewBindingAdaptersIsEmptyItemImageUrl) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read TextUtils.isEmpty(item.imageUrl) ? View.GONE : View.VISIBLE
                    androidxDatabindingAdaptersTextViewBindingAdaptersIsEmptyItemImageUrlViewGONEViewVISIBLE = ((androidxDatabindingAdaptersTextViewBindingAdaptersIsEmptyItemImageUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Entered for an item change, a darkTheme change or invalidation; each color is
            // resolved against the view that will show it.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // Re-registering slot 1 on each such pass makes the binding follow the
                    // darkTheme instance of the current item; with a null darkTheme
                    // itemDarkThemeGet stays false and day colors are used.
                    updateRegistration(1, itemDarkTheme);


                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x100L | 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read item.darkTheme.get() ? R.color.toolbar_icons_nightmode : R.color.s05
                    itemDarkThemeBookmarkTintColor = getColorFromResource(imageViewBookmark, itemDarkThemeGet ? R.color.toolbar_icons_nightmode : R.color.s05);


                    // read item.darkTheme.get() ? R.color.tag_nightmode : R.color.tag_daymode
                    itemDarkThemeTagColor = getColorFromResource(tagTextView, itemDarkThemeGet ? R.color.tag_nightmode : R.color.tag_daymode);


                    // read item.darkTheme.get() ? R.color.headline_nightmode : R.color.headline_daymode
                    itemDarkThemeHeadlineColor = getColorFromResource(textViewTitle, itemDarkThemeGet ? R.color.headline_nightmode : R.color.headline_daymode);

            }
            // Mask 0x15 joins the item and invalidate bits with the isBookmarked bit 0x4; the icon
            // is the filled drawable when the flag is true and the border drawable otherwise.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.isBookmarked
                        itemIsBookmarked = item.isBookmarked();
                    }
                    // Registers slot 2 so toggling isBookmarked on the current item swaps the icon
                    // without rereading the rest of the item.
                    updateRegistration(2, itemIsBookmarked);


                    if (itemIsBookmarked != null) {
                        // read item.isBookmarked.get()
                        itemIsBookmarkedGet = itemIsBookmarked.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(itemIsBookmarkedGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read item.isBookmarked.get() ? R.drawable.ic_bookmark_teaser_filled : R.drawable.ic_bookmark_teaser_border
                    itemIsBookmarkedDrawable = ((itemIsBookmarkedGet) ? (AppCompatResources.getDrawable(imageViewBookmark.getContext(), R.drawable.ic_bookmark_teaser_filled)) : (AppCompatResources.getDrawable(imageViewBookmark.getContext(), R.drawable.ic_bookmark_teaser_border)));
            }
            // Mask 0x19 adds the isLoadingBookmark bit 0x8; the progress bar is VISIBLE only while
            // that flag is true.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.isLoadingBookmark
                        itemIsLoadingBookmark = item.isLoadingBookmark();
                    }
                    updateRegistration(3, itemIsLoadingBookmark);


                    if (itemIsLoadingBookmark != null) {
                        // read item.isLoadingBookmark.get()
                        itemIsLoadingBookmarkGet = itemIsLoadingBookmark.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemIsLoadingBookmarkGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read item.isLoadingBookmark.get() ? View.VISIBLE : View.GONE
                    itemIsLoadingBookmarkViewVISIBLEViewGONE = ((itemIsLoadingBookmarkGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on an invalidate-all pass; they read mItem at click time, so
        // replacing the item needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageViewBookmark.setOnClickListener(mCallbackBookmarkClick);
            this.rootLayout.setOnClickListener(mCallbackItemClick);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewBookmark, itemIsBookmarkedDrawable);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // setImageTintList exists only from API 21, so on older devices the bookmark icon gets
            // no theme tint.
            if (getBuildSdkInt() >= 21) {
                this.imageViewBookmark.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemDarkThemeBookmarkTintColor));
            }
            this.tagTextView.setTextColor(itemDarkThemeTagColor);
            this.textViewTitle.setTextColor(itemDarkThemeHeadlineColor);
        }
        // ImageViewBindings.setImageWithUrlString is called even for an empty URL; the visibility
        // set just before has hidden the teaser view in that case.
        if ((dirtyFlags & 0x11L) != 0) {

            this.plusIconImageView.setVisibility(itemIsFazPlusViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTextView, itemTag);
            this.teaserImageView.setVisibility(androidxDatabindingAdaptersTextViewBindingAdaptersIsEmptyItemImageUrlViewGONEViewVISIBLE);
            ImageViewBindings.setImageWithUrlString(this.teaserImageView, itemImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBarBookmark.setVisibility(itemIsLoadingBookmarkViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id the listener was created with: 1 for the row, 2 for the bookmark icon; a
    // click while no item is set does nothing.
    switch(sourceId) {
        case 1: {
            // item
            net.synevio.components.screens.models.profile.ProfileSectionChildItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.onItemClicked(callbackArg_0);
            }
            break;
        }
        case 2: {
            // item
            net.synevio.components.screens.models.profile.ProfileSectionChildItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                // The bookmark handler receives the root view's Context, not the clicked view.
                item.onBookmarkClicked(this.getRoot().getContext());
            }
            break;
        }
    }
    }



    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
