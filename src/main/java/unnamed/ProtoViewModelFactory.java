/*
 * Wraps a ProtoMessage by passing it straight to the Delegate2 constructor.
 */
package unnamed;

public final class ProtoViewModelFactory extends Delegate2 {
    public ProtoViewModelFactory(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
