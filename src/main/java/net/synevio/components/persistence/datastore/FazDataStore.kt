/*
 * Sets up two Preferences DataStores on Context. The first one, on first access, copies a fixed
 * list of keys out of the SharedPreferences file named after the package, and then rewrites the
 * imported bookmark JSON as a set of ids. The second store has no migrations. Migrations run in
 * list order, so the SharedPreferences step brings "bookmarks.map" into the store before
 * bookmarksMigration checks for it.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ApiArticle
import net.synevio.components.util.LoggingHelper

// Moves stored bookmarks from a JSON list of articles to a set of article ids
private val bookmarksMigration = object : DataMigration<Preferences> {

    // String key for the old JSON array of articles. Its name matches an entry in the
    // SharedPreferences key list, so the imported value lands under this key.
    val oldBookmarksKey = stringPreferencesKey("bookmarks.map")

    // String-set key that receives the article ids. Anything already stored here is overwritten
    // when the migration runs.
    val newBookmarksKey = stringSetPreferencesKey("bookmarked.article.ids")

    // Returns true only while the old key is present. Because migrate removes that key on every
    // path, a completed run does not repeat.
    override suspend fun shouldMigrate(currentData: Preferences): Boolean {
        return currentData.contains(oldBookmarksKey)
    }

    // Edits a mutable copy of currentData and returns that copy as the new store content.
    override suspend fun migrate(currentData: Preferences): Preferences {
        val mutablePreferences = currentData.toMutablePreferences()
        val bookmarksString = currentData[oldBookmarksKey]
        val articles = if (bookmarksString == null)
            null
        else
            try {
                val type = object : TypeToken<List<ApiArticle.Full>>() {}.type
                // Gson returns null for an empty string or the JSON literal null. Such a value
                // becomes an empty list, so the new key is written as an empty set.
                Gson().fromJson<List<ApiArticle.Full>?>(bookmarksString, type) ?: emptyList()
            } catch (e: JsonParseException) {
                LoggingHelper.e(this, "getLocalBookmarks: Failed to load preference", e)
                LoggingHelper.trackException(e)
                null
            }
        articles?.apply {
            // Articles without an id are skipped, and duplicate ids collapse. For example, ids
            // "a", null and "a" give the set {"a"}.
            mutablePreferences[newBookmarksKey] = mapNotNull { article -> article.id }.toSet()
        }
        mutablePreferences.remove(oldBookmarksKey)
        return mutablePreferences
    }

    // Does nothing, because migrate already deletes the old key from the store.
    override suspend fun cleanUp() {
    }
}

/**
 * The delegate keeps one DataStore per process for this file name. The migrations below finish
 * before the first read or write of this store completes.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "fazDataStore",
    produceMigrations = { context ->
        listOf(
            SharedPreferencesMigration(
                context,
                context.packageName,
                setOf(
                    "app.start.count.for.app.review",
                    "stop.counting.to.show.rating.dialog",
                    "app.version.for.major.change.detection",
                    "bookmarks.map",
                    "bookmarks.queue",
                    "policy.privacy",
                    "policy.imprint",
                    "policy.agb",
                    "key.news.updates.available.count",
                    "key.java.last.news.update.timestamp",
                    "is.paywall.disabled",
                    "widget.top.teaser.information.list",
                    "last.article.read.id",
                    "read_articles",
                    "key.ressort.read.counter",
                    "article.reading.history",
                    "registered.account.confirmed.email",
                    "registered.account",
                    "login.emailHash",
                    "login.ssoIdHash",
                    "login.authentication.token",
                    "login.username",
                    "login.userId",
                    "paid.session.id",
                    "login.faz.user.status.label",
                    "user.status.description",
                    "audio_player.ad_date",
                    "tts.last.played.timestamp",
                    "key.show.assistant",
                    "settings.personalisation.show",
                    "display.full.teasers.new",
                    "show.new.articles",
                    "hide.new.articles.info.dialog.shown",
                    "font.scale",
                    "show.external.content",
                    "display.nightmode",
                    "audio.player.speed",
                    "settings.enable.pod.cast.auto.play",
                    "net.synevio.faz.clobfeedid",
                    "key.my.faz.opened.timestamp",
                    "snack.user.faz.object.ids",
                    "registration.pay.wall.first.read.timestamp",
                    "registration.paywall.read.article.ids",
                    "key.tracking.tcf.auth.id",
                    "key.tracking.enable.adjust",
                    "key.tracking.enable.appcenter",
                    "key.tracking.enable.localytics",
                    "key.payment.data.login.layer",
                    "key.subscribed.push.channels",
                    "key.preinstall.provider.name",
                    "key.preinstall.provider.query.param",
                    "last.search.term",
                )
            ),
            bookmarksMigration
        )
    }
)

/**
 * Kept in a separate file with no migrations, so it starts empty and shares no keys with the store
 * above.
 */
val Context.noBackupDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "fazNoBackupDataStore",
)

/** The two stores above under the getter names that their callers use. */
@JvmName("dataStoreOf") fun Context.getDataStore(): DataStore<Preferences> = dataStore
/**
 * Like the line above, the JvmName prevents a JVM clash. Without it, getNoBackupDataStore would
 * have the same name and signature as the getter Kotlin generates for the noBackupDataStore
 * property.
 */
@JvmName("noBackupDataStoreOf") fun Context.getNoBackupDataStore(): DataStore<Preferences> = noBackupDataStore
