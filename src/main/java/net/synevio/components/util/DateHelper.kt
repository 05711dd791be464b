/*
 * Turns timestamps and durations into display strings for articles, podcasts and an audio player,
 * and parses a podcast start time back into milliseconds. Each call builds a fresh
 * SimpleDateFormat in the default locale, so no formatter instance is shared between calls. The
 * duration formatters pin the zone to UTC, so a millisecond count shows as elapsed time. Relative
 * ages come from getRelativeDate, which picks Context strings by hour and day buckets. The podcast
 * date compares calendar days through isSameDayAs.
 */
package net.synevio.components.util

import android.content.Context
import net.synevio.components.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DateHelper(private val context: Context) {

    fun formatToDateTimeString(date: Date, pattern: String = DATE_FORMAT): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    fun formatToDateString(timestamp: Long, pattern: String = DATE_FORMAT): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))
    }

    /**
     * Returns the localized "today" string when the timestamp falls on the same year and
     * day-of-year as nowCal, which defaults to now. Otherwise the date is shown as dd.MM.yyyy.
     */
    fun formatToPodcastDate(timestamp: Long, nowCal: Calendar = Calendar.getInstance()): String {
        val date = Date(timestamp)
        val podcastCal = Calendar.getInstance()
        podcastCal.time = Date(timestamp)
        return when {
            isSameDayAs(podcastCal, nowCal) -> context.getString(R.string.common_today)
            else -> SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)
        }
    }

    /**
     * A null timestamp gives null. A formatting exception is logged, reported and also turned into
     * null.
     */
    fun getPublishedDateWithoutText(publishedAt: Long?): String? {
        if (publishedAt == null) {
            return null
        }

        return try {
            SimpleDateFormat("$DATE_FORMAT", Locale.getDefault()).format(Date(publishedAt))
        } catch (e: Exception) {
            LoggingHelper.e(this, "getPublishedDateWithoutText: Could not format $publishedAt to $DATE_FORMAT", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    fun getPublishedDate(publishedAt: Long?, updatedAt: Long?): String? {
        var date = publishedAt
        // && binds tighter than ||, so updatedAt wins when it is later than publishedAt or when
        // publishedAt is null. For example, 1000 and 2000 give 2000, and 1000 and null give 1000.
        if (updatedAt != null && publishedAt != null && updatedAt > publishedAt || publishedAt == null) {
            date = updatedAt
        }

        // A null result, or a chosen value of 0 or below, gives null rather than a formatted date.
        if (date == null || date <= 0L) {
            return null
        }

        return try {
            SimpleDateFormat("$DATE_FORMAT", Locale.getDefault()).format(Date(date))
        } catch (e: Exception) {
            LoggingHelper.e(this, "getPublishedDate: Could not format $date to $DATE_FORMAT", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    /**
     * A non-null updatedAt is used even if it is earlier than publishedAt. Minutes are truncated,
     * so 150 s gives 2. hideOldDays is true, so anything over 3 hours gives "".
     */
    fun getPublishedDateInMinutesAgo(publishedAt: Long?, updatedAt: Long?, context: Context): String {
        val lastPublishedAt = updatedAt ?: publishedAt?.let { it } ?: return ""
        val currentTime = System.currentTimeMillis()
        val timeDifference = currentTime - lastPublishedAt
        val differenceInMinutes = TimeUnit.MILLISECONDS.toMinutes(timeDifference)
        return getRelativeDate(differenceInMinutes, context, true)
    }

    /**
     * Hours are dropped: 125000 ms gives "02:05", and so does 3725000 ms.
     */
    fun formatMsToMinutesAndSeconds(milliseconds: Long): String {
        return SimpleDateFormat(TIME_FORMAT_WITH_MIN_SEC, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date(milliseconds))
    }

    /**
     * HH wraps at 24 hours. For example, 3725000 ms gives "01:02:05".
     */
    fun formatMsToHoursMinutesAndSecond(milliseconds: Long): String {
        return SimpleDateFormat(TIME_FORMAT_WITH_HOUR_MIN_SEC, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date(milliseconds))
    }

    /**
     * Parsing in UTC makes the result the offset from midnight. For example, "00:01:02.500" gives
     * 62500. Unparseable input is logged and reported, and gives 0.
     */
    fun formatPodcastTimeIntoMilliSeconds(startTime: String): Long {
        return try {
            val sdf = SimpleDateFormat(TIME_FORMAT_WITH_HOUR_MIN_SEC_MSEC, Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            sdf.parse(startTime)?.time ?: 0L
        } catch (e: ParseException) {
            LoggingHelper.e(this, "formatPodcastTimeIntoMilliSeconds: Could not parse $startTime with expected format $TIME_FORMAT_WITH_HOUR_MIN_SEC_MSEC", e)
            LoggingHelper.trackException(e)
            0L
        }
    }

    /**
     * Cuts the last four characters, which for HH:mm:ss.SSS is ".SSS". For example, "00:01:02.500"
     * becomes "00:01:02". Input shorter than four characters gives "".
     */
    fun removeMillisFromPodcastDate(dateWithMillis: String): String {
        return if (dateWithMillis.length >= 4) {
            dateWithMillis.removeRange(dateWithMillis.length - 4, dateWithMillis.length).toString()
        } else ""
    }

    /**
     * The pattern depends on maxMilliseconds, not on the shown position. For example, 65000 ms in
     * a two-hour track gives "00:01:05".
     */
    fun formatMSforAudioplayer(shownMilliseconds: Long, maxMilliseconds: Long): String {
        return if (maxMilliseconds >= ONE_HOUR_IN_MILLIS) {
            formatMsToHoursMinutesAndSecond(shownMilliseconds)
        } else {
            formatMsToMinutesAndSeconds(shownMilliseconds)
        }
    }

    fun formatMSforAudioplayer(maxMilliseconds: Long): String {
        return if (maxMilliseconds >= ONE_HOUR_IN_MILLIS) {
            formatMsToHoursMinutesAndSecond(maxMilliseconds)
        } else {
            formatMsToMinutesAndSeconds(maxMilliseconds)
        }
    }

    /**
     * With hideOldDays set, anything over 180 minutes gives "". Otherwise whole hours pick the
     * string: 45 gives the minutes text with 45, 61–119 gives the one-hour text, 130 gives the
     * hours text with 2, 1440–2879 gives the one-day text, and 4320 gives the days text with 3.
     * Negative values down to −59 land in the minutes bucket.
     */
    fun getRelativeDate(minutes: Long, context: Context, hideOldDays: Boolean): String {
        if (hideOldDays && minutes > TimeUnit.HOURS.toMinutes(HOUR_LIMIT_FOR_RELATIVE_DATE_IN_TEASERS)) {
            return ""
        }

        val differenceInHours = minutes / 60
        val differenceInDays: Long = differenceInHours / 24

        return when {
            differenceInHours == 0L -> context.getString(R.string.article_published_minutes_ago)
                .format(minutes)
            differenceInHours == 1L -> context.getString(R.string.article_published_one_hour_ago)
            differenceInHours < 24L -> context.getString(R.string.article_published_hours_ago)
                .format(differenceInHours)
            differenceInDays == 1L -> context.getString(R.string.article_published_one_day_ago)
            else -> context.getString(R.string.article_published_days_ago)
                .format(differenceInDays)
        }
    }

    companion object {
        private const val DATE_FORMAT = "dd.MM.yyyy, HH:mm"
        private const val TIME_FORMAT_WITH_MIN_SEC = "mm:ss"
        private const val TIME_FORMAT_WITH_HOUR_MIN_SEC = "HH:mm:ss"
        private const val TIME_FORMAT_WITH_HOUR_MIN_SEC_MSEC = "HH:mm:ss.SSS"
        /**
         * Total length at which audio times switch to the pattern that includes hours.
         */
        private val ONE_HOUR_IN_MILLIS = TimeUnit.HOURS.toMillis(1)
        const val DATE_DAY_FORMAT = "yyyy-MM-dd"
        const val DATE_DAY_FORMAT_GERMANY = "dd.MM.yyyy"
        /**
         * Converted to 180 minutes by getRelativeDate.
         */
        private const val HOUR_LIMIT_FOR_RELATIVE_DATE_IN_TEASERS = 3L
    }
}
