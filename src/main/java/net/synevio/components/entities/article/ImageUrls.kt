/*
 * Holds up to five per-ratio image URLs, any of which may be null; Image.getUrl chooses among them
 * with its fallback order. createFromSingleUrl builds an instance from one URL. Parceling writes
 * the five strings in a fixed order, and Creator reads them back in that same order.
 */
package net.synevio.components.entities.article

import android.os.Parcel
import android.os.Parcelable

data class ImageUrls(
    val originalAspectRatio: String?,
    val twoByThree: String?,
    val oneByOne: String?,
    val sixteenByNine: String?,
    val twentyOneByNine: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageUrls> = Creator()

        /**
         * Fills only the slot matching imageRatio, e.g. ONE_BY_ONE sets just oneByOne; a null url
         * gives all-null slots.
         */
        fun createFromSingleUrl(url: String?, imageRatio: Image.Ratio): ImageUrls = ImageUrls(
            originalAspectRatio = if (imageRatio == Image.Ratio.ORIGINAL_ASPECT_RATIO) url else null,
            twoByThree = if (imageRatio == Image.Ratio.TWO_BY_THREE) url else null,
            oneByOne = if (imageRatio == Image.Ratio.ONE_BY_ONE) url else null,
            sixteenByNine = if (imageRatio == Image.Ratio.SIXTEEN_BY_NINE) url else null,
            twentyOneByNine = if (imageRatio == Image.Ratio.TWENTY_ONE_BY_NINE) url else null,
        )
    }

    class Creator : Parcelable.Creator<ImageUrls> {
        override fun createFromParcel(parcel: Parcel): ImageUrls {
            // Order must match writeToParcel; inside an Image parcel these follow its 1 marker.
            return ImageUrls(
                originalAspectRatio = parcel.readString(),
                twoByThree = parcel.readString(),
                oneByOne = parcel.readString(),
                sixteenByNine = parcel.readString(),
                twentyOneByNine = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ImageUrls?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(originalAspectRatio)
        dest.writeString(twoByThree)
        dest.writeString(oneByOne)
        dest.writeString(sixteenByNine)
        dest.writeString(twentyOneByNine)
    }
}
