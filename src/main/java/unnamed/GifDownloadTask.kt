/*
 * Downloads one GIF under a shared permit limit, saving the stream to a file on the IO dispatcher.
 */
package unnamed

import java.io.File

class GifDownloadTask(
    private val downloader: GifDownloader,
    private val url: String,
    private val headers: Map<String, String>
) {

    suspend fun run() {
        val activeUrls = downloader.activeUrls
        try {
            val permits = downloader.permits
            permits.acquire()
            try {
                // A null stream ends the task early, yet both finally blocks still release the
                // permit and remove the URL.
                val stream = GifDownloader.openStream(url, headers) ?: return
                stream.use {
                    ContextRunner.runOn(
                        IoDispatcher.shared,
                        SaveStreamBlock(url, ".gif", downloader, stream, null)
                    ) as File
                }
            } finally {
                permits.release()
            }
        } finally {
            activeUrls.remove(url)
        }
    }
}
