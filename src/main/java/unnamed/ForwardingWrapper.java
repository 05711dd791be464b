/*
 * Adds nothing to Delegate2; it only forwards the target to the superclass constructor.
 */
package unnamed;

public final class ForwardingWrapper extends Delegate2 {
    public ForwardingWrapper(DelegateTarget target) {
        super(target);
    }
}
