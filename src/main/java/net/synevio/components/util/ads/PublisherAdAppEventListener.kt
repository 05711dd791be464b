/*
 * Reacts to app events sent by an ad creative in an AdManagerAdView. "setsize" resizes the banner,
 * either at once or in timed steps, and "log" logs the data. "load" or "noad" calls the failure
 * callback and sets hideAd for the owner to read. Event names are matched regardless of case.
 */
package net.synevio.components.util.ads

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AppEventListener
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper
import java.util.Locale

class PublisherAdAppEventListener(private val banner: AdManagerAdView, private val onLoadAdFailed : () -> Unit,) : AppEventListener {

    var hideAd = false
        private set

    override fun onAppEvent(name: String, data: String) {
        LoggingHelper.d(this, "Ad Event: $name: $data")
        when(name.lowercase(Locale.getDefault())) {
            "setsize" -> {
                // The data is colon-separated, such as "300:250" or "max:250:500:5". Trailing
                // empty parts are dropped, so "300:250:" still counts as two parts.
                val parts = data.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                setBannerFromDimensions(parts.toTypedArray())
            }
            "log" -> LoggingHelper.e(this, "ad event Failure: $data")
            "load", "noad" -> {
                onLoadAdFailed.invoke()
                hideAd = true
            }
        }
    }

    private fun setBannerFromDimensions(data: Array<String>) {
        try {
            // "max" takes the screen size in dp, and a missing part gives 0. A part that is not a
            // number throws NumberFormatException, which is caught below.
            val newWidth = if (data.getOrNull(0) == "max") LayoutHelper.getScreenWidthInDp() else data.getOrNull(0)?.toInt() ?: 0
            val newHeight = if (data.getOrNull(1) == "max") LayoutHelper.getScreenHeightInDp(true) else data.getOrNull(1)?.toInt() ?: 0

            // Part counts other than 2 or 4 leave the banner unchanged.
            if (data.size == 2) {
                banner.setAdSizes(AdSize(newWidth, newHeight))
            } else if (data.size == 4) {
                val scale = banner.context.resources.displayMetrics.density
                val startWidth: Double = (banner.width / scale).toInt().toDouble()
                val startHeight: Double = (banner.height / scale).toInt().toDouble()

                val deltaWidth: Double = newWidth.toDouble()
                val deltaHeight: Double = newHeight.toDouble()
                val duration: Double = data[2].toInt().toDouble()
                // With four parts the values are width, height, duration in ms and number of
                // stages. For example, 320x50 to 320x250 over 500 ms in 5 stages adds 40 dp of
                // height every 100 ms. A stage count of zero or less becomes 1.
                val stages = if (data[3].toInt() > 0) data[3].toDouble() else 1.0
                for (i in 1..<stages.toInt() + 1) {
                    // Set the new size in a timer to create an animated effect.
                    banner.postDelayed({
                        banner.setAdSizes(AdSize(
                            (startWidth + (deltaWidth - startWidth) / stages * i).toInt(),
                            (startHeight + (deltaHeight - startHeight) / stages * i).toInt()
                        ))
                    }, (i.toLong() * (duration / stages).toLong()))
                }
            }
        } catch (e : NumberFormatException) {
            LoggingHelper.e(this, "Ad event Failure:", e)
            LoggingHelper.trackException( e)
        }
    }
}
