/*
 * Creates an all-null array with one slot per given flow.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow

class UserStatusLabelArrayFactory(private val flows: Array<Flow<*>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls<Any?>(flows.size)
}
