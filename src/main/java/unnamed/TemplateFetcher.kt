package unnamed

import com.calbedex.android_sdk.db.StorifymeDatabase

import org.json.JSONObject

/**
 * Fetches the base HTML template from the configuration endpoint and persists it.
 */
class TemplateFetcher(
    val database: StorifymeDatabase,
) {
    val templateCache: Lazy<ApiClient> = lazy(ApiClientProvider(7))

    /**
     * Fetches the story template from the API and saves it to the database.
     * Uses a simple state machine to prevent duplicate network requests on re-entry.
     */
    suspend fun fetchAndStoreTemplate() {
        // Loading or loaded returns at once. Idle and failed (4) let a call fetch again.
        if (status == 2 || status == 3) return

        // Set before the request, so a call arriving during the fetch returns early.
        status = 2

        val client = templateCache.value

        val wrapped =
            try {
                val url = ApiUrls.build("stories", "base-template/mobile")
                val json = NetworkCalls.fetchString(client.httpClient, url, null, 12)
                ResponseSuccess(json)
            } catch (e: Exception) {
                ErrorResult(e)
            }

        val state = wrapped.state
        if (state == LoadState.SUCCESS) {
            // Marked loaded even when the body has no "html" key. In that case nothing is stored
            // and no further fetch happens.
            status = 3
            val storyTemplateJson = wrapped.value as String?

            val html =
                storyTemplateJson?.let {
                    val jsonObject = JSONObject(it)
                    if (jsonObject.has("html")) jsonObject.getString("html") else null
                }

            if (html != null) {
                val dao = database.seenDao() as SeenDao_Impl
                performSuspending(
                    dao.__db,
                    false,
                    true,
                    DaoEntityLambda(dao, StoryTemplateResponse(1L, html), 27),
                )
            }
        } else if (state == LoadState.FAILED) {
            // Only this state allows a later call to retry.
            status = 4
        }
    }

    // 1 = idle, 2 = loading, 3 = loaded, 4 = failed
    var status: Int = 1
}
