package unnamed

import com.localytics.androidx.Localytics
import java.util.TreeMap
import net.synevio.faz.NetApplication

class ReadTracker(
    @JvmField val store: f68,
    @JvmField val service: AppConfigRepository
) {

    /**
     * Passes the stored visit history to [service] and then calls [f68.a] on the store.
     */
    suspend fun syncPreferences() {

        vr0.n
        val consentSettings = (o82.v() as NetApplication).consentConfig.f

        val visited = vc2.y(k30(store.g, this, 19.toByte())) as Map<*, *>
        service.n(visited)
        // store.a() runs only after service.n has received the history.
        store.a()
    }


    /**
     * Adds the current timestamp in seconds for the given [article] to the read history.
     */
    suspend fun saveLastVisited(article: String) {

        vr0.n
        val consentSettings = (o82.v() as NetApplication).consentConfig.f
        val visited: MutableMap<String, Long> =
            b46.o0(vc2.y(k30(store.g, this, 19.toByte())) as Map<String, Long>)
        // For example, 1_700_000_123_456 ms becomes 1_700_000_123. Any earlier timestamp for the
        // article is overwritten.
        val seconds = System.currentTimeMillis() / 1000L
        visited[article] = seconds
        store.b(q.a.b(c94(lo9.a, vy5.a, 1.toByte()), visited))
    }

    /**
     * Increases the stored read count for the given [article]; blank values are ignored.
     */
    suspend fun increaseReadCount(article: String) {

        // Returns before reading or writing the store, so ignored values never get an entry.
        if (uo9.E0(article)) {
            return
        }
        val readCounter = z98()
        // Starts empty. If parsing fails, counting continues on this empty map, and the write
        // below replaces the stored value with it.
        readCounter.a = LinkedHashMap<String, Int>()
        val stored = vc2.y(store.e) as String?
        if (stored != null) {
            try {
                readCounter.a = b46.o0(q.a.a(c94(lo9.a, uu4.a, 1.toByte()), stored) as Map<String, Int>)
            } catch (exception: ey8) {
                feb.b(this, "increaseArticleReadCountForRessort: Failed to load preference", exception)
                feb.a.g(exception)
            }
        }

        // Read current count and increase by one
        val counts = readCounter.a as MutableMap<String, Int>
        // A missing article starts at 1, and a stored count of 4 becomes 5.
        val count = counts[article]?.plus(1) ?: 1
        counts[article] = count

        store.d(q.a.b(c94(lo9.a, uu4.a, 1.toByte()), readCounter.a))

        // Report the favorite categories to Localytics.
        val favorites = readCounter.a as Map<String, Int>
        if (dka.k()) {
            val comparator = qo1(b77(favorites, 5.toByte()), 3.toByte())
            // TreeMap keeps one entry for keys the comparator ranks equal, so such keys collapse.
            val newMap = TreeMap<String, Int>(comparator)
            newMap.putAll(favorites)
            val favoriteKeys = newMap.keys
            Localytics.setProfileAttribute("Favorite Categories", lm1.P0(favoriteKeys, 3).toTypedArray())
        }
    }

    /**
     * Increases the read count for [article] and then passes [section] to [f68.c].
     */
    suspend fun recordRead(section: String, article: String) {

        // The count is written before the section is passed to the store.
        increaseReadCount(article)
        store.c(section)
    }
}
