package net.synevio.components.screens.models

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.screens.TeaserEvents
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class FeedItemBase(val teaserEvents: TeaserEvents?) : KoinComponent {

    protected val snacksDataRepository: SnacksDataRepository by inject()
    protected val settingsRepository: SettingsRepository by inject()
    protected val userStateRepository: UserStateRepository by inject()
    protected val easterEggRepository: EasterEggRepository by inject()

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope
     * that owns them.
     */
    private val job = SupervisorJob()

    protected val scope = CoroutineScope(getCoroutineContextMain())

    /**
     * Main.immediate runs a launched block at once when already on the main thread, instead of
     * posting it to a later frame.
     */
    private fun getCoroutineContextMain() = job + Dispatchers.Main.immediate

}
