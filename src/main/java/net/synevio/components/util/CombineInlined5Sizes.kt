/*
 * Gives combine an all-null array whose length equals the number of source flows.
 */
package net.synevio.components.util

import kotlinx.coroutines.flow.Flow

class CombineInlined5Sizes(private val flows: Array<Flow<Any?>>) : () -> Array<Any?> {
    override fun invoke (): Array<Any?> {
        return arrayOfNulls<Any?>(flows.size)
    }
}
