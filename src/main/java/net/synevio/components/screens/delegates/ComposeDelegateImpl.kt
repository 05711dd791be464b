/*
 * Supplies the font scale straight from the Koin-injected settings repository. The flow is fetched
 * once, during construction, and every access returns that same object.
 */
package net.synevio.components.screens.delegates

import kotlinx.coroutines.flow.Flow
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.models.FontScale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ComposeDelegateImpl : ComposeDelegate, KoinComponent {

    private val settingsRepository: SettingsRepository by inject()

    override val fontScale: Flow<FontScale> = settingsRepository.getFontScale()
}
