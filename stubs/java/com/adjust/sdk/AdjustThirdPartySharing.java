// Stand-in for the Adjust Android SDK's AdjustThirdPartySharing (com.adjust.sdk), not served by
// Maven Central.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustThirdPartySharing {
    public final Boolean isEnabled;
    /** Granular options by partner, then key. */
    public final Map<String, Map<String, String>> granularOptions = new LinkedHashMap<>();

    public AdjustThirdPartySharing(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void addGranularOption(String partnerName, String key, String value) {
        Map<String, String> options = granularOptions.get(partnerName);
        if (options == null) {
            options = new LinkedHashMap<>();
            granularOptions.put(partnerName, options);
        }
        options.put(key, value);
    }

    @Override
    public String toString() {
        return "AdjustThirdPartySharing(" + isEnabled + ", " + granularOptions + ")";
    }
}
