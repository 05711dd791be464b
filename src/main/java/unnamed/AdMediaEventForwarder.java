/*
 * Forwards ad media events to the host's session. The media handle is looked up in the session's
 * media registry. A found channel is packed with the event type, the session's mediaId and the
 * time-update data into an AdMediaMessage, which goes to the session's messenger. A handle with no
 * registry entry is passed to zzgi.zzb in a message naming the event type, and nothing is sent.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage$MsgChannel;
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage$MsgType;
import com.google.ads.interactivemedia.v3.impl.data.TimeUpdateData;
import com.google.ads.interactivemedia.v3.internal.zzgi;
import com.google.ads.interactivemedia.v3.internal.zzth;

import java.util.HashSet;

public final class AdMediaEventForwarder implements AdMediaCallback {
    public final TaskRunner3 host;
    public final HashSet activeIds;

    public AdMediaEventForwarder(TaskRunner3 host) {
        this.host = host;
        activeIds = zzth.zza(2);
    }

    public final void dispatchEvent(JavaScriptMessage$MsgType msgType, AdMediaHandle id, TimeUpdateData timeUpdateData) {
        AdSession session = (AdSession) this.host.session;
        JavaScriptMessage$MsgChannel channel = (JavaScriptMessage$MsgChannel) session.mediaRegistry.zzd().get(id);
        // A null lookup means the handle has no channel, so the method returns before reading
        // mediaId or building any message.
        if (channel == null) {
            String messageType = String.valueOf(msgType);
            zzgi.zzb(
                    "The adMediaInfo for the " +
                            messageType +
                            " event is not active. This may occur if callbacks are triggered after the ad is unloaded."
            );
            return;
        }
        String mediaId = session.mediaId;

        AdMediaMessage message = new AdMediaMessage(channel, msgType, mediaId, timeUpdateData, null);
        ((MessageSender) session.messenger).send(message);
    }
}
