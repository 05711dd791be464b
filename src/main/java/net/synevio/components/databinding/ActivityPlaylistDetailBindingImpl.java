/*
 * Concrete playlist detail binding. It shows the view model's title in one TextView and its sub
 * header in another, and forwards the view model and lifecycle owner to the included audio
 * controls. Dirty bits decide what executeBindings refreshes: invalidateAll sets 0x1, a new title
 * value 0x2, a new view model 0x4.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Binds the playlist's title (viewModel.title, observed as local field 0) and its sub header above the
 * included audio controls, which get the view model too; the other views are found by id.
 */
public class ActivityPlaylistDetailBindingImpl extends ActivityPlaylistDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layout sits under slot 0, and its binding fills slot 1, which the
        // constructor casts to PartAudioControlsCircleDetailBinding. The array has six slots in
        // all.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"part_audio_controls_circle_detail"},
            new int[] {1},
            new int[] {R.layout.part_audio_controls_circle_detail});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView and the audio player land in slots 2 and 3. The two TextViews not in
        // this map take slots 4 and 5.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.audioplayer, 3);
    }


    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityPlaylistDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPlaylistDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the single observed object is the title flow.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (net.synevio.components.databinding.PartAudioControlsCircleDetailBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        root.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Makes the included binding route its rebind requests through this one.
        setContainedBinding(this.containerAudioControls);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating also invalidates the included controls, so both rebind fully on the next
        // pass.
        containerAudioControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included controls counts as pending here too.
        if (containerAudioControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.audiotab.PlaylistDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.audiotab.PlaylistDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The controls receive the same view model before the change is announced.
        containerAudioControls.setViewModel(viewModel);
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings share one lifecycle owner.
        containerAudioControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.title; a new value rebinds the title.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.audiotab.PlaylistDetailViewModel viewModel = mViewModel;
        // Example: a new title value alone sets 0x2. 0x2 & 0x7 is nonzero but 0x2 & 0x5 is zero,
        // so the title is rewritten and the sub header is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {
            kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
            // Re-registering with the current flow replaces the flow observed under local field 0,
            // or drops it when the view model is null.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitle != null ? viewModelTitle.getValue() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The sub header text is resolved with the root view's Context; it is null when there
            // is no view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModel != null ? viewModel.getSubHeaderText(getRoot().getContext()) : null);
        }
        // Runs last so the included controls bind after this layout's own views.
        executeBindingsOn(containerAudioControls);
    }
}
