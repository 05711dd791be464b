/*
 * Holds the app's persisted settings as delegated properties on top of the Preferences base, plus
 * helpers that pack lists and pairs into single stored strings. Simple values are read and written
 * through the booleanPref, intPref, longPref, stringPref and stringSetPref delegates. Ressort deep
 * links, push channels and reading history are kept as delimiter-joined strings and parsed back on
 * each read. Article reads update a JSON list of per-ressort counters whose top three entries go
 * to Localytics. Per-category tracking times and news-update times are written to prefs under keys
 * built by appending an id to a fixed prefix.
 */
package net.synevio.components.persistence

import android.util.Pair
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.localytics.androidx.Localytics
import net.synevio.components.base.BaseFazApp
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper

class AppPreferences : Preferences() {

    companion object {
        /**
         * Prefix only; the category name is appended to form the real key, giving one stored
         * timestamp per category.
         */
        private const val KEY_LAST_IOL_CAT_TRACKED = "key.last.iol.category.logged"
        /**
         * Prefix only; a ressort id, or HOME for a blank id, is appended to form the real key.
         */
        private const val KEY_LAST_NEWS_UPDATE_TIMESTAMP = "key.last.news.update.timestamp"
    }

    var newsUpdateRequired by booleanPref("key.news.updateViews.required", false)

    var availableUpdatesBadgeCount by intPref("key.news.updates.available.count", 0)

    var lastArticleReadTimestamp by longPref("last.article.read.timestamp", 0)
    var lastArticleReadId by stringPref("last.article.read.id", "")

    var adKeywords by stringPref("pref_ad_key_words", null)

    var searchArticleId by stringPref("pref_search_article_id", null)

    var localyticsDebuggerEnabled by booleanPref("localytics_debugger_enabled", false)

    var switchContent by booleanPref("switch.content", false)

    var audioPlayerAd by stringPref("audio_player.ad_link", null)

    var audioPlayerAdDate by longPref("audio_player.ad_date", 0)

    var playListsTts by stringPref("audio_player.playLists.tts", null)

    var playListsPodcast by stringPref("audio_player.playLists.podcast", null)

    var articles by stringPref("articles.map", "")

    var bookmarks by stringPref("bookmarks.map", "")

    var bookmarkQueueList by stringPref("bookmarks.queue.list", null)

    var ressorts by stringPref("ressorts.map", "")

    var readTeasers by stringSetPref("read_articles")
    private var readArticleRessortCounters by stringPref("key.ressort.read.counter")

    var privacy by stringPref("policy.privacy")
    var imprint by stringPref("policy.imprint")
    var agb by stringPref("policy.agb")

    var appConfig by stringPref("key.app.config.v2")

    var adobeTargetConfigPaywall by stringPref("key.adobe.target.config.paywall", null)

    /**
     * In memory only and empty for each new instance; shouldTrack reads this map, not the values
     * written to prefs, so a new instance treats every category as untracked.
     */
    private val lastIolCatTrackedMap = hashMapOf<String, Long>()

    var paywallDisabled by booleanPref("is.paywall.disabled", false)

    var registrationPaywallFirstReadTimestamp by longPref("registration.pay.wall.first.read.timestamp", 0)
    var registrationPaywallReadArticleIds by stringSetPref("registration.pay.wall.read.article.ids")

    // we want the FazPlus is shown by default for faz and dertag, but not for all other apps
    var showFazPlusIcon by booleanPref(
        "show.faz.plus.icon",
        when (appType) {
            // The default is fixed from appType when the instance is built; the when has no else
            // branch, so it must cover every appType value.
            BaseFazApp.FazApp.NET, BaseFazApp.FazApp.DER_TAG -> true
            BaseFazApp.FazApp.DIGITEC, BaseFazApp.FazApp.EINSPRUCH -> false
        }
    )

    var goToLocalyticsDeeplink by stringPref("key.go.to.localytics.deeplink", "")

    var goToArticle by stringPref("key.go.to.article", "")

    var goToRessortByName by stringPref("key.go.to.ressort", "")

    fun storeDeeplinkToRessort(ressortId: String, parentRessortId: String?) {
        // A blank or null parent still leaves a trailing separator, e.g. id 12 gives "12;", which
        // getAndClearDeeplinkToRessort reads back as a null parent.
        goToRessortByIds = if (parentRessortId.isNullOrBlank()) {
            "$ressortId;"
        } else {
            "$ressortId;$parentRessortId"
        }
    }

    fun getAndClearDeeplinkToRessort(): Pair<String, String?>? {
        val ressortIdString = goToRessortByIds

        // Null and empty both mean no pending deep link.
        if (ressortIdString?.isNotEmpty() != true) {
            return null
        }

        val ressortIds = ressortIdString.split(";")

        val ressortId = ressortIds[0]
        // "12;7" yields ("12", "7"); "12;" splits into "12" and an empty string, which becomes
        // null.
        val parentRessortId = ressortIds.getOrNull(1)?.takeIf { it.isNotEmpty() }

        // Cleared on read so the same deep link is returned only once; a second call sees "" and
        // returns null.
        goToRessortByIds = ""

        return Pair(ressortId, parentRessortId)
    }

    // stored as "ressortId;parentRessortId"
    private var goToRessortByIds by stringPref("key.go.to.ressort.ids", null)

    var goToUrl by stringPref("key.go.to.url", "")

    /**
     * The default is evaluated when the instance is created, so reading before any write gives
     * that creation time, not 0.
     */
    var newsUpdateTimeStamp by longPref("key.java.last.news.update.timestamp", System.currentTimeMillis())

    var forceRecommendationUpdate by booleanPref("force.recommendation.update", false)

    var lastSearchTerm by stringPref("last.search.term", null)

    var areAdsDisabledForDebug by booleanPref("are.ads.disabled.for.debug", false)

    private var subscribedPushChannelIds by stringPref("key.subscribed.push.channels.ids")
    fun setSubscribedPushChannelIds(channelListIds: List<String>, localyticsHelper: LocalyticsHelper) {
        // An empty list is stored as null rather than "", since splitting "" would give a list
        // holding one empty id.
        subscribedPushChannelIds = if (channelListIds.isEmpty()) {
            null
        } else {
            channelListIds.joinToString(separator = ",")
        }

        // update information for localytics
        localyticsHelper.setPushChannels(channelListIds.toSet())
    }

    fun getSubscribedPushChannelIds(): MutableList<String> {
        // Parses the comma-joined value back; a missing value gives a fresh empty mutable list
        // that the caller may change.
        return subscribedPushChannelIds?.split(",")?.toMutableList() ?: mutableListOf()
    }

    fun addSubscribedPushChannelId(channelId: String, localyticsHelper: LocalyticsHelper) {
        // Only the four ids listed below are added; any other id is ignored, and nothing is
        // written or sent.
        when (channelId) {
            "sprinter",
            "personalized_push",
            "hauptwache",
            "fplusnewsletter" -> {
                // only take known IDs
                val listOfIds = getSubscribedPushChannelIds()
                listOfIds.add(channelId)
                // Writes the full list back, which also passes the whole set to the Localytics
                // helper.
                setSubscribedPushChannelIds(listOfIds, localyticsHelper)
            }
            else -> {
                // nothing to do here
            }
        }
    }

    fun removeSubscribedPushChannelId(channelId: String, localyticsHelper: LocalyticsHelper) {
        val listOfIds = getSubscribedPushChannelIds()
        // remove drops only the first match; when the id is absent, nothing is written and the
        // helper is not called.
        if (listOfIds.remove(channelId)) {
            setSubscribedPushChannelIds(listOfIds, localyticsHelper)
        }
    }

    var snacksQueueLinkFilterIds by stringSetPref("snack.queue.link.filter.ids")
    var snacksQueueUnlinkFilterIds by stringSetPref("snack.queue.unlink.filter.ids")

    /**
     * cached my topics feed
     */
    var snacksMyTopicsFeed by stringPref("snacks.my.topics.feed", null)
    var snacksDynamicContentFeed by stringPref("snacks.dynamic.content.feed", null)

    private var latestReadingHistoryList by stringPref("reading.latest.article.list.ids", null)

    fun markTeaserAsSeen(id: String) {
        // Builds a new set from the current value plus the id and assigns it, so the delegate's
        // setter stores it.
        readTeasers = HashSet<String>().apply {
            addAll(readTeasers)
            add(id)
        }
    }

    fun markArticleAsRead(id: String, ressort: String) {
        markTeaserAsSeen(id)

        // The teaser is marked seen even for a blank ressort; only the counter update is skipped.
        if (ressort.isBlank()) {
            return
        }

        var counters: ArrayList<Pair<String, Int>>? = try {
            Gson().fromJson<ArrayList<Pair<String, Int>>>(readArticleRessortCounters, object : TypeToken<ArrayList<Pair<String, Int>>>() {

            }.type)
        } catch (e: Exception) {
            // An unreadable stored value is reset to "" and counting restarts from an empty list.
            readArticleRessortCounters = ""
            LoggingHelper.e(this, "markArticleAsRead:", e)
            LoggingHelper.trackException(e)
            null
        }

        // Gson returns null for a missing or empty stored string, so that case also starts from an
        // empty list.
        if (counters == null) {
            counters = arrayListOf()
        }

        var found = false
        for (i in 0 until counters.size) {
            if (counters[i].first == ressort) {
                val count = 1 + counters[i].second
                // The updated entry is moved to the end, so after the stable descending sort it
                // falls behind other entries with the same count. Example: [(a,3),(b,1)] plus a
                // read of b gives [(a,3),(b,2)].
                counters.removeAt(i)
                counters.add(Pair(ressort, count))
                found = true
                break
            }
        }

        if (!found) {
            counters.add(Pair(ressort, 1))
        }

        // most read ressorts first
        counters.sortWith(Comparator { left, right -> right.second.compareTo(left.second) })

        readArticleRessortCounters = Gson().toJson(counters)

        // Holds up to the three most-read ressort names; with fewer counters the remaining slots
        // stay null, e.g. [a, b, null].
        val topRessorts = arrayOfNulls<String>(3)
        for (i in topRessorts.indices) {
            if (i < counters.size) {
                topRessorts[i] = counters[i].first
            }
        }

        // Counters are always saved; the profile attribute is sent only when tracking is enabled.
        if (TrackingHelper.localyticsTrackingEnabled()) {
            Localytics.setProfileAttribute("Favorite Categories", topRessorts)
        }
    }

    fun storeCategoryTracked(category: String) {
        val time = System.currentTimeMillis()
        // Written to prefs under the prefixed key and also cached in memory, and the cache is what
        // shouldTrack checks.
        prefs.edit().putLong(KEY_LAST_IOL_CAT_TRACKED + category, time).apply()
        lastIolCatTrackedMap[category] = time
    }

    fun shouldTrack(category: String): Boolean {
        val lastTrackedAt: Long = lastIolCatTrackedMap[category] ?: 0
        val slowedOffSinceTry = System.currentTimeMillis() - lastTrackedAt
        // A category counts as recently tracked for 5000 ms: stored at t, a check at t+3000
        // returns false and one at t+6000 returns true. A category never stored uses 0 and always
        // passes.
        if (slowedOffSinceTry > 5000) {
            return true
        }

        LoggingHelper.d(this, "INFOnline: Event: $category already tracked.")
        return false
    }

    fun setLastSucceededNewsRequestTimestamp(ressortId: String, timestamp: Long) {
        // A blank id maps to the HOME suffix; the getter below uses the same key rule.
        prefs.edit()
            .putLong(KEY_LAST_NEWS_UPDATE_TIMESTAMP + if (ressortId.isBlank()) "HOME" else ressortId, timestamp)
            .apply()
    }

    /**
     * Returns 0 when nothing was stored for this ressort.
     */
    fun getLastSucceededNewsRequestTimestamp(ressortId: String): Long {
        return prefs.getLong(KEY_LAST_NEWS_UPDATE_TIMESTAMP + if (ressortId.isBlank()) "HOME" else ressortId, 0)
    }

    fun addLatestReadingHistoryList(articleId: String) {
        // Does nothing for an empty id or when the snacks feature is off.
        if (articleId.isNotEmpty() && BaseFazApp.instance.config.features.supportsSnacks) {
            val readingArticleList = getLatestReadingHistoryList()
            // An id already present is not moved, so the list keeps first-read order.
            if (!readingArticleList.contains(articleId)) {
                readingArticleList.add(articleId)
                // keep at most 50 entries, dropping the oldest
                if (readingArticleList.size > 50) {
                    // Adding a 51st id drops the first, oldest entry, keeping the list at 50.
                    readingArticleList.remove(readingArticleList.first())
                }
                setReadingHistoryList(readingArticleList)
            }
        }
    }

    private fun getLatestReadingHistoryList(): MutableList<String> {
        return latestReadingHistoryList?.split(",")?.toMutableList() ?: mutableListOf()
    }

    private fun setReadingHistoryList(readingArticleList: List<String>) {
        // Uses the same null-for-empty rule as the push channel ids, so parsing never yields an
        // empty id.
        latestReadingHistoryList = if (readingArticleList.isEmpty()) {
            null
        } else {
            readingArticleList.joinToString(separator = ",")
        }
    }

    var articleListAboveSnacksWidget by stringSetPref("article.list.ids.above.snacksWidget")
    var isWebViewRemoteDebuggingEnabled by booleanPref("is.webview.remote.debugging.enabled", false)

    var showteaserTypesForDebugging by booleanPref("show.teaser.types.for.debugging", false)

    var appStartCountForAppReview by intPref("app.start.count.for.app.review", 0)
    var stopCountingToShowRatingDialog by booleanPref("stop.counting.to.show.rating.dialog", false)

    var majorAppVersionForChangeDetection by intPref("app.version.for.major.change.detection", 0)

    var preinstallProviderName by stringPref("key.preinstall.provider.name", null)
    var preinstallProviderQueryParam by stringPref("key.preinstall.provider.query.param", null)
    /**
     * Sets both provider values together, each through its own delegate.
     */
    fun persistPreinstallation(providerName: String, providerQueryParam: String) {
        preinstallProviderName = providerName
        preinstallProviderQueryParam = providerQueryParam
    }
}
