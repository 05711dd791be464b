/*
 * Makes an author's name, fazId and following flag Parcelable by hand. writeToParcel writes two
 * strings and then an int, and Creator reads them back in that same order, so both sides must
 * change together.
 */
package net.synevio.components.screens.moresheet

import android.os.Parcel
import android.os.Parcelable

data class AuthorInfo(val name: String, val fazId: String, val following: Boolean) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthorInfo> = Creator()
    }

    class Creator : Parcelable.Creator<AuthorInfo> {
        override fun createFromParcel(parcel: Parcel): AuthorInfo {
            return AuthorInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AuthorInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(fazId)
        dest.writeInt(if (following) 1 else 0)
    }

}
