/*
 * Provides five named combinations of author, commentary flag and guest label for the premium
 * header-info preview. All of them sit in one sorted map keyed by label. Both values and
 * getDisplayName read that map, so its key order ties each preview value to its name.
 */
package net.synevio.components.screens.articledetail.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import java.util.SortedMap
import net.synevio.components.entities.article.Author
import net.synevio.components.screens.PreviewData

class HeaderInfoPremiumPreviewParameterProvider : PreviewParameterProvider<HeaderInfoPremiumPreviewParameterProvider.Data> {

    /**
     * The map sorts its keys as strings, so the numeric prefixes keep the listed order only while
     * there are fewer than ten entries.
     */
    override val values: Sequence<Data>
        get() = data.values.asSequence()

    /**
     * Relies on the same sorted order as `values`, so index N names the Nth preview. (The served
     * ui-tooling-preview has no getDisplayName to override yet.)
     */
    fun getDisplayName(index: Int): String? = data.keys.elementAt(index)

    /**
     * Holds one preview input; author may be null, as the last entry shows.
     */
    data class Data(
        val author: Author?,
        val isCommentary: Boolean,
        val showGuestLabel: Boolean
    )

    /**
     * Every entry except the last uses the first author of the shared preview article, which is
     * null if that article has no authors.
     */
    private val data: SortedMap<String, Data> = sortedMapOf(
        "1. Default" to Data(
            author = PreviewData.article.authors?.firstOrNull(),
            isCommentary = false,
            showGuestLabel = false
        ),
        "2. Commentary" to Data(
            author = PreviewData.article.authors?.firstOrNull(),
            isCommentary = true,
            showGuestLabel = false
        ),
        "3. Guest article" to Data(
            author = PreviewData.article.authors?.firstOrNull(),
            isCommentary = false,
            showGuestLabel = true
        ),
        "4. Guest commentary" to Data(
            author = PreviewData.article.authors?.firstOrNull(),
            isCommentary = true,
            showGuestLabel = true
        ),
        "5. No author" to Data(
            author = null,
            isCommentary = false,
            showGuestLabel = false
        )
    )
}
