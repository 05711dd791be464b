/*
 * Deprecated presenter that reports a default logo value of 0, never reassigned here, and does
 * nothing when asked to refresh ressorts.
 */
package net.synevio.components.screens.ressorts

import net.synevio.components.screens.main.BaseMainPresenter
import net.synevio.components.screens.main.MainPresenterActions

@Deprecated("Use RessortPagerViewModel instead")
class RessortPagerPresenter(activityInterface: MainPresenterActions) :
    BaseMainPresenter(activityInterface) {

    private var defaultLogo = 0

    override fun getDefaultLogo(): Int {
        return defaultLogo
    }

    override fun onRefreshRessorts() {

    }
}
