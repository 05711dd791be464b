/*
 * Holds a response's status, body and headers, keeping the headers both as a list and as a
 * case-insensitive map; the list-only constructor derives the map, and mapToHeaderList converts a
 * map back into a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A response with status code, body and headers.
 */
public final class NetworkResponse {
    /**
     * The status code.
     */
    public final int statusCode;

    /**
     * The raw bytes of the response body.
     */
    public final byte[] body;

    /**
     * Response headers.
     */
    public final Map headersMap;

    /**
     * The list of response header name/value pairs.
     */
    public final List headerList;

    /**
     * Whether the response was not modified.
     */
    public final boolean notModified;

    public NetworkResponse(int statusCode, byte[] body, boolean notModified, List<Header> list) {
        this(statusCode, body, toHeaderMap(list), list, notModified);
    }

    /**
     * Null stays null and an empty list gives the shared empty map; otherwise a later header
     * replaces an earlier one whose name differs only in case, so "Content-Type: a" then
     * "content-type: b" leaves one entry with key "Content-Type" and value "b".
     */
    private static Map toHeaderMap(List<Header> list) {
        Map map = null;
        if (list != null) {
            if (list.isEmpty()) {
                map = Collections.EMPTY_MAP;
            } else {
                TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
                map = treeMap;
                for (Header header : list) {
                    treeMap.put(header.name, header.value);
                }
            }
        }
        return map;
    }

    /**
     * Null gives null and an empty map the shared empty list; otherwise there is one Header per
     * entry, in the map's iteration order.
     */
    public static List<Header> mapToHeaderList(Map<String, String> map) {
        List list;
        if (map == null) {
            list = null;
        } else if (map.isEmpty()) {
            list = (List) Collections.EMPTY_LIST;
        } else {
            list = new ArrayList(map.size());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                list.add(new Header(entry.getKey(), entry.getValue()));
            }
        }
        return list;
    }

    public NetworkResponse(int statusCode, byte[] body, Map<String, String> map, List<Header> list, boolean notModified) {
        this.statusCode = statusCode;
        this.body = body;
        this.headersMap = map;
        if (list == null) {
            list = null;
        } else {
            // Only the list is wrapped read-only; the map and body array are stored as passed.
            list = Collections.unmodifiableList(list);
        }
        this.headerList = list;
        this.notModified = notModified;
    }
}
