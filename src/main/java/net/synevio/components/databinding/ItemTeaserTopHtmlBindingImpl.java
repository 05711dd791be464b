/*
 * Binds a TeaserItemTopHtml model to a teaser row: title, intro and author texts, a WebView for
 * the item's HTML, a clickable container, and included tag-line and action-icon bindings that
 * receive the same item. Model and observer changes set bits in mDirtyFlags (0x1 item, 0x2 and 0x8
 * included bindings, 0x4 darkTheme, 0x10 full invalidation) and request a rebind. executeBindings
 * then snapshots and clears those bits and updates only the views whose masks match: 0x11 for
 * texts, visibilities and WebView content, 0x15 for colors and the intro spannable. Clicks on the
 * container reach the item through _internalCallbackOnClick.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class ItemTeaserTopHtmlBindingImpl extends ItemTeaserTopHtmlBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 container, 1 title, 2 intro, 3 author, 4 WebView, 5 tag-line binding, 6
        // action-icon binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"part_tag_line", "part_action_icon"},
            new int[] {5, 6},
            new int[] {net.synevio.components.R.layout.part_tag_line,
                net.synevio.components.R.layout.part_action_icon});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback88;

    public ItemTeaserTopHtmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the seven-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTeaserTopHtmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (net.synevio.components.databinding.PartActionIconBinding) bindings[6]
            , (net.synevio.components.databinding.PartTagLineBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        // Links the included bindings to this one so their updates are driven from this binding's
        // rebind pass.
        setContainedBinding(this.actionIcon);
        setContainedBinding(this.containerTag);
        this.teaserContainer.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewIntro.setTag(null);
        this.textViewTitle.setTag(null);
        // The WebView's mapping tag is cleared along with the text views' tags.
        this.webView.setTag(null);
        setRootTag(root);
        mCallback88 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Called only after every field is assigned, because it invalidates both included bindings
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overwrites any earlier bits and matches every mask in executeBindings, so
                // the next pass rebinds everything and attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        containerTag.invalidateAll();
        actionIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or either included binding has pending work.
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
        // Accepts only BR.item and returns false for any other id.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.TeaserItemTopHtml) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.TeaserItemTopHtml Item) {
        // Re-targets observer id 0 to the new item so its BR._all notifications mark bit 0x1; null
        // only removes the previous observer.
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
        // Passes the same lifecycle owner on to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        containerTag.setLifecycleOwner(lifecycleOwner);
        actionIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observer ids 0 to 3 match the local field count of 4 given to the base constructor.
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
    private boolean onChangeItem(net.synevio.components.screens.models.TeaserItemTopHtml Item, int fieldId) {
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
        // A darkTheme change sets 0x4: colors and the intro spannable are recomputed under 0x15,
        // while the WebView content and texts under 0x11 are left as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionIcon(net.synevio.components.databinding.PartActionIconBinding ActionIcon, int fieldId) {
        // Bits 0x2 and 0x8 are not tested by any mask below; the included bindings update
        // themselves through executeBindingsOn.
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
        // Clearing mDirtyFlags inside the lock means a change made during this pass sets new bits
        // and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemArticleIntroduction = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxInputItemDarkTheme = false;
        int textUtilsJavaLangStringItemArticleIntroductionVISIBLEGONE = 0;
        java.lang.String itemHtml = null;
        int itemDarkThemeBooleanColorTextViewAuthorMgDarkMgDarkLightColor = 0;
        // mItem is copied once; every read in this pass uses this local, even if setItem runs
        // concurrently.
        net.synevio.components.screens.models.TeaserItemTopHtml item = mItem;
        int itemDarkThemeBooleanColorTextViewIntroMgDarkMgDarkLightColor = 0;
        java.lang.String itemArticleTitle = null;
        int itemDarkThemeBooleanColorTextViewTitleMgDarkMgDarkLightColor = 0;
        int textUtilsJavaLangStringItemAuthorsTextVISIBLEGONE = 0;
        net.synevio.components.network.model.news.ApiArticleBase itemArticle = null;
        int textUtilsIsEmptyItemHtmlVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        android.text.Spannable itemIntroductionText = null;
        java.lang.String itemAuthorsText = null;
        boolean itemShowGuestLabel = false;
        net.synevio.components.screens.TeaserEvents teaserEventsModel = null;

        if ((dirtyFlags & 0x15L) != 0) {


                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                    // read item.article
                    itemArticle = item.getArticle();
                    // read item.showGuestLabel
                    itemShowGuestLabel = item.getShowGuestLabel();
                }
                // Observer id 2 follows whichever darkTheme object the current item returns; with
                // no item or no flag, the registration is dropped and dark theme counts as false.
                updateRegistration(2, itemDarkTheme);

                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    androidxDatabindingViewDataBindingSafeUnboxInputItemDarkTheme = itemDarkTheme.get();
                }

                // The branch bits set here go only into the local copy and are not read again in
                // this method.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxInputItemDarkTheme) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // With no article, the introduction stays null and is treated as empty below,
                // which hides the intro view.
                if (itemArticle != null) {
                    // read item.article.introduction
                    itemArticleIntroduction = itemArticle.getIntroduction();
                }
                // read item.darkTheme ? @color/mgDarkDark : @color/mgDarkLight
                itemDarkThemeBooleanColorTextViewTitleMgDarkMgDarkLightColor = getColorFromResource(this.textViewTitle, androidxDatabindingViewDataBindingSafeUnboxInputItemDarkTheme ? net.synevio.components.R.color.mgDarkDark : net.synevio.components.R.color.mgDarkLight);
                // read item.darkTheme ? @color/mgDarkDark : @color/mgDarkLight
                itemDarkThemeBooleanColorTextViewAuthorMgDarkMgDarkLightColor = getColorFromResource(this.textViewAuthor, androidxDatabindingViewDataBindingSafeUnboxInputItemDarkTheme ? net.synevio.components.R.color.mgDarkDark : net.synevio.components.R.color.mgDarkLight);
                // read item.darkTheme ? @color/mgDarkDark : @color/mgDarkLight
                itemDarkThemeBooleanColorTextViewIntroMgDarkMgDarkLightColor = getColorFromResource(this.textViewIntro, androidxDatabindingViewDataBindingSafeUnboxInputItemDarkTheme ? net.synevio.components.R.color.mgDarkDark : net.synevio.components.R.color.mgDarkLight);
                // read net.synevio.components.util.TeaserHelper.getIntroduction(getRoot().getContext(), item.article.introduction, item.showGuestLabel, item.darkTheme)
                itemIntroductionText = net.synevio.components.util.TeaserHelper.getIntroduction(getRoot().getContext(), itemArticleIntroduction, itemShowGuestLabel, androidxDatabindingViewDataBindingSafeUnboxInputItemDarkTheme);
            // Here intro visibility depends only on whether the introduction is empty. For
            // example, "Lead" gives VISIBLE and null or "" gives GONE; no showTeaserText() check
            // is made.
            if((dirtyFlags & 0x11L) != 0) {

                        if (android.text.TextUtils.isEmpty(itemArticleIntroduction)) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }

                    // read TextUtils.isEmpty(item.article.introduction) ? View.GONE : View.VISIBLE
                    textUtilsJavaLangStringItemArticleIntroductionVISIBLEGONE = android.text.TextUtils.isEmpty(itemArticleIntroduction) ? android.view.View.GONE : android.view.View.VISIBLE;

                    if (itemArticle != null) {
                        // read item.article.title
                        itemArticleTitle = itemArticle.getTitle();
                    }
            }
            if((dirtyFlags & 0x11L) != 0) {

                    // The HTML, the authors text and the teaser events come from the item itself
                    // rather than from its article.
                    if (item != null) {
                        // read item.html
                        itemHtml = item.getHtml();
                        // read item.authorsText
                        itemAuthorsText = item.getAuthorsText();
                        // read item.teaserEvents
                        teaserEventsModel = item.getTeaserEvents();
                    }
                    // For example, a null or "" html sets 0x1000 and the WebView becomes GONE; any
                    // non-empty html shows it.
                    if (android.text.TextUtils.isEmpty(itemHtml)) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    if (android.text.TextUtils.isEmpty(itemAuthorsText)) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }

                    // read TextUtils.isEmpty(item.html) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyItemHtmlVISIBLEGONE = android.text.TextUtils.isEmpty(itemHtml) ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read TextUtils.isEmpty(item.authorsText) ? View.GONE : View.VISIBLE
                    textUtilsJavaLangStringItemAuthorsTextVISIBLEGONE = android.text.TextUtils.isEmpty(itemAuthorsText) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Unlike the companion row, no end margin is applied to the action icon here.
        if ((dirtyFlags & 0x11L) != 0) {

            this.actionIcon.setItem(item);
            this.containerTag.setItem(item);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAuthor, itemAuthorsText);

            this.textViewAuthor.setVisibility(textUtilsJavaLangStringItemAuthorsTextVISIBLEGONE);
            this.textViewIntro.setVisibility(textUtilsJavaLangStringItemArticleIntroductionVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemArticleTitle);
            this.webView.setVisibility(textUtilsIsEmptyItemHtmlVISIBLEGONE);
            // Content is pushed even when html is empty and the view is hidden, together with the
            // item and its teaser events; the two nulls and two false flags are fixed arguments.
            net.synevio.components.util.databinding.WebViewBindings.setContent(this.webView, itemHtml, null, null, item, false, false, teaserEventsModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only invalidateAll sets 0x10, so the click wrapper is attached on the first pass and
            // after later full invalidations.
            this.teaserContainer.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.textViewAuthor.setTextColor(itemDarkThemeBooleanColorTextViewAuthorMgDarkMgDarkLightColor);
            // The intro spannable depends on the dark-theme flag, which is why it is set under
            // 0x15 rather than 0x11.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntro, itemIntroductionText);
            this.textViewIntro.setTextColor(itemDarkThemeBooleanColorTextViewIntroMgDarkMgDarkLightColor);
            this.textViewTitle.setTextColor(itemDarkThemeBooleanColorTextViewTitleMgDarkMgDarkLightColor);
        }
        // Flushes the included bindings so they reflect the item passed to them above in this same
        // pass.
        executeBindingsOn(containerTag);
        executeBindingsOn(actionIcon);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        net.synevio.components.screens.models.TeaserItemTopHtml item = mItem;



        // The local copy keeps the null check and the onItemClicked call on one reference; with no
        // item the click is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
