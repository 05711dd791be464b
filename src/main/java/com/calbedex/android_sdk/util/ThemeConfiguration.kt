package com.calbedex.android_sdk.util

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator

/**
 * Defines the theme configuration of the navigation bar, the status bar and the window.
 *
 * @property navigationBarColor Defines the navigation bar color, or null.
 * @property isNavigationBarTranslucent Defines whether the navigation bar is translucent.
 * @property statusBarColor Defines the status bar color, or null.
 * @property isStatusBarTranslucent Defines whether the status bar is translucent.
 * @property isWindowFullScreen Defines whether the window is full screen.
 */
data class ThemeConfiguration(
    val navigationBarColor: Int?,
    val isNavigationBarTranslucent: Boolean,
    val statusBarColor: Int?,
    val isStatusBarTranslucent: Boolean,
    val isWindowFullScreen: Boolean
) : Parcelable {

    /**
     * Fields are written in a fixed order that the creator must read back in the same order. A
     * nullable color is written as a 0/1 presence flag, followed by the value only when the flag
     * is 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (navigationBarColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(navigationBarColor)
        }
        // Booleans are written as ints: 1 for true, 0 for false.
        parcel.writeInt(if (isNavigationBarTranslucent) 1 else 0)
        if (statusBarColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusBarColor)
        }
        parcel.writeInt(if (isStatusBarTranslucent) 1 else 0)
        parcel.writeInt(if (isWindowFullScreen) 1 else 0)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ThemeConfiguration> = ParcelCreator(15.toByte())
    }
}
