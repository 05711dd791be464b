/*
 * Exception handler that logs a throwable against its view model with a message chosen by kind,
 * then records it through AppLogger3.
 */
package unnamed;

public final class LoggingExceptionHandler extends g1 implements h32 {

    public final byte kind;

    public final StateViewModel viewModel;

    public LoggingExceptionHandler(StateViewModel viewModel, byte kind) {
        super(g32.a);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(d32 coroutineContext, Throwable th) {
        byte kind = this.kind;
        StateViewModel stateViewModel = this.viewModel;
        AppLogger3 appLogger3 = AppLogger3.INSTANCE;
        // Kind 0 is labelled as an onItemClicked failure; every other kind, not only 1, is
        // labelled onRemoveBookmark.
        switch (kind) {
            case 0:
                AppLogger3.logErrorWithThrowable(stateViewModel, "onItemClicked failed", th);
                appLogger3.recordException(th);
                break;
            default:
                AppLogger3.logErrorWithThrowable(stateViewModel, "onRemoveBookmark failed", th);
                appLogger3.recordException(th);
                break;
        }
    }
}
