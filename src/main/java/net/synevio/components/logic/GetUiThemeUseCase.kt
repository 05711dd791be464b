package net.synevio.components.logic

import android.content.res.Configuration
import android.os.Build

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.UiTheme

class GetUiThemeUseCase(private val settingsRepository: SettingsRepository) {

    // The system theme is only supported from Android Q on; older versions fall back to light.
    fun getUiTheme(): Flow<UiTheme> = settingsRepository.getUiTheme().map {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Only the emitted value is replaced; the stored SYSTEM setting stays, and any other
            // stored choice passes through unchanged.
            if (it == UiTheme.SYSTEM) {
                UiTheme.LIGHT
            } else {
                it
            }
        } else {
            it
        }
    }

    /** SYSTEM follows the device's night mode, as last handed to [refresh]. */
    fun isDarkTheme(): Flow<Boolean> = combine(getUiTheme(), nightMode) { theme, night ->
        theme == UiTheme.DARK || (theme == UiTheme.SYSTEM &&
            (night ?: (BaseFazApp.instance.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)) == Configuration.UI_MODE_NIGHT_YES)
    }

    /** A configuration change: collectors of [isDarkTheme] see its night mode. */
    fun refresh(configuration: Configuration) {
        nightMode.value = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    }

    private companion object {
        // Shared, since each use case is a new instance.
        val nightMode = MutableStateFlow<Int?>(null)
    }
}
