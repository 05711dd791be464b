package unnamed

import android.os.Build
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.synevio.components.network.model.snacks.ApiSnacksTeaser
import net.synevio.components.network.model.snacks.Suggestion
import net.synevio.faz.NetApplication

class FeedApiProvider(
    val entitlementUseCase: EntitlementUseCase,
    val taskChain: TaskChain,
    val serviceResolver: ServiceResolver
) : BaseClient() {
    val ioContext: CoroutineContext = IoScope

    val clients: MutableMap<String, SnackFilterApi> = mutableMapOf()

    val userAgent: String = run {
        // The following reads only touch the application components; their values are not used.
        val defaults = Defaults2.defaultType

        val app = AppApplication.instance
        val preferences = (getInstance() as NetApplication)
            .consentConfig
            .preferences
        val repository = (getInstance() as NetApplication)
            .consentConfig
            .repository
        val netApplication = getInstance() as NetApplication
        val repositoryAgain = netApplication.consentConfig.repository
        HashUtil.concat(Build.VERSION.SDK_INT, "Android/NET 12.38.0(2026110201) API ")
    }

    override fun getEndpoint(): String = userAgent

    override fun collectMap(): MutableMap<String, String> {
        val map: MutableMap<String, String> = mutableMapOf()
        // Blocks until the hash is read; with no hash the header map stays empty.
        val hash = runBlocking(IoContextHolder) { userHash() }
        if (hash != null) map["UserHash"] = hash
        return map
    }

    fun filterApi(): SnackFilterApi {
        // Blocks the calling thread, even when called from the suspend functions below, until the
        // current service is known.
        val service = runBlocking(IoContextHolder) { taskChain.currentService() }
        val resolved = serviceResolver.resolve(service)
        // Adding a missing trailing slash makes "host" and "host/" share one cache key, and the
        // URL passed on always ends in '/'.
        val url = resolved.baseUrl.let { if (it.endsWith('/')) it else "$it/" }
        val cached = clients[url]
        // One client per base URL: it is built on first use and then reused for every later call
        // to that URL.
        return if (cached != null) cached else SnackFilterApi(createRequest(url, false)).also { clients[url] = it }
    }

    /**
     * Links a SnacksFilter.
     *
     * @param filterId id of the SnacksFilter to link
     * @return the result of the request or 'false' if an error has occurred
     */
    suspend fun linkFilter(filterId: Int): Boolean = try {
        val api = filterApi()
        val response = api.linkFilter(filterId)
        response.result
    } catch (e: Exception) {
        // The error is logged and recorded, then swallowed, so a failed request and a server
        // result of false look the same to callers.
        AppLogger3.logErrorWithThrowable(this, "Failed to link SnacksFilter", e)
        AppLogger3.recordException(e)
        false
    }

    /**
     * Links a SnacksFilter by its fazObjectId.
     *
     * @param fazObjectId fazObjectId of the SnacksFilter to link
     * @return the result of the request or null if an error has occurred
     */
    suspend fun linkFilterByFazObjectId(fazObjectId: String): Boolean? = try {
        val api = filterApi()
        val response = api.linkFilterByFazObjectId(fazObjectId)
        response.result
    } catch (e: Exception) {
        // Unlike linkFilter, failure yields null, which callers can tell apart from a false
        // result.
        AppLogger3.logErrorWithThrowable(this, "Failed to link SnacksFilter by fazObjectId", e)
        AppLogger3.recordException(e)
        null
    }

    /**
     * Returns dynamic snack(s) - [SnackData]
     *
     * @param dynamic the dynamic snack
     * @return [List] containing [SnackData] or null
     */
    suspend fun getDynamicContent(dynamic: String): List<SnackData>? =
        runOnIo { filterApi().getDynamicSnacks(dynamic) }?.mapNotNull { r: ApiSnacksTeaser -> MapperHolder.mapSnacksTeaser(r) }

    /**
     * Runs the block on ioContext and resumes the caller on its own context afterwards.
     */
    suspend fun <T> runOnIo(block: suspend () -> T): T = withContext(ioContext) { block() }

    suspend fun getTeasers(dynamic: String): List<SnackData>? =
        runOnIo { filterApi().getTeasers(dynamic) }?.mapNotNull { r: ApiSnacksTeaser -> MapperHolder.mapSnacksTeaser(r) }

    suspend fun getSuggestionTeasers(suggestion: Suggestion): List<SnackData>? =
        runOnIo { filterApi().getSuggestionTeasers(suggestion) }?.mapNotNull { r: ApiSnacksTeaser -> MapperHolder.mapSnacksTeaser(r) }

    /**
     * Unlinks a SnacksFilter.
     *
     * @param filterId id of the SnacksFilter to unlink
     * @return the result of the request or 'false' if an error has occurred
     */
    suspend fun unlinkFilter(filterId: Int): Boolean = try {
        val api = filterApi()
        val response = api.unlinkFilter(filterId)
        response.result
    } catch (e: Exception) {
        AppLogger3.logErrorWithThrowable(this, "Failed to unlink SnacksFilter", e)
        AppLogger3.recordException(e)
        false
    }

    /**
     * Unlinks a SnacksFilter by its fazObjectId.
     *
     * @param fazObjectId fazObjectId of the SnacksFilter to unlink
     * @return the result of the request or null if an error has occurred
     */
    suspend fun unlinkFilterByFazObjectId(fazObjectId: String): Boolean? = try {
        val api = filterApi()
        val response = api.unlinkFilterByFazObjectId(fazObjectId)
        response.result
    } catch (e: Exception) {
        AppLogger3.logErrorWithThrowable(this, "Failed to unlink SnacksFilter by fazObjectId", e)
        AppLogger3.recordException(e)
        null
    }
}
