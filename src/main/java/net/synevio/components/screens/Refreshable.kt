package net.synevio.components.screens

import kotlinx.coroutines.flow.Flow

/**
 * An interface representing a flow of data that can be refreshed.
 * Implementing classes or interfaces will define the specific data flow and the refresh mechanism.
 *
 * @param T The type of data that the flow will emit.
 */
interface Refreshable<T> {

    /**
     * A flow of data that can be observed and refreshed.
     * This flow will emit data of type [T] at various points in time,
     * based on the logic defined in the implementation.
     */
    val flow: Flow<T>

    /**
     * Triggers a refresh of the flow.
     * Implementing classes should define the logic for refreshing the data.
     */
    fun refresh()

}
