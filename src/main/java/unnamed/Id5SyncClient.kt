/*
 * Builds and sends an ID5 sync request: sendSyncRequest gathers the optional advertising id, the
 * device's IP addresses and a UTC timestamp into an Id5Payload, then hands it to
 * sendPayloadWithRetry. Both network steps wrap one enqueued HttpCall in a
 * suspendCancellableCoroutine that a callback object resumes, and each step has its own recursive
 * retry helper with a cap. A failed IP lookup ends the whole sync with null before any payload is
 * sent.
 */
package unnamed

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import de.bravirel.agmasdk.android.AgmaSdk.Id5Config
import de.bravirel.agmasdk.android.id5.Id5Client.IpResponse
import de.bravirel.agmasdk.android.id5.Id5Payload
import de.bravirel.agmasdk.android.id5.Id5Response
import kotlinx.coroutines.suspendCancellableCoroutine
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class Id5SyncClient(
    @JvmField val context: Context,
    @JvmField val httpClient: HttpClientWrapper,
    @JvmField val ipSource: IpSourceProvider,
    @JvmField val deviceInfo: DeviceInfoProvider
) {

    suspend fun sendSyncRequest(
        config: Id5Config,
        previousResponse: Id5Response?,
        pdToken: String?
    ): Id5Response? {
        // Stays null if the lookup throws, and the payload then carries a null id next to the
        // fixed "gaid" type.
        var advertisingId: AdvertisingIdClient.Info? = null
        try {
            advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: Exception) {
            // The advertising id is optional, so a failure here is ignored.
        }

        // After three failed tries this is null and null is returned, so no sync request is sent.
        val ipAddresses = fetchIpWithRetry(0) ?: return null

        SdkLog.logger.key("ID5 fetch: IP addresses fetching successful")

        val timestampFormat = "yyyy-MM-dd\'T\'HH:mm:ss.SSS'Z'"
        // Locale.US keeps digits and fields in ASCII form, and the UTC zone matches the literal Z
        // that the pattern appends.
        val dateFormat = SimpleDateFormat(timestampFormat, Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val fetchTimestamp = dateFormat.format(Date())

        // Arguments are positional: previousResponse's signature is null on a first sync, and the
        // unused slots are null.
        val payload = Id5Payload(
            fetchTimestamp,
            config.partnerId,
            config.appConfig.trackingId,
            config.appConfig.partnerKey,
            ipAddresses.ipv4,
            deviceInfo.osName(),
            previousResponse?.signature,
            1,
            pdToken,
            null,
            null,
            null,
            null,
            config.appConfig.version,
            config.origin,
            advertisingId?.id,
            "gaid",
            config.alternativeIds,
            config.rna,
            null,
            config.consentReferrer,
            ipAddresses.ipv6,
            null,
            null,
            null,
            null,
            "agma-sdk"
        )

        return sendPayloadWithRetry(payload, null)
    }

    suspend fun sendPayloadWithRetry(
        payload: Id5Payload,
        retryAfterTimesMinutes: Int?
    ): Id5Response? {
        // Calls run with null, 1, 2 and 4 minutes, and each failure doubles the wait, so a fourth
        // failure leads to an 8-minute wait and then to this null return without another send.
        if ((retryAfterTimesMinutes ?: 0) >= 8) {
            logError("retry maximum reached while fetching ip addresses")
            return null
        }

        try {
            return sendPayload(payload)
        } catch (e: Exception) {
            // Retried below after a growing delay.
        }

        val nextRetryInMinutes = retryAfterTimesMinutes?.times(2) ?: 1
        delayClamped(nextRetryInMinutes.minutes)

        return sendPayloadWithRetry(payload, nextRetryInMinutes)
    }

    suspend fun fetchIpWithRetry(tries: Int): IpResponse? {
        // Tries 0, 1 and 2 make three attempts, with a 10-second wait after each failure, the last
        // one included, before tries reaches 3.
        if (tries >= 3) {
            logError("retry maximum reached while fetching ip addresses")
            return null
        }

        try {
            return fetchIp()
        } catch (e: Exception) {
            SdkLog.logger.warn("ID5 fetch: IP address fetching failed, will retry in 10 seconds", e)
        }

        delayClamped(10.seconds)
        return fetchIpWithRetry(tries + 1)
    }

    suspend fun sendPayload(payload: Id5Payload): Id5Response =
        suspendCancellableCoroutine { continuation ->
            val jsonString = JsonProvider.instance.adapter(Id5Payload::class.java).toJson(payload)

            var contentType: MimeType? = null
            try {
                // A parse failure leaves contentType null, and the body is still encoded as UTF-8.
                contentType = MimeTypes.parse("application/json")
            } catch (e: IllegalArgumentException) {
            }
            var charset: Charset = Charsets.UTF_8
            if (contentType != null) {
                val resolvedCharset = contentType.charset()
                if (resolvedCharset == null) {
                    // No charset given: the body is sent as UTF-8 and the type says so.
                    var typeWithCharset: MimeType? = null
                    try {
                        typeWithCharset = MimeTypes.parse("$contentType; charset=utf-8")
                    } catch (e: IllegalArgumentException) {
                    }
                    // If the extended type fails to parse, the request goes out with a null
                    // content type.
                    contentType = typeWithCharset
                } else {
                    charset = resolvedCharset
                }
            }
            val bytes = jsonString.toByteArray(charset)
            val requestBody = RequestContents.create(bytes.size, contentType, bytes)

            // The user agent is sent blank here, unlike fetchIp, which sends the device's.
            val request: HttpRequest = HttpRequest(RequestBuilder(15).apply {
                header("user-agent", "")
                setUrl("https://id5-sync.com/ga/v1")
                method("POST", requestBody)
            })
            val call = HttpCall(httpClient, request, false)
            // Cancelling the coroutine hands the call to CancelCallHandler, and the response
            // resumes the continuation through Id5ResponseCallback.
            continuation.invokeOnCancellation(CancelCallHandler(call, 2))
            call.enqueue(Id5ResponseCallback(continuation))
        }

    suspend fun fetchIp(): IpResponse {
        val baseUrl = ipSource.resolveBaseUrl()
        // Plain concatenation adds no separator, so the base URL must end with a slash.
        val url = baseUrl + "ip"

        return suspendCancellableCoroutine { continuation ->
            val request: HttpRequest = HttpRequest(RequestBuilder(15).apply {
                header("user-agent", deviceInfo.userAgent())
                setUrl(url)
                method("GET", null)
            })
            val call = HttpCall(httpClient, request, false)
            // Same shape as sendPayload, with ContinuationCallback resuming on the IP response.
            continuation.invokeOnCancellation(CancelCallHandler(call, 3))
            call.enqueue(ContinuationCallback(continuation, 1))
        }
    }
}
