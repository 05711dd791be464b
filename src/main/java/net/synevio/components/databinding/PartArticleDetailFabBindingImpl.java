/*
 * Binds the article screen's floating action menu to an ArticleActivityViewModel. executeBindings
 * reads the view model's fabData StateFlow to set the container colour and the bookmark button's
 * icon and text, and eight click listeners pass taps on to view-model actions. State lives in
 * mDirtyFlags: bit 0x1 marks a fabData emission, 0x2 a new view model and 0x4 a full invalidation.
 * Setters and change callbacks set bits under the object lock and request a rebind, and
 * executeBindings takes and clears the bits in one step. Listeners are attached only on a pass
 * that sees bit 0x4, which the constructor sets through invalidateAll.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

// hasOnClickListeners
public class PartArticleDetailFabBindingImpl extends PartArticleDetailFabBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are mapped here to their fixed slots, 9 and
     * 10, in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.synevio.components.R.id.floatingMenu, 9);
        sViewsWithIds.put(net.synevio.components.R.id.closeButton, 10);
    }
    // views
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each callback is built in the constructor with the number in its name, and that number is
     * the sourceId _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // updated value flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills an 11-slot array, indices 0 to 10, with slot
     * 0 holding the root.
     */
    public PartArticleDetailFabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PartArticleDetailFabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which matches onFieldChange handling only
        // local id 0, the fabData flow.
        super(bindingComponent, root, 1
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        // Each bound view's tag is cleared after lookup, so the tags used to find the views are
        // not left on them.
        this.audioButton.setTag(null);
        this.bookmarkButton.setTag(null);
        this.commentButton.setTag(null);
        this.container.setTag(null);
        this.giftButton.setTag(null);
        this.mainFab.setTag(null);
        // This view is kept in this class rather than passed to super, and it only receives the
        // mCallback7 click listener.
        this.mboundView7 = (net.synevio.components.util.views.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.shareButton.setTag(null);
        this.summaryButton.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback8 = new net.synevio.components.generated.callback.OnClickListener(this, 8);
        this.mCallback6 = new net.synevio.components.generated.callback.OnClickListener(this, 6);
        this.mCallback4 = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        this.mCallback2 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        this.mCallback7 = new net.synevio.components.generated.callback.OnClickListener(this, 7);
        this.mCallback5 = new net.synevio.components.generated.callback.OnClickListener(this, 5);
        this.mCallback3 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        this.mCallback1 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs last, after all callbacks exist, so the first pass sees bit 0x4 and
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any earlier bits instead of adding to them, but 0x4
                // alone still passes every 0x7 check, so the next pass recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is left. For example, after setViewModel sets 0x2
            // and before the rebind runs, this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.articledetail.ArticleActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.articledetail.ArticleActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read fabData from the new view model and observe that
            // flow instead. Listeners are not reattached because they read mViewModel at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on local id 0 being registered only with the fabData flow in
                // executeBindings.
                return onChangeViewModelFabData((kotlinx.coroutines.flow.StateFlow<net.synevio.components.logic.models.FabData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFabData(kotlinx.coroutines.flow.StateFlow<net.synevio.components.logic.models.FabData> ViewModelFabData, int fieldId) {
        // Only a BR._all notification marks the view dirty; any other fieldId returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFabDataRetrieveContainerBackColor = 0;
        android.graphics.drawable.Drawable viewModelFabDataReturnedImageResource = null;
        boolean viewModelFabDataReturnedBoolean = false;
        java.lang.String viewModelFabDataReturnedString = null;
        boolean viewModelFabDataReturnedIsExpanded1 = false;
        boolean viewModelFabDataReturnedIsExpanded = false;
        kotlinx.coroutines.flow.StateFlow<net.synevio.components.logic.models.FabData> viewModelFabData = null;
        net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel = mViewModel;
        net.synevio.components.logic.models.FabData viewModelFabDataGetValue = null;

        // Any of the three bits triggers this step, and the container colour and the bookmark icon
        // and text are always recomputed together from one fabData value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.fabData
                    viewModelFabData = viewModel.getFabData();
                }
                // Registering on every pass moves the observation to the current view model's
                // flow, with null passed when there is no view model.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelFabData);


                if (viewModelFabData != null) {
                    // read viewModel.fabData.getValue()
                    viewModelFabDataGetValue = viewModelFabData.getValue();
                }


                // A missing view model, flow or value leaves all three booleans false. That gives
                // a transparent container, the ic_cm_bookmark icon and the article_favorite text.
                if (viewModelFabDataGetValue != null) {
                    // read viewModel.fabData.getValue().isExpanded
                    viewModelFabDataReturnedIsExpanded = viewModelFabDataGetValue.getExpanded();
                    // read viewModel.fabData.getValue().isExpanded()
                    viewModelFabDataReturnedIsExpanded1 = viewModelFabDataGetValue.getExpanded();
                    // read viewModel.fabData.getValue().isBookmarked
                    viewModelFabDataReturnedBoolean = viewModelFabDataGetValue.getBookmarked();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelFabDataReturnedIsExpanded) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelFabDataReturnedBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }

            // read viewModel.fabData.getValue().isExpanded ? @color/boxTransparentFloatingMenuBg : @android:color/transparent
            viewModelFabDataRetrieveContainerBackColor = ((viewModelFabDataReturnedIsExpanded1) ? (getColorFromResource(this.container, net.synevio.components.R.color.boxTransparentFloatingMenuBg)) : (getColorFromResource(this.container, android.R.color.transparent)));

            // read viewModel.fabData.getValue().isBookmarked ? @drawable/ic_cm_bookmark_filled : @drawable/ic_cm_bookmark
            viewModelFabDataReturnedImageResource = androidx.appcompat.content.res.AppCompatResources.getDrawable(bookmarkButton.getContext(), viewModelFabDataReturnedBoolean ? net.synevio.components.R.drawable.ic_cm_bookmark_filled : net.synevio.components.R.drawable.ic_cm_bookmark);

            // read viewModel.fabData.getValue().isBookmarked ? @string/article_unfavorite : @string/article_favorite
            viewModelFabDataReturnedString = ((viewModelFabDataReturnedBoolean) ? (bookmarkButton.getResources().getString(net.synevio.components.R.string.article_unfavorite)) : (bookmarkButton.getResources().getString(net.synevio.components.R.string.article_favorite)));
        }
        // Only invalidateAll sets 0x4. A pass started by a fabData emission (0x1) or by
        // setViewModel (0x2) leaves the listeners as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.audioButton.setOnClickListener(mCallback6);
            this.bookmarkButton.setOnClickListener(mCallback5);
            this.commentButton.setOnClickListener(mCallback4);
            this.giftButton.setOnClickListener(mCallback3);
            this.mainFab.setOnClickListener(mCallback8);
            this.mboundView7.setOnClickListener(mCallback7);
            this.shareButton.setOnClickListener(mCallback2);
            this.summaryButton.setOnClickListener(mCallback1);
        }
        // Applies the values computed above whenever any bit is set, including the defaults when
        // fabData is unavailable.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.bookmarkButton, viewModelFabDataReturnedImageResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookmarkButton, viewModelFabDataReturnedString);
            // The colour int is wrapped in a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelFabDataRetrieveContainerBackColor));
        }
    }
    /**
     * Each case reads mViewModel once into a local, then checks it and calls it. A tap made while
     * no view model is set is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull5 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull6 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull7 = false;



        switch(sourceId) {
            case 1: {
                // viewModel
                net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel7 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull7 = (viewModel7) != (null);
                if (viewModelJavaLangObjectNull7) {




                    viewModel7.onSummaryClick();
                }
                break;
            }
            case 2: {
                // viewModel
                net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel6 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull6 = (viewModel6) != (null);
                if (viewModelJavaLangObjectNull6) {




                    viewModel6.onShareClick();
                }
                break;
            }
            case 3: {
                // viewModel
                net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel5 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull5 = (viewModel5) != (null);
                if (viewModelJavaLangObjectNull5) {




                    // The gift tap goes through the general onFabEvent entry with the Gift
                    // singleton, not through a method of its own.
                    viewModel5.onFabEvent(net.synevio.components.logic.models.FabEvent.Gift.INSTANCE);
                }
                break;
            }
            case 4: {
                // viewModel
                net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel4 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {




                    // The comment button passes true to onCommentClick.
                    viewModel4.onCommentClick(true);
                }
                break;
            }
            case 5: {
                // viewModel
                net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel3 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {




                    viewModel3.onBookmarkClick();
                }
                break;
            }
            case 6: {
                // viewModel
                net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel2 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {




                    viewModel2.onAudioPlayerClick();
                }
                break;
            }
            case 7: {
                // viewModel
                net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    // mboundView7 and mainFab (case 8) both call toggleFabState. Any change this
                    // makes reaches the views only through a later fabData emission.
                    viewModel1.toggleFabState();
                }
                break;
            }
            case 8: {
                // viewModel
                net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleFabState();
                }
                break;
            }
        }
    }
}
