/*
 * Handles several MainActivity callbacks, one per action value: two navigation requests for an ay5
 * entry, window-inset layout, and reactions to s11 state events. Each branch casts its argument to
 * the type it expects and returns unit, except an unmatched event state, which returns null after
 * w76.b.
 */
package unnamed

import android.view.ViewGroup
import net.synevio.FAZ.R
import net.synevio.faz.MainActivity

/** Callbacks of [MainActivity], selected by [action]. */
class MainActivityHandler(
    @JvmField val activity: MainActivity,
    @JvmField val action: Byte
) : xy3<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val action = this.action
        var result: Any? = zwa.a
        val activity = this.activity
        when (action.toInt()) {
            0 -> {
                val entry = o as ay5
                val navigator = activity.F
                // Both navigation branches build the same fi0 request from the entry, with 62 as
                // the last argument. They differ only in whether dc8.b or yx5.d handles it.
                val request = fi0(entry, null, null, false, null, false, 62)
                val host = navigator.b as os0
                host.C.value as dc8
                dc8.b(host, request, null)
                return result
            }
            1 -> {
                // Applies the window insets to the toolbar, the bottom bar and the content margins.
                val insets = o as ys4
                val top = insets.b
                val bottom = insets.d
                val toolbarHeight = activity.resources.getDimensionPixelSize(R.dimen.toolbar_height)
                val toolbar = activity.K.E
                val toolbarParams = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                // The toolbar grows by the top inset and pads its content by the same amount. For
                // example, a 56 px toolbar with a 24 px top inset becomes 80 px tall with 24 px
                // top padding.
                toolbarParams.height = toolbarHeight + top
                toolbar.layoutParams = toolbarParams
                val paddedToolbar = activity.K.E
                paddedToolbar.setPadding(paddedToolbar.paddingLeft, top, paddedToolbar.paddingRight, paddedToolbar.paddingBottom)
                val bottomBarHeight = activity.resources.getDimensionPixelSize(R.dimen.bottom_nav_bar_height)
                val bottomBar = activity.K.x
                val bottomBarParams = bottomBar.layoutParams as ViewGroup.MarginLayoutParams
                // bottomOffset serves as both the bottom bar's height and the bottom margin of
                // content and overlay, so neither is laid out under the bar. For example, 56 + 48
                // = 104 px.
                val bottomOffset = bottomBarHeight + bottom
                bottomBarParams.height = bottomOffset
                bottomBar.layoutParams = bottomBarParams
                val content = activity.K.u
                val contentParams = content.layoutParams as ViewGroup.MarginLayoutParams
                contentParams.bottomMargin = bottomOffset
                content.layoutParams = contentParams
                val overlay = activity.K.v
                val overlayParams = overlay.layoutParams as ViewGroup.MarginLayoutParams
                overlayParams.bottomMargin = bottomOffset
                overlay.layoutParams = overlayParams
                return result
            }
            2 -> {
                val entry = o as ay5
                val navigator = activity.F
                val request = fi0(entry, null, null, false, null, false, 62)
                val host = navigator.b as os0
                host.B.value as yx5
                yx5.d(host, request, null)
                return result
            }
            else -> {
                val event = o as s11
                val state = event.a
                if (state is w11) {
                    activity.z(aj8(xi8(""), xi8(""), null, 12), true)
                } else if (state == t11.a) {
                    activity.x()
                } else if (state is x11) {
                    activity.B(state)
                } else {
                    val closed = u11.a
                    if (state == closed) {
                        // The two qra.F calls on the controller run only when G already holds a
                        // u11. w(closed) runs in every closed case.
                        if ((activity.w().G as vl9).value is u11) {
                            // activity.w is a nullable property, separate from the w() call used
                            // around it.
                            val handle = activity.w
                            if (handle != null) {
                                val controller = handle.i()
                                val pending = controller.p
                                qra.F(pending.b as o32, null, null, fg7(pending, null, 3.toByte()), 3)
                                qra.F(oab.a(controller), null, null, wg(controller, null, 5.toByte()), 3)
                            }
                        }
                        activity.w().w(closed)
                    } else if (state == v11.a) {
                        activity.y()
                    } else {
                        // Any state not listed above goes to w76.b and makes the result null.
                        w76.b()
                        result = null
                    }
                }
                return result
            }
        }
    }
}
