/*
 * Runs one push tracking request queued by PushPalTracker.track. It reads the four string inputs,
 * passes them to PushPalTracker.trackPushPal, and turns the boolean it gets back into success or
 * retry.
 */
package net.synevio.components.tracking.pushpal

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import net.synevio.components.util.LoggingHelper

/**
 * Worker that sends the tracking data of a push to PushPal
 */
class PushPalTrackWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    override fun doWork(): Result {
        val pushType: String? = inputData.getString(PushPalTracker.KEY_PUSH_TYPE)
        val articleId : String? = inputData.getString(PushPalTracker.KEY_ARTICLE_ID)
        val source : String? = inputData.getString(PushPalTracker.KEY_SOURCE)
        val unixTime : String? = inputData.getString(PushPalTracker.KEY_UNIX_EPOCH)
        // A missing input is answered with retry, not failure, so WorkManager runs the worker
        // again under the request's backoff criteria.
        if (pushType == null || articleId == null || source == null || unixTime == null) {
            return Result.retry()
        }
        val successful = PushPalTracker.trackPushPal(pushType, articleId, source, unixTime)
        LoggingHelper.d(this, String.format("tracking of %s of %s successful: %B:", pushType, articleId, successful))
        // On retry, the linear five-minute backoff set in createPushPalWorkRequest applies.
        return if (successful) {
            Result.success()
        } else Result.retry()
    }
}
