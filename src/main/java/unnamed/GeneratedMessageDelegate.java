/*
 * Delegate2 subclass that only passes its MessageHolder to the superclass constructor.
 */
package unnamed;

public final class GeneratedMessageDelegate extends Delegate2 {
    public GeneratedMessageDelegate(MessageHolder holder) {
        super(holder);
    }
}
