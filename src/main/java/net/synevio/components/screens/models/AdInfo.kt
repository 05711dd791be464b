/*
 * Describes one ad slot: its type, allowed sizes, unit id, prepared request and display flags.
 */
package net.synevio.components.screens.models

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import net.synevio.components.entities.common.AdType

/**
 * adView is a factory taking a Context, so each call builds a new view.
 */
data class AdInfo(
    val adType: AdType,
    val adSizes: Set<AdSize>,
    val adUnitId: String,
    val adRequest: AdManagerAdRequest,
    val visibleToSubscribers: Boolean,
    val adView: (Context) -> AdManagerAdView,
    val loadingFailed: Boolean,
    val showCloseIcon: Boolean
)
