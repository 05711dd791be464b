/*
 * Concrete binding for the multiple-articles screen. On each rebind it colours the pager
 * background from the view model's darkTheme flow and passes the view model to the included
 * toolbar and fab bindings. Setters and change callbacks only OR bits into mDirtyFlags under the
 * object's lock and request a rebind. executeBindings then takes and clears the mask and updates
 * just the parts whose bits are set. Local slots 0 and 1 watch the included bindings, and slot 2
 * watches the darkTheme StateFlow, which is looked up again from the current model whenever the
 * theme path is dirty.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ActivityMultipleArticlesBindingImpl extends ActivityMultipleArticlesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Root view index 0 hosts two includes: the toolbar layout goes to bindings index 2 and
        // the fab layout to index 3, within a five-entry bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"part_article_detail_toolbar", "part_article_detail_fab"},
            new int[] {2, 3},
            new int[] {R.layout.part_article_detail_toolbar,
                R.layout.part_article_detail_fab});
        sViewsWithIds = new SparseIntArray();
        // audioplayer has no binding expression but is exposed as a field, so it is found by id
        // and stored at index 4.
        sViewsWithIds.put(R.id.audioplayer, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMultipleArticlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 5-element array: 0 root, 1 pager, 2
        // toolbar, 3 fab, 4 audioplayer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMultipleArticlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that onFieldChange handles: toolbar, fab and
        // darkTheme.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (net.synevio.components.databinding.PartArticleDetailFabBinding) bindings[3]
            , (net.synevio.components.databinding.PartArticleDetailToolbarBinding) bindings[2]
            );
        this.detailsSwipeViewPager.setTag(null);
        // Registers the included fab binding as a child of this binding; the toolbar is registered
        // the same way below.
        setContainedBinding(this.fab);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and lies inside both masks tested in executeBindings
                // (0x1c and 0x18), so the next pass rebuilds everything; plain assignment is
                // enough because 0x10 already covers the older bits.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        toolbar.invalidateAll();
        fab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (fab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false, and a viewModel value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.articledetail.ArticleActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.articledetail.ArticleActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in both 0x1c (theme) and 0x18 (forwarding), so a new model refreshes
            // the background and the included bindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        fab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used when the object was registered; returning true asks
        // the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((net.synevio.components.databinding.PartArticleDetailToolbarBinding) object, fieldId);
            case 1 :
                return onChangeFab((net.synevio.components.databinding.PartArticleDetailFabBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(net.synevio.components.databinding.PartArticleDetailToolbarBinding Toolbar, int fieldId) {
        // Only whole-object changes (BR._all) count; toolbar and fab set 0x1 and 0x2, which no
        // mask in executeBindings tests, so they only trigger a pass, and that pass ends by
        // running the included bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFab(net.synevio.components.databinding.PartArticleDetailFabBinding Fab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // A darkTheme emission sets 0x4, which lies inside 0x1c, so only the pager background is
        // recomputed.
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
        // Copying and clearing the mask under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsDarkTheme = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        int windowBackgroundColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDarkTheme = false;

        // 0x1c = 0x4|0x8|0x10, so this runs after a theme emission, a model change or a full
        // invalidation; for example, setViewModel alone gives 0x8 & 0x1c = 0x8.
        if ((dirtyFlags & 0x1cL) != 0) {


            if (viewModel != null) {
                // read viewModel.darkTheme
                viewModelDarkTheme = viewModel.getDarkTheme();
            }
            // Points slot 2 at the current flow, or at none when the model is null, so later
            // emissions reach onChangeViewModelDarkTheme.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDarkTheme);


            // A null model, flow or value unboxes to false, which selects the light colour h01.
            if (viewModelDarkTheme != null) {
                // read viewModel.darkTheme.getValue()
                viewModelIsDarkTheme = viewModelDarkTheme.getValue();
            }


        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsDarkTheme)
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsDarkTheme = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDarkTheme);
        // The chosen branch is recorded in 0x40 (dark) or 0x20 (light); no later test reads these
        // bits.
        if((dirtyFlags & 0x1cL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDarkTheme) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


            // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsDarkTheme) ? R.color.window_background_nightmode : R.color.h01
            windowBackgroundColor = getColorFromResource(detailsSwipeViewPager, androidxDatabindingViewDataBindingSafeUnboxViewModelIsDarkTheme ? R.color.window_background_nightmode : R.color.h01);
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            // The resolved colour int is wrapped as a ColorDrawable background on the pager.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.detailsSwipeViewPager, androidx.databinding.adapters.Converters.convertColorToDrawable(windowBackgroundColor));
        }
        // 0x18 = 0x8|0x10, so the model is forwarded only when it is replaced or fully rebound,
        // not on every theme emission.
        if ((dirtyFlags & 0x18L) != 0) {

            this.fab.setViewModel((net.synevio.components.screens.articledetail.ArticleActivityViewModel) viewModel);
            this.toolbar.setViewModel((net.synevio.components.screens.articledetail.ArticleActivityViewModel) viewModel);
        }
        // The included bindings run their pending work within this pass, after they have received
        // the model.
        executeBindingsOn(toolbar);
        executeBindingsOn(fab);
    }
    // dirty flag bits: 0x1 toolbar, 0x2 fab, 0x4 viewModel.darkTheme, 0x8 viewModel,
    // 0x10 full rebind, 0x20 / 0x40 light / dark theme branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
