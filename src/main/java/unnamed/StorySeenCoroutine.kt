/*
 * Marks a story as seen. It stores a seen record through the view's repository and notifies each
 * registered stories view. Then it reports the story's adapter position to the SDK's event
 * listener, if one is set.
 */
package unnamed

import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.db.relation.StoryWithSeen
import com.calbedex.android_sdk.ui.view.StoriesView
import com.calbedex.android_sdk.db.entity.SeenEntity
import kotlinx.coroutines.CoroutineScope

internal class StorySeenCoroutine(
    val story: StoryWithSeen,
    val view: StoriesView
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val seen = SeenEntity(story.story.id)
        view.storyRepository.dataSource.seenDao().insert(seen)
        for (registeredView in StoriesViewRegistry.views) {
            registeredView.markStoryAsSeen(seen)
        }
        // indexOf yields -1 if the adapter does not hold the story.
        val indexOf = view.storiesAdapter.stories.indexOf(story)
        val eventListener = CalbedexMe.getInstance().eventListener
        if (eventListener == null) {
            return
        }
        eventListener.onStoryFinished(story, indexOf)
    }
}
