/*
 * Loads podcast and ressort lists, preferring stored data unless fromDevice forces a network
 * fetch. It also refreshes a ressort selection view model in a fixed order.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class PodcastListLoader {
    /**
     * Podcasts fetched from the network are added to the playlist map, keyed by audio id, and
     * saved before being returned. A failed fetch returns null.
     */
    suspend fun loadPodcasts(repo: ArticleRepository, fromDevice: Boolean): List<PlaylistResponse2>? {
        val cachedPlaylists: MutableMap<String?, PlaylistResponse2> = repo.playlistsByAudioId
        val cachedPodcasts = repo.podcastStore
        val remotePodcasts = repo.apiService
        // With fromDevice set the stored podcasts are skipped; otherwise they are only fetched when none are stored
        val podcasts = (if (fromDevice) null else repo.storedPodcasts().first())
            ?: remotePodcasts.fetchPodcasts()?.let { response ->
                response.podcasts?.let {
                    for (podcast in it) {
                        val playlistResponse = PlaylistResponse2(podcast)
                        cachedPlaylists[playlistResponse.audioId] = playlistResponse
                    }
                }
                cachedPodcasts.save(response.podcasts)
                response.podcasts
            }
        // Every podcast is wrapped in a new PlaylistResponse2, separate from the ones put in the
        // playlist map.
        return podcasts?.map(::PlaylistResponse2)
    }

    suspend fun loadRessorts(
        repo: RessortRepository,
        fromDevice: Boolean
    ): List<RessortBookmarkResponse>? {
        val cache = repo.ressortStore.ressorts
        val events = repo.apiService
        if (!fromDevice) {
            // An empty stored list counts as missing, so the ressorts are then fetched.
            cache.first()?.takeIf(List<*>::isNotEmpty)?.let { return it }
        }
        // A failed fetch returns an empty list, unlike loadPodcasts, which returns null.
        val ressorts = events.fetchRessortBookmarks(10) ?: return emptyList()
        repo.ressortStore.saveRessorts(ressorts)
        return ressorts
    }

    suspend fun refreshSelection(
        vm: RessortSelectionViewModel,
        fromDevice: Boolean,
        pagerData: PageNavigationRequest?
    ) {
        // The parent ressort is cleared before the refresh. The pager item is selected only after
        // the refresh, and loading is switched off last.
        vm.updateParentRessort(vm.parentRessortId, null)
        vm.refreshRessorts(fromDevice)
        pagerData?.let {
            vm.selectPagerItem(it)
        }
        vm.isLoading.update { false }
    }
}
