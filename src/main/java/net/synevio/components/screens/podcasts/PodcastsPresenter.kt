/*
 * Loads the podcasts ressort through DataRepository on a background call each time the screen
 * resumes or the user pulls to refresh. The result is stored with setRessort before refresh()
 * runs.
 */
package net.synevio.components.screens.podcasts

import net.synevio.components.logic.DataRepository
import net.synevio.components.screens.teasers.RessortPresenter
import net.synevio.components.util.LoggingHelper

/**
 * Presenter for the Podcasts ressort
 */
class PodcastsPresenter : RessortPresenter() {

    override fun onResume() {
        super.onResume()
        refreshPodcasts()
    }

    override fun onRefresh() {
        refreshPodcasts()
    }

    private fun refreshPodcasts() {
        // Set before the background work starts. Both the success and the error path clear it
        // again, so the flag does not stay true after a failed load.
        refreshing.set(true)
        doInBackground(19) { DataRepository.refreshPodcasts() }
                .addOnSuccess { ressort ->
                    setRessort(ressort)
                    refresh()
                    refreshing.set(false)
                }
                .addOnError { e ->
                    LoggingHelper.e(this, "Failed to load podcasts ${e.message}")
                    refreshing.set(false)
                }
                .execute()
    }
}
