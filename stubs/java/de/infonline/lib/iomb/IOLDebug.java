// Stand-in for the INFOnline IOMB SDK's IOLDebug (de.infonline.lib.iomb), not served by Maven
// Central.
package de.infonline.lib.iomb;

public final class IOLDebug {
    private static boolean debugMode;

    private IOLDebug() {
    }

    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }
}
