/*
 * A JSONObject subclass with no added members, so new instances start with no keys.
 */
package unnamed;

import org.json.JSONObject;

public final class EmptyJsonObject extends JSONObject {}
