/*
 * Runs the stored NodeAction each time run is called.
 */
package unnamed;

public final class ActionRunnable extends ModifierNode {
    public NodeAction action;

    @Override
    public final void run() {
        this.action.invoke();
    }
}
