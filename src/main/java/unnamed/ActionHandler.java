/*
 * Abstract base for types that react to one ActionEvent passed to handle.
 */
package unnamed;

public abstract class ActionHandler {
    public abstract void handle(ActionEvent action);
}
