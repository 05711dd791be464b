/*
 * Extension functions that collect a Flow on a LifecycleOwner only while its lifecycle is at least
 * STARTED or RESUMED. Collection is cancelled when the lifecycle drops below that state, and the
 * flow is collected again when it returns.
 */
package net.synevio.components.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T> LifecycleOwner.observe(state: Flow<T>, block: (T) -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            state.collectLatest {
                block(it)
            }
        }
    }
}

fun <T> LifecycleOwner.observeResumed(state: Flow<T>, block: (T) -> Unit) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            state.collectLatest {
                block(it)
            }
        }
    }
}
