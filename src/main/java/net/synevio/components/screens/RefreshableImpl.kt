package net.synevio.components.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * An internal class that implements the [Refreshable] interface.
 * This class provides functionality to create a refreshable flow of data.
 *
 * This implementation of [Refreshable] takes a coroutine scope, an initial value, and a function
 * to create the flow of data.
 *
 * The `refreshTrigger` is a [MutableSharedFlow] that emits a `Unit` value to trigger a refresh.
 * The `flow` is a [StateFlow] that emits data based on the `createFlow` function and is tied to the `refreshTrigger`.
 *
 * @param T The type of data the flow will emit.
 * @param scope The coroutine scope in which the flow will be launched.
 * @param initialValue The initial value of the state flow.
 * @param createFlow A function that returns a flow of data of type [T].
 */
internal class RefreshableImpl<T>(
    private val scope: CoroutineScope,
    initialValue: T = null as T,
    createFlow: () -> Flow<T>
) : Refreshable<T> {

    /**
     * Replay of one keeps the initial Unit until stateIn starts collecting; without it tryEmit
     * would drop it and nothing would load.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(
        replay = 1
    ).apply {
        // Trigger the initial load
        tryEmit(Unit)
    }

    /**
     * flatMapLatest cancels the previous createFlow on each trigger. Lazily starts on first
     * subscriber, never stops, and shows initialValue until data arrives.
     */
    override val flow = refreshTrigger
        .flatMapLatest { createFlow() }
        .stateIn(scope, SharingStarted.Lazily, initialValue)

    /**
     * Triggers a refresh of the flow.
     * This method launches a coroutine to emit a `Unit` value to the `refreshTrigger`,
     * which will cause the `flow` to re-collect data from the `createFlow` function.
     */
    override fun refresh() {
        // Trigger refresh when explicitly called
        scope.launch {
            // emit suspends, so it runs in a coroutine on scope; refresh returns immediately.
            refreshTrigger.emit(Unit)
        }
    }
}
