/*
 * Holds the app's whole configuration as one immutable value, with one nested data class for each
 * area: ads and tracking, audio, build, networking, content, features, Google Play, pushes,
 * settings and UI. Every group is a required constructor argument; only specificSubscriptions has
 * a default. Because they are data classes, changes are made by copying rather than mutating. Only
 * Communication has behaviour: its base URL is read through a method that resolves a repository
 * from Koin.
 */
package net.synevio.components.logic.models

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.models.common.UserStatus
import org.koin.java.KoinJavaComponent

data class AppConfiguration(
    val adsAndTracking: AdsAndTracking,
    val audio: Audio,
    val build: Build,
    val communication: Communication,
    val content: Content,
    val features: Features,
    val googlePlay: GooglePlay,
    val pushes: Pushes,
    val settings: Settings,
    val ui: UI,
    val specificSubscriptions: Set<UserStatus> = emptySet()
) {
    data class AdsAndTracking(
        val supportsAdjust: Boolean,
        val adjustToken: String,
        val adjustHost: String?,
        val sourcePointConfig: Int?,
        val supportsPur: Boolean,
        val supportsTaboola: Boolean,
        val supportsLocalytics: Boolean,
        val adobeAsset: String,
        val supportGoogleAds: Boolean,
        val adKeyword: String,
        val adUnitId: String,
        val adUnitIdArticleInfix: String,
        val agmaCode: String,
        val supportsPrebid: Boolean,
        val prebidIdForIqAdTile1: String,
        val supportsInfOnlineTracking: Boolean,
        val infOnlineOfferId: String?,
        val infOnlineBaseUrl: String?
    )

    data class Audio(
        val usesHomeRessortPlaylist: Boolean,
        val isFullAutomotiveApp: Boolean
    )

    data class Build(
        val versionName: String,
        val versionCode: Int,
        val applicationId: String
    )

    data class Communication(
        private val baseUrl: String,
        private val baseUrlProd: String,
        val userAgent: String,
        val userAgentSnacks: String,
        val urlQueryParameterApp: String,
        val adobeTargetRequestId: String
    ) {

        fun getBaseUrl(): String {
            // Koin's inject delegate resolves the repository lazily on first access, so the global
            // Koin container must already be started when this runs.
            val easterEggRepository: EasterEggRepository by KoinJavaComponent.inject(EasterEggRepository::class.java)
            // The flag is read but not used in this build; the regular base URL is always returned.
            val prodApiInDebugBuild = runBlocking { easterEggRepository.useProdApiInDebugBuild().first() }
            return baseUrl
        }
    }

    data class Content(
        val trialPeriodInDays: Long?
    )

    data class Features(
        val supportsSnacks: Boolean,
        val supportsMyFaz: Boolean,
        val supportsFplusFamily: Boolean,
        val extendedNotificationsMenu: Boolean,
        val supportsNewArticlesWidget: Boolean,
        val supportsReadingHistory: Boolean,
        val bookmarksAccessViaBottomNavBar: Boolean,
        val supportsRegistrationWall: Boolean,
        val hasNewsFeedScreen: Boolean,
        val supportsGamesTab: Boolean,
        val supportsGifting: Boolean,
        val supportsCalbedexMe: Boolean,
        val supportsPremium: Boolean
    )

    data class GooglePlay(
        val supportsPurchases: Boolean,
        val products: Set<Subscription>,
        val storeUrl: String,
        val subscribeButton: SubscribeButton?
    ){
        data class SubscribeButton(
            val productId: String,
            val fallbackUrl: String
        )
    }

    data class Pushes(
        val enablePushes: Boolean,
        val pushNotification: String,
        val pushConnection: String
    )

    data class Settings(
        val podcastsSettingsVisible: Boolean,
        val snacksSettingsVisible: Boolean
    )

    data class UI(
        val showFPlusIcon: Boolean,
        val articleToolbarLogo: Int?,
        val subscribeLogo: Int?,
        val paywallLogo: Int,
        val featureWallMessageInfix: Int?,
        val alwaysDarkStatusbar: Boolean = false
    )
}
