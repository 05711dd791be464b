/*
 * Concrete binding for the podcasts screen. On each rebind it colours the root layout from the
 * view model's darkTheme flow, drives the SwipeRefreshLayout spinner from its loading flow and
 * hands the view model to the refresh listener. Setters and flow callbacks only OR bits into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears the
 * mask and recomputes just the values whose bits are set. Slot 0 watches loading and slot 1
 * watches darkTheme.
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

public class FragmentPodcastsBindingImpl extends FragmentPodcastsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts: indexes 2 and 3 are found by id because they have ids but
        // no expressions, while indexes 0 and 1 are the bound root and the refresh layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adobeTargetWebView, 2);
        sViewsWithIds.put(R.id.podcastsRecyclerView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;

    public FragmentPodcastsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: 0 LinearLayout root, 1 SwipeRefreshLayout, 2 web
        // view, 3 recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: loading (0) and darkTheme (1).
        super(bindingComponent, root, 2
            , (android.webkit.WebView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask tested in executeBindings (0xf, 0xd, 0xe and 0xc), so
                // the next pass rebuilds all values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work here is just a non-zero mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false, and a viewModel value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.audiotab.PodcastsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.audiotab.PodcastsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 belongs to 0xd, 0xe and 0xc, so replacing the model refreshes loading, theme and
            // the refresh listener together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match those passed to updateStateFlowRegistration in executeBindings:
        // 0 for loading, 1 for darkTheme.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A loading emission sets 0x1, which lies only inside 0xd, so only the refreshing state is
        // reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // A darkTheme emission sets 0x2, which lies only inside 0xe, so only the background is
        // recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock lets a change during this pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoading = null;
        net.synevio.components.screens.audiotab.PodcastsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsDarkTheme = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        int detailsDarkmodeBackground = 0;
        int mboundView0BackgroundColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDarkTheme = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        java.lang.Boolean viewModelIsLoading = null;

        // 0xf covers every input bit; the two inner masks divide the work between the two flows.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd = 0x1|0x4|0x8; for example, a loading emission alone gives 0x1 & 0xd = 0x1
                // but 0x1 & 0xe = 0, so the theme branch is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Points slot 0 at the current loading flow, or at none when the model is
                        // null.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoading);


                        // A null model, flow or value unboxes to false, which turns the spinner
                        // off.
                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelIsLoading = viewModelLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.darkTheme
                            viewModelDarkTheme = viewModel.getDarkTheme();
                        }
                        // Points slot 1 at the current darkTheme flow, or at none when the model
                        // is null.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDarkTheme);


                        if (viewModelDarkTheme != null) {
                            // read viewModel.darkTheme.getValue()
                            viewModelIsDarkTheme = viewModelDarkTheme.getValue();
                        }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDarkTheme)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDarkTheme = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDarkTheme);
                    // The chosen branch is recorded in 0x20 (dark) or 0x10 (light); no later test
                    // reads these bits.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDarkTheme) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDarkTheme) ? R.color.whiteDark : R.color.whiteLight
                        mboundView0BackgroundColor = getColorFromResource(mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelIsDarkTheme ? R.color.whiteDark : R.color.whiteLight);
                }

            // When only loading changed, this stays 0, but the 0xe test below is then false as
            // well, so the background is left unchanged.
            detailsDarkmodeBackground = mboundView0BackgroundColor;
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // The colour is applied as a ColorDrawable background on the root; it is whiteLight
            // when the theme value is null or false.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(detailsDarkmodeBackground));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The listener is set only when the model is replaced or fully rebound (0xc), so flow
            // emissions do not reinstall it; a null model is passed through as is.
            net.synevio.components.util.databinding.SwipeRefreshLayoutBindings.setOnRefreshListener(this.mboundView1, viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on loading emissions as well as model changes, so the spinner follows every
            // loading value.
            net.synevio.components.util.databinding.SwipeRefreshLayoutBindings.setRefreshing(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
    }
    // dirty flag bits: 0x1 viewModel.loading, 0x2 viewModel.darkTheme, 0x4 viewModel,
    // 0x8 full rebind, 0x10 / 0x20 light / dark theme branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
