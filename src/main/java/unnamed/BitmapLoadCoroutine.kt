/*
 * Asks the image cache for a bitmap fitted to the requested size and headers, then hands it to the
 * circle view on the main thread.
 */
package unnamed

import com.calbedex.android_sdk.ui.view.CircleImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun BitmapLoadCoroutine(
    imageCache: ImageCache,
    imageUrl: String,
    headers: Map<String, String>,
    reqWidth: Int,
    reqHeight: Int,
    imageView: CircleImageView
) {
    // A null bitmap skips the main-thread step, so the view is not updated.
    imageCache.getBitmap(imageUrl, headers, reqWidth, reqHeight)?.let {
        val mainDispatcher = Dispatchers.Main // Explicitly use Main dispatcher
        withContext(mainDispatcher) {
            imageCache.loadBitmap(imageUrl, imageView, it)
        }
    }
}
