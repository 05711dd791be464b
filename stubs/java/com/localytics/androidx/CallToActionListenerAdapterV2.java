// Stand-in for the Localytics marketing SDK (not served): asked before a campaign opens a link.
package com.localytics.androidx;

public class CallToActionListenerAdapterV2 {
    public boolean localyticsShouldDeeplink(String url, Campaign campaign) {
        return true;
    }
}
