package com.calbedex.android_sdk.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.LruCache
import android.view.View
import android.widget.ImageView
import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.helpers.CrashReportManager
import com.calbedex.android_sdk.ui.view.CircleImageView
import com.calbedex.android_sdk.ui.view.GifMovieView
import com.calbedex.android_sdk.ui.view.VideoPlayerView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CalbedexMeLogger

internal class CalbedexMeImageLoader {

    companion object {
        /**
         * lazy is synchronized by default, so concurrent first calls share one instance.
         */
        val INSTANCE: CalbedexMeImageLoader by lazy { CalbedexMeImageLoader() }
    }

    private val bitmapCache = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8).toInt()) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
    }
    private val logTag = "CalbedexMeImageLoader"

    /**
     * Loads media content (image, video or GIF) into the specified view components based on the given request.
     *
     * This function leverages disk and memory caches to efficiently load images, videos, and GIFs. It also handles
     * loading alternative content from CDN URLs if available.
     *
     * @param request The [MediaLoadRequest] containing information about the media to load and target views.
     */
    fun loadMedia(request: MediaLoadRequest) {
        val posterUrl = request.posterUrl
        val imageView = request.imageView
        val videoPoster = request.videoPoster
        val videoPlayer = request.videoPlayer
        val altCDNUrls = request.altCDNUrls

        // Handle image loading with caching and asynchronous download
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        val cachedBitmap = bitmapCache.get(posterUrl) ?: run {
            // Disk cache files for posters are named by the URL's hashCode with no suffix, and
            // saveBitmapToCache must use the same name. A disk hit is decoded here on the calling
            // thread and is not added to bitmapCache.
            val cachedFile = File(CalbedexMe.getInstance().diskCacheDirectory, posterUrl.hashCode().toString())
            if (cachedFile.exists()) BitmapFactory.decodeFile(cachedFile.absolutePath) else null
        }

        if (cachedBitmap != null) {
            imageView.setImageBitmap(cachedBitmap)
        } else {
            // Runs off the main thread. On failure the view keeps whatever it already showed.
            val loadPosterJob = coroutineScope.launch {
                val bitmap = downloadImage(posterUrl, altCDNUrls)
                if (bitmap != null) {
                    setImage(posterUrl, imageView, bitmap)
                }
            }
            // The Job is kept in the view's tag so code holding the view can reach the pending
            // download.
            imageView.tag = loadPosterJob
        }

        // Handle video loading with caching and asynchronous download
        if (videoPlayer.isVideoPosterEnabled && !videoPoster.isNullOrEmpty()) {
            (imageView as? CircleImageView)?.enableDrawingBitmap()
            // CircleImageView draws its bitmap while only frames are available and stops once
            // playback starts.
            val listener = object : VideoPlayerListener {

                override fun onBitmapAvailable(canvas: Canvas) {
                    (imageView as? CircleImageView)?.enableDrawingBitmap()
                }

                override fun onVideoStarted() {
                    if (imageView is CircleImageView){
                        imageView.disableDrawingBitmap()
                    }
                }
            }
            videoPlayer.setVideoPlayerListener(listener)

            // This is a separate IO scope that shadows the outer one. Only the Job stored in the
            // player's tag refers to this download.
            val coroutineScope = CoroutineScope(Dispatchers.IO)
            val cachedVideo = getCachedFile(videoPoster, ".mp4")
            // A zero-length file counts as a miss and triggers a fresh download.
            if (cachedVideo != null && cachedVideo.length() > 0L) {
                videoPlayer.setVideoUrl(cachedVideo.absolutePath)
            } else {
                val loadVideoJob = coroutineScope.launch {
                    downloadVideo(videoPoster, altCDNUrls)?.let { inputStream ->
                        cacheFileToDisk(videoPoster, inputStream, ".mp4")
                    }
                    // Looks the file up again instead of using the copy result. When every
                    // download fails no file exists, and the player is left unchanged.
                    val downloadedVideo = getCachedFile(videoPoster, ".mp4")
                    if (downloadedVideo != null && downloadedVideo.length() > 0L) {
                        withContext(Dispatchers.Main) {
                            videoPlayer.setVideoUrl(downloadedVideo.absolutePath)
                        }
                    }
                }
                videoPlayer.tag = loadVideoJob
            }
        }

        // Matches ".gif" anywhere in the URL, including the query string.
        if(request.gifView.isGifPosterEnabled && request.posterUrl.contains(".gif")){
            val gifLoadRequest = GifLoadRequest(
                request.posterUrl,
                request.imageView,
                request.gifView,
                request.altCDNUrls
            )
            val loadGifJob = gifLoadRequest.scope.launch {
                // downloadVideo is reused because it returns the raw response stream with the same
                // CDN fallback.
                val inputStream = try {
                    downloadVideo(request.posterUrl, request.altCDNUrls)?.use { it.readBytes() }?.inputStream()
                } catch (e: IOException) {
                    null
                }
                withContext(Dispatchers.Main) {
                    // A failed download clears the GIF view and leaves the poster image visible.
                    if (inputStream == null) {
                        request.gifView.cleanup()
                    } else if (isActive) {
                        // Load GIF, pause it to display the first frame, and adjust layout
                        request.gifView.setMovieFromStream(inputStream)
                        request.gifView.pause()
                        request.gifView.isGifView = true
                        request.gifView.play()
                        // The GIF view copies the image view's current height before the image
                        // view is hidden.
                        request.gifView.layoutParams.height = gifLoadRequest.imageView.height
                        gifLoadRequest.imageView.visibility = View.GONE
                    } else {
                        // Ensure that the inputStream is closed if the job is cancelled
                        inputStream.close()
                    }
                }
            }
            // This replaces the poster download Job stored on the same tag earlier, so once a GIF
            // load starts the tag refers only to the GIF Job.
            gifLoadRequest.imageView.tag = loadGifJob
        }
    }

    @Deprecated("Use loadMedia(MediaLoadRequest) instead")
    fun loadMedia(
        posterUrl: String,
        imageView: ImageView,
        videoPoster: String?,
        videoPlayer: VideoPlayerView,
        altCDNUrls: Map<String, String>?,
        gifView: GifMovieView
    ) {
        loadMedia(MediaLoadRequest(posterUrl, imageView, videoPoster, videoPlayer, altCDNUrls, gifView))
    }

    /**
     * Downloads an image from the given URL using an HTTP connection.
     *
     * If the image fails to download, this function attempts to download from an alternative CDN URL, if available.
     *
     * @param poster The URL of the poster image to download.
     * @param altCDNUrls A map containing alternative CDN URLs to use in case the primary URL fails.
     * @return A [Bitmap] object representing the downloaded image, or `null` if download fails entirely.
     */
    private fun downloadImage(poster: String, altCDNUrls: Map<String, String>?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val url = URL(poster)
            val connection = (url.openConnection() as HttpURLConnection).apply {
                connectTimeout = 15000 // Timeout in milliseconds
                readTimeout = 20000 // Timeout in milliseconds
                doInput = true
                connect()
            }
            connection.inputStream.use { inputStream ->
                val myBitmap = BitmapFactory.decodeStream(inputStream)
                bitmap = myBitmap
            }
        } catch (e: IOException) {
            CalbedexMeLogger.calbedexMeLogError("Error downloading image from $poster: ${e.message}")
        }

        // Attempt download from alternative CDN URL if initial download fails
        if (bitmap == null) {
            val altUrl = getAlternativeCdnUrl(poster, altCDNUrls)
            // Recursion ends because each step moves to a later provider: a URL on no listed CDN
            // goes to the "c77" host, a "c77" URL goes to the "aws" host, and an "aws" URL yields
            // null. If a rewrite gives back the same URL, this inequality stops the loop.
            if (altUrl != null && altUrl != poster) {
                return downloadImage(altUrl, altCDNUrls)
            }
        }

        return bitmap
    }

    /**
     * Downloads a video from the given URL using an HTTP connection.
     *
     * If the video fails to download, this function attempts to download from an alternative CDN URL, if available.
     *
     * @param videoUrl The URL of the video to download.
     * @param altCDNUrls A map containing alternative CDN URLs to use in case the primary URL fails.
     * @return An [InputStream] containing the downloaded video data, or `null` if download fails entirely.
     */
    private fun downloadVideo(videoUrl: String, altCDNUrls: Map<String, String>?): InputStream? {
        return try {
            val url = URL(videoUrl)
            val connection = (url.openConnection() as HttpURLConnection).apply {
                connectTimeout = 15000 // Timeout in milliseconds
                readTimeout = 20000 // Timeout in milliseconds
                doInput = true
                connect()
            }
            // The caller owns this stream and must close it; nothing here closes it or disconnects
            // the connection.
            connection.inputStream
        } catch (e: IOException) {
            CalbedexMeLogger.calbedexMeLogError("Error downloading video: ${e.message}")
            // Every failed attempt is reported, including ones that a later CDN recovers.
            CrashReportManager().logException("$logTag - downloadVideo", e, null)
            // Attempt download from alternative CDN URL if initial download fails
            val altUrl = getAlternativeCdnUrl(videoUrl, altCDNUrls)
            if (altUrl != null && altUrl != videoUrl) {
                downloadVideo(altUrl, altCDNUrls)
            } else {
                null
            }
        }
    }

    /**
     * Retrieves an alternative CDN URL for a given URL, if available.
     *
     * The CDN providers are checked in the order "c77", "aws". The provider following the one whose URL is
     * contained in the given URL is used; if no provider matches, the first one is used. If there is no
     * following provider, or its URL is missing, `null` is returned.
     *
     * @param url The original URL for which to obtain an alternative.
     * @param altCDNUrls A map containing alternative CDN URLs.
     * @return The alternative CDN URL, or `null` if no suitable alternative is found.
     */
    private fun getAlternativeCdnUrl(url: String, altCDNUrls: Map<String, String>?): String? {
        if (altCDNUrls == null) {
            return null
        }

        val cdnKeys = listOf("c77", "aws") // Order matters for prioritization
        var nextIndex = 0

        // Find the index of the current CDN provider in the URL (if any)
        for (i in cdnKeys.indices) {
            val key = cdnKeys[i]
            // The non-empty check is required because url.contains("") is always true, so an empty
            // entry would match every URL and skip ahead to the wrong provider.
            if (altCDNUrls[key]?.isNotEmpty() == true && url.contains(altCDNUrls[key]!!)) {
                nextIndex = i + 1
                break
            }
        }

        // If there are more CDNs to try
        if (nextIndex < cdnKeys.size) {
            val nextCdnKey = cdnKeys[nextIndex]
            val nextCdnUrl = altCDNUrls[nextCdnKey]
            nextCdnUrl?.let {
                val newUrl = replaceWithCdnUrl(url, it)
                // An empty result from replaceWithCdnUrl (an unparsable URL) becomes null, so no
                // further attempt is made.
                return if (newUrl.isNotEmpty()) newUrl else null
            }
        }

        return null // No suitable alternative found
    }

    /**
     * Replaces the host part of a URL with the given alternative CDN URL's host.
     *
     * This function takes the original URL and an alternative CDN URL. If the alternative URL is not null or empty,
     * it attempts to replace the host part of the original URL with the host from the alternative URL. If the alternative
     * URL is null or empty, or if there's an error during URL parsing, it returns an empty string.
     *
     * @param url The original URL.
     * @param alternativeUrl The alternative CDN URL.
     * @return The modified URL with the host replaced, or an empty string if there's an issue.
     */
    fun replaceWithCdnUrl(url: String, alternativeUrl: String?): String {
        return if (!alternativeUrl.isNullOrEmpty()) {
            try {
                val urlObject = URL(url)
                val alternativeUrlObject = URL(alternativeUrl)
                // Keeps the protocol and the path with query of url and takes only the host of
                // alternativeUrl; any port, user info or fragment is dropped.
                URL(urlObject.protocol, alternativeUrlObject.host, urlObject.file).toString()
            } catch (e: IOException) {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Saves a bitmap to the disk cache using the given URL's hash code as the filename.
     *
     * This function attempts to create the necessary directory structure if it doesn't exist yet. It then
     * compresses the bitmap to a PNG file format for saving.
     *
     * @param url The URL of the image being cached.
     * @param bitmap The [Bitmap] object representing the image data.
     */
    private fun saveBitmapToCache(url: String, bitmap: Bitmap) {
        val cachedFile = File(CalbedexMe.getInstance().diskCacheDirectory, "${url.hashCode()}")
        if (cachedFile.parentFile?.exists() == false) {
            cachedFile.parentFile?.mkdirs()
        }
        try {
            // The quality argument has no effect for lossless PNG.
            FileOutputStream(cachedFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
        } catch (e: IOException) {
            CalbedexMeLogger.calbedexMeLogDebug("$logTag: Failed to save bitmap to cache - ${e.message}")
        }
    }

    /**
     * Stores the bitmap in the memory and disk caches and sets it on the [ImageView] on the main thread.
     */
    private suspend fun setImage(url: String, imageView: ImageView, bitmap: Bitmap) {
        // Both caches are filled on the IO thread, and only the view update switches to Main.
        bitmapCache.put(url, bitmap)
        saveBitmapToCache(url, bitmap)
        withContext(Dispatchers.Main) {
            imageView.setImageBitmap(bitmap)
        }
    }

    /**
     * Writes the stream into the disk cache, named by the URL's hash code followed by [suffix].
     *
     * @return The cached [File], or `null` if writing fails.
     */
    private suspend fun cacheFileToDisk(url: String, inputStream: InputStream, suffix: String): File? =
        withContext(Dispatchers.IO) {
            // The name must match the one getCachedFile builds for the same url and suffix.
            val cachedFile = File(CalbedexMe.getInstance().diskCacheDirectory, "${url.hashCode()}${suffix}")
            try {
                cachedFile.parentFile?.mkdirs()
                // Consumes and closes the input stream whether or not the copy succeeds.
                inputStream.use { input ->
                    FileOutputStream(cachedFile).use { output -> input.copyTo(output) }
                }
                cachedFile
            } catch (e: IOException) {
                CalbedexMeLogger.calbedexMeLogDebug("$logTag: Failed to save file to cache - ${e.message}")
                cachedFile.delete()
                null
            }
        }

    /**
     * Retrieves a file from the disk cache directory based on the given URL.
     *
     * @param url The URL of the file to retrieve.
     * @param suffix The suffix to append to the hashed URL when looking for the cached file.
     * @return A [File] object if the cached file exists, or `null` if it doesn't.
     */
    private fun getCachedFile(url: String, suffix: String): File? {
        val file = File(CalbedexMe.getInstance().diskCacheDirectory, "${url.hashCode()}${suffix}")
        return if(file.exists()) file else null
    }
}
