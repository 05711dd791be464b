package net.synevio.components.logic

import android.os.Build

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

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

}
