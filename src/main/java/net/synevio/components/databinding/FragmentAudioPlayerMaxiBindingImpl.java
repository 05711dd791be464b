/*
 * Binds the maxi player layout to an AudioPlayerMaxiViewModel: a root LinearLayout holding an
 * included controls layout and a RecyclerView of playlist tracks. Setters and change listeners
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later copies and clears
 * those bits, passes the view model to the included controls binding, fills the list, and shows
 * the list only when it has more than one track. It then flushes the included binding. Every read
 * and write of the dirty word happens under the instance lock.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class FragmentAudioPlayerMaxiBindingImpl extends FragmentAudioPlayerMaxiBinding {

    /**
     * Three binding slots. The root (slot 0) includes part_audio_player_controls, and that
     * layout's binding lands in slot 2 of the array built by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"part_audio_player_controls"},
            new int[] {2},
            new int[] {net.synevio.components.R.layout.part_audio_player_controls});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentAudioPlayerMaxiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the three-slot array that the
        // private constructor casts from: 0 is the root, 1 is the RecyclerView, and 2 is the
        // controls binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAudioPlayerMaxiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: id 0 for the included controls binding and id 1 for
        // the playlist list. onFieldChange and updateRegistration depend on these numbers.
        super(bindingComponent, root, 2
            , (net.synevio.components.databinding.PartAudioPlayerControlsBinding) bindings[2]
            );
        // Registers the included controls binding as contained in this one. Its bindings are then
        // flushed by executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.audioPlayerControls);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate views during mapBindings, so they are reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so that the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: bit 0x8 alone stands for a full refresh,
                // and it lies inside both masks (0xe and 0xc) that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so a full refresh reaches its views too.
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // flushes it.
        if (audioPlayerControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here, and any other id returns false. A value of
        // the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.audioplayer.AudioPlayerMaxiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.audioplayer.AudioPlayerMaxiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xe and 0xc, so a new view model refreshes both the list and
            // the controls.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle.
        audioPlayerControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations: 0 for the controls binding, 1 for the list registered
        // by updateRegistration(1, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeAudioPlayerControls((net.synevio.components.databinding.PartAudioPlayerControlsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPlaylistTracks((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAudioPlayerControls(net.synevio.components.databinding.PartAudioPlayerControlsBinding AudioPlayerControls, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaylistTracks(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack> ViewModelPlaylistTracks, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.audioplayer.AudioPlayerMaxiViewModel viewModel = mViewModel;
        int androidRVisibilityViewModelIsMultiViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack> viewModelPlaylistTracks = null;
        int viewModelPlaylistTracksSize = 0;
        boolean viewModelIsMulti = false;

        // 0xe is the list bit (0x2), the view model bit (0x4) and the full-refresh bit (0x8)
        // combined, so the controls bit 0x1 alone skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.playlistTracks
                    viewModelPlaylistTracks = viewModel.getPlaylistTracks();
                }
                // Moves the list listener to the current list, or drops it when the list is null,
                // so later list changes report as local field 1.
                updateRegistration(1, viewModelPlaylistTracks);


                // A null view model or list leaves the size at 0. For example, 1 track gives false
                // and View.GONE, while 3 tracks give true and View.VISIBLE.
                if (viewModelPlaylistTracks != null) {
                    // read viewModel.playlistTracks.size()
                    viewModelPlaylistTracksSize = viewModelPlaylistTracks.size();
                }


                // read viewModel.playlistTracks.size() > 1
                viewModelIsMulti = (viewModelPlaylistTracksSize) > (1);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsMulti) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.playlistTracks.size() > 1 ? View.VISIBLE : View.GONE
                androidRVisibilityViewModelIsMultiViewGONEViewVISIBLE = ((viewModelIsMulti) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0xc is the view model bit plus the full-refresh bit, so a change to the list alone does
        // not pass the view model to the controls again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.audioPlayerControls.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The list reference, possibly null, goes to the RecyclerView through setItems, and
            // the visibility comes from the size test of this same pass.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.mboundView1, viewModelPlaylistTracks);
            this.mboundView1.setVisibility(androidRVisibilityViewModelIsMultiViewGONEViewVISIBLE);
        }
        // Runs after the view model was handed to the included binding above, so that binding
        // shows the new value in this same pass.
        executeBindingsOn(audioPlayerControls);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioPlayerControls
        flag 1 (0x2L): viewModel.playlistTracks
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.playlistTracks.size() > 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.playlistTracks.size() > 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
