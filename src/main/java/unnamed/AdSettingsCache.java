/*
 * Keeps a settings listener, an analytics tracker, a context and two durations from the shared
 * settings store, all set by the first initialize call only. Until then both durations stay -1.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdSettingsCache {
	public final AtomicBoolean initialized = new AtomicBoolean(false);
	public final AtomicBoolean started = new AtomicBoolean(false);

	public SettingsListener listener;
	public AnalyticsTracker analytics;
	public long firstDuration = -1L;
	public long secondDuration = -1L;
	public Context context;

	public final void initialize(final SettingsListener nadoProvider, final AnalyticsTracker network, final Context context) {
		// getAndSet makes the check and the claim one atomic step, so concurrent or repeated calls
		// return at once without overwriting the fields.
		if (this.initialized.getAndSet(true)) {
			return;
		}

		this.listener = nadoProvider;
		this.analytics = network;
		// Both keys must hold values in the store, because each Long is unboxed into a primitive
		// long field.
		this.firstDuration = (Long) AppSettings2.INSTANCE.store.get(ConfigKeys.FIRST_DURATION);
		this.secondDuration = (Long) AppSettings2.INSTANCE.store.get(ConfigKeys.SECOND_DURATION);
		this.context = context;
	}
}
