package net.synevio.components.delegates

import android.app.Activity
import android.view.View
import net.synevio.components.network.model.news.ApiArticleFull

/**
 * Implementations remember which positions were tracked until resetViewedAdPositions is called.
 */
internal interface AdAttachedDelegate {

    /**
     * Loads Ads and tracks them at adobe when attached to viewholder
     */
    public fun handleAdWhenAttachedToView(
        activity: Activity?,
        view: View,
        position: Int,
        adContainerId: Int,
        article: ApiArticleFull? = null,
    )

    /**
     * Resets the viewed ad positions
     */
    public fun resetViewedAdPositions()
}
