/*
 * Reacts to ViewPager2 page changes for a story viewer. onPageSelected stores the new position in
 * viewer.b and notifies the viewer. Each scroll-state change compares that position with the one
 * kept in viewer.k. Fragments still showing the page left behind are told via JavaScript, and
 * per-page scroll state is tracked so a page settling into idle resumes.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.calbedex.android_sdk.db.relation.StoryWithSeen
import com.calbedex.android_sdk.ui.slider.StoryViewer

class StoryViewerPageListener(val viewer: StoryViewer) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        val position = viewer.b.get()
        val pending = viewer.k
        // k is null before the first change, so nothing is notified then; the isAdded and
        // isDetached checks guard use of childFragmentManager.
        if (pending != null && pending.toInt() != position && viewer.isAdded && !viewer.isDetached) {
            try {
                viewer.childFragmentManager.fragments.filterIsInstance<StoryPageFragment>().filter { it.pageIndex == pending.toInt() }.forEach { fragment ->
                    fragment.storyLoaded = true
                    fragment.webView.evaluateJavascript("window.storifyme.helpers.storyChanged()") { }
                }
            } catch (e: java.lang.Exception) {
                e.message
                val story: StoryWithSeen? = StoryParser.stories.firstOrNull { it.story.id == viewer.q }
                ErrorLogger().logException(
                    e.message ?: "Fragment exception onPageScrollStateChanged", e, story)
            }
        }
        // Recording the position here means each move notifies the old page only once.
        viewer.k = position
        for (page in viewer.scrollablePages) {
            val fragment = page as StoryPageFragment
            if (fragment.pageIndex == position) {
                // A page that was settling resumes playback once the scroll comes to rest.
                if (fragment.pendingMode.toInt() == ViewPager2.SCROLL_STATE_SETTLING && state == ViewPager2.SCROLL_STATE_IDLE && fragment.isResumed) {
                    fragment.resumeStoryWithAutoAdvance()
                }
                // The state is kept per page so the next call can see it; for example SETTLING (2)
                // followed by IDLE (0) triggers the resume above.
                fragment.pendingMode = state.toByte()
            }
        }
    }

    override fun onPageSelected(position: Int) {
        viewer.b.set(position)
        viewer.a(position)
        viewer.onStorySelectedNotifier(position)
    }

}
