/*
 * Wraps a source flow so that, through CommentCountFlowCollector, each value it emits is passed on
 * as a comment count.
 */
package net.synevio.components.screens.articledetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Just emits Int? out of CommentInfoResponse
 */
class CommentCountFlow<T>(private val source: Flow<T?>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(CommentCountFlowCollector(collector))
    }
}
