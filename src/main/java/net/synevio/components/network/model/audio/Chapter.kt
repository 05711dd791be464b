/*
 * Holds one audio chapter's start time text and title, and converts the start time to milliseconds
 * on demand.
 */
package net.synevio.components.network.model.audio

import com.google.gson.annotations.SerializedName
import net.synevio.components.util.DateHelper

data class Chapter(
    @SerializedName("start") val start: String = "00:00:00.000",
    @SerializedName("title") val title: String = "") {

    /**
     * -1 means not yet converted, so conversion runs once per instance. Being declared in the
     * body, it is left out of data-class equality.
     */
    private var startAsMillis: Long = -1L

    fun getStartAsMillis(dateHelper: DateHelper): Long {
        if (startAsMillis == -1L) {
            startAsMillis = dateHelper.formatPodcastTimeIntoMilliSeconds(start)
        }
        return startAsMillis
    }
}
