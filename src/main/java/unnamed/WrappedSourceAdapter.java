/*
 * Delegate2 subtype built from a ProtoMessage, adding no behavior of its own.
 */
package unnamed;

public final class WrappedSourceAdapter extends Delegate2 {
    public WrappedSourceAdapter(ProtoMessage message) {
        super(message);
    }
}
