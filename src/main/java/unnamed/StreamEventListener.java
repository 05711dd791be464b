/*
 * Callbacks for a stream's failures, I/O errors, flushes, ranges, status codes and timestamp
 * events, one method for each.
 */
package unnamed;

import java.io.IOException;

public interface StreamEventListener {
    void onFailure(String message, Exception exception);

    void onFlush();

    void onIoError(IOException exception);

    void onRange(int start, int end);

    void onStatus(int status);

    void onTimestamp(long timestamp, boolean flag);
}
