/*
 * Binds a top teaser built from an HTML item to a wide layout: a WebView for the item's HTML,
 * title, introduction and author text views, and two included sub-bindings for the tag line and
 * the action icon. Changes to the item, to its darkTheme ObservableBoolean or to the included
 * bindings each set one bit in mDirtyFlags and request a rebind. executeBindings then reads those
 * bits once and updates only the views that depend on them. Bit 0x1 stands for the item, 0x2 for
 * the tag line, 0x4 for dark theme, 0x8 for the action icon and 0x10 for a full invalidation. A
 * tap on the container goes through a numbered click callback to the item's onItemClicked.
 */
package net.synevio.components.databinding;

import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.news.ApiArticleBase;
import net.synevio.components.screens.TeaserEvents;
import net.synevio.components.util.TeaserHelper;
import net.synevio.components.util.databinding.WebViewBindings;

/**
 * Implements the click callback listener, so the single callback created with id 1 calls back into
 * _internalCallbackOnClick on this binding.
 */
public class ItemTeaserTopHtmlBindingW1024dpImpl extends ItemTeaserTopHtmlBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root ConstraintLayout, 1 the WebView, 2 to 4 the title,
        // intro and author views, and 5 and 6 the two includes declared below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The tag line and action icon layouts are included inside the view in slot 0 and land in
        // slots 5 and 6. The names, slot numbers and layout ids are matched by position, so the
        // three arrays must stay in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"part_tag_line", "part_action_icon"},
            new int[] {5, 6},
            new int[] {net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_action_icon});
        // Null because every view this class touches is reached through a binding slot rather than
        // looked up by id.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills the seven-slot array, which the private
     * constructor then casts into the typed fields.
     */
    public ItemTeaserTopHtmlBindingW1024dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the local field count, matching the four ids (0 to 3) that onFieldChange
     * handles.
     */
    private ItemTeaserTopHtmlBindingW1024dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[6]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        // Ties both includes to this binding, so that rebinding this binding also reaches them.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        // Clears the tags that mapBindings used to find these views.
        this.teaserContainer.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        this.webView.setTag(null);
        // Stores this binding on the root view, so a later lookup or bind on the same root can
        // find it.
        setRootTag(root);
        // listeners
        mCallback38 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10, so the first executeBindings fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x10, so this
                // bit alone forces a full pass, and the assignment also replaces the all-ones
                // start value.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately
        // before the rebind is requested.
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include has any. This binding's own flags
        // are read under the same lock that writers use.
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

    /**
     * Only BR.item is accepted. Any other id leaves all state untouched and returns false, so the
     * caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemTopHtml) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves observation to the new item at local field 0, stores it, marks bit 0x1, and notifies
     * BR.item before scheduling a rebind. A null item is allowed: executeBindings then sets null
     * texts and hides the WebView, the intro and the author views.
     */
    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemTopHtml Item) {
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

    /**
     * Routes a change to the handler for its local field id. A return of true tells the caller
     * that a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.TeaserItemTopHtml) object, fieldId);
            case 1 :
                return onChangeContainerTag((net.synevio.components.databinding.PartTagLineBinding) object, fieldId);
            case 2 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeActionIcon((net.synevio.components.databinding.PartActionIconBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. A change that names a single property
     * returns false and triggers no rebind, so only full notifications from the item refresh these
     * views.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemTopHtml Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in none of the masks in executeBindings. It only makes hasPendingBindings true,
     * and the resulting pass then runs executeBindingsOn for the include.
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
    /**
     * Bit 0x4 is part of mask 0x15 but not 0x11. A theme flip therefore recomputes the colours and
     * the introduction text, but not the title, HTML or author.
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
    /**
     * Bit 0x8 behaves like the tag line bit: it only leads to executeBindingsOn for the action
     * icon include.
     */
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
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
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being updated sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAuthorsText = null;
        java.lang.String articleIntroduction = null;
        int articleIntroductionEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemHtml = null;
        java.lang.String articleTitle = null;
        ObservableBoolean itemDarkTheme = null;
        net.synevio.components.screens.models.TeaserItemTopHtml item = mItem;
        boolean itemDarkThemeGet = false;
        boolean articleIntroductionEmpty = false;
        Spannable teaserHelperGetIntroduction = null;
        ApiArticleBase article = null;
        boolean itemShowGuestLabel = false;
        int textViewTitleTextColor = 0;
        int textViewAuthorTextColor = 0;
        int textViewIntroTextColor = 0;
        boolean itemHtmlEmpty = false;
        int itemHtmlEmptyViewGONEViewVISIBLE = 0;
        boolean itemAuthorsTextEmpty = false;
        int itemAuthorsTextEmptyViewGONEViewVISIBLE = 0;
        TeaserEvents itemTeaserEvents = null;

        // Mask 0x15 means item, dark theme or full invalidation, the inputs that decide the
        // colours and the introduction text. Example: a theme flip alone gives dirtyFlags 0x4,
        // which passes here (0x4 & 0x15 = 0x4) but fails the 0x11 checks below.
        if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                    // read item.article
                    article = item.getArticle();
                    // read item.showGuestLabel
                    itemShowGuestLabel = item.getShowGuestLabel();
                }
            // Moves dark-theme observation to the current item's ObservableBoolean at field 2.
            // With a null item it passes null, which drops the observation.
            updateRegistration(2, itemDarkTheme);


                // With no item or no darkTheme object the flag stays false, so the light colour is
                // used.
                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }


                if((dirtyFlags & 0x15L) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x4440L;
                    }
                    else {
                            dirtyFlags |= 0x2220L;
                    }
                }


                // A null article leaves the introduction null. TextUtils.isEmpty then reports it
                // empty and the intro view is hidden.
                if (article != null) {
                    // read item.article.introduction
                    articleIntroduction = article.getIntroduction();
                }

            // All three text views take the same colour: mgDarkDark when dark theme is on, and
            // mgDarkLight otherwise, including when there is no item.
            textViewTitleTextColor = getColorFromResource(textViewTitle, itemDarkThemeGet ? R.color.mgDarkDark : R.color.mgDarkLight);
            textViewAuthorTextColor = getColorFromResource(textViewAuthor, itemDarkThemeGet ? R.color.mgDarkDark : R.color.mgDarkLight);
            textViewIntroTextColor = getColorFromResource(textViewIntro, itemDarkThemeGet ? R.color.mgDarkDark : R.color.mgDarkLight);
            // read TeaserHelper.getIntroduction(context, item.article.introduction, item.showGuestLabel, item.darkTheme.get())
            teaserHelperGetIntroduction = TeaserHelper.getIntroduction(getRoot().getContext(), articleIntroduction, itemShowGuestLabel, itemDarkThemeGet);


            // Mask 0x11 means item change or full invalidation. It covers values that depend only
            // on the item and not on the theme.
            if ((dirtyFlags & 0x11L) != 0) {

                    // read isEmpty(item.article.introduction)

                    articleIntroductionEmpty = TextUtils.isEmpty(articleIntroduction);
                if((dirtyFlags & 0x11L) != 0) {
                    if(articleIntroductionEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read isEmpty(item.article.introduction) ? View.GONE : View.VISIBLE
                articleIntroductionEmptyViewGONEViewVISIBLE = articleIntroductionEmpty ? View.GONE : View.VISIBLE;
            }
            // Title, HTML, author text and teaser events are read only when the item itself
            // changed. TextUtils.isEmpty treats null and zero-length text alike, so a missing
            // value hides its view.
            if ((dirtyFlags & 0x11L) != 0) {
                if (article != null) {
                    // read item.article.title
                    articleTitle = article.getTitle();
                }
                if (item != null) {
                    // read item.html
                    itemHtml = item.getHtml();
                    // read item.authorsText
                    itemAuthorsText = item.getAuthorsText();
                    // read item.teaserEvents
                    itemTeaserEvents = item.getTeaserEvents();
                }

                    // read isEmpty(item.html)
                    itemHtmlEmpty = TextUtils.isEmpty(itemHtml);
                    // read isEmpty(item.authorsText)
                    itemAuthorsTextEmpty = TextUtils.isEmpty(itemAuthorsText);
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemHtmlEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemAuthorsTextEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read isEmpty(item.html) ? View.GONE : View.VISIBLE
                itemHtmlEmptyViewGONEViewVISIBLE = itemHtmlEmpty ? View.GONE : View.VISIBLE;
                // read isEmpty(item.authorsText) ? View.GONE : View.VISIBLE
                itemAuthorsTextEmptyViewGONEViewVISIBLE = itemAuthorsTextEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // Pushes the item into both includes and sets the texts, the visibilities and the WebView
        // content. This runs on an item change or a full invalidation.
        if ((dirtyFlags & 0x11L) != 0) {
            this.actionIcon.setItem(item);
            this.containerTag.setItem(item);
            TextViewBindingAdapter.setText(this.textViewAuthor, itemAuthorsText);
            this.textViewAuthor.setVisibility(itemAuthorsTextEmptyViewGONEViewVISIBLE);
            this.textViewIntro.setVisibility(articleIntroductionEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textViewTitle, articleTitle);
            this.webView.setVisibility(itemHtmlEmptyViewGONEViewVISIBLE);
            // Passes the HTML, the item and its teaser events to the WebView adapter; the
            // remaining arguments are fixed null or false values.
            WebViewBindings.setContent(this.webView, itemHtml, null, null, item, false, false, itemTeaserEvents);
        }
        // The callback object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.teaserContainer.setOnClickListener(mCallback38);
        }
        // Colours and the introduction text are applied whenever the item, theme or invalidation
        // bit is set.
        if ((dirtyFlags & 0x15L) != 0) {
            this.textViewAuthor.setTextColor(textViewAuthorTextColor);
            TextViewBindingAdapter.setText(this.textViewIntro, teaserHelperGetIntroduction);
            this.textViewIntro.setTextColor(textViewIntroTextColor);
            this.textViewTitle.setTextColor(textViewTitleTextColor);
        }
            // These run after the item has been passed to the includes above, so their pending
            // work reflects the new item.
            executeBindingsOn(containerTag);
            executeBindingsOn(actionIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.synevio.components.screens.models.TeaserItemTopHtml item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is read once into a local, so the null check and the call see the same object.
        // With no item set, a tap does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onItemClicked();
        }
    }

}
