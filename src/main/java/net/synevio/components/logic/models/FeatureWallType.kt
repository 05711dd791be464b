/*
 * Lists the feature walls, each pairing an icon, title, message and button label given as Android
 * resource ids. The enum stores only ids, so the text has to be looked up from resources wherever
 * a wall is shown. The DrawableRes and StringRes annotations let lint flag an id of the wrong kind
 * in any slot. Several entries share resources, so editing one string or drawable can change more
 * than one wall.
 */
package net.synevio.components.logic.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import net.synevio.components.R

enum class FeatureWallType(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val message: Int,
    @StringRes val buttonText: Int,
) {
    /**
     * Uses the feature_wall_button_test_now label, as do LISTEN, LISTEN_PREMIUM,
     * COMMENT_REQUIRE_SUBSCRIPTION and GIFT.
     */
    SUMMARY(
        icon = R.drawable.ic_summary,
        title = R.string.feature_wall_summary_title,
        message = R.string.feature_wall_summary_message,
        buttonText = R.string.feature_wall_button_test_now,
    ),
    LISTEN(
        icon = R.drawable.ic_cm_headphones,
        title = R.string.feature_wall_listen_title,
        message = R.string.feature_wall_listen_message,
        buttonText = R.string.feature_wall_button_test_now,
    ),
    /**
     * Uses the same headphones icon as LISTEN; only the title and message differ.
     */
    LISTEN_PREMIUM(
        icon = R.drawable.ic_cm_headphones,
        title = R.string.feature_wall_listen_premium_title,
        message = R.string.feature_wall_listen_premium_message,
        buttonText = R.string.feature_wall_button_test_now,
    ),
    /**
     * Uses common_register_for_free, shared with BOOKMARK, COMMENT_REQUIRE_LOGIN, PERSONALIZED and
     * MANAGE_MEMBERS.
     */
    FOLLOW(
        icon = R.drawable.ic_topics,
        title = R.string.feature_wall_follow_title,
        message = R.string.feature_wall_follow_message,
        buttonText = R.string.common_register_for_free,
    ),
    BOOKMARK(
        icon = R.drawable.ic_cm_bookmark,
        title = R.string.feature_wall_bookmarking_title,
        message = R.string.feature_wall_bookmarking_message,
        buttonText = R.string.common_register_for_free,
    ),
    /**
     * Comments have two walls that share ic_comment: this one shows the register button, while
     * COMMENT_REQUIRE_SUBSCRIPTION shows the test-now button.
     */
    COMMENT_REQUIRE_LOGIN(
        icon = R.drawable.ic_comment,
        title = R.string.feature_wall_comments_title_no_login,
        message = R.string.feature_wall_comments_message_no_login,
        buttonText = R.string.common_register_for_free,
    ),
    COMMENT_REQUIRE_SUBSCRIPTION(
        icon = R.drawable.ic_comment,
        title = R.string.feature_wall_comments_title_no_subscription,
        message = R.string.feature_wall_comments_message_no_subscription,
        buttonText = R.string.feature_wall_button_test_now,
    ),
    /**
     * Shares both icon and message with FOLLOW and only the title differs, so editing
     * feature_wall_follow_message changes both walls.
     */
    PERSONALIZED(
        icon = R.drawable.ic_topics,
        title = R.string.feature_wall_your_topic_title,
        message = R.string.feature_wall_follow_message,
        buttonText = R.string.common_register_for_free,
    ),
    GIFT(
        icon = R.drawable.ic_gift,
        title = R.string.feature_wall_gift_title,
        message = R.string.feature_wall_gift_message,
        buttonText = R.string.feature_wall_button_test_now,
    ),
    MANAGE_MEMBERS(
        icon = R.drawable.ic_members,
        title = R.string.feature_wall_manage_members_title,
        message = R.string.feature_wall_manage_members_message,
        buttonText = R.string.common_register_for_free,
    ),
}
