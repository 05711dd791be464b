/*
 * Draws link spans with the usual URLSpan styling, minus the underline.
 */
package net.synevio.components.util.html

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A [URLSpan] drawn without the underline.
 */
class URLSpanNoUnderline(url: String?) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        // Runs first so that the next line can override its underline.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
