// Stand-in for the INFOnline measurement SDK's IOLSessionPrivacySetting (de.infonline.lib), not
// served by Maven Central.
package de.infonline.lib;

public enum IOLSessionPrivacySetting {
    ACK, LIN, PIO
}
