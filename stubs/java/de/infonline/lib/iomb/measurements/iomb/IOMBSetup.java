// Stand-in for the INFOnline IOMB SDK's IOMBSetup (de.infonline.lib.iomb.measurements.iomb), not
// served by Maven Central.
package de.infonline.lib.iomb.measurements.iomb;

public class IOMBSetup {
    public final String baseUrl;
    public final String offerIdentifier;

    public IOMBSetup(String baseUrl, String offerIdentifier) {
        this.baseUrl = baseUrl;
        this.offerIdentifier = offerIdentifier;
    }
}
