/*
 * Invoked as a suspend function of a CoroutineScope, it runs one of four actions on a
 * ViewModelHost chosen by its tag byte. The (owner, started) constructor fixes tag 0, and the
 * (tag, owner) constructor fixes started to false. Tag 2 returns the first usage value, and the
 * other tags return Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class ArticleStateUpdater private constructor(
    private val tag: Byte,
    private val owner: ViewModelHost,
    private val started: Boolean
) : suspend (CoroutineScope) -> Any? {

    constructor(owner: ViewModelHost, started: Boolean) : this(0, owner, started)

    constructor(tag: Byte, owner: ViewModelHost) : this(tag, owner, false)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (tag.toInt()) {
            0 -> {
                owner.handleSession.update(owner.sessionState, started)
                return Unit
            }
            1 -> {
                owner.preferenceStore().setEnabled(true)
                return Unit
            }
            2 -> {
                return owner.usageRepository.store.usage.first()
            }
            else -> {
                // After a 500 ms pause, the hint is shown only if it is pending, enabled, on a
                // visible screen and not already shown. pendingHint is cleared either way.
                delay(500L)
                val showHint = owner.showHint
                if (owner.pendingHint && owner.hintState.enabled.value && owner.isScreenVisible && !showHint.value) {
                    showHint.update { true }
                }
                owner.pendingHint = false
                return Unit
            }
        }
    }
}
