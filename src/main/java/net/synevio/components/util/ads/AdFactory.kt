/*
 * Builds Google Ad Manager banner requests and views for the home, ressort, subressort, article
 * and gallery screens, and adds Prebid bid targeting when the ad type has a prebid id.
 * createAdInfoForRessortAd and createAdInfoForArticleAd work out an ad unit path, suspend until
 * createRequest calls back, and package the type, sizes, unit and request into an AdInfo.
 * createRequest collects keywords from the iqd tile, config, ad unit levels, article keywords,
 * subscription state and easter-egg settings. getAdScreen reads the ad unit path and chooses both
 * the size set and the Prebid BannerAdUnit map. The object's init sets up the Prebid SDK once,
 * only when config enables it, and a StateFlow keeps requests passed to logAdRequest until it is
 * cleared.
 */
package net.synevio.components.util.ads

import android.content.Context

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

import de.bravirel.agmasdk.android.AgmaSdk

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.ArticleType
import net.synevio.components.entities.common.AdItem
import net.synevio.components.entities.common.AdRequestLogEntry
import net.synevio.components.entities.common.AdType
import net.synevio.components.extensions.replaceGermanUmlauts
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.screens.models.AdInfo
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.ResultCode
import org.prebid.mobile.api.data.InitializationStatus

/** Creates Google ad view or prebid adviews for given settings used as banner ads */
object AdFactory: KoinComponent {
    /**
     * Both repositories are resolved lazily through Koin and are read only inside createRequest,
     * via runBlocking.
     */
    private val userStateRepository: UserStateRepository by inject()
    private val easterEggRepository: EasterEggRepository by inject()

    /**
     * Pixel dimensions that only serve to build the public AdSize constants further down.
     */
    private const val AD_WIDTH_1024 = 1024
    private const val AD_WIDTH_750 = 750
    private const val AD_WIDTH_480 = 480
    private const val AD_WIDTH_320 = 320
    private const val AD_WIDTH_310 = 310
    private const val AD_WIDTH_300 = 300
    private const val AD_WIDTH_99 = 99

    private const val AD_HEIGHT_1024 = 1024
    private const val AD_HEIGHT_750 = 750
    private const val AD_HEIGHT_600 = 600
    private const val AD_HEIGHT_480 = 480
    private const val AD_HEIGHT_460 = 460
    private const val AD_HEIGHT_416 = 416
    private const val AD_HEIGHT_320 = 320
    private const val AD_HEIGHT_310 = 310
    private const val AD_HEIGHT_300 = 300
    private const val AD_HEIGHT_250 = 250
    private const val AD_HEIGHT_200 = 200
    private const val AD_HEIGHT_180 = 180
    private const val AD_HEIGHT_160 = 160
    private const val AD_HEIGHT_150 = 150
    private const val AD_HEIGHT_106 = 106
    private const val AD_HEIGHT_100 = 100
    private const val AD_HEIGHT_80 = 80
    private const val AD_HEIGHT_75 = 75
    private const val AD_HEIGHT_53 = 53
    private const val AD_HEIGHT_52 = 52
    private const val AD_HEIGHT_51 = 51
    private const val AD_HEIGHT_50 = 50
    private const val AD_HEIGHT_42 = 42
    private const val AD_HEIGHT_41 = 41
    private const val AD_HEIGHT_8 = 8
    private const val AD_HEIGHT_5 = 5
    private const val AD_HEIGHT_4 = 4
    private const val AD_HEIGHT_3 = 3
    private const val AD_HEIGHT_1 = 1


    /**
     * createAdInfo* appends adItem.type.id to this prefix to form the iqd, and getTileFromIqd
     * strips it again, so "iqadtile" plus "8" gives "iqadtile8" and then tile "8".
     */
    const val IQ_AD_TILE_PREFIX = "iqadtile"
    /**
     * Content URL passed to setContentUrl when the article or ressort has no usable URL.
     */
    const val FAZ_CONTENT_URL = ""
    /**
     * getTileFromIqd maps this iqd to tile "1", and the rich media and preload iqds to tile "0".
     */
    private const val AD_IQD_FULL = "iqadtileFull"
    private const val AD_IQD_RICH_MEDIA = "iqadtileOOP"
    const val AD_IQD_PRE_LOAD = "iqadtilePre"
    /**
     * These values are compared against the last segment of an ad unit path by getAdScreen,
     * getAdUnitSuffixFromAdUnitId and getLevelsFromAdUnit.
     */
    private const val AD_UNIT_ARTICLE_SUFFIX = "artikel"
    private const val AD_UNIT_INDEX_SUFFIX = "index"
    private const val AD_UNIT_HOMEPAGE_SUFFIX = "homepage"
    private const val AD_UNIT_GALLERY_SUFFIX = "bildgal"
    private const val AD_UNIT_PRE_LOADING_SUFFIX = "preloading_ad"
    private const val AD_UNIT_SWIPE_INFIX = "swipe"
    private const val AD_UNIT_DOC_TYPE_PRELOADING = "preloading"

    /**
     * Only these last segments are sent as the "doc" targeting value; any other segment sends an
     * empty doc, except the preloading unit.
     */
    private val AD_UNIT_SUFFIXES = listOf(
        AD_UNIT_HOMEPAGE_SUFFIX,
        AD_UNIT_INDEX_SUFFIX,
        AD_UNIT_ARTICLE_SUFFIX,
        AD_UNIT_GALLERY_SUFFIX
    )

    /**
     * Screen category that getAdScreen derives from an ad unit path; it picks both the AdSize set
     * and the Prebid unit map.
     */
    enum class AdScreen { HOME, RESSORT, SUBRESSORT, ARTICLE, GALLERY }

    /** Maximum number of article keywords added to a request */
    private const val MAX_ARTICLE_KEYWORD_COUNT = 6

    /**
     * Public sizes reused by callers; getAdSizes also adds 300x200 and the two tablet full-screen
     * sizes from here.
     */
    val AD_SIZE_99_1 = AdSize(AD_WIDTH_99, AD_HEIGHT_1)
    val AD_SIZE_300_50 = AdSize(AD_WIDTH_300, AD_HEIGHT_50)
    val AD_SIZE_300_75 = AdSize(AD_WIDTH_300, AD_HEIGHT_75)
    val AD_SIZE_300_100 = AdSize(AD_WIDTH_300, AD_HEIGHT_100)
    val AD_SIZE_300_150 = AdSize(AD_WIDTH_300, AD_HEIGHT_150)
    val AD_SIZE_300_200 = AdSize(AD_WIDTH_300, AD_HEIGHT_200)
    val AD_SIZE_300_250 = AdSize(AD_WIDTH_300, AD_HEIGHT_250)
    val AD_SIZE_300_300 = AdSize(AD_WIDTH_300, AD_HEIGHT_300)
    val AD_SIZE_300_600 = AdSize(AD_WIDTH_300, AD_HEIGHT_600)
    val AD_SIZE_310_480 = AdSize(AD_WIDTH_310, AD_HEIGHT_480)
    val AD_SIZE_320_1 = AdSize(AD_WIDTH_320, AD_HEIGHT_1)
    val AD_SIZE_320_3 = AdSize(AD_WIDTH_320, AD_HEIGHT_3)
    val AD_SIZE_320_4 = AdSize(AD_WIDTH_320, AD_HEIGHT_4)
    val AD_SIZE_320_5 = AdSize(AD_WIDTH_320, AD_HEIGHT_5)
    val AD_SIZE_320_8 = AdSize(AD_WIDTH_320, AD_HEIGHT_8)
    val AD_SIZE_320_41 = AdSize(AD_WIDTH_320, AD_HEIGHT_41)
    val AD_SIZE_320_42 = AdSize(AD_WIDTH_320, AD_HEIGHT_42)
    val AD_SIZE_320_50 = AdSize(AD_WIDTH_320, AD_HEIGHT_50)
    val AD_SIZE_320_51 = AdSize(AD_WIDTH_320, AD_HEIGHT_51)
    val AD_SIZE_320_52 = AdSize(AD_WIDTH_320, AD_HEIGHT_52)
    val AD_SIZE_320_53 = AdSize(AD_WIDTH_320, AD_HEIGHT_53)
    val AD_SIZE_320_75 = AdSize(AD_WIDTH_320, AD_HEIGHT_75)
    val AD_SIZE_320_80 = AdSize(AD_WIDTH_320, AD_HEIGHT_80)
    val AD_SIZE_320_106 = AdSize(AD_WIDTH_320, AD_HEIGHT_106)
    val AD_SIZE_320_160 = AdSize(AD_WIDTH_320, AD_HEIGHT_160)
    val AD_SIZE_320_180 = AdSize(AD_WIDTH_320, AD_HEIGHT_180)
    val AD_SIZE_320_320 = AdSize(AD_WIDTH_320, AD_HEIGHT_320)
    val AD_SIZE_320_416 = AdSize(AD_WIDTH_320, AD_HEIGHT_416)
    val AD_SIZE_320_460 = AdSize(AD_WIDTH_320, AD_HEIGHT_460)
    val AD_SIZE_320_600 = AdSize(AD_WIDTH_320, AD_HEIGHT_600)
    val AD_SIZE_480_310 = AdSize(AD_WIDTH_480, AD_HEIGHT_310)
    val AD_SIZE_750_1024 = AdSize(AD_WIDTH_750, AD_HEIGHT_1024)
    val AD_SIZE_1024_750 = AdSize(AD_WIDTH_1024, AD_HEIGHT_750)


    /**
     * Base path, read from config once when the object is first used; every getAdUnitId* result
     * starts with it.
     */
    private val adUnitId: String = BaseFazApp.instance.config.adsAndTracking.adUnitId

    /**
     * Built on first fetchBids for a home unit: for each AdType, null if it has no home sizes,
     * else a BannerAdUnit whose primary size is the first home size, with each home size also
     * passed to addAdditionalSize.
     */
    private val prebidBannerAdUnitsHome: Map<AdType, BannerAdUnit?> by lazy {
        AdType.entries.associateWith { adType ->
            if (adType.adSizesHome.isEmpty()) {
                null
            } else {
                BannerAdUnit(
                    adType.prepidId,
                    adType.adSizesHome.first().width,
                    adType.adSizesHome.first().height
                ).apply {
                    adType.adSizesHome.forEach { addAdditionalSize(it.width, it.height) }
                }
            }
        }
    }
    /**
     * Same construction for ressort sizes; fetchBids uses it for units that end in index and have
     * at most 4 slashes.
     */
    private val prebidBannerAdUnitsRessort: Map<AdType, BannerAdUnit?> by lazy {
        AdType.entries.associateWith { adType ->
            if (adType.adSizesRessort.isEmpty()) {
                null
            } else {
                BannerAdUnit(
                    adType.prepidId,
                    adType.adSizesRessort.first().width,
                    adType.adSizesRessort.first().height
                ).apply {
                    adType.adSizesRessort.forEach { addAdditionalSize(it.width, it.height) }
                }
            }
        }
    }
    /**
     * Same construction for subressort sizes, used for index units with more than 4 slashes.
     */
    private val prebidBannerAdUnitsSubressort: Map<AdType, BannerAdUnit?> by lazy {
        AdType.entries.associateWith { adType ->
            if (adType.adSizesSubressort.isEmpty()) {
                null
            } else {
                BannerAdUnit(
                    adType.prepidId,
                    adType.adSizesSubressort.first().width,
                    adType.adSizesSubressort.first().height
                ).apply {
                    adType.adSizesSubressort.forEach { addAdditionalSize(it.width, it.height) }
                }
            }
        }
    }
    /**
     * Same construction for article sizes; fetchBids shares this map between ARTICLE and GALLERY
     * units.
     */
    private val prebidBannerAdUnitsArticle: Map<AdType, BannerAdUnit?> by lazy {
        AdType.entries.associateWith { adType ->
            if (adType.adSizesArticle.isEmpty()) {
                null
            } else {
                BannerAdUnit(
                    adType.prepidId,
                    adType.adSizesArticle.first().width,
                    adType.adSizesArticle.first().height
                ).apply {
                    adType.adSizesArticle.forEach { addAdditionalSize(it.width, it.height) }
                }
            }
        }
    }

    /**
     * Only logAdRequest and clearAdRequestsLog write this backing list, and both replace it
     * atomically via update.
     */
    private val _adRequestLogEntries = MutableStateFlow<List<AdRequestLogEntry>>(emptyList())
    val adRequestLogEntries: StateFlow<List<AdRequestLogEntry>> = _adRequestLogEntries.asStateFlow()


    /**
     * Runs once, on first access to AdFactory, and only when config enables Prebid; every later
     * fetchBids depends on this SDK setup.
     */
    init {
        if (BaseFazApp.instance.config.adsAndTracking.supportsPrebid) {
            PrebidMobile.setPrebidServerAccountId("YOUR_PREBID_ACCOUNT_ID")
            // Initialization finishes asynchronously; SUCCEEDED is logged at debug level and the
            // other two outcomes are logged as errors.
            PrebidMobile.initializeSdk(BaseFazApp.instance, "https://ib.adnxs.com/openrtb2/prebid") { status ->
                when (status) {
                    InitializationStatus.SUCCEEDED -> {
                        LoggingHelper.d(this, "SDK initialized successfully!")
                    }

                    InitializationStatus.SERVER_STATUS_WARNING -> {
                        LoggingHelper.e(this, "Prebid Server status checking failed: $status\n${status.description}")
                    }

                    InitializationStatus.FAILED -> {
                        LoggingHelper.e(this, "SDK initialization error: $status\n${status.description}")
                    }
                }
            }
            PrebidMobile.checkGoogleMobileAdsCompatibility(com.google.android.gms.ads.MobileAds.getVersion().toString())
            // Every Prebid request is forwarded to AgmaSdk.
            PrebidMobile.setEventDelegate { adWrapper, _ ->
                AgmaSdk.getInstance().didReceivePrebidRequest(adWrapper)
            }
        }
    }

    /**
     * Runs on Dispatchers.IO and returns the ad type paired with its AdInfo. cachedAdRequests is
     * owned by the caller: the first call for a type builds and stores a request, and later calls
     * with the same map reuse it, so the URL and bids of that first call are kept.
     */
    suspend fun createAdInfoForRessortAd(
        adItem: AdItem,
        ressortUrl: String?,
        parentRessortId: String,
        failedAds: Set<AdType>,
        showHideOptions: Map<AdType, Boolean>,
        cachedAdRequests: MutableMap<AdType, AdManagerAdRequest>,
        getAdView: (context: Context) -> AdManagerAdView
    ): Pair<AdType, AdInfo> = withContext(Dispatchers.IO) {
        // "homepage" gives a unit without a suffix; any other identifier gets the index suffix, so
        // "Politik" becomes "<base>/politik/index".
        val ressortId = adItem.identifier.lowercase()
        val isRessort = ressortId != AD_UNIT_HOMEPAGE_SUFFIX
        val adUnitId = getAdUnitId(ressortId, isRessort)

        // reuse if already requested (ads appear several times for different settings/states)
        val adRequest = cachedAdRequests[adItem.type] ?: suspendCoroutine { continuation ->
            createRequest(adItem.type, adUnitId, IQ_AD_TILE_PREFIX + adItem.type.id, ressortUrl.takeIf { !it.isNullOrBlank() } ?: FAZ_CONTENT_URL, null) {
                continuation.resume(it)
            }
        }.also { request ->
            cachedAdRequests[adItem.type] = request
        }

        // The branch order matters: a non-blank parentRessortId picks subressort sizes even if
        // ressortId is homepage.
        val adSizes = when {
            parentRessortId.isNotBlank() -> adItem.type.adSizesSubressort
            ressortId == AD_UNIT_HOMEPAGE_SUFFIX -> adItem.type.adSizesHome
            else -> adItem.type.adSizesRessort
        }

        // The failed flag is true if the type is in failedAds; a type missing from showHideOptions
        // defaults to true.
        return@withContext adItem.type to AdInfo(
            adItem.type,
            adSizes,
            adUnitId,
            adRequest,
            adItem.visibleToSubscribers,
            getAdView,
            failedAds.contains(adItem.type),
            showHideOptions[adItem.type] ?: true
        )
    }

    /**
     * Unlike the ressort variant, nothing is cached here, so each call builds a fresh request and
     * fetches bids again. Sizes come from getAdSizes on the caller's adUnitId, the article's ad
     * keywords are passed on, and the failed flag is always false.
     */
    suspend fun createAdInfoForArticleAd(
        article: Article.Full,
        adItem: AdItem,
        showCloseIcon: Boolean,
        adUnitId: String,
        adView: (context: Context) -> AdManagerAdView,
    ) = withContext(Dispatchers.IO) {
        val url = article.url ?: FAZ_CONTENT_URL
        val adRequest = suspendCoroutine { continuation ->
            createRequest(adItem.type, adUnitId, IQ_AD_TILE_PREFIX + adItem.type.id, url, article.adData?.keywords) {
                continuation.resume(it)
            }
        }

        return@withContext adItem.type to AdInfo(
            adItem.type,
            getAdSizes(adItem.type, adUnitId),
            adUnitId,
            adRequest,
            adItem.visibleToSubscribers,
            adView,
            false,
            showCloseIcon
        )
    }
    /**
     * Returns null when adSizes is empty, which is what getAdSizes returns for unit paths
     * getAdScreen cannot classify. Otherwise both attached listeners receive the same
     * onLoadingFailed.
     */
    fun createAdManagerAdView(
        context: Context,
        adUnitId: String,
        adSizes: Set<AdSize>,
        onLoadingFailed: () -> Unit
    ): AdManagerAdView? {
        if (adSizes.isEmpty()) {
            return null
        }
        return AdManagerAdView(context).also { view ->
            val adListenerAdapter = AdListenerAdapter(view, onLoadingFailed)
            val publisherAdAppEventListener = PublisherAdAppEventListener(view, onLoadingFailed)
            view.adUnitId = adUnitId
            view.adListener = adListenerAdapter
            view.appEventListener = publisherAdAppEventListener
            view.setAdSizes(*adSizes.toTypedArray()) // as we are using ads with multiple sizes
        }
    }

    /**
     * An [AdView] for the ad type at [typeOrdinal] (AdType.entries), bound to its unit and page URL;
     * its load() sends the request.
     */
    fun createAdView(typeOrdinal: Int, adUnitId: String, contentUrl: String, fullScreen: Boolean, darkTheme: Boolean = false): AdView =
        AdView(BaseFazApp.instance).apply {
            this.fullScreen = fullScreen
            bindAd(typeOrdinal, adUnitId, contentUrl, darkTheme)
        }

    /** onRequestCreated is called with the built request, after prebid bids have been fetched where applicable */
    fun createRequest(
        adType: AdType?,
        adUnitId: String,
        adIqd: String,
        url: String,
        articleKeywords: String?,
        onRequestCreated: (request: AdManagerAdRequest) -> Unit
    ) {
        // Null article keywords give an empty list; otherwise umlauts are replaced, the text is
        // lowercased and split, and only the first MAX_ARTICLE_KEYWORD_COUNT (6) pieces are kept.
        val articleKeywords = articleKeywords?.replaceGermanUmlauts()
                    ?.replace("".toRegex(), "_")
            ?.lowercase()?.split(*charArrayOf())?.take(MAX_ARTICLE_KEYWORD_COUNT) ?: emptyList()

        // The order is: the iqd first, then fixed markers (skipped for the full tile), the
        // configured keyword, unit levels, article keywords, subscription markers, then easter-egg
        // keywords.
        val keywordList = mutableListOf(adIqd).apply {
            if (adType != AdType.IQ_AD_TILE_FULL) {
                add("digtransform")
                add("nospa")
                add("")
            }
            add(BaseFazApp.instance.config.adsAndTracking.adKeyword)
            addAll(getLevelsFromAdUnit(adUnitId))
            addAll(articleKeywords)

            // runBlocking blocks the calling thread until the flow emits its first value; the
            // createAdInfo* callers run this on Dispatchers.IO.
            if (runBlocking { userStateRepository.hasFazPlusSubscription().first() }) {
                add("")
                add("fazpremium")
            }

            // The setting is a comma-separated list: trailing empty pieces are dropped, and each
            // piece is trimmed and skipped if blank, so " a, b,," adds "a" and "b".
            val easterEggKeywords = runBlocking { easterEggRepository.getAdKeywords().first() }
                ?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            if (easterEggKeywords != null) {
                easterEggKeywords.forEach { keyword ->
                    keyword.trim().takeIf { it.isNotBlank() }?.let { add(it) }
                }
            }
        }

        /** unique ad unit identifier, e.g. "artikel", "index" etc. **/
        val adSuffix = getAdUnitSuffixFromAdUnitId(adUnitId)

        // Dots become underscores for the appver targeting value, so a.b.c is sent as a_b_c.
        val versionName =
            BaseFazApp.instance.config.build.versionName.replace(".", "_")

        // Computed here only for the log line; the builder below calls getTileFromIqd again.
        val tile = getTileFromIqd(adIqd)
        LoggingHelper.d(
            this,
            "createRequest: adUnitId = $adUnitId, url = $url, keywords = $keywordList" +
                    "$adIqd, tile = $tile, adSuffix = $adSuffix" +
                    ", app version = $versionName"
        )

        val request = AdManagerAdRequest.Builder()
                .addCustomTargeting("", "app")
                .addCustomTargeting("", keywordList)
                .addCustomTargeting("tile", getTileFromIqd(adIqd))
                .addCustomTargeting("doc", adSuffix)
                .addCustomTargeting("appver", versionName)

        // Each keyword is also added as a plain request keyword, in addition to the list-valued
        // custom targeting above.
        keywordList.forEach {
            request.addKeyword(it)
        }

        request.setContentUrl(url)

        // Only types with a non-blank prepidId wait for bids. Bid targeting is merged into the
        // builder before build(), so onRequestCreated always gets the finished request, and a null
        // adType skips bidding.
        if (adType != null && adType.prepidId.isNotBlank()) {
            fetchBids(adType, adUnitId) { targetingMap ->
                targetingMap.forEach {
                    request.addCustomTargeting(it.key, it.value)
                }
                onRequestCreated(request.build())
            }
        } else {
            onRequestCreated(request.build())
        }
    }

    /**
     * Reads the last path segment: "<base>/politik/index" gives "index", "<base>/preloading_ad"
     * gives "preloading", and a path with no slash or an unknown last segment gives "".
     */
    private fun getAdUnitSuffixFromAdUnitId(adUnitId: String): String {
        val lastSlash = adUnitId.lastIndexOf("/")
        if (lastSlash == -1) return ""

        val suffix = adUnitId.substring(lastSlash + 1)
        if (suffix == AD_UNIT_PRE_LOADING_SUFFIX) return AD_UNIT_DOC_TYPE_PRELOADING

        return if (AD_UNIT_SUFFIXES.contains(suffix)) {
            suffix
        } else {
            ""
        }
    }

    /**
     * "iqadtileFull" gives "1", "iqadtileOOP" and "iqadtilePre" give "0", and "iqadtile8" gives
     * "8". An iqd without the prefix is returned unchanged, because substringAfter returns the
     * whole string when the delimiter is missing.
     */
    private fun getTileFromIqd(iqd: String): String {
        return when (iqd) {
            AD_IQD_FULL -> "1"
            AD_IQD_RICH_MEDIA,
            AD_IQD_PRE_LOAD -> "0"

            else -> iqd.substringAfter(IQ_AD_TILE_PREFIX)
        }
    }

    /**
     * Both strings are lowercased before the base path is removed, so the configured base path
     * matches regardless of case. Then the first occurrence of each of artikel, bildgal and index
     * is removed, everything from "swipe" on is cut away, and the rest is split with empty entries
     * trimmed from both ends.
     */
    private fun getLevelsFromAdUnit(adUnitId: String): Array<String> {
        val adUnitId = adUnitId.lowercase()
        val faz = BaseFazApp.instance.config.adsAndTracking.adUnitId.lowercase()
        val rest = adUnitId.replace(faz, "")
        var levelsString = rest
        arrayOf(
            AD_UNIT_ARTICLE_SUFFIX,
            AD_UNIT_GALLERY_SUFFIX,
            AD_UNIT_INDEX_SUFFIX
        ).forEach {
            levelsString = levelsString.replaceFirst(it, "")
        }

        return levelsString
            .replaceAfter(AD_UNIT_SWIPE_INFIX, "")
            .replace(AD_UNIT_SWIPE_INFIX, "")
            .split(*charArrayOf())
            .dropWhile { it.isEmpty() }
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
    }

    /**
     * With the base "<base>", ("politik", true) gives "<base>/politik/index" and ("homepage",
     * false) gives "<base>/homepage".
     */
    fun getAdUnitId(identifier: String, withIndexSuffix: Boolean): String {
        return if (withIndexSuffix) {
            "$adUnitId/$identifier/$AD_UNIT_INDEX_SUFFIX"
        } else {
            "$adUnitId/$identifier"
        }
    }

    /**
     * For galleries the result still holds a %s placeholder for the caller to fill. Other articles
     * insert the configured infix only when it is not blank.
     */
    fun getAdUnitIdArticle(articleType: ArticleType): String {
        return if (articleType == ArticleType.GALLERY) {
            "$adUnitId/%s/$AD_UNIT_GALLERY_SUFFIX"
        } else {
            val articleAdUnitPrefix = BaseFazApp.instance.config.adsAndTracking.adUnitIdArticleInfix
            if (articleAdUnitPrefix.isNotBlank()) {
                "$adUnitId/$articleAdUnitPrefix/$AD_UNIT_ARTICLE_SUFFIX"
            } else {
                "$adUnitId/$AD_UNIT_ARTICLE_SUFFIX"
            }
        }
    }
    /**
     * This path ends in preloading_ad, so getAdScreen returns null for it and getAdSizes yields no
     * sizes, while the doc targeting becomes "preloading".
     */
    private fun getAdUnitIdPreload(): String {
        return "$adUnitId/$AD_UNIT_PRE_LOADING_SUFFIX"
    }

    fun getInterstitialAdUnitId(): String {
        return getAdUnitIdPreload()
    }

    /**
     * HOME adds the 750x1024 and 1024x750 sizes for the full tile on tablets, and GALLERY adds
     * 300x200 for tile 8 on top of the article sizes. An unclassified unit returns an empty set.
     */
    fun getAdSizes(adType: AdType, unitId: String): Set<AdSize> {
        return when (getAdScreen(unitId)) {
            AdScreen.HOME -> adType.adSizesHome.plus(
                if (adType == AdType.IQ_AD_TILE_FULL && LayoutHelper.isTablet()) {
                    setOf(AD_SIZE_750_1024, AD_SIZE_1024_750)
                } else {
                    emptySet()
                }
            )
            AdScreen.RESSORT -> adType.adSizesRessort
            AdScreen.SUBRESSORT -> adType.adSizesSubressort
            AdScreen.ARTICLE -> adType.adSizesArticle
            AdScreen.GALLERY -> {
                adType.adSizesArticle.plus(
                    if (adType == AdType.IQ_AD_TILE_8) {
                        // add one size for iqdtile8 for image gallery
                        setOf(AD_SIZE_300_200)
                    } else {
                        emptySet()
                    }
                )
            }

            else -> {
                setOf()
            }
        }
    }

    /**
     * onBidsReceived is called once on either path: with the Prebid targeting keywords after
     * fetchDemand, or at once with an empty map when the screen or type has no BannerAdUnit.
     * SUCCESS and NO_BIDS are silent; any other result is logged, but the request still goes ahead
     * with whatever targeting is present, or none.
     */
    private fun fetchBids(adType: AdType, adUnit: String, onBidsReceived: (targetingMap: Map<String, String>) -> Unit) {
        val bannerAdUnit: BannerAdUnit? = when (getAdScreen(adUnit)) {
            AdScreen.HOME -> prebidBannerAdUnitsHome[adType]
            AdScreen.RESSORT -> prebidBannerAdUnitsRessort[adType]
            AdScreen.SUBRESSORT -> prebidBannerAdUnitsSubressort[adType]
            AdScreen.ARTICLE, AdScreen.GALLERY -> prebidBannerAdUnitsArticle[adType]
            else -> null
        }
        if (bannerAdUnit != null) {
            bannerAdUnit.fetchDemand { bidInfo ->
                when (bidInfo.resultCode) {
                    ResultCode.SUCCESS, ResultCode.NO_BIDS -> {
                    }
                    else -> {
                        LoggingHelper.e(this@AdFactory, "fetchBids: error = ${bidInfo.resultCode}")
                    }
                }
                onBidsReceived(bidInfo.targetingKeywords ?: mapOf())
            }
        } else {
            LoggingHelper.e(this, "fetchBids: no BannerAdUnit for adType $adType")
            onBidsReceived(mapOf())
        }
    }

    /**
     * The checks run in order: bildgal, then artikel, then homepage or "swipe" anywhere in the
     * path, then index. So a path containing swipe but ending in artikel counts as ARTICLE. For
     * index units the slashes of the base path count too: with a base "/1/app",
     * "/1/app/politik/index" has 4 slashes and is RESSORT, while "/1/app/politik/inland/index" has
     * 5 and is SUBRESSORT.
     */
    private fun getAdScreen(adUnit: String): AdScreen? {
        return if (adUnit.endsWith(AD_UNIT_GALLERY_SUFFIX)) AdScreen.GALLERY
        else if (adUnit.endsWith(AD_UNIT_ARTICLE_SUFFIX)) AdScreen.ARTICLE
        else if (adUnit.endsWith(AD_UNIT_HOMEPAGE_SUFFIX) || adUnit.contains(AD_UNIT_SWIPE_INFIX)) AdScreen.HOME
        else if (adUnit.endsWith(AD_UNIT_INDEX_SUFFIX)) {
            var slashCount = 0
            adUnit.forEach {
                if (it == '/') slashCount++
            }
            // deeper ad unit paths belong to sub ressorts
            if (slashCount > 4) AdScreen.SUBRESSORT else AdScreen.RESSORT
        }
        else null
    }

    /**
     * Appends an entry stamped with the current time in milliseconds; the list keeps growing until
     * clearAdRequestsLog is called.
     */
    fun logAdRequest(adUnitId: String, adRequest: AdManagerAdRequest) {
        _adRequestLogEntries.update { entries ->
            entries + AdRequestLogEntry(
                System.currentTimeMillis(),
                adUnitId,
                adRequest
            )
        }
    }

    /**
     * Replaces the log with an empty list, so collectors of adRequestLogEntries receive the empty
     * state.
     */
    fun clearAdRequestsLog() {
        _adRequestLogEntries.update { _ ->
            emptyList()
        }
    }
}
