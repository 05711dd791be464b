/*
 * Presenter for the ressort pager; its ressort refresh callback is left empty.
 */
package net.synevio.components.screens.main

@Deprecated("Use BaseRessortPagerViewModel instead")
class BaseRessortPagerPresenter(activityInterface: MainPresenterActions) : BaseMainPresenter(activityInterface) {
    override fun onRefreshRessorts() {
        // not needed
    }
}
