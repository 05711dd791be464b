/*
 * Event request of type EVENT_SIZE_EXCEED that records the UTF-8 byte count of a throwable's
 * description followed by its localized message, sent as "size" in the parent's JSON body.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class EventSizeExceededEvent extends TaboolaEventRequest {

    public static final String TAG = TaboolaEventRequest.class.getSimpleName();

    @Override
    public final String getEventType() {
        return "EVENT_SIZE_EXCEED";
    }

    public final int eventSize;

    public EventSizeExceededEvent(final Throwable throwable) {
        StringBuilder buildString = new StringBuilder();
        String[] inputs = { ThrowableUtils.describe(throwable), throwable.getLocalizedMessage()};
        for (String var : inputs) {
            if (var != null) buildString.append(var);
        }
        // Null parts are skipped; example: description "Err" and message "é" give 3 + 2 = 5 bytes.
        this.eventSize = buildString.toString().getBytes(StandardCharsets.UTF_8).length;
    }

    @Override
    public final JSONObject toRequestJson() {
        try {
            JSONObject jsonObject = super.toRequestJson();
            jsonObject.put("size", this.eventSize);
            return jsonObject;
        } catch (Exception e) {
            Logger4.log(TAG, "TBLEventDataExceed | getJsonBody | Failed to extract Json from object.");
            // Any failure, including one in the parent's body, is logged and yields an empty
            // object without the parent's fields.
            return new JSONObject();
        }
    }
}
