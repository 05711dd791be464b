/*
 * Keeps the mini player's progress bar, title, expand-icon visibility and play/pause icon in step
 * with an AudioPlayerMiniViewModel, and routes taps on four views back to it. Five observed values
 * each own a local field id and a dirty bit: total time, current time, the title flow, the
 * manager's canShowMaxiPlayer flag and isPlaying. setViewModel sets 0x20 and a full refresh sets
 * 0x40. executeBindings copies the bits, then re-reads and re-registers only the values whose
 * masks match, and writes only the matching views. The click listeners are built once in the
 * constructor and attached on the full-refresh pass.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;

public class FragmentAudioPlayerMiniBindingImpl extends FragmentAudioPlayerMiniBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback59;
    @NonNull
    private final android.view.View.OnClickListener mCallback57;
    @NonNull
    private final android.view.View.OnClickListener mCallback58;
    @NonNull
    private final android.view.View.OnClickListener mCallback56;

    public FragmentAudioPlayerMiniBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 root ConstraintLayout, 1 progress bar, 2 play/pause icon, 3 title, 4
        // expand icon and 5 close icon, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAudioPlayerMiniBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five local fields, ids 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.audioPlayerMiniExpandIv.setTag(null);
        this.audioPlayerTitle.setTag(null);
        this.closeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playPauseIcon.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 for the
        // play/pause icon, 2 for the title, 3 for the expand icon and 4 for the close icon, as
        // wired in executeBindings.
        mCallback57 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback58 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback56 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before this call, because the full refresh it queues is the
        // pass that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone drives a full refresh, because it lies inside every mask that
                // executeBindings tests: 0x61, 0x62, 0x64, 0x68, 0x70 and 0x40.
                mDirtyFlags = 0x40L;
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
        // Only the viewModel variable is accepted, and other ids return false. A value of the
        // wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.audioplayer.AudioPlayerMiniViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.audioplayer.AudioPlayerMiniViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in all five value masks but not in 0x40. A new view model therefore
            // re-reads every value without attaching the listeners again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets one bit: id 0 sets 0x1, 1 sets 0x2, 2 sets 0x4, 3 sets 0x8 and 4 sets
        // 0x10. Only a BR._all notification counts; any other property id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalTime((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTime((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAudioPlayerManagerCanShowMaxiPlayer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalTime(androidx.databinding.ObservableInt ViewModelTotalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTime(androidx.databinding.ObservableInt ViewModelCurrentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudioPlayerManagerCanShowMaxiPlayer(androidx.databinding.ObservableBoolean ViewModelAudioPlayerManagerCanShowMaxiPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(androidx.databinding.ObservableBoolean ViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or an observable is null: 0 for the times,
        // false for the flags and null for the title.
        int viewModelTotalTimeGet = 0;
        int viewModelAudioPlayerManagerCanShowMaxiPlayerViewVISIBLEViewGONE = 0;
        boolean viewModelIsPlaying = false;
        boolean viewModelAudioPlayerManagerCanShowMaxiPlayer = false;
        net.synevio.components.screens.audioplayer.AudioPlayerMiniViewModel viewModel = mViewModel;
        int viewModelCurrentTimeGet = 0;
        java.lang.String viewModelTitleGetValue = null;
        android.graphics.drawable.Drawable viewModelIsPlayingViewModelPlayPauseIconVideoAndroidLegacyViewUtilsGetDrawableViewModelContextViewModelPlayPauseIconContextRDrawableIcPlayFilledRImgplayIconPause = null;
        androidx.databinding.ObservableBoolean viewModelIsPlaying1 = null;
        androidx.databinding.ObservableBoolean viewModelAudioPlayerManagerCanShowMaxiPlayer1 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelTotalTime1 = null;
        androidx.databinding.ObservableInt viewModelCurrentTime1 = null;
        net.synevio.components.util.audioplayer.AudioPlayerManager viewModelAudioPlayerManager = null;

        // 0x7f covers bits 0 to 6, so any value bit, a new view model or a full refresh enters
        // this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the total time bit (0x1), the view model bit (0x20) and the full-refresh bit
            // (0x40) combined.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalTime
                    viewModelTotalTime1 = viewModel.getTotalTime();
                }
                // Re-registering with the current ObservableInt moves the listener off any
                // previous one, or removes it when the value is null.
                updateRegistration(0, viewModelTotalTime1);


                if (viewModelTotalTime1 != null) {
                    // read viewModel.totalTime.get()
                    viewModelTotalTimeGet = viewModelTotalTime1.get();
                }
            }
            // 0x62 follows the same pattern for current time, with bit 0x2.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentTime
                    viewModelCurrentTime1 = viewModel.getCurrentTime();
                }
                updateRegistration(1, viewModelCurrentTime1);


                if (viewModelCurrentTime1 != null) {
                    // read viewModel.currentTime.get()
                    viewModelCurrentTimeGet = viewModelCurrentTime1.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // A StateFlow is not an Observable, so it goes through the ktx registration under
                // local id 2. Its emissions come back through onFieldChange as bit 0x4.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // 0x70 is the isPlaying bit (0x10), the view model bit and the full-refresh bit
            // combined.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPlaying
                    viewModelIsPlaying1 = viewModel.isPlaying();
                }
                updateRegistration(4, viewModelIsPlaying1);


                // A null observable leaves false, which selects ic_play_white_filled, while true
                // selects ic_ap_pause. The drawable is resolved with the play/pause icon's own
                // context through AppCompatResources.
                if (viewModelIsPlaying1 != null) {
                    // read viewModel.isPlaying.get()
                    viewModelIsPlaying = viewModelIsPlaying1.get();
                }
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelIsPlaying) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read viewModel.isPlaying.get() ? @drawable/ic_ap_pause : @drawable/ic_play_white_filled
                    viewModelIsPlayingViewModelPlayPauseIconVideoAndroidLegacyViewUtilsGetDrawableViewModelContextViewModelPlayPauseIconContextRDrawableIcPlayFilledRImgplayIconPause = androidx.appcompat.content.res.AppCompatResources.getDrawable(playPauseIcon.getContext(), (viewModelIsPlaying) ? (net.synevio.components.R.drawable.ic_ap_pause) : (net.synevio.components.R.drawable.ic_play_white_filled));
            }
        }

        // 0x68 is the canShowMaxiPlayer bit (0x8), the view model bit and the full-refresh bit
        // combined. Only the flag's ObservableBoolean is registered (id 3). The audioPlayerManager
        // reference is re-read only when one of these bits is set.
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.audioPlayerManager
                    viewModelAudioPlayerManager = viewModel.getAudioPlayerManager();
                }


                if (viewModelAudioPlayerManager != null) {
                    // read viewModel.audioPlayerManager.canShowMaxiPlayer
                    viewModelAudioPlayerManagerCanShowMaxiPlayer1 = viewModelAudioPlayerManager.getCanShowMaxiPlayer();
                }
                updateRegistration(3, viewModelAudioPlayerManagerCanShowMaxiPlayer1);


                // A null manager or flag leaves false, and false maps to View.GONE; true maps to
                // View.VISIBLE for the expand icon.
                if (viewModelAudioPlayerManagerCanShowMaxiPlayer1 != null) {
                    // read viewModel.audioPlayerManager.canShowMaxiPlayer.get()
                    viewModelAudioPlayerManagerCanShowMaxiPlayer = viewModelAudioPlayerManagerCanShowMaxiPlayer1.get();
                }

            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelAudioPlayerManagerCanShowMaxiPlayer) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.audioPlayerManager.canShowMaxiPlayer.get() ? View.VISIBLE : View.GONE
                viewModelAudioPlayerManagerCanShowMaxiPlayerViewVISIBLEViewGONE = ((viewModelAudioPlayerManagerCanShowMaxiPlayer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.audioPlayerMiniExpandIv.setVisibility(viewModelAudioPlayerManagerCanShowMaxiPlayerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Shows the title value read from the flow in this pass, so bit 0x4 alone is enough to
            // refresh the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioPlayerTitle, viewModelTitleGetValue);
        }
        // Listeners are attached only on a full-refresh pass, and the constructor's invalidateAll
        // makes sure at least one such pass runs.
        if ((dirtyFlags & 0x40L) != 0) {

            this.audioPlayerMiniExpandIv.setOnClickListener(mCallback58);
            this.audioPlayerTitle.setOnClickListener(mCallback57);
            this.closeIcon.setOnClickListener(mCallback59);
            this.playPauseIcon.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playPauseIcon, viewModelIsPlayingViewModelPlayPauseIconVideoAndroidLegacyViewUtilsGetDrawableViewModelContextViewModelPlayPauseIconContextRDrawableIcPlayFilledRImgplayIconPause);
        }
        // When both bits fire in one pass, max is set before progress so the new progress is not
        // clamped by an old max. For example, with an old max of 100, a total of 300 and a current
        // time of 150, setting progress first would clamp it to 100.
        if ((dirtyFlags & 0x61L) != 0) {

            this.progressBar.setMax(viewModelTotalTimeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.progressBar.setProgress(viewModelCurrentTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was given in the constructor. A tap while no view
        // model is set does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.screens.audioplayer.AudioPlayerMiniViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // For the close icon (source 4), the view model is checked against the local copy
                // before onCloseClick is called.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseClick();
                }
                break;
            }
            // The title (source 2) and the expand icon (source 3) both lead to onEnhanceClick.
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.screens.audioplayer.AudioPlayerMiniViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEnhanceClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.synevio.components.screens.audioplayer.AudioPlayerMiniViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEnhanceClick();
                }
                break;
            }
            // Source 1 is the play/pause icon, which calls onPlayPauseClick.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.synevio.components.screens.audioplayer.AudioPlayerMiniViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPlayPauseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalTime
        flag 1 (0x2L): viewModel.currentTime
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.audioPlayerManager.canShowMaxiPlayer
        flag 4 (0x10L): viewModel.isPlaying
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.audioPlayerManager.canShowMaxiPlayer.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.audioPlayerManager.canShowMaxiPlayer.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isPlaying.get() ? @drawable/ic_ap_pause : @drawable/ic_play_white_filled
        flag 10 (0x400L): viewModel.isPlaying.get() ? @drawable/ic_ap_pause : @drawable/ic_play_white_filled
    flag mapping end*/
}
