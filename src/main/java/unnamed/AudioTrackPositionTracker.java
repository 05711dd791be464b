/*
 * Tracks how far an AudioTrack has played, in microseconds. The source is either the polled
 * playback head or, while pauseTimeUs is set, basePosition plus the time elapsed since then.
 * getPositionUs picks the source by mode and subtracts startPosition. getHeadPosition extends the
 * raw 32-bit head into a 64-bit frame count and holds it during stalls on older Android versions,
 * while getTimestampPosition extrapolates frames from elapsed time. reportLatency turns a pending
 * time into a wall-clock event on the owner's dispatcher thread. The value -9223372036854775807L
 * marks a time as unset.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.math.RoundingMode;

public final class AudioTrackPositionTracker {
    public final MediaContentCallback owner;
    public final Clock clock;
    public final AudioTrack audioTrack;
    public Method getLatencyMethod;
    public final long bufferDurationUs;
    public final int sampleRate;
    public final boolean isPcm;
    public final TimestampPoller timestampPoller;
    public final long[] latencies;
    public int mode;
    public final float speed;
    public long frameCount;
    public long startOffset;
    public long pendingFireTime;
    public long lastSampleTime;
    public long positionLimit;
    public long pauseTimeUs;
    public long lastTimestampTime;
    public long startPosition;
    public long lastHeadTime;
    public long previousHeadPosition;
    public long basePosition;
    public long stallStartTime;
    public long wrapCount;
    public long lastPollTime;
    public int pendingState;

    /**
     * Fires at most once per pending time: it returns while pendingFireTime is unset or still
     * ahead of j, and clears it before dispatching. The elapsed time in milliseconds is subtracted
     * from System.currentTimeMillis. The event is queued and flushed only when the caller is on
     * the dispatcher's thread.
     */
    public final void reportLatency(long j) {
        if (pendingFireTime == -9223372036854775807L || j < pendingFireTime) {
            return;
        }
        float f = speed;
        long j2 = j - pendingFireTime;
        long j3 = f != 1.0f ? Math.round((double) j2 / f) : j2;
        String str = MediaUtil.DEVICE_INFO;
        long s = MediaUtil.usToMs(j3);
        // clock.getClass() only throws if clock is null; the time itself is read from System, not
        // from clock.
        clock.getClass();
        long currentTimeMillis = System.currentTimeMillis() - s;
        pendingFireTime = -9223372036854775807L;
        ThreadedDispatcher threadedDispatcher = ((AudioEventSource) owner.source).dispatcher;
        threadedDispatcher.getClass();
        if (Thread.currentThread() == threadedDispatcher.thread) {
            TimestampEvent timestampEvent = new TimestampEvent();
            timestampEvent.systemTimeMs = currentTimeMillis;
            threadedDispatcher.queueEvent(-1, timestampEvent);
            threadedDispatcher.flushEvents();
        }
    }

    public AudioTrackPositionTracker(MediaContentCallback mediaContentCallback, Clock clock, AudioTrack audioTrack, int i, int i2, int i3) {
        this.owner = mediaContentCallback;
        this.clock = clock;
        this.audioTrack = audioTrack;
        try {
            // When AudioTrack has no such method, the field stays null.
            this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
        } catch (NoSuchMethodException e) {
        }
        this.latencies = new long[10];
        this.lastTimestampTime = -9223372036854775807L;
        this.lastHeadTime = -9223372036854775807L;
        this.timestampPoller = new TimestampPoller(audioTrack, mediaContentCallback);
        this.sampleRate = audioTrack.getSampleRate();
        this.isPcm = MediaUtil.isPcmEncoding(i);
        // For PCM, i3 / i2 is an integer division (i2 must be non-zero) converted with sampleRate;
        // other encodings leave the duration unset.
        this.bufferDurationUs = isPcm ? MediaUtil.framesToDurationUs(sampleRate, i3 / i2) : -9223372036854775807L;
        this.previousHeadPosition = 0L;
        this.wrapCount = 0L;
        this.pauseTimeUs = -9223372036854775807L;
        this.stallStartTime = -9223372036854775807L;
        this.frameCount = 0L;
        this.startPosition = 0L;
        this.speed = 1.0f;
        this.pendingFireTime = -9223372036854775807L;
    }

    /**
     * Mode 0 reads frames from the timestamp estimate while pauseTimeUs is set, and from the head
     * otherwise. Other modes take j + startOffset scaled by speed. The result is reduced by
     * startPosition, never goes below zero, and while paused is capped at the duration of
     * positionLimit frames.
     */
    public final long getPositionUs(long j) {
        long j2;
        if (mode == 0) {
            if (pauseTimeUs != -9223372036854775807L) {
                j2 = MediaUtil.framesToDurationUs(sampleRate, getTimestampPosition());
            } else {
                j2 = MediaUtil.framesToDurationUs(sampleRate, getHeadPosition());
            }
        } else {
            long j3 = j + startOffset;
            j2 = MediaUtil.applySpeed(speed, j3);
        }
        long max = Math.max(0L, j2 - startPosition);
        if (pauseTimeUs != -9223372036854775807L) {
            return Math.min(MediaUtil.framesToDurationUs(sampleRate, positionLimit), max);
        }
        return max;
    }

    public final long getHeadPosition() {
        long min;
        // While pauseTimeUs is set, the head is not polled; the extrapolated position is capped at
        // positionLimit.
        if (pauseTimeUs != -9223372036854775807L) {
            min = Math.min(positionLimit, getTimestampPosition());
        } else {
            clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The track is polled at most once per 5 ms of elapsedRealtime; between polls the
            // cached previousHeadPosition and wrapCount are reused.
            if (elapsedRealtime - lastPollTime >= 5) {
                AudioTrack audioTrack = this.audioTrack;
                // Play state 1 is STOPPED and 3 is PLAYING. A stopped track leaves the cached head
                // unchanged but still updates lastPollTime.
                int playState = audioTrack.getPlayState();
                headUpdate:
                if (playState != 1) {
                    long playbackHeadPosition = audioTrack.getPlaybackHeadPosition();
                    int i = Build.VERSION.SDK_INT;
                    // The head is read as an unsigned 32-bit count. A smaller value than before
                    // means it wrapped, so wrapCount grows and the result adds 2^32 per wrap:
                    // previous 4294967000 and new 100 give 100 + 4294967296 = 4294967396.
                    long j = playbackHeadPosition & 4294967295L;
                    if (i <= 29) {
                        if (j == 0 && previousHeadPosition > 0 && playState == 3) {
                            // Keeps the time the stall was first seen; it is reset whenever a poll
                            // does not meet the stall condition.
                            if (stallStartTime == -9223372036854775807L) {
                                stallStartTime = elapsedRealtime;
                            }
                            // A head position of 0 while playing counts as a stall; keep the last known position.
                            break headUpdate;
                        }
                        stallStartTime = -9223372036854775807L;
                    }
                    if (previousHeadPosition > j) {
                        wrapCount++;
                    }
                    previousHeadPosition = j;
                }
                lastPollTime = elapsedRealtime;
            }
            min = previousHeadPosition + (wrapCount << 32);
        }
        return min;
    }

    public final long getTimestampPosition() {
        // State 2 is PAUSED, and the position stays at basePosition. Otherwise the microseconds
        // since pauseTimeUs, adjusted by speed, are scaled by sampleRate over 1,000,000 and
        // rounded up, so 10,000 µs at 48,000 Hz adds 480 frames.
        if (audioTrack.getPlayState() == 2) {
            return basePosition;
        }
        clock.getClass();
        return basePosition + MediaUtil.scaleValue(MediaUtil.applySpeed(speed, MediaUtil.msToUs(SystemClock.elapsedRealtime()) - pauseTimeUs), sampleRate, 1000000L, RoundingMode.UP);
    }
}
