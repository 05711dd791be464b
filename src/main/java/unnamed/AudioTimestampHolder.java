/*
 * Holds one of two shapes. The first is an AudioTrack with a newly allocated AudioTimestamp. The
 * second is a pair of ByteBuffers with an explicit byte position, frame count and time offset. The
 * source and timestamp fields are typed Object so that one class can carry either shape.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

import java.nio.ByteBuffer;

public final class AudioTimestampHolder {

    public long bytePosition;
    public final Object source;
    public long frameCount;
    public final Object timestamp;
    public long timeOffset;

    /**
     * Every variant value takes the same path: the track becomes the source and a new
     * AudioTimestamp is created, so the three long fields stay zero.
     */
    public AudioTimestampHolder(AudioTrack audioTrack, byte variant) {
        switch (variant) {
            case 1:
                this.source = audioTrack;
                this.timestamp = new AudioTimestamp();
                return;
            default:
                this.source = audioTrack;
                this.timestamp = new AudioTimestamp();
                return;
        }
    }

    public AudioTimestampHolder(ByteBuffer sourceBuffer, long bytePosition, long frameCount, long timeOffset, ByteBuffer timestampBuffer) {
        this.source = sourceBuffer;
        this.bytePosition = bytePosition;
        this.frameCount = frameCount;
        this.timeOffset = timeOffset;
        this.timestamp = timestampBuffer;
    }
}
