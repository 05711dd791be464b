/*
 * Maps each vote kind to the drawable resource that CommentIcon paints through iconResId.
 */
package net.synevio.components.screens.articledetail.components

import androidx.annotation.DrawableRes
import net.synevio.components.R

enum class CommentIconType(@DrawableRes val iconResId: Int) {
    DOWNVOTE(R.drawable.ic_circled_arrow_down),
    UPVOTE(R.drawable.ic_circled_arrow_up),
    LOVEVOTE(R.drawable.ic_comment_love)
}
