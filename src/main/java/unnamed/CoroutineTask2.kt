/*
 * Holds suspend helpers that share no state. One builds a URL and hands it to a web view model.
 * One starts background work, first preparing the foreground on the main executor for expedited
 * work below API 31. One finds or downloads a .gif image and applies it on the main dispatcher.
 * One fetches ads JSON and emits loading, success or error events to a FlowCollector.
 */
package unnamed

import android.os.Build
import com.calbedex.android_sdk.shared.StoryType
import com.calbedex.android_sdk.ui.view.CircleImageView
import java.io.File
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

internal class CoroutineTask2 {
    suspend fun loadWebViewUrl(model: WebViewModel, query: String) {
        val url = model.buildUrl(query)
        model.setQuery(url)
    }

    suspend fun runWorkRequest(
        runner: WorkRunner,
        worker: BackgroundWorker,
        foregroundUpdater: ForegroundNotifier,
    ): Any? {
        val spec = runner.workSpec
        // Expedited work below API 31 is prepared on the main thread executor first
        if (spec.expedited && Build.VERSION.SDK_INT < 31) {
            // withContext suspends until preparation finishes, so startWork never begins before
            // it, and non-expedited work or API 31+ skips this step.
            withContext(runner.taskExecutor.mainThreadExecutor.asCoroutineDispatcher()) {
                prepareForeground(worker, spec, foregroundUpdater, runner.context)
            }
        }
        WorkLogger.get().debug(WORK_RUNNER_TAG, "Starting work for ${spec.workerClassName}")
        val startedWork = worker.startWork()
        return awaitStartedWork(startedWork, worker)
    }

    suspend fun loadImageFile(
        thisRef: ImageCache,
        rq: ImageRequest,
    ) {
        var imageFile: File? = null
        val gif = ImageCache.findFile(rq.url, ".gif")
        // A zero-length cached file counts as missing and triggers a fresh download.
        if (gif != null && gif.length() > 0) {
            imageFile = gif
        } else {
            // If no stream opens, imageFile stays null and nothing is applied.
            val input = ImageCache.open(rq.url, rq.source)
            if (input != null) {
                input.use {
                    imageFile = withContext(Dispatchers.IO) {
                        ImageCache.download(rq.url, ".gif", thisRef, input)
                    }
                }
            }
        }

        // The pending entry is removed whether or not a file was obtained.
        val result = thisRef.pending.remove(rq.url)

        val targetBitmap = result?.bitmap ?: rq.target
        // A pending entry wins: its bitmap is used unless null, but its view is taken even when
        // null.
        val targetImageView: CircleImageView? = if (result != null) result.view else rq.view
        imageFile?.let {
            withContext(Dispatchers.Main) {
                WidgetUpdateTask.apply(rq, targetImageView, it, targetBitmap)
            }
        }
    }

    suspend fun loadAds(
        thisRef: ApiClient,
        ctx1: AdsConfigEntity,
        ctx2: FlowCollector<Any>,
    ) {
        // Loading is emitted before the request, and again if the result reports LOADING.
        ctx2.emit(AdsLoading())
        val service = thisRef.adsService
        val result: LoadResult<FileList> = try {
            val path = ApiUrls.build("monetize/v1", "items") + "?expand=html&provider=" + ctx1.provider.value
            val adsJson = CalbedexRequests.fetch(service.client, path)
            val jsonObject = JSONObject(adsJson)
            // A missing ads array or a malformed item throws JSONException, so the whole list
            // becomes a JsonParseError.
            val ads = jsonObject.getJSONArray("ads")

            val items = mutableListOf<ParcelItem>()
            for (i in 0 until ads.length()) {
                val storyObject = ads.getJSONObject(i)
                items.add(StoryParser.parseStory(storyObject))
            }
            items.forEach { it.type = StoryType.AD }

            LoadResult.Success(FileList(items))
        } catch (e: JSONException) {
            LoadResult.Error(JsonParseError("Error in parsing JSON\nnull", e))
        } catch (e: UnknownHostException) {
            LoadResult.Error(NetworkException("Error: No internet connection!", e))
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

        // A success without data emits nothing, and an error without a cause emits a default
        // NetworkException.
        when (result.status) {
            LoadStatus.SUCCESS -> {
                result.data?.let { ctx2.emit(ResponseSuccess(it)) }
            }
            LoadStatus.ERROR -> {
                ctx2.emit(StateAction2(result.error ?: NetworkException()))
            }
            LoadStatus.LOADING -> {
                ctx2.emit(AdsLoading())
            }
        }
    }
}
