/*
 * Styles a window's status bar dark or light: dark when the app config flag or the caller's force
 * flag is set, otherwise following the dark-theme flow from the injected use case.
 */
package net.synevio.components.delegates

import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.Window
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.collectLatest
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.GetUiThemeUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StatusbarDelegateImpl : StatusbarDelegate, KoinComponent {

    private val getUiThemeUseCase: GetUiThemeUseCase by inject()

    override suspend fun adjustStatusbar(window: Window, forceDarkMode: Boolean) {
        if (BaseFazApp.instance.config.ui.alwaysDarkStatusbar || forceDarkMode) {
            darkStatusBar(window)
        } else {
            // collectLatest suspends until the flow completes, restyling the bar on every emitted
            // theme value.
            getUiThemeUseCase.isDarkTheme().collectLatest { isDark ->
                if (isDark) {
                    darkStatusBar(window)
                } else {
                    lightStatusBar(window)
                }
            }
        }
    }

    private fun darkStatusBar(window: Window){
        // Setting 0 clears every system UI flag, the light-status-bar flag included, so the status
        // bar icons draw light.
        window.decorView.systemUiVisibility = 0
        window.statusBarColor = ContextCompat.getColor(BaseFazApp.instance, R.color.whiteDark)
    }

    private fun lightStatusBar(window: Window){
        // This flag tints the status bar icons dark to suit the light background color.
        window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(BaseFazApp.instance, R.color.whiteLight)
    }
}
