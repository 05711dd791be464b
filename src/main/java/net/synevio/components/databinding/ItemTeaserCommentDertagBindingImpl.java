/*
 * Binds a TeaserItemComment to a comment-teaser row. The row shows the title, the intro, the first
 * author's name and avatar, dark or light colours and the root alpha, and a click on the root
 * calls the item's onItemClicked. Changes arrive through setItem or through observers on the item,
 * its darkTheme flag and its alpha flow. Each change ORs a bit into mDirtyFlags under the object
 * lock and requests a rebind. executeBindings then takes and clears those bits, reruns only the
 * groups of view updates whose mask they match, passes the same item to the included tag-line and
 * action-icon bindings, and runs their bindings.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

/**
 * Implements the click Listener so a click on the root comes back through
 * _internalCallbackOnClick; the view fields and mItem are declared in the superclass.
 */
public class ItemTeaserCommentDertagBindingImpl extends ItemTeaserCommentDertagBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots: the root in 0, five views in 1 to 5, and two included
        // layouts. setIncludes places part_tag_line in slot 6 and part_action_icon in slot 7,
        // which the private constructor casts to PartTagLineBinding and PartActionIconBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"part_tag_line", "part_action_icon"},
            new int[] {6, 7},
            new int[] {net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_action_icon});
        // Null means no view is looked up by id alone, so every view reaches this binding through
        // the slots above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built with this binding and source id 1, and attached to the root only on a full
     * invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemTeaserCommentDertagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-element array by slot index, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeaserCommentDertagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, ids 0 to 4 as dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[7]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        // Makes the included bindings children of this one, so a rebind either child requests is
        // scheduled through this binding.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        // Clears the layout tags mapBindings used to locate each view, now that the views are held
        // in fields.
        this.imageViewCircle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewCommentBy.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding as the root's tag so a later lookup on the root view finds it.
        setRootTag(root);
        // listeners
        mCallback116 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 item, 0x2 containerTag, 0x4 item.darkTheme, 0x8 actionIcon, 0x10 item.alpha,
     * 0x20 full invalidation; mDirtyFlags is read and written only under synchronized(this).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone matches every mask
                // executeBindings tests (0x25, 0x31, 0x21, 0x20).
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so hasPendingBindings reports them dirty and their
        // next pass rebinds everything.
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is held only while reading this binding's own flags, and the children are
        // checked outside it.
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
        // Only BR.item is accepted, and any other id returns false with no change; a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemComment Item) {
        // Moves observer slot 0 from the previous item to this one, or drops it on null, so
        // onChangeItem hears changes to the current item only.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the registrations: 0 in setItem, 2 for darkTheme and 4 for alpha in
        // executeBindings. An unknown id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemComment) object, fieldId);
            case 1 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
            case 4 :
                return onChangeItemAlpha((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemComment Item, int fieldId) {
        // Only BR._all, a whole-object change, sets bit 0x1; a change to a single named property
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
        // ObservableBoolean.set notifies with field id 0, which is BR._all, so toggling darkTheme
        // sets 0x4 and reruns only the colour block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAlpha(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ItemAlpha, int fieldId) {
        // Bit 0x10 reruns only the alpha block, because 0x31 is the only mask that includes it.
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
        synchronized(this) {
            // The flags are snapshotted and cleared together under the lock, so a change during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, and every read below uses this local copy.
        net.synevio.components.screens.models.TeaserItemComment item = mItem;
        int textViewCommentByVisibility = 0;
        int colorDefault2ColorFillPermanentDak2ViewTextViewTitleAndroidColorItemDarkTheme = 0;
        int colorWindowBackgroundDarkViewMboundView0AndroidColorItemDarkTheme = 0;
        int colorFillGrey1TextViewAuthor = 0;
        int textViewIntroVisibility = 0;
        int colorDefaultS04ColorBodyNightmodeViewTextViewIntroAndroidColorItemDarkTheme = 0;
        int imageViewCircleWidth = 0;
        int imageViewCircleVisibility = 0;
        java.lang.String authorName = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        net.synevio.components.network.model.news.ABaseArticle itemArticle = null;
        net.synevio.components.network.model.news.Author firstAuthor = null;
        java.lang.String itemArticleTitle = null;
        java.util.ArrayList<net.synevio.components.network.model.news.Author> authorsItemArticle = null;
        net.synevio.components.network.model.news.Image authorImage = null;
        java.lang.String articleIntroduction = null;
        java.lang.String authorImageUrl = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> itemAlpha = null;
        java.lang.Float itemAlphaValue = null;
        float safeUnboxItemAlphaValue = 0f;

        // 0x25 is full invalidation, darkTheme or item, the three causes that can change the
        // colours.
        if ((dirtyFlags & 0x25L) != 0) {



                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                // Re-registers slot 2 on the current item's darkTheme on every pass, or drops it
                // when the item or flag is null.
                updateRegistration(2, itemDarkTheme);


                if(itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
            if(itemDarkThemeGet) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100L;
            }
            // A null item or null darkTheme leaves itemDarkThemeGet false, which selects the light
            // colours color_fill_permanent_dark_2, h01 and s04.
            if(itemDarkThemeGet) {
                // read item.darkTheme.get() ? @color/headline_nightmode : @color/color_fill_permanent_dark_2
                colorDefault2ColorFillPermanentDak2ViewTextViewTitleAndroidColorItemDarkTheme = getColorFromResource(textViewTitle, net.synevio.components.R.color.headline_nightmode);
            }
            else {
                // read item.darkTheme.get() ? @color/headline_nightmode : @color/color_fill_permanent_dark_2
                colorDefault2ColorFillPermanentDak2ViewTextViewTitleAndroidColorItemDarkTheme = getColorFromResource(textViewTitle, net.synevio.components.R.color.color_fill_permanent_dark_2);
            }
            if(itemDarkThemeGet) {
                // read item.darkTheme.get() ? @color/window_background_nightmode : @color/h01
                colorWindowBackgroundDarkViewMboundView0AndroidColorItemDarkTheme = getColorFromResource(mboundView0, net.synevio.components.R.color.window_background_nightmode);
            }
            else {
                // read item.darkTheme.get() ? @color/window_background_nightmode : @color/h01
                colorWindowBackgroundDarkViewMboundView0AndroidColorItemDarkTheme = getColorFromResource(mboundView0, net.synevio.components.R.color.h01);
            }
            // read @color/color_fill_grey_1
            colorFillGrey1TextViewAuthor = getColorFromResource(textViewAuthor, net.synevio.components.R.color.color_fill_grey_1);
            // The author colour above is color_fill_grey_1 in both themes; only the title,
            // background and intro colours follow darkTheme.
            if(itemDarkThemeGet) {
                // read item.darkTheme.get() ? @color/body_nightmode : @color/s04
                colorDefaultS04ColorBodyNightmodeViewTextViewIntroAndroidColorItemDarkTheme = getColorFromResource(textViewIntro, net.synevio.components.R.color.body_nightmode);
            }
            else {
                // read item.darkTheme.get() ? @color/body_nightmode : @color/s04
                colorDefaultS04ColorBodyNightmodeViewTextViewIntroAndroidColorItemDarkTheme = getColorFromResource(textViewIntro, net.synevio.components.R.color.s04);
            }
        }
        // 0x31 is full invalidation, alpha or item.
        if ((dirtyFlags & 0x31L) != 0) {



                if (item != null) {
                    // read item.alpha
                    itemAlpha = item.getAlpha();
                }
                // Watches the alpha StateFlow in slot 4, and each new value reaches
                // onChangeItemAlpha.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemAlpha);


                // A null item, flow or value leaves itemAlphaValue null, and safeUnbox turns that
                // into 0f, making the root fully transparent.
                if(itemAlpha != null) {
                    // read item.alpha.getValue()
                    itemAlphaValue = itemAlpha.getValue();
                }


                // read safeUnbox(item.alpha.getValue())
                safeUnboxItemAlphaValue = androidx.databinding.ViewDataBinding.safeUnbox(itemAlphaValue);
        }
        // 0x21 is full invalidation or item, because the article text and author fields hang only
        // on the item reference.
        if ((dirtyFlags & 0x21L) != 0) {



                if (item != null) {
                    // read item.article
                    itemArticle = item.getArticle();
                }


                if (itemArticle != null) {
                    // read article.authors
                    authorsItemArticle = itemArticle.getAuthors();
                    // read article.introduction
                    articleIntroduction = itemArticle.getIntroduction();
                    // read article.title
                    itemArticleTitle = itemArticle.getTitle();
                }


                // getFromList returns null for an empty list instead of throwing, so an article
                // without authors leaves the name and image URL null.
                if (authorsItemArticle != null) {
                    // read article.authors.get(0)
                    firstAuthor = getFromList(authorsItemArticle, 0);
                }


            // read !TextUtils.isEmpty(article.introduction)
            boolean hasIntroduction = !android.text.TextUtils.isEmpty(articleIntroduction);


                if (firstAuthor != null) {
                    // read article.authors.get(0).image
                    authorImage = firstAuthor.getImage();
                    // read article.authors.get(0).name
                    authorName = firstAuthor.getName();
                }
            if(hasIntroduction) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }


                if (authorImage != null) {
                    // read article.authors.get(0).image.url
                    authorImageUrl = authorImage.getUrl();
                }


            // read !TextUtils.isEmpty(authorName)
            boolean hasAuthorName = !android.text.TextUtils.isEmpty(authorName);


            // read TextUtils.isEmpty(authorImageUrl)
            boolean authorImageUrlEmpty = android.text.TextUtils.isEmpty(authorImageUrl);
            if(authorImageUrlEmpty) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x40L;
            }
            if(hasAuthorName) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        // Example: an article with a non-empty introduction gives VISIBLE; a null or empty
        // introduction gives GONE.
        textViewIntroVisibility = ((hasIntroduction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // Example: a first author whose image URL is null or empty gives width 0 and INVISIBLE;
        // one with a URL gives width 70 and VISIBLE.
        imageViewCircleWidth = (authorImageUrlEmpty ? 0 : 70);
        imageViewCircleVisibility = ((authorImageUrlEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        // The "comment by" label is shown only when the first author has a non-empty name.
        textViewCommentByVisibility = ((hasAuthorName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each child gets the item here, before executeBindingsOn runs them at the end of this
        // pass.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            this.actionIcon.setItem(item);
            this.containerTag.setItem(item);
            this.imageViewCircle.setVisibility(imageViewCircleVisibility);
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageViewCircle, authorImageUrl);
            net.synevio.components.util.databinding.ViewBindings.setWidth(this.imageViewCircle, imageViewCircleWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAuthor, authorName);
            this.textViewCommentBy.setVisibility(textViewCommentByVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntro, articleIntroduction);
            this.textViewIntro.setVisibility(textViewIntroVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
        }
        // Alpha is applied only when the build SDK is 11 or higher.
        if (((dirtyFlags & 0x31L) != 0) && (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11)) {
            // api target 11

            this.mboundView0.setAlpha(safeUnboxItemAlphaValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorWindowBackgroundDarkViewMboundView0AndroidColorItemDarkTheme));
            this.textViewAuthor.setTextColor(colorFillGrey1TextViewAuthor);
            this.textViewIntro.setTextColor(colorDefaultS04ColorBodyNightmodeViewTextViewIntroAndroidColorItemDarkTheme);
            this.textViewTitle.setTextColor(colorDefault2ColorFillPermanentDak2ViewTextViewTitleAndroidColorItemDarkTheme);
        }
        // Only a full invalidation attaches the listener. The callback reads mItem when clicked,
        // so an item set later still receives clicks.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback116);
        }
        // The children bind after this binding has given them their item, so they show the same
        // item in this pass.
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    /**
     * sourceId is not checked, since id 1 is the only callback this binding creates.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.TeaserItemComment item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // The local copy makes the null check and the call use the same item. With a null item the
        // click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.onItemClicked();
        }
    }
}
