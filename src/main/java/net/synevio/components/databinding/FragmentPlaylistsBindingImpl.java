/*
 * Concrete binding for the playlists screen, keeping the SwipeRefreshLayout's refresh listener and
 * refreshing state in step with the view model. A setter call sets bit 0x2, a loading StateFlow
 * emission sets bit 0x1 and invalidateAll sets bit 0x4. Each of these asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and reapplies only the parts whose
 * mask overlaps them. Slot 0 is the only observed slot and tracks the loading flow.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.audiotab.TtsPlaylistsViewModel;

public class FragmentPlaylistsBindingImpl extends FragmentPlaylistsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The WebView and the list have ids but no expressions. They go into slots 2 and 3 and
        // become the base class's public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adobeTargetWebView, 2);
        sViewsWithIds.put(R.id.playliststRecyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;

    public FragmentPlaylistsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the SwipeRefreshLayout, 2 the WebView and 3
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPlaylistsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, for the loading flow.
        super(bindingComponent, root, 1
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
                // 0x4 alone overlaps both masks tested in executeBindings, 0x7 and 0x6, so it
                // reapplies both the listener and the refreshing state.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.audiotab.TtsPlaylistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TtsPlaylistsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 overlaps 0x7 and 0x6. The loading flow is re-read and re-registered, and the
            // listener is handed the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only whole-value changes count. Bit 0x1 reaches mask 0x7 but not 0x6, so an emission
        // updates refreshing without touching the listener.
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
        // Snapshot and reset happen together under the lock, so bits set during this pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        net.synevio.components.screens.audiotab.TtsPlaylistsViewModel viewModel = mViewModel;
        boolean viewModelLoadingGetValueUnboxed = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read ViewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Registers slot 0 on the current flow, or drops the registration when the view model
            // or flow is null. Later emissions return through onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoading);

            if (viewModelLoading != null) {
                // read ViewModel.loading.getValue()
                viewModelLoadingGetValue = viewModelLoading.getValue();
            }
            // A null flow or value unboxes to false, so with no view model the layout is not
            // refreshing.
            viewModelLoadingGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Hands the view model, which may be null, to the listener adapter.
            net.synevio.components.util.databinding.SwipeRefreshLayoutBindings.setOnRefreshListener(this.mboundView1, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: on a loading emission only bit 0x1 is set, so this call runs but the
            // listener call above is skipped.
            net.synevio.components.util.databinding.SwipeRefreshLayoutBindings.setRefreshing(this.mboundView1, viewModelLoadingGetValueUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) ViewModel.loading
        flag 1 (0x2L) ViewModel
        flag 2 (0x4L) full rebind
    flag mapping end*/
}
