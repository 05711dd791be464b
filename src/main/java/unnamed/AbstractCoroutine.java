/*
 * Implements a coroutine that is at once its own continuation and a Job. Construction links it
 * under the job found in the given context, start chooses how the body first runs, and resumeWith
 * turns the body's result into a job completion. That completion reaches onCompletionInternal,
 * which sends a normal value to onCompleted and an exceptional one to onCancelled; both hooks do
 * nothing unless a subclass overrides them.
 */
package unnamed;

public abstract class AbstractCoroutine extends Job implements Continuation, CoroutineScope3 {
    public final CoroutineContext context;

    /**
     * The parent job is linked before context is built; context is the given one plus this
     * coroutine, so the coroutine's own context contains it.
     */
    public AbstractCoroutine(CoroutineContext coroutineContext, boolean z) {
        super(z);
        initParentJob((JobHandle) coroutineContext.get(SharedHelper.JOB_KEY));
        this.context = coroutineContext.plus(this);
    }

    public void onCancelled(boolean z, Throwable th) {
    }

    public void onCompleted(Object obj) {
    }

    /**
     * Works from the start mode's ordinal: 0 runs the body through its interceptor with
     * cancellable resumption, 1 does nothing, 2 resumes the intercepted body directly, 3 runs it
     * on the calling thread, and any other ordinal ends at WhenBranches.noMatch.
     */
    public final void start(CoroutineStart coroutineStart, AbstractCoroutine abstractCoroutine, Function2 function2) {
        int ordinal = coroutineStart.ordinal();
        Unit unit = Unit.INSTANCE;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        WhenBranches.noMatch();
                        return;
                    }
                    // Ordinal 3 runs the body right here under this coroutine's thread context,
                    // which the finally block restores even if the body throws. A thrown
                    // CoroutineDispatcherException is unwrapped to its cause before the failure
                    // completes the coroutine.
                    Object result;
                    try {
                        CoroutineContext coroutineContext = this.context;
                        Object updateThreadContext = ThreadContextKt.updateThreadContext(coroutineContext, null);
                        try {
                            if (function2 instanceof BaseContinuation) {
                                MiscUtils.checkFunctionType(2, function2);
                                result = function2.invoke(abstractCoroutine, this);
                            } else {
                                result = ContinuationIntercepted.invokeUnintercepted(function2, abstractCoroutine, this);
                            }
                        } finally {
                            ThreadContextKt.restoreThreadContext(coroutineContext, updateThreadContext);
                        }
                    } catch (Throwable th) {
                        if (th instanceof CoroutineDispatcherException) {
                            th = ((CoroutineDispatcherException) th).cause;
                        }
                        resumeWith(new Failure(th));
                        return;
                    }
                    // COROUTINE_SUSPENDED means there is no result yet, so only an immediate value
                    // is passed to resumeWith.
                    if (result != CoroutineState.COROUTINE_SUSPENDED) {
                        resumeWith(result);
                    }
                    return;
                }
                function2.getClass();
                ContinuationIntercepted.intercepted(ContinuationIntercepted.createCoroutine(abstractCoroutine, this, function2)).resumeWith(unit);
                return;
            }
            return;
        }
        // For ordinal 0, a dispatch error goes to handleDispatchFailure, and the method then
        // throws instead of returning normally.
        try {
            DispatchedResume.resumeCancellableWith(ContinuationIntercepted.intercepted(ContinuationIntercepted.createCoroutine(abstractCoroutine, this, function2)), unit);
        } catch (Throwable th2) {
            CoroutineFailures.handleDispatchFailure(this, th2);
            throw null;
        }
    }

    @Override
    public final String cancellationExceptionMessage() {
        // For a subclass named Foo this yields "Foo was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final void handleOnCompletionException(ParcelReadException parcelReadException) {
        ExceptionHandlers.handleCoroutineException(this.context, parcelReadException);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public String nameString() {
        return super.nameString();
    }

    @Override
    public final void onCompletionInternal(Object obj) {
        // The handled flag is read as a volatile int through Unsafe at HANDLED_OFFSET; a value of
        // 1 reaches onCancelled as true and any other value as false.
        if (!(obj instanceof CompletedExceptionally)) {
            onCompleted(obj);
        } else {
            CompletedExceptionally completedExceptionally = (CompletedExceptionally) obj;
            Throwable th = completedExceptionally.cause;
            onCancelled(UnsafeHolder.UNSAFE.getIntVolatile(completedExceptionally, CompletedExceptionally.HANDLED_OFFSET) == 1, th);
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        // A failed result becomes a CompletedExceptionally created with false, while a successful
        // one passes through unchanged; makeCompletingOnce then settles the job state.
        Throwable exception = ResultUtils.exceptionOrNull(obj);
        Object state = makeCompletingOnce(exception == null ? obj : new CompletedExceptionally(false, exception));
        // When completion has to wait for children, afterResume is skipped here.
        if (state == JobStates.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        afterResume(state);
    }
}
