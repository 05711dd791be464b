/*
 * An event request whose eventType byte picks one of three report kinds: 0 is an ad failure, 1 a
 * general message, and any other value a zero-implementation status. getEventType names the kind,
 * and toRequestJson adds payload to the base JSON under a key chosen by the kind.
 */
package unnamed;

import org.json.JSONObject;

public final class TblEventReport extends TaboolaEventRequest {
    public final byte eventType;
    public final String payload;

    public TblEventReport(final String payload, final byte eventType) {
        this.eventType = eventType;
        this.payload = payload;
    }

    @Override
    public final String getEventType() {
        switch (eventType) {
            case 0:
                return "AdFailedEvent";
            case 1:
                return "GeneralEvent";
            default:
                return "ZeroImplementation";
        }
    }

    @Override
    public final JSONObject toRequestJson() {
        switch (eventType) {
            case 0: {
                JSONObject body;
                // If building or extending the base body throws, the failure is logged and an
                // empty object is returned, so the base fields are lost too.
                try {
                    body = super.toRequestJson();
                    body.put("reason", payload);
                } catch (Exception e) {
                    Logger4.log("qv9", "TBLAdFailedKustoReport | getJsonBody | Failed to extract Json from object.");
                    body = new JSONObject();
                }
                return body;
            }
            case 1: {
                JSONObject body;
                try {
                    body = super.toRequestJson();
                    // JSONObject.NULL keeps the key with an explicit null when payload is null,
                    // whereas putting a plain null would remove the key.
                    body.put("generalMessage", payload == null ? JSONObject.NULL : payload);
                } catch (Exception e) {
                    Logger4.log("qv9", "GlobalMessageReport | getJsonBody | Failed to extract Json from object.");
                    body = new JSONObject();
                }
                return body;
            }
            default: {
                JSONObject body;
                try {
                    body = super.toRequestJson();
                    body.put("zeroImplStatus", payload);
                } catch (Exception e) {
                    Logger4.log("qv9",
                            "TBLZeroImplementationKustoReport | getJsonBody | Failed to extract Json from object.");
                    body = new JSONObject();
                }
                return body;
            }
        }
    }
}
