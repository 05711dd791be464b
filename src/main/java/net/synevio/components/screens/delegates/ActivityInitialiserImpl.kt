/*
 * Prepares a ComponentActivity in three steps. It turns on edge-to-edge drawing, locks phones to
 * portrait unless rotation is allowed, and registers the injected Adobe tracking helper as a
 * lifecycle observer so it receives the activity's lifecycle events.
 */
package net.synevio.components.screens.delegates

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LayoutHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ActivityInitialiserImpl : ActivityInitialiser, KoinComponent {
    /**
     * Koin resolves this lazily, on its first access in initActivity.
     */
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    override fun initActivity(activity: ComponentActivity, rotationOnPhoneAllowed: Boolean) {
        activity.enableEdgeToEdge()
        adjustScreenOrientation(activity, rotationOnPhoneAllowed)
        activity.lifecycle.addObserver(adobeTrackingHelper)
    }

    /**
     * Adjust the screen orientation for Phones
     */
    private fun adjustScreenOrientation(activity: Activity, rotationOnPhoneAllowed: Boolean) {
        // Tablets keep their orientation whatever the flag says. A phone with the flag false is
        // pinned to portrait, and a phone with the flag true is left unchanged.
        if (!LayoutHelper.isTablet() && !rotationOnPhoneAllowed) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
