// Stand-in for the Localytics marketing SDK (not served): hooks into the messages it shows.
package com.localytics.androidx;

import androidx.core.app.NotificationCompat;

public class MessagingListenerV2Adapter {
    public NotificationCompat.Builder localyticsWillShowPushNotification(NotificationCompat.Builder builder, PushCampaign campaign) {
        return builder;
    }
}
