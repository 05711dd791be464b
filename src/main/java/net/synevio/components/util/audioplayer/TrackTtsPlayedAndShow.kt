/*
 * Prepares TTS-played tracking for the given source, then shows the audio player for the article
 * with the final flag set to true.
 */
package net.synevio.components.util.audioplayer

import net.synevio.components.base.BaseActivity
import net.synevio.components.entities.article.Article
import net.synevio.components.util.TrackingHelper

internal fun AudioPlayerManager.trackTtsPlayedAndShow(localyticsTrackingSource: String, article: Article.Full, playlistId: String?, activity: BaseActivity<*>) {
    TrackingHelper.prepareTtsPlayedTracking(localyticsTrackingSource)
    showAudioPlayerFromArticle(article, playlistId, activity, true)
}
