/*
 * Contract for emitting a named event with properties given either as a Map or as a JSONObject.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public interface EventSender {
    void sendEvent(String name, Map props);
    void sendEventJson(String name, JSONObject props);
}
