/*
 * Lists the feature-wall promotions, each tying together the drawable and string resources used to
 * show one prompt: an icon, a title, a message and a button label.
 */
package unnamed;

import net.synevio.FAZ.R;

public enum FeatureWallPromo {
    /**
     * Arguments run icon, title, message, button; the button is either the test-now label or the
     * register-for-free label.
     */
    SUMMARY(R.drawable.ic_summary, R.string.feature_wall_summary_title, R.string.feature_wall_summary_message, R.string.feature_wall_button_test_now),
    LISTEN(R.drawable.ic_cm_headphones, R.string.feature_wall_listen_title, R.string.feature_wall_listen_message, R.string.feature_wall_button_test_now),
    LISTEN_PREMIUM(R.drawable.ic_cm_headphones, R.string.feature_wall_listen_premium_title, R.string.feature_wall_listen_premium_message, R.string.feature_wall_button_test_now),
    FOLLOW(R.drawable.ic_topics, R.string.feature_wall_follow_title, R.string.feature_wall_follow_message, R.string.common_register_for_free),
    BOOKMARK(R.drawable.ic_cm_bookmark, R.string.feature_wall_bookmarking_title, R.string.feature_wall_bookmarking_message, R.string.common_register_for_free),
    COMMENT_REQUIRE_LOGIN(R.drawable.ic_comment, R.string.feature_wall_comments_title_no_login, R.string.feature_wall_comments_message_no_login, R.string.common_register_for_free),
    COMMENT_REQUIRE_SUBSCRIPTION(R.drawable.ic_comment, R.string.feature_wall_comments_title_no_subscription, R.string.feature_wall_comments_message_no_subscription, R.string.feature_wall_button_test_now),
    /**
     * Has its own title but reuses FOLLOW's message text.
     */
    PERSONALIZED(R.drawable.ic_topics, R.string.feature_wall_your_topic_title, R.string.feature_wall_follow_message, R.string.common_register_for_free),
    GIFT(R.drawable.ic_gift, R.string.feature_wall_gift_title, R.string.feature_wall_gift_message, R.string.feature_wall_button_test_now),
    MANAGE_MEMBERS(R.drawable.ic_members, R.string.feature_wall_manage_members_title, R.string.feature_wall_manage_members_message, R.string.common_register_for_free);

    /**
     * Resource ids fixed per constant; several promotions share an icon (headphones, topics,
     * comment), so the icon alone does not identify a promotion.
     */
    public final int buttonRes;
    public final int iconRes;
    public final int messageRes;
    public final int titleRes;

    /**
     * Arguments arrive in a different order from the field declarations, so a new constant must
     * pass icon, title, message, button in that order.
     */
    FeatureWallPromo(int i, int i2, int i3, int i4) {
        this.iconRes = i;
        this.titleRes = i2;
        this.messageRes = i3;
        this.buttonRes = i4;
    }
}
