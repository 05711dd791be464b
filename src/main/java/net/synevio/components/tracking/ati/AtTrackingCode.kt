/*
 * Holds one tracking code as nullable strings plus an integer id, and toString lists every field
 * for logs. The companion constants are comma-separated labels for how an article was opened. Each
 * begins with the same first segment. All but the feed and Localytics push labels put F9 second.
 */
package net.synevio.components.tracking.ati

class AtTrackingCode(
        val mClickLabel: String?,
        val mChapter1: String?,
        val mChapter2: String?,
        val mChapter3: String?,
        val mName: String?,
        val mRessort: String?,
        val mLvl2Id: Int
) {
    companion object {
        const val ARTICLE_OPENED_VIA_FEED = "redaktionell"
        const val ARTICLE_OPENED_VIA_LOCALYTICS_PUSH = "redaktionell,localytics,push"
        const val ARTICLE_OPENED_VIA_F9_PUSH = "redaktionell,F9,push"
        const val ARTICLE_OPENED_VIA_MY_AUTHORS = "redaktionell,F9,autoren"
        const val ARTICLE_OPENED_VIA_MY_TOPICS = "redaktionell,F9,themen"
        const val ARTICLE_OPENED_VIA_RECOMMENDATION = "redaktionell,F9,empfehlungen"
        const val ARTICLE_OPENED_VIA_ALL_READERS_FAVORITES = "redaktionell,F9,leserfavoriten"
        const val ARTICLE_OPENED_VIA_DISCOVER = "redaktionell,F9,entdecken"
        const val ARTICLE_OPENED_VIA_MISSED = "redaktionell,F9,verpasst"
        const val ARTICLE_OPENED_VIA_READING_HISTORY = "redaktionell,F9,historie"
        const val ARTICLE_OPENED_VIA_BOOKMARKS = "redaktionell,F9,merkzettel"
        const val ARTICLE_OPENED_VIA_INSPIRATION = "redaktionell,F9,inspiration"
    }

    /**
     * Builds the text by concatenation, so a null field prints as the word null, while mLvl2Id is
     * never null.
     */
    override fun toString(): String {
        return "AtTrackingCode(" +
                "mClickLabel=$mClickLabel" +
                ", mChapter1=$mChapter1" +
                ", mChapter2=$mChapter2" +
                ", mChapter3=$mChapter3" +
                ", mName=$mName" +
                ", mRessort=$mRessort" +
                ", mLvl2Id=$mLvl2Id" +
                ")"
    }
}
