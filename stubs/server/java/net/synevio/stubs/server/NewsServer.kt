/*
 * Stand-in for the news API server (IApiService under <base>/api/v3/, ISnacksService under
 * <base>/api/v1/), which can't be had. It answers the requests that the app's network code makes
 * from the data files in stubs/server/data (ressorts, articles with their comments, accounts, app config, audio, snacks filters,
 * images, audio files, push channels, the my-topics feed, the imprint), shaped as the app's Gson parses its network models. Bookmarks, reading history,
 * linked filters and newsletter subscriptions are kept in memory while it runs. Not part of the app.
 */
package net.synevio.stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class NewsServer(private val dataDir: File = File(System.getProperty("faz.serverData", "stubs/server/data"))) {

    private val gson = Gson()
    private val ressorts = read("ressorts.json").asJsonArray.map { it.asJsonObject }
    private val articles = read("articles.json").asJsonArray.map { it.asJsonObject }.associateBy { it["id"].asString }
    private val accounts = read("accounts.json").asJsonArray.map { it.asJsonObject }
    private val audio = read("audio.json").asJsonObject
    private val snacks = read("snacks.json").asJsonObject
    private val pushChannels = read("pushchannels.json")
    private val myTopics = read("mytopics.json").asJsonObject

    /** Per auth token: bookmarked article ids, reading history (id to last read), linked filter ids, subscribed newsletter ids. */
    private val bookmarks = mutableMapOf<String, LinkedHashSet<String>>()
    private val history = mutableMapOf<String, LinkedHashMap<String, Long>>()
    private val linkedFilters = mutableMapOf<String, LinkedHashSet<Int>>()
    private val newsletters = mutableMapOf<String, LinkedHashSet<String>>()

    /** The requests answered, as "METHOD path", for tests that check a reload reached the server. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    private var server: HttpServer? = null
    lateinit var baseUrl: String
        private set

    private fun read(name: String): JsonElement = File(dataDir, name).reader().use { JsonParser.parseReader(it) }

    /** Starts on 127.0.0.1 (port 0 picks a free one) and returns the base URL to set as faz.baseUrl. */
    fun start(port: Int = 0): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                send(exchange, 500, state("Server error: $e", 500))
            }
        }
        http.start()
        server = http
        baseUrl = "http://127.0.0.1:${http.address.port}"
        return baseUrl
    }

    fun stop() {
        server?.stop(0)
    }

    private class Call(val method: String, val path: String, val query: Map<String, String>, val body: JsonElement?, val token: String?, val userHash: String?)

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val query = uri.rawQuery?.split("&")?.filter { it.contains("=") }?.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        } ?: emptyMap()
        val text = exchange.requestBody.reader().readText()
        val body = if (text.isBlank()) null else JsonParser.parseString(text)
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("faznet ")
            ?.takeIf { t -> accounts.any { it["authToken"].asString == t } }
        val path = uri.path
        requests += "${exchange.requestMethod} $path"
        if (path.startsWith("/images/") || path.startsWith("/audio/")) {
            val file = File(dataDir, path.removePrefix("/"))
            val type = if (path.startsWith("/audio/")) "audio/mpeg" else "image/png"
            return if (file.isFile) sendBytes(exchange, 200, type, file.readBytes())
            else send(exchange, 404, state("No file $path", 404))
        }
        // The article's comments page, which the app opens in its web view.
        if (path.startsWith("/api/v3/Comments/getCommentWebView/")) {
            val comments = articles[path.substringAfterLast("/")]?.getAsJsonObject("commentPreview")?.getAsJsonArray("newestTopComments")
                ?: return send(exchange, 404, state("No comments for $path", 404))
            val html = comments.joinToString("", "<html><body>", "</body></html>") {
                "<p><b>${it.asJsonObject["authorName"].asString}</b><br>${it.asJsonObject["text"].asString}</p>"
            }
            return sendBytes(exchange, 200, "text/html; charset=utf-8", html.toByteArray())
        }
        val call = Call(exchange.requestMethod, path, query, body, token, exchange.requestHeaders.getFirst("UserHash"))
        val (code, json) = when {
            // The imprint's address is root-relative in IApiService.
            path == "/redirect/to/imprint-json" -> 200 to read("imprint.json")
            path.startsWith("/api/v3/") -> news(call, path.removePrefix("/api/v3/"))
            path.startsWith("/api/v1/") -> snacks(call, path.removePrefix("/api/v1/"))
            else -> null
        } ?: (404 to state("Unknown path $path", 404))
        send(exchange, code, json)
    }

    private fun news(call: Call, path: String): Pair<Int, JsonElement>? {
        val q = call.query
        val segments = path.split("/")
        return when {
            path == "appConfig" -> 200 to read("appconfig.json")
            path == "pushChannels/getPushChannels" -> 200 to pushChannels
            // The my-topics feed: its dynamic widget asks for the articles of the user's followed topics.
            path == "recommendations/SnacksEntdeckenRessort" -> 200 to myTopics
            segments[0] == "news" && segments.getOrNull(1) == "SingleRessort" -> ressortNews(segments[2], false)
            path == "news" && call.method == "POST" -> ressortNews(q["ressortId"].orEmpty(), q["teaserOnly"] == "true")
            segments[0] == "news" && segments.getOrNull(1) == "topic" -> topicNews(segments[2])
            segments[0] == "news" && segments.getOrNull(1) in setOf("top", "moretopcontent") ->
                200 to news(emptyList(), newest().take(segments[2].toInt()), q["teaserOnly"] == "true")
            path == "news/updatesAvailable" -> 200 to JsonObject().apply {
                addProperty("updatesAvailableCount", articles.values.count { it["publishedAt"].asLong > (q["timestamp"]?.toLongOrNull() ?: 0L) })
                addProperty("updateIntervalInSeconds", 300)
            }
            path == "article" -> articles[q["id"]]?.let { 200 to withBase(it) } ?: (404 to state("Article ${q["id"]} not found", 404))
            path == "articles" -> 200 to JsonArray().apply {
                call.body?.asJsonObject?.get("articleIds")?.asJsonArray?.mapNotNull { articles[it.asString] }?.forEach { add(withBase(it)) }
            }
            segments[0] == "Comments" && segments.getOrNull(1) == "getCommentInfoForArticle" -> articles[segments.getOrNull(2)]?.let { a ->
                200 to JsonObject().apply {
                    add("commentsEnabled", a["isCommentingEnabled"])
                    addProperty("commentCount", a["commentPreview"]?.asJsonObject?.getAsJsonArray("newestTopComments")?.size() ?: 0)
                }
            } ?: (404 to state("Article ${segments.getOrNull(2)} not found", 404))
            path == "ArticleSummary/GetArticleSummary" -> articles[q["articleId"]]?.let { a ->
                200 to JsonObject().apply { addProperty("summaryText", a["introduction"].asString) }
            } ?: (404 to state("Article ${q["articleId"]} not found", 404))
            // A summary's error report (SummaryFeedbackRequest); the app reads only the status (Response<Unit>).
            path == "ArticleSummary/AddArticleSummaryFeedback" && call.method == "POST" -> call.body?.asJsonObject?.get("articleId")?.asString.let { id ->
                if (id in articles) 200 to JsonObject() else 404 to state("Article $id not found", 404)
            }
            path == "account/login" -> login(call.body?.asJsonObject)
            path.startsWith("account/") -> account(call, segments[1])
            segments[0] == "bookmark" -> bookmark(call, segments.getOrNull(1))
            segments[0] == "Newsletter" -> newsletter(call, segments.getOrNull(1))
            path == "userprofile/history" -> call.token?.let { t ->
                200 to JsonObject().apply {
                    add("articles", JsonArray().apply {
                        history[t].orEmpty().entries.sortedByDescending { it.value }.mapNotNull { articles[it.key] }.forEach { a ->
                            add(JsonObject().apply {
                                listOf("id", "title", "tag", "accessType").forEach { k -> add(k, a[k]) }
                                add("image", a["teaser"]?.asJsonObject?.get("image"))
                            })
                        }
                    })
                }.let(::withBase)
            } ?: unauthorized()
            path == "userprofile/session/usage" -> call.token?.let { t ->
                call.body?.asJsonObject?.getAsJsonObject("consumedArticles")?.entrySet()
                    ?.filter { articles.containsKey(it.key) }
                    ?.forEach { history.getOrPut(t) { LinkedHashMap() }[it.key] = it.value.asLong }
                200 to JsonObject()
            } ?: unauthorized()
            path == "Playlist/Podcast" -> 200 to withBase(JsonObject().apply { add("podcasts", audio["podcasts"]) })
            path == "Playlist/Tts" -> 200 to withBase(JsonObject().apply { add("playlists", audio["playlists"]) })
            path == "Podcast/GetEpisode" -> episode(q["episodeId"])?.let { 200 to withBase(it["audioInfo"]) }
                ?: (404 to state("Episode ${q["episodeId"]} not found", 404))
            path == "Podcast/GetPlayList" -> episode(q["episodeId"])?.let { e ->
                val podcastId = e["audioInfo"].asJsonObject["podcastId"].asString
                200 to withBase(JsonObject().apply {
                    add("episodeSummaries", JsonArray().apply {
                        episodes().filter { it["audioInfo"].asJsonObject["podcastId"].asString == podcastId }.forEach { item ->
                            val info = item["audioInfo"].asJsonObject
                            add(JsonObject().apply {
                                add("title", item["title"]); add("episodeId", info["episodeId"]); add("url", info["fullUrl"])
                                add("teaserImage", item["teaserImage"].asJsonObject["url"])
                            })
                        }
                    })
                })
            } ?: (404 to state("Episode ${q["episodeId"]} not found", 404))
            else -> null
        }
    }

    private fun ressortNews(id: String, teaserOnly: Boolean): Pair<Int, JsonElement> {
        // The home ressort (blank id) is all ressorts.
        val list = if (id.isBlank()) ressorts else ressorts.filter { it["id"].asString.equals(id, ignoreCase = true) }
        if (list.isEmpty()) return 404 to state("Ressort $id not found", 404)
        val ids = list.flatMap { it["feedItems"].asJsonArray }.flatMap { item -> teaserIds(item.asJsonObject) }
        return 200 to news(list, ids.mapNotNull { articles[it] }, teaserOnly)
    }

    private fun teaserIds(item: JsonObject): List<String> =
        if (item["type"]?.asString == "ARTICLE") listOf(item["id"].asString)
        else item["childItems"]?.asJsonArray?.flatMap { teaserIds(it.asJsonObject) }.orEmpty()

    /** A topic is a search over tags, titles and texts; it answers as a ressort of its hits. */
    private fun topicNews(topic: String): Pair<Int, JsonElement> {
        val hits = search(topic)
        val ressort = JsonObject().apply {
            addProperty("id", topic)
            addProperty("name", topic)
            add("feedItems", JsonArray().apply { hits.forEach { add(teaserItem(it["id"].asString)) } })
        }
        return 200 to news(listOf(ressort), hits, true)
    }

    private fun teaserItem(id: String) = JsonObject().apply {
        addProperty("type", "ARTICLE")
        addProperty("id", id)
        addProperty("teaserType", "COMPACT")
    }

    private fun search(term: String): List<JsonObject> {
        val words = term.lowercase().split(" ").filter { it.isNotBlank() }
        if (words.isEmpty()) return emptyList()
        return newest().filter { a ->
            val text = listOf("title", "introduction", "tag", "department").joinToString(" ") { a[it]?.asString.orEmpty() } +
                a["contentElements"]?.asJsonArray?.joinToString(" ") { it.asJsonObject["html"]?.asString.orEmpty() }
            words.all { text.lowercase().contains(it) }
        }
    }

    private fun newest() = articles.values.sortedByDescending { it["publishedAt"].asLong }

    private fun news(ressortList: List<JsonObject>, articleList: List<JsonObject>, teaserOnly: Boolean) = withBase(JsonObject().apply {
        addProperty("serverTimestamp", articleList.maxOfOrNull { it["publishedAt"].asLong } ?: 0L)
        add("ressorts", JsonArray().apply { ressortList.forEach { add(it) } })
        add("articles", JsonArray().apply {
            articleList.distinct().forEach { a -> add(if (teaserOnly) a.deepCopy().apply { remove("contentElements") } else a) }
        })
        add("articlesToKeep", JsonArray().apply { articleList.forEach { add(it["id"]) } })
        addProperty("updatedArticlesCount", articleList.size)
    })

    private fun login(request: JsonObject?): Pair<Int, JsonElement> {
        val account = accounts.firstOrNull {
            val name = request?.get("login")?.asString
            (it["name"].asString.equals(name, true) || it["email"].asString.equals(name, true)) &&
                it["password"].asString == request?.get("password")?.asString
        } ?: return 401 to state("E-Mail-Adresse oder Passwort falsch.", 401)
        return 200 to JsonObject().apply {
            add("authToken", account["authToken"])
            addProperty("clobId", "self")
            add("paymentData", account["paymentData"])
        }
    }

    private fun account(call: Call, action: String): Pair<Int, JsonElement>? {
        val body = call.body?.asJsonObject
        return when (action) {
            "register" -> if (accounts.any { it["email"].asString.equals(body?.get("emailAddress")?.asString, true) })
                409 to state("Diese E-Mail-Adresse ist bereits registriert.", 409)
                else 200 to state("Bitte bestätigen Sie Ihre E-Mail-Adresse.", 200)
            "forgotpassword", "resendActivationMail" -> 200 to state("Wir haben Ihnen eine E-Mail gesendet.", 200)
            "closeAccount", "getPaymentData", "revalidate" -> call.token?.let { t ->
                if (action == "closeAccount") 200 to state("Konto gelöscht.", 200)
                else 200 to account(t)["paymentData"]
            } ?: unauthorized()
            else -> null
        }
    }

    private fun bookmark(call: Call, sub: String?): Pair<Int, JsonElement> {
        val token = call.token ?: return unauthorized()
        val ids = bookmarks.getOrPut(token) { LinkedHashSet() }
        val id = call.query["articleId"]
        return when {
            sub == "idList" -> 200 to gson.toJsonTree(ids.toList())
            call.method == "POST" -> if (id != null && articles.containsKey(id)) { ids.add(id); 200 to JsonObject() }
                else 404 to state("Article $id not found", 404)
            call.method == "DELETE" -> if (ids.remove(id)) 200 to JsonObject() else 404 to state("No bookmark $id", 404)
            call.method == "PATCH" -> {
                call.body?.asJsonObject?.getAsJsonArray("articles")?.forEach {
                    val change = it.asJsonObject
                    val changed = change["id"].asString
                    if (change["action"].asString == "ADD") { if (articles.containsKey(changed)) ids.add(changed) } else ids.remove(changed)
                }
                200 to gson.toJsonTree(ids.toList())
            }
            else -> {
                val offset = call.query["offset"]?.toIntOrNull() ?: 0
                val limit = call.query["limit"]?.toIntOrNull() ?: ids.size
                200 to withBase(JsonObject().apply {
                    add("articles", JsonArray().apply { ids.drop(offset).take(limit).mapNotNull { articles[it] }.forEach { add(it) } })
                })
            }
        }
    }

    /** The newsletters are the push channels' newsletter ids; subscribing answers with the account's address. */
    private fun newsletter(call: Call, action: String?): Pair<Int, JsonElement>? {
        val token = call.token ?: return unauthorized()
        val ids = newsletters.getOrPut(token) { LinkedHashSet() }
        val known = pushChannels.asJsonObject["pushChannels"].asJsonArray.mapNotNull { it.asJsonObject["newsletterId"]?.asString }
        val body = call.body?.asJsonObject
        val id = body?.get("newsletterId")?.asString
        return when (action) {
            "Newsletters" -> 200 to JsonObject().apply {
                add("newsletterStates", JsonArray().apply {
                    known.forEach { n ->
                        add(JsonObject().apply {
                            addProperty("newsletterId", n)
                            addProperty("subscriptionState", if (n in ids) "SUBSCRIBED" else "UNSUBSCRIBED")
                        })
                    }
                })
            }
            "Subscribe", "Unsubscribe" -> if (id in known) {
                if (action == "Subscribe") ids.add(id!!) else ids.remove(id)
                200 to JsonObject().apply {
                    addProperty("email", body?.get("emailAddress")?.asString ?: account(token)["email"].asString)
                }
            } else 404 to state("Newsletter $id not found", 404)
            else -> null
        }
    }

    private fun episodes() = audio["podcasts"].asJsonArray.flatMap { it.asJsonObject["podcastItems"].asJsonArray }.map { it.asJsonObject }

    private fun episode(id: String?) = episodes().firstOrNull { it["audioInfo"].asJsonObject["episodeId"]?.asString == id }

    private fun snacks(call: Call, path: String): Pair<Int, JsonElement>? {
        val filters = snacks["filters"].asJsonArray.map { it.asJsonObject }
        val user = call.userHash ?: call.token ?: ""
        val linked = linkedFilters.getOrPut(user) { LinkedHashSet() }
        val segments = path.split("/")
        return when {
            path == "filtergroup" -> 200 to JsonObject().apply { add("filterGroups", snacks["groups"]) }
            path == "filter/getFilter" || path == "filter/linkedFilters" -> {
                val body = call.body?.asJsonObject
                val criteria = body?.getAsJsonObject("criteria")
                val text = (criteria?.get("searchText") ?: criteria?.get("tag"))?.takeIf { !it.isJsonNull }?.asString?.lowercase()
                val groups = criteria?.getAsJsonArray("groupIds")?.map { it.asInt }
                val offset = body?.getAsJsonObject("offset")
                val start = offset?.get("start")?.asInt ?: 0
                val count = offset?.get("count")?.asInt?.takeIf { it > 0 } ?: filters.size
                val hits = filters.filter { f ->
                    (path == "filter/getFilter" || f["filterId"].asInt in linked) &&
                        (text == null || f["title"].asString.lowercase().contains(text)) &&
                        (groups.isNullOrEmpty() || f["groupId"].asInt in groups)
                }.drop(start).take(count)
                200 to withBase(JsonObject().apply { add("snacksFilters", JsonArray().apply { hits.forEach { add(it) } }) })
            }
            segments[0] == "filter" && segments[1] in setOf("link", "unlink", "linkByFazObjectId", "unlinkByFazObjectId") -> {
                val filter = filters.firstOrNull { it["filterId"].asString == segments[2] || it["fazObjectId"].asString == segments[2] }
                    ?: return 404 to state("Filter ${segments[2]} not found", 404)
                if (segments[1].startsWith("link")) linked.add(filter["filterId"].asInt) else linked.remove(filter["filterId"].asInt)
                200 to JsonObject()
            }
            path == "search/aHeadSearch" -> 200 to JsonArray().apply {
                val term = call.query["searchTerm"].orEmpty().lowercase()
                filters.filter { term.isNotBlank() && it["title"].asString.lowercase().contains(term) }.forEach {
                    add(JsonObject().apply { add("term", it["title"]); addProperty("type", "filter"); addProperty("localization", "Thema") })
                }
            }
            path == "search/rawByString" -> 200 to snacksTeasers(search(call.query["term"].orEmpty()))
            path == "search/byTerm" -> 200 to snacksTeasers(search(call.body?.asJsonObject?.get("term")?.asString.orEmpty()))
            path == "content/dynamicContent" -> 200 to snacksTeasers(
                if (call.body?.asJsonObject?.get("source")?.asString == "linkedFilters")
                    filters.filter { it["filterId"].asInt in linked }.flatMap { search(it["title"].asString) }.distinct()
                else newest().take(5)
            )
            else -> null
        }
    }

    private fun snacksTeasers(list: List<JsonObject>) = withBase(JsonArray().apply {
        list.forEach { a ->
            add(JsonObject().apply {
                listOf("id", "title", "url", "accessType", "tag").forEach { k -> add(k, a[k]) }
                add("articleType", a["type"])
                add("teaser", a["introduction"])
                add("firstPublish", a["publishedAt"])
                add("authorName", a["authorLine"])
                add("image", a["teaser"]?.asJsonObject?.get("image"))
            })
        }
    })

    private fun account(token: String) = accounts.first { it["authToken"].asString == token }

    private fun unauthorized() = 401 to state("Nicht angemeldet.", 401)

    private fun state(message: String, status: Int): JsonElement = JsonObject().apply {
        addProperty("message", message)
        addProperty("status", status)
    }

    /** Image URLs in the data are written "{base}/images/..."; they answer with this server's address. */
    private fun withBase(json: JsonElement): JsonElement = JsonParser.parseString(json.toString().replace("{base}", baseUrl))

    private fun send(exchange: HttpExchange, code: Int, json: JsonElement) =
        sendBytes(exchange, code, "application/json; charset=utf-8", json.toString().toByteArray())

    private fun sendBytes(exchange: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** Runs the stand-in on its own: argument 1 is the port (default 8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val url = NewsServer().start(args.firstOrNull()?.toInt() ?: 8080)
            println("News stand-in running: -Dfaz.baseUrl=$url")
        }
    }
}
