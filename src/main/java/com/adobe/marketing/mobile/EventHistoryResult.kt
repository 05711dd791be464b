/*
 * Holds an event count with optional oldest and newest occurrence values, both null by default.
 */
package com.adobe.marketing.mobile

data class EventHistoryResult(
    @JvmField val count: Int,
    @JvmField val oldestOccurrence: Long? = null,
    @JvmField val newestOccurrence: Long? = null
)
