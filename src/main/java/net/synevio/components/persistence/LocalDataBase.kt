/*
 * Keeps an in-memory cache of full articles and ressorts in front of a Room database, and converts
 * push channel groups between domain and database models. initDatabase must run first, because
 * every other method reads the lateinit db; before that, any method that touches db throws
 * UninitializedPropertyAccessException, which its catch logs and turns into null, an empty list,
 * false or nothing. Article reads check the concurrent map first and fall back to the DAO, filling
 * the map as they go, while writes update the map before the table. Ressorts live in a
 * synchronized map keyed by id. Push channel data is not cached and is converted on every call.
 */
package net.synevio.components.persistence

import android.content.Context
import androidx.room.Room
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.feed.Ressort
import net.synevio.components.logic.models.PushChannel
import net.synevio.components.logic.models.PushChannelGroup
import net.synevio.components.logic.models.PushProvider
import net.synevio.components.persistence.mapper.toDbModel
import net.synevio.components.persistence.mapper.toDbModelWithRelations
import net.synevio.components.persistence.mapper.toDomainModel
import net.synevio.components.util.LoggingHelper
import net.synevio.components.persistence.model.PushChannel as DbPushChannel
import net.synevio.components.persistence.model.PushChannelGroup as DbPushChannelGroup

class LocalDataBase {
    /**
     * Assigned only in initDatabase, and reused afterwards.
     */
    private lateinit var db: AppDatabase
    /**
     * Holds only Article.Full instances, keyed by article id.
     */
    private val articles = ConcurrentHashMap<String, Article.Full>()
    @Volatile
    private var articlesInitialized = false
    /**
     * The synchronized wrapper locks only single calls, so iteration and multi-step changes are
     * wrapped in synchronized(ressorts) on this same map.
     */
    private val ressorts = Collections.synchronizedMap(mutableMapOf<String, Ressort>())

    fun initDatabase(applicationContext: Context): AppDatabase {
        // Repeated calls return the instance built by the first call.
        if (!::db.isInitialized) {
            val migration1to2 = Migration1to2()
            val migration2to3 = Migration2to3()
            val migrationFrom6to7 = MigrationFrom6to7()
            // allowMainThreadQueries lets the non-suspend methods below query on any thread; for
            // any version path without one of the three migrations, Room rebuilds the database and
            // discards its rows.
            db = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java, "database_faz"
            )
                .allowMainThreadQueries()
                .addMigrations(migration1to2, migration2to3, migrationFrom6to7)
                .fallbackToDestructiveMigration(true)
                .build()
        }

        return db
    }

    // Methods for articles
    fun getAllArticles() {
        try {
            // Rows that map to something other than Article.Full are skipped; cached entries with
            // the same id are overwritten and other entries are kept.
            db.articleDao().getAll().forEach {
                val article = it.toDomainModel()
                if (article is Article.Full) {
                    articles[article.id] = article
                }
            }
            // Marks the cache initialized only if at least one article ended up in it.
            checkForInitializedArticles()
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to get all articles", e)
            LoggingHelper.trackException(e)
        }
    }

    fun getArticle(articleId: String): Article.Full? {
        return try {
            // A cache hit skips the database; on a miss, the row is mapped and cached only if it
            // is Article.Full, and a missing row yields null.
            val article = articles[articleId] ?: db.articleDao().getArticle(articleId)
                ?.let { dbModel ->
                    dbModel.toDomainModel()?.also {
                        if (it is Article.Full) {
                            articles[articleId] = it
                        }
                    }
                }
            // A loaded article that is not Article.Full is returned as null.
            if (article is Article.Full) {
                article
            } else {
                null
            }
        } catch (e: Exception) {
            LoggingHelper.e(this, "getArticle: failed for article ID $articleId", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    suspend fun getArticles(ids: List<String>): List<Article.Full>? {
        return try {
            // Runs the blocking lookups on the IO dispatcher; ids with no article are dropped, so
            // the result keeps the order of ids but may be shorter.
            withContext(Dispatchers.IO) {
                return@withContext ids.mapNotNull { getArticle(it) }
            }
        } catch (e: Exception) {
            LoggingHelper.e(this, "getArticles failed", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    fun getAvailableArticleIds(): List<String> {
        return try {
            db.articleDao().getAvailableArticleIds()
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to get article ids", e)
            LoggingHelper.trackException(e)
            emptyList()
        }
    }

    fun saveArticle(newArticle: Article.Full) {
        try {
            // The cache is updated first, so if the database write fails the article is still
            // served from memory.
            articles[newArticle.id] = newArticle
            db.articleDao().saveArticleWithRelations(newArticle.toDbModelWithRelations())
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to save article", e)
            LoggingHelper.trackException(e)
        }
    }

    private fun checkForInitializedArticles() {
        if (articles.isNotEmpty() && !articlesInitialized) {
            articlesInitialized = true
        }
    }

    fun updateArticles(
        newArticles: List<Article.Full>,
        articlesIdsToKeep: List<String>?,
        onArticlesCached: (() -> Unit)? = null
    ) {
        try {
            // A null keep list removes nothing and an empty one removes everything; for example,
            // cache {a,b,c}, keep [a] and new [d] leave the cache as {a,d}.
            articlesIdsToKeep?.let {
                articles.keys.removeIf { articleId ->
                    !articlesIdsToKeep.contains(articleId)
                }
            }

            newArticles.forEach {
                articles[it.id] = it
            }

            // Deletes the stored rows of every article no longer cached; the cached ones, kept and
            // new alike, stay, and the new ones are written again.
            db.articleDao().deleteArticlesAndReferences(articles.keys.toList())
            // The callback runs after the cache is complete but before the new rows are saved.
            onArticlesCached?.invoke()
            checkForInitializedArticles()
            // If this save throws, the exception is only logged and the cache still holds the new
            // articles.
            db.articleDao().saveArticlesWithRelations(newArticles.map { it.toDbModelWithRelations() })
        } catch (e: Exception) {
            LoggingHelper.e(this, "updateArticles: Failed to update articles", e)
            LoggingHelper.trackException(e)
        }
    }

    // Methods for Ressort
    fun replaceRessorts(newRessorts: List<Ressort>) {
        try {
            // The cache is replaced only after both database calls succeed; if either throws, the
            // cached ressorts stay as they were.
            db.ressortDao().deleteAllRessorts()
            db.ressortDao().saveRessorts(newRessorts.toDbModel())

            synchronized(ressorts) {
                ressorts.clear()
                for (ressort in newRessorts) {
                    ressorts[ressort.id] = ressort
                }
            }
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to replace ressorts", e)
            LoggingHelper.trackException(e)
        }
    }

    fun syncRessorts(newRessorts: List<Ressort>, parentRessortId: String) {
        try {
            synchronized(ressorts) {
                // Clearing first makes getRessorts find nothing cached and read the stored
                // children from the database; the lock is reentrant, so its nested synchronized
                // block does not deadlock. Afterwards the cache holds only newRessorts, and
                // ressorts of other parents are gone from it.
                ressorts.clear()
                val oldRessorts = getRessorts(parentRessortId)
                var index = 0
                // stored ressorts whose position no longer matches the new list are deleted
                newRessorts.forEach {
                    ressorts[it.id] = it
                    val oldRessorId = oldRessorts?.getOrNull(index)?.id
                    // Compares by position: with old [A,B,C] and new [A,D], B is deleted at index
                    // 1 and C by the size check below, and then A and D are saved.
                    if (it.id != oldRessorId && oldRessorId != null) {
                        // deleteRessort catches its own errors, so one failed delete does not stop
                        // the loop.
                        deleteRessort(oldRessorId)
                    }
                    index++
                }
                if ((oldRessorts?.size ?: 0) > newRessorts.size) {
                    for (j in newRessorts.size until (oldRessorts?.size ?: 0)) {
                        oldRessorts?.getOrNull(j)?.id?.let {
                            deleteRessort(it)
                        }
                    }
                }
            }
            // Written outside the lock; the cache already holds newRessorts even if this save
            // fails.
            db.ressortDao().saveRessorts(newRessorts.toDbModel())
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to sync ressorts", e)
            LoggingHelper.trackException(e)
        }
    }

    fun saveRessorts(ressorts: List<Ressort>) {
        try {
            db.ressortDao().saveRessorts(ressorts.toDbModel())
            // Here ressorts names the parameter list, so the lock is taken on that list, while
            // this.ressorts is the cached map.
            synchronized(ressorts) {
                for (ressort in ressorts) {
                    this.ressorts[ressort.id] = ressort
                }
            }
        } catch (e: Exception) {
            LoggingHelper.e(this, "saveRessorts failed", e)
            LoggingHelper.trackException(e)
        }
    }

    private fun deleteRessort(ressortId: String) {
        try {
            db.ressortDao().deleteRessortById(ressortId)
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to delete single ressort", e)
            LoggingHelper.trackException(e)
        }
    }

    fun getAllRessorts(): List<Ressort>? {
        return try {
            // Merges the loaded ressorts into the cache without clearing it, so cached ids missing
            // from the database remain.
            db.ressortDao().getAllRessorts().toDomainModel().also { loadedRessorts ->
                synchronized(ressorts) {
                    loadedRessorts.forEach { ressort ->
                        ressorts[ressort.id] = ressort
                    }
                }
            }
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to get all ressorts", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    fun getRessorts(parentRessortId: String): List<Ressort>? {
        return try {
            val cachedRessorts = synchronized(ressorts) {
                // The cache is used only if it has at least one child of this parent; otherwise
                // the database result is returned without being cached.
                ressorts.values.filter { it.parentRessortId == parentRessortId }
                    .takeIf { it.isNotEmpty() }
            }

            cachedRessorts ?: db.ressortDao().getRessorts(parentRessortId).toDomainModel()
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to get ressorts", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    // Methods for PushChannel
    suspend fun updatePushChannels(groups: List<PushChannelGroup>): Boolean {
        try {
            // Groups and channels are flattened into two lists; each channel takes its group's id,
            // and its provider is stored as the provider id or null.
            val groupEntries = groups.map {
                DbPushChannelGroup(
                    id = it.id,
                    name = it.name
                )
            }
            val channelsEntries: MutableList<DbPushChannel> = arrayListOf()

            groups.forEach { group ->
                group.channels.forEach {
                    channelsEntries.add(
                        DbPushChannel(
                            id = it.id,
                            title = it.title,
                            imageUrl = it.imageUrl,
                            description = it.description,
                            newsletterId = it.newsletterId,
                            newsletterUrl = it.newsletterUrl,
                            groupId = group.id,
                            pushProvider = it.pushProvider?.id
                        )
                    )
                }
            }
            db.pushChannelDao().updatePushChannelsAndGroups(
                groups = groupEntries,
                channels = channelsEntries
            )

            // True only when the DAO call returned without throwing.
            return true
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to update push channels and groups", e)
            LoggingHelper.trackException(e)

            return false
        }
    }

    suspend fun getPushChannelGroups(groupId: Int? = null): List<PushChannelGroup>? {
        return try {
            (if (groupId == null) {
                db.pushChannelDao().getPushChannelGroupsWithChannels()
            } else {
                db.pushChannelDao().getPushChannelGroupWithChannels(groupId)
            }).map {
                // A stored provider id that matches no PushProvider entry maps to null.
                PushChannelGroup(
                    id = it.group.id,
                    name = it.group.name,
                    channels = it.channels.map { channel ->
                        PushChannel(
                            id = channel.id,
                            title = channel.title,
                            imageUrl = channel.imageUrl,
                            description = channel.description,
                            newsletterId = channel.newsletterId,
                            newsletterUrl = channel.newsletterUrl,
                            pushProvider = PushProvider.entries.firstOrNull { provider ->
                                provider.id == channel.pushProvider
                            }
                        )
                    }
                )
            }
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to load push channel groups from database", e)
            LoggingHelper.trackException(e)

            null
        }
    }

    suspend fun getGroupIdForChannel(channelId: String): Int? {
        return try {
            // Returns the DAO result unchanged, or null if the call throws.
            db.pushChannelDao().getGroupIdForChannel(channelId)
        } catch (e: Exception) {
            LoggingHelper.e(this, "Failed to load groupId for push channel with id $channelId from database", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    suspend fun getPushChannel(channelId: String): PushChannel? {
        return try {
            // Null when no channel row has this id; the provider id is resolved the same way as in
            // getPushChannelGroups.
            db.pushChannelDao().getPushChannel(channelId)?.let { channel ->
                PushChannel(
                    id = channel.id,
                    title = channel.title,
                    imageUrl = channel.imageUrl,
                    description = channel.description,
                    newsletterId = channel.newsletterId,
                    newsletterUrl = channel.newsletterUrl,
                    pushProvider = PushProvider.entries.firstOrNull { provider -> provider.id == channel.pushProvider }
                )
            }
        } catch (e: Exception) {
            LoggingHelper.e(this, "Failed to get push channel with id $channelId from database", e)
            LoggingHelper.trackException(e)
            null
        }
    }
}
