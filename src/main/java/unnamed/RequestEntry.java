/*
 * Immutable triple pairing a Request with its MediaFormat and an int index, set once by the
 * constructor.
 */
package unnamed;

public final class RequestEntry {
    public final Request request;
    public final MediaFormat format;
    public final int index;

    public RequestEntry(Request request, MediaFormat format, int index) {
        this.request = request;
        this.format = format;
        this.index = index;
    }
}
