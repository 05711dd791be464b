/*
 * Binds the podcast player layout so that the view model set here reaches the included playback
 * controls binding. setViewModel records the model and marks dirty bit 0x2, invalidateAll marks
 * 0x4, and a whole-object change notice on local field 0 marks 0x1. executeBindings takes and
 * clears these bits under the lock, passes mViewModel to the controls when bit 0x2 or 0x4 is set,
 * and in every pass runs the controls' own pending bindings. Invalidation and the lifecycle owner
 * are forwarded to the controls as well.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

/**
 * Binding for the podcast player. The LinearLayout root is index 0, the included controls binding
 * index 1 receives this binding's view model; the episodes list and its empty text are filled by
 * AudioPlayerPodcastFragment.
 */
public class FragmentAudioPlayerPodcastBindingImpl extends FragmentAudioPlayerPodcastBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots are used: 0 is the root, 1 the included controls, and 2 and 3 the two
        // views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"part_audio_player_controls"},
            new int[] {1},
            new int[] {net.synevio.components.R.layout.part_audio_player_controls});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.synevio.components.R.id.emptyEpisodesTextView, 2);
        sViewsWithIds.put(net.synevio.components.R.id.episodesRecyclerView, 3);
    }

    public FragmentAudioPlayerPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAudioPlayerPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, which onFieldChange checks
        // as id 0.
        super(bindingComponent, root, 1
            , (net.synevio.components.databinding.PartAudioPlayerControlsBinding) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registering the controls as a contained binding means their rebind requests are routed
        // through this binding.
        setContainedBinding(this.audioPlayerControls);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so older bits are dropped and only 0x4 remains;
                // executeBindings treats 0x4 like a newly set view model.
                mDirtyFlags = 0x4L;
        }
        audioPlayerControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if this binding has dirty bits or the controls have work of their
        // own.
        return audioPlayerControls.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the variable is not an
            // AudioPlayerEnhancedViewModel. Any other id returns false.
            setViewModel((net.synevio.components.screens.audioplayer.AudioPlayerEnhancedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.audioplayer.AudioPlayerEnhancedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPodcastViewModel(@Nullable net.synevio.components.screens.audioplayer.AudioPlayerPodcastViewModel PodcastViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mPodcastViewModel = PodcastViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        audioPlayerControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included controls binding; only whole-object notifications rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared inside the lock, so a setter running at the same
            // moment marks a fresh bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // Example: after setViewModel the bits are 0x2, and 0x2 & 0x6 is nonzero, so the controls
        // receive the model. With only 0x1 set, 0x1 & 0x6 is 0 and the model is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.audioPlayerControls.setViewModel(mViewModel);
        }
        // Runs whatever the bits are, so the controls apply their own pending changes in this same
        // pass.
        executeBindingsOn(audioPlayerControls);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioPlayerControls
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
