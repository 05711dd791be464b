// Stand-in for the consent management SDK (com.lorrefen.cmplibrary): the consent the user gave.
package com.lorrefen.cmplibrary.model.exposed

import com.lorrefen.cmplibrary.data.network.model.optimized.GoogleConsentMode

data class SPConsents(val gdpr: SPGDPRConsent? = null)

data class SPGDPRConsent(val consent: GDPRConsent)

data class GDPRPurposeGrants(val granted: Boolean, val purposeGrants: Map<String, Boolean> = emptyMap())

data class GDPRConsent(
    val uuid: String?,
    val euconsent: String,
    val tcData: Map<String, Any?>,
    val grants: Map<String, GDPRPurposeGrants>,
    val googleConsentMode: GoogleConsentMode?,
)

data class TargetingParam(val key: String, val value: String)
