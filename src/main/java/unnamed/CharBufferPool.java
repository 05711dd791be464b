/*
 * Hands out a new 2048-char array on every create; recycle and dispose do nothing, so no buffer is
 * reused.
 */
package unnamed;

public final class CharBufferPool implements ObjectPool {
    @Override
    public final void dispose() {
    }

    @Override
    public final Object create() {
        return new char[2048];
    }

    @Override
    public final void recycle(Object buffer) {
    }
}
