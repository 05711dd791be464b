/*
 * Builds the feed teaser model for an ad item. The init block turns the item's ad identifier into
 * an ad unit id and creates an AdView through AdFactory. It hooks the view's loaded and failed
 * callbacks to showHideOption and colours the view for the current theme, then recolours it
 * whenever darkTheme changes. The adView field is how preLoad, load and destroyAds reach the view.
 * The requestIssued flag makes sure each view is asked to load only once until preLoad clears it.
 */
package net.synevio.components.screens.models

import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.network.model.news.AdType
import net.synevio.components.network.model.news.ApiAdType
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.models.delegate.ViewItemAdDelegate
import net.synevio.components.screens.models.delegate.ViewItemAdDelegateImpl
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.ads.AdFactory
import net.synevio.components.util.ads.AdView
import org.koin.core.component.inject
import java.util.Locale

/**
 * Milliseconds that load() waits before it calls adView.load() on the main looper.
 */
private const val AD_LOADING_DELAY = 300L

class TeaserItemAd constructor(
    dark: Boolean,
    item: ApiFeedItem,
    contentUrl: String,
    loadImmediately: Boolean,
    teaserEvents: TeaserEvents?
) : FeedItemBase(dark, teaserEvents, item), ViewItemAdDelegate by ViewItemAdDelegateImpl() {

    private val appConfigRepository: AppConfigRepository by inject()

    /**
     * This stays empty when the item has no ad identifier or no ad type, so every method below
     * checks it for null.
     */
    val adView = ObservableField<AdView>()
    /**
     * It becomes true after a successful load if shouldShowHideOption allows it for the feature
     * config, and false on any failure.
     */
    val showHideOption = ObservableBoolean(false)

    override fun getLayoutId(): Int = R.layout.item_teaser_ad

    init {
        val apiAdItem = item.adItem
        val adId = apiAdItem?.identifier
        if (adId != null) {
            // The identifier "homepage", in any letter case, gives hasTitle false, and every other
            // identifier gives true.
            val hasTitle = adId.lowercase(Locale.getDefault()) != "homepage"
            val adUnitId =
                AdFactory.getAdUnitId(
                    adId.lowercase(Locale.getDefault()),
                    hasTitle
                )
            val type = item.adItem?.type
            if (type != null) {
                // The type is passed by its ordinal, so reordering the ApiAdType constants changes
                // which view is built.
                val adView =
                    AdFactory.createAdView(type.ordinal, adUnitId, contentUrl, false, darkTheme.get())
                // This waits for the first featureConfig emission. If that is null, showHideOption
                // keeps its current value.
                adView.onAdLoaded = { scope.launch {
                    val features = appConfigRepository.featureConfig.first()
                    features?.let {
                        item.adItem?.let {
                            showHideOption.set(shouldShowHideOption(it, features))
                        }
                    }
                } }
                adView.onAdFailed = { showHideOption.set(false) }
                setBackgroundColor(adView)

                this.adView.set(adView)

                if (loadImmediately) {
                    preLoad()
                }
            } else {
                LoggingHelper.e(this, "needed ad-type is null for " + item.adItem)
            }
        }

        // The callback is registered even when no view was built, and in that case it does
        // nothing.
        darkTheme.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                adView.get()?.let { setBackgroundColor(it) }
            }
        })
    }

    /**
     * Only the partAdMain child is coloured, and the call is skipped when the layout has no such
     * view.
     */
    private fun setBackgroundColor(adView: AdView) {
        adView.findViewById<LinearLayout>(R.id.partAdMain)?.setBackgroundColor(
            ContextCompat.getColor(
                adView.context,
                if (darkTheme.get()) R.color.grey900Dark
                else R.color.grey900Light)
        )
    }

    fun preLoad() {
        feedItem?.adItem?.let {
            // A missing identifier becomes an empty string, which never matches "homepage".
            val identifier = it.identifier?.lowercase(Locale.getDefault()) ?: ""
            val type = it.type

            LoggingHelper.d(this@TeaserItemAd, "Called preload for $identifier (${type?.name})")
            // Any other ad type is loaded only through a direct load() call.
            if("homepage" == identifier || ApiAdType.IQ_AD_TILE_1 == type
                || ApiAdType.IQ_AD_TILE_3 == type || ApiAdType.IQ_AD_TILE_8 == type
            ) {
                // Clearing the flag lets load() issue a new request even if one was made before.
                adView.get()?.requestIssued = false
                //start the load with a small delay
                load()
            }
        }
    }

    fun load() {
        val adView = this.adView.get()
        // The flag is set before the delay, so repeated calls within those 300 ms post only one
        // load.
        if(adView != null && !adView.requestIssued) {
            adView.requestIssued = true
            Handler(Looper.getMainLooper()).postDelayed({
                adView.load()
            }, AD_LOADING_DELAY)
        }
    }

    fun hideAd() {
        // The ApiAdType is mapped to AdType by constant name, and valueOf throws
        // IllegalArgumentException if AdType has no such name.
        teaserEvents?.onHideAd(feedItem?.adItem?.type?.let { AdType.valueOf(it.name) })
    }

    fun destroyAds() {
        adView.get()?.onDestroy()
    }
}
