/*
 * Media I/O failure for an HTTP response that passes 2004 and a message built from the status code
 * to its parent, and keeps the headers as given.
 */
package unnamed;

import java.util.Map;

public final class HttpResponseException extends MediaIoException {
    public final int statusCode;
    public final Map headers;

    public HttpResponseException(int statusCode, BaseMediaException cause, Map headers) {
        super(2004, cause, HashUtil.withPrefix(statusCode, "Response code: "));
        this.statusCode = statusCode;
        this.headers = headers;
    }
}
