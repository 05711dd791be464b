/*
 * Keeps the snacks filter screen's views in step with a SnacksFiltersViewModel by watching four
 * view-model sources: the filter groups LiveData, the darkTheme and darkThemeToolbar StateFlows,
 * and the toolbar state LiveData. Each change sets a bit in mDirtyFlags. Bits 0x1, 0x2, 0x4 and
 * 0x8 belong to those four sources in that order, 0x10 to a new view model and 0x20 to a full
 * invalidation. Setters and change callbacks only record bits and ask for a rebind. All view
 * writes happen in executeBindings, which takes and clears the flags under the object's lock and
 * then turns the marked bits into colors, tints and visibilities.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.snacks.FilterGroup;
import net.synevio.components.screens.snacksfilter.SnacksFiltersViewModel;
import net.synevio.components.util.databinding.TabLayoutBindings;
import net.synevio.components.util.views.CustomTextView;

/**
 * Adds the root layout, the back-arrow image and the tab layout as private fields, next to the
 * views the parent binding already exposes.
 */
public class ActivitySnacksFiltersBindingImpl extends ActivitySnacksFiltersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed to their slot in the array
     * mapBindings fills. The view pager lands at 7 and the divider at 8, which is what the casts
     * in the private constructor expect.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.snacksFilterViewpager, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TabLayout mboundView5;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before anything has run. The
     * constructor's invalidateAll narrows it to 0x20 straight away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySnacksFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns nine slots, one per view this
        // binding touches. The private constructor hands them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySnacksFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed sources, local field ids 0 to 3. It must match the cases
        // in onFieldChange and the slot numbers passed to the registration calls in
        // executeBindings.
        super(bindingComponent, root, 4
            , (View) bindings[8]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (ViewPager) bindings[7]
            , (Toolbar) bindings[1]
            , (CustomTextView) bindings[3]
            );
        // Each view's tag is cleared once it has been found. setRootTag then links the root view
        // back to this binding.
        this.filterImageView.setTag(null);
        this.groupRecyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TabLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass reads all four sources and registers their
        // observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this single bit reruns
                // every computation and every view write.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false, so a caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SnacksFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SnacksFiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every block mask, so a new view model (or null) re-reads all four sources
            // and moves the observers onto the new objects.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs listeners on this binding that the variable changed.
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls can share one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slots used by the registration calls in executeBindings: 0
        // filter groups, 1 dark theme, 2 toolbar dark theme, 3 toolbar state. An unknown id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterGroups((LiveData<List<FilterGroup>>) object, fieldId);
            case 1 :
                return onChangeViewModelDarkTheme((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDarkThemeToolbar((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelToolbarState((LiveData<SnacksFiltersViewModel.ToolbarState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) counts. Any other field id leaves the flags alone and
     * returns false, and the three handlers below follow the same rule for their own bit.
     */
    private boolean onChangeViewModelFilterGroups(LiveData<List<FilterGroup>> ViewModelFilterGroups, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(StateFlow<Boolean> ViewModelDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkThemeToolbar(StateFlow<Boolean> ViewModelDarkThemeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds two masks, 0x38 for the title and 0x39 for the filter icon, so a state change
     * can update both views.
     */
    private boolean onChangeViewModelToolbarState(LiveData<SnacksFiltersViewModel.ToolbarState> ViewModelToolbarState, int fieldId) {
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
        // Copying and zeroing under the lock means a change arriving while the views are being
        // written sets fresh bits for a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block below works on the same view model.
        SnacksFiltersViewModel viewModel = mViewModel;
        LiveData<List<FilterGroup>> viewModelFilterGroups = null;
        List<FilterGroup> viewModelFilterGroupsGetValue = null;
        boolean viewModelFilterGroupsGetValueBooleanViewModelFilterGroupsGetValueJava = false;
        boolean viewModelFilterGroupsGetValueBoolean = false;
        boolean viewModelFilterGroupsGetValueBoolean_1 = false;
        int viewModelFilterGroupsGetValueBooleanViewModelFilterGroupsGetValueJava1 = 0;
        StateFlow<Boolean> viewModelDarkTheme = null;
        Object viewModelDarkThemeGetValueJavaLangObjectNull = null;
        Boolean viewModelDarkThemeGetValueJavaLangObjectNullBoolean = null;
        boolean viewModelDarkThemeGetValueJavaLangObjectNull_1 = false;
        StateFlow<Boolean> viewModelDarkThemeToolbar = null;
        Object viewModelDarkThemeToolbarGetValueJavaLangObjectNull = null;
        Boolean viewModelDarkThemeToolbarGetValueJavaLangObjectNullBoolean = null;
        boolean viewModelDarkThemeToolbarGetValueJavaLangObjectNull_1 = false;
        LiveData<SnacksFiltersViewModel.ToolbarState> viewModelToolbarState = null;
        SnacksFiltersViewModel.ToolbarState viewModelToolbarStateGetValue = null;
        boolean viewModelToolbarStateGetValueDEFAULT = false;
        int viewModeltoolbarStateEqualsSnacksFiltersVViewVISIBLEViewGONE = 0;
        int colorTabTextNotSelectedViewViewDefault_tab_text_not_selected = 0;
        int colorMboundView0MaterialColorsH01ColorH01Night = 0;
        int colorGroupRecyclerViewMaterialColorsH01ColorH01Night = 0;
        int colorTabIndicatorViewDefault_tab_indicator = 0;
        int colorTabTextSelectedViewDefault_tab_text_selected = 0;
        int colorTabRippleViewDefault_tab_ripple = 0;
        int colorToolbarNightmodeMenuWhite = 0;
        int colorFilterImageViewNightmodeToolbarIcons = 0;
        int colorMboundView2NightmodeMenuBackArrowColorS02 = 0;
        int colorToolbarTitleMaterialColorsS02ColorToolbarTitleMaterialColorsColorToolbarTitleNightmode = 0;

        // 0x3f covers all six tracked bits. If none is set, nothing is read or recomputed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x39 covers filter groups, toolbar state, view model and full invalidation. The
            // filter icon depends on both the list and the toolbar state, so a change to either
            // brings the list back in here.
            if (((dirtyFlags & 0x39L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.filterGroups
                    viewModelFilterGroups = viewModel.getFilterGroups();
                }
                // Puts the LiveData in slot 0, so its later changes reach
                // onChangeViewModelFilterGroups. With a null view model the argument is null and
                // the slot is left without a source.
                updateLiveDataRegistration(0, viewModelFilterGroups);


                // Worked through the two lines below: a null value leaves isEmpty as false, so it
                // counts as not empty (true). An empty list gives false, and a list of two groups
                // gives true.
                if (viewModelFilterGroups != null) {
                    // read viewModel.filterGroups.getValue()
                    viewModelFilterGroupsGetValue = viewModelFilterGroups.getValue();
                }


                // read viewModel.filterGroups.getValue().isEmpty() ? true : false
                viewModelFilterGroupsGetValueBooleanViewModelFilterGroupsGetValueJava = ((viewModelFilterGroupsGetValue) != null) ? viewModelFilterGroupsGetValue.isEmpty() : false;
                // read !viewModel.filterGroups.getValue().isEmpty() ? true : false
                viewModelFilterGroupsGetValueBoolean = (viewModelFilterGroupsGetValueBooleanViewModelFilterGroupsGetValueJava) ? false : true;
                // Bit 0x20000000 is set only on the local copy and only for a non-empty list. The
                // block under the existing comment further down tests it to fetch the toolbar
                // state.
                if((dirtyFlags & 0x39L) != 0) {
                    if(viewModelFilterGroupsGetValueBoolean) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // Mask 0x32 covers dark theme, view model and full invalidation, and selects the
            // screen, list and tab colors.
            if (((dirtyFlags & 0x32L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.darkTheme
                    viewModelDarkTheme = viewModel.getDarkTheme();
                }
                // Slot 1 routes later emissions of the darkTheme flow to
                // onChangeViewModelDarkTheme.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDarkTheme);


                if (viewModelDarkTheme != null) {
                    // read viewModel.darkTheme.getValue()
                    viewModelDarkThemeGetValueJavaLangObjectNull = viewModelDarkTheme.getValue();
                }


                // A missing flow or a null value unboxes to false, so the light resources are
                // chosen. For example, darkTheme true paints the root with
                // window_background_nightmode, while false or null paints it with h01.
                viewModelDarkThemeGetValueJavaLangObjectNullBoolean = (Boolean) viewModelDarkThemeGetValueJavaLangObjectNull;
                // read safeUnbox(viewModel.darkTheme.getValue())
                viewModelDarkThemeGetValueJavaLangObjectNull_1 = ViewDataBinding.safeUnbox(viewModelDarkThemeGetValueJavaLangObjectNullBoolean);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelDarkThemeGetValueJavaLangObjectNull_1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
            }

                // read darkTheme ? default_tab_text_not_selected_dark_mode : default_tab_text_not_selected
                colorTabTextNotSelectedViewViewDefault_tab_text_not_selected = ((viewModelDarkThemeGetValueJavaLangObjectNull_1) ? (getColorFromResource(mboundView5, R.color.default_tab_text_not_selected_dark_mode)) : (getColorFromResource(mboundView5, R.color.default_tab_text_not_selected)));
                // read darkTheme ? window_background_nightmode : h01
                colorMboundView0MaterialColorsH01ColorH01Night = ((viewModelDarkThemeGetValueJavaLangObjectNull_1) ? (getColorFromResource(mboundView0, R.color.window_background_nightmode)) : (getColorFromResource(mboundView0, R.color.h01)));
                // read darkTheme ? window_background_nightmode : h01
                colorGroupRecyclerViewMaterialColorsH01ColorH01Night = ((viewModelDarkThemeGetValueJavaLangObjectNull_1) ? (getColorFromResource(groupRecyclerView, R.color.window_background_nightmode)) : (getColorFromResource(groupRecyclerView, R.color.h01)));
                // read darkTheme ? default_tab_text_selected_dark_mode : default_tab_text_selected
                colorTabTextSelectedViewDefault_tab_text_selected = ((viewModelDarkThemeGetValueJavaLangObjectNull_1) ? (getColorFromResource(mboundView5, R.color.default_tab_text_selected_dark_mode)) : (getColorFromResource(mboundView5, R.color.default_tab_text_selected)));
                // read darkTheme ? default_tab_indicator_dark_mode : default_tab_indicator
                colorTabIndicatorViewDefault_tab_indicator = ((viewModelDarkThemeGetValueJavaLangObjectNull_1) ? (getColorFromResource(mboundView5, R.color.default_tab_indicator_dark_mode)) : (getColorFromResource(mboundView5, R.color.default_tab_indicator)));
                // read darkTheme ? default_tab_ripple_dark_mode : default_tab_ripple
                colorTabRippleViewDefault_tab_ripple = ((viewModelDarkThemeGetValueJavaLangObjectNull_1) ? (getColorFromResource(mboundView5, R.color.default_tab_ripple_dark_mode)) : (getColorFromResource(mboundView5, R.color.default_tab_ripple)));
            }
            // Mask 0x34 covers the toolbar group only: its background, the filter and back-arrow
            // tints, and the title color. These are chosen from darkThemeToolbar independently of
            // darkTheme.
            if (((dirtyFlags & 0x34L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.darkThemeToolbar
                    viewModelDarkThemeToolbar = viewModel.getDarkThemeToolbar();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDarkThemeToolbar);


                if (viewModelDarkThemeToolbar != null) {
                    // read viewModel.darkThemeToolbar.getValue()
                    viewModelDarkThemeToolbarGetValueJavaLangObjectNull = viewModelDarkThemeToolbar.getValue();
                }


                // Same unboxing rule: a missing flow or value gives false, which means a white
                // toolbar and s02 for the icons and title.
                viewModelDarkThemeToolbarGetValueJavaLangObjectNullBoolean = (Boolean) viewModelDarkThemeToolbarGetValueJavaLangObjectNull;
                // read safeUnbox(viewModel.darkThemeToolbar.getValue())
                viewModelDarkThemeToolbarGetValueJavaLangObjectNull_1 = ViewDataBinding.safeUnbox(viewModelDarkThemeToolbarGetValueJavaLangObjectNullBoolean);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelDarkThemeToolbarGetValueJavaLangObjectNull_1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                }
            }

                // read darkThemeToolbar ? toolbar_background_nightmode_menu : white
                colorToolbarNightmodeMenuWhite = ((viewModelDarkThemeToolbarGetValueJavaLangObjectNull_1) ? (getColorFromResource(toolbar, R.color.toolbar_background_nightmode_menu)) : (getColorFromResource(toolbar, android.R.color.white)));
                // read darkThemeToolbar ? toolbar_icons_nightmode : s02
                colorFilterImageViewNightmodeToolbarIcons = ((viewModelDarkThemeToolbarGetValueJavaLangObjectNull_1) ? (getColorFromResource(filterImageView, R.color.toolbar_icons_nightmode)) : (getColorFromResource(filterImageView, R.color.s02)));
                // read darkThemeToolbar ? menu_back_arrow_color : s02
                colorMboundView2NightmodeMenuBackArrowColorS02 = ((viewModelDarkThemeToolbarGetValueJavaLangObjectNull_1) ? (getColorFromResource(mboundView2, R.color.menu_back_arrow_color)) : (getColorFromResource(mboundView2, R.color.s02)));
                // read darkThemeToolbar ? toolbar_title_nightmode : s02
                colorToolbarTitleMaterialColorsS02ColorToolbarTitleMaterialColorsColorToolbarTitleNightmode = ((viewModelDarkThemeToolbarGetValueJavaLangObjectNull_1) ? (getColorFromResource(toolbarTitle, R.color.toolbar_title_nightmode)) : (getColorFromResource(toolbarTitle, R.color.s02)));
            }
            // Mask 0x38: the toolbar title is VISIBLE only when the state equals DEFAULT. Any
            // other state, or a null value, gives GONE.
            if (((dirtyFlags & 0x38L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.toolbarState
                    viewModelToolbarState = viewModel.getToolbarState();
                }
                // Slot 3 makes toolbar state changes call onChangeViewModelToolbarState.
                updateLiveDataRegistration(3, viewModelToolbarState);


                if (viewModelToolbarState != null) {
                    // read viewModel.toolbarState.getValue()
                    viewModelToolbarStateGetValue = viewModelToolbarState.getValue();
                }


                // read viewModel.toolbarState.getValue() == SnacksFiltersViewModel.ToolbarState.DEFAULT
                viewModelToolbarStateGetValueDEFAULT = (viewModelToolbarStateGetValue) == (SnacksFiltersViewModel.ToolbarState.DEFAULT);
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelToolbarStateGetValueDEFAULT) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read viewModel.toolbarState.getValue() == SnacksFiltersViewModel.ToolbarState.DEFAULT ? View.VISIBLE : View.GONE
                viewModeltoolbarStateEqualsSnacksFiltersVViewVISIBLEViewGONE = ((viewModelToolbarStateGetValueDEFAULT) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // the filter icon also needs the toolbar state when only the filter groups changed
        if ((dirtyFlags & 0x20000000L) != 0) {

                // When only bit 0x1 was dirty, the 0x38 block above was skipped. Without this read
                // the DEFAULT check would stay false, and the icon would be hidden even in the
                // default state.
                if (viewModel != null) {
                    // read viewModel.toolbarState
                    viewModelToolbarState = viewModel.getToolbarState();
                }
                updateLiveDataRegistration(3, viewModelToolbarState);


                if (viewModelToolbarState != null) {
                    // read viewModel.toolbarState.getValue()
                    viewModelToolbarStateGetValue = viewModelToolbarState.getValue();
                }


                // read viewModel.toolbarState.getValue() == SnacksFiltersViewModel.ToolbarState.DEFAULT
                viewModelToolbarStateGetValueDEFAULT = (viewModelToolbarStateGetValue) == (SnacksFiltersViewModel.ToolbarState.DEFAULT);
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelToolbarStateGetValueDEFAULT) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // The icon is shown only when the list counts as non-empty and the state is DEFAULT. Two
        // groups with DEFAULT give VISIBLE, while two groups with another state, or an empty list,
        // give GONE.
        if ((dirtyFlags & 0x39L) != 0) {

                // read !viewModel.filterGroups.getValue().isEmpty() ? viewModel.toolbarState.getValue() == SnacksFiltersViewModel.ToolbarState.DEFAULT : false
                viewModelFilterGroupsGetValueBoolean_1 = (viewModelFilterGroupsGetValueBoolean) ? viewModelToolbarStateGetValueDEFAULT : false;
            if((dirtyFlags & 0x39L) != 0) {
                if(viewModelFilterGroupsGetValueBoolean_1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                viewModelFilterGroupsGetValueBooleanViewModelFilterGroupsGetValueJava1 = ((viewModelFilterGroupsGetValueBoolean_1) ? (View.VISIBLE) : (View.GONE));
        }
            // View writes come last, each under the same mask that computed its value, so a view
            // is touched only when one of its inputs changed.
            if ((dirtyFlags & 0x34L) != 0) {
                // setImageTintList is called only on API 21 and later. On older devices the two
                // image tints are left as they are, while the toolbar background and title color
                // still follow the flag.
                if(getBuildSdkInt() >= 21) {

                    this.filterImageView.setImageTintList(Converters.convertColorToColorStateList(colorFilterImageViewNightmodeToolbarIcons));
                    this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(colorMboundView2NightmodeMenuBackArrowColorS02));
                }
                ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(colorToolbarNightmodeMenuWhite));
                this.toolbarTitle.setTextColor(colorToolbarTitleMaterialColorsS02ColorToolbarTitleMaterialColorsColorToolbarTitleNightmode);
            }
            if ((dirtyFlags & 0x39L) != 0) {
                this.filterImageView.setVisibility(viewModelFilterGroupsGetValueBooleanViewModelFilterGroupsGetValueJava1);
            }
            // The list and root share the same dark-or-light background.
            // TabLayoutBindings.setTabTextColors takes the unselected color first and the selected
            // color second.
            if ((dirtyFlags & 0x32L) != 0) {

                ViewBindingAdapter.setBackground(this.groupRecyclerView, Converters.convertColorToDrawable(colorGroupRecyclerViewMaterialColorsH01ColorH01Night));
                ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(colorMboundView0MaterialColorsH01ColorH01Night));
                TabLayoutBindings.setTabIndicatorColor(this.mboundView5, colorTabIndicatorViewDefault_tab_indicator);
                this.mboundView5.setTabRippleColor(Converters.convertColorToColorStateList(colorTabRippleViewDefault_tab_ripple));
                TabLayoutBindings.setTabTextColors(this.mboundView5, colorTabTextNotSelectedViewViewDefault_tab_text_not_selected, colorTabTextSelectedViewDefault_tab_text_selected);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // Uses the VISIBLE or GONE value worked out in the 0x38 block.
                this.toolbarTitle.setVisibility(viewModeltoolbarStateEqualsSnacksFiltersVViewVISIBLEViewGONE);
            }
    }
}
