/*
 * Binds one playlist row to two models. A TeaserItemPlaylist (item) supplies the title text, the
 * animation's visibility and the click action, and a PlayableAudioItem (audioItem) supplies the
 * playing state that hides the title. Each model's isAudioPlaying StateFlow is observed under its
 * own local field id, and emissions, setter calls and full invalidations set bits in mDirtyFlags.
 * executeBindings takes and clears those bits and re-applies only the sections their masks select.
 * A click on the container comes back through _internalCallbackOnClick to whichever item is set at
 * click time.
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
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;

public class PartAudioControlsPlaylistitemBindingImpl extends PartAudioControlsPlaylistitemBinding implements OnClickListener.Listener {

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
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView titleText;
    // listeners
    private final android.view.View.OnClickListener mCallback49;

    public PartAudioControlsPlaylistitemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array by tag: slot 0 is container, 1 is animationView and
        // 2 is titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartAudioControlsPlaylistitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed fields are item.isAudioPlaying as id 0 and audioItem.isAudioPlaying as id
        // 1.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.animationView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every section mask (0x15, 0x14, 0x1a) and is the only bit that
                // attaches the click listener.
                mDirtyFlags = 0x10L;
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
        // Dispatches by variable id to the matching setter. Unknown ids return false, and a value
        // of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.audio.TeaserItemPlaylist) variable);
        }
        else if (BR.audioItem == variableId) {
            setAudioItem((net.synevio.components.screens.models.audio.PlayableAudioItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.audio.TeaserItemPlaylist Item) {
        // Bit 2 (0x4) drives both the item flow section (0x15) and the title text section (0x14),
        // but not the audioItem section.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setAudioItem(@Nullable net.synevio.components.screens.models.audio.PlayableAudioItem AudioItem) {
        // Bit 3 (0x8) appears only in mask 0x1a, so a new audioItem re-reads just its playing
        // state and the title's visibility.
        this.mAudioItem = AudioItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.audioItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateStateFlowRegistration calls in executeBindings: 0 for item and
        // 1 for audioItem.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsAudioPlaying((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeAudioItemIsAudioPlaying((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsAudioPlaying(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemIsAudioPlaying, int fieldId) {
        // Only BR._all marks the field dirty, and returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioItemIsAudioPlaying(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> AudioItemIsAudioPlaying, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes made during binding set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int audioItemIsAudioPlayingViewGONEViewVISIBLE = 0;
        int viewModelIsAudioPlayingViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsAudioPlayingGetValue = null;
        java.lang.String viewModelPodcastLengthViewResourcesGetStringR_stringAudio_player_playlist_title_fallbackViewModelDateHelperFormatMSforAudioplayerViewModelPodcastLengthViewModel$PodcastLengthTrue = null;
        long viewModelPodcastLength = 0L;
        java.lang.Boolean audioItemIsAudioPlayingGetValue = null;
        // The local viewModel refers to mItem throughout this method, as it does in the click
        // callback.
        net.synevio.components.screens.models.audio.TeaserItemPlaylist viewModel = mItem;
        net.synevio.components.screens.models.audio.PlayableAudioItem audioItem = mAudioItem;
        boolean viewModelPodcastLength_0 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 covers a full refresh, a new item or an emission from the item's flow.
            if ((dirtyFlags & 0x15L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsAudioPlaying = null;
                    if (viewModel != null) {
                        // read viewModel.isAudioPlaying
                        ViewModelIsAudioPlaying = viewModel.isAudioPlaying();
                    }

                    // Moves observation to the current item's flow; with no item, nothing is
                    // observed under field 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelIsAudioPlaying);


                    if (ViewModelIsAudioPlaying != null) {
                        // read viewModel.isAudioPlaying.getValue()
                        viewModelIsAudioPlayingGetValue = ViewModelIsAudioPlaying.getValue();
                    }


                    // read safeUnbox(viewModel.isAudioPlaying.getValue())
                    boolean viewModelIsAudioPlayingBoolean = false;
                    // read safeUnbox(viewModel.isAudioPlaying.getValue())
                    viewModelIsAudioPlayingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAudioPlayingGetValue);
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelIsAudioPlayingBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(viewModel.isAudioPlaying.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsAudioPlayingViewGONEViewVISIBLE = ((viewModelIsAudioPlayingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x14 contains no flow bit, so podcastLength is read only when an item is set or
            // everything is invalidated. A length change inside the same item does not update the
            // title by itself.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.podcastLength
                        viewModelPodcastLength = viewModel.getPodcastLength();
                    }


                    // read viewModel.podcastLength == 0
                    viewModelPodcastLength_0 = (viewModelPodcastLength) == (0L);
                if((dirtyFlags & 0x14L) != 0) {
                    if(viewModelPodcastLength_0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.podcastLength == 0 ? @string/audio_player_playlist_title_fallback : viewModel.dateHelper.formatMSforAudioplayer(viewModel.podcastLength * 1000)
                    viewModelPodcastLengthViewResourcesGetStringR_stringAudio_player_playlist_title_fallbackViewModelDateHelperFormatMSforAudioplayerViewModelPodcastLengthViewModel$PodcastLengthTrue = ((viewModelPodcastLength_0) ? (titleText.getResources().getString(R.string.audio_player_playlist_title_fallback)) : (((viewModel != null) ? (viewModel.getDateHelper()) : (null)) != null) ? (viewModel.getDateHelper().formatMSforAudioplayer(viewModelPodcastLength * 1000)) : (null));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> AudioItemIsAudioPlaying = null;
                    if (audioItem != null) {
                        // read audioItem.isAudioPlaying
                        AudioItemIsAudioPlaying = audioItem.isAudioPlaying();
                    }

                    // Moves observation of field 1 to the current audioItem's flow, and a missing
                    // audioItem leaves nothing observed there.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, AudioItemIsAudioPlaying);


                    if (AudioItemIsAudioPlaying != null) {
                        // read audioItem.isAudioPlaying.getValue()
                        audioItemIsAudioPlayingGetValue = AudioItemIsAudioPlaying.getValue();
                    }


                    // read safeUnbox(audioItem.isAudioPlaying.getValue())
                    boolean audioItemIsAudioPlayingBoolean = false;
                    // read safeUnbox(audioItem.isAudioPlaying.getValue())
                    audioItemIsAudioPlayingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(audioItemIsAudioPlayingGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(audioItemIsAudioPlayingBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(audioItem.isAudioPlaying.getValue()) ? View.GONE : View.VISIBLE
                    audioItemIsAudioPlayingViewGONEViewVISIBLE = ((audioItemIsAudioPlayingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelPodcastLengthViewResourcesGetStringR_stringAudio_player_playlist_title_fallbackViewModelDateHelperFormatMSforAudioplayerViewModelPodcastLengthViewModel$PodcastLengthTrue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.animationView.setVisibility(viewModelIsAudioPlayingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.titleText.setVisibility(audioItemIsAudioPlayingViewGONEViewVISIBLE);
        }
        // Only a full refresh attaches the listener, and later setter calls leave it in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.container.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mItem at click time, so a click after setItem acts on the newest item; with no
        // item set, the click does nothing.
        net.synevio.components.screens.models.audio.TeaserItemPlaylist viewModel = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The root view's context is what onPlayClicked receives.
            viewModel.onPlayClicked(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isAudioPlaying
        flag 1 (0x2L): audioItem.isAudioPlaying
        flag 2 (0x4L): item
        flag 3 (0x8L): audioItem
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(item.isAudioPlaying.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(item.isAudioPlaying.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.podcastLength == 0 ? @string/audio_player_playlist_title_fallback : item.dateHelper.formatMSforAudioplayer(item.podcastLength * 1000)
        flag 8 (0x100L): item.podcastLength == 0 ? @string/audio_player_playlist_title_fallback : item.dateHelper.formatMSforAudioplayer(item.podcastLength * 1000)
        flag 9 (0x200L): safeUnbox(audioItem.isAudioPlaying.getValue()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): safeUnbox(audioItem.isAudioPlaying.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
