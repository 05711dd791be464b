/*
 * Log request that wraps a list of log requests, with equality, hashing and text output all taken
 * from that list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends BaseLogRequest {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        return o instanceof BaseLogRequest && this.logRequests.equals(((BatchedLogRequest)((BaseLogRequest)o)).logRequests);
    }

    @Override
    public final int hashCode() {
        // The list's hash is XORed with a fixed constant, so requests with equal lists always hash
        // alike.
        return this.logRequests.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
