/*
 * Runs as a WorkManager job that refreshes the ressorts through a lazily resolved repository. Any
 * exception from the refresh, including a failed cast of the resolved value, is logged and
 * reported. The job still returns success, so WorkManager never retries it.
 */
package net.synevio.components.util

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.AppLog
import unnamed.ErrorLogging
import unnamed.InjectionComponent
import unnamed.RessortRepository
import unnamed.WorkerInjection

class NewsUpdateWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx.applicationContext, params), InjectionComponent {

    /**
     * Resolved on first access inside doWork, under a lock.
     */
    private val repository: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, WorkerInjection(this, 10))

    override suspend fun doWork(): Result {
        val logger = AppLog.logger
        logger.tag("NewsUpdateWorker")
        logger.debug("doWork")
        try {
            (repository.value as RessortRepository).refreshRessorts()
        } catch (failure: Exception) {
            ErrorLogging.error(this, "doWork: refreshRessorts failed", failure)
            ErrorLogging.reporter.record(failure)
        }
        return Result.success()
    }
}
