// Stand-in for the interrogare survey SDK's IRLSession (de.interrogare.lib), which Maven Central
// does not serve. Keeps the offer identifier; shows no survey.
package de.interrogare.lib;

import android.app.Activity;

public final class IRLSession {
    private static String identifier;

    private IRLSession() {
    }

    public static void initIRLSession(Activity activity, String offerIdentifier) {
        identifier = offerIdentifier;
    }
}
