/*
 * Immutable description of a read from a Uri, holding position, length, request headers and flags
 * that are checked at construction; loading the class passes "media3.datasource" to
 * MediaLibraryInfo.a.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {
    public static final int INIT_MARKER;
    public final Uri uri;
    public final Map httpRequestHeaders;
    public final long position;
    public final long length;
    public final byte flags;

    static {
        INIT_MARKER = 0;
        MediaLibraryInfo.a("media3.datasource");
    }

    public DataSpec(Uri uri, Map map, long position, long length, int flags) {
        boolean lengthValid = false;
        boolean positionValid = position >= 0L;
        ArgumentChecks.c(positionValid);
        ArgumentChecks.c(positionValid);
        // Length must be positive or exactly -1, the only accepted non-positive value; 0 and -2
        // both fail ArgumentChecks.c.
        if (length <= 0L) {
            if (length == -1L) {
                length = -1L;
                lengthValid = true;
            }
        } else {
            lengthValid = true;
        }
        ArgumentChecks.c(lengthValid);
        // Forces an exception on a null uri before any field is set.
        uri.getClass();
        this.uri = uri;
        // The headers are copied, so later changes to the caller's map do not reach this spec, and
        // the copy cannot be modified.
        this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap(map));
        this.position = position;
        this.length = length;
        // Flags above 127 wrap when narrowed to a byte, so 256 is stored as 0.
        this.flags = (byte) flags;
    }

    @Override
    public final String toString() {
        String uriString = this.uri.toString();
        long position = this.position;
        long length = this.length;
        byte flags = this.flags;
        // The constants are the lengths of the fixed pieces: 15 for "DataSpec[GET " plus ", ", 2
        // for ", ", 8 for ", null, " and 1 for "]".
        StringBuilder sb = new StringBuilder(uriString.length() + 15 + String.valueOf(position).length() + 2
                + String.valueOf(length).length() + 8 + String.valueOf(flags).length() + 1);
        CacheKeyBuilder.z(sb, "DataSpec[GET ", uriString, ", ");
        sb.append(position);
        StringBuilderSupport.t(sb, ", ", length, ", null, ");
        return StringBuilderResults.l(flags, "]", sb);
    }

    public DataSpec(Uri uri, long position, long length) {
        // Uses no headers and flags 0.
        this(uri, Collections.EMPTY_MAP, position, length, 0);
    }
}
