/*
 * Contract for a tracking destination: an enabled check, event tracking and plain log lines.
 */
package unnamed;

public interface EventSink {
    boolean isEnabled();

    void track(TrackingEvent... events);

    void log(String str);
}
