package net.synevio.components.delegates

import android.app.Activity

/**
 * A delegate for controlling screen orientation.
 *
 * This interface defines the contract for adjusting screen orientation.
 * It provides a method to adjust the screen orientation based on device type
 * (tablet or phone) and whether rotation is allowed for phones.
 */
interface ScreenOrientationDelegate {

    /**
     * Adjusts the screen orientation based on the device type and rotation allowance.
     *
     * @param activity The activity to adjust the orientation.
     * @param rotationOnPhoneAllowed Set to true if rotation is allowed on phones.
     */
    fun adjustScreenOrientation(activity: Activity, rotationOnPhoneAllowed: Boolean)
}
