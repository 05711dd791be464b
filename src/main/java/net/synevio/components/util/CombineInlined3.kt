/*
 * Combines an array of flows into one flow by passing them to the coroutines library's combine
 * machinery, which feeds a seven-argument transform the latest value of each flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package net.synevio.components.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

// combineInternal is internal to kotlinx.coroutines, hence the file-level suppression
class CombineInlined3(
    private val flows: Array<Flow<Any?>>,
    private val transform: suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The Sizes object sizes the value array from flows, and the Lambda turns each filled
        // array into one emission.
        combineInternal(collector, flows, CombineInlined3Sizes(flows), CombineInlined3Lambda(transform))
    }
}
