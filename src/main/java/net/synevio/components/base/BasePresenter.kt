/*
 * Base presenter that gives subclasses a coroutine scope on the main dispatcher, where
 * Main.immediate runs work at once when already on the main thread. onDestroy cancels the scope
 * after the parent's teardown, stopping every coroutine launched in it.
 */
package net.synevio.components.base

import de.renvivex.mvplib.presenter.MVPPresenter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.koin.core.component.KoinComponent

open class BasePresenter : MVPPresenter(), KoinComponent {
    private val job = SupervisorJob()
    private fun getCoroutineContextMain(): CoroutineContext = job + Dispatchers.Main.immediate
    val scope = CoroutineScope(getCoroutineContextMain())

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

}
