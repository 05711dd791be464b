@file:JvmName("RefreshableKt")

package net.synevio.components.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Creates a refreshable state flow for a ViewModel.
 * This state flow will be observed and automatically refreshed according to changes
 * defined in the [createFlow] function.
 * This extension function on ViewModel simplifies the creation of refreshable state flows
 * by handling the lifecycle and flow collection.
 *
 * @param T The type of data the state flow will emit.
 * @param initialValue The initial value of the state flow.
 * @param createFlow A lambda function that returns a flow of data of type [T].
 *                   This will be called to fetch the data when the flow is initialized.
 * @return A [Refreshable] initialized with the [initialValue] and updated based on the flow provided by [createFlow].
 */
fun <T> ViewModel.refreshable(
    scope: CoroutineScope = this.viewModelScope, // Provide default value
    initialValue: T = null as T,
    createFlow: () -> Flow<T>
): Refreshable<T> = RefreshableImpl(scope, initialValue, createFlow)
