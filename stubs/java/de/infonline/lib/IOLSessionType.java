// Stand-in for the INFOnline measurement SDK's IOLSessionType (de.infonline.lib), not served by
// Maven Central.
package de.infonline.lib;

public enum IOLSessionType {
    SZM, OEWA
}
