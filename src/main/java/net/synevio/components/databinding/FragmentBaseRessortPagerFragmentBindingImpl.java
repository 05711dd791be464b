/*
 * Binds BaseRessortPagerViewModel.getDarkTheme, a StateFlow of Boolean, to the backgrounds of the
 * ViewPager2 and two views without ids, choosing night-mode or day-mode color resources.
 * setViewModel and flow emissions, which arrive through onFieldChange for slot 0, only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, registers the current flow, reads its value and applies all three colors. The constructor
 * calls invalidateAll, so the views get colors even before a view model is set.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.R;

public class FragmentBaseRessortPagerFragmentBindingImpl extends FragmentBaseRessortPagerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots in the
        // seven-entry bindings array; the constructor reads slots 4, 5 and 6 to fill the inherited
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.mainTabLayout, 5);
        sViewsWithIds.put(R.id.mainContainer, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public FragmentBaseRessortPagerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a seven-slot array of the
        // layout's views, indexed by binding tag or by the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBaseRessortPagerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves a single observable slot, slot 0, which executeBindings uses for
        // viewModel.darkTheme.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            );
        this.mainPager.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces a first pass; with no view model the dark-theme value unboxes to false, so the
        // day-mode colors are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh; any of bits 0x1, 0x2 or 0x4 (mask 0x7) makes
                // executeBindings recompute all three colors.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which resets mDirtyFlags to 0 at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.main.BaseRessortPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.main.BaseRessortPagerViewModel ViewModel) {
        // The field is written before the dirty bit, so the pass that sees bit 0x2 also reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot and always holds the darkTheme StateFlow registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // A flow emission is reported with BR._all; marking bit 0x1 and returning true lets
        // ViewDataBinding schedule a rebind.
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // new bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelDarkThemeGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        boolean viewModelDarkThemeGetValueBoolean = false;
        int viewModelDarkThemeMainPagerColor = 0;
        net.synevio.components.screens.main.BaseRessortPagerViewModel viewModel = mViewModel;
        int viewModelDarkThemeMboundView1Color = 0;
        int viewModelDarkThemeMboundView2Color = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.darkTheme
                    viewModelDarkTheme = viewModel.getDarkTheme();
                }
                // Runs on every pass, even with a null flow, so the slot 0 listener follows the
                // current view model's flow and leaves any earlier one.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkTheme);

                // A null view model or flow leaves the value null, and safeUnbox turns null into
                // false, giving the day-mode colors.
                if (viewModelDarkTheme != null) {
                    // read viewModel.darkTheme.getValue()
                    viewModelDarkThemeGetValue = viewModelDarkTheme.getValue();
                }

                // read safeUnbox(viewModel.darkTheme.getValue())
                viewModelDarkThemeGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeGetValue);
            // These branch bits only record which side was taken; nothing later in this method
            // tests them.
            if((dirtyFlags & 0x7L) != 0) {
                // Example: darkTheme holds true, so the pager gets window_background_nightmode,
                // mboundView1 toolbar_background_nightmode and mboundView2
                // toolbar_seperator_nightmode; false gives h01, h01 and toolbar_seperator_daymode.
                if(viewModelDarkThemeGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;

                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;

                }
            }
                // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/window_background_nightmode : @color/h01
                viewModelDarkThemeMainPagerColor = ((viewModelDarkThemeGetValueBoolean) ? (getColorFromResource(mainPager, R.color.window_background_nightmode)) : (getColorFromResource(mainPager, R.color.h01)));
                // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/toolbar_background_nightmode : @color/h01
                viewModelDarkThemeMboundView1Color = ((viewModelDarkThemeGetValueBoolean) ? (getColorFromResource(mboundView1, R.color.toolbar_background_nightmode)) : (getColorFromResource(mboundView1, R.color.h01)));
                // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/toolbar_seperator_nightmode : @color/toolbar_seperator_daymode
                viewModelDarkThemeMboundView2Color = ((viewModelDarkThemeGetValueBoolean) ? (getColorFromResource(mboundView2, R.color.toolbar_seperator_nightmode)) : (getColorFromResource(mboundView2, R.color.toolbar_seperator_daymode)));
        }
        // Each color int is turned into a drawable by Converters.convertColorToDrawable and set as
        // background; the three views are always updated together.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.mainPager, Converters.convertColorToDrawable(viewModelDarkThemeMainPagerColor));
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(viewModelDarkThemeMboundView1Color));
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(viewModelDarkThemeMboundView2Color));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.darkTheme
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(viewModel.darkTheme.getValue()) ? false : true
        flag 4 (0x10L): safeUnbox(viewModel.darkTheme.getValue())
        flag 5 (0x20L): safeUnbox(viewModel.darkTheme.getValue()) ? false : true
        flag 6 (0x40L): safeUnbox(viewModel.darkTheme.getValue())
        flag 7 (0x80L): safeUnbox(viewModel.darkTheme.getValue()) ? false : true
        flag 8 (0x100L): safeUnbox(viewModel.darkTheme.getValue())
    flag mapping end*/
}
