/*
 * Immutable pair of a JSON response string and the time it was stored, compared by value so items
 * with equal contents are equal and share a hash code.
 */
package unnamed;

import java.util.Date;

public final class CacheItem {
    public final String responseJson;
    public final Date timestamp;

    public CacheItem(String str, Date date) {
        this.responseJson = str;
        this.timestamp = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CacheItem) {
            CacheItem cacheItem = (CacheItem) obj;
            if (this.responseJson.equals(cacheItem.responseJson) && this.timestamp.equals(cacheItem.timestamp)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as 31 times the JSON hash plus the timestamp hash; both fields are
        // dereferenced here and in equals, so neither may be null.
        return this.timestamp.hashCode() + (this.responseJson.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CacheItem(responseJson=" + this.responseJson + ", timestamp=" + this.timestamp + ")";
    }
}
