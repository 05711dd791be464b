/*
 * Prepares a ComponentActivity in one call. It turns on edge-to-edge drawing, applies orientation
 * rules through the delegated ScreenOrientationDelegateImpl, and attaches the tracking helper to
 * the activity lifecycle. Koin supplies both dependencies lazily. Each later configuration change
 * re-checks the theme and refreshes it only when it is SYSTEM.
 */
package net.synevio.components.delegates

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.logic.GetUiThemeUseCase
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ActivityInitialiserImpl :
    ActivityInitialiser,
    ScreenOrientationDelegate by ScreenOrientationDelegateImpl(),
    KoinComponent {

    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    private val getUiThemeUseCase: GetUiThemeUseCase by inject()

    override fun initActivity(
        activity: ComponentActivity,
        rotationOnPhoneAllowed: Boolean,
    ) {
        activity.enableEdgeToEdge()
        adjustScreenOrientation(
            activity = activity,
            rotationOnPhoneAllowed = rotationOnPhoneAllowed,
        )
        activity.lifecycle.addObserver(adobeTrackingHelper)
        activity.addOnConfigurationChangedListener {
            // Runs in lifecycleScope, so a pending check is cancelled when the activity is
            // destroyed.
            activity.lifecycleScope.launch {
                // first() reads the current theme once and stops collecting; refresh receives the
                // new Configuration.
                if (getUiThemeUseCase.getUiTheme().first() == UiTheme.SYSTEM) {
                    getUiThemeUseCase.refresh(it)
                }
            }
        }
    }
}
