/*
 * Binds the snappy ressort layout to a SnappyRessortViewModel. The root FrameLayout takes its
 * background color from the dark-theme flag, and the SwipeRefreshLayout follows the refreshing
 * flow. The scroll indicator is fed the feed list and two snap positions, and the recycler view is
 * looked up by id. setViewModel stores the model and sets bit 0x20, and executeBindings registers
 * each of the five StateFlows under a local field id from 0 to 4. onFieldChange turns an emission
 * in a slot into that slot's dirty bit. Each pass takes and clears the bits under the lock, then
 * rereads and applies only the groups whose mask matches.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class FragmentSnappyRessortBindingImpl extends FragmentSnappyRessortBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is found through this id table rather than a binding tag, so
        // mapBindings puts it in slot 3 beside the tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.ressortRecyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The SwipeRefreshLayout comes from slot 1; it gets both the refresh listener and the
     * refreshing state.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;

    /**
     * mapBindings walks the inflated tree and fills a four-slot array (0 root, 1 swipe layout, 2
     * indicator, 3 recycler view), which the private constructor casts into typed fields.
     */
    public FragmentSnappyRessortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSnappyRessortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots, one for each StateFlow that executeBindings
        // registers under ids 0 to 4.
        super(bindingComponent, root, 5
            , (net.synevio.components.util.views.SnappyScrollIndicator) bindings[2]
            , (net.synevio.components.util.views.SnappyRecyclerView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views, then setRootTag links the root
        // view back to this binding.
        this.mainIndicatorView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before a view model is set; with no
        // model it binds the default values.
        invalidateAll();
    }

    /**
     * Setting only bit 0x40 is enough because every mask tested in executeBindings (0x6d, 0x62,
     * 0x60, 0x70) contains it; single-field bits can be dropped since the full pass covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the all-ones start value, means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.ressorts.SnappyRessortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model itself gets no observer, only bit 0x20, which makes the next pass fetch every flow
     * from the new model and reattach the refresh listener; with null, that pass hands null flows
     * to each registration slot.
     */
    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.ressorts.SnappyRessortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateStateFlowRegistration: 0 snappedTeaserPosition, 1
     * darkTheme, 2 snappedIndicatorPosition, 3 feedItems, 4 refreshing. Returning true makes the
     * base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSnappedTeaserPosition((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSnappedIndicatorPosition((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFeedItems((kotlinx.coroutines.flow.StateFlow<java.util.List<net.synevio.components.screens.models.FeedItemBase>>) object, fieldId);
            case 4 :
                return onChangeViewModelRefreshing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its own bit only for BR._all and returns false for any other
     * field id, so such a notification schedules nothing.
     */
    private boolean onChangeViewModelSnappedTeaserPosition(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelSnappedTeaserPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSnappedIndicatorPosition(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelSnappedIndicatorPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedItems(kotlinx.coroutines.flow.StateFlow<java.util.List<net.synevio.components.screens.models.FeedItemBase>> ViewModelFeedItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads values from the current model and its flows for the dirty groups, then applies them to
     * the views in a second phase guarded by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means emissions that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.ressorts.SnappyRessortViewModel viewModel = mViewModel;
        // These defaults stand in when the model or a flow is null: a null list, positions 0 and
        // false for both booleans.
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelSnappedTeaserPosition = null;
        java.lang.Integer viewModelSnappedTeaserPositionGetValue = null;
        int viewModelSnappedIndicatorPositionGetValueInt = 0;
        int viewModelSnappedTeaserPositionGetValueInt = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelSnappedIndicatorPosition = null;
        java.lang.Integer viewModelSnappedIndicatorPositionGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<net.synevio.components.screens.models.FeedItemBase>> viewModelFeedItems = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        java.lang.Boolean viewModelDarkThemeGetValue = null;
        java.util.List<net.synevio.components.screens.models.FeedItemBase> viewModelFeedItemsGetValueJavaUtilListViewModelFeedItems = null;
        boolean viewModelDarkThemeGetValueJavaLangBooleanViewModelDarkTheme = false;
        int viewModelDarkThemeViewModelWindowBackgroundNightModeViewModelH01 = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelRefreshing = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        boolean viewModelRefreshingGetValueJavaLangBooleanViewModelRefreshing = false;

        // 0x7f covers bits 0 to 6, every source of change in the mapping below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x6d = 0x1 + 0x4 + 0x8 + 0x20 + 0x40, so a change to either position, the feed list,
            // the model or a full invalidation rereads all three indicator inputs together.
            if ((dirtyFlags & 0x6dL) != 0) {

                    if (viewModel != null) {
                        viewModelSnappedTeaserPosition = viewModel.getSnappedTeaserPosition();
                        viewModelSnappedIndicatorPosition = viewModel.getSnappedIndicatorPosition();
                        viewModelFeedItems = viewModel.getFeedItems();
                    }
                    // Registering again on each pass moves the observers in slots 0, 2 and 3 onto
                    // whatever flows the current model returns, or clears them when the model is
                    // null.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSnappedTeaserPosition);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSnappedIndicatorPosition);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelFeedItems);


                    if (viewModelSnappedTeaserPosition != null) {
                        viewModelSnappedTeaserPositionGetValue = viewModelSnappedTeaserPosition.getValue();
                    }
                    if (viewModelSnappedIndicatorPosition != null) {
                        viewModelSnappedIndicatorPositionGetValue = viewModelSnappedIndicatorPosition.getValue();
                    }
                    if (viewModelFeedItems != null) {
                        viewModelFeedItemsGetValueJavaUtilListViewModelFeedItems = viewModelFeedItems.getValue();
                    }


                    // safeUnbox maps a null Integer to 0, so with no model the indicator receives
                    // positions 0 and 0 and a null list.
                    viewModelSnappedTeaserPositionGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSnappedTeaserPositionGetValue);
                    viewModelSnappedIndicatorPositionGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSnappedIndicatorPositionGetValue);
            }
            // 0x62 = darkTheme (0x2) + model (0x20) + invalidation (0x40).
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        viewModelDarkTheme = viewModel.getDarkTheme();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDarkTheme);


                    if (viewModelDarkTheme != null) {
                        viewModelDarkThemeGetValue = viewModelDarkTheme.getValue();
                    }


                    // safeUnbox maps a null Boolean to false, so a missing model or flow counts as
                    // light theme.
                    viewModelDarkThemeGetValueJavaLangBooleanViewModelDarkTheme = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelDarkThemeGetValueJavaLangBooleanViewModelDarkTheme) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // Example: darkTheme emitting true resolves window_background_nightmode, while
                    // false or a null model resolves h01; both colors are read through the root
                    // view's context.
                    viewModelDarkThemeViewModelWindowBackgroundNightModeViewModelH01 = viewModelDarkThemeGetValueJavaLangBooleanViewModelDarkTheme ?
                        getColorFromResource(mboundView0, R.color.window_background_nightmode) :
                        getColorFromResource(mboundView0, R.color.h01);
            }
            // 0x70 = refreshing (0x10) + model + invalidation.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                    }


                    viewModelRefreshingGetValueJavaLangBooleanViewModelRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }
        }
        // Apply phase: each setter is guarded by the same mask as the reads that produced its
        // inputs, so a view is touched only when one of them changed.
        if ((dirtyFlags & 0x6dL) != 0) {

            // The view model is passed along with the list and both positions, so the indicator
            // binding also gets the model when only a position changed.
            net.synevio.components.util.databinding.LinearLayoutBindings.setIndicator(this.mainIndicatorView, viewModelFeedItemsGetValueJavaUtilListViewModelFeedItems, viewModelSnappedIndicatorPositionGetValueInt, viewModel, viewModelSnappedTeaserPositionGetValueInt);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The resolved color int is wrapped into a drawable before it is set as the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDarkThemeViewModelWindowBackgroundNightModeViewModelH01));
        }
        // 0x60 holds only the model and invalidation bits, so flow emissions never reattach the
        // refresh listener; only a new model or a full invalidation does.
        if ((dirtyFlags & 0x60L) != 0) {

            net.synevio.components.util.databinding.SwipeRefreshLayoutBindings.setOnRefreshListener(this.mboundView1, viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs on each refreshing emission as well as on a model change; a null model yields
            // false.
            net.synevio.components.util.databinding.SwipeRefreshLayoutBindings.setRefreshing(this.mboundView1, viewModelRefreshingGetValueJavaLangBooleanViewModelRefreshing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.snappedTeaserPosition
        flag 1 (0x2L): viewModel.darkTheme
        flag 2 (0x4L): viewModel.snappedIndicatorPosition
        flag 3 (0x8L): viewModel.feedItems
        flag 4 (0x10L): viewModel.refreshing
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.darkTheme ? @color/window_background_nightmode : @color/h01
        flag 8 (0x100L): viewModel.darkTheme ? @color/window_background_nightmode : @color/h01
    flag mapping end*/
}
