/*
 * Wraps an integration id and a JSON payload so both can pass through a Parcel, with the payload
 * carried as its JSON text. Equality and hashing look only at the id.
 */
package com.calbedex.android_sdk.shared

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

public data class CalbedexMeDynamicData(
    val dynamicIntegrationId: String,
    val data: JSONObject
): Parcelable {

    /**
     * Two instances with the same id but different data are equal, so a set or map keeps only one
     * of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalbedexMeDynamicData) return false

        return dynamicIntegrationId == other.dynamicIntegrationId
    }

    override fun hashCode(): Int {
        return dynamicIntegrationId.hashCode()
    }

    /**
     * Null strings read back as an empty id and an empty JSON object.
     */
    constructor(parcel: Parcel) : this(
        dynamicIntegrationId = parcel.readString() ?: "",
        data = JSONObject(parcel.readString() ?: "{}")
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dynamicIntegrationId)
        parcel.writeString(data.toString())
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CalbedexMeDynamicData> {
        override fun createFromParcel(parcel: Parcel): CalbedexMeDynamicData {
            return CalbedexMeDynamicData(parcel)
        }

        override fun newArray(size: Int): Array<CalbedexMeDynamicData?> {
            return arrayOfNulls(size)
        }
    }
}
