package net.synevio.components.util

import java.util.Date

object CookieLogHelper {

    private const val COOKIE_LOG_START_MESSAGE = "COOKIE LOG\n\n"
    private const val LINE_BREAK = "\n"
    private const val SPACE = " "

    /**
     * One shared builder, seeded with the header. Nothing in this object ever clears it.
     */
    val cookieLogStringBuilder = StringBuilder(COOKIE_LOG_START_MESSAGE)

    private fun addDate() {
        val dateString = DateHelper.formatToDateTimeString(Date())
        cookieLogStringBuilder.append(dateString)
            .append(SPACE)
    }

    private fun newLine() {
        cookieLogStringBuilder.append(LINE_BREAK)
    }

    // Cookie logging is disabled in this build
    fun logCookieString(domain: String?, logCookieString: String) {
    }

    /**
     * Like logCookieString, this body is empty and appends nothing to the log.
     */
    fun logCookiesDeleted() {
    }
}
