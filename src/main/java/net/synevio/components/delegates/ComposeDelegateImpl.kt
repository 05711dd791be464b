/*
 * Exposes the UI theme and font scale as flows, taken from a theme use case and a settings
 * repository that Koin injects.
 */
package net.synevio.components.delegates

import kotlinx.coroutines.flow.Flow
import net.synevio.components.logic.GetUiThemeUseCase
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.UiTheme
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ComposeDelegateImpl : ComposeDelegate, KoinComponent {
    private val settingsRepository: SettingsRepository by inject()
    private val getUiThemeUseCase: GetUiThemeUseCase by inject()

    /**
     * These initializers read the injected fields during construction, so Koin must be able to
     * resolve both dependencies before this class is created.
     */
    override val uiTheme: Flow<UiTheme> = getUiThemeUseCase.getUiTheme()
    override val fontScale: Flow<FontScale> = settingsRepository.getFontScale()
}
