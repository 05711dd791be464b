/*
 * Holds Gson-mapped audio metadata with a full and a teaser variant of URL and length; the boolean
 * passed to the getters picks the variant, and subclasses may override that choice.
 */
package net.synevio.components.network.model.audio

import com.google.gson.annotations.SerializedName

open class AudioInfo(
    @SerializedName("url")
    protected val fullUrl: String = "",
    @SerializedName("length")
    protected val fullLength: Long = 0,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("teaserUrl")
    protected val teaserUrl: String = "",
    @SerializedName("teaserLength")
    protected val teaserLength: Long = 0
) {

    /**
     * Fields are protected so subclasses can read both variants directly.
     */
    open fun getLength(useFullAudio: Boolean) =
        if (useFullAudio) fullLength else teaserLength

    open fun getUrl(useFullAudio: Boolean) =
        if (useFullAudio) fullUrl else teaserUrl

    override fun toString(): String =
        "AudioInfo(url='$fullUrl', length=$fullLength, title=$title, " +
                "teaserUrl=$teaserUrl, teaserLength=$teaserLength)"
}
