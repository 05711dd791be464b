/*
 * Builds an exception event as JSON, encodes it along with fixed routing fields as query
 * parameters on a URL, and hands that URL to SendCrashReportTask on an IO coroutine. The second
 * overload collects the message, stack trace, story id and story url. When the SDK is initialized,
 * it also collects the environment and account id. A non-null environment overwrites the stored
 * base URL and environment name. These values persist on the instance and are used by later calls
 * that pass no environment.
 */
package com.calbedex.android_sdk.helpers

import android.net.Uri
import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.CalbedexMeEnv
import com.calbedex.android_sdk.db.relation.StoryWithSeen
import com.calbedex.android_sdk.network.model.CrashReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class CrashReportManager {

    private var baseUrl = "https://events.vendor.example/"
    private var envName: String = ""

    fun logException(
        crashReport: CrashReport,
        environment: CalbedexMeEnv?,
        storyId: String = "0"
    ) {

        environment?.let {
            baseUrl = it.crashReportBaseUrl
            envName = it.crashReportEnvName
        }

        // The story id is sent only as a non-negative Int: empty, "abc", "-5" or anything beyond
        // Int range becomes "0", while "007" becomes "7".
        val storyIdToSend = if (storyId.isNotEmpty()) {
            try {
                val storyIdInt = storyId.toInt()
                if (storyIdInt >= 0) storyIdInt.toString() else "0"
            } catch (e: NumberFormatException) {
                "0"
            }
        } else {
            "0"
        }

        val data = JSONObject().apply {
            put("type", crashReport.type)
            put("timestamp", crashReport.timestamp)
            put("message", crashReport.message)
            put("stack", crashReport.stack)
            put("userAgent", crashReport.userAgent)
            put("platform", crashReport.platform)
            put("language", crashReport.language)
            put("url", crashReport.url)
            put("isMobile", "true")
            put("metadata", JSONObject().apply {
                put("appVersion", crashReport.sdkVersion)
            })
            put("account_id", crashReport.accountId)
        }

        val params = mapOf(
            "account_id" to "_vendor_logger",
            "story_id" to storyIdToSend,
            "env" to envName,
            "action" to "exception_log",
            "name" to "exception",
            "data" to data.toString(),
        )

        // Uri.Builder percent-encodes each appended value, so the serialized JSON in data travels
        // as one ordinary query parameter.
        val uriBuilder = Uri.parse(baseUrl).buildUpon()
        params.forEach { (key, value) ->
            uriBuilder.appendQueryParameter(key, value)
        }
        val uri = uriBuilder.build()
        val fullUrl = uri.toString()

        // A new scope is made per call and not kept, so this class has no handle to cancel or
        // await the launched send.
        val coroutineScope = CoroutineScope(Dispatchers.IO)

        coroutineScope.launch {
            SendCrashReportTask(fullUrl)
        }
    }

    fun logException(logMessage: String, ex: Exception?, story: StoryWithSeen?) {
        // A missing story gives id 0 and an empty url. The Long id is turned into text and then
        // goes through the Int check above, so ids past Int range are reported as "0".
        val storyId = story?.story?.id ?: 0L
        val storyUrl = story?.story?.url ?: ""

        var environment: CalbedexMeEnv? = null
        var accountId = ""
        // CalbedexMe.instance is read only after this check. Without it, the report goes out with
        // an empty account id and the stored or default endpoint.
        if (CalbedexMe.isInitialized()) {
            environment = CalbedexMe.instance.env
            accountId = CalbedexMe.instance.accountId
        }

        logException(
            CrashReport().apply {
                message = logMessage
                stack = ex?.stackTraceToString().orEmpty()
                this.accountId = accountId
                url = storyUrl
            },
            environment,
            storyId.toString()
        )
    }
}
