/*
 * A checked exception that wraps a throwable raised by a dispatcher; its message names the
 * dispatcher and context, and getCause returns the stored throwable.
 */
package unnamed;

public final class CoroutineDispatcherException extends Exception {

    public final Throwable cause;

    public CoroutineDispatcherException(Throwable t, BookmarkDispatcher bookmarkDispatcher, CoroutineContext coroutineContext) {
        super("Coroutine dispatcher " + bookmarkDispatcher + " threw an exception, context = " + coroutineContext, t);
        this.cause = t;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
