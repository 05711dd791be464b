package unnamed

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.synevio.components.persistence.AppDatabase
import net.synevio.components.persistence.model.PushChannel
import net.synevio.components.persistence.model.PushChannelGroup

/**
 * Repository class for articles, ressorts and push channels stored in the database.
 * Articles and ressorts are additionally cached in memory.
 */
class PushChannelRepository {

    // Persistent storage backend for application data
    lateinit var database: AppDatabase

    @Volatile
    var initialized = false

    // Thread-safe internal storage cache for fast read operations
    val articleCache = ConcurrentHashMap<String, FullArticle>()
    /**
     * synchronizedMap guards single calls only. Iterating its values needs a lock on the map
     * itself, as getAllRessorts and findRessorts do. LinkedHashMap keeps the order in which ids
     * were first inserted.
     */
    val ressortCache = Collections.synchronizedMap(LinkedHashMap<String, FeedItemList>())

    /**
     * Retrieves all stored push channels and their respective configured groups.
     *
     * @return List of push channel groups tied to channels, or null if a data error occurs
     */
    suspend fun getPushChannelGroups(): ArrayList<PushChannelGroupInfo>? {
        return try {
            val dbGroups = database.adobeDataDao().findGroups()
            return dbGroups.map { dbGroup ->
                PushChannelGroupInfo(
                    id = dbGroup.group.id,
                    name = dbGroup.group.name,
                    channels = dbGroup.channels.map { dbChannel ->
                        val targetProviderOrdinal = dbChannel.pushProvider
                        // provider stays null when the stored pushProvider matches no AdMap entry
                        // id.
                        PushChannelInfo(
                            id = dbChannel.id,
                            title = dbChannel.title,
                            imageUrl = dbChannel.imageUrl,
                            description = dbChannel.description,
                            newsletterId = dbChannel.newsletterId,
                            newsletterUrl = dbChannel.newsletterUrl,
                            provider = AdMap.entries.find {
                                it.id == targetProviderOrdinal
                            },
                        )
                    },
                )
            }.toCollection(ArrayList())
        } catch (e: Exception) {
            // Any failure returns null, while a database with no groups gives an empty list, so
            // callers can tell the two apart.
            AppLogger3.logErrorWithThrowable(this, "failed to load push channel groups from database", e)
            AppLogger3.recordException(e)
            return null
        }
    }

    /**
     * Fetches a push channel detail entry matching the specified push channel id.
     *
     * @param id Unique identifier of the requested push channel configuration
     * @return Push channel descriptor, or null if no matching entry was found
     */
    suspend fun getPushChannel(id: String): PushChannelInfo? = try {
        // A missing channel and a failed query both return null, so callers cannot tell them
        // apart.
        database.adobeDataDao().findChannel(id)?.let { dbChannel ->
            val targetProviderOrdinal = dbChannel.pushProvider

            PushChannelInfo(
                id = dbChannel.id,
                title = dbChannel.title,
                imageUrl = dbChannel.imageUrl,
                description = dbChannel.description,
                newsletterId = dbChannel.newsletterId,
                newsletterUrl = dbChannel.newsletterUrl,
                provider = AdMap.entries.find {
                    it.id == targetProviderOrdinal
                }
            )
        }
    } catch (e: Exception) {
        AppLogger3.logErrorWithThrowable(this, "Failed to get push channel with id $id from database", e)
        AppLogger3.recordException(e)
        null
    }

    /**
     * Retrieves the group reference identifier associated with a specified push channel.
     *
     * @param id Target push channel identifier
     * @return Group reference index, or null if the lookup failed to match
     */
    suspend fun getGroupIdForPushChannel(id: String): Int? {
        return try {
            database.adobeDataDao().findGroupId(id)
        } catch (e: Exception) {
            AppLogger3.logErrorWithThrowable(this, "Failed to load groupId for push channel with id $id from database", e)
            AppLogger3.recordException(e)
            return null
        }
    }

    /**
     * Replaces the push channels and groups stored in the database.
     *
     * @param list Set of push channel groups containing the updated properties
     * @return true if all records were synchronized successfully, false otherwise
     */
    suspend fun updatePushChannels(list: List<PushChannelGroupInfo>): Boolean {
        return try {
            val dbGroups = list.map { group ->
                PushChannelGroup(
                    id = group.id,
                    name = group.name
                )
            }

            // Channels from all groups are flattened into one list, and each keeps the id of its
            // enclosing group. An empty input still calls replaceAll with two empty lists.
            val dbChannels = mutableListOf<PushChannel>()
            for (group in list) {
                for (channel in group.channels) {
                    dbChannels.add(
                        PushChannel(
                            id = channel.id,
                            title = channel.title,
                            imageUrl = channel.imageUrl,
                            description = channel.description,
                            newsletterId = channel.newsletterId,
                            newsletterUrl = channel.newsletterUrl,
                            group = group.id,
                            pushProvider = channel.provider?.id
                        )
                    )
                }
            }

            // The result is true only if replaceAll returns without throwing.
            database.adobeDataDao().replaceAll(dbGroups, dbChannels)
            true
        } catch (e: Exception) {
            AppLogger3.logErrorWithThrowable(this, "failed to update push channels and groups", e)
            AppLogger3.recordException(e)
            false
        }
    }

    /**
     * Loads the articles with the given ids on the IO dispatcher.
     *
     * @param list Article ids to load
     * @return List of the loaded articles, or null if an exception occurs
     */
    suspend fun getArticles(list: List<String>): List<FullArticle?>? {
        return try {
            // getArticle catches its own exceptions, so an id that fails or is unknown becomes
            // null at the same position. The result always has one entry per input id, in the same
            // order.
            withContext(Dispatchers.IO) {
                list.map { getArticle(it) }
            }
        } catch (e: Exception) {
            AppLogger3.logErrorWithThrowable(this, "getArticles failed", e)
            AppLogger3.recordException(e)
            null
        }
    }

    /**
     * Retrieves a list of all article ids stored in the database.
     *
     * @return Sequential list of unique id keys, or an empty list if the query failed
     */
    fun getArticleIds(): List<String> {
        return try {
            database.adDataDao().loadIds()
        } catch (e: Exception) {
            AppLogger3.logErrorWithThrowable(this, "failed to get article ids", e)
            AppLogger3.recordException(e)
            // An empty table and a failed query both give an empty list.
            emptyList()
        }
    }

    /**
     * Deletes a single ressort from the database.
     *
     * @param id Unique string identifier of the ressort
     */
    fun deleteRessort(id: String) {
        try {
            database.suggestionDao().deleteRessort(id)
            ressortCache.remove(id)
        } catch (e: Exception) {
            AppLogger3.logErrorWithThrowable(this, "failed to delete single ressort", e)
            AppLogger3.recordException(e)
        }
    }

    /**
     * Loads all ressorts stored in the database.
     * Caches all loaded items in the thread-safe ressort cache.
     *
     * @return List containing all ressorts, or null if a query error occurs
     */
    fun getAllRessorts(): ArrayList<FeedItemList>? {
        return try {
            val mappedRessorts = database.suggestionDao().loadAll().toRessorts()

            // The whole refresh runs under the map's lock, so a reader that also locks sees the
            // cache either fully before or fully after it. Entries whose ids are missing from this
            // load stay cached.
            synchronized(ressortCache) {
                for (ressort in mappedRessorts) {
                    ressortCache[ressort.id] = ressort
                }
            }
            ArrayList(mappedRessorts)
        } catch (e: Exception) {
            AppLogger3.logErrorWithThrowable(this, "failed to get all ressorts", e)
            AppLogger3.recordException(e)
            null
        }
    }

    /**
     * Finds the ressorts with the given title.
     * Checks the ressort cache first and queries the database if nothing matches there.
     *
     * @param title Title of the ressorts to find
     * @return List of matching ressorts, or null if a query error occurs
     */
    fun findRessorts(title: String): ArrayList<FeedItemList>? {
        return try {
            // The lock is held while filtering values, as iteration over a synchronizedMap
            // requires. The database is queried only when no cached ressort has this title, and
            // those database results are not added to the cache.
            synchronized(ressortCache) {
                val matchingCachedAds = ressortCache.values.filter {
                    it.title == title
                }
                if (matchingCachedAds.isNotEmpty()) {
                    return ArrayList(matchingCachedAds)
                }
            }

            val mappedAds = database.suggestionDao().findByTitle(title).toRessorts()
            ArrayList(mappedAds)
        } catch (e: Exception) {
            AppLogger3.logErrorWithThrowable(this, "failed to get ressorts", e)
            AppLogger3.recordException(e)
            null
        }
    }

    /**
     * Fetches a single article by its id.
     * Checks the article cache before querying the database and caches full articles that were loaded.
     *
     * @param id Target element identification key
     * @return Corresponding FullArticle instance mapped from local records, or null if not found
     */
    fun getArticle(id: String): FullArticle? {
        return try {
            // Only FullArticle results are cached, so an id with no record, or one that maps to
            // another type, queries the database on every call. Two threads that miss at the same
            // time may both load the article, and the later put wins.
            val article = articleCache[id] ?: run {
                val dbArticle =
                    database.adDataDao().loadWithRelations(id)?.toDomainArticle()

                if (dbArticle is FullArticle) {
                    articleCache[id] = dbArticle
                    dbArticle
                } else {
                    null
                }
            }

            article as? FullArticle
        } catch (e: Exception) {
            AppLogger3.logErrorWithThrowable(this, "getArticle: failed for article ID $id", e)
            AppLogger3.recordException(e)
            null
        }
    }
}
