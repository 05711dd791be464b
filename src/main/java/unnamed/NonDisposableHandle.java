/*
 * A single shared handle used both as a ChildHandle and as a DisposableHandle. It reports no
 * parent, dispose has no effect, and childCancelled always returns false, so cancellation from a
 * child is never taken up.
 */
package unnamed;

/**
 * The handle that does nothing.
 */
public final class NonDisposableHandle implements ChildHandle, DisposableHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final void dispose() {}

    @Override
    public final ParentJob getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
