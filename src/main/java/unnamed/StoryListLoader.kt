/*
 * Reads and writes cached widget and story data for the id given at construction, keyed by a
 * segment query and a content type. loadWidgetContent reads the widget and its stories, drops
 * stories that reached their per-user view limit, reorders the first fifty and returns them with
 * the global config. saveStories writes a widget response in one transaction. Both methods build
 * their keys from getSegmentsQuery and getContentType, so a load only finds what was saved under
 * the same config.
 */
package unnamed

import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.db.StorifymeDatabase
import com.calbedex.android_sdk.db.relation.StoryWithSeen
import com.calbedex.android_sdk.local.CalbedexMeWidgetConfig
import com.calbedex.android_sdk.shared.CalbedexMeWidgetContentType

class StoryListLoader(
    private val storyId: Long?,
    private val config: CalbedexMeWidgetConfig?,
    private val database: StorifymeDatabase,
) {
    private val settings: ApiClient = ApiClient.instance

    suspend fun loadWidgetContent(): WidgetContent? {
        // storyId must be non-null at this point, because the !! throws otherwise.
        val widget = database.widgetDao().getWidget(
            storyId!!,
            getSegmentsQuery(),
            getContentType().rawValue,
            CalbedexMe.getInstance().accountId,
        )
        // Drop stories the user has already viewed the allowed number of times.
        val stories = database.storyDao().getStories(
            storyId,
            getSegmentsQuery(),
            getContentType().rawValue,
        ).filter { seen ->
            val limited = seen.story.maxViewsPerUserEnabled == true
            // A missing limit never filters a story out; for example, with the limit enabled and
            // maxViews 3, a viewCount of 3 drops the story and a viewCount of 2 keeps it.
            val maxViews = seen.story.maxViewsPerUser ?: Int.MAX_VALUE
            val viewCount = seen.viewCount ?: 0
            !(limited && viewCount >= maxViews)
        }
        val globalConfig = database.configDao().getConfig()
        if (widget == null) {
            return null
        }
        // Only the first 50 stories are reordered: live before regular, and unseen before seen
        // when the widget asks for it.
        val firstPage = stories.take(50)
        val rest = stories.drop(50)
        val sortSeenLast = widget.widget.sortSeenLast
        val (live, regular) = firstPage.partition { it.isLive }
        // With sortSeenLast false, every story lands in the unseen list, so only the
        // live-before-regular split changes the order.
        val (liveSeen, liveUnseen) = live.partition { it.isSeen && sortSeenLast }
        val (regularSeen, regularUnseen) = regular.partition { it.isSeen && sortSeenLast }
        var ordered: List<StoryWithSeen> = liveUnseen + liveSeen + regularUnseen + regularSeen
        try {
            if (ordered.any { it.story.position != null }) {
                // Put stories with a fixed position into their slot, then fill the gaps in order.
                val size = ordered.size
                val slots = ArrayList<StoryWithSeen?>(size)
                repeat(size) { slots.add(null) }
                for (seen in ordered) {
                    val position = seen.story.position
                    if (position != null) {
                        // Out-of-range positions are clamped into the list; for example, with 4
                        // stories, position 9 goes to slot 3 and -1 goes to slot 0. When two
                        // stories claim the same slot, the first one keeps it.
                        val index = position.coerceIn(0, size - 1)
                        if (slots[index] == null) {
                            slots[index] = seen
                        }
                    }
                }
                val unpositioned = ordered.filter { it.story.position == null }.iterator()
                for (i in 0 until slots.size) {
                    if (slots[i] == null && unpositioned.hasNext()) {
                        slots[i] = unpositioned.next()
                    }
                }
                // A positioned story that lost its slot is not placed again, so a slot can stay
                // null; requireNoNulls then throws, and the catch keeps the earlier order.
                ordered = slots.requireNoNulls()
            }
        } catch (e: Exception) {
            // Keep the default order if the positions can't be applied.
        }
        // Stories after the first fifty are appended in their stored order.
        return WidgetContent(widget, ordered + rest, globalConfig)
    }

    /**
     * Returns false without writing when the response, its widget, or its story list is null or
     * empty; otherwise it inserts the widget and stories together and returns true.
     */
    suspend fun saveStories(response: WidgetResponse?): Boolean {
        if (response == null) {
            return false
        }
        val widgetDto = response.widget ?: return false
        val entity = widgetDto.toEntity()
        // The entity is tagged with the same segment query and content type that loadWidgetContent
        // reads by.
        entity.segments = getSegmentsQuery()
        entity.contentType = getContentType().rawValue
        val stories = response.stories?.map { story ->
            StoryEntityMapper(entity.id, entity.segments, getContentType().rawValue).map(story)
        }
        if (stories.isNullOrEmpty()) {
            return false
        }
        database.inTransaction {
            database.widgetDao().insert(entity)
            database.storyDao().insertAll(stories)
        }
        return true
    }

    fun getContentType(): CalbedexMeWidgetContentType {
        return config?.contentType ?: CalbedexMeWidgetContentType.ALL
    }

    fun getSegmentsQuery(): String {
        // Joins the included and excluded segment parameters, and each part is skipped when config
        // is null.
        return (config?.getSegmentsAsQueryParams() ?: "") + (config?.getExceptSegmentsAsQueryParams() ?: "")
    }
}
