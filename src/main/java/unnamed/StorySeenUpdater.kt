/*
 * Runs one of two jobs by variant: 0 or 1 shows a story view on the main thread, pauses 500 ms and
 * clears the adapter's updating flag; anything else restores the saved ID5 response into the
 * manager and then launches a deposit.
 */
package unnamed

import android.content.Context
import android.view.View
import com.calbedex.android_sdk.db.relation.StoryWithSeen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.Date

class StorySeenUpdater(val variant: Byte, val owner: StoryAdapter? = null, val story: StoryWithSeen? = null, val position: Int = 0, val view: View? = null, val manager: Id5Manager? = null, ) {
    /**
     * Variant 2 instance for the refresh path; owner, story and view stay null.
     */
    constructor (manager: Id5Manager): this(2, null, null, 0, null, manager)

    suspend operator fun invoke(scope: CoroutineScope) {
        if (variant != 0.toByte() && variant != 1.toByte()) {
            refreshCachedResponse(manager!!)
            return
        }

        val owner = owner!!
        withContext(Dispatchers.Main) {
            owner.storyView(story!!, position, view!!, owner)
        }
        delay(500L)
        // Reset only after the delay, so updating is not cleared until 500 ms after storyView
        // returns.
        owner.updating.set(false)
    }

    private suspend fun refreshCachedResponse(manager: Id5Manager) {
        val coScope = manager.dispatcher as TaskLauncher
        // Last stored response, only usable when both payload and date were saved
        val preferences = SharedPreferencesProvider.get(manager.context as Context)
        val payload = preferences.getString("id5_last_response_payload", null)
        val date = preferences.getLong("id5_last_response_date", -1L)
        val cache = if (payload != null && date >= 0L) CachedId5Response(payload, Date(date)) else null
        try {
            if (cache != null) {
                val decoded = (manager.responseCodec as ResponseDecoder).decode(cache.responseJson)
                (manager.fetchScope as VariantHolder).store(decoded)
                (manager.nodeHead as VariantHolder).store(cache.timestamp)
            }
        }
        finally {
            // Runs in finally, so the deposit is launched even when decoding or storing throws or
            // no cache exists.
            coScope.launch {
                manager.deposit(variant = 3)
            }
        }
    }
}
