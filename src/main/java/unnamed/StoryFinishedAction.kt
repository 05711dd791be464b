package unnamed

import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.db.entity.SeenEntity
import com.calbedex.android_sdk.ui.slider.StoryViewer
import com.calbedex.android_sdk.ui.view.StoriesView

// Marks the finished story as seen (when it is the current one) and reports it to the event listener
internal suspend fun StoryViewer.finishStory(storyId: Long) {
    // The seen record is stored and pushed to active views only when d holds and storyId equals q;
    // the listener below is notified regardless.
    if (d && storyId == q) {
        val seen = SeenEntity(storyId)
        storiesRepository.db.seenDao().insert(seen)
        for (view: StoriesView in StoriesViewRegistry.activeViews) {
            view.markStoryAsSeen(seen)
        }
    }
    val adapter = sliderAdapter
    // A story missing from the adapter (index -1) produces no listener call.
    val index = adapter.stories.indexOfFirst { it.story.id == storyId }
    val story = if (index != -1) adapter.stories.get(index) else null
    if (story != null) {
        val instance = CalbedexMe.getInstance()
        val eventListener = instance.eventListener
        eventListener?.onStoryFinished(story, sliderAdapter.stories.indexOf(story))
    }
}
