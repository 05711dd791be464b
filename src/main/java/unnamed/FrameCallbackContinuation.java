/*
 * Resumes a suspended continuation from a Choreographer frame callback. When the frame arrives,
 * doFrame runs the block with the frame time and resumes the continuation with the block's result,
 * or with a Failure wrapping whatever it threw, so the block's exception reaches the continuation
 * instead of being thrown from doFrame.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackContinuation implements Choreographer.FrameCallback
{
    public final Callback block;
    public final CancellableContinuation continuation;

    public FrameCallbackContinuation(final CancellableContinuation continuation, final MonotonicFrameAwaiter monotonicFrameAwaiter, final Callback block) {
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void doFrame(final long n) {
        Object o;
        try {
            o = this.block.invoke(n);
        }
        catch (final Throwable t) {
            o = new Failure(t);
        }
        this.continuation.resumeWith(o);
    }
}
