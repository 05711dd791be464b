/*
 * Keeps one shared text log for the process that starts with a fixed "COOKIE LOG" header. Private
 * helpers append either a formatted current timestamp followed by a space, or a line break.
 */
package net.synevio.components.util

import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object CookieLogHelper : KoinComponent {

    private const val COOKIE_LOG_START_MESSAGE = "COOKIE LOG\n\n"
    private const val LINE_BREAK = "\n"
    private const val SPACE = " "

    /**
     * Koin's inject resolves this lazily on first use, so Koin must be started before addDate
     * runs.
     */
    private val dateHelper by inject<DateHelper>()

    /**
     * Public and mutable, so any caller can read or append to it. Nothing in this object clears
     * it.
     */
    val cookieLogStringBuilder = StringBuilder(COOKIE_LOG_START_MESSAGE)

    private fun addDate() {
        val dateString = dateHelper.formatToDateTimeString(Date())
        cookieLogStringBuilder.append(dateString)
            .append(SPACE)
    }

    private fun newLine() {
        cookieLogStringBuilder.append(LINE_BREAK)
    }

    // Cookie logging is disabled in this build
    fun logCookieString(domain: String?, logCookieString: String) {
    }

    fun logCookiesDeleted() {
    }
}
