/*
 * Holds an empty parameter map and renders a fixed settings summary. toString builds its text only
 * from local constants and never reads the map or any other field.
 */
package unnamed;

import java.util.HashMap;

public final class AdSdkSettings implements AdSettings {

    public final HashMap parameters;

    public AdSdkSettings() {
        this.parameters = new HashMap();
    }

    @Override
    public final String toString() {
        String value1 = "null";
        String value2 = "null";
        int value3 = 4;
        String value4 = "en";
        boolean value5 = false;
        boolean value6 = true;
        String value7 = "null";

        // The text is the same on every call, beginning "ImaSdkSettings [ppid=null,
        // numRedirects=4, playerType=null" and ending "autoPlayAdBreaks=true, sessionId=null]".
        String finalString = "ImaSdkSettings [ppid=" +
                value1 +
                ", numRedirects=" +
                value3 +
                ", playerType=" +
                value2 +
                ", playerVersion=" +
                value2 +
                ", language=" +
                value4 +
                ", restrictToCustom=" +
                value5 +
                ", autoPlayAdBreaks=" +
                value6 +
                ", sessionId=" +
                value7 +
                "]";

        return finalString;
    }
}
