/*
 * Measures elapsed time per key. start records the current SystemClock.elapsedRealtime under the
 * key in the shared store. stop subtracts that start time, removes the start entry, and stores the
 * duration under the request's ad unit id.
 */
package unnamed;

import android.os.SystemClock;

public final class TimingTracker implements TimingEndListener, TimingStartListener {
    public final AdRequestConfig request;
    public final TimingStore store;
    public final ClockSource host;
    public final String key;

    public TimingTracker(ClockSource clock, TimingStore store, AdRequestConfig request, String key) {
        this.host = clock;
        this.store = store;
        this.request = request;
        this.key = key;
    }

    @Override
    public final void stop() {
        ((DefaultClockSource) this.host).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String placementId = this.request.adUnitId;
        TimingStore store = this.store;

        Long l = (Long) store.startTimes.get(this.key);
        // A stop without a matching start, or a second stop, finds no entry and records nothing.
        if (l == null) {
            return;
        }

        // Example: a start at 1000 ms and a stop at 1250 ms store 250 ms for the ad unit,
        // replacing any earlier duration stored under that id.
        long longValue = elapsedRealtime - l.longValue();
        store.startTimes.remove(this.key);
        store.durations.put(placementId, Long.valueOf(longValue));
    }

    @Override
    public final void start() {
        ((DefaultClockSource) this.host).getClass();
        Long now = Long.valueOf(SystemClock.elapsedRealtime());
        this.store.startTimes.put(this.key, now);
    }
}
