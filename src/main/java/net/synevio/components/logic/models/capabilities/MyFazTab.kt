package net.synevio.components.logic.models.capabilities

import androidx.annotation.StringRes
import net.synevio.components.R

/**
 * The tabs of the My FAZ screen, in the order the app capabilities list them.
 */
enum class MyFazTab(@StringRes val titleResId: Int) {
    MY_TOPICS(R.string.snacks_my_topic_title),
    BOOKMARKS(R.string.bookmarks),
    READING_HISTORY(R.string.reading_history)
}
