// Stand-in for the Localytics marketing SDK (com.localytics.androidx, not served): a campaign.
package com.localytics.androidx;

public class Campaign {
    private final long campaignId;
    private final String name;

    public Campaign(long campaignId, String name) {
        this.campaignId = campaignId;
        this.name = name;
    }

    public long getCampaignId() {
        return campaignId;
    }

    public String getName() {
        return name;
    }
}
