/*
 * Decides, for each video frame, which action code to take and, when the frame is scheduled, at
 * what system time to release it. decideFrameAction first works out how early the frame is, scaled
 * by playback speed and, once started, reduced by the wall time passed since frameIndex. It then
 * chooses an action from the surface state and mode. For scheduled frames it smooths the release
 * time against FrameClock's previous sample and aligns it with vsync timing from a
 * DisplayRefreshListener. enable sets started and starts vsync sampling. setFrameMode,
 * setOutputSurface and setPlaybackSpeed change the mode or the FrameClock state that later
 * decisions read.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.Surface;

public final class VideoFrameReleaseHelper {
    public final FrameClock syncClock;
    public final FrameRenderer renderer;
    public int mode;
    public boolean started;
    public long startElapsedMs;
    public long startPresentationTimeUs;
    public float playbackSpeed;
    public boolean hasSurface;
    public boolean lastFrameDropped;
    public MediaClock clock;

    public VideoFrameReleaseHelper(Context context, FrameRenderer frameRenderer) {
        this.renderer = frameRenderer;
        this.syncClock = new FrameClock(context);
        this.mode = 0;
        // This value marks "not set": the first frame seen while started fills it in, and the
        // mode-3 and scheduling checks compare against it.
        this.startPresentationTimeUs = -9223372036854775807L;
        this.playbackSpeed = 1.0f;
        this.clock = MediaClock.INSTANCE;
    }

    /**
     * An argument of 0 sets mode 1 and an argument of 1 sets mode 0. Any other argument caps mode
     * at 2, so a mode of 3 drops to 2 while 0 and 1 stay as they are. The frame clock is reset in
     * every case.
     */
    public final void setFrameMode(int n) {
        if (n != 0) {
            if (n != 1) {
                this.mode = Math.min(this.mode, 2);
            } else {
                this.mode = 0;
            }
        } else {
            this.mode = 1;
        }
        this.syncClock.reset();
    }

    public final void enable() {
        this.started = true;
        MediaClock clock = this.clock;
        clock.getClass();
        // The value stored is in microseconds from msToUs, the same unit as the age computation in
        // decideFrameAction.
        this.startElapsedMs = TimeUtil.msToUs(SystemClock.elapsedRealtime());
        FrameClock pool = this.syncClock;
        pool.started = true;
        pool.reset();
        // Vsync sampling needs both the display service and a Choreographer. A RuntimeException
        // from getInstance leaves the listener null, so release times are then used without vsync
        // snapping.
        DisplayManager mgr = (DisplayManager) pool.context.getSystemService("display");
        DisplayRefreshListener listener = null;
        if (mgr != null) {
            Choreographer choreo;
            try {
                choreo = Choreographer.getInstance();
            } catch (RuntimeException e) {
                SharedComposeUtils.logWarningWithThrowable(e, "VideoFrameReleaseHelper", "Vsync sampling disabled due to platform error");
                choreo = null;
            }
            if (choreo != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    listener = new DisplayRefreshListenerApi33(choreo, mgr);
                } else {
                    listener = new DisplayRefreshListenerLegacy(choreo, mgr);
                }
            }
        }
        pool.listener = listener;
        if (listener != null) {
            listener.startSync();
        }
        pool.update(false);
    }

    public final void setOutputSurface(Surface surface) {
        // A null surface clears hasSurface, which sends decideFrameAction down the branch that
        // calls the renderer directly.
        this.hasSurface = surface != null;
        this.lastFrameDropped = false;
        FrameClock frameClock = this.syncClock;
        // Only a different surface clears the old one and updates the clock; passing the same
        // surface again leaves the clock untouched.
        if (frameClock.surface != surface) {
            frameClock.clearSurface();
            frameClock.surface = surface;
            frameClock.update(true);
        }
        // Setting a surface caps mode at 1, so modes 2 and 3 fall back to 1.
        this.mode = Math.min(this.mode, 1);
    }

    public final boolean shouldForceRelease(boolean z) {
        if (!z) {
            return false;
        }
        // Forcing applies only when z is true, and then only in mode 3 or when a frame was dropped
        // while no surface was attached.
        return this.mode == 3 || (this.lastFrameDropped && !this.hasSurface);
    }

    public final int decideFrameAction(long positionUs, long presentationTimeUs, long frameIndex, long streamOffsetUs, boolean isLastFrame, boolean treatDropAsSkip, long frameEarlyMs, long drawnIndex, FrameReleaseInfo info) {
        info.earlyUs = -9223372036854775807L;
        info.releaseTimeNs = -9223372036854775807L;
        boolean hasOffset = this.started;
        // The first frame seen after enable becomes the start frame, which later stops scheduling
        // for that frame and is used by the mode-3 check.
        if (hasOffset && this.startPresentationTimeUs == -9223372036854775807L) {
            this.startPresentationTimeUs = presentationTimeUs;
        }
        long earlyUs = positionUs - presentationTimeUs;
        // For example, positionUs 2,000,000 and presentationTimeUs 1,900,000 at speed 2.0 give
        // 50,000. While started, 10,000 µs of wall time since frameIndex then leave 40,000.
        long adjustedEarlyUs = (long) (((double) earlyUs) / this.playbackSpeed);
        if (hasOffset) {
            MediaClock clock = this.clock;
            clock.getClass();
            long nowUs = TimeUtil.msToUs(SystemClock.elapsedRealtime());
            adjustedEarlyUs -= nowUs - frameIndex;
        }
        info.earlyUs = adjustedEarlyUs;
        // A last frame returns 3 before any surface or mode check, unless treatDropAsSkip is set.
        if (isLastFrame && !treatDropAsSkip) {
            return 3;
        }
        if (this.hasSurface) {
            // Mode 0 returns 0 only once started, and mode 1 always returns 0. Mode 2 returns 0
            // when presentationTimeUs is at or beyond streamOffsetUs. Any mode other than 0 to 3
            // reports an illegal state and returns 0.
            int mode = this.mode;
            if (mode == 0) {
                if (hasOffset) {
                    return 0;
                }
            } else if (mode == 1) {
                return 0;
            } else if (mode != 2) {
                if (mode != 3) {
                    ErrorLogger2.reportIllegalState();
                    return 0;
                }
                MediaClock clock2 = this.clock;
                clock2.getClass();
                long ageUs = TimeUtil.msToUs(SystemClock.elapsedRealtime()) - this.startElapsedMs;
                if (hasOffset) {
                    long startUs = this.startPresentationTimeUs;
                    // Mode 3 returns 0 only when a start frame exists, this is a different frame,
                    // the frame is more than 30 ms late, and more than 100 ms have passed since
                    // enable.
                    if (startUs != -9223372036854775807L && startUs != presentationTimeUs && adjustedEarlyUs < -30000L && ageUs > 100000L) {
                        return 0;
                    }
                }
            } else if (presentationTimeUs >= streamOffsetUs) {
                return 0;
            }
            // Scheduling happens only while started and for frames other than the start frame;
            // otherwise the result is 5.
            if (hasOffset && presentationTimeUs != this.startPresentationTimeUs) {
                MediaClock timer = this.clock;
                timer.getClass();
                long nanoTime = System.nanoTime();
                FrameClock clock3 = this.syncClock;
                // The raw release time is now plus the early time in nanoseconds, so 40,000 µs
                // early gives nanoTime + 40,000,000.
                long releaseTimeNs = info.earlyUs * 1000L + nanoTime;
                long lastPositionUs = clock3.lastPositionUs;
                // A new playback position moves the last sample into the previous slot; repeated
                // calls at the same position keep the older baseline.
                if (positionUs != lastPositionUs) {
                    clock3.previousPresentationUs = clock3.lastPresentationUs;
                    clock3.previousReleaseNs = clock3.lastReleaseNs;
                    clock3.previousPositionUs = lastPositionUs;
                    clock3.previousCorrection = clock3.correction;
                }
                long previousPresentationUs = clock3.previousPresentationUs;
                // A previous presentation of -1 means there is no earlier sample, and the raw
                // release time is kept.
                if (previousPresentationUs != -1L) {
                    float speed;
                    long delta;
                    // With a frame duration given, the step is the index difference times
                    // frameEarlyMs. Otherwise it is the position change converted to nanoseconds.
                    // Both are divided by the clock's speed.
                    if (frameEarlyMs != -9223372036854775807L) {
                        speed = clock3.playbackSpeed;
                        delta = (drawnIndex - previousPresentationUs) * frameEarlyMs;
                    } else {
                        long positionDeltaUs = positionUs - clock3.previousPositionUs;
                        speed = clock3.playbackSpeed;
                        delta = positionDeltaUs * 1000L;
                    }
                    long adjustment = (long) (delta / speed);
                    long candidateNs = clock3.previousReleaseNs + adjustment;
                    // A predicted time more than 20 ms from the raw one resets the clock and keeps
                    // the raw time; a closer prediction replaces it.
                    if (Math.abs(releaseTimeNs - candidateNs) > 20000000L) {
                        clock3.reset();
                    } else {
                        releaseTimeNs = candidateNs;
                    }
                }
                // This frame's values become the sample that the next call compares against.
                clock3.lastPresentationUs = drawnIndex;
                clock3.lastReleaseNs = releaseTimeNs;
                clock3.lastPositionUs = positionUs;
                DisplayRefreshListener listener = clock3.listener;
                if (listener != null) {
                    long lastVsyncNs = listener.lastVsyncNanos;
                    long refreshNs = clock3.listener.refreshNanos;
                    if (lastVsyncNs != -9223372036854775807L && refreshNs != -9223372036854775807L) {
                        // Snap the release time to a vsync boundary.
                        long nextVsyncNs = (releaseTimeNs - lastVsyncNs) / refreshNs * refreshNs + lastVsyncNs;
                        // Example: lastVsync 0, refresh 16,666,666 and release 25,000,000 give
                        // previous 16,666,666 and next 33,333,332, with toNext 8,333,332 and
                        // fromPrevious 8,333,334.
                        long previousVsyncNs;
                        if (releaseTimeNs <= nextVsyncNs) {
                            previousVsyncNs = nextVsyncNs - refreshNs;
                        } else {
                            previousVsyncNs = nextVsyncNs;
                            nextVsyncNs += refreshNs;
                        }
                        long halfRefreshNs = refreshNs / 2L;
                        long toNextNs = nextVsyncNs - releaseTimeNs;
                        long fromPreviousNs = releaseTimeNs - previousVsyncNs;
                        long distance = Math.abs(toNextNs - fromPreviousNs);
                        long correction;
                        // Near the midpoint (distance under a quarter refresh), the previous
                        // correction is reused, or a new one of plus or minus a quarter refresh is
                        // set. This makes nearly tied times keep landing on the same side. Between
                        // a quarter and half a refresh the correction is cleared; beyond half, the
                        // previous one carries over.
                        if (distance < halfRefreshNs) {
                            long quarterRefreshNs = refreshNs / 4L;
                            if (distance < quarterRefreshNs) {
                                correction = clock3.previousCorrection;
                                if (correction == 0L) {
                                    if (toNextNs < fromPreviousNs) {
                                        quarterRefreshNs = -quarterRefreshNs;
                                    }
                                    clock3.correction = quarterRefreshNs;
                                    correction = quarterRefreshNs;
                                } else {
                                    clock3.correction = correction;
                                }
                            } else {
                                correction = 0L;
                                clock3.correction = correction;
                            }
                        } else {
                            correction = clock3.previousCorrection;
                            clock3.correction = correction;
                        }
                        // Continuing the example, the correction is -4,166,666, and 4,166,666 is
                        // below 8,333,334, so the next vsync 33,333,332 is picked. Subtracting 80%
                        // of a refresh (13,333,332) gives a release at 20,000,000.
                        releaseTimeNs = (toNextNs + correction >= fromPreviousNs ? previousVsyncNs : nextVsyncNs) - refreshNs * 80L / 100L;
                    }
                }
                info.releaseTimeNs = releaseTimeNs;
                // The early time is recomputed from the final release time, so the thresholds
                // below see the snapped value.
                long releaseEarlyUs = info.earlyUs = (releaseTimeNs - nanoTime) / 1000L;
                // If the renderer takes the frame, the result is 4.
                if (this.renderer.renderFrame(releaseEarlyUs, presentationTimeUs, treatDropAsSkip, false)) {
                    return 4;
                }
                long finalEarlyUs = info.earlyUs;
                // A frame more than 30 ms late gives 2 unless treatDropAsSkip is set. One at most
                // 50 ms early gives 1, and anything earlier gives 5.
                if (finalEarlyUs < -30000L && !treatDropAsSkip) {
                    return 2;
                }
                if (finalEarlyUs <= 50000L) {
                    return 1;
                }
            }
            return 5;
        }
        // Without a surface, the renderer gets the unsnapped early time with its last flag true.
        // If it declines, a started frame less than 30 ms early gives 3. Otherwise the frame is
        // marked dropped, which shouldForceRelease later reads, and the result is 5.
        if (!this.renderer.renderFrame(adjustedEarlyUs, presentationTimeUs, treatDropAsSkip, true)) {
            if (hasOffset && info.earlyUs < 30000L) {
                return 3;
            }
            this.lastFrameDropped = true;
            return 5;
        }
        return 4;
    }

    public final void setPlaybackSpeed(float f) {
        // Speed must be positive. Setting the same speed returns early, so the frame clock is
        // updated only on a real change.
        Preconditions.checkTrue(f > 0.0f);
        if (f == this.playbackSpeed) {
            return;
        }
        this.playbackSpeed = f;
        FrameClock frameClock = this.syncClock;
        frameClock.playbackSpeed = f;
        frameClock.update(false);
    }
}
