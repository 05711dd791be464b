/*
 * Captures the tracker's log builder text as a string at construction.
 */
package unnamed;

public final class TrackingUrl extends BaseViewModel {
    public final String url;

    public TrackingUrl(AdobeAnalyticsTracker tracker) {
        this.url = tracker.logBuilder.toString();
    }
}
