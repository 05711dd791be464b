/*
 * Keeps a Context and the NotificationManager obtained from it. Process-wide static state sits
 * alongside them: a set of channel ids, a current channel id, a channel group manager and two lock
 * objects.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {
    public static final Object cacheLock = new Object();
    /**
     * Static, so one set is shared by every instance.
     */
    public static HashSet channelIds = new HashSet();
    public static final Object channelLock = new Object();
    public static String channelId = null;
    public static ChannelGroupManager channelGroup = null;

    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context2) {
        this.context = context2;
        this.notificationManager = (NotificationManager) context2.getSystemService("notification");
    }
}
