/*
 * Holds one podcast episode as parsed by Gson, with each field filled from the JSON key named in
 * its annotation.
 */
package net.synevio.components.network.model.audio

import com.google.gson.annotations.SerializedName

class PodCastEpisode {

    @SerializedName("title")
    var title: String = ""

    /**
     * Stays null rather than empty when the chapters key is absent, unlike the string fields,
     * which default to empty.
     */
    @SerializedName("chapters")
    var chapters: List<Chapter>? = null

    @SerializedName("episodeId")
    var episodeId: String = ""

    @SerializedName("url")
    var url: String = ""

    @SerializedName("summary")
    var summary: String = ""

}
