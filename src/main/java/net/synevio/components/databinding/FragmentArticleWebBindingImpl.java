/*
 * Concrete binding for fragment_article_web that keeps the swipe-refresh spinner in step with the
 * view model's progress StateFlow. Changes are recorded as bits in mDirtyFlags: setViewModel sets
 * 0x2, a new progress value reported through onFieldChange sets 0x1, and invalidateAll sets 0x4.
 * setViewModel and invalidateAll then request a rebind. executeBindings takes and clears the bits
 * under the object lock, re-registers the progress flow and sets refreshing to whether progress is
 * below 100. All three bits lead to the same full recompute.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;

public class FragmentArticleWebBindingImpl extends FragmentArticleWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are located by id during mapping: webView lands in
        // slot 2, while slots 0 and 1 hold the root FrameLayout and swipeRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentArticleWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated tree; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentArticleWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: slot 0, which executeBindings fills with the progress
        // StateFlow.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared once the view references have been captured.
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Forces a first bind so the spinner reflects the initial state even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces earlier bits, but 0x4 alone already triggers
                // the full recompute in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.articledetail.ArticleWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.articledetail.ArticleWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced; notifyPropertyChanged then informs observers of
            // the @Bindable property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the progress flow, so the cast matches what executeBindings registered
                // there.
                return onChangeViewModelProgress((StateFlow<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(StateFlow<java.lang.Float> ViewModelProgress, int fieldId) {
        // Only a whole-value change (BR._all) dirties the binding; any other field id is reported
        // as not handled.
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
        // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits for a
        // later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow<java.lang.Float> viewModelProgress = null;
        java.lang.Float viewModelProgressGetValue = null;
        net.synevio.components.screens.articledetail.ArticleWebViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValueLTInt100 = false;

        // 0x7 covers all three bits, so a progress change, a new model or an invalidation all run
        // the same path.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // Points the slot-0 listener at the current flow, or at null when there is no view
                // model, so only the current model's flow drives this binding.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }
            // safeUnbox turns null into 0, so a missing model, flow or value still yields true.
            // Example: progress 42.5 gives true (spinner shown); 100 gives false.
            androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValueLTInt100 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue) )<(100);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied through the project's own SwipeRefreshLayout adapter, only when some bit was
            // set.
            net.synevio.components.util.databinding.SwipeRefreshLayoutBindings.setRefreshing(this.swipeRefreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValueLTInt100);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
