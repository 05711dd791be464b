/*
 * Declares a factory that builds a JsonAd from a name and a JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonAdFactory
{
	JsonAd createFromJson(String name, JSONObject json);
}
