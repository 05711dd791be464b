/*
 * Saves and restores per-thread state for the elements of an execution context.
 * updateThreadContext counts the elements when no count is given, returns a marker when there are
 * none, folds several into a ThreadStates record, or copies a single element. restoreThreadContext
 * takes that result and restores it in the matching way, so the two calls pair up around the code
 * that runs in between.
 */
package unnamed;

public abstract class ThreadContexts {

    public static final NamedMarker noThreadElements = new NamedMarker("NO_THREAD_ELEMENTS", (byte) 4);

    public static final ThreadFolder countFolder = new ThreadFolder((byte) 3);

    public static final ThreadFolder findOneFolder = new ThreadFolder((byte) 4);

    public static final ThreadFolder updateFolder = new ThreadFolder((byte) 5);

    public static final void restoreThreadContext(ExecutionContext context, Object state) {
        if (state == noThreadElements) {
            return;
        }
        if (state instanceof ThreadStates) {
            ThreadStates threadStates = (ThreadStates) state;
            // Example: three saved elements are restored at indexes 2, 1, then 0; an empty record
            // returns at once.
            int i = threadStates.elements.length - 1;
            if (i < 0) {
                return;
            }
            // restore in reverse order of update
            while (true) {
                int i2 = i - 1;
                threadStates.elements[i].restore(threadStates.values[i]);
                if (i2 < 0) {
                    return;
                } else {
                    i = i2;
                }
            }
        } else {
            // Any other state came from a single element, which is found again by folding the
            // context with findOneFolder.
            Object fold = context.fold(null, findOneFolder);
            ThreadElement threadElement = (ThreadElement) fold;
            threadElement.restore(state);
        }
    }

    public static final Object countAll(ExecutionContext coroutineContext) {
        Object fold = coroutineContext.fold(0, countFolder);
        return fold;
    }

    public static final Object updateThreadContext(ExecutionContext coroutineContext, Object obj) {
        if (obj == null) {
            obj = countAll(coroutineContext);
        }
        // A count of zero means there are no elements, reported with the noThreadElements marker
        // that restoreThreadContext skips.
        Integer num = 0;
        if (obj == num) {
            return noThreadElements;
        }
        if (obj instanceof Integer) {
            return coroutineContext.fold(new ThreadStates(((Number) obj).intValue(), coroutineContext), updateFolder);
        }
        return ((ThreadElement) obj).copy();
    }
}
