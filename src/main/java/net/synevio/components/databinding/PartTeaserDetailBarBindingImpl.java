/*
 * Binds a teaser item and two Boolean flags to a bar that holds a title, an author line, a
 * bookmark icon, a bookmark label and a progress bar. Setters and observed-field callbacks only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, recomputes only the values whose inputs are dirty, and pushes them into the
 * views. The item and its darkTheme, isBookmarked and isLoadingBookmark observables are registered
 * in local slots 0 to 3 so that their change notifications reach onFieldChange. Both bookmark
 * views send clicks back through _internalCallbackOnClick to the item.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import net.synevio.components.BR;
import net.synevio.components.R;

public class PartTeaserDetailBarBindingImpl extends PartTeaserDetailBarBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, which tells mapBindings there are no included layouts and no extra
     * id-only views to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps six views from the inflated root into slots 0 to 5 of the bindings array, then hands
     * that array to the private constructor.
     */
    public PartTeaserDetailBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PartTeaserDetailBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 4, one slot per observed object: the item (0) and its darkTheme
        // (1), isBookmarked (2) and isLoadingBookmark (3) observables. Array order is label 5,
        // icon 3, progress bar 4, author 1, title 2.
        super(bindingComponent, root, 4
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        // Clears the per-view tags used while mapping; setRootTag then tags the root with this
        // binding.
        this.bookmarkLabel.setTag(null);
        this.imageViewBookmark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarBookmark.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        // Source id 1 is the icon's callback and id 2 is the label's; both ids reach
        // onBookmarkClicked on the item.
        mCallback93 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x40, so the first executeBindings computes every value and also attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit and every mask tested in executeBindings contains
                // it, so each view property is rewritten; assigning rather than OR-ing drops other
                // bits, which 0x40 already covers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the all-ones starting value, means a rebind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare; a value of the wrong type fails the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemBase) variable);
        }
        else if (BR.hideAuthor == variableId) {
            setHideAuthor((java.lang.Boolean) variable);
        }
        else if (BR.hideBookmarking == variableId) {
            setHideBookmarking((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemBase Item) {
        // Moves the slot-0 observation to the new item before storing it, so only the current
        // item's notifications reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is contained in the masks 0x41, 0x43, 0x45, 0x51 and 0x69, so a new item
            // recomputes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setHideAuthor(@Nullable java.lang.Boolean HideAuthor) {
        this.mHideAuthor = HideAuthor;
        synchronized(this) {
            // Bit 0x10 feeds only the author-visibility branch, mask 0x51.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hideAuthor);
        super.requestRebind();
    }
    public void setHideBookmarking(@Nullable java.lang.Boolean HideBookmarking) {
        this.mHideBookmarking = HideBookmarking;
        synchronized(this) {
            // Bit 0x20 feeds the bookmark visibility masks 0x60 and 0x69.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hideBookmarking);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 item, 1 darkTheme, 2 isBookmarked, 3
        // isLoadingBookmark. Returning true tells the base class a rebind is needed; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemBase) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemIsBookmarked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemIsLoadingBookmark((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemBase Item, int fieldId) {
        // Only whole-object notifications (BR._all) mark the item dirty; a notification for a
        // single property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        // A darkTheme change sets 0x2, which only the color branch (mask 0x43) reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsBookmarked(androidx.databinding.ObservableBoolean ItemIsBookmarked, int fieldId) {
        // An isBookmarked change sets 0x4, read by mask 0x45 for the icon drawable and the label
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsLoadingBookmark(androidx.databinding.ObservableBoolean ItemIsLoadingBookmark, int fieldId) {
        // An isLoadingBookmark change sets 0x8, read only through mask 0x69 for the progress bar.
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
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so changes arriving during this pass set
        // fresh bits in mDirtyFlags and cause another pass instead of being lost. Bits above 0x40
        // are set only in this local copy, to record which side of a condition was taken.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so a setter running mid-pass cannot change a value
        // between the checks below.
        net.synevio.components.screens.models.TeaserItemBase item = mItem;
        java.lang.Boolean hideAuthor = mHideAuthor;
        java.lang.Boolean hideBookmarking = mHideBookmarking;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        int textViewTitleColor = 0;
        int textViewAuthorColor = 0;
        int imageViewBookmarkTintColor = 0;
        java.lang.String itemPublished = null;
        net.synevio.components.network.model.ABaseArticle itemArticle = null;
        boolean itemPublishedNotEmpty = false;
        java.lang.String itemArticleAuthors = null;
        androidx.databinding.ObservableBoolean itemIsBookmarked = null;
        boolean itemIsBookmarkedGet = false;
        android.graphics.drawable.Drawable imageViewBookmarkDrawable = null;
        java.lang.String bookmarkLabelText = null;
        boolean hideAuthorUnboxed = false;
        boolean showBookmarking = false;
        int bookmarkLabelVisibility = 0;
        int imageViewBookmarkVisibility = 0;
        boolean itemArticleAuthorsIsEmpty = false;
        androidx.databinding.ObservableBoolean itemIsLoadingBookmark = null;
        boolean itemIsLoadingBookmarkGet = false;
        net.synevio.components.network.model.FeedItem itemFeedItem = null;
        net.synevio.components.network.model.TeaserType itemFeedItemTeaserType = null;
        boolean itemFeedItemNotCompactAuthor = false;
        boolean showProgressBar = false;
        int progressBarBookmarkVisibility = 0;
        boolean showTitle = false;
        int textViewTitleVisibility = 0;
        boolean hideAuthorText = false;
        int textViewAuthorVisibility = 0;

        // 0x47 groups the inputs that need the item's observables: darkTheme, isBookmarked and the
        // item itself.
        if ((dirtyFlags & 0x47L) != 0) {

            if ((dirtyFlags & 0x43L) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                    // Re-registers slot 1 on each such pass so that a new item's darkTheme is
                    // observed instead of the old one; a null item leaves itemDarkTheme null and
                    // itemDarkThemeGet false.
                    updateRegistration(1, itemDarkTheme);

                    if (itemDarkTheme != null) {
                        // read item.darkTheme.get()
                        itemDarkThemeGet = itemDarkTheme.get();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(itemDarkThemeGet) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }

                // Example: darkTheme true selects the nightmode colors for title, author and icon
                // tint; false or a missing observable selects the day colors.
                textViewTitleColor = getColorFromResource(textViewTitle, itemDarkThemeGet ? R.color.date_time_nightmode : R.color.s05);
                textViewAuthorColor = getColorFromResource(textViewAuthor, itemDarkThemeGet ? R.color.author_name_nightmode : R.color.author_name_daymode);
                imageViewBookmarkTintColor = getColorFromResource(imageViewBookmark, itemDarkThemeGet ? R.color.toolbar_icons_nightmode : R.color.s05);
            }
            if ((dirtyFlags & 0x41L) != 0) {

                    if (item != null) {
                        // read item.published
                        itemPublished = item.getPublished(getRoot().getContext());
                        // read item.article
                        itemArticle = item.getArticle();
                    }

                // TextUtils.isEmpty treats null and "" alike, so a missing item counts as not
                // published.
                itemPublishedNotEmpty = !android.text.TextUtils.isEmpty(itemPublished);
                // read TeaserHelper.getAuthors(context, article)
                itemArticleAuthors = net.synevio.components.util.TeaserHelper.getAuthors(getRoot().getContext(), itemArticle);
                if((dirtyFlags & 0x41L) != 0) {
                    // Marker 0x10000000 records a non-empty published string, so the teaser-type
                    // lookup below runs only when the title could be shown.
                    if(itemPublishedNotEmpty) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x45L) != 0) {

                    if (item != null) {
                        // read item.isBookmarked
                        itemIsBookmarked = item.isBookmarked();
                    }
                    // Same re-registration as slot 1, here for isBookmarked in slot 2.
                    updateRegistration(2, itemIsBookmarked);

                    if (itemIsBookmarked != null) {
                        // read item.isBookmarked.get()
                        itemIsBookmarkedGet = itemIsBookmarked.get();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(itemIsBookmarkedGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    }
                }

                // A bookmarked item gets the filled icon and the is-favorite string, otherwise the
                // border icon and the plain string; a null observable reads as not bookmarked.
                imageViewBookmarkDrawable = AppCompatResources.getDrawable(imageViewBookmark.getContext(), itemIsBookmarkedGet ? R.drawable.ic_bookmark_teaser_filled : R.drawable.ic_bookmark_teaser_border);
                bookmarkLabelText = bookmarkLabel.getResources().getString(itemIsBookmarkedGet ? R.string.article_is_favorite : R.string.article_favorite);
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset hideAuthor shows the
                // author.
                hideAuthorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(hideAuthor);
            if((dirtyFlags & 0x51L) != 0) {
                if(hideAuthorUnboxed) {
                        // 0x20000000 (author shown) triggers the author-emptiness check below;
                        // when hideAuthor is true the authors are not examined.
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        if ((dirtyFlags & 0x69L) != 0) {

                // A null hideBookmarking unboxes to false, so bookmarking is shown by default.
                showBookmarking = !androidx.databinding.ViewDataBinding.safeUnbox(hideBookmarking);
            if((dirtyFlags & 0x60L) != 0) {
                if(showBookmarking) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x69L) != 0) {
                if (showBookmarking) {
                    // 0x4000000 means the loading state is needed; when bookmarking is hidden,
                    // isLoadingBookmark is not read and slot 3 is not re-registered.
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // Example: hideBookmarking TRUE makes the label GONE but the icon INVISIBLE, so
                // the icon still takes up its space in the layout.
                bookmarkLabelVisibility = showBookmarking ? View.VISIBLE : View.GONE;
                imageViewBookmarkVisibility = showBookmarking ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // 0x34000000 combines the three markers set above: author shown (0x20000000), published
        // non-empty (0x10000000) and bookmarking shown (0x4000000).
        if ((dirtyFlags & 0x34000000L) != 0) {

            // authors are only needed when hideAuthor is false
            if ((dirtyFlags & 0x20000000L) != 0) {

                    if (item != null) {
                        // read item.article
                        itemArticle = item.getArticle();
                    }

                // Authors are recomputed here because this branch can run when only hideAuthor
                // changed, in which case the earlier author read did not happen.
                itemArticleAuthors = net.synevio.components.util.TeaserHelper.getAuthors(getRoot().getContext(), itemArticle);
                itemArticleAuthorsIsEmpty = android.text.TextUtils.isEmpty(itemArticleAuthors);
            }
            if ((dirtyFlags & 0x4000000L) != 0) {

                    if (item != null) {
                        // read item.isLoadingBookmark
                        itemIsLoadingBookmark = item.isLoadingBookmark();
                    }
                    // Slot 3 is registered only while bookmarking is shown; a null item or a null
                    // observable leaves the loading flag false.
                    updateRegistration(3, itemIsLoadingBookmark);

                    if(itemIsLoadingBookmark != null) {
                        // read item.isLoadingBookmark.get()
                        itemIsLoadingBookmarkGet = itemIsLoadingBookmark.get();
                    }
            }
            if ((dirtyFlags & 0x10000000L) != 0) {

                    if (item != null) {
                        // read item.feedItem
                        itemFeedItem = item.getFeedItem();
                    }

                    if (itemFeedItem != null) {
                        // read item.feedItem.teaserType
                        itemFeedItemTeaserType = itemFeedItem.getTeaserType();
                    }
                // A null feed item or teaser type compares unequal to COMPACT_AUTHOR, so it counts
                // as not compact.
                itemFeedItemNotCompactAuthor = net.synevio.components.network.model.TeaserType.COMPACT_AUTHOR != itemFeedItemTeaserType;
            }
        }
        if ((dirtyFlags & 0x69L) != 0) {

                // Example: bookmarking shown with loading true gives a VISIBLE progress bar; if
                // either is false the bar is GONE.
                showProgressBar = showBookmarking ? itemIsLoadingBookmarkGet : false;
            if((dirtyFlags & 0x69L) != 0) {
                if(showProgressBar) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
                progressBarBookmarkVisibility = showProgressBar ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x41L) != 0) {

                // Example: published "x" with teaser type COMPACT_AUTHOR hides the title, and an
                // empty published string hides it whatever the type.
                showTitle = itemPublishedNotEmpty ? itemFeedItemNotCompactAuthor : false;
            if((dirtyFlags & 0x41L) != 0) {
                if(showTitle) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
                textViewTitleVisibility = showTitle ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x51L) != 0) {

                // Example: hideAuthor false with authors "" still gives GONE; the author line is
                // VISIBLE only when it is not hidden and has text.
                hideAuthorText = hideAuthorUnboxed ? true : itemArticleAuthorsIsEmpty;
            if((dirtyFlags & 0x51L) != 0) {
                if(hideAuthorText) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
                textViewAuthorVisibility = hideAuthorText ? View.GONE : View.VISIBLE;
        }
        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {
            // set listeners and bindingAdapters
            bookmarkLabel.setOnClickListener(mCallback94);
            // Listeners are attached only on a full rebind (bit 0x40); the callback objects are
            // final and never change.
            imageViewBookmark.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Label text and icon drawable follow isBookmarked through mask 0x45.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookmarkLabel, bookmarkLabelText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewBookmark, imageViewBookmarkDrawable);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.bookmarkLabel.setVisibility(bookmarkLabelVisibility);
            this.imageViewBookmark.setVisibility(imageViewBookmarkVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // setImageTintList exists only from API 21, so on older builds the icon tint is not
            // applied.
            if(getBuildSdkInt()  >= 21) {
                this.imageViewBookmark.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imageViewBookmarkTintColor));
            }
            this.textViewAuthor.setTextColor(textViewAuthorColor);
            this.textViewTitle.setTextColor(textViewTitleColor);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            this.progressBarBookmark.setVisibility(progressBarBookmarkVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Author text is set under the item mask even when the author line ends up hidden by
            // the separate visibility step (mask 0x51).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAuthor, itemArticleAuthors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemPublished);
            this.textViewTitle.setVisibility(textViewTitleVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.textViewAuthor.setVisibility(textViewAuthorVisibility);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids act the same way: read mItem once and, if it is non-null, call
        // onBookmarkClicked with the root context; a click before any item is set does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                net.synevio.components.screens.models.TeaserItemBase item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onBookmarkClicked(getRoot().getContext());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                net.synevio.components.screens.models.TeaserItemBase item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onBookmarkClicked(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
}
