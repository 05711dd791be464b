/*
 * Action whose execute completes immediately with the value 1.
 */
package unnamed;

public final class ResetOnceAction extends BaseAction {
    @Override
    public final void execute() {
        this.complete(1);
    }

}
