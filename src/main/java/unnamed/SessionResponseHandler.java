/*
 * Callback for a session request. A valid response is stored on the owner and delivered to every
 * queued waiter. Errors and invalid sessions are only logged.
 */
package unnamed;

import com.cyratra.android.global_components.eventsmanager.TBLSessionInfo;
import com.cyratra.lightnetwork.protocols.http.HttpError;
import com.cyratra.lightnetwork.protocols.http.HttpManager;
import com.cyratra.lightnetwork.protocols.http.HttpResponse;

import java.util.ArrayList;

public final class SessionResponseHandler implements HttpManager.NetworkResponse {
    public final i0a owner;

    public SessionResponseHandler(i0a sessionManager) {
        owner = sessionManager;
    }

    @Override
    public final void onError(HttpError error) {
        Logger4.u("", "getSessionFromServer | Error retrieving sessionInfo, cannot currently send events. Error: " + error.toString());
        owner.d = false;
    }

    @Override
    public final void onResponse(HttpResponse response) {
        Logger4.r("", "getSessionFromServer | got session!");
        // The session is parsed from the response message before its validity is checked.
        TBLSessionInfo sessionInfo = new TBLSessionInfo(response.mMessage);
        boolean valid = sessionInfo.isValid();
        i0a manager = owner;
        if (valid) {
            Logger4.r("", "getSessionFromServer | New server session valid.");
            manager.c = sessionInfo;
            for (jx9 pending : (ArrayList<jx9>) manager.b) {
                pending.a(manager.c);
            }

            // Clearing after delivery means each waiter receives the session once; when the
            // session is invalid, the list is kept.
            manager.b.clear();
        } else {
            Logger4.u("", "getSessionFromServer | Session invalid, not sending events.");
        }

        // Every response path, like onError, sets the owner's d to false.
        manager.d = false;
    }
}
