/*
 * Keeps an article-detail toolbar layout in sync with its view model by turning the model's
 * observed values into view visibility, text, icons and colours. Setting the view model, or a
 * change reported by one of its nine observed values, sets a bit in a shared dirty mask under the
 * instance lock and asks for a rebind. executeBindings then takes and clears that mask, re-reads
 * only the values whose bits are set, re-subscribes to each one, and applies the results to the
 * matching views. invalidateAll, which the constructor calls, sets a bit that every block tests,
 * so the first pass fills in every view.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Dirty-mask bits: 0x1 to 0x100 are observation slots 0 to 8, in the order used by onFieldChange,
 * 0x200 is a new view model and 0x400 is a full invalidation. Each block in executeBindings tests
 * its slot bit together with 0x600.
 */
public class PartToolbarDetailBindingImpl extends PartToolbarDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings looks up only the views tagged in the layout and has no
        // included layouts or id-only views to handle.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    /**
     * Starts as all ones and is overwritten by invalidateAll in the constructor, so a binding is
     * never created with an empty mask. Every read and write of this field happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public PartToolbarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the size of the mapped view array, so the indices 0 to 12 used in the
        // private constructor must stay within it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PartToolbarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine is the number of observation slots (0 to 8) that onFieldChange and the
        // update*Registration calls use. The five views passed here come from indices 9, 4, 10, 11
        // and 0, and the rest become the private final fields below.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (net.synevio.components.util.views.CustomTextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clears the layout tags that mapBindings used to find each view, now that every view is
        // held in a field.
        this.audioPlayerIcon.setTag(null);
        this.bookmarkIcon.setTag(null);
        this.commentIcon.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.synevio.components.util.views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.toolbar.setTag(null);
        // Attaches this binding to the root view, then invalidateAll queues the first full pass so
        // no view keeps its layout defaults once bindings run.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 is contained in every block mask (0x7ff, 0x601
                // through 0x700, and 0x600), so the next executeBindings recomputes and applies
                // every value.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x400 from invalidateAll or 0x200
            // from setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel id. Any other id leaves the binding untouched and returns false,
     * so callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast runs before setViewModel, so passing an object of another type under this
            // id throws ClassCastException before any state changes.
            setViewModel((net.synevio.components.screens.articledetail.ArticleActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.articledetail.ArticleActivityViewModel ViewModel) {
        // Stored without comparing to the previous model, so setting the same instance again still
        // forces every model-dependent block to rerun.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 on its own reaches every block, because each mask includes 0x600. This makes
            // the next pass read fresh flows from the new model and move all nine registrations
            // over to them.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed value emits. localFieldId is the slot number given to
     * updateLiveDataRegistration or updateStateFlowRegistration, so the cases here must stay in
     * the same order as those calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedArticle((androidx.lifecycle.LiveData<net.synevio.components.network.model.Article>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingBookmark((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBookmarked((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAudioAvailable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDarkThemeToolbar((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCommentsCount((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowCommentOption((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelLoadingAudioPlayer((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and reports no change.
        return false;
    }
    /**
     * Each handler below reacts only to fieldId BR._all, meaning the whole value changed, and sets
     * bit 1 shifted left by its slot. For example, slot 4 (title) sets 0x10, which is what lets
     * the 0x610 blocks run without touching the others.
     */
    private boolean onChangeViewModelSelectedArticle(androidx.lifecycle.LiveData<net.synevio.components.network.model.Article> ViewModelSelectedArticle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id is ignored here and returns false, so the view is not refreshed for
        // it.
        return false;
    }
    private boolean onChangeViewModelLoadingBookmark(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoadingBookmark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookmarked(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelBookmarked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudioAvailable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelAudioAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10. A new title alone then passes the 0x7ff and 0x610 tests but fails 0x620,
     * 0x640 and the rest, so only the title text is rewritten.
     */
    private boolean onChangeViewModelTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkThemeToolbar(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkThemeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentsCount(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelCommentsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCommentOption(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowCommentOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingAudioPlayer(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoadingAudioPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the mask in one locked step. A change that arrives while this pass runs
        // sets a bit in the fresh mask and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<net.synevio.components.network.model.Article> viewModelSelectedArticle = null;
        java.lang.String viewModelCommentsCountGetValue = null;
        boolean viewModelLoadingBookmarkGetValue = false;
        boolean viewModelBookmarkedGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoadingBookmark = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelBookmarked = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelAudioAvailable = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelTitle = null;
        int viewModelSelectedArticleGetValueViewGONEViewVISIBLE = 0;
        net.synevio.components.network.model.Article viewModelSelectedArticleGetValue = null;
        int viewModelAudioAvailableGetValueViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkThemeToolbar = null;
        boolean viewModelDarkThemeToolbarGetValue = false;
        int mboundView3TextColor = 0;
        int mboundView12TintColor = 0;
        int toolbarBackgroundColor = 0;
        int mboundView6TintColor = 0;
        int mboundView1TintColor = 0;
        int audioPlayerIconTintColor = 0;
        int loginButtonTextColor = 0;
        int mboundView2TintColor = 0;
        boolean viewModelLoadingAudioPlayerGetValue = false;
        boolean viewModelAudioAvailableGetValue = false;
        int logoRes = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelCommentsCount = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowCommentOption = null;
        boolean viewModelShowCommentOptionGetValue = false;
        int viewModelLoadingBookmarkViewProgressbarVISIBLEViewProgressbarINVISIBLE = 0;
        // Read once into a local, so the whole pass works against one model even if setViewModel
        // is called meanwhile. A null model leaves every local at its default, so the article is
        // treated as missing, the flags as false and the texts as null.
        net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable mboundView6AndroidContextGetContextResources = null;
        int viewModelShowCommentOptionViewCommentIconVISIBLEViewCommentIconGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoadingAudioPlayer = null;
        int viewModelLoadingAudioPlayerVisibleGone = 0;
        int viewModelLoadingAudioPlayerVisibleInvisible = 0;

        // 0x7ff covers bits 0 to 10, which are the nine slots, the model bit and the invalidate
        // bit. If none of them is set, nothing is recomputed.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedArticle()
                        viewModelSelectedArticle = viewModel.getSelectedArticle();
                    }
                    // Binds slot 0 to the current LiveData. Re-registering on every pass keeps the
                    // observation pointing at whatever getSelectedArticle returns now, not at a
                    // flow from an earlier model.
                    updateLiveDataRegistration(0, viewModelSelectedArticle);


                    if (viewModelSelectedArticle != null) {
                        // read viewModel.getSelectedArticle().getValue()
                        viewModelSelectedArticleGetValue = viewModelSelectedArticle.getValue();
                    }


                    // read viewModel.getSelectedArticle().getValue() == null
                    boolean viewModelSelectedArticleGetValueDataBindingModel = (viewModelSelectedArticleGetValue) == (null);
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelSelectedArticleGetValueDataBindingModel) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.getSelectedArticle().getValue() == null ? android.view.View.GONE : android.view.View.VISIBLE
                    viewModelSelectedArticleGetValueViewGONEViewVISIBLE = ((viewModelSelectedArticleGetValueDataBindingModel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadingBookmark()
                        viewModelLoadingBookmark = viewModel.getLoadingBookmark();
                    }
                    // Slot 1. The same re-registration pattern repeats for slots 2 to 8, each with
                    // the slot number that its onFieldChange case expects.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLoadingBookmark);


                    // safeUnbox turns a missing flow or a null value into false. With no model,
                    // the bookmark spinner therefore ends up INVISIBLE.
                    viewModelLoadingBookmarkGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingBookmark != null ? viewModelLoadingBookmark.getValue() : null);
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelLoadingBookmarkGetValue) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // INVISIBLE rather than GONE, so mboundView5 keeps its space in the layout
                    // while it is not loading.
                    viewModelLoadingBookmarkViewProgressbarVISIBLEViewProgressbarINVISIBLE = ((viewModelLoadingBookmarkGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBookmarked()
                        viewModelBookmarked = viewModel.getBookmarked();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelBookmarked);


                    viewModelBookmarkedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookmarked != null ? viewModelBookmarked.getValue() : null);
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelBookmarkedGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // filled bookmark icon when bookmarked, outlined otherwise
                    mboundView6AndroidContextGetContextResources = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), viewModelBookmarkedGetValue ? R.drawable.ic_bookmark_filled : R.drawable.ic_bookmark_border);
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAudioAvailable()
                        viewModelAudioAvailable = viewModel.getAudioAvailable();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelAudioAvailable);


                    viewModelAudioAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAudioAvailable != null ? viewModelAudioAvailable.getValue() : null);
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelAudioAvailableGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // Audio not available gives GONE for mboundView7, so the container takes no
                    // space at all.
                    viewModelAudioAvailableGetValueViewVISIBLEViewGONE = ((viewModelAudioAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.getTitle().getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }

            // The logo is a plain getter, not an observed flow, so it is re-read only when the
            // model is replaced or everything is invalidated (0x600). A later change inside the
            // model does not reach mboundView2 until one of those happens.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getToolbarLogo()
                        logoRes = viewModel.getToolbarLogo();
                    }
            }

            // One flag drives eight colours. Night mode uses the nightmode title, icon and
            // background colours. Day mode uses the day title colour, R.color.s02 for icon tints
            // and android.R.color.white for the toolbar background.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDarkThemeToolbar()
                        viewModelDarkThemeToolbar = viewModel.getDarkThemeToolbar();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelDarkThemeToolbar);


                    // If the flag is missing or null, the result is false, so the day colours are
                    // used.
                    viewModelDarkThemeToolbarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeToolbar != null ? viewModelDarkThemeToolbar.getValue() : null);
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelDarkThemeToolbarGetValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewModel.darkThemeToolbar ? R.color.toolbar_title_nightmode : R.color.toolbar_title_day_mode
                    mboundView3TextColor = getColorFromResource(mboundView3, viewModelDarkThemeToolbarGetValue ? R.color.toolbar_title_nightmode : R.color.toolbar_title_day_mode);
                    // read viewModel.darkThemeToolbar ? R.color.toolbar_icons_nightmode : R.color.s02
                    mboundView12TintColor = ((viewModelDarkThemeToolbarGetValue) ? (getColorFromResource(mboundView12, R.color.toolbar_icons_nightmode)) : (getColorFromResource(mboundView12, R.color.s02)));
                    // read viewModel.darkThemeToolbar ? R.color.toolbar_background_nightmode : android.R.color.white
                    toolbarBackgroundColor = ((viewModelDarkThemeToolbarGetValue) ? (getColorFromResource(toolbar, R.color.toolbar_background_nightmode)) : (getColorFromResource(toolbar, android.R.color.white)));
                    // read viewModel.darkThemeToolbar ? R.color.toolbar_icons_nightmode : R.color.s02
                    mboundView6TintColor = ((viewModelDarkThemeToolbarGetValue) ? (getColorFromResource(mboundView6, R.color.toolbar_icons_nightmode)) : (getColorFromResource(mboundView6, R.color.s02)));
                    // read viewModel.darkThemeToolbar ? R.color.toolbar_icons_nightmode : R.color.s02
                    mboundView1TintColor = ((viewModelDarkThemeToolbarGetValue) ? (getColorFromResource(mboundView1, R.color.toolbar_icons_nightmode)) : (getColorFromResource(mboundView1, R.color.s02)));
                    // read viewModel.darkThemeToolbar ? R.color.toolbar_icons_nightmode : R.color.s02
                    audioPlayerIconTintColor = ((viewModelDarkThemeToolbarGetValue) ? (getColorFromResource(audioPlayerIcon, R.color.toolbar_icons_nightmode)) : (getColorFromResource(audioPlayerIcon, R.color.s02)));
                    // read viewModel.darkThemeToolbar ? R.color.toolbar_title_nightmode : R.color.toolbar_title_day_mode
                    loginButtonTextColor = ((viewModelDarkThemeToolbarGetValue) ? (getColorFromResource(loginButton, R.color.toolbar_title_nightmode)) : (getColorFromResource(loginButton, R.color.toolbar_title_day_mode)));
                    // read viewModel.darkThemeToolbar ? R.color.toolbar_title_nightmode : R.color.toolbar_title_day_mode
                    mboundView2TintColor = ((viewModelDarkThemeToolbarGetValue) ? (getColorFromResource(mboundView2, R.color.toolbar_title_nightmode)) : (getColorFromResource(mboundView2, R.color.toolbar_title_day_mode)));
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCommentsCount()
                        viewModelCommentsCount = viewModel.getCommentsCount();
                    }
                    // Slot 6. This value's string becomes loginButton's text below. A null value
                    // clears the text rather than keeping the old one.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelCommentsCount);


                    if (viewModelCommentsCount != null) {
                        // read viewModel.getCommentsCount().getValue()
                        viewModelCommentsCountGetValue = viewModelCommentsCount.getValue();
                    }
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowCommentOption()
                        viewModelShowCommentOption = viewModel.getShowCommentOption();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelShowCommentOption);


                    viewModelShowCommentOptionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCommentOption != null ? viewModelShowCommentOption.getValue() : null);
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelShowCommentOptionGetValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // commentIcon is shown only when the flag is true. Otherwise it is GONE.
                    viewModelShowCommentOptionViewCommentIconVISIBLEViewCommentIconGONE = ((viewModelShowCommentOptionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadingAudioPlayer()
                        viewModelLoadingAudioPlayer = viewModel.getLoadingAudioPlayer();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelLoadingAudioPlayer);


                    viewModelLoadingAudioPlayerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingAudioPlayer != null ? viewModelLoadingAudioPlayer.getValue() : null);
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelLoadingAudioPlayerGetValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // The two loading values are opposites. While loading, audioPlayerIcon is GONE
                    // and mboundView8 is VISIBLE. When idle, the icon is VISIBLE and mboundView8
                    // is INVISIBLE.
                    viewModelLoadingAudioPlayerVisibleGone = ((viewModelLoadingAudioPlayerGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelLoadingAudioPlayerVisibleInvisible = ((viewModelLoadingAudioPlayerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Every setter below is guarded by the same mask that computed its value. This matters: if
        // only 0x10 (title) is set, the colour locals were never computed and still hold 0, and
        // the 0x620 guard keeps those zeros off the views.
        if ((dirtyFlags & 0x700L) != 0) {

            this.audioPlayerIcon.setVisibility(viewModelLoadingAudioPlayerVisibleGone);
            this.mboundView8.setVisibility(viewModelLoadingAudioPlayerVisibleInvisible);
        }
        // Uses the null check from the 0x601 block, so bookmarkIcon disappears whenever the
        // selected article is null or the model is absent.
        if ((dirtyFlags & 0x601L) != 0) {

            this.bookmarkIcon.setVisibility(viewModelSelectedArticleGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.commentIcon.setVisibility(viewModelShowCommentOptionViewCommentIconVISIBLEViewCommentIconGONE);
        }
        // Driven by slot 6 (commentsCount), not by any login state.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, viewModelCommentsCountGetValue);
        }
        // logoRes stays 0 when the model is null. It is still passed on, and
        // ImageViewBindings.setImageRes decides how to handle it.
        if ((dirtyFlags & 0x600L) != 0) {

            net.synevio.components.util.databinding.ImageViewBindings.setImageRes(this.mboundView2, logoRes);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView5.setVisibility(viewModelLoadingBookmarkViewProgressbarVISIBLEViewProgressbarINVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6AndroidContextGetContextResources);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView7.setVisibility(viewModelAudioAvailableGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Image tints are applied only when the build SDK is 21 or higher. Below that, the
            // five icons keep their layout tint, while the text colours and toolbar background
            // after this block are still applied.
            if(getBuildSdkInt() >= 21) {
                 this.audioPlayerIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(audioPlayerIconTintColor));
                 this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView1TintColor));
                 this.mboundView12.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView12TintColor));
                 this.mboundView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView2TintColor));
                 this.mboundView6.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView6TintColor));
            }
            this.loginButton.setTextColor(loginButtonTextColor);
            this.mboundView3.setTextColor(mboundView3TextColor);
            // The resolved colour is wrapped as a drawable, so the toolbar's background is
            // replaced with a flat colour each time the dark-theme flag or the model changes.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(toolbarBackgroundColor));
        }
    }
}
