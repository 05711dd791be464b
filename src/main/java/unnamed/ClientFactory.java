package unnamed;

import android.content.Context;

/**
 * Factory that creates sessions sharing a single {@link ClientCore}.
 */
public final class ClientFactory {
    /** The client core shared by all sessions created by this factory. */
    public final ClientCore client;

    public ClientFactory(Context context, SignalScript script, String id, ClientOptions options) {
        this.client = new ClientCore(context, script, id, options);
    }

    /**
     * Create a new session bound to this factory's client core.
     */
    public final Session create(String sessionId, RequestSpec request, Listener listener) {
        // Nothing is cached: each call builds a new Session, even for a repeated session id.
        return new Session(client, sessionId, request, listener);
    }
}
