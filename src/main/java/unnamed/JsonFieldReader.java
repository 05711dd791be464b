/*
 * Reads one key from a JSONObject as a typed value; kind chooses the type and what is returned on
 * failure. A caught failure is logged with the key and the exception message and is not rethrown.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFieldReader {
    public final byte kind;

    public JsonFieldReader(byte b) {
        this.kind = b;
    }

    public final Object extractField(String paramName, JSONObject jsonObject) {
        int i = this.kind;
        Object obj = null;
        // Kind 0 gives a Boolean or null, 1 a Boolean or FALSE, 2 an Integer or null, 3 an Integer
        // or 0, and any other kind a String or null. Kinds 2 and 3 catch any Exception and log a
        // warning; the others catch only JSONException and log an error. For example, a null
        // jsonObject throws out of kind 0 but yields 0 from kind 3.
        switch (i) {
            case 0:
                try {
                    return jsonObject.getBoolean(paramName);
                } catch (JSONException e) {
                    int i3 = NodeUpdater.level;
                    Logger4.logError("", "Failed to extract data as Boolean to object, data with key - " + paramName + ", Exception= " + e.getLocalizedMessage());
                    return null;
                }
            case 1:
                try {
                    // Boolean.valueOf returns the shared TRUE or FALSE instance.
                    obj = Boolean.valueOf(jsonObject.getBoolean(paramName));
                } catch (JSONException e2) {
                    int i4 = NodeUpdater.level;
                    Logger4.logError("", "Failed to extract data as boolean to object, data with key - " + paramName + ", Exception= " + e2.getLocalizedMessage());
                    obj = Boolean.FALSE;
                }
                return obj;
            case 2:
                try {
                    return Integer.valueOf(jsonObject.getInt(paramName));
                } catch (Exception e3) {
                    int i5 = NodeUpdater.level;
                    Logger4.logWarn("", "Failed to extract data as Integer to object, data with key - " + paramName + ", Exception= " + e3.getLocalizedMessage());
                    return null;
                }
            case 3:
                try {
                    obj = Integer.valueOf(jsonObject.getInt(paramName));
                } catch (Exception e4) {
                    int i6 = NodeUpdater.level;
                    Logger4.logWarn("", "Failed to extract data as int to object, data with key - " + paramName + ", Exception= " + e4.getLocalizedMessage());
                    obj = 0;
                }
                return obj;
            default:
                try {
                    return jsonObject.getString(paramName);
                } catch (JSONException e5) {
                    int i7 = NodeUpdater.level;
                    Logger4.logError("", "Failed to extract data as String to object, data with key - " + paramName + ", Exception= " + e5.getLocalizedMessage());
                    return null;
                }
        }
    }
}
