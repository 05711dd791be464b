/*
 * Tells whether two Calendars share year and day-of-year, each read in its own zone.
 */
package net.synevio.components.util

import java.util.Calendar

internal fun isSameDayAs(day: Calendar, other: Calendar) = day.get(Calendar.YEAR) == other.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
