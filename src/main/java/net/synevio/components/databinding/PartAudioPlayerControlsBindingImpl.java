/*
 * Keeps the audio player control views in step with an AudioPlayerEnhancedViewModel and sends
 * their input back to it. Setting the view model, or a change in one of its four observed fields
 * (total time, current time, title, playing state), sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views each bit
 * affects. Button clicks pass through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which calls the matching model method, and seek bar moves reach the
 * model through OnProgressChangedImpl. Every read and write of the dirty bits is guarded by this
 * instance's lock.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.util.DateHelper;

/**
 * Implements Listener so that the seven numbered click callbacks can call back into
 * _internalCallbackOnClick.
 */
public class PartAudioPlayerControlsBindingImpl extends PartAudioPlayerControlsBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array:
     * shadow to 12 and speedComposeView to 13. The constructor casts and passes on these slots
     * like the others.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 12);
        sViewsWithIds.put(R.id.speedComposeView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private PartAudioPlayerControlsBindingImpl.OnProgressChangedImpl progressChangedListener;
    /**
     * Seven click listeners, one per button, each built with its own source id from 1 to 7 that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Looks up all 14 views of the inflated layout into one array, slots 0 to 13, and hands it to
     * the private constructor.
     */
    public PartAudioPlayerControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PartAudioPlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields and matches local ids 0 to 3 in
        // updateRegistration and onFieldChange. Each bindings slot is cast to the view type the
        // layout places there.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.SeekBar) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (net.synevio.components.util.views.CustomTextView) bindings[9]
            , (net.synevio.components.util.views.CustomTextView) bindings[11]
            );
        // Clears the tags the lookup relied on for each bound view; setRootTag then records this
        // binding on the root view.
        this.audioPlayerCloseIcon.setTag(null);
        this.audioPlayerCollapseIcon.setTag(null);
        this.audioPlayerTitle.setTag(null);
        this.ivFastForward.setTag(null);
        this.ivNext.setTag(null);
        this.ivPlayPause.setTag(null);
        this.ivPrevious.setTag(null);
        this.ivRewind.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekbar.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvTotalTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new net.synevio.components.generated.callback.OnClickListener(this, 7);
        mCallback37 = new net.synevio.components.generated.callback.OnClickListener(this, 5);
        mCallback35 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback33 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback38 = new net.synevio.components.generated.callback.OnClickListener(this, 6);
        mCallback36 = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        mCallback34 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x20 set. Every mask tested in executeBindings contains 0x20, so the
        // first pass reads every field, sets every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 means a full refresh, so it replaces any pending bits instead of being
                // added to them.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings to run later rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a refresh is due, including the all-ones start value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false so the caller knows this layout
     * has no such variable, and a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.audioplayer.AudioPlayerEnhancedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.audioplayer.AudioPlayerEnhancedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 means a new model. The masks 0x31, 0x32, 0x33, 0x34, 0x38 and 0x30 all contain
            // it, so a new model rereads every field and rewires the seek listener.
            mDirtyFlags |= 0x10L;
        }
        // Tells anyone observing the binding itself that viewModel changed; the views refresh
        // later, on the requested rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 total time, 1 current
        // time, 2 title, 3 playing state. A true result asks for a rebind, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalTime((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTime((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change id (BR._all) sets bit 0x1 and returns true; other property ids
     * return false and cause no rebind. The three handlers below follow the same rule for bits
     * 0x2, 0x4 and 0x8.
     */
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
    /**
     * Title changes arrive here through the StateFlow registration made under local id 2.
     */
    private boolean onChangeViewModelTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(androidx.databinding.ObservableBoolean ViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives during
        // this pass therefore sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or one of its fields is null: both times 0, every text
        // null, playing false and no seek listener.
        int viewModelTotalTimeInt0 = 0;
        int viewModelCurrentTimeInt0 = 0;
        androidx.databinding.ObservableInt viewModelTotalTime = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        android.graphics.drawable.Drawable viewModelIsPlayingBooleanIvPlayPauseAndroidDrawableIcApPauseIvPlayPauseAndroidDrawableIcApPlay = null;
        boolean viewModelIsPlayingBoolean = false;
        net.synevio.components.screens.audioplayer.AudioPlayerEnhancedViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelCurrentTime = null;
        DateHelper viewModelDateHelper = null;
        androidx.databinding.ObservableBoolean viewModelIsPlaying = null;
        java.lang.String viewModelCurrentTimeViewModelDateHelperFormatMSforAudioplayerViewModelCurrentTimeGetViewModelDateHelper = null;
        java.lang.String viewModelTotalTimeViewModelDateHelperFormatMSforAudioplayerViewModelTotalTimeGetViewModelDateHelper = null;
        PartAudioPlayerControlsBindingImpl.OnProgressChangedImpl viewModelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChangedSeekbarAttrChangedandroidProgressAttrAndroidxDatabindingInverseBindingListenerViewModel = null;

        // 0x3f covers every input bit. When none of them is set, nothing is read, and no view
        // check below matches either.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the total time bit 0x1, a new model 0x10 or a full refresh 0x20. For
            // example, after setViewModel only 0x10 is set; 0x10 & 0x31 is nonzero, so the total
            // time is read again.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalTime
                        viewModelTotalTime = viewModel.getTotalTime();
                    }
                    // Re-registers local id 0 against the current ObservableInt, so a replaced or
                    // null field no longer reports changes from the old object.
                    updateRegistration(0, viewModelTotalTime);

                    if (viewModelTotalTime != null) {
                        // read viewModel.totalTime.get()
                        viewModelTotalTimeInt0 = viewModelTotalTime.get();
                    }
            }
            // 0x33 also includes the current time bit, so the date helper is loaded whenever
            // either time text needs formatting. The current time block below depends on this
            // load.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateHelper
                        viewModelDateHelper = viewModel.getDateHelper();
                    }

                    // Formats the total only when its own bits are set. With a null date helper
                    // the total text stays null.
                    if ((dirtyFlags & 0x31L) != 0 && viewModelDateHelper != null) {
                        // read viewModel.dateHelper.formatMSforAudioplayer(viewModel.totalTime.get())
                        viewModelTotalTimeViewModelDateHelperFormatMSforAudioplayerViewModelTotalTimeGetViewModelDateHelper = viewModelDateHelper.formatMSforAudioplayer(viewModelTotalTimeInt0);
                    }
            }
            // Reads the current time when its own bit 0x2 is set, on a new model or on a full
            // refresh.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTime
                        viewModelCurrentTime = viewModel.getCurrentTime();
                    }
                    // Same re-registration as for total time, under local id 1.
                    updateRegistration(1, viewModelCurrentTime);

                    if (viewModelCurrentTime != null) {
                        // read viewModel.currentTime.get()
                        viewModelCurrentTimeInt0 = viewModelCurrentTime.get();
                    }

                    if (viewModelDateHelper != null) {
                        // read viewModel.dateHelper.formatMSforAudioplayer(viewModel.currentTime.get())
                        viewModelCurrentTimeViewModelDateHelperFormatMSforAudioplayerViewModelCurrentTimeGetViewModelDateHelper = viewModelDateHelper.formatMSforAudioplayer(viewModelCurrentTimeInt0);
                    }
            }
            // Runs only for a new model or a full refresh. The single OnProgressChangedImpl is
            // reused and pointed at the current model.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {

                        if (progressChangedListener == null) {
                            progressChangedListener = new PartAudioPlayerControlsBindingImpl.OnProgressChangedImpl();
                        }
                        viewModelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChangedSeekbarAttrChangedandroidProgressAttrAndroidxDatabindingInverseBindingListenerViewModel = progressChangedListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Observes the title StateFlow under local id 2 so that new values reach
                    // onFieldChange. The current value is read directly below.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGet = viewModelTitle.getValue();
                    }
            }
            // 0x38 is the playing bit 0x8, a new model or a full refresh. A null model or field
            // leaves playing false, which selects the play icon rather than the pause icon.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying();
                    }
                    updateRegistration(3, viewModelIsPlaying);

                    if (viewModelIsPlaying != null) {
                        // read viewModel.isPlaying.get()
                        viewModelIsPlayingBoolean = viewModelIsPlaying.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsPlayingBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModelIsPlayingBoolean ? @drawable/ic_ap_pause : @drawable/ic_ap_play
                    viewModelIsPlayingBooleanIvPlayPauseAndroidDrawableIcApPauseIvPlayPauseAndroidDrawableIcApPlay = ((viewModelIsPlayingBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPlayPause.getContext(), R.drawable.ic_ap_pause)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPlayPause.getContext(), R.drawable.ic_ap_play)));
            }
        }
        // Views are written only after every value has been read, each under the same mask that
        // produced its value, so no view gets a value that was not read in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlayPause, viewModelIsPlayingBooleanIvPlayPauseAndroidDrawableIcApPauseIvPlayPauseAndroidDrawableIcApPlay);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioPlayerTitle, viewModelTitleGet);
        }
        // The maximum is set before the progress so a new position is not clamped by an old
        // maximum. With max 0 and position 90000, setting progress first would leave the bar at 0.
        if ((dirtyFlags & 0x31L) != 0) {

            this.seekbar.setMax(viewModelTotalTimeInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, viewModelTotalTimeViewModelDateHelperFormatMSforAudioplayerViewModelTotalTimeGetViewModelDateHelper);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbar, viewModelCurrentTimeInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTime, viewModelCurrentTimeViewModelDateHelperFormatMSforAudioplayerViewModelCurrentTimeGetViewModelDateHelper);
        }
        // Click listeners are attached only on a full refresh. They read mViewModel at click time,
        // so a change of model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.audioPlayerCloseIcon.setOnClickListener(mCallback34);
            this.audioPlayerCollapseIcon.setOnClickListener(mCallback33);
            this.ivFastForward.setOnClickListener(mCallback38);
            this.ivNext.setOnClickListener(mCallback39);
            this.ivPlayPause.setOnClickListener(mCallback37);
            this.ivPrevious.setOnClickListener(mCallback35);
            this.ivRewind.setOnClickListener(mCallback36);
        }
        // Only the progress callback is set; the start, stop and inverse-binding listeners are
        // null. A null model leaves the progress callback null as well.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, viewModelOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChangedSeekbarAttrChangedandroidProgressAttrAndroidxDatabindingInverseBindingListenerViewModel, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.synevio.components.screens.audioplayer.AudioPlayerEnhancedViewModel viewModel = mViewModel;



        // Source ids map to buttons as wired in the constructor and executeBindings: 1 collapse, 2
        // close, 3 previous, 4 rewind, 5 play/pause, 6 fast forward, 7 next. The model is read
        // once at click time, and a click with no model set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onMinimizeClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMinimizeClick();
                }
                break;
            }
            case 2: {
                // viewModel.onCloseClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseClick();
                }
                break;
            }
            case 3: {
                // viewModel.onPreviousClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPreviousClick();
                }
                break;
            }
            case 4: {
                // viewModel.onRewindClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRewindClick();
                }
                break;
            }
            case 5: {
                // viewModel.onPlayPauseClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPlayPauseClick();
                }
                break;
            }
            case 6: {
                // viewModel.onFastForwardClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFastForwardClick();
                }
                break;
            }
            case 7: {
                // viewModel.onNextClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        /**
         * Target model, replaced on each rebind that has a model.
         */
        private net.synevio.components.screens.audioplayer.AudioPlayerEnhancedViewModel value;
        /**
         * Returns this listener when a model is given and null otherwise, so the caller installs
         * no listener for a null model.
         */
        public OnProgressChangedImpl setValue(net.synevio.components.screens.audioplayer.AudioPlayerEnhancedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the seek bar, its new progress and SeekBar's fromUser flag unchanged to the
         * model.
         */
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            this.value.onProgressChanged(arg0, arg1, arg2);
        }
    }
}
