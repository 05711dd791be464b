/*
 * Models a news image from JSON and picks one of its URLs for a requested aspect ratio, falling
 * back through the other derivatives when that ratio is missing. When a positive width is given
 * and the URL's host matches the media-host pattern, a "w<width>" segment is spliced into the
 * path. Where that segment goes depends on whether the path holds an "image" segment. The type
 * also writes itself to an Android Parcel by hand, and Creator must read fields back in exactly
 * the order writeToParcel writes them.
 */
package net.synevio.components.network.model.news

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.regex.Pattern

@Serializable
data class ApiImage(
    @SerialName("derivatives") val urls: ApiImageUrls? = null,
    val url: String? = null,
    val title: String? = null,
    val caption: String? = null,
    val description: String? = null,
    val source: String? = null,
    val descriptionTitle: String? = null,
    val displayTypeImage: ApiImageDisplayType? = null
) : Parcelable {
    @Serializable
    enum class Ratio {
        ORIGINAL_ASPECT_RATIO,
        TWO_BY_THREE,
        ONE_BY_ONE,
        SIXTEEN_BY_NINE,
        TWENTY_ONE_BY_NINE,
    }

    @Serializable
    enum class UrlSource {
        POLOPOLY,
        LIVINGDOCS,
    }

    @SuppressWarnings("ComplexMethod")
    fun getUrl(imageRatio: Ratio, width: Int?): String? {
        // Without derivatives the plain url is returned unchanged
        val result = (urls ?: return url).let {
            // A missing derivative falls back in a fixed order: original, 16:9, 21:9, 1:1, 2:3.
            // For example, SIXTEEN_BY_NINE with only originalAspectRatio set returns the original
            // URL.
            when (imageRatio) {
                Ratio.ORIGINAL_ASPECT_RATIO -> it.originalAspectRatio
                Ratio.TWO_BY_THREE -> it.twoByThree
                Ratio.ONE_BY_ONE -> it.oneByOne
                Ratio.SIXTEEN_BY_NINE -> it.sixteenByNine
                Ratio.TWENTY_ONE_BY_NINE -> it.twentyOneByNine
            } ?: it.originalAspectRatio ?: it.sixteenByNine ?: it.twentyOneByNine ?: it.oneByOne ?: it.twoByThree
        }

        // A null or non-positive width, or a host outside the media-host pattern, returns the
        // chosen URL unchanged.
        return if (width != null && width > 0 && result != null && result.canHandleWidthParameter()) {
            val uri = Uri.parse(result)
            val updatedUri = uri.insertWidth(width)

            updatedUri.toString()
        } else {
            result
        }
    }

    private fun String.canHandleWidthParameter(): Boolean {
        val uri = Uri.parse(this)

        // A URL without a host, such as a relative one, yields false.
        return uri.host?.let { host ->
            val pattern = Pattern.compile(PATTERN_FOR_FAZ_MEDIA_HOST)
            val matcher = pattern.matcher(host)
            matcher.matches()
        } ?: false
    }

    // Inserts a "w<width>" path segment at the position the image source expects
    private fun Uri.insertWidth(width: Int): Uri {
        val segments = pathSegments.toMutableList()

        when (getUrlSource(this)) {
            // With width 400, path a/b.jpg becomes a/w400/b.jpg.
            UrlSource.POLOPOLY -> segments.add(1, "w$width")
            UrlSource.LIVINGDOCS -> {
                // getUrlSource only picks this branch when "image" is present, so the index is
                // never -1; x/image/c.jpg becomes x/image/w400/c.jpg.
                val imageTypeSegmentIndex = segments.indexOf(LIVINGDOCS_IMAGE_KEY)
                segments.add(imageTypeSegmentIndex + 1, "w$width")
            }
        }

        return buildUpon()
            .path(segments.joinToString("/"))
            .build()
    }

    /**
     * Any path containing an "image" segment counts as LIVINGDOCS; every other path is treated as
     * POLOPOLY.
     */
    private fun getUrlSource(url: Uri): UrlSource {
        val segments = url.pathSegments

        return if (segments.contains(LIVINGDOCS_IMAGE_KEY)) UrlSource.LIVINGDOCS else UrlSource.POLOPOLY
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable object gets a 0/1 presence flag before its data. The display type is stored by
     * constant name, so renaming a constant breaks reading parcels written earlier.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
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

        if (displayTypeImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(displayTypeImage.name)
        }
    }

    class Creator : Parcelable.Creator<ApiImage> {
        override fun createFromParcel(source: Parcel): ApiImage {
            // Reads in the same order writeToParcel wrote, including the presence flags.
            val urls = if (source.readInt() == 0) null else parcelableCreator<ApiImageUrls>().createFromParcel(source)
            val url = source.readString()
            val title = source.readString()
            val caption = source.readString()
            val description = source.readString()
            val source1 = source.readString()
            val descriptionTitle = source.readString()
            val displayTypeImage = if (source.readInt() == 0) null else ApiImageDisplayType.valueOf(source.readString()!!)

            return ApiImage(
                urls,
                url,
                title,
                caption,
                description,
                source1,
                descriptionTitle,
                displayTypeImage
            )
        }

        override fun newArray(size: Int): Array<ApiImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiImage> = Creator()
    }
}
