/*
 * Returns a lambda that builds an all-null array sized to the flow count.
 */
package net.synevio.components.screens.ressorts

import kotlinx.coroutines.flow.Flow

private fun <T> specialCombineArray(flows: Array<Flow<T?>?>) =
    { arrayOfNulls<Any>(size = flows.size) }
