// Stand-in for the Adobe Experience Platform mobile SDK's MobileCore (com.adobe.marketing.mobile),
// which Maven Central does not serve. Sends nothing: it records the states and actions tracked
// while the privacy status lets it.
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MobileCore {
    /** One tracked state or action: its kind ("state" or "action"), name and context data. */
    public static final class Tracked {
        public final String kind;
        public final String name;
        public final Map<String, String> contextData;

        Tracked(String kind, String name, Map<String, String> contextData) {
            this.kind = kind;
            this.name = name;
            this.contextData = contextData == null ? new LinkedHashMap<>() : new LinkedHashMap<>(contextData);
        }
    }

    public static final List<Tracked> tracked = new ArrayList<>();
    private static MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;

    private MobileCore() {
    }

    public static void setPrivacyStatus(MobilePrivacyStatus status) {
        privacyStatus = status;
    }

    public static void trackState(String state, Map<String, String> contextData) {
        if (privacyStatus != MobilePrivacyStatus.OPT_OUT) tracked.add(new Tracked("state", state, contextData));
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        if (privacyStatus != MobilePrivacyStatus.OPT_OUT) tracked.add(new Tracked("action", action, contextData));
    }
}
