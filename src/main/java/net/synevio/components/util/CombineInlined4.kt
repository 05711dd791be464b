/*
 * Combines an array of flows into one flow by passing them to the coroutines library's combine
 * machinery, which feeds an eleven-argument transform the latest value of each flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package net.synevio.components.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

// combineInternal is internal to kotlinx.coroutines, hence the file-level suppression
class CombineInlined4(
    private val flows: Array<Flow<Any?>>,
    private val transform: suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect runs a new combine, with the Sizes object sizing the value array and the
        // Lambda emitting each result.
        combineInternal(collector, flows, CombineInlined4Sizes(flows), CombineInlined4Lambda(transform))
    }
}
