/*
 * Holds the fields of a news image as Gson reads them and derives variants of its URL by swapping
 * substrings in the stored url. Each getter rewrites the private imageUrl on every access and
 * returns an empty string when it is null. UrlType lets callers choose one variant by constant.
 * The class implements Parcelable by hand: writeToParcel and the Parcel constructor must keep the
 * same field order, and the CREATOR companion rebuilds instances through that constructor.
 */
package net.synevio.components.network.model.news

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Data representation of images.
 *
 */
data class Image(
    @SerializedName("url") private val imageUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("caption") val caption: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("descriptionTitle") val descriptionTitle: String? = null,
    @SerializedName("width") val width: Int = 0,
    @SerializedName("height") val height: Int = 0,
    @SerializedName("displayTypeImage") val displayTypeImage: DisplayTypeImage = DisplayTypeImage.DEFAULT,
) : Parcelable {
    /**
     * Replaces every occurrence of article_teaser, so img/article_teaser/a.jpg becomes
     * img/topmodul_xl/a.jpg; a URL without that token is returned unchanged, and the other
     * single-replace getters work the same way.
     */
    val url: String
        get() = imageUrl?.replace("article_teaser", "topmodul_xl") ?: ""

    val urlDefault: String
        get() = imageUrl?.replace("article_teaser", "default") ?: ""

    val url21To9: String
        get() = imageUrl?.replace("article_teaser", "21x9") ?: ""

    val url16To9: String
        get() = imageUrl?.replace("article_teaser", "16x9") ?: ""

    /**
     * Three chained replaces let URLs already holding topmodul_xl or avatarAuthor also map to
     * stoererbig, while the single-replace getters above only convert article_teaser.
     */
    val bigImage: String
        get() = imageUrl?.replace("article_teaser", "stoererbig")
            ?.replace("topmodul_xl", "stoererbig")
            ?.replace("avatarAuthor", "stoererbig") ?: ""

    val urlFullscreen: String
        get() = imageUrl?.replace("article_teaser", "format1080_1792")
            ?.replace("topmodul_xl", "format1080_1792")
            ?.replace("avatarAuthor", "format1080_1792")
            ?: ""

    val urlFullScreenLandscape: String
        get() = imageUrl?.replace("article_teaser", "mmobject_still-retina")
            ?.replace("topmodul_xl", "mmobject_still-retina")
            ?.replace("avatarAuthor", "mmobject_still-retina")
            ?: ""

    val urlTop: String
        get() = imageUrl?.replace("article_teaser", "format_top1_portrait")
            ?.replace("topmodul_xl", "format_top1_portrait")
            ?.replace("avatarAuthor", "format_top1_portrait")
            ?: ""

    val urlTablet16To9: String
        get() = imageUrl?.replace("article_teaser", "mmobject_still-retina") ?: ""

    val urlOriginalAspectRatio: String
        get() = imageUrl?.replace("article_teaser", "original_aspect_ratio_hq") ?: ""

    /**
     * Reads six strings then two ints in exactly the order writeToParcel writes them; reordering
     * either side shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(caption)
        parcel.writeString(description)
        parcel.writeString(source)
        parcel.writeString(descriptionTitle)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class UrlType {
        URL,
        DEFAULT,
        TOP,
        BIG,
        FULLSCREEN,
        FULLSCREEN_LANDSCAPE,
        PHONE_16_TO_9,
        TABLET_21_TO_9,
        TABLET_16_TO_9,
        ORIGINAL_ASPECT_RATIO,

        ;

        /**
         * The exhaustive when has no else branch, so adding a constant fails to compile until it
         * gets a getter here.
         */
        fun getUrl(image: Image) =
            when (this) {
                URL -> image.url
                DEFAULT -> image.urlDefault
                TOP -> image.urlTop
                BIG -> image.bigImage
                FULLSCREEN -> image.urlFullscreen
                FULLSCREEN_LANDSCAPE -> image.urlFullScreenLandscape
                PHONE_16_TO_9 -> image.url16To9
                TABLET_21_TO_9 -> image.url21To9
                TABLET_16_TO_9 -> image.urlTablet16To9
                ORIGINAL_ASPECT_RATIO -> image.urlOriginalAspectRatio
            }
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it; newArray returns an array of nulls
     * for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
