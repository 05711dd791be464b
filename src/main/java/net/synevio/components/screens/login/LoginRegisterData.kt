/*
 * Carries the login/register dialog options as a Parcelable. The source is written by its enum
 * name, the strings as nullable values and the flags as ints. Creator reads them back in the same
 * order, and CREATOR exposes it to the platform.
 */
package net.synevio.components.screens.login

import android.os.Parcel
import android.os.Parcelable
import net.synevio.components.logic.models.LoginTrackingSource

class LoginRegisterData(
    val source: LoginTrackingSource,
    val callback: LoginRegisterDialogFragment.ILoginRegisterDialogCallback? = null,
    val articleId: String? = null,
    val triggerConfirmationEmailResend: Boolean = false,
    val prefilledName: String? = null,
    val checkPurSubscription: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // The callback is not written to the parcel; it is restored as null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored by name, so valueOf on read throws if the name no longer matches a constant.
        dest.writeString(source.name)
        dest.writeString(articleId)
        // Encoded as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (triggerConfirmationEmailResend) 1 else 0)
        dest.writeString(prefilledName)
        dest.writeInt(if (checkPurSubscription) 1 else 0)
    }

    class Creator : Parcelable.Creator<LoginRegisterData> {
        override fun createFromParcel(parcel: Parcel): LoginRegisterData {
            // Reads must match the write order exactly, or later fields shift. The !! on source
            // holds because a name is always written.
            return LoginRegisterData(
                LoginTrackingSource.valueOf(parcel.readString()!!),
                null,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LoginRegisterData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginRegisterData> = Creator()
    }
}
