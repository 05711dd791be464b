/*
 * Casts the subject to a type chosen by the byte and runs one job on it. The jobs are clearing a
 * widget's stored stories, cached entry and saved playback key; enqueuing snacks filter work while
 * a busy flag is raised; or refreshing playlist items fetched on the fetcher's own dispatcher.
 */
package unnamed

import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.ui.view.StoriesView
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Runs the job selected by [type]: 0 resets the stories of a widget,
 * 1 runs a snacks load while the busy state is set, any other value reloads playlist items.
 */
public suspend fun StoryCoroutine(type: Byte, subject: Any, role: Boolean) {
    when (type) {
        0 -> {
            val view = subject as StoriesView
            AppUtils.performSuspending(view.storyRepository.storyDao.value.db, false, true, DaoLambda(29))
            AppUtils.performSuspending(view.storyRepository.storyDao.value.db, false, true, StoryDaoLambda(0))
            val id = view.getWidgetId()
            val cache = StoryStorageCache
            // Cached entries are dropped only when the cache last served this widget.
            if (cache.lastWidgetId == id) {
                cache.currentEntry?.storyList?.clear()
                cache.entries.remove(id)
            }
            CalbedexMe.getInstance().sharedPrefs.edit().remove("playback_" + id).apply()
            if (role) {
                val adapter = view.storiesAdapter
                val items = adapter.stories
                val len = items.size
                var idx = 0
                // Clearing seenAt marks every adapter story as unseen before the adapter
                // refreshes.
                while (idx < len) {
                    items.get(idx).seenAt = null
                    idx = idx + 1
                }
                adapter.refreshStories()
            }
        }
        1 -> {
            val loader = subject as SnacksLoader
            val state = loader.busyState
            // Busy is raised before the enqueue call and lowered after it, bracketing it.
            state.update { _ -> true }
            if (role) {
                loader.enqueueFilters(20)
            } else {
                loader.enqueueUnfilters(20)
            }
            state.update { _ -> false }
        }
        else -> {
            val vm = subject as PlaylistViewModel
            vm.refreshItems(true)
            val fetcher = vm.itemFetcher
            val filter = vm.currentFilter()
            val result = withContext(fetcher.dispatcher) {
                fetcher.fetchItems(role, true, filter)
            }
            // A null fetch result leaves the current items unchanged, but the refresh flag is
            // still cleared.
            if (result != null) {
                vm.applyItems(result)
            }
            vm.refreshItems(false)
        }
    }
}
