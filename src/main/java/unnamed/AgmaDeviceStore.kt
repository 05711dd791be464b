/*
 * Keeps a per-install device ID and two running event counters in a SharedPreferences file. Each
 * value has its own coroutine Mutex, so concurrent read-modify-write sequences on the same value
 * inside this process cannot interleave. Unrelated values can still be updated in parallel.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object AgmaDeviceStore {
    val deviceIdMutex = Mutex()
    val filteredEventsMutex = Mutex()
    val sentEventsMutex = Mutex()

    /**
     * The return inside withLock leaves the whole function while the lock is still scoped, so two
     * first-time callers cannot both generate different IDs.
     */
    suspend fun loadOrCreateDeviceId(prefs: SharedPreferences): String {
        return deviceIdMutex.withLock {
            var stored = prefs.getString("agma_device_id", null)
            if (stored != null) {
                return stored
            } else {
                stored = UUID.randomUUID().toString()
                // Commits synchronously, so the new ID is written before it is handed out.
                prefs.edit(true) { putString("agma_device_id", stored) }
                return stored
            }
        }
    }

    fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences("agma-sdk-prefs", 0)
    }

    /**
     * The two counters are locked one after the other, not together, so a reader can see the
     * filtered count updated before the sent count.
     */
    suspend fun addEventCounts(prefs: SharedPreferences, sentCount: Int, discardedCount: Int) {
        addFilteredEvents(prefs, discardedCount.toLong())
        addSentEvents(prefs, sentCount.toLong())
    }

    suspend fun addFilteredEvents(prefs: SharedPreferences, count: Long) {
        filteredEventsMutex.withLock {
            // A missing key reads as 0, so the first call with count 3 stores 3; a later call with
            // count 2 stores 5.
            val current = prefs.getLong("agma_filtered_events_accumulator", 0L)
            prefs.edit {
                putLong("agma_filtered_events_accumulator", current + count)
            }
        }
    }

    suspend fun addSentEvents(prefs: SharedPreferences, count: Long) {
        sentEventsMutex.withLock {
            val current = prefs.getLong("agma_sent_events_accumulator", 0L)
            prefs.edit {
                putLong("agma_sent_events_accumulator", current + count)
            }
        }
    }
}
