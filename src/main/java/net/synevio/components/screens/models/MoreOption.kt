/*
 * A Parcelable sealed set of choices. All are singletons except AllEpisodes, which carries a
 * podcast id. @Parcelize generates the Parcelable code, so a choice can be put into a Bundle.
 */
package net.synevio.components.screens.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MoreOption : Parcelable {

    @Parcelize
    data object Listen : MoreOption()
    @Parcelize
    data object Share : MoreOption()
    @Parcelize
    data object Bookmarking : MoreOption()
    @Parcelize
    data class AllEpisodes(
        val podcastId: String,
    ) : MoreOption()
    @Parcelize
    data object ToArticle : MoreOption()
    @Parcelize
    data object FollowAuthor : MoreOption()
}
