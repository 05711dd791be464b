/*
 * Models a supply-feature event as a fixed set of strings under the base event name
 * "supply_feature": type, state, value, an optional message and key, and a scope. It is built
 * through either constructor, checked by isValid and serialized by extendedToJson.
 * extendedFromJson reads nothing back, and extendedSendEvent always throws, so the HTTP send path
 * through the network manager is refused.
 */
package com.cyratra.android.global_components.eventsmanager.events;

import android.text.TextUtils;

import com.cyratra.android.global_components.eventsmanager.SupplyFeatureEventScope;
import com.cyratra.android.global_components.network.TBLNetworkManager;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EventSendCallback;

public class TBLSupplyFeatureEvent extends TBLEvent {

    public static final String VALUE_KEY_ORIGIN = "origin";
    public static final String VALUE_KEY_TRIGGER = "trigger";
    public static final String VALUE_KEY_STATUS = "status";
    public static final String VALUE_KEY_SEND_TIMESTAMP = "send_timestamp";
    public static final String VALUE_KEY_DURATION = "duration";
    public static final String VALUE_KEY_IS_INIT_SYNC = "is_init_sync";

    public static final String EVENT_STATE_REPORTED = "REPORTED";
    public static final String EVENT_TYPE_CORE_SDK_FETCH_REQUEST = "CORE_SDK_FETCH_REQUEST";
    public static final String EVENT_TYPE_CORE_SDK_RECEIVING_RECOMMENDATIONS = "CORE_SDK_RECEIVING_RECOMMENDATIONS";
    public static final String EVENT_TYPE_CORE_SDK_RENDER = "CORE_SDK_RENDER";
    public static final String EVENT_TYPE_CORE_SDK_CONFIG_READY = "CORE_SDK_CONFIG_READY";

    /**
     * Snake_case keys for the JSON written by extendedToJson.
     */
    private static final String JSON_KEY_EVENT_TYPE = "event_type";
    private static final String JSON_KEY_EVENT_STATE = "event_state";
    private static final String JSON_KEY_EVENT_VALUE = "event_value";
    private static final String JSON_KEY_EVENT_MSG = "event_msg";
    private static final String JSON_KEY_EVENT_KEY = "event_key";
    private static final String JSON_KEY_EVENT_SCOPE = "event_scope";

    /**
     * CamelCase counterparts of the six JSON keys above; this class declares them but does not use
     * them itself.
     */
    public static final String BRIDGE_KEY_EVENT_TYPE = "eventType";
    public static final String BRIDGE_KEY_EVENT_STATE = "eventState";
    public static final String BRIDGE_KEY_EVENT_VALUE = "eventValue";
    public static final String BRIDGE_KEY_EVENT_MESSAGE = "eventMessage";
    public static final String BRIDGE_KEY_EVENT_KEY = "eventKey";
    public static final String BRIDGE_KEY_EVENT_SCOPE = "eventScope";

    private final String mEventType;
    private final String mEventState;
    private final String mEventValue;
    private final String mEventMsg;
    private final String mEventKey;
    private final String mEventScope;

    public TBLSupplyFeatureEvent(String eventType, String eventState, String eventValue) {
        // Short form with no message and no key, and the scope set to "global", so extendedToJson
        // leaves out all three optional keys.
        this(eventType, eventState, eventValue, null, null, "global");
    }

    public TBLSupplyFeatureEvent(String eventType, String eventState, String eventValue, String eventMessage, String eventKey, String eventScope) {
        super("supply_feature");
        mEventType = eventType;
        mEventState = eventState;
        mEventValue = eventValue;
        mEventMsg = eventMessage;
        mEventKey = eventKey;
        mEventScope = eventScope;
    }

    @Override
    public TBLEvent extendedFromJson(JSONObject jsonObject) {
        // Returns this instance unchanged; the fields are final and are set only by the
        // constructors.
        return this;
    }

    @Override
    public void extendedSendEvent(TBLNetworkManager tblNetworkManager, EventSendCallback callback) {
        // supply feature event cannot be sent directly, only via local subscribe callbacks
        throw new UnsupportedOperationException("TBLSupplyFeatureEvent is not sent via HTTP. "
                + "Use TBLEventsManager.sendSupplyFeatureEvent() or TBLSupplyFeatureEventHandler instead.");
    }

    @Override
    public JSONObject extendedToJson(JSONObject jsonObject) throws JSONException {
        // Type, state and value are put even when they are null; org.json's put with a null value
        // removes the key rather than writing JSON null.
        jsonObject.put(JSON_KEY_EVENT_TYPE, mEventType);
        jsonObject.put(JSON_KEY_EVENT_STATE, mEventState);
        jsonObject.put(JSON_KEY_EVENT_VALUE, mEventValue);
        if (mEventMsg != null) {
            jsonObject.put(JSON_KEY_EVENT_MSG, mEventMsg);
        }
        if (mEventKey != null) {
            jsonObject.put(JSON_KEY_EVENT_KEY, mEventKey);
        }
        // A null scope is not equal to "global", so it reaches put, which then drops the key.
        // Example: scope "page" adds event_scope "page", while scope "global" adds nothing.
        if (!(SupplyFeatureEventScope.GLOBAL.equals(mEventScope))) {  // exclude default value
            jsonObject.put(JSON_KEY_EVENT_SCOPE, mEventScope);
        }
        return jsonObject;
    }

    @Override
    public boolean isValid() {
        // Only type and state are required: a null or empty value in either makes the event
        // invalid, while value, message, key and scope may all be null.
        return !TextUtils.isEmpty(mEventType) && !TextUtils.isEmpty(mEventState);
    }

    public String getEventType() {
        return mEventType;
    }

    public String getEventState() {
        return mEventState;
    }

    public String getEventValue() {
        return mEventValue;
    }

    public String getEventMsg() {
        return mEventMsg;
    }

    public String getEventKey() {
        return mEventKey;
    }

    public String getEventScope() {
        return mEventScope;
    }
}
