package com.localytics.androidx;

/**
 * Contract for views that display an inbox campaign row.
 */
interface InboxItemView {
	void populateViews(InboxCampaign inboxCampaign, boolean loadDownloadedThumbnail);
}
