/*
 * Keeps the followable-filters screen in step with its view model. The dark-theme flag recolors
 * the root swipe-refresh layout, a separator view and a description text view, the text comes from
 * a description value, and the refresh spinner follows a refreshing flag. A bitmask of dirty flags
 * records what changed: setViewModel, invalidateAll and the observer callbacks behind
 * onFieldChange each set bits and request a rebind. executeBindings later consumes the mask,
 * re-reads only the affected view model properties and pushes them into the views. Each observed
 * LiveData or StateFlow sits in a numbered slot, and onFieldChange maps that slot back to its bit.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.util.databinding.SwipeRefreshLayoutBindings;

public class FragmentSnacksFollowableFiltersBindingImpl extends FragmentSnacksFollowableFiltersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the recycler view has an id. Index 3 places it after the three id-less bound views,
        // which mapBindings stores at indices 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.snacksFilterRecyclerView, 3);
    }
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView2;

    private long mDirtyFlags = -1L;

    public FragmentSnacksFollowableFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array from view tags and the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSnacksFollowableFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots match the three observed properties handled in onFieldChange: 0 for
        // description, 1 for dark theme and 2 for refreshing.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.synevio.components.util.views.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag attaches this binding to the root view so a later bind on the same view can
        // find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 means all, and every group mask in executeBindings includes it, so each
            // view update runs. Assigning instead of OR-ing is enough because 0x10 already covers
            // the other bits.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the per-property bits set by observer
            // callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id leaves the binding untouched and
        // returns false, so the caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every group mask, so the next pass re-reads every property of the
            // new model and re-registers its observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot number used when the property was registered in
        // executeBindings. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFollowableDescription((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshingFollowable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFollowableDescription(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFollowableDescription, int fieldId) {
        // Only the whole-object change id counts, and bit 0x1 selects the description group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // Bit 0x2 selects the dark-theme color group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshingFollowable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshingFollowable, int fieldId) {
        // Bit 0x4 selects the refreshing group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so a change arriving mid-pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a value is absent: colors 0, text 0, flags false.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewGetColorMboundView2R_attrDescriptionColor = 0;
        int viewModelFollowableDescriptionGetValue = 0;
        java.lang.Integer viewModelFollowableDescriptionValue = null;
        java.lang.Boolean viewModelRefreshingFollowableGetValue = null;
        net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel viewModel = mViewModel;
        boolean viewModelDarkThemeGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingFollowableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFollowableDescription = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewGetColorMboundView1R_attrSeparatorColor = 0;
        java.lang.Boolean viewModelDarkThemeValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshingFollowable = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewGetColorMboundView0R_attrBackgroundColor = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;

        // 0x1f covers every input bit, and each group mask below combines one property bit with
        // 0x8 (view model) and 0x10 (all). Example: a new dark-theme value sets 0x2, which hits
        // 0x1a but neither 0x19 nor 0x1c, so only the colors are recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.followableDescription
                            viewModelFollowableDescription = viewModel.getFollowableDescription();
                        }
                        // Re-registering on every pass moves slot 0 onto the current LiveData, or
                        // clears it when the model or the LiveData is null.
                        updateLiveDataRegistration(0, viewModelFollowableDescription);


                        // A missing LiveData or value unboxes to 0 below.
                        if (viewModelFollowableDescription != null) {
                            // read viewModel.followableDescription.getValue()
                            viewModelFollowableDescriptionValue = viewModelFollowableDescription.getValue();
                        }


                        // read ViewModel.followableDescription.getValue()
                        viewModelFollowableDescriptionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFollowableDescriptionValue);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.darkTheme
                            viewModelDarkTheme = viewModel.getDarkTheme();
                        }
                        // Slot 1 watches the StateFlow through the KTX helper, since a StateFlow
                        // is not a LiveData.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDarkTheme);


                        // A null flow or value unboxes to false, which selects the day-mode
                        // colors.
                        if (viewModelDarkTheme != null) {
                            // read viewModel.darkTheme.getValue()
                            viewModelDarkThemeValue = viewModelDarkTheme.getValue();
                        }


                        // read ViewModel.darkTheme.getValue()
                        viewModelDarkThemeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeValue);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelDarkThemeGetValue) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read ViewModel.darkTheme.getValue() ? @color/s01 : @color/snack_filter_description
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewGetColorMboundView2R_attrDescriptionColor = ((viewModelDarkThemeGetValue) ? (getColorFromResource(mboundView2, R.color.s01)) : (getColorFromResource(mboundView2, R.color.snack_filter_description)));


                        // read ViewModel.darkTheme.getValue() ? @color/toolbar_seperator_nightmode : @color/toolbar_seperator_daymode
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewGetColorMboundView1R_attrSeparatorColor = ((viewModelDarkThemeGetValue) ? (getColorFromResource(mboundView1, R.color.toolbar_seperator_nightmode)) : (getColorFromResource(mboundView1, R.color.toolbar_seperator_daymode)));


                        // read ViewModel.darkTheme.getValue() ? @color/window_background_nightmode : @color/h01
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewGetColorMboundView0R_attrBackgroundColor = ((viewModelDarkThemeGetValue) ? (getColorFromResource(mboundView0, R.color.window_background_nightmode)) : (getColorFromResource(mboundView0, R.color.h01)));
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshingFollowable
                            viewModelRefreshingFollowable = viewModel.getRefreshingFollowable();
                        }
                        // Slot 2 tracks the refreshing LiveData. A missing flag unboxes to false,
                        // so the spinner is switched off.
                        updateLiveDataRegistration(2, viewModelRefreshingFollowable);


                        if (viewModelRefreshingFollowable != null) {
                            // read viewModel.refreshingFollowable.getValue()
                            viewModelRefreshingFollowableGetValue = viewModelRefreshingFollowable.getValue();
                        }


                        // read ViewModel.refreshingFollowable.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingFollowableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingFollowableGetValue);
                }
        }
        // The three colors are only computed inside the 0x1a group, so their writes use the same
        // mask; otherwise the default 0 colors would be applied.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Colors are wrapped as drawables because setBackground takes a drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewGetColorMboundView0R_attrBackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewGetColorMboundView1R_attrSeparatorColor));
            this.mboundView2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelDarkThemeViewGetColorMboundView2R_attrDescriptionColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The listener is rewired only when the model itself changes or all is invalidated,
            // since it depends on the model object, not on any observed value.
            SwipeRefreshLayoutBindings.setOnRefreshListener(this.mboundView0, viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            SwipeRefreshLayoutBindings.setRefreshing(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingFollowableGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the unboxed integer, so an absent description yields 0.
            this.mboundView2.setText(viewModelFollowableDescriptionGetValue);
        }
    }
}
