/*
 * Abstracts a media codec behind index-based input and output buffer operations, format and
 * surface access, parameters, render mode, and start, stop, flush and seek. Two default methods
 * can be overridden: one runs posted work and one decides frame skipping.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface VideoCodecAdapter {
    int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo);

    MediaFormat getOutputFormat();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    int getInputBufferCount();

    void queueSecureInputBuffer(int index, CryptoInfo info, long presentationTimeUs, int size);

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs);

    void releaseOutputBuffer(int index);

    void setOutputList(ArrayList arrayList);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle params);

    void setRenderMode(int mode);

    void start();

    void stopCodec();
    void flushBuffers();

    /**
     * By default the task runs immediately on the calling thread instead of being queued.
     */
    default void postRunnable(TaskRunnable2 runnable) {
        runnable.run();
    }

    void seekTo(int direction, long timestampMicros);

    /**
     * By default no frame is skipped.
     */
    default boolean shouldSkipFrame(FrameInfo frameInfo) {
        return false;
    }
}
