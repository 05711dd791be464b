/*
 * Binds a mini audio player layout to an audio view model: it finds the views once, sends button
 * clicks through numbered callbacks into player actions, and refreshes views from observed model
 * fields. Pending work is tracked as bits in dirtyFlags: 1 title, 2 playing flag, 4 duration, 8
 * elapsed, 16 view model replaced, 32 full refresh. onFieldChange, setViewModel and invalidateAll
 * set bits under the object's lock. executePendingBindings takes and clears the bits, then updates
 * only the views whose inputs are marked.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.synevio.FAZ.R;
import net.synevio.components.util.views.CustomTextView;

public final class MiniPlayerBinding2 extends BindingBase implements ClickCallbackListener {

    /**
     * Extra view-to-slot entries given to mapBindings: the shadow view goes to slot 12 and the
     * speed ComposeView to slot 13.
     */
    public static final SparseIntArray viewIdMap;
    public final ImageView closeButton;
    public final ImageView minimizeButton;
    public final CustomTextView titleView;
    public final ImageView forwardButton;
    public final ImageView nextButton;
    public final ImageView playPauseButton;
    public final ImageView previousButton;
    public final ImageView rewindButton;
    public final SeekBar progressSlider;
    public final View shadowView;
    public final ComposeView speedComposeView;
    public final CustomTextView currentTimeText;
    public final CustomTextView durationText;
    public final ClickDispatcher nextClickListener;
    public final ClickDispatcher previousClickListener;
    public final ClickDispatcher rewindClickListener;
    public final ClickDispatcher playPauseClickListener;
    public final ClickDispatcher minimizeClickListener;
    public final ClickDispatcher forwardClickListener;
    public final ClickDispatcher closeClickListener;
    public AudioViewModelBase viewModel;
    public TaggedHolder2 seekListener;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.shadow, 12);
        viewIdMap.put(R.id.speedComposeView, 13);
    }

    public MiniPlayerBinding2(View view) {
        super(null, view, 4);
        // Fills a 14-entry array of the layout's views; slot 0 is the root ConstraintLayout, and
        // slots 12 and 13 come from viewIdMap.
        Object[] views = BindingBase.mapBindings(view, 14, null, viewIdMap);
        this.closeButton = (ImageView) views[3];
        this.minimizeButton = (ImageView) views[2];
        this.titleView = (CustomTextView) views[1];
        this.forwardButton = (ImageView) views[7];
        this.nextButton = (ImageView) views[8];
        this.playPauseButton = (ImageView) views[6];
        this.previousButton = (ImageView) views[4];
        this.rewindButton = (ImageView) views[5];
        this.progressSlider = (SeekBar) views[10];
        this.shadowView = (View) views[12];
        this.speedComposeView = (ComposeView) views[13];
        this.currentTimeText = (CustomTextView) views[9];
        this.durationText = (CustomTextView) views[11];

        // invalidateAll at the end of the constructor overwrites this with 32, so the first pass
        // does the full setup.
        this.dirtyFlags = -1L;

        this.closeButton.setTag(null);
        this.minimizeButton.setTag(null);
        this.titleView.setTag(null);
        this.forwardButton.setTag(null);
        this.nextButton.setTag(null);
        this.playPauseButton.setTag(null);
        this.previousButton.setTag(null);
        this.rewindButton.setTag(null);
        ConstraintLayout root = (ConstraintLayout) views[0];
        root.setTag(null);
        this.progressSlider.setTag(null);
        this.currentTimeText.setTag(null);
        this.durationText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be reached from
        // the view.
        view.setTag(R.id.dataBinding, this);

        // The ids match the cases of handleClick: 1 minimize, 2 close, 3 previous, 4 rewind, 5
        // play/pause, 6 forward, 7 next. The dispatchers are attached to the buttons only in the
        // bit-32 branch of executePendingBindings.
        this.nextClickListener = new ClickDispatcher(this, 7);
        this.previousClickListener = new ClickDispatcher(this, 3);
        this.rewindClickListener = new ClickDispatcher(this, 4);
        this.playPauseClickListener = new ClickDispatcher(this, 5);
        this.minimizeClickListener = new ClickDispatcher(this, 1);
        this.forwardClickListener = new ClickDispatcher(this, 6);
        this.closeClickListener = new ClickDispatcher(this, 2);
        this.invalidateAll();
    }

    /**
     * Each case reads the current view model and does nothing when none is set; ids outside 1 to 7
     * have no effect. Only previous, rewind, forward and next are skipped while the paywall jingle
     * plays.
     */
    @Override
    public final void handleClick(int callbackId) {
        AudioViewModelBase vm;
        switch (callbackId) {
            // Minimize dispatches the MINIMIZE action, then sets the player's playerMode to the
            // MINI layout variant.
            case 1: {
                PlayerController c = this.viewModel;
                if (c != null) {
                    c.dispatchAction(PlayerAction.MINIMIZE);
                    AudioPlayerController aPC = c.getPlayer();
                    // Throws NullPointerException if getPlayer returned null, before playerMode is
                    // written.
                    aPC.getClass();
                    aPC.playerMode = LayoutVariant.MINI;
                }
                break;
            }
            case 2: {
                PlayerController c = this.viewModel;
                if (c != null) {
                    c.getPlayer().terminateAudioSession();
                    c.isPlaying.set(false);
                    c.dispatchAction(PlayerAction.CLOSE);
                }
                break;
            }
            // For a podcast, previous starts a coroutine on the player's scope that moves to the
            // episode before the current asset id; otherwise it starts a seek coroutine. Each path
            // first logs through the shared logger, tagged with the player class name.
            case 3: {
                vm = this.viewModel;
                if (vm != null && !vm.getPlayer().isPaywallJinglePlaying()) {
                    AudioPlayerController player = vm.getPlayer();
                    TaskScope cs = player.coroutineScope;
                    MultiRoleHandler l = LoggerHolder.logger;
                    l.setThreadTag(AudioPlayerController.class.getSimpleName());
                    l.logInfo("previousTrack");
                    if (player.isPodcast) {
                        l.setThreadTag(AudioPlayerController.class.getSimpleName());
                        l.logInfo("playPreviousPodcastEpisode");
                        String assetCode = player.getCurrentId();
                        // With no current id, the podcast path does nothing.
                        if (assetCode != null)
                            MiscUtils.startCoroutine(cs, null, null, new EpisodeNavigationCoroutine(player, assetCode, null, (byte) 1), 3);
                    } else {
                        MiscUtils.startCoroutine(cs, null, null, new SeekCoroutine(player, null, (byte) 1), 3);
                    }
                }
                break;
            }
            // Rewind moves the player back by 15000 through jumpBy; forward, id 6, is the same
            // call with the opposite sign.
            case 4: {
                vm = this.viewModel;
                if (vm != null && !vm.getPlayer().isPaywallJinglePlaying()) {
                    vm.getPlayer().jumpBy(-15000L);
                }
                break;
            }
            // Play/pause toggles playback even while the paywall jingle plays.
            case 5: {
                PlayerController vm2 = this.viewModel;
                if (vm2 != null) {
                    vm2.togglePlayback();
                }
                break;
            }
            case 6: {
                vm = this.viewModel;
                if (vm != null && !vm.getPlayer().isPaywallJinglePlaying()) {
                    vm.getPlayer().jumpBy(15000L);
                }
                break;
            }
            case 7: {
                vm = this.viewModel;
                if (vm != null && !vm.getPlayer().isPaywallJinglePlaying()) {
                    vm.getPlayer().nextTrack();
                }
                break;
            }
        }
    }

    /**
     * Works in two phases: it first computes values for every dirty input, then writes them to the
     * views. Each write is guarded by the same bit mask as its computation.
     */
    @Override
    public final void executePendingBindings() {
        long dirty;
        // Takes and clears the flags in one locked step, so a change flagged while this method
        // runs stays set for the next pass and is not lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AudioViewModelBase vm = this.viewModel;

        TaggedHolder2 seekListener = null;

        ValueFlow titleFlow = null;
        String title = null;

        MutableFlag playingFlag = null;
        Drawable playPause = null;

        int durationVal = 0;
        int elapsedVal = 0;
        String elapsed = null;
        String duration = null;

        // 63 is the union of all six bits. Each mask below joins its input's bit with 16 and 32,
        // for example 49 = 32 | 16 | 1 for the title, so a new view model or a full refresh
        // recomputes every input.
        if ((dirty & 63L) != 0) {
            Analytics analytics = null;
            // The analytics value is only used to format the duration and elapsed texts, so it is
            // fetched when bit 4, 8, 16 or 32 is set (mask 60). With no view model, or a null
            // analytics value, both texts are set to null.
            if ((dirty & 60L) != 0 && vm != null)
                analytics = (Analytics) vm.analytics.getValue();

            // The seek holder is created once and reused; only its payload is pointed at the
            // current view model. With no view model the local stays null, and the slider listener
            // is removed further down.
            if ((dirty & 48L) != 0 && vm != null) {
                seekListener = this.seekListener;
                if (seekListener == null) {
                    seekListener = new TaggedHolder2((byte) 19, false);
                    this.seekListener = seekListener;
                }
                seekListener.payload = vm;
            }

            if ((dirty & 49L) != 0) {
                if (vm != null)
                    titleFlow = vm.title;

                // The title flow is registered under local field id 0, which onFieldChange turns
                // into bit 1. The registration is refreshed before the value is read.
                Reporting.updateFlowRegistration(this, 0, titleFlow);

                if (titleFlow != null)
                    title = (String) titleFlow.getValue();
            }

            if ((dirty & 50L) != 0) {
                if (vm != null)
                    playingFlag = vm.isPlaying;

                // Field id 1 pairs with bit 2. The icon is pause while playing and play otherwise,
                // and defaults to play when there is no flag.
                this.updateRegistration(1, playingFlag);

                boolean playing = false;
                if (playingFlag != null)
                    playing = playingFlag.value;

                if ((dirty & 50L) != 0)
                    dirty |= playing ? 128L : 64L;

                int id = playing ? R.drawable.ic_ap_pause : R.drawable.ic_ap_play;
                playPause = Objects2.getDrawable(this.playPauseButton.getContext(), id);
            }

            // Field id 2 pairs with bit 4. Example: a duration change marks bit 4, so this block
            // and the analytics fetch run. The slider max takes the new value and the duration
            // text is formatted again, while the title and the icon are left alone.
            if ((dirty & 52L) != 0) {
                MutableCounter durationCounter = null;
                if (vm != null)
                    durationCounter = vm.duration;

                updateRegistration(2, durationCounter);
                if (durationCounter != null)
                    durationVal = durationCounter.value;

                if (analytics != null)
                    duration = Analytics.format(durationVal);
            }

            // Field id 3 pairs with bit 8; the elapsed value drives both the slider position and
            // the current time text.
            if ((dirty & 56L) != 0) {
                MutableCounter elapsedCounter = null;
                if (vm != null)
                    elapsedCounter = vm.elapsed;

                updateRegistration(3, elapsedCounter);
                if (elapsedCounter != null)
                    elapsedVal = elapsedCounter.value;

                if (analytics != null)
                    elapsed = Analytics.format(elapsedVal);
            }
        }

        // Only invalidateAll sets bit 32, so click listeners and the secondary text tint on all
        // seven buttons are applied on the first pass and after each full invalidation, not on
        // ordinary field changes.
        if ((dirty & 32L) != 0) {
            this.closeButton.setOnClickListener(this.closeClickListener);
            ViewTintAdapters.setTintUnlessFalse(this.closeButton, BindingBase.getColorFromResource(R.color.buttonSecondaryText, this.closeButton), null);
            this.minimizeButton.setOnClickListener(this.minimizeClickListener);
            ViewTintAdapters.setTintUnlessFalse(this.minimizeButton, BindingBase.getColorFromResource(R.color.buttonSecondaryText, this.minimizeButton), null);
            this.forwardButton.setOnClickListener(this.forwardClickListener);
            ViewTintAdapters.setTintUnlessFalse(this.forwardButton, BindingBase.getColorFromResource(R.color.buttonSecondaryText, this.forwardButton), null);
            this.nextButton.setOnClickListener(this.nextClickListener);
            ViewTintAdapters.setTintUnlessFalse(this.nextButton, BindingBase.getColorFromResource(R.color.buttonSecondaryText, this.nextButton), null);
            this.playPauseButton.setOnClickListener(this.playPauseClickListener);
            ViewTintAdapters.setTintUnlessFalse(this.playPauseButton, BindingBase.getColorFromResource(R.color.buttonSecondaryText, this.playPauseButton), null);
            this.previousButton.setOnClickListener(this.previousClickListener);
            ViewTintAdapters.setTintUnlessFalse(this.previousButton, BindingBase.getColorFromResource(R.color.buttonSecondaryText, this.previousButton), null);
            this.rewindButton.setOnClickListener(this.rewindClickListener);
            ViewTintAdapters.setTintUnlessFalse(this.rewindButton, BindingBase.getColorFromResource(R.color.buttonSecondaryText, this.rewindButton), null);
        }

        if ((dirty & 49L) != 0)
            Logger4.setText(this.titleView, title);
        if ((dirty & 50L) != 0)
            this.playPauseButton.setImageDrawable(playPause);
        if ((dirty & 52L) != 0) {
            // The max is set before the progress update below; SeekBar clamps progress to max, so
            // when both change in one pass the new position is checked against the new range.
            this.progressSlider.setMax(durationVal);
            Logger4.setText(this.durationText, duration);
        }
        if ((dirty & 56L) != 0) {
            int current = this.progressSlider.getProgress();
            if (elapsedVal != current)
                this.progressSlider.setProgress(elapsedVal);
            Logger4.setText(this.currentTimeText, elapsed);
        }
        // Whenever the view model bit or full refresh is set, the slider gets a new
        // SeekChangeListener wrapping the shared holder.
        if ((dirty & 48L) != 0) {
            if (seekListener == null)
                this.progressSlider.setOnSeekBarChangeListener(null);
            else
                this.progressSlider.setOnSeekBarChangeListener(new SeekChangeListener(seekListener));
        }
    }

    /**
     * True while any change bit still waits for executePendingBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    /**
     * Called when a registered observable changes; localFieldId is the id it was registered under.
     * Only callbackId 0 marks the matching bit and returns true. Other callback ids and unknown
     * field ids return false, and no rebind is requested here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int callbackId, Object obj) {
        switch (localFieldId) {
            case 0:
                SourceHolder flow = (SourceHolder) obj;
                if (callbackId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                MutableFlag flag = (MutableFlag) obj;
                if (callbackId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            case 2:
                MutableCounter counter = (MutableCounter) obj;
                if (callbackId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
            case 3:
                MutableCounter s = (MutableCounter) obj;
                if (callbackId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Replaces every pending bit with 32, then asks for a rebind. Under the masks in
     * executePendingBindings, bit 32 alone triggers every computation and view write.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    /**
     * Sets bit 16 so the next pass reads every input derived from the view model again, and
     * reports property id 9 as changed before requesting the rebind.
     */
    public final void setViewModel(AudioViewModelBase vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

}
