package net.synevio.components.delegates

import android.app.Activity
import android.content.pm.ActivityInfo
import net.synevio.components.util.LayoutHelper

/**
 * Implementation of the [ScreenOrientationDelegate] that manages screen orientation
 * for Android activities based on device type and rotation allowance.
 *
 * This class provides a way to make decisions about screen orientation based on
 * whether the device is a tablet or a phone, and whether rotation is allowed for
 * phones.
 */
class ScreenOrientationDelegateImpl : ScreenOrientationDelegate {

    /**
     * Adjusts the screen orientation of the specified activity based on the device type
     * (tablet or phone) and whether rotation is allowed for phones.
     *
     * This method will set the activity's requested orientation to portrait if:
     * - The device is not a tablet.
     * - Rotation is not allowed for phones ([rotationOnPhoneAllowed] is false).
     *
     * @param activity The activity for which the screen orientation should be adjusted.
     * @param rotationOnPhoneAllowed A boolean value indicating whether screen rotation
     * is allowed on phones. If true, rotation is allowed, otherwise
     * the activity will be locked in portrait mode.
     */
    override fun adjustScreenOrientation(activity: Activity, rotationOnPhoneAllowed: Boolean) {
        // Offer rotation to tablets only
        if (!LayoutHelper.isTablet() && !rotationOnPhoneAllowed) {
            // Tablets never reach this line, whatever rotationOnPhoneAllowed says. In every other
            // case requestedOrientation is left untouched, so the activity keeps whatever
            // orientation it already requests, such as one set in the manifest or by an earlier
            // call.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
