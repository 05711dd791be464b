// Stand-in for the Localytics marketing SDK (not served): a push campaign.
package com.localytics.androidx;

public class PushCampaign extends Campaign {
    public PushCampaign(long campaignId, String name) {
        super(campaignId, name);
    }
}
