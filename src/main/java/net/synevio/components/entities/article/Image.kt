/*
 * Holds one article image's metadata and resolves which URL to load for a requested aspect ratio.
 * getUrl picks the requested ratio's URL or the first available fallback. It then inserts a width
 * path segment only when the host matches PATTERN_FOR_FAZ_MEDIA_HOST. The segment's position
 * depends on whether the path contains an "image" segment. writeToParcel and Creator must keep the
 * same field order and the same null marker for urls.
 */
package net.synevio.components.entities.article

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Key used in the url path of images from the LivingDocs CMS
 */
private const val LIVINGDOCS_IMAGE_KEY = "image"

/**
 * Expected source host pattern for supporting adding the width (w...) parameter.
 */
private const val PATTERN_FOR_FAZ_MEDIA_HOST = "^media\\d+\\.faz\\.net$"

data class Image(
    val urls: ImageUrls?,
    val url: String?,
    val title: String?,
    val caption: String?,
    val description: String?,
    val source: String?,
    val descriptionTitle: String?,
    val displayType: ImageDisplayType,
) : Parcelable {

    /**
     * floatValue is width divided by height, e.g. SIXTEEN_BY_NINE is 16/9, about 1.78; it is null
     * for the original ratio.
     */
    enum class Ratio(val floatValue: Float?) {
        ORIGINAL_ASPECT_RATIO(null),
        TWO_BY_THREE(2f / 3f),
        ONE_BY_ONE(1f),
        SIXTEEN_BY_NINE(16f / 9f),
        TWENTY_ONE_BY_NINE(21f / 9f),
    }

    @Suppress("NAME_SHADOWING")
    fun getUrl(imageRatio: Ratio, width: Int?): String? {
        // Without urls the plain url is returned as is, and width is then ignored.
        val urls = this.urls ?: return url
        val url = when (imageRatio) {
            Ratio.ORIGINAL_ASPECT_RATIO -> urls.originalAspectRatio
            Ratio.TWO_BY_THREE -> urls.twoByThree
            Ratio.ONE_BY_ONE -> urls.oneByOne
            Ratio.SIXTEEN_BY_NINE -> urls.sixteenByNine
            Ratio.TWENTY_ONE_BY_NINE -> urls.twentyOneByNine
        } ?: urls.originalAspectRatio ?: urls.sixteenByNine ?: urls.twentyOneByNine ?: urls.oneByOne ?: urls.twoByThree

        // A null, zero or negative width leaves the chosen URL unchanged.
        return if (width != null && width > 0 && url != null && canHandleWidthParameter(url)) {
            Uri.parse(url).insertWidth(width).toString()
        } else {
            url
        }
    }

    // Only FAZ media hosts accept a width segment in the path.
    private fun canHandleWidthParameter(urlString: String): Boolean {
        // The whole host must match; a URL without a host yields false.
        return Uri.parse(urlString).host?.matches(Regex(PATTERN_FOR_FAZ_MEDIA_HOST)) ?: false
    }

    private fun Uri.insertWidth(
        width: Int
    ): Uri {
        val segments = pathSegments.toMutableList()

        when (getUrlSource()) {
            UrlSource.POLOPOLY -> {
                // Inserts after the first path segment, so path a/b.jpg with width 300 becomes
                // a/w300/b.jpg; the path needs at least one segment.
                segments.add(1, "w$width")
            }

            UrlSource.LIVINGDOCS -> {
                // Inserts right after the first "image" segment, so x/image/y.jpg becomes
                // x/image/w300/y.jpg; getUrlSource chose this branch only when that segment
                // exists.
                segments.add(segments.indexOf(LIVINGDOCS_IMAGE_KEY) + 1, "w$width")
            }
        }

        // Only the path is replaced; scheme, host and query come from the original Uri.
        return buildUpon().path(segments.joinToString("/")).build()
    }

    private fun Uri.getUrlSource(): UrlSource{
        // A segment must equal "image" exactly; any other path counts as POLOPOLY.
        return if (pathSegments.contains(LIVINGDOCS_IMAGE_KEY)) {
            UrlSource.LIVINGDOCS
        } else {
            UrlSource.POLOPOLY
        }
    }

    enum class UrlSource {
        POLOPOLY,
        LIVINGDOCS,
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The 1 or 0 marker tells createFromParcel whether ImageUrls fields follow.
        if (urls == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            urls.writeToParcel(dest, flags)
        }
        dest.writeString(url)
        dest.writeString(title)
        dest.writeString(caption)
        dest.writeString(description)
        dest.writeString(source)
        dest.writeString(descriptionTitle)
        // The enum is stored by name and restored with valueOf.
        dest.writeString(displayType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = Creator()
    }

    class Creator : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // Reads must follow writeToParcel's order exactly, starting with the urls marker.
            return Image(
                urls = if (parcel.readInt() != 0) ImageUrls.CREATOR.createFromParcel(parcel) else null,
                url = parcel.readString(),
                title = parcel.readString(),
                caption = parcel.readString(),
                description = parcel.readString(),
                source = parcel.readString(),
                descriptionTitle = parcel.readString(),
                displayType = ImageDisplayType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }
}
