/*
 * Handles the load results of an ad view. On success it asks Prebid's AdViewUtils for the
 * creative's size and resizes the AdManagerAdView to match. On failure it logs the error and runs
 * the callback supplied by the owner.
 */
package net.synevio.components.util.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import net.synevio.components.util.LoggingHelper
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError

class AdListenerAdapter(
    private val adView: AdManagerAdView,
    private val onAdFailedToLoad: () -> Unit
) : AdListener() {

    override fun onAdLoaded() {
        LoggingHelper.i(this, "onAdLoaded")

        // If no Prebid size is found, the view keeps its current sizes and only a warning is
        // logged.
        AdViewUtils.findPrebidCreativeSize(adView, object : AdViewUtils.PbFindSizeListener {
            override fun success(width: Int, height: Int) {
                LoggingHelper.i(this, "Found prebid size")
                adView.setAdSizes(AdSize(width, height))
            }

            override fun failure(error: PbFindSizeError) {
                LoggingHelper.w(this, "Found no prebid size: ${error.description}")
            }
        })
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        LoggingHelper.e(this, "onAdFailedToLoad: $error")
        onAdFailedToLoad.invoke()
    }
}
