/*
 * A pending action that starts disabled and, when handled, invokes the navigator of the component
 * holder it was built with.
 */
package unnamed;

public final class CallbackRunner extends PendingAction {
  public final ComponentHolder callback;

  public CallbackRunner(ComponentHolder holder, Host2 navOptions) {
    this.callback = holder;
    this.host = navOptions;
    this.enabled = false;
  }

  @Override
  public final void handle() {
    callback.navigator.invoke();
  }
}
