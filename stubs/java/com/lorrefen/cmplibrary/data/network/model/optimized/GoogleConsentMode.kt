// Stand-in for the consent management SDK (com.lorrefen.cmplibrary): Google consent mode flags.
package com.lorrefen.cmplibrary.data.network.model.optimized

enum class GCMStatus { GRANTED, DENIED }

data class GoogleConsentMode(
    val adStorage: GCMStatus?,
    val analyticsStorage: GCMStatus?,
    val adUserData: GCMStatus?,
    val adPersonalization: GCMStatus?,
)
