package unnamed

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Coroutine bodies run for AdBannerViewModel; kind selects which one runs.
class LoginCollectJob(
    private val owner: AdBannerViewModel,
    private val enabled: Boolean,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 1 refreshes the ad; the flag is unused on that path.
     */
    constructor(owner: AdBannerViewModel) : this(owner, false, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            // Re-launch in the view model's scope to apply the flag
            0 -> {
                // Runs kind 2 in the view model's own scope.
                owner.viewModelScope.launch(block = LoginCollectJob(owner, enabled, 2))
            }

            1 -> {
                owner.adRefresher().refresh(true)
            }

            else -> {
                // Every kind other than 0 and 1 sets the flag.
                owner.enabledState.update { enabled }
            }
        }
    }
}
