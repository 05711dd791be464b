/*
 * Data binding for a mini player bar that ties a title, a progress bar and three image buttons to
 * a player view model. Observable changes reach onFieldChange, which sets one dirty bit per
 * source. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. Clicks return through four CallbackClickListener objects into
 * onCallback, which dispatches on each listener's id. The constructor sets bit 0x40 and requests a
 * rebind, so the first pass also installs listeners and tints.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.synevio.FAZ.R;
import net.synevio.components.util.views.CustomTextView;

public final class MiniPlayerBinding extends BaseDataBinding implements CallbackListener {

    public static final int NO_FLAGS = 0;

    public MiniPlayerViewModel viewModel;

    /**
     * Change bits are 0x1 maxProgress, 0x2 progress, 0x4 title, 0x8 audioServiceIdle, 0x10
     * isPlaying and 0x40 the setup pass. onFieldChange and executeBindings touch these bits only
     * inside synchronized (this).
     */
    public long mDirtyFlags;
    public final ImageView backButton;
    public final CustomTextView titleView;

    public final ImageView forwardButton;

    public final ImageView playButton;

    public final ProgressBar progressBar;

    /**
     * The ids passed to onCallback are: mCallback3 2 (title), mCallback1 4 (forward button),
     * mCallback4 3 (back button) and mCallback2 1 (play button).
     */
    public final CallbackClickListener mCallback3;

    public final CallbackClickListener mCallback1;

    public final CallbackClickListener mCallback4;

    public final CallbackClickListener mCallback2;

    public MiniPlayerBinding(View rootView) {
        // Maps six views from the root: index 0 is the root ConstraintLayout, and 1 to 5 are the
        // progress bar, play button, title, back button and forward button.
        this(rootView, BaseDataBinding.mapBindings(rootView, 6, null, null));
    }

    private MiniPlayerBinding(View rootView, Object[] bindings) {
        // The 5 matches the five observable slots, ids 0 to 4, that executeBindings registers and
        // onFieldChange handles.
        super(null, rootView, 5);
        this.backButton = (ImageView) bindings[4];
        titleView = (CustomTextView) bindings[3];
        forwardButton = (ImageView) bindings[5];
        this.playButton = (ImageView) bindings[2];
        this.progressBar = (ProgressBar) bindings[1];

        mDirtyFlags = -1;
        this.backButton.setTag(null);
        this.titleView.setTag(null);
        this.forwardButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.playButton.setTag(null);
        this.progressBar.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        mCallback3 = new CallbackClickListener(this, 2);
        mCallback1 = new CallbackClickListener(this, 4);
        mCallback4 = new CallbackClickListener(this, 3);
        mCallback2 = new CallbackClickListener(this, 1);

        // Replaces the all-bits value with 0x40 alone. Every mask in executeBindings contains
        // 0x40, so the first pass reads every value and installs the listeners.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Id 1 toggles playback. Ids 2 and 3 switch the view state to ENHANCE only when the radio
     * player's audioServiceIdle is true. Id 4 stops playback and switches to CLOSE. A null view
     * model leaves each flag false, so nothing is called, and ids outside 1 to 4 are ignored.
     */
    @Override
    public final void onCallback(int sourceId) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                PlayerViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.togglePlayback();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PlayerViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                boolean viewModelIsAudioServiceIdleField = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelIsAudioServiceIdleField = viewModel.getRadioPlayer().audioServiceIdle.value;
                }
                if (viewModelIsAudioServiceIdleField) {
                    viewModel.setViewState(PlayerViewState.ENHANCE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PlayerViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                boolean viewModelIsAudioServiceIdleField = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelIsAudioServiceIdleField = viewModel.getRadioPlayer().audioServiceIdle.value;
                }
                if (viewModelIsAudioServiceIdleField) {
                    viewModel.setViewState(PlayerViewState.ENHANCE);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                PlayerViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getRadioPlayer().stopPlayback();
                    viewModel.setViewState(PlayerViewState.CLOSE);
                }
                break;
            }
        }
    }

    /**
     * Copies and clears the bits in one locked step, so a change arriving during this pass sets a
     * bit for the next pass instead of being lost. For example, after only maxProgress changes,
     * dirtyFlags is 0x1: 0x1 & 0x61 is non-zero, so the max is reread and setMax runs, while 0x1 &
     * 0x62 is zero and progress is left alone.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlayerViewModel viewModel = this.viewModel;
        int viewModelMaxProgressValue = 0;
        int viewModelProgressValue = 0;
        String viewModelTitleValue = null;
        Drawable viewModelPlayingIcon = null;
        int backButtonVisibility = 0;

        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.maxProgress
                IntObservable viewModelMaxProgress = viewModel != null ? viewModel.maxProgress : null;
                // Re-registers slot 0 on the current observable, so later changes arrive in
                // onFieldChange as case 0; a missing observable gives a max of 0.
                updateRegistration(0, viewModelMaxProgress);
                viewModelMaxProgressValue = viewModelMaxProgress != null ? viewModelMaxProgress.value : 0;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.progress
                IntObservable viewModelProgress = viewModel != null ? viewModel.progress : null;
                updateRegistration(1, viewModelProgress);
                viewModelProgressValue = viewModelProgress != null ? viewModelProgress.value : 0;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.title
                ValueFlow viewModelTitle = viewModel != null ? viewModel.title : null;
                // The title is a ValueFlow and is registered on slot 2 through its own helper; a
                // null flow leaves the title text null.
                Reporting.registerFlow(this, 2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = (String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.isPlaying
                BooleanObservable viewModelIsPlaying = viewModel != null ? viewModel.isPlaying : null;
                updateRegistration(4, viewModelIsPlaying);
                boolean isPlaying = viewModelIsPlaying != null ? viewModelIsPlaying.value : false;
                if (isPlaying) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                // Uses the pause icon while playing and the filled play icon otherwise; a missing
                // isPlaying counts as not playing.
                viewModelPlayingIcon = tw4.b0(this.playButton.getContext(), isPlaying ? R.drawable.ic_ap_pause : R.drawable.ic_play_white_filled);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.radioPlayer.audioServiceIdle
                RadioPlayer viewModelRadioPlayer = viewModel != null ? viewModel.getRadioPlayer() : null;
                BooleanObservable audioServiceIdle = viewModelRadioPlayer != null ? viewModelRadioPlayer.audioServiceIdle : null;
                updateRegistration(3, audioServiceIdle);
                boolean isAudioServiceIdle = audioServiceIdle != null ? audioServiceIdle.value : false;
                if (isAudioServiceIdle) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                // Shows the back button only while the audio service is idle, and sets it to GONE
                // otherwise.
                backButtonVisibility = isAudioServiceIdle ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners and tint colors do not depend on the view model, so they are applied only
            // in the 0x40 setup pass.
            this.backButton.setOnClickListener(mCallback4);
            SharedHelper.setTintUnlessFalse(this.backButton, BaseDataBinding.getColorFromResource(R.color.buttonSecondaryText, this.backButton), null);
            titleView.setOnClickListener(mCallback3);
            this.forwardButton.setOnClickListener(mCallback1);
            SharedHelper.setTintUnlessFalse(this.forwardButton, BaseDataBinding.getColorFromResource(R.color.textPrimary, this.forwardButton), null);
            this.playButton.setOnClickListener(mCallback2);
            SharedHelper.setTintUnlessFalse(this.playButton, BaseDataBinding.getColorFromResource(R.color.buttonSecondaryText, this.playButton), null);
        }
        // Each view is written only under the mask that computed its value, so defaults such as 0
        // (VISIBLE) or null never overwrite an unchanged view.
        if ((dirtyFlags & 0x68L) != 0) {
            this.backButton.setVisibility(backButtonVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            Logger4.setText(this.titleView, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.playButton.setImageDrawable(viewModelPlayingIcon);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.progressBar.setMax(viewModelMaxProgressValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.progressBar.setProgress(viewModelProgressValue);
        }
    }

    /**
     * Returns true while any bit, including the initial 0x40, still waits for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    /**
     * Slot n sets bit 1<<n (slot 0 gives 0x1, slot 4 gives 0x10), but only for field id 0. Any
     * other field id or slot returns false and leaves the bits unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // viewModel.maxProgress
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            case 1:
                // viewModel.progress
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            case 2:
                // viewModel.title
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            case 3:
                // viewModel.radioPlayer.audioServiceIdle
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
            case 4:
                // viewModel.isPlaying
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
}
