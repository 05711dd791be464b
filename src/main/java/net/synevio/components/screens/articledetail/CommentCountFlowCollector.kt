/*
 * Emits the CommentInfoResponse comment count of each received value downstream; a null value, or
 * a null count, emits null.
 */
package net.synevio.components.screens.articledetail

import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.network.model.comments.CommentInfoResponse

class CommentCountFlowCollector<T>(private val downstream: FlowCollector<Int?>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit((value as CommentInfoResponse?)?.commentCount)
    }
}
