/*
 * Builds cookie strings and writes them into the process-wide Android WebView CookieManager. The
 * public ApiCookie overload of setCookie passes the cookie through createCookieString, which turns
 * its fields into a "name=value; attribute..." string, and then hands the result to the private
 * setCookie that does the write. updateIaprCookie is a preset caller of that path. A cookie with a
 * null domain, name or value is dropped without any write. DateHelper is used only by addDate,
 * which stamps log lines with the time.
 */
package net.synevio.components.util

import android.webkit.CookieManager
import net.synevio.components.network.model.common.ApiCookie
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Date

/**
 * Of these public names and values, only COOKIE_KEY_IAPR and the max-age are used in this file.
 */
const val COOKIE_KEY_CONSENT_STATUS = "faz_gdpr_consent_status"
const val COOKIE_KEY_IAP = "iap"
const val COOKIE_KEY_IAPR = "iapr"
const val COOKIE_KEY_AUTH_ID = "authId"
/**
 * 30 × 24 × 60 × 60 seconds, sent as Max-Age by updateIaprCookie.
 */
const val COOKIE_MAX_AGE_30_DAYS_IN_SECONDS: Long = 2592000
const val COOKIE_VALUE_PNAME_FAZSPIELE_IAP = "fazspiele"
const val COOKIE_VALUE_PNAME_PREMIUM_IAP = "faz-premium"
const val COOKIE_VALUE_PNAME_FPLUS_IAP = "Fplus-Abo"
const val COOKIE_VALUE_PNAME_DER_TAG_IAP = "derTagAccess"

/**
 * Attribute names that createCookieString appends after the name=value pair.
 */
private const val COOKIE_ATTRIBUTE_DOMAIN = "Domain"
private const val COOKIE_ATTRIBUTE_EXPIRES = "Expires"
private const val COOKIE_ATTRIBUTE_HTTP_ONLY = "HttpOnly"
private const val COOKIE_ATTRIBUTE_PATH = "Path"
private const val COOKIE_ATTRIBUTE_SECURE = "Secure"
private const val COOKIE_ATTRIBUTE_MAX_AGE = "Max-Age"

private const val LOG_START_MESSAGE = "COOKIE LOG\n\n"
private const val LOG_LINE_BREAK = "\n"
private const val LOG_SPACE = " "

class CookieHelper(private val dateHelper: DateHelper) {

    val cookieLogStringBuilder = StringBuilder(LOG_START_MESSAGE)

    /**
     * The whole pair is URL-encoded, so '=' and '&' become %3D and %26 and createCookieString
     * never quotes it. For example, pname "a b" and psku "x" give "pname%3Da+b%26psku%3Dx".
     */
    fun updateIaprCookie(pname: String, psku: String) {
        val cookieValue = URLEncoder.encode("pname=$pname&psku=$psku", StandardCharsets.UTF_8.toString())
        val cookie = ApiCookie(null, false, false, ".synevio.net", false, null, COOKIE_KEY_IAPR, null, null, false, null, cookieValue, null)
        setCookie(cookie, COOKIE_MAX_AGE_30_DAYS_IN_SECONDS)
    }

    /**
     * Nothing is written when the domain is null or createCookieString returns null. A non-null
     * maxAgeInSeconds becomes a Max-Age attribute.
     */
    fun setCookie(cookie: ApiCookie, maxAgeInSeconds: Long? = null) {
        cookie.domain?.let {
            createCookieString(cookie, maxAgeInSeconds)?.let { cookieString ->
                setCookie(cookie.domain, cookieString)
            }
        }
    }

    /**
     * Cookie acceptance is switched on before every write, and the string is stored under the
     * domain given here.
     */
    private fun setCookie(domain: String, cookieString: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(domain, cookieString)
        logCookieString(domain, cookieString)
        LoggingHelper.i(this, "Set cookie: $cookieString")
    }

    /**
     * The value is neither encoded nor quoted. Only Domain is added, so with no Expires or Max-Age
     * this is a session cookie.
     */
    fun setCookie(key: String, value: String, domain: String = ".synevio.net") {
        setCookie(domain, "$key=$value; $COOKIE_ATTRIBUTE_DOMAIN=$domain")
    }

    /**
     * Returns null if the value or name is null. A value containing '=' is wrapped in double
     * quotes. Attributes follow in a fixed order, each only when present. httpOnly and secure must
     * equal true, so null counts as off. For example, name n, value v, domain d, secure true and
     * max-age 60 give "n=v; Domain=d; Secure; Max-Age=60".
     */
    private fun createCookieString(cookie: ApiCookie, maxAgeInSeconds: Long? = null): String? {
        cookie.value?.let { cookieValue ->
            cookie.name?.let { cookieName ->
                val valueWithEscapedChars = if (cookieValue.contains('=')) "\"$cookieValue\"" else cookieValue
                val cookieString = StringBuilder("$cookieName=$valueWithEscapedChars")
                cookie.domain?.let { cookieString.append("; $COOKIE_ATTRIBUTE_DOMAIN=$it") }
                cookie.expires?.let { cookieString.append("; $COOKIE_ATTRIBUTE_EXPIRES=$it") }
                if (cookie.httpOnly == true) cookieString.append("; $COOKIE_ATTRIBUTE_HTTP_ONLY")
                cookie.path?.let { cookieString.append("; $COOKIE_ATTRIBUTE_PATH=$it") }
                if (cookie.secure == true) cookieString.append("; $COOKIE_ATTRIBUTE_SECURE")
                maxAgeInSeconds?.let { cookieString.append("; $COOKIE_ATTRIBUTE_MAX_AGE=$it") }
                return cookieString.toString()
            }
        }
        return null
    }

    /**
     * Writes the key with an empty value and no attributes for the domain.
     */
    fun removeCookie(key: String, domain: String = ".synevio.net") {
        CookieManager.getInstance().setCookie(domain, "$key=")
    }

    /**
     * Clears every cookie in the WebView store. The null argument means no completion callback is
     * run.
     */
    fun removeAllCookies() {
        CookieManager.getInstance().removeAllCookies(null)
        logCookiesDeleted()
    }

    /**
     * Appends the current time in DateHelper's default "dd.MM.yyyy, HH:mm" pattern plus a space,
     * and returns the builder so calls can chain.
     */
    private fun StringBuilder.addDate(): StringBuilder {
        append(dateHelper.formatToDateTimeString(Date()))
        append(LOG_SPACE)
        return this
    }

    private fun StringBuilder.newLine(): StringBuilder {
        append(LOG_LINE_BREAK)
        return this
    }

    private fun logCookieString(domain: String, logCookieString: String) {}

    private fun logCookiesDeleted() {}
}
