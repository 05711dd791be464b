/*
 * A RelativeLayout that hosts one Google Ad Manager banner, starts hidden and shows itself only
 * after an ad loads or a cached ad may be shown again. bindAd must come first: it inflates the
 * layout, creates the banner once, and either gives a new banner its unit id and sizes or decides
 * whether to show the cached one. load then builds a request through AdFactory and hands it to the
 * banner. The AdListener shows the view and resizes the banner on success. A failed load and the
 * app-event listener's callback both notify onAdFailed.
 */
package net.synevio.components.util.ads

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

import java.lang.ref.WeakReference

import net.synevio.components.R
import net.synevio.components.network.mapper.toDomainModel
import net.synevio.components.network.model.news.ApiAdType
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper

import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError

/**
 * Number of fingers whose lifting opens the Mobile Ads debug menu.
 */
private const val THREE_POINTERS = 3

class AdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var unitId = ""
    private var contentUrl = "https://www.news.example"
    /**
     * -1 means no position is bound; getIqdForId returns null for it, so load does nothing until
     * bindAd sets a valid index.
     */
    private var adPosition: Int = -1

    /**
     * Created once in prepareBannerView and reused across bindAd calls until onDestroy clears it.
     */
    private var adBanner: AdManagerAdView? = null
    private var request: AdManagerAdRequest? = null

    /**
     * The same instance is set as the banner's appEventListener, so bindAd can later read hideAd
     * back from the banner.
     */
    private var appEventListener: PublisherAdAppEventListener? = null

    private var bannerContainer: ViewGroup? = null

    var requestIssued: Boolean = false

    /**
     * Read by prepareBannerView, addBanner and onAdLoaded, so it must be set before bindAd to
     * affect heights.
     */
    var fullScreen: Boolean = false

    // remember activity for debug menu (needs to be passed in on 3 fingers tap)
    var activity: WeakReference<Activity>? = null

    var onAdLoaded: (() -> Unit)? = null
    var onAdFailed: (() -> Unit)? = null

    init {
        // Stays hidden until onAdLoaded, or bindAd with a cached ad whose hideAd is false, makes
        // it visible.
        visibility = View.GONE
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val pointerCount = event.pointerCount
        val actionMasked = event.actionMasked
        // At ACTION_POINTER_UP the count still includes the finger being lifted, so this fires
        // when one of three fingers lifts; true is returned even without an activity, so children
        // never get the gesture.
        if (pointerCount == THREE_POINTERS && actionMasked == MotionEvent.ACTION_POINTER_UP) {
            (activity?.get())?.let {
                MobileAds.openDebugMenu(it, unitId)
            }
            return true
        }
        return super.onInterceptTouchEvent(event)
    }

    fun resume() {
        // Does nothing before the first bindAd or after onDestroy.
        adBanner?.resume()
    }

    @Suppress("unused", "ComplexMethod")
    fun bindAd(position: Int, relativeAdUnitId: String, contentUrl: String, darkTheme: Boolean) {
        this.adPosition = position
        this.unitId = relativeAdUnitId
        this.contentUrl = contentUrl
        // Detaches the banner so prepareBannerView sees a null parent and re-adds it with fresh
        // layout params.
        bannerContainer?.removeAllViews()

        val newAd = prepareBannerView(darkTheme)
        // A new banner only gets its unit id and sizes here; the request is sent later by load,
        // and a position with no ApiAdType hides the view.
        if (newAd) {
            LoggingHelper.d(this, "getIqdForId for position $position")
            getIqdForId(position)?.let {
                prepareBannerLoad(relativeAdUnitId, position)
            } ?: run {
                visibility = View.GONE
            }
            return
        }

        // Null when the listener is missing or of another type; true and null both go to
        // onLoadAdFailed, so only an explicit false shows the cached ad.
        val hideAd = (adBanner?.appEventListener as? PublisherAdAppEventListener)?.hideAd
        when (hideAd) {
            // if the cached ad is allowed to be displayed (yet)
            false -> {
                visibility = VISIBLE
            }
            // no explicit hint to not show ad -> reload
            else -> {
                onLoadAdFailed()
            }
        }
    }

    private fun prepareBannerView(darkTheme: Boolean): Boolean {
        var newAd = false

        // inflate layout
        if (childCount == 0) {
            // The layout is missing on the first bind and again after onLoadAdFailed removed all
            // children.
            inflate(context, R.layout.part_ad, this)
        }

        // modify layout params for full screen covers
        if (fullScreen) {
            (findViewById<LinearLayout>(R.id.partAdMain)).apply {
                // Only reached when fullScreen is set, so this always becomes MATCH_PARENT with
                // the padding removed.
                layoutParams.height =
                    if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                setPadding(0, 0, 0, 0)
            }
        }
        // modify layout params for full screen covers
        bannerContainer = (findViewById<ViewGroup>(R.id.partAdBannerContainer))?.apply {
            // Set on every bind, so turning fullScreen off resets the container to WRAP_CONTENT.
            layoutParams?.height =
                if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // create (once) banner
        if (adBanner == null) {
            AdManagerAdView(context).apply {
                val listener = PublisherAdAppEventListener(this) {
                    // The listener is given this callback, so it can hide the view and notify
                    // onAdFailed.
                    onLoadAdFailed()
                }
                this@AdView.appEventListener = listener
                appEventListener = listener
                adListener = createAdListener()
                adBanner = this
            }
            // Only a freshly created banner makes bindAd take the set-up path instead of the
            // cached-ad path.
            newAd = true
        }

        // add banner to view
        adBanner?.let {
            // A view that already has a parent cannot be added again, so the banner is attached
            // only when detached.
            if (it.parent == null) addBanner(it)
        }

        // set banner color
        findViewById<TextView>(R.id.partAdBannerMark)?.setTextColor(
            context.getColor(
                if (darkTheme) R.color.grey400Dark else R.color.grey400Light
            )
        )

        return newAd
    }

    @Suppress("LongLine")
    private fun addBanner(bannerView: AdManagerAdView) {
        RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            if (fullScreen) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(CENTER_IN_PARENT)
            // getDimension returns pixels as a float; toInt truncates.
            topMargin = resources.getDimension(R.dimen.spacing_4).toInt()
            bottomMargin = resources.getDimension(R.dimen.spacing_20).toInt()
            bannerView.layoutParams = this
        }

        bannerContainer?.addView(bannerView)
    }

    fun load(keywords: String? = null) {
        LoggingHelper.d(this, "load")
        getIqdForId(adPosition)?.let { iqd ->
            LoggingHelper.d(this, "Loading ad: $iqd")
            // Unit id and sizes are applied again before every request.
            prepareBannerLoad(unitId, adPosition)
            try {
                // Indexing cannot go out of range here, because getIqdForId already returned
                // non-null for this position.
                AdFactory.createRequest(
                    ApiAdType.entries[adPosition].toDomainModel(),
                    unitId,
                    iqd,
                    contentUrl,
                    keywords
                ) { request ->
                    loadAd(request)
                }
            } catch (exception: Exception) {
                // Only exceptions thrown while building the request are caught here; loadAd
                // catches its own.
                LoggingHelper.e(AdView::class.java.simpleName, "error loading ad", exception)
                LoggingHelper.trackException(exception)
            }
        }
    }

    private fun getIqdForId(position: Int): String? {
        val adType = ApiAdType.entries.getOrNull(position)
        // For example, a domain id of 5 gives "iqadtile5".
        return adType?.let { "iqadtile${adType.toDomainModel().id}" }
    }

    /**
     * Set adUnitId and adSize values to the banner.
     * */
    private fun prepareBannerLoad(unitId: String, position: Int) {
        this.unitId = unitId
        adPosition = position
        // The unit id is written only while the banner has none, so a later bind with another id
        // changes this.unitId but not the banner's.
        if (adBanner?.adUnitId == null) {
            adBanner?.adUnitId = unitId
        }

        // An invalid position returns early and keeps the banner's previous sizes.
        val adSizes = ApiAdType.entries.getOrNull(position)?.let {
            AdFactory.getAdSizes(it.toDomainModel(), unitId)
        } ?: return

        adBanner?.setAdSizes(*adSizes.toTypedArray())
    }

    @Suppress("TooGenericExceptionCaught")
    private fun loadAd(request: AdManagerAdRequest) {
        // Kept only so toString can report it.
        this.request = request

        // load ad
        try {
            adBanner?.loadAd(request)
            LoggingHelper.d(this, "loadAd: ${logString(request)}")
        } catch (e: Exception) {
            LoggingHelper.e(this, "error loading ad", e)
            LoggingHelper.trackException(e)
        }
    }

    fun onDestroy() {
        adBanner?.destroy()
        // With the banner cleared, the next bindAd builds a new one and takes the set-up path.
        adBanner = null

        bannerContainer?.removeAllViews()
        bannerContainer = null
    }

    private fun onLoadAdFailed() {
        LoggingHelper.e(this, "onLoadAdFailed")
        // Removes the inflated layout as well, so the next bindAd inflates it again.
        removeAllViews()
        visibility = View.GONE

        onAdFailed?.invoke()
    }

    private fun logString(request: AdManagerAdRequest) =
        "url = ${request.contentUrl}, " +
                "keywords = ${request.keywords}, " +
                "customTargeting = ${request.customTargeting}, " +
                "publisherProvidedId = ${request.publisherProvidedId}"

    private fun createAdListener(): AdListener = object : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            LoggingHelper.e(this@AdView, "onAdFailedToLoad: $error")
            // The view keeps its current visibility here; only the callback is told.
            onAdFailed?.invoke()
        }

        override fun onAdLoaded() {
            LoggingHelper.i(this@AdView, "onAdLoaded")
            // The view is shown before the callback runs, so a handler of onAdLoaded sees it
            // visible.
            visibility = VISIBLE
            onAdLoaded?.invoke()

            // set height of ad view to screen height, so all the spare space is used to center the ad
            if (fullScreen) {
                // The screen height is passed through pxToDp, and FULL_WIDTH lets the banner span
                // the width, so a cover ad can use the whole screen for centering.
                val screenHeight =
                    LayoutHelper.pxToDp(context, resources.displayMetrics.heightPixels)
                adBanner?.setAdSizes(AdSize(AdSize.FULL_WIDTH, screenHeight))
            } else {
                // prebid specific: find ad size
                AdViewUtils.findPrebidCreativeSize(
                    adBanner,
                    object : AdViewUtils.PbFindSizeListener {
                        override fun success(w: Int, h: Int) {
                            LoggingHelper.i(
                                this@AdView,
                                "Succeeded to find prebid size: width = $w, height = $h"
                            )
                            // Resizes the banner to the creative size found; on failure the sizes
                            // from prepareBannerLoad stay.
                            adBanner?.setAdSizes(AdSize(w, h))
                        }

                        override fun failure(error: PbFindSizeError) {
                            LoggingHelper.w(
                                this@AdView,
                                "Failed to find prebid size: ${error.description}"
                            )
                        }
                    }
                )
            }
        }
    }

    override fun toString(): String {
        return "AdView{" +
                "mAdBanner=" + adBanner +
                ", mRequest=" + request +
                ", mUnitId='" + unitId + '\'' +
                ", mAdPosition=" + adPosition +
                '}'
    }
}
