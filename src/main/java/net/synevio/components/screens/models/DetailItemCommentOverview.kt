/*
 * Flattens one newest top comment into ready-to-bind values for the comment preview row; each is
 * computed once at construction, so later changes to the comment or night mode are not reflected.
 */
package net.synevio.components.screens.models

import de.renvivex.mvplib.presenter.MVPRecyclerItem
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.network.model.article.NewestTopComment
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.util.DateHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DetailItemCommentOverview(newestTopComment: NewestTopComment) : MVPRecyclerItem(),
    KoinComponent {

    private val userPreferences: UserPreferences by inject()
    private val dateHelper: DateHelper by inject()

    override fun getLayoutId(): Int = R.layout.item_detail_comment_preview

    override fun getItemId(): Int = BR.item

    /**
     * Needs dateHelper during construction, which forces the lazy injection here.
     */
    val commentCreationTime = dateHelper.getPublishedDateWithoutText(newestTopComment.createdAt)
    val authorName: String = newestTopComment.authorName
    val text: String = newestTopComment.text
    /**
     * Counts become strings so the layout can bind them as text.
     */
    val likeCount = newestTopComment.likeCount.toString()
    val dislikeCount = newestTopComment.dislikeCount.toString()
    val darkTheme: Boolean = userPreferences.getNightMode()
}
