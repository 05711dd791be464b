/*
 * Abstract TextureView base for a player: the constructor builds a timeout policy from a
 * registered millisecond flag and an audio focus controller bound to this view, while subclasses
 * supply playback, source and position. The callback and query methods default to doing nothing or
 * returning zero or null, and seekTo only writes a debug log line.
 */
package unnamed;

import android.content.Context;
import android.view.TextureView;

import java.util.concurrent.TimeUnit;

public abstract class ImmersivePlayerView extends TextureView {
    public final AudioFocusController controller;
    public final TimeoutPolicy timeoutPolicy;

    public ImmersivePlayerView(Context context) {
        super(context);

        TimeoutPolicy timeoutPolicy = new TimeoutPolicy();

        Flag settings = Flags.PLAYER_TIMEOUT_MS;
        // The unboxing requires a non-null Long registered for this flag; a value of 5000 ms
        // becomes 5,000,000,000 ns below.
        long contentLoadTimeout = (Long) FlagRegistry.instance.values.get(settings);
        timeoutPolicy.timeoutNanos = TimeUnit.MILLISECONDS.toNanos(contentLoadTimeout);
        timeoutPolicy.enabled = true;

        this.timeoutPolicy = timeoutPolicy;
        controller = new AudioFocusController(context, this);
    }

    public void onStateChanged(int state) {
    }

    public void onVolumeChanged(int volume) {
    }

    public void onProgress(int progress) {
    }

    public void onCompleted(int completed) {
    }

    public void onVideoEnded(int value) {
    }

    public int getState() {
        return 0;
    }

    public abstract void setListener(WindowHost listener);

    public abstract void play();

    public abstract void pause();

    public abstract void stop();

    public abstract void release();

    public void seekTo(int position) {
        int length = String.valueOf(position).length();
        // Capacity is the 27 characters of the fixed prefix plus the characters of position, so
        // seeking to 1500 reserves 31.
        StringBuilder message = new StringBuilder(27 + length);
        message.append("AdImmersivePlayerView seek ");
        message.append(position);
        DebugLog.log(message.toString());
    }

    public void setPan(float leftChannelVolume, float rightChannelVolume) {
    }

    public String getPlayerName() {
        return "ImmersivePlayer";
    }

    public abstract void setSource(String source);

    public abstract int getPosition();

    public void setSource(String source, String[] params, Integer adPosition) {
        // Ignores params and adPosition, forwarding only the source to the abstract
        // single-argument overload.
        setSource(source);
    }

    public abstract int getDurationMs();

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public long getBufferedPosition() {
        return 0L;
    }

    public long getBufferedDuration() {
        return 0L;
    }

    public long getPlaybackPosition() {
        return 0L;
    }

    public Integer getAdIndex() {
        return null;
    }
}
