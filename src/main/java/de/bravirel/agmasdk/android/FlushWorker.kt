/*
 * Runs as a WorkManager coroutine worker that uploads buffered analytics events. It decodes the
 * SDK config from the worker input and builds the sender and sanitizer on top of a shared
 * connector that holds that config. It then reads the buffer file under its file lock, filters the
 * events through resolveConsentList and sends what remains as one batch. The loaded events are
 * then removed from the buffer. A missing or unreadable config, or any error other than an
 * IOException, ends with failure, while an IOException asks WorkManager to retry.
 */
package de.bravirel.agmasdk.android

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.io.IOException
import unnamed.ApplicationInterceptor
import unnamed.BackgroundScope
import unnamed.ComponentHolder2
import unnamed.DeviceInfoProvider
import unnamed.HttpClientWrapper
import unnamed.InterceptorChain
import unnamed.JsonAdapterBindings
import unnamed.LockingHolder
import unnamed.Logger
import unnamed.TaggedAdapter
import unnamed.TaggedHolder

/**
 * Gets called back by the WorkManager to send the buffered events to the server.
 */
class FlushWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    private val logTag = "example-sdk-background"
    private val logger = Logger(logTag)

    @Suppress("SpellCheckingInspection")
    override suspend fun doWork(): Result {

        val config = try {
            // the config is handed over as JSON in the worker's input data
            val configJson = inputData.getString("config")
            if (configJson == null) {
                return Result.failure()
            }
            // The non-null assertion turns a JSON literal null into an exception, which the catch
            // below maps to failure.
            JsonAdapterBindings.moshi.adapter(AgmaSdk.Config::class.java).fromJson(configJson)!! // throws if not present
        } catch (t: Throwable) {
            Log.e(logTag, "Background worker missing Config")
            return Result.failure()
        }
        // copy the debug flag to the logger
        logger.enabled = config.debug

        try {
            if (config.debug) Log.i(logger.tag, "Background worker starting", null)

            // create component graph
            val coroutineScope = BackgroundScope()
            val serviceConnector = TaggedHolder(coroutineScope).apply {
                setConfig(config)
            }
            val sanitizer = TaggedAdapter(serviceConnector)
            val httpClient = HttpClientWrapper(
                InterceptorChain().apply {
                    interceptors.add(ApplicationInterceptor(applicationContext))
                }
            )
            val sender = ComponentHolder2(httpClient, serviceConnector, DeviceInfoProvider(applicationContext))
            // read & lock from disk
            val fileLocker = LockingHolder(applicationContext = applicationContext)

            // Reading and deleting take the lock separately, and the exact loaded list is passed
            // to deleteEvents afterwards.
            val loadedEvents = fileLocker.fileLock.runLocked { fileLocker.readBufferFile() }
            if (loadedEvents.isEmpty()) {
                logger.w("Background worker had no events to send")
                return Result.success()
            }

            // Events dropped here are still deleted below together with the sent ones, because the
            // deletion uses loadedEvents.
            val events = sanitizer.resolveConsentList(loadedEvents)
            if (events.isEmpty()) {
                logger.w("Background worker had 0 events to send after sanitization, before: ${loadedEvents.size}")
            } else {
                // An IOException here skips the deletion below, so the events stay in the buffer
                // for the retried run.
                sender.sendBatchRequest(events)
                logger.w("Background worker sent ${events.size} events to server")
            }

            coroutineScope.launch {
                logger.w("Background worker flushed ${events.size} of ${loadedEvents.size} buffered events")
            }

            // remove the loaded events from the buffer file
            fileLocker.fileLock.runLocked { fileLocker.deleteEvents(loadedEvents) }

            // completed
            return Result.success()
        }
        catch(ie: IOException) {
            // Result.retry lets WorkManager run this work again under its backoff policy.
            logger.logError("Background worker encountered a network error, will retry automatically.", ie)
            return Result.retry()
        }
        catch (t: Throwable) {
            // Unlike the config error above, this error is logged only when debug is enabled.
            if (logger.enabled) {
                Log.e(logger.tag, "Background worker encountered an exception. Work stops here.", t)
            }
            return Result.failure()
        }
    }

}
