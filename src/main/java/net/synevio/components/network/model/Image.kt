/*
 * Models an image read by Gson and builds size-specific URLs from one stored URL by swapping
 * format tokens in its text. Each URL getter returns an empty string when mUrl is null. Otherwise
 * it calls String.replace, which changes every occurrence of a token. getImageRatio turns width
 * and height into a height-to-width ratio.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

class Image (imageUrl: String? = null) {


    /**
     * Format tokens matched in or written into the URL; IMAGE_REPLACEMENT_MODEL holds the same
     * text as IMAGE_FORMAT_DEFAULT.
     */
    companion object {
        private const val IMAGE_REPLACEMENT_DEFAULT = "default"
        private const val IMAGE_FORMAT_DEFAULT = "topmodul_xl"
        const val IMAGE_FORMAT_TABLET_8_TO_3 = "top1_page_wide-retina"
        const val IMAGE_FORMAT_PLACE_HOLDER = "article_teaser"
        private const val IMAGE_FORMAT_AVATAR = "avatarAuthor"
        private const val IMAGE_FORMAT_TABLET_16_TO_9 = "mmobject_still-retina"
        private const val IMAGE_REPLACEMENT_FULLSCREEN = "format1080_1792"
        private const val IMAGE_REPLACEMENT_TOP = "format_top1_portrait"
        private const val IMAGE_REPLACEMENT_COMPACT = "stoererbig"
        const val IMAGE_REPLACEMENT_MODEL = IMAGE_FORMAT_DEFAULT
    }

    @SerializedName("title") var title: String? = null
    @SerializedName("caption") var caption: String? = null
    @SerializedName("description") var description: String = ""
    @SerializedName("source") var source: String? = null
    @SerializedName("descriptionTitle") var descriptionTitle: String? = null
    @SerializedName("width") var width: Int = 0
    @SerializedName("height") var height: Int = 0
    /**
     * Raw URL template, read only by the getters below and by toString.
     */
    @SerializedName("url") private var mUrl: String? = null

    override fun toString(): String {
        return "Image(title='$title', caption='$caption', description='$description', source='$source', descriptionTitle='$descriptionTitle', width=$width, height=$height, mUrl='$mUrl')"
    }

    /**
     * A non-null argument sets the URL; null leaves mUrl unchanged.
     */
    init {
        if (imageUrl != null) {
            mUrl = imageUrl
        }
    }

    /**
     * Swaps only the placeholder token, so .../article_teaser/a.jpg becomes .../topmodul_xl/a.jpg,
     * and a URL holding any other token comes back unchanged.
     */
    val url: String
        get() = if (mUrl == null) {
            ""
        } else mUrl!!.replace(IMAGE_FORMAT_PLACE_HOLDER, IMAGE_FORMAT_DEFAULT)

    val urlDefault: String
        get() = if (mUrl == null) {
            ""
        } else mUrl!!.replace(IMAGE_FORMAT_PLACE_HOLDER, IMAGE_REPLACEMENT_DEFAULT)

    val urlTablet8To3: String
        get() = if (mUrl == null) {
            ""
        } else mUrl!!.replace(IMAGE_FORMAT_PLACE_HOLDER, IMAGE_FORMAT_TABLET_8_TO_3)

    /**
     * Also rewrites the default and avatar tokens, so a URL carrying any of the three ends up with
     * the compact token; bigImage returns this value.
     */
    private val urlCompact: String
        get() = if (mUrl == null) {
            ""
        } else mUrl!!.replace(IMAGE_FORMAT_PLACE_HOLDER, IMAGE_REPLACEMENT_COMPACT)
            .replace(IMAGE_FORMAT_DEFAULT, IMAGE_REPLACEMENT_COMPACT)
            .replace(IMAGE_FORMAT_AVATAR, IMAGE_REPLACEMENT_COMPACT)

    val bigImage: String
        get() = urlCompact

    val urlFullscreen: String
        get() = if (mUrl == null) {
            ""
        } else mUrl!!.replace(IMAGE_FORMAT_PLACE_HOLDER, IMAGE_REPLACEMENT_FULLSCREEN)
            .replace(IMAGE_FORMAT_DEFAULT, IMAGE_REPLACEMENT_FULLSCREEN)
            .replace(IMAGE_FORMAT_AVATAR, IMAGE_REPLACEMENT_FULLSCREEN)

    /**
     * Writes the same token as urlTablet16To9, but also rewrites the default and avatar tokens,
     * which urlTablet16To9 leaves in place.
     */
    val urlFullScreenLandscape: String
        get() = if (mUrl == null) {
            ""
        } else mUrl!!.replace(IMAGE_FORMAT_PLACE_HOLDER, IMAGE_FORMAT_TABLET_16_TO_9)
            .replace(IMAGE_FORMAT_DEFAULT, IMAGE_FORMAT_TABLET_16_TO_9)
            .replace(IMAGE_FORMAT_AVATAR, IMAGE_FORMAT_TABLET_16_TO_9)

    val urlTop: String
        get() = if (mUrl == null) {
            ""
        } else mUrl!!.replace(IMAGE_FORMAT_PLACE_HOLDER, IMAGE_REPLACEMENT_TOP)
            .replace(IMAGE_FORMAT_DEFAULT, IMAGE_REPLACEMENT_TOP)
            .replace(IMAGE_FORMAT_AVATAR, IMAGE_REPLACEMENT_TOP)


    val urlTablet16To9: String
        get() = if (mUrl == null) {
            ""
        } else mUrl!!.replace(IMAGE_FORMAT_PLACE_HOLDER, IMAGE_FORMAT_TABLET_16_TO_9)
}

/**
 * Returns height divided by width, for example 400 / 800 = 0.5. A null image, or a width of zero
 * or less, yields 0.5625 instead, which avoids dividing by zero.
 */
fun Image?.getImageRatio(): Float {
    return if (this != null && this.width > 0) {
        this.height.toFloat() / this.width.toFloat()
    } else {
        0.5625F
    }
}
