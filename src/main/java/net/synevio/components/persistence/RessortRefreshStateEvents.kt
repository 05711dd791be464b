/*
 * Holds one refresh flag, starting false, and exposes it read-only as a StateFlow.
 * updateRefreshState sets the flag, and collectors see only changes because StateFlow skips equal
 * values.
 */
package net.synevio.components.persistence

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RessortRefreshStateEvents {

    private val _updateRefreshState : MutableStateFlow<Boolean> = MutableStateFlow(false)
    val updateRefreshState : StateFlow<Boolean> = _updateRefreshState.asStateFlow()

    fun updateRefreshState(isRefreshing: Boolean) {
        _updateRefreshState.value = isRefreshing
    }
}
