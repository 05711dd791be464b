// Stand-in for the Adobe mobile SDK's Assurance extension (com.adobe.marketing.mobile), not served
// by Maven Central. Keeps the session link; connects to nothing.
package com.adobe.marketing.mobile;

public final class Assurance {
    private static String sessionUrl;

    private Assurance() {
    }

    public static void startSession(String url) {
        sessionUrl = url;
    }
}
