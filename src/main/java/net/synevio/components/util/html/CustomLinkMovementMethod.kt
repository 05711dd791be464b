/*
 * Handles taps on URL spans in a TextView itself instead of using the default link click. The tap
 * point is turned into a text offset, and the first URL span at that offset decides the action:
 * mail links open a send chooser, web-looking links go to the navigation helper, and touches off
 * any link fall through to the default behaviour.
 */
package net.synevio.components.util.html

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Patterns
import android.view.MotionEvent
import android.widget.TextView
import net.synevio.components.R
import net.synevio.components.navigation.NavigationHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object CustomLinkMovementMethod : LinkMovementMethod(), KoinComponent {

    private val navigationHelper by inject<NavigationHelper>()

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // The touch point is moved from view coordinates to layout coordinates: padding is
            // removed, then scroll is added, so taps on scrolled text still map to the right line.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val link = buffer.getSpans(off, off, URLSpan::class.java)

            // A tap on any link is consumed even when no branch matches, such as a link without
            // http or www, or a context that is not an Activity.
            if (link.isNotEmpty()) {
                var url = link[0].url
                if (url.contains("mailto")) {
                    openMailContactForm(widget.context, url)
                } else if (url.contains("@") && Patterns.EMAIL_ADDRESS.matcher(url.removePrefix("http://")).matches()) {
                    if(url.startsWith("http://")) url = url.replace("http://".toRegex(), "")
                    openMailContactForm(widget.context, "mailto:$url")
                } else if (isValidUrl(url) && widget.context is Activity) {
                    navigationHelper.openUrl((widget.context as Activity), url)
                }
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    /**
     * Loose substring test: any text containing http or www passes, and https is already covered
     * by http.
     */
    private fun isValidUrl(url: String): Boolean {
        return url.contains("https") || url.contains("http") || url.contains("www")
    }

    private fun openMailContactForm(context: Context, mail: String) {
        val i = Intent(Intent.ACTION_SENDTO, Uri.parse(mail))
        context.startActivity(Intent.createChooser(i, context.getString(R.string.send_mail)))
    }
}
