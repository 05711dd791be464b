/*
 * Immutable holder that keeps a session handle, its JSON payload, a source id and config data
 * together as one value.
 */
package unnamed;

import org.json.JSONObject;

public final class SessionConfig {
    public final ConfigData config;
    public final JSONObject json;
    public final SessionHandle session;
    public final String sourceId;

    public SessionConfig(SessionHandle sessionHandle, JSONObject jSONObject, String str, ConfigData configData) {
        this.session = sessionHandle;
        this.json = jSONObject;
        this.sourceId = str;
        this.config = configData;
    }
}
