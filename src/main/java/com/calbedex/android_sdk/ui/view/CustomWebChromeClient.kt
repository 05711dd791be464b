package com.calbedex.android_sdk.ui.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Custom WebChromeClient to handle default video poster requests.
 * This is triggered ONLY when a <video> tag in the WebView's HTML
 * has no 'poster' attribute defined.
 */
class CustomWebChromeClient() : WebChromeClient() {

    // Lock guarding the one-time creation of the poster bitmap
    private val lock = Object()
    /**
     * Built on the first request and reused for every later poster request.
     */
    private var defaultVideoPoster: Bitmap? = null
    override fun getDefaultVideoPoster(): Bitmap? {
        // Lazily create a small black bitmap, using double-checked locking
        if (defaultVideoPoster == null) {
            synchronized(lock) {
                if (defaultVideoPoster == null) {
                    // A 10x10 bitmap filled black, so a video without a poster shows a plain black
                    // frame.
                    val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
                    val paint = Paint().apply {
                        color = Color.BLACK
                    }
                    Canvas(bitmap).drawRect(0f, 0f, 10f, 10f, paint)
                    defaultVideoPoster = bitmap
                }
            }
        }
        // Non-null here, because the block above assigns it whenever it is still null.
        return defaultVideoPoster!!
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // Only paints the new window's view black. Whether a window opens is left to the default
        // implementation.
        view?.apply {
            setBackgroundColor(Color.BLACK)
        }
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
    }
}
