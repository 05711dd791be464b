/*
 * Handles coroutine exceptions for a RessortsViewModel; type only selects the log text, with 0 for
 * a failed refresh and any other value for a failed selection update. Both branches log the
 * throwable and record it through AppLogger3. They then set reloadingState to false and
 * errorMessageState to the general error string. Each update is a compare-and-set loop that
 * retries until it writes over exactly the value it read, so another concurrent writer is never
 * silently overwritten mid-step.
 */
package unnamed;

public final class RessortErrorHandler extends ContextElement implements CoroutineExceptionHandler {
    public final byte type;
    public final RessortsViewModel viewModel;

    public RessortErrorHandler(RessortsViewModel viewModel, byte type) {
        super(ExceptionKey.INSTANCE);
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        byte type = this.type;
        RessortsViewModel viewModel = this.viewModel;
        AppLogger3 appLogger3 = AppLogger3.INSTANCE;
        switch (type) {
            case 0: {
                AppLogger3.logErrorWithThrowable(viewModel, "Refreshing ressorts failed", th);
                appLogger3.recordException(th);
                MutableStateFlow mutableStateFlow = viewModel.reloadingState;
                Object reloading;
                do {
                    reloading = mutableStateFlow.getValue();
                    ((Boolean) reloading).getClass();
                } while (!mutableStateFlow.compareAndSet(reloading, Boolean.FALSE));
                MutableStateFlow mutableStateFlow2 = viewModel.errorMessageState;
                Object message;
                do {
                    message = mutableStateFlow2.getValue();
                    String str2 = (String) message;
                    AppConfigHolder appConfigHolder = AppConfigHolder.instance;
                } while (!mutableStateFlow2.compareAndSet(message, ComposeAndRoomUtilsKt.getInstance().getString(net.synevio.FAZ.R.string.error_general)));
                return;
            }
            default: {
                AppLogger3.logErrorWithThrowable(viewModel, "Updating ressort selection failed", th);
                appLogger3.recordException(th);
                MutableStateFlow mutableStateFlow3 = viewModel.reloadingState;
                Object reloading;
                do {
                    reloading = mutableStateFlow3.getValue();
                    ((Boolean) reloading).getClass();
                } while (!mutableStateFlow3.compareAndSet(reloading, Boolean.FALSE));
                MutableStateFlow mutableStateFlow4 = viewModel.errorMessageState;
                Object message;
                do {
                    message = mutableStateFlow4.getValue();
                    String str3 = (String) message;
                    AppConfigHolder appConfigHolder2 = AppConfigHolder.instance;
                } while (!mutableStateFlow4.compareAndSet(message, ComposeAndRoomUtilsKt.getInstance().getString(net.synevio.FAZ.R.string.error_general)));
                return;
            }
        }
    }
}
