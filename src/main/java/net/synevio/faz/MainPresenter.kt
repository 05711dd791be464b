/*
 * Sets the default logo when built, then on creation clears the parent ressort id and warms the
 * news database cache in a coroutine; each resume clears the current ressort id.
 */
package net.synevio.faz

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.synevio.components.screens.main.BaseMainPresenter
import net.synevio.components.util.LoggingHelper

class MainPresenter : BaseMainPresenter() {

    override val defaultLogo: Int = net.synevio.components.R.drawable.logo_full_name

    init {
        logoResId.set(defaultLogo)
    }

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        parentRessortId = ""
        // Logs and tracks any warmupDbCache failure so it does not escape the launched coroutine.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "Error while warmupDbCache", throwable)
            LoggingHelper.trackException(throwable)
        }
        scope.launch(exceptionHandler) {
            newsRepository.warmupDbCache()
        }
    }

    override fun onResume() {
        super.onResume()
        newsUpdateHelper.currentRessortId = ""
    }
}
