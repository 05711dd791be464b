/*
 * Immutable wrapper holding one RequestData reference.
 */
package unnamed;

public final class RequestHolder {
    public final RequestData request;

    public RequestHolder(RequestData request) {
        this.request = request;
    }
}
