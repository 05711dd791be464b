/*
 * Holds a MediaCodec together with the HandlerThread that services it, a condition variable for
 * handshakes across threads, and a slot for an error. shutdown first drops every queued message on
 * the handler, then closes the condition and posts message 2. It then blocks until the condition
 * is open again, so it must not run on the handler's own thread, which could never process that
 * message. obtainInstance reuses parameter objects from a static pool shared by all wrappers, and
 * creates a new one only when the pool is empty.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncCodecWrapper {
    public final MediaCodec codec;
    public final HandlerThread thread;
    /**
     * shutdown waits on this condition's isOpen flag, so code on the handler side has to open it
     * before the wait can finish.
     */
    public final SimpleConditionVariable condition;
    public final AtomicReference pendingError = new AtomicReference();
    public CodecHandler handler;
    /**
     * shutdown does nothing while this is false, because handler is only usable once it has been
     * set.
     */
    public boolean handlerStarted;
    /**
     * The pool is shared by every instance; obtainInstance locks the deque itself rather than
     * poolLock.
     */
    public static final ArrayDeque pool = new ArrayDeque();
    public static final Object poolLock = new Object();

    public AsyncCodecWrapper(MediaCodec codec, HandlerThread handlerThread) {
        SimpleConditionVariable conditionVariable = new SimpleConditionVariable((byte) 2);
        this.codec = codec;
        this.thread = handlerThread;
        this.condition = conditionVariable;
    }

    public static CodecMessageParams obtainInstance() {
        ArrayDeque arrayDeque = pool;
        synchronized (arrayDeque) {
            if (!arrayDeque.isEmpty()) {
                return (CodecMessageParams) arrayDeque.removeFirst();
            }
            return new CodecMessageParams();
        }
    }

    public final void shutdown() {
        if (this.handlerStarted) {
            try {
                Handler handler = this.handler;
                handler.getClass();
                // Clearing pending work first leaves message 2 as the only remaining item for the
                // handler to run.
                handler.removeCallbacksAndMessages(null);
                SimpleConditionVariable conditionVariable = this.condition;
                conditionVariable.close();
                Handler handler2 = this.handler;
                handler2.getClass();
                handler2.obtainMessage(2).sendToTarget();
                // The loop guards against spurious wakeups, and wait releases the monitor so the
                // other thread can open the condition.
                synchronized (conditionVariable) {
                    while (!conditionVariable.isOpen) {
                        conditionVariable.wait();
                    }
                }
            } catch (InterruptedException ex) {
                // Restores the interrupt flag before passing the exception on.
                Thread.currentThread().interrupt();
                ExceptionHelper.handle(ex);
            }
        }
    }
}
