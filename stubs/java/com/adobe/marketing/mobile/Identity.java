// Stand-in for the Adobe mobile SDK's Identity extension (com.adobe.marketing.mobile), not served by
// Maven Central. With no Adobe edge server the Experience Cloud id is made once on this device.
package com.adobe.marketing.mobile;

import java.util.UUID;

public final class Identity {
    private static String experienceCloudId;

    private Identity() {
    }

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        synchronized (Identity.class) {
            if (experienceCloudId == null) {
                UUID uuid = UUID.randomUUID();
                experienceCloudId = String.format("%019d%019d",
                        uuid.getMostSignificantBits() & Long.MAX_VALUE, uuid.getLeastSignificantBits() & Long.MAX_VALUE);
            }
        }
        callback.call(experienceCloudId);
    }
}
