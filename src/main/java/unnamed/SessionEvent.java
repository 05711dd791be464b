package unnamed;

/**
 * Session start event carrying the session data and the application info.
 */
public final class SessionEvent {
    public final SessionData sessionData;
    public final AppInfo applicationInfo;

    public SessionEvent(SessionData sessionData, AppInfo applicationInfo) {
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionEvent)) return false;
        SessionEvent other = (SessionEvent) o;
        return sessionData.equals(other.sessionData) &&
                applicationInfo.equals(other.applicationInfo);
    }

    @Override
    public final int hashCode() {
        int result = EventType.SESSION_START.hashCode();
        result = 31 * result + sessionData.hashCode();
        result = 31 * result + applicationInfo.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SessionEvent(eventType=" + EventType.SESSION_START +
                ", sessionData=" + sessionData +
                ", applicationInfo=" + applicationInfo + ")";
    }
}
