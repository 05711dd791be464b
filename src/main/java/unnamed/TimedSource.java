/*
 * Timestamped source with a settable listener; isReady defaults to false.
 */
package unnamed;

public interface TimedSource {
    long getTimestamp();

    SourceListener getListener();

    void setListener(SourceListener listener);

    default boolean isReady() {
        return false;
    }
}
