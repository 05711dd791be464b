/*
 * Performs HTTPS requests by joining baseUrl and a path, appending widget-config query parameters,
 * and returning the response body as one string. Setting certificatePins builds an SSL socket
 * factory. Its trust manager runs the platform check and then requires some certificate in the
 * chain to hash to a listed pin. execute installs that factory on each connection when it exists.
 * Failures are translated: certificate errors become IOException, unknown hosts become
 * NoInternetConnectionException, and everything else is rethrown. The companion instance getter
 * constructs a fresh ApiClient on every access, so configuration must be set and used on the same
 * object.
 */
package com.calbedex.android_sdk.network.http

import com.calbedex.android_sdk.local.CalbedexMeWidgetConfig
import com.calbedex.android_sdk.repository.exceptions.NoInternetConnectionException
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.net.UnknownHostException
import java.security.KeyStore
import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Base64
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import logging.StorifyMeLogger

class ApiClient private constructor() {
    private var sslSocketFactory: SSLSocketFactory? = null
    var baseUrl = ""
    var readTimeout = 10000
    var connectionTimeout = 10000
    /**
     * Pins are compared as "sha256/<base64>" strings, the format produced by getPublicKeyHash. A
     * null or empty list clears the factory, which turns pinning off.
     */
    var certificatePins: List<String>? = null
        set(value) {
            field = value
            sslSocketFactory = if (value.isNullOrEmpty()) {
                null
            } else {
                // Platform default trust manager, consulted before the pin check
                val tmf: X509TrustManager by lazy {
                    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    factory.init(null as KeyStore?)
                    factory.trustManagers.filterIsInstance<X509TrustManager>().first()
                }
                val trustManager = object : X509TrustManager {
                    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
                        tmf.checkClientTrusted(chain, authType)
                    }

                    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
                        // Platform chain validation throws first, so a matching pin cannot make an
                        // otherwise untrusted chain pass.
                        tmf.checkServerTrusted(chain, authType)

                        if (chain.isNullOrEmpty()) {
                            throw CertificateException("Certificate chain is empty")
                        }

                        // One matching certificate anywhere in the chain, leaf or intermediate, is
                        // enough.
                        val pinMatched = chain.any { cert ->
                            val pin = getPublicKeyHash(cert)
                            pin in value
                        }

                        if (pinMatched) {
                            StorifyMeLogger.calbedexMeLogDebug("Certificate pinning validation successful")
                        } else {
                            StorifyMeLogger.calbedexMeLogDebug("Certificate pinning failed. Expected one of: $value")
                            throw CertificateException("Certificate pinning failed: None of the ${chain.size} certificates in the chain match the configured pins")
                        }
                    }
                    override fun getAcceptedIssuers(): Array<X509Certificate> {
                        return tmf.acceptedIssuers
                    }
                }

                val sslContext = SSLContext.getInstance("TLS")
                // Null key managers and a null random source leave the platform defaults in place;
                // only trust checking is replaced.
                sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
                sslContext.socketFactory
            }
        }

    companion object {
        val instance: ApiClient
            get() = ApiClient()

        fun appendQueryString(urlString: String, query: String?): String {
            if (query.isNullOrEmpty()) {
                return urlString
            } else {
                // For example, ("a/b?x=1", "y=2") gives "a/b?x=1&y=2", and ("a/b", "y=2") gives
                // "a/b?y=2".
                val separator = if (urlString.contains("?")) "&" else "?"
                return "$urlString$separator$query"
            }
        }

        fun appendQueryMap(urlString: String, queryMap: Map<String, String>?): String {
            if (queryMap.isNullOrEmpty()) return urlString

            // Keys and values pass through encodeURIComponent before being joined with "&". The
            // map's iteration order fixes the parameter order.
            val queryString = queryMap.entries.joinToString("&") { (key, value) ->
                "${key.encodeURIComponent()}=${value.encodeURIComponent()}"
            }
            val separator = if (urlString.contains("?")) "&" else "?"
            return "$urlString$separator$queryString"
        }

        private fun getPublicKeyHash(certificate: X509Certificate): String {
            // The hash covers the encoded public key rather than the whole certificate, so a
            // renewed certificate with the same key still matches its pin.
            val publicKeyBytes = certificate.publicKey.encoded
            val digest = MessageDigest.getInstance("SHA-256").digest(publicKeyBytes)
            val base64Hash = Base64.getEncoder().encodeToString(digest)
            return "sha256/$base64Hash"
        }
    }

    fun execute(
        httpMethod: HttpMethod,
        path: String,
        config: CalbedexMeWidgetConfig? = null,
        contentType: String = "application/json"
    ): String {
        var httpsURLConnection: HttpsURLConnection? = null
        val result = StringBuilder()

        try {
            var urlString = baseUrl + path

            // The three appends run in this order. Each checks for an existing "?", so the first
            // non-empty piece opens the query and later pieces join with "&".
            urlString = appendQueryMap(urlString, config?.segmentsAsQueryParams)
            urlString = appendQueryMap(urlString, config?.exceptSegmentsAsQueryParams)
            urlString = appendQueryString(urlString, config?.storiesQueryItems)

            val url = URL(urlString)
            StorifyMeLogger.calbedexMeLogDebug("URL:$url")

            httpsURLConnection = url.openConnection() as HttpsURLConnection
            // Without pins, the connection keeps the default socket factory.
            sslSocketFactory?.let {
                httpsURLConnection.sslSocketFactory = it
                StorifyMeLogger.calbedexMeLogDebug("Certificate pinning enabled for request")
            }
            httpsURLConnection.readTimeout = readTimeout
            httpsURLConnection.connectTimeout = connectionTimeout
            httpsURLConnection.requestMethod = httpMethod.value
            httpsURLConnection.setRequestProperty("Accept", "*/*")
            httpsURLConnection.setRequestProperty("Content-Type", contentType)
            httpsURLConnection.connect()

            val responseCode = httpsURLConnection.responseCode
            val responseMessage = httpsURLConnection.responseMessage

            StorifyMeLogger.calbedexMeLogDebug("HTTP RESPONSE - URL: $url - Response code: $responseCode message: $responseMessage")

            // Any status from 400 upward throws before the body is read. Lower codes, including
            // 3xx, fall through to reading the input stream.
            when (responseCode) {
                in 400..499 -> throw IOException("Invalid request")
                in 500..Int.MAX_VALUE -> throw IOException("Server error")
            }

            // readLine strips line terminators and lines are appended without separators, so a
            // multi-line body comes back as a single line.
            val reader = BufferedReader(InputStreamReader(httpsURLConnection.inputStream))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                result.append(line)
            }
            reader.close()
            // The connection is disconnected here only on success; each catch block below
            // disconnects on the failure paths.
            httpsURLConnection.disconnect()

            return result.toString()
        } catch (certificateException: CertificateException) {
            httpsURLConnection?.disconnect()
            throw IOException("Certificate pinning failed: ${certificateException.message}", certificateException)
        } catch (unknownHostException: UnknownHostException) {
            httpsURLConnection?.disconnect()

            throw NoInternetConnectionException(unknownHostException)
        } catch (e: Throwable) {
            httpsURLConnection?.disconnect()
            throw e
        }
    }
}
