/*
 * Turns a sound or caption toggle into an analytics click event. invoke unboxes the Boolean
 * argument, reads metadata from the MediaHost and builds a ClickEvent labelled "sound::on" or
 * "sound::off" in mode 0, or "caption::on" or "caption::off" for any other mode. It then hands the
 * event to AdobeAnalyticsTracker.trackVideoPlayProcess as a "mediaClick", with the tracker held in
 * the host's playerState and the host's analytics object. A null host skips tracking, and the
 * shared value zwa.a is returned either way.
 */
package unnamed;

public final class MediaToggleAction implements Callback {

    public final MediaHost mediaHost;

    public final byte mode;

    public MediaToggleAction(MediaHost mediaHost, byte b) {
        this.mode = b;
        this.mediaHost = mediaHost;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {

        zwa unit = zwa.a;

        MediaHost mediaHost = this.mediaHost;

        switch (this.mode) {
            case 0:
                // The argument must be a non-null Boolean; unboxing happens before the host check,
                // so a bad argument throws even when the host is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (mediaHost != null) {
                    MediaInfo mediaInfo = mediaHost.buildMetadata();
                    String string = mediaInfo.title;
                    // A missing title or content id falls back to "n/a", so the event never
                    // carries null in those slots.
                    if (string == null) string = "n/a";
                    StringBuilder sb = new StringBuilder("sound::");
                    sb.append(booleanValue ? "on" : "off");
                    String analyticsString = mediaInfo.contentId;
                    if (analyticsString == null) analyticsString = "n/a";
                    // The sound label goes in the second ClickEvent argument and leaves the third
                    // null; the caption branch swaps them.
                    ClickEvent clickEvent = new ClickEvent(string, sb.toString(), null, analyticsString, 4);
                    AdobeAnalyticsTracker videoTracker = (AdobeAnalyticsTracker) mediaHost.playerState.getValue();
                    AdobeAnalyticsTracker.trackVideoPlayProcess(videoTracker, "mediaClick", mediaHost.analytics, mediaInfo, null, clickEvent, 8);
                }
                return unit;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                if (mediaHost != null) {
                    MediaInfo mediaInfo2 = mediaHost.buildMetadata();
                    String string2 = mediaInfo2.title;
                    if (string2 == null) string2 = "n/a";
                    StringBuilder sb3 = new StringBuilder("caption::");
                    sb3.append(booleanValue2 ? "on" : "off");
                    String analyticsString2 = mediaInfo2.contentId;
                    if (analyticsString2 == null) analyticsString2 = "n/a";
                    // For example, true in this branch yields the label "caption::on" in the third
                    // argument.
                    ClickEvent clickEvent2 = new ClickEvent(string2, null, sb3.toString(), analyticsString2, 2);
                    AdobeAnalyticsTracker videoTracker2 = (AdobeAnalyticsTracker) mediaHost.playerState.getValue();
                    AdobeAnalyticsTracker.trackVideoPlayProcess(videoTracker2, "mediaClick", mediaHost.analytics, mediaInfo2, null, clickEvent2, 8);
                }
                return unit;
        }
    }
}
