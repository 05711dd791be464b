// Stand-in for the INFOnline measurement SDK's IOLSession (de.infonline.lib), which Maven Central
// does not serve. Sends nothing: each session keeps the events it is given until they are "sent".
package de.infonline.lib;

import android.content.Context;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class IOLSession {
    private static final Map<IOLSessionType, IOLSession> SESSIONS = new EnumMap<>(IOLSessionType.class);
    private static Context context;

    private String offerIdentifier;
    private IOLSessionPrivacySetting privacySetting;
    private boolean started;
    /** Events logged and not sent yet. */
    public final List<IOLEvent> loggedEvents = new ArrayList<>();
    /** Events handed on by sendLoggedEvents. */
    public final List<IOLEvent> sentEvents = new ArrayList<>();

    public static void init(Context appContext) {
        context = appContext;
    }

    public static synchronized IOLSession getSessionForType(IOLSessionType type) {
        IOLSession session = SESSIONS.get(type);
        if (session == null) {
            session = new IOLSession();
            SESSIONS.put(type, session);
        }
        return session;
    }

    public void initIOLSession(String offerIdentifier, boolean debug, IOLSessionPrivacySetting privacySetting) {
        if (context == null) throw new IllegalStateException("IOLSession.init was not called");
        this.offerIdentifier = offerIdentifier;
        this.privacySetting = privacySetting;
    }

    public void startSession() {
        started = offerIdentifier != null;
    }

    public void terminateSession() {
        started = false;
        loggedEvents.clear();
    }

    public String getConsent() {
        return privacySetting == null ? null : privacySetting.name();
    }

    public void logEvent(IOLEvent event) {
        if (started) loggedEvents.add(event);
    }

    public void sendLoggedEvents() {
        sentEvents.addAll(loggedEvents);
        loggedEvents.clear();
    }
}
