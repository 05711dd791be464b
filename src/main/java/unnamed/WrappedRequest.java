/*
 * Wraps a RequestMessage by handing it unchanged to the Delegate2 constructor.
 */
package unnamed;

public final class WrappedRequest extends Delegate2 {
    public WrappedRequest(RequestMessage innerRequest) {
        super(innerRequest);
    }
}
