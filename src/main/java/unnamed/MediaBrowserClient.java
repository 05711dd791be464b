/*
 * Sets up a client for a media browser service. The constructor builds root hints, links itself
 * into the passed ThemeTintHelper and creates the platform MediaBrowser, leaving sessionToken,
 * serviceMessenger and connection unset.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;

final public class MediaBrowserClient {
    public MediaSessionCompat$Token sessionToken;
    public final MediaBrowser mediaBrowser;
    public final ConnectionCallback callback = new ConnectionCallback(this);
    public Messenger serviceMessenger;
    public final Context context;
    public final Bundle rootHints;
    public final AnimatorList pendingRequests = new AnimatorList(0);
    public WebSocketClient connection;

    public MediaBrowserClient(Context context, ComponentName serviceComponent, ThemeTintHelper connection) {
        this.context = context;
        Bundle bundle = new Bundle();
        rootHints = bundle;
        bundle.putInt("extra_client_version", 1);
        bundle.putInt("extra_calling_pid", android.os.Process.myPid());
        // Stores this client on the helper before creating the MediaBrowser. The MediaBrowser's
        // connection callback is the helper's aesKeySize field cast to ConnectionHandler.
        connection.hmacKeySize = this;
        mediaBrowser = new MediaBrowser(context, serviceComponent, (ConnectionHandler) connection.aesKeySize, bundle);
    }
}
