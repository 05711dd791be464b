package unnamed;

import org.json.JSONObject;

/**
 * Report event of one of three kinds picked by type: 1 carries an explore-more status and an
 * optional reason, 0 carries a stack trace and a timestamp, and any other value, including the 2
 * set by the Throwable constructor, carries an exception message and stack trace. getJsonBody adds
 * the kind-specific keys to the superclass body, and getEventType names the kind.
 */
public final class ReportEvent extends TaboolaEventRequest {
    public final byte type;
    public final String detail;
    public final String extra;

    /**
     * detail and extra mean different things per type: status and reason for 1, stack trace and
     * timestamp for 0, message and stack trace otherwise.
     */
    public ReportEvent(final String detail, final String extra, final byte type) {
        this.type = type;
        this.detail = detail;
        this.extra = extra;
    }

    public ReportEvent(final Throwable t) {
        this.type = 2;
        // getMessage may return null; getJsonBody then writes JSONObject.NULL for the message.
        this.detail = t.getMessage();
        this.extra = Objects2.stackTraceOf(t);
    }

    @Override
    public final JSONObject getJsonBody() {
        switch (this.type) {
            case 1:
                JSONObject exploreJson = null;
                try {
                    exploreJson = super.getJsonBody();
                    exploreJson.put("exploreMoreStatus", this.detail);
                    // The reason key is added only when extra is set, so a null reason leaves the
                    // key out instead of writing a null marker.
                    if (this.extra != null) {
                        exploreJson.put("reason", this.extra);
                    }
                    return exploreJson;
                } catch (Exception ex) {
                    Logger4.log("uv9", "TBLExploreMoreMobileKustoReport | getJsonBody | Failed to extract Json from object.");
                    final JSONObject exploreFallback = new JSONObject();
                    return exploreFallback;
                }
            case 0:
                JSONObject anrJson = null;
                try {
                    anrJson = super.getJsonBody();
                    final String stacktraceKey = "stacktrace";
                    Object stacktraceValue;
                    // JSONObject.put with a null value removes the key, so JSONObject.NULL is used
                    // to keep the stacktrace key present.
                    if ((stacktraceValue = this.detail) == null) {
                        stacktraceValue = JSONObject.NULL;
                    }
                    anrJson.put(stacktraceKey, stacktraceValue);
                    // String.valueOf turns a null timestamp into the text "null" rather than a
                    // JSON null.
                    anrJson.put("timestamp", String.valueOf(this.extra));
                    return anrJson;
                } catch (Exception ex) {
                    Logger4.log("uv9", "TBLAnrExceptionReport | getJsonBody | Failed to extract Json from object.");
                    final JSONObject anrFallback = new JSONObject();
                    return anrFallback;
                }
            default:
                JSONObject exceptionJson = null;
                try {
                    exceptionJson = super.getJsonBody();
                    final String messageKey = "exceptionMessage";
                    Object messageValue;
                    if ((messageValue = this.detail) == null) {
                        messageValue = JSONObject.NULL;
                    }
                    exceptionJson.put(messageKey, messageValue);
                    final String traceKey = "exceptionStackTrace";
                    Object traceValue;
                    if ((traceValue = this.extra) == null) {
                        traceValue = JSONObject.NULL;
                    }
                    exceptionJson.put(traceKey, traceValue);
                    return exceptionJson;
                } catch (Exception ex) {
                    Logger4.log("GlobalExceptionReport", "GlobalExceptionReport | getJsonBody | Failed to extract Json from object.");
                    final JSONObject exceptionFallback = new JSONObject();
                    return exceptionFallback;
                }
        }
    }

    @Override
    public final String getEventType() {
        // The type to name mapping must match getJsonBody: 1 and 0 have their own names, and any
        // other type is reported as an uncaught exception.
        switch (this.type) {
            case 1:
                return "ExploreMoreMobile";
            case 0:
                return "AnrEvent";
            default:
                return "UncaughtException";
        }
    }
}
