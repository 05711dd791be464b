/*
 * Builder subclass that only forwards the given default instance to Delegate2.
 */
package unnamed;

public final class DefaultMessageBuilder extends Delegate2 {
    public DefaultMessageBuilder(bwe defaultInstance) {
        super(defaultInstance);
    }
}
