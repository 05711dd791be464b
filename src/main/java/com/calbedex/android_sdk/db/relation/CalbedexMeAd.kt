/*
 * Holds one custom ad's fields and moves it two ways: between Android components through
 * Parcelable, and into the story list by packing itself as JSON inside a StoryEntity wrapped in a
 * StoryWithSeen. The parcel constructor must read the fields in exactly the order writeToParcel
 * writes them.
 */
package com.calbedex.android_sdk.db.relation

import android.os.Parcel
import android.os.Parcelable
import com.calbedex.android_sdk.db.entity.StoryEntity
import com.calbedex.android_sdk.shared.AdCreativeType
import com.calbedex.android_sdk.shared.StoryType
import org.json.JSONObject

data class CalbedexMeAd(
    val id: Long,
    val advertiserName: String,
    val creativeType: AdCreativeType,
    val videoURL: String?,
    val imageURL: String?,
    val trackingURL: String?,
    val clickURL: String,
    val clickThroughCTA: String,
    val fullScreenCTA: Boolean,
    val adDuration: Double,
) : Parcelable {
    /**
     * Reads the fields in writeToParcel's order; each !! throws if a required string comes back
     * null, and valueOf throws on an unknown enum name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        AdCreativeType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readDouble()
    )

    /**
     * putOpt skips null values, so missing URLs are left out of the object rather than stored as
     * JSON null.
     */
    private fun toJson(): JSONObject {
        return JSONObject()
            .put("id", this.id)
            .put("advertiserName", this.advertiserName)
            .put("creativeType", this.creativeType.value)
            .putOpt("videoURL", this.videoURL)
            .putOpt("imageURL", this.imageURL)
            .putOpt("trackingURL", this.trackingURL)
            .put("clickURL", this.clickURL)
            .putOpt("clickThroughCTA", this.clickThroughCTA)
            .put("fullScreenCTA", this.fullScreenCTA)
            .putOpt("adDuration", this.adDuration)
    }

    /**
     * The ad id becomes the story id and the last argument is passed as 0L; the wrapper starts
     * with no seen or presentation dates.
     */
    fun getAsCalbedexMeModel(): StoryWithSeen {
        return StoryWithSeen(
            StoryEntity.fromCustomAd(
                this.id,
                this.toJson().toString(),
                StoryType.CUSTOM_AD,
                0L
            )
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(advertiserName)
        parcel.writeString(creativeType.name)
        parcel.writeString(videoURL)
        parcel.writeString(imageURL)
        parcel.writeString(trackingURL)
        parcel.writeString(clickURL)
        parcel.writeString(clickThroughCTA)
        // Stores the Boolean as 1 or 0, and the reading constructor treats any non-zero value as
        // true.
        parcel.writeInt(if (fullScreenCTA) 1 else 0)
        parcel.writeDouble(adDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalbedexMeAd> {
        override fun createFromParcel(parcel: Parcel): CalbedexMeAd {
            return CalbedexMeAd(parcel)
        }

        override fun newArray(size: Int): Array<CalbedexMeAd?> {
            return arrayOfNulls(size)
        }
    }
}
