/*
 * Shows a menu whose view comes from contentFactory and the menu view model, and adjusts
 * navigation when the fragment is destroyed. Both view models are obtained through q56.o0 with
 * km5.NONE and read through value. ukc.W applies the integer resource menu_dialog_width_percent.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.synevio.FAZ.R

class MenuDialogFragment : androidx.fragment.app.i() {
    @JvmField val contentFactory = fm8(11.toByte())
    @JvmField val menuViewModel: gh5<*>
    @JvmField val navigationViewModel: gh5<*>

    init {
        val menuProducer = iy2(this, 1.toByte())
        val menuFactory = p3(14.toByte(), this, menuProducer, false)
        val mode = km5.NONE
        menuViewModel = q56.o0(mode, menuFactory)
        val navigationProducer = iy2(this, 0.toByte())
        navigationViewModel = q56.o0(mode, p3(13.toByte(), this, navigationProducer, false))
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        // Applied again after a configuration change so the width follows the new screen size.
        ukc.W(this, R.integer.menu_dialog_width_percent)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val menu = menuViewModel.value as my2
        wy9.z(this, menu.h, tl1(this, 12.toByte()))
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val menu = menuViewModel.value as my2
        val modifier = qa9.d(rh6.a, 1.0f)
        return contentFactory.t(this, menu, modifier)
    }

    override fun onDestroy() {
        super.onDestroy()
        val menu = menuViewModel.value as my2
        val navigation = navigationViewModel.value as u26
        // When tw4.S says menu.i does not match the current value of menu.k.a, a p26 for the
        // navigation model is passed to qra.F together with oab.a(navigation).
        if (!tw4.S(menu.i, menu.k.a.value)) {
            qra.F(oab.a(navigation), null, null, p26(navigation, null, 3.toByte()), 3)
        }
    }

    override fun onStart() {
        super.onStart()
        // Also applied on start, so the width is set the first time the fragment is shown and not
        // only after a configuration change.
        ukc.W(this, R.integer.menu_dialog_width_percent)
    }
}
