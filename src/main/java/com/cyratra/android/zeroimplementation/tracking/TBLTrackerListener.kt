/*
 * Base listener whose isGatedOut returns false unless an implementer overrides it.
 */
package com.cyratra.android.zeroimplementation.tracking

internal interface TBLTrackerListener {
    fun isGatedOut() = false
}
