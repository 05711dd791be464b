/*
 * Binds a comment-style teaser item to a row built on a constraint layout. The row shows an author
 * avatar, the author name, a "comment by" label, a title and an introduction, plus two nested
 * bindings for a tag line and a bookmark bar. Setting the item, or a change to any of its three
 * observed booleans, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and recomputes only the view properties whose masks they
 * touch. The item is also handed down to both nested bindings, which are invalidated, queried,
 * given the lifecycle owner and executed together with this one. A click on the root row is routed
 * through a single callback back to the item.
 */
package net.synevio.components.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.ArrayList;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.ABaseArticle;
import net.synevio.components.network.model.Author;
import net.synevio.components.network.model.Image;
import net.synevio.components.screens.models.TeaserItemCommentExtended;
import net.synevio.components.util.databinding.ImageViewBindings;
import net.synevio.components.util.databinding.ViewBindings;

public class ItemTeaserCommentExtendedBindingImpl extends ItemTeaserCommentExtendedBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Eight binding slots in total; slots 6 and 7 hold the included tag-line and bookmark layouts,
     * which the private constructor casts to their binding types.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view in this layout is looked up by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"part_tag_line", "part_teaser_bookmark"},
            new int[] {6, 7},
            new int[] {net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_teaser_bookmark});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback28;
    // runtime flags
    private long mDirtyFlags = -1L;
    
    /**
     * Maps the inflated tree into the eight slots described by sIncludes, then hands the array to
     * the private constructor.
     */
    public ItemTeaserCommentExtendedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeaserCommentExtendedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed field slots, matching the six cases in onFieldChange and
        // the six low bits of mDirtyFlags.
        super(bindingComponent, root, 6
            , (net.synevio.components.databinding.PartTeaserBookmarkBinding) bindings[7]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        // Registering both included bindings ties their rebinds to this binding.
        setContainedBinding(this.containerDetailBar);
        setContainedBinding(this.containerTag);
        // Clearing the tags removes the markers the layout used to locate these views during
        // mapping.
        this.imageViewCircle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewCommentBy.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback28 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Called last, so the first bind happens only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet it lies in every mask executeBindings tests, so the next
                // pass rewrites every view and reattaches the click listener.
                mDirtyFlags = 0x40L;
        }
        // The nested bindings are invalidated as well, so their content is rebuilt in the same
        // pass.
        containerTag.invalidateAll();
        containerDetailBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are read under the lock; the nested bindings are asked afterwards,
            // and any one of them having work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerTag.hasPendingBindings()) {
            return true;
        }
        if (containerDetailBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id leaves everything unchanged and returns
        // false.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemCommentExtended) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemCommentExtended Item) {
        // Slot 0 observes the item itself; registering a new object drops the listener on the
        // previous one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 appears in every mask except the bare 0x40 one, so a new item refreshes text,
            // colors, alpha and visibility but not the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        containerDetailBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each slot sets bit 1 << slot,
        // e.g. slot 4 gives 0x10. A change is recorded only when fieldId is BR._all; any other
        // field id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemCommentExtended) object, fieldId);
            case 1 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeContainerDetailBar((net.synevio.components.databinding.PartTeaserBookmarkBinding) object, fieldId);
            case 4 :
                return onChangeItemDisplayTransparent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemShowTeaserText((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemCommentExtended Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x8 do make executeBindings run, but none of its masks include them, so then
     * only the nested executeBindingsOn calls at the end do work.
     */
    private boolean onChangeContainerTag(net.synevio.components.databinding.PartTagLineBinding ContainerTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerDetailBar(net.synevio.components.databinding.PartTeaserBookmarkBinding ContainerDetailBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDisplayTransparent(androidx.databinding.ObservableBoolean ItemDisplayTransparent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowTeaserText(androidx.databinding.ObservableBoolean ItemShowTeaserText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeaserItemCommentExtended item = mItem;
        boolean itemDarkThemeGet = false;
        String authorsItemName = null;
        String itemArticleIntroduction = null;
        String itemArticleTitle = null;
        String itemArticleAuthorImageUrl = null;
        boolean introductionNotEmpty = false;
        boolean itemShowTeaserTextGet = false;
        int itemBackgroundColor = 0;
        int textViewAuthorColor = 0;
        int textViewCommentByColor = 0;
        int textViewIntroColor = 0;
        int textViewTitleColor = 0;
        int imageViewCircleVisibility = 0;
        int imageViewCircleWidth = 0;
        int textViewCommentByVisibility = 0;
        int textViewIntroVisibility = 0;
        float rootLayoutAlpha = 0.0f;

        // 0x75 is the union of every mask that reads the item below.
        if ((dirtyFlags & 0x75L) != 0) {
            // Example: toggling darkTheme sets 0x4; 0x4 & 0x45 is nonzero, so colors are
            // recomputed, while 0x4 & 0x61 and 0x4 & 0x51 are zero, so text, visibility and alpha
            // stay as they are.
            if ((dirtyFlags & 0x45L) != 0) {
                ObservableBoolean itemDarkTheme = null;
                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Registered even when null, which unregisters the observer on an earlier item's
                // flag; a missing flag reads as false and selects day colors.
                updateRegistration(2, itemDarkTheme);
                if (itemDarkTheme != null) {
                    itemDarkThemeGet = itemDarkTheme.get();
                }

                if (item != null) {
                    // Needs the theme flag read just above; a null item leaves color 0.
                    itemBackgroundColor = item.getBackgroundColor(getRoot().getContext(), itemDarkThemeGet);
                }
                textViewCommentByColor = getColorFromResource(textViewCommentBy,
                        itemDarkThemeGet ? R.color.author_label_nightmode : R.color.s05);
                textViewAuthorColor = itemDarkThemeGet ? getColorFromResource(textViewAuthor, R.color.author_name_nightmode)
                        : getColorFromResource(textViewAuthor, R.color.author_name_daymode);
                textViewIntroColor = getColorFromResource(textViewIntro,
                        itemDarkThemeGet ? R.color.color_fill_primary : R.color.s04);
            }
            // 0x61 covers a new item, a showTeaserText change and full invalidation; the article
            // is read once here because both the author block and the introduction need it.
            if ((dirtyFlags & 0x61L) != 0) {
                ABaseArticle itemArticle = null;
                if (item != null) {
                    // read item.article
                    itemArticle = item.getArticle();
                }
                // The author block runs only for a new item or full invalidation, not for a
                // showTeaserText change alone.
                if ((dirtyFlags & 0x41L) != 0) {
                    ArrayList<Author> itemArticleAuthors = null;
                    if (itemArticle != null) {
                        // read item.article.authors
                        itemArticleAuthors = itemArticle.getAuthors();
                        // read item.article.title
                        itemArticleTitle = itemArticle.getTitle();
                    }
                    Author authorsItem = null;
                    if (itemArticleAuthors != null) {
                        // read getFromList(item.article.authors, 0)
                        authorsItem = getFromList(itemArticleAuthors, 0);
                    }
                    Image itemArticleAuthorImage = null;
                    if (authorsItem != null) {
                        itemArticleAuthorImage = authorsItem.getImage();
                        authorsItemName = authorsItem.getName();
                    }
                    if (itemArticleAuthorImage != null) {
                        itemArticleAuthorImageUrl = itemArticleAuthorImage.getUrl();
                    }

                    boolean imageUrlEmpty = TextUtils.isEmpty(itemArticleAuthorImageUrl);
                    boolean authorNameNotEmpty = !TextUtils.isEmpty(authorsItemName);
                    // without an author image the circle keeps its place but is hidden and has no width
                    imageViewCircleVisibility = imageUrlEmpty ? View.INVISIBLE : View.VISIBLE;
                    imageViewCircleWidth = imageUrlEmpty ? 0 : 50;
                    // Unlike the avatar, the label is removed from layout when the author name is
                    // null or empty.
                    textViewCommentByVisibility = authorNameNotEmpty ? View.VISIBLE : View.GONE;
                }

                if (itemArticle != null) {
                    // read item.article.introduction
                    itemArticleIntroduction = itemArticle.getIntroduction();
                }
                // Stays false when the item, the article or the introduction is missing or empty.
                introductionNotEmpty = !TextUtils.isEmpty(itemArticleIntroduction);
            }
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableBoolean itemDisplayTransparent = null;
                if (item != null) {
                    // read item.displayTransparent
                    itemDisplayTransparent = item.getDisplayTransparent();
                }
                updateRegistration(4, itemDisplayTransparent);
                boolean itemDisplayTransparentGet = false;
                if (itemDisplayTransparent != null) {
                    itemDisplayTransparentGet = itemDisplayTransparent.get();
                }
                // A transparent item is drawn at 60 percent opacity, anything else fully opaque; a
                // null flag counts as opaque.
                rootLayoutAlpha = itemDisplayTransparentGet ? 0.6f : 1.0f;
            }
        }
        // showTeaserText is only observed while there is an introduction to show
        if (introductionNotEmpty) {
            // When 0x61 is clear, introductionNotEmpty is still false here, so a colors-only or
            // alpha-only pass skips this block; the intro visibility is not written in that pass
            // either.
            ObservableBoolean itemShowTeaserText = null;
            if (item != null) {
                // read item.showTeaserText
                itemShowTeaserText = item.getShowTeaserText();
            }
            // Slot 5 makes a later showTeaserText toggle set 0x20 and rerun the 0x61 branches.
            updateRegistration(5, itemShowTeaserText);
            if (itemShowTeaserText != null) {
                itemShowTeaserTextGet = itemShowTeaserText.get();
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Dark theme forces the primary fill color; in day mode the item supplies the title
            // color, and a null item leaves 0.
            if (itemDarkThemeGet) {
                textViewTitleColor = getColorFromResource(textViewTitle, R.color.color_fill_primary);
            } else if (item != null) {
                textViewTitleColor = item.getTitleTextColor(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Example: a non-empty introduction with showTeaserText true gives VISIBLE; an empty
            // introduction gives GONE whatever the flag says.
            textViewIntroVisibility = (introductionNotEmpty && itemShowTeaserTextGet) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x41L) != 0) {
            // The nested bindings receive the item only on a new item or full invalidation.
            this.containerDetailBar.setItem(item);
            this.containerTag.setItem(item);
            this.imageViewCircle.setVisibility(imageViewCircleVisibility);
            // The URL is passed through as read, so it may be null when there is no author image.
            ImageViewBindings.setImageUrl(this.imageViewCircle, itemArticleAuthorImageUrl);
            ViewBindings.setWidth(this.imageViewCircle, imageViewCircleWidth);
            TextViewBindingAdapter.setText(this.textViewAuthor, authorsItemName);
            this.textViewCommentBy.setVisibility(textViewCommentByVisibility);
            TextViewBindingAdapter.setText(this.textViewIntro, itemArticleIntroduction);
            TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(itemBackgroundColor));
            this.textViewAuthor.setTextColor(textViewAuthorColor);
            this.textViewCommentBy.setTextColor(textViewCommentByColor);
            this.textViewIntro.setTextColor(textViewIntroColor);
            this.textViewTitle.setTextColor(textViewTitleColor);
        }
        // setAlpha is available only from API 11 on; on older builds the alpha is not applied.
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(rootLayoutAlpha);
            }
        }
        // Only a full invalidation reaches this branch, so the click listener and the slider
        // redraw are set once per invalidateAll, not on every item change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback28);
            ViewBindings.triggerRedrawForSlider(this.textViewIntro, true);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs on a showTeaserText change alone, when the text block above is skipped.
            this.textViewIntro.setVisibility(textViewIntroVisibility);
        }
        // The nested bindings run after this binding's views, with whatever item was last passed
        // to them.
        executeBindingsOn(containerTag);
        executeBindingsOn(containerDetailBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemCommentExtended item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        // With no item bound the click is ignored; otherwise the item handles it with the root
        // view's context.
        if (itemJavaLangObjectNull) {




            item.onItemClicked(getRoot().getContext());
        }
    }
/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): containerTag
        flag 2 (0x4L): item.darkTheme
        flag 3 (0x8L): containerDetailBar
        flag 4 (0x10L): item.displayTransparent
        flag 5 (0x20L): item.showTeaserText
        flag 6 (0x40L): null
    flag mapping end*/
}
