/*
 * A coroutine exception handler whose variant byte decides how an uncaught error is reported. Some
 * variants log it to jw5 or to the shared LoggerHolder.logger with a thread tag, one sends it to
 * AnalyticsTracker and records it, and variants 2, 3 and 7 drop it. The owner-typed constructors
 * store no owner; each one only fixes the variant.
 */
package unnamed;

public final class ErrorLoggingHandler extends ContextElement implements h32 {
    public final byte variant;

    /**
     * Selects variant 7, whose case drops the error.
     */
    public ErrorLoggingHandler(c78 owner) {
        this.variant = 7;
        super(ExceptionKey.INSTANCE);
    }

    private final void ignoreError(d32 coroutineContext, Throwable th) {}

    private final void skipError(d32 coroutineContext, Throwable th) {}

    private final void discardError(d32 coroutineContext, Throwable th) {}

    @Override
    public final void handleException(d32 coroutineContext, Throwable th) {
        switch (this.variant) {
            case 0:
                // If the throwable has no message, string concatenation puts the text null at the
                // end.
                jw5.b("Services", "", "An error occurred while processing the presentation: " + th.getMessage(), th);
                break;
            case 1:
                MultiRoleHandler multiRoleHandler = LoggerHolder.logger;
                // The thread tag is set on the shared logger just before logError runs.
                multiRoleHandler.setThreadTag(wh0.class.getSimpleName());
                multiRoleHandler.logError(th, "Failed to open first podcast");
                break;
            case 2:
            // Variants 2 and 3 drop the error without logging it.
            case 3:
                break;
            case 4:
                MultiRoleHandler multiRoleHandler2 = LoggerHolder.logger;
                multiRoleHandler2.setThreadTag("ListWidget");
                multiRoleHandler2.logError(th, "Failed to get widget top articles");
                break;
            case 5:
                MultiRoleHandler multiRoleHandler3 = LoggerHolder.logger;
                multiRoleHandler3.setThreadTag("ListWidget");
                multiRoleHandler3.logError(th, "Failed to get widget top articles");
                break;
            case 6:
                MultiRoleHandler multiRoleHandler4 = LoggerHolder.logger;
                multiRoleHandler4.setThreadTag(bn7.class.getSimpleName());
                multiRoleHandler4.logError(th, "togglePlayPause failed");
                break;
            case 7:
                break;
            default:
                // Every variant not listed above, including negative bytes and values above 7,
                // ends here: the error is logged with a message and also recorded as an exception.
                AppLogger3.logErrorWithThrowable(AnalyticsTracker.INSTANCE, "initAdobeTracking: Failed to initialize Adobe tracking", th);
                AppLogger3.INSTANCE.recordException(th);
                break;
        }
    }

    /**
     * General constructor: the caller supplies both the context key and the variant.
     */
    public ErrorLoggingHandler(c32 key, byte variant) {
        this.variant = variant;
        super(key);
    }

    public ErrorLoggingHandler(wh0 owner) {
        this.variant = 1;
        super(ExceptionKey.INSTANCE);
    }

    public ErrorLoggingHandler(bn7 owner) {
        this.variant = 6;
        super(ExceptionKey.INSTANCE);
    }
}
