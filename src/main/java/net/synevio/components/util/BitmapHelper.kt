package net.synevio.components.util

import android.graphics.Bitmap
import kotlin.math.min

class BitmapHelper {

    /**
     * Centre square crop: 400x300 gives the middle 300x300.
     */
    fun getSquaredBitmap(bitmap: Bitmap): Bitmap {
        val side = min(bitmap.width, bitmap.height)
        return Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
    }
}
