/*
 * Suspend function on a CoroutineScope that passes one of four repository flows to vc2.y and
 * returns its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RepositoryRefreshContinuation(
    val repository: RepositoryRefreshContinuation3,
    val caseId: Byte,
) : suspend (CoroutineScope) -> Any? {

    // caseId selects which of the repository's flows is read.
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseId) {
            0.toByte() -> vc2.y(repository.holder.flows.primaryFlow)
            1.toByte() -> vc2.y(repository.source.flow())
            2.toByte() -> vc2.y(repository.provider.flow())
            else -> vc2.y(repository.holder.flows.secondaryFlow)
        }
    }
}
