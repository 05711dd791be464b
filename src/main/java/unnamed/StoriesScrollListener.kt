/*
 * Scroll listener that remembers the last nonzero horizontal delta. When scrolling goes idle, it
 * passes that delta and the tracked position to the view, which plays the first visible video
 * poster. On every scroll it requests more stories near the end of a large list and restarts the
 * tracking job for the last visible item.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbedex.android_sdk.ui.view.StoriesView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StoriesScrollListener(
    private val storiesView: StoriesView,
    private val positionTracker: RefCounter
) : ScrollCallback() {

    /**
     * The last nonzero dx seen; it is reset to 0 after each idle callback.
     */
    private var lastScrollState = 0

    override fun onScrollStateChanged(view: RecyclerView, state: Int) {
        if (state == 0) {
            val previous = lastScrollState
            val current = positionTracker.value
            positionTracker.value = storiesView.playFirstVisibleVideoPoster(view, previous, current)
            lastScrollState = 0
        }
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        if (dx != 0) {
            lastScrollState = dx
        }

        val manager = view.layoutManager as LinearLayoutManager
        val childCount = manager.childCount
        val itemCount = manager.itemCount
        val firstVisible = manager.findFirstVisibleItemPosition()

        // Example: with first visible item 40, 8 children and 50 items, 48 >= 45, so the list
        // counts as near its end.
        val nearEnd = firstVisible + childCount >= itemCount - 5
        val largeList = itemCount >= 50
        val allVisible = if (manager is GridLayoutManager) {
            !view.canScrollVertically(1) && childCount >= itemCount
        } else {
            childCount >= itemCount
        }

        if (!storiesView.c && !storiesView.d && nearEnd && largeList && !allVisible) {
            storiesView.loadMore()
            storiesView.storiesAdapter.preloadRange(firstVisible, storiesView.storiesAdapter.stories, itemCount)
        }

        val lastVisible = manager.findLastVisibleItemPosition()
        if (lastVisible != -1) {
            val job: Job? = storiesView.f
            // The previous tracking job is cancelled, so only the latest launched job keeps
            // running.
            job?.cancel()
            storiesView.f = storiesView.scope.launch {
                trackVisibleStories(storiesView, lastVisible)
            }
        }
    }
}
