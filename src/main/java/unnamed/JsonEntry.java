/*
 * Immutable pair holding a string key together with a JSON object payload.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonEntry {

    public final String key;
    public final JSONObject payload;

    public JsonEntry(String key, JSONObject payload) {
        super();
        this.key = key;
        this.payload = payload;
    }
}
