/*
 * Exception handler whose behaviour is fixed by the constructor used: each one stores a context
 * object, a payload and a kind byte, and handleException switches on the kind. Kinds 0 to 2 log a
 * message built from the payload and record the exception with AppLogger3. Kinds 0 and 1 then
 * reset StateCells on the context. Kind 3 reports the error and passes it on to the handler
 * registered in the PushState.
 */
package unnamed;

import net.synevio.components.util.push.PushNotificationReceiver;

public final class ExceptionLoggingHandler extends ContextElement implements ExceptionHandler {

  /**
   * Its runtime type has to match kind, because each branch casts it to a different class.
   */
  public final Object context;
  public final Object payload;
  /**
   * Set only by the constructors: 0 newsletter manager, 1 action menu, 2 push receiver, 3 push
   * state (the default branch).
   */
  public final byte kind;

  public @Override void handleException(ExecutionContext context, Throwable exception) throws Throwable {
    switch (this.kind) {
      case 0:
        {
          AppLogger3.logErrorWithThrowable(
              ((NotificationChannelsManager) this.context),
              "Failed to change subscription of newsletter with id " + ((String) this.payload),
              exception);
          AppLogger3.INSTANCE.recordException(exception);
          StateCell pendingAction = ((NotificationChannelsManager) this.context).pendingAction;

          // Reads and then tries compareAndSet, repeating only if another writer changed the cell
          // in between, so the cell always ends up null.
          while (true) {
            Object current = pendingAction.getValue();
            if (pendingAction.compareAndSet(current, null)) {
              return;
            }
          }
        }
      case 1:
        {
          AppLogger3.logErrorWithThrowable((ActionMenuViewModel) this.context, (String) this.payload, exception);
          AppLogger3.INSTANCE.recordException(exception);
          StateCell isLoading = ((ActionMenuViewModel) this.context).isLoading;

          // Three cells are updated in turn with the same retry loop: isLoading becomes false,
          // selectedAuthor the general error string resource, and isFollowing true.
          while (true) {
            Object loading = isLoading.getValue();
            if (isLoading.compareAndSet(loading, Boolean.FALSE)) {
              StateCell selectedAuthor = ((ActionMenuViewModel) this.context).selectedAuthor;

              while (true) {
                Object author = selectedAuthor.getValue();
                if (selectedAuthor.compareAndSet(author, net.synevio.FAZ.R.string.error_general)) {
                  StateCell isFollowing = ((ActionMenuViewModel) this.context).isFollowing;

                  while (true) {
                    Object following = isFollowing.getValue();
                    if (isFollowing.compareAndSet(following, Boolean.TRUE)) {
                      return;
                    }
                  }
                }
              }
            }
          }
        }
      case 2:
        AppLogger3.logErrorWithThrowable(
            ((PushNotificationReceiver) this.context),
            "Failed to load article with id " + ((String) this.payload),
            exception);
        AppLogger3.INSTANCE.recordException(exception);
        return;
      default:
        Reporting.report(exception, new ReportAction(((PushContext) this.context), (PushState) this.payload, (byte) 19));
        // If no handler is stored under ExceptionKey, the exception is rethrown to the caller
        // unchanged.
        ExceptionHandler selfHandler = (ExceptionHandler) ((PushState) this.payload).handlers.get(ExceptionKey.INSTANCE);
        if (selfHandler == null) {
          throw exception;
        } else {
          selfHandler.handleException(context, exception);
          return;
        }
    }
  }

  public ExceptionLoggingHandler(PushContext context, PushState payload) {
    super(ExceptionKey.INSTANCE);
    kind = 3;
    this.context = context;
    this.payload = payload;
  }

  public ExceptionLoggingHandler(NotificationChannelsManager manager, String newsletterId) {
    super(ExceptionKey.INSTANCE);
    kind = 0;
    this.context = manager;
    this.payload = newsletterId;
  }

  public ExceptionLoggingHandler(ActionMenuViewModel viewModel, String title) {
    super(ExceptionKey.INSTANCE);
    kind = 1;
    this.context = viewModel;
    this.payload = title;
  }

  public ExceptionLoggingHandler(PushNotificationReceiver receiver, String payload) {
    super(ExceptionKey.INSTANCE);
    kind = 2;
    this.context = receiver;
    this.payload = payload;
  }

}
