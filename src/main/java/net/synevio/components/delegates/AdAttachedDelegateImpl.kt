/*
 * Handles an ad slot when a list item view is attached. If the container's first child is an
 * AdView, it tracks a visible closable ad once per position, points the ad at the current activity
 * and schedules one delayed load. Tracked positions stay in this instance until
 * resetViewedAdPositions clears them.
 */
package net.synevio.components.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import java.lang.ref.WeakReference
import net.synevio.components.R
import net.synevio.components.network.model.news.ApiArticleFull
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.ads.AdView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Milliseconds postDelayed waits before loading the ad.
 */
private const val AD_LOADING_DELAY = 500L

internal class AdAttachedDelegateImpl : AdAttachedDelegate, KoinComponent {

    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    private val viewedAdPositions = LinkedHashSet<Int>()

    override fun handleAdWhenAttachedToView(
        activity: Activity?,
        view: View,
        position: Int,
        adContainerId: Int,
        article: ApiArticleFull?,
    ) {
        // A missing container, or a first child that is not an AdView, ends the call silently.
        val container = view.findViewById<ViewGroup>(adContainerId) ?: return
        (container.getChildAt(0) as? AdView)?.let { adView ->
            val closeIcon = container.findViewById<ImageView>(R.id.closeIcon)!!

            // Track each visible closable ad only once per position
            if (closeIcon.visibility == View.VISIBLE &&
                !viewedAdPositions.contains(position)
            ) {
                adobeTrackingHelper.trackClosableAdView(article)
                viewedAdPositions.add(position)
            }

            // Reassigned on every attach, even after loading; the weak reference does not keep the
            // activity alive.
            adView.activity = WeakReference(activity)

            // request ad only if it has not been requested already
            if (!adView.requestIssued) {
                // Set before posting, so reattaching within the delay schedules no second load.
                adView.requestIssued = true
                adView.postDelayed(
                    {
                        // Keywords are null when no article is passed.
                        adView.load(article?.keywords)
                    },
                    AD_LOADING_DELAY,
                )
            }
        }
    }

    /**
     * After clearing, the next attach at a previously tracked position is tracked again.
     */
    override fun resetViewedAdPositions() {
        viewedAdPositions.clear()
    }
}
