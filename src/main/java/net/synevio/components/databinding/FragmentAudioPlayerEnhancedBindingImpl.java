/*
 * Connects the audio player layout to an AudioPlayerEnhancedPresenter. It observes the presenter's
 * total time, current time, play state, selected speed position, speed list and playlist items,
 * and writes them into the seek bar, time labels, play/pause icon, spinner and list. Each
 * observable change sets one bit in mDirtyFlags and requests a rebind; executeBindings later takes
 * and clears those bits under the lock, re-reads only the values whose mask is hit and applies
 * them to the views. Clicks on six views go through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which forwards each to the current presenter. Two reusable stub
 * classes forward seek bar progress and spinner selection the same way.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class FragmentAudioPlayerEnhancedBindingImpl extends FragmentAudioPlayerEnhancedBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings collects only the twelve bound views, with no included
     * layouts and no views added by id alone.
     */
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * These fields hold bound views that have no public name, each taken from the mapped array at
     * the matching index: 1 is the view whose click calls onMinimizeClick, 10 the total-time
     * label, 11 the seek bar, 2 the playlist and 8 the speed spinner.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView1;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView10;
    @NonNull
    private final android.widget.SeekBar mboundView11;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.Spinner mboundView8;
    // listeners
    private OnProgressChangedImpl onProgressChangedListener;
    /**
     * Created lazily in executeBindings and then reused. setValue re-points them at each new
     * non-null presenter, so a rebind does not allocate new listeners.
     */
    private OnItemSelectedImpl onItemSelectedListener;

    // OnClickListeners
    private final android.view.View.OnClickListener mCallback124;
    /**
     * Each callback carries the source id later passed to _internalCallbackOnClick. mCallback119
     * through mCallback124 map to ids 1 through 6 in the same order.
     */
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback119;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns the bound views in an array indexed as the layout
     * numbers them. The count 12 must equal the highest index the private constructor reads, which
     * is 11, plus one.
     */
    public FragmentAudioPlayerEnhancedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAudioPlayerEnhancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the number of observable slots, matching local field ids 0 to 6 in
        // onFieldChange. The casts decide which array index becomes each public view field; for
        // example, index 5 becomes ivPlayPause and index 9 becomes tvCurrentTime.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[9]
            );
        // Each view's tag is cleared once the view has been collected, so the tag no longer holds
        // the marker used while mapping.
        this.ivFastForward.setTag(null);
        this.ivNext.setTag(null);
        this.ivPlayPause.setTag(null);
        this.ivPrevious.setTag(null);
        this.ivRewind.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.synevio.components.util.views.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (net.synevio.components.util.views.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.SeekBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.Spinner) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCurrentTime.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback124 = new net.synevio.components.generated.callback.OnClickListener(this, 6);
        mCallback122 = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        mCallback120 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallback123 = new net.synevio.components.generated.callback.OnClickListener(this, 5);
        mCallback121 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback119 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts as -1L. This call replaces it with the single bit 0x80, so the first
        // executeBindings runs every branch, including the one-time click listener setup.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of OR-ing it in. That bit is part of every mask executeBindings tests,
     * so on its own it forces a full rebind and any earlier bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. This binding has no child bindings to
     * check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.presenter; any other id leaves the binding unchanged and returns
     * false. A value of the wrong type for presenter fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the presenter itself in slot 3 so that its own change notifications reach
     * onChangePresenter, replacing the registration of any earlier presenter. Bit 0x8 is in every
     * presenter-derived mask (0x89, 0x88, 0x8a, 0x8c, 0x98, 0xa8, 0xc8). As a result, a new or
     * null presenter re-reads everything except the click setup.
     */
    public void setPresenter(@Nullable net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter Presenter) {
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 total time, 1 play state, 2 current
     * time, 3 the presenter, 4 selected position, 5 speeds and 6 items. An unknown slot returns
     * false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterTotalTime((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePresenterIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterCurrentTime((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePresenter((net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter) object, fieldId);
            case 4 :
                return onChangePresenterSelectedPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangePresenterSpeeds((androidx.databinding.ObservableArrayList<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangePresenterItems((androidx.databinding.ObservableArrayList<net.synevio.components.screens.audioplayer.PlaylistItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every onChange method below, it reacts only to a change reported with BR._all. It sets
     * this slot's bit and returns true to ask for a rebind; notifications for any other field id
     * return false.
     */
    private boolean onChangePresenterTotalTime(androidx.databinding.ObservableInt PresenterTotalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsPlaying(androidx.databinding.ObservableBoolean PresenterIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCurrentTime(androidx.databinding.ObservableInt PresenterCurrentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all counts here, so a property change the presenter reports under a specific field
     * id does not cause a rebind. A BR._all change sets 0x8, and the next pass then fetches and
     * re-registers every observable afresh.
     */
    private boolean onChangePresenter(net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSelectedPosition(androidx.databinding.ObservableInt PresenterSelectedPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSpeeds(androidx.databinding.ObservableArrayList<java.lang.Float> PresenterSpeeds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterItems(androidx.databinding.ObservableArrayList<net.synevio.components.screens.audioplayer.PlaylistItem> PresenterItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. The first block reads presenter values for each mask that was hit and
     * re-registers the observables it fetched; the later blocks write to the views under the same
     * masks. Copying and zeroing mDirtyFlags under the lock means a change arriving during the
     * pass sets a new bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to null, 0 or false, and that default is what the views receive
        // when the presenter or an observable is null.
        androidx.databinding.ObservableInt PresenterTotalTime = null;
        int presenterCurrentTimeValue = 0;
        androidx.databinding.ObservableBoolean PresenterIsPlaying = null;
        java.lang.String presenterGetTotalTimeFormatMsToHoursMinutesAndSecond = null;
        androidx.databinding.ObservableInt PresenterCurrentTime = null;
        boolean presenterIsPlayingGet = false;
        android.graphics.drawable.Drawable ivPlayPauseAndroidGetDrawableIvPlayPauseContextIvPlayPauseContextPresenterIsPlayingGetRDrawableIcApPauseBigRDrawableIcApPlayBig = null;
        android.content.Context ivPlayPauseContext = null;
        java.lang.String presenterGetCurrentTimeFormatMsToHoursMinutesAndSecond = null;
        androidx.databinding.ObservableInt PresenterSelectedPosition = null;
        net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter Presenter = mPresenter;
        androidx.databinding.ObservableArrayList<java.lang.Float> PresenterSpeeds = null;
        int presenterTotalTimeValue = 0;
        OnProgressChangedImpl presenterOnProgressChanged = null;
        OnItemSelectedImpl presenterOnSpeedSelected = null;
        androidx.databinding.ObservableArrayList<net.synevio.components.screens.audioplayer.PlaylistItem> PresenterItems = null;
        int presenterSelectedPositionValue = 0;

        // 0xff covers bits 0 to 7. If none of them is set, nothing needs to be read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x89 means total time, presenter or a full rebind. Example: if only currentTime
            // changes, dirtyFlags is 0x4. Then 0x4 & 0x89 is 0, so this branch is skipped, while
            // 0x4 & 0x8c is 0x4, so only the current-time branch runs.
            if ((dirtyFlags & 0x89L) != 0) {
                    // read presenter.totalTime
                    PresenterTotalTime = Presenter != null ? Presenter.getTotalTime() : null;
                    // Called even when the value is null, so that a replaced or cleared presenter
                    // stops the binding from observing the old ObservableInt in slot 0.
                    updateRegistration(0, PresenterTotalTime);


                    if (PresenterTotalTime != null) {
                        // read presenter.totalTime.get()
                        presenterTotalTimeValue = PresenterTotalTime.get();
                    }
                    // read DateHelper.formatMsToHoursMinutesAndSecond(presenter.totalTime.get())
                    presenterGetTotalTimeFormatMsToHoursMinutesAndSecond = net.synevio.components.util.DateHelper.formatMsToHoursMinutesAndSecond(presenterTotalTimeValue);
            }
            // Listeners are resolved only when a presenter exists. With a null presenter, both
            // listeners stay null and that null is what the seek bar and spinner adapters receive
            // below.
            if ((dirtyFlags & 0x88L) != 0 && Presenter != null) {
                    // the listener stubs are created once and re-pointed at the current presenter
                    if (onProgressChangedListener == null) {
                        onProgressChangedListener = new OnProgressChangedImpl();
                    }
                    presenterOnProgressChanged = onProgressChangedListener.setValue(Presenter);

                    if (onItemSelectedListener == null) {
                        onItemSelectedListener = new OnItemSelectedImpl();
                    }
                    presenterOnSpeedSelected = onItemSelectedListener.setValue(Presenter);
            }
            // 0x8a means play state, presenter or a full rebind. Example: isPlaying.get()
            // returning true selects ic_ap_pause_big. A false value, or a null presenter or
            // observable, leaves presenterIsPlayingGet false and selects ic_ap_play_big.
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (Presenter != null) {
                        // read presenter.isPlaying
                        PresenterIsPlaying = Presenter.isPlaying();
                    }
                    updateRegistration(1, PresenterIsPlaying);


                    if (PresenterIsPlaying != null) {
                        // read presenter.isPlaying.get()
                        presenterIsPlayingGet = PresenterIsPlaying.get();
                    }
                if((dirtyFlags & 0x8aL) != 0) {
                    if(presenterIsPlayingGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // The drawable is resolved with the image view's own context, so theme
                    // attributes resolve against that view.
                    ivPlayPauseContext = ivPlayPause.getContext();

                    // read AppCompatResources.getDrawable(ivPlayPause.getContext(), presenter.isPlaying.get() ? @drawable/ic_ap_pause_big : @drawable/ic_ap_play_big)
                    ivPlayPauseAndroidGetDrawableIvPlayPauseContextIvPlayPauseContextPresenterIsPlayingGetRDrawableIcApPauseBigRDrawableIcApPlayBig = AppCompatResources.getDrawable(ivPlayPauseContext, (presenterIsPlayingGet) ? (R.drawable.ic_ap_pause_big) : (R.drawable.ic_ap_play_big));
            }
            // 0x8c means current time, presenter or a full rebind. A null presenter or observable
            // yields 0, which is both formatted for the label and used as the seek bar progress.
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (Presenter != null) {
                        // read presenter.currentTime
                        PresenterCurrentTime = Presenter.getCurrentTime();
                    }
                    updateRegistration(2, PresenterCurrentTime);


                    if (PresenterCurrentTime != null) {
                        // read presenter.currentTime.get()
                        presenterCurrentTimeValue = PresenterCurrentTime.get();
                    }
                    // read DateHelper.formatMsToHoursMinutesAndSecond(presenter.currentTime.get())
                    presenterGetCurrentTimeFormatMsToHoursMinutesAndSecond = net.synevio.components.util.DateHelper.formatMsToHoursMinutesAndSecond(presenterCurrentTimeValue);
            }
            // 0x98 means selected position, presenter or a full rebind. A missing value falls back
            // to position 0.
            if ((dirtyFlags & 0x98L) != 0) {

                    if (Presenter != null) {
                        // read presenter.selectedPosition
                        PresenterSelectedPosition = Presenter.getSelectedPosition();
                    }
                    updateRegistration(4, PresenterSelectedPosition);


                    if (PresenterSelectedPosition != null) {
                        // read presenter.selectedPosition.get()
                        presenterSelectedPositionValue = PresenterSelectedPosition.get();
                    }
            }
            // 0xa8 and 0xc8 only fetch and register the speed and item lists; their contents are
            // not read here. A null presenter passes null lists onward.
            if ((dirtyFlags & 0xa8L) != 0) {



                    if (Presenter != null) {
                        // read presenter.speeds
                        PresenterSpeeds = Presenter.getSpeeds();
                    }
                    updateRegistration(5, PresenterSpeeds);
            }
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (Presenter != null) {
                        // read presenter.items
                        PresenterItems = Presenter.getItems();
                    }
                    updateRegistration(6, PresenterItems);
            }
        }
        // Click listeners depend on no presenter data, so they are attached only on a full rebind
        // (bit 0x80), which the constructor triggers once.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivFastForward.setOnClickListener(mCallback123);
            this.ivNext.setOnClickListener(mCallback124);
            this.ivPlayPause.setOnClickListener(mCallback122);
            this.ivPrevious.setOnClickListener(mCallback120);
            this.ivRewind.setOnClickListener(mCallback121);
            this.mboundView1.setOnClickListener(mCallback119);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlayPause, ivPlayPauseAndroidGetDrawableIvPlayPauseContextIvPlayPauseContextPresenterIsPlayingGetRDrawableIcApPauseBigRDrawableIcApPlayBig);
        }
        // Total time drives both the label and the seek bar maximum. On a full rebind, setMax runs
        // before setProgress in the next block, so progress is not clamped to an older maximum.
        // Example: total 300000 and current 120000 on the first pass, where the default maximum is
        // 100.
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, presenterGetTotalTimeFormatMsToHoursMinutesAndSecond);
            this.mboundView11.setMax(presenterTotalTimeValue);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView11, presenterCurrentTimeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTime, presenterGetCurrentTimeFormatMsToHoursMinutesAndSecond);
        }
        // Null is passed for the start-touch, stop-touch and inverse listeners, so only progress
        // changes reach presenter.onProgressChanged through the stub. The spinner likewise
        // forwards only selections to onSpeedSelected.
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView11, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, presenterOnProgressChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView8, presenterOnSpeedSelected, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The list helper receives the presenter's items together with an adapter class name
            // given as a string, not an adapter instance.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItemsWithClass(this.mboundView2, PresenterItems, "net.synevio.components.screens.audioplayer.PlaylistAdapter");
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // Uses the project's own SpinnerBindings for the position and a different
            // SpinnerBindings class for the items below. The two share a name but not a package.
            net.synevio.components.util.databinding.SpinnerBindings.setSelectedPosition(this.mboundView8, presenterSelectedPositionValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            de.renvivex.mvplib.bindings.SpinnerBindings.setItems(this.mboundView8, PresenterSpeeds, "net.synevio.components.screens.audioplayer.AudioPlayerSpeedAdapter");
        }
    }
    /**
     * Receives the source id carried by each callback. Id 1 is the minimize view, 2 previous, 3
     * rewind, 4 play/pause, 5 fast forward and 6 next. In every case a null presenter makes the
     * click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The check and the call both use the local copy, so a presenter cleared after
                // this read cannot turn into a call on null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onMinimizeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onPreviousClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onRewindClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onPlayPauseClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onFastForwardClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onNextClick();
                }
                break;
            }
        }
    }
    // Listener Stubs
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
        /**
         * Holds the presenter that progress events go to. The binding never resets it to null, so
         * once the presenter is cleared the stub keeps the old one, but it is no longer the
         * listener handed to the seek bar.
         */
        private net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter value;
        /**
         * Returns null for a null presenter, meaning no listener. Otherwise it returns this same
         * instance, which is why one stub can be reused across presenters.
         */
        public OnProgressChangedImpl setValue(net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1,boolean arg2) {
            // value is non-null here, because the stub is handed to the seek bar only after
            // setValue returned it for a non-null presenter.
            value.onProgressChanged(arg0, arg1, arg2);
        }
    }
    /**
     * Follows the same pattern as OnProgressChangedImpl, forwarding each spinner selection to
     * onSpeedSelected with the adapter view, row view, position and row id.
     */
    public static class OnItemSelectedImpl implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected{
        private net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter value;
        public OnItemSelectedImpl setValue(net.synevio.components.screens.audioplayer.AudioPlayerEnhancedPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemSelected(android.widget.AdapterView arg0, android.view.View arg1, int arg2, long arg3) {
            value.onSpeedSelected(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): presenter.totalTime
        flag 1 (0x2L): presenter.isPlaying
        flag 2 (0x4L): presenter.currentTime
        flag 3 (0x8L): presenter
        flag 4 (0x10L): presenter.selectedPosition
        flag 5 (0x20L): presenter.speeds
        flag 6 (0x40L): presenter.items
        flag 7 (0x80L): null
        flag 8 (0x100L): presenter.isPlaying.get() is false
        flag 9 (0x200L): presenter.isPlaying.get() is true
    flag mapping end*/
}
