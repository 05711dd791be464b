/*
 * A thin subclass that passes a generated message straight to the Delegate2 base constructor.
 */
package unnamed;

public final class DelegateAdapter extends Delegate2 {
    public DelegateAdapter(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
