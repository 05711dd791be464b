/*
 * Feeds each queued item of sourceList an updater that shares a mutex, a completion flag and a
 * result holder seeded from readSummary(true). Once done, it builds a summary from the final
 * value's hash (0 when null), the resolver's current step and the value itself.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

suspend fun SourceCollectorJob(repository: DataStoreHolder, sourceList: SourceList): SourceSummary {
    val lock = Mutex()
    val completionFlag = SourceFlag()
    val summaryCapture = SourceResult()
    summaryCapture.value = repository.readSummary(true).value
    val updater = DataStoreUpdater(lock, completionFlag, summaryCapture, repository)
    sourceList.items?.forEach { it.invoke(updater) }
    // Clearing the list means these items are not run again.
    sourceList.items = null
    // The flag is set under the same mutex that was handed to the updater.
    lock.withLock {
        completionFlag.value = true
    }
    val result = summaryCapture.value
    return SourceSummary(
        result?.hashCode() ?: 0, (repository.resolver().resolveStep() as Number).toInt(),
        result
    )
}
