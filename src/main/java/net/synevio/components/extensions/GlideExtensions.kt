/*
 * Loads the image that the receiver string points to as a Bitmap on the IO dispatcher, with a
 * 15-second Glide timeout; any exception is logged, reported and returned as null.
 */
package net.synevio.components.extensions

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.synevio.components.util.LoggingHelper

suspend fun String.loadAsBitmap(applicationContext: Context): Bitmap? = withContext(Dispatchers.IO) {
    return@withContext try {
        val glideRequestOptions = RequestOptions.timeoutOf(15000)
        // submit().get() blocks the calling thread until Glide delivers the bitmap, which is why
        // this runs inside withContext(Dispatchers.IO).
        Glide.with(applicationContext).setDefaultRequestOptions(glideRequestOptions).asBitmap().load(this@loadAsBitmap).submit().get()
    } catch (e: Exception) {
        LoggingHelper.e("Glide", "loadAsBitmap failed for ${this@loadAsBitmap}: ${e.message}", e)
        LoggingHelper.trackException(e)
        null
    }
}
