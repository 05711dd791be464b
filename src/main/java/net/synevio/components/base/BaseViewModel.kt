/*
 * Base ViewModel that also observes a lifecycle and takes shared repositories from Koin; its
 * lifecycle callbacks only forward to the defaults.
 */
package net.synevio.components.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import net.synevio.components.logic.GetUiThemeUseCase
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.util.LocalyticsHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class BaseViewModel : ViewModel(), DefaultLifecycleObserver, KoinComponent {

    val localyticsHelper : LocalyticsHelper by inject()
    val userStateRepository : UserStateRepository by inject()
    val settingsRepository: SettingsRepository by inject()

    /** Whether the dark theme shows: the stored theme, SYSTEM following the device's night mode. */
    val darkTheme: StateFlow<Boolean> by lazy {
        // lazy defers both the settingsRepository injection and the flow until the first read.
        // Eagerly then starts collecting in viewModelScope at once, so the value stays false
        // (light) until the first stored theme arrives, and collection stops when the ViewModel is
        // cleared. The use case is built here instead of being injected.
        GetUiThemeUseCase(settingsRepository).isDarkTheme().stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

}
