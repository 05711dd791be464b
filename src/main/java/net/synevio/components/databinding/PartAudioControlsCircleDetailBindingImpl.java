/*
 * Binds a PlaylistDetailViewModel to four views: an image showing its icon resource, a text
 * showing the playlist duration, and a Lottie animation whose visibility is always the opposite of
 * that text's. Each of the model's three StateFlows is observed under its own local field id. An
 * emission, a new model or a full invalidation only sets a bit in mDirtyFlags. A later
 * executeBindings pass takes and clears those bits, then re-reads and re-applies only the sections
 * whose mask overlaps them, so setters and flow callbacks never touch views directly.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;

public class PartAudioControlsCircleDetailBindingImpl extends PartAudioControlsCircleDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView durationText;

    public PartAudioControlsCircleDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects the four tagged views into an array
        // indexed by tag number, and the private constructor below depends on those exact indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartAudioControlsCircleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields, matching the three StateFlows that
        // onFieldChange handles as ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags served only to let mapBindings locate the views, so each is cleared once its
        // view is captured.
        this.animationView.setTag(null);
        this.audioControllImage.setTag(null);
        this.durationText = (android.widget.TextView) bindings[3];
        this.durationText.setTag(null);
        this.playIconContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with just the full-refresh bit, so the first pass
        // rebinds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is part of every section mask below (0x19, 0x1a, 0x1c), so setting
                // only this bit makes all three sections run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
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
            setViewModel((net.synevio.components.screens.audiotab.PlaylistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.audiotab.PlaylistDetailViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next pass reads the new model.
        // Bit 3 (0x8) is in all three masks, so a new model re-reads icon, duration and visibility
        // and moves each flow registration to the new model's flows.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the second argument of updateStateFlowRegistration in executeBindings: 0
        // is iconResId, 1 is playlistDuration and 2 is durationVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconResId((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelPlaylistDuration((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelDurationVisible((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconResId(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelIconResId, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Returning true tells the base
        // class a rebind is needed, and returning false leaves it alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaylistDuration(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelPlaylistDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDurationVisible, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsAudioPlayingViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPlaylistDurationGetValue = null;
        java.lang.Integer viewModelIconResIdGetValue = null;
        java.lang.Boolean viewModelDurationVisibleGetValue = null;
        net.synevio.components.screens.audiotab.PlaylistDetailViewModel viewModel = mViewModel;
        int viewModelDurationVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelIsAudioPlaying = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers a full refresh, a model change or an iconResId emission. For example, an
            // emission from playlistDuration alone (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelIconResId = null;
                    if (viewModel != null) {
                        // read viewModel.iconResId
                        ViewModelIconResId = viewModel.getIconResId();
                    }

                    // Re-registering on each run moves observation to the current model's flow;
                    // with no model the flow is null and field 0 is no longer observed.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelIconResId);


                    if (ViewModelIconResId != null) {
                        // read viewModel.iconResId.getValue()
                        viewModelIconResIdGetValue = ViewModelIconResId.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelPlaylistDuration = null;
                    if (viewModel != null) {
                        // read viewModel.playlistDuration
                        ViewModelPlaylistDuration = viewModel.getPlaylistDuration();
                    }

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelPlaylistDuration);


                    if (ViewModelPlaylistDuration != null) {
                        // read viewModel.playlistDuration.getValue()
                        viewModelPlaylistDurationGetValue = ViewModelPlaylistDuration.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDurationVisible = null;
                    if (viewModel != null) {
                        // read viewModel.durationVisible
                        ViewModelDurationVisible = viewModel.getDurationVisible();
                    }

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelDurationVisible);


                    if (ViewModelDurationVisible != null) {
                        // read viewModel.durationVisible.getValue()
                        viewModelDurationVisibleGetValue = ViewModelDurationVisible.getValue();
                    }


                    // safeUnbox turns a null value into false, whether it comes from no model, no
                    // flow or a null content. That case shows the animation and hides
                    // durationText.
                    viewModelIsAudioPlaying = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDurationVisibleGetValue);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelIsAudioPlaying) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read viewModel.durationVisible ? View.GONE : View.VISIBLE
                    viewModelIsAudioPlayingViewGONEViewVISIBLE = ((viewModelIsAudioPlaying) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.durationVisible ? View.VISIBLE : View.GONE
                    viewModelDurationVisibleViewGONEViewVISIBLE = ((viewModelIsAudioPlaying) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Both views share one mask, so they always change together: durationVisible true gives
        // durationText VISIBLE and animationView GONE, and false gives the reverse.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.animationView.setVisibility(viewModelIsAudioPlayingViewGONEViewVISIBLE);
            this.durationText.setVisibility(viewModelDurationVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The boxed Integer is handed over as it is, so a missing model or flow passes null to
            // setImageRes.
            net.synevio.components.util.databinding.ImageViewBindings.setImageRes(this.audioControllImage, viewModelIconResIdGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A missing model, flow or value sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelPlaylistDurationGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconResId
        flag 1 (0x2L): viewModel.playlistDuration
        flag 2 (0x4L): viewModel.durationVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
