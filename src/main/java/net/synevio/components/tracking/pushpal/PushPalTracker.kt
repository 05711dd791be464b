/*
 * Sends push tracking events to a PushPal endpoint. The Retrofit service is built once, when the
 * object is first used. initTrackingInformation fetches the tracking URL and partition key and
 * stores them in AppPreferences, and trackPushPal needs both before it can post. track checks a
 * push, derives an article id and queues a one-time work request. PushPalTrackWorker later calls
 * trackPushPal, and its result decides whether WorkManager retries.
 */
package net.synevio.components.tracking.pushpal

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.gson.Gson

import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.IApiPushPalService
import net.synevio.components.network.model.pushpal.PushPalTrackBody
import net.synevio.components.network.model.pushpal.PushPalTrackResponse
import net.synevio.components.network.model.pushpal.PushType
import net.synevio.components.persistence.AppPreferences
import net.synevio.components.util.DebugHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.push.PushProvider

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object PushPalTracker {
    /**
     * Stays null when there is no app instance or the base URL is "/". In that case every service
     * call below yields null and nothing is sent.
     */
    private var service: IApiPushPalService? = null
    /**
     * Separates the article id from the timestamp in each work request's tag.
     */
    private const val TAG_DELIMITER = ":"
    /**
     * With the linear policy, each retry waits this many minutes times the attempt count.
     */
    private const val BACKOFF_MINUTES = 5L
    /**
     * These keys are shared with PushPalTrackWorker, which reads the input Data with them.
     */
    const val KEY_PUSH_TYPE = "push_type"
    const val KEY_ARTICLE_ID = "article_id"
    const val KEY_SOURCE = "source_id"
    const val KEY_UNIX_EPOCH = "unix_epoch"

    /**
     * Runs on first access of the object. If BaseFazApp.instance is not yet set at that point,
     * service stays null for the life of the process.
     */
    init {
        val client = OkHttpClient.Builder()
        val app = BaseFazApp.instance
        if (app != null) {
            if (app.isDebug) {
                val logging = HttpLoggingInterceptor()
                // BODY logs full request and response bodies, and this is only added in debug
                // builds.
                logging.level = HttpLoggingInterceptor.Level.BODY
                client.addInterceptor(logging)
            }

            val retrofitUrl = app.pushPalBaseUrl
            // A base URL of "/" is treated as no endpoint configured, so no service is built.
            if (retrofitUrl != "/") {
                service = Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .baseUrl(retrofitUrl)
                    .client(client.build())
                    .build()
                    .create(IApiPushPalService::class.java)
            }
        }
    }

    /* Fetches the partition key and communication url
    ** from the server for tracking at pushpal */
    fun initTrackingInformation() {
        val app = BaseFazApp.instance
        if (app != null) {
            // Skipped once a URL is stored, so repeated calls make no network request. Only the
            // URL is checked, not the partition key.
            if (AppPreferences.pushPalTrackingRequestUrl == null) {
                try {
                    val response: Response<PushPalTrackResponse>? =
                        service?.getTrackingInformation(app.pushPalSasUrl)?.execute()
                    val responseBody: PushPalTrackResponse? = response?.body()
                    if (response?.isSuccessful == true && responseBody != null) {
                        val trackUrl = responseBody.url
                        val key = responseBody.partitionKey
                        // The URL and key are stored only together, so trackPushPal never sees one
                        // of them without the other from this path.
                        if (trackUrl != null && key != null) {
                            AppPreferences.pushPalTrackingRequestUrl = trackUrl
                            AppPreferences.pushPalTrackingPartitionKey = key
                        } else {
                            LoggingHelper.e(this,"initTrackingInformation: required values are empty")
                        }
                    } else {
                        LoggingHelper.e(this,"initTrackingInformation: Failure: was null or not Successful")
                    }
                } catch (e: IOException) {
                    LoggingHelper.e(this,"initTrackingInformation: Failure:", e)
                    DebugHelper.trackException(e)
                }
            }
        }
    }

    /**
     * Enqueues a [PushPalTrackWorker] for the given push
     */
    fun track(pushType: PushType, link: String?, @PushProvider pushProvider: String?) {
        // Each early return leaves nothing queued, so that push is never tracked.
        if (link == null) {
            LoggingHelper.e(this, "Null link in push notification")
            return
        }
        if (pushProvider == null) {
            LoggingHelper.e(this, "Null pushProvider in push notification")
            return
        }
        // For this provider, only links containing "article" are tracked.
        if (pushProvider == "localytics" && !link.contains("article")) {
            //ignore non-article links with localytics
            return
        }
        // NO_PUSH_OPENED uses the whole link as the id without checks. Every other type must pass
        // getArticleIdIfValid.
        val articleId : String? =
            if (pushType === PushType.NO_PUSH_OPENED)
                link
            else
                getArticleIdIfValid(link)

        if (articleId == null) {
            return
        }
        val request = createPushPalWorkRequest(
            pushType, articleId, pushProvider,
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString()
        )
        LoggingHelper.d(this,"Enqueue request with type " + pushType.type + ", id " + articleId + ", source " + pushProvider)
        // Returns right after queuing; the network call happens later in the worker.
        WorkManager.getInstance().enqueue(request)
    }

    /**
     * Creates a request for the worker
     */
    private fun createPushPalWorkRequest(
        pushType: PushType,
        articleId: String,
        source: String,
        unixTimestamp: String
    ): OneTimeWorkRequest {

        // All four values are strings. The worker retries if any of them is missing.
        val data: Data = Data.Builder()
            .putString(KEY_PUSH_TYPE, pushType.type)
            .putString(KEY_ARTICLE_ID, articleId)
            .putString(KEY_SOURCE, source)
            .putString(KEY_UNIX_EPOCH, unixTimestamp)
            .build()

        // The worker will not start until a connected network is available.
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED) // e.g., delay if no connection
            .build()

        // The tag has the form articleId:timestamp, built from the same values as the input data.
        return OneTimeWorkRequest.Builder(PushPalTrackWorker::class.java)
            .addTag(trackingTag(articleId, unixTimestamp))
            .setInputData(data)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, BACKOFF_MINUTES, TimeUnit.MINUTES)
            .build()
    }

    private fun trackingTag(articleId: String,
                            unixTimestamp: String) : String {
        // For example, "123.456" and "1700" give "123.456:1700".
        return articleId + TAG_DELIMITER + unixTimestamp
    }

    private fun unixEpochFrom(tag: String) : Long {
        val tagParts = tag.split(TAG_DELIMITER).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (tagParts.size > 1) {
            try {
                return tagParts[1].toLong()
            } catch (e: NumberFormatException) {
                return 0
            }
        }
        return 0
    }

    private fun saveTrackingTag(trackingTag: String) {
        AppPreferences.pushPalTrackingRequestIds.plus(trackingTag)
    }

    private fun removeTrackingTag(trackingTag: String) {
        AppPreferences.pushPalTrackingRequestIds.minus(trackingTag)
    }

    /**
     * Works on the last path segment. For example, "a/b/123.456" gives "123.456", split as
     * ["123","456"]; both parts are digits, so "123.456" is returned. "a/b/story.html" returns
     * null.
     */
    private fun getArticleIdIfValid(link: String): String? {
                // Trailing empty parts are dropped, so "a/123.456/" still yields "123.456" as the
                // last segment.
                val pathUrl = link.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
                //try to get the last one which is articleId in our case hopefully
                if (pathUrl.isEmpty()) {
                    return null
                }
                val lastPathPart = pathUrl[pathUrl.size - 1]
                // Pattern.quote makes the dot literal rather than a regex wildcard.
                val lastPathElem = lastPathPart.split(Pattern.quote(".").toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                // At least two dot-separated parts are needed. Only the first two are checked, so
                // "1.2.x" passes and the whole "1.2.x" is returned.
                if (lastPathElem.size <= 1) {
                    return null
                }
                val idPattern = Pattern.compile("^[0-9]+$")
                val elem0 = idPattern.matcher(lastPathElem[0])
                return if (elem0.matches() && idPattern.matcher(lastPathElem[1]).matches()) {
                    lastPathPart
                } else {
                    null
                }
    }

    /**
     * Here the actual network call and update is done
     */
    internal fun trackPushPal(type : String, articleId : String, source : String, unixTimestamp : String) : Boolean {
        // Remains false when there is no app, the URL or key is missing, service is null, or an
        // IOException occurs.
        var successful = false
        val app = BaseFazApp.instance
        if (app != null) {
            val baseUrl = AppPreferences.pushPalTrackingRequestUrl

            val partitionKey = AppPreferences.pushPalTrackingPartitionKey
            // Depends on an earlier successful initTrackingInformation. Without it this returns
            // false and the worker retries.
            if (!baseUrl.isNullOrEmpty() && !partitionKey.isNullOrEmpty()) {
                try {
                    val response = service?.postPushPalTracking(
                        baseUrl,
                        PushPalTrackBody(
                            partitionKey,
                            unixTimestamp,
                            "Android " + app.versionName,
                            type,
                            articleId,
                            source
                        )
                    )
                        ?.execute()
                    // Any status outside 500–599 counts as success, so 4xx responses are not
                    // retried. Only server errors, a null response or an IOException lead to a
                    // retry.
                    successful = response != null && (response.code() < 500 || response.code() >= 600)
                } catch (e: IOException) {
                    LoggingHelper.e(this, "trackPushPal: Failure", e)
                    DebugHelper.trackException(e)
                }
            }
            if (successful) {
                saveTrackingTag(trackingTag(articleId, unixTimestamp))
            } else {
                // Otherwise workmanager may still retry this
                removeTrackingTag(trackingTag(articleId, unixTimestamp))
            }
        }
        return successful
    }
}
