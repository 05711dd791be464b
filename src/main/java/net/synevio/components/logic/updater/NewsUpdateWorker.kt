/*
 * Background WorkManager job that asks the injected NewsRepository to refresh ressorts, and logs
 * and tracks any exception instead of passing it on.
 */
package net.synevio.components.logic.updater

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import net.synevio.components.logic.NewsRepository
import net.synevio.components.util.LoggingHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NewsUpdateWorker(
    ctx: Context,
    params: WorkerParameters
) : CoroutineWorker(ctx.applicationContext, params), KoinComponent {

    /**
     * Resolved lazily from Koin on first use inside doWork.
     */
    private val newsRepository by inject<NewsRepository>()

    override suspend fun doWork(): Result {
        LoggingHelper.d(this, "doWork")

        try {
            newsRepository.refreshRessorts()
        } catch (e: Exception) {
            LoggingHelper.e(this, "doWork: refreshRessorts failed", e)
            LoggingHelper.trackException(e)
        }
        // Reports success even after a failed refresh, so WorkManager neither retries the work nor
        // marks it failed.
        return Result.success()
    }
}
