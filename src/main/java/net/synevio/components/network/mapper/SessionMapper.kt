/*
 * Builds SessionInfo from a session response by mapping the nested session, failure data, paywall
 * and upgrade button in turn. Several builders put `?: return null` inside constructor arguments,
 * which drops the whole object when a required field is missing: session id, paywall, or upgrade
 * title or deeplink. paymentData is passed through unmapped.
 */
package net.synevio.components.network.mapper

import net.synevio.components.logic.models.SessionInfo
import net.synevio.components.network.model.sessionfplus.ApiSessionResponse

fun ApiSessionResponse.toDomainModel(): SessionInfo = SessionInfo(
    session = session?.toDomainModel(),
    failureData = failureData?.toDomainModel(),
    paymentData = paymentData
)

/**
 * Returns null only when id is missing; every other field may be null.
 */
fun ApiSessionResponse.ApiSession.toDomainModel(): SessionInfo.Session? {
    return SessionInfo.Session(
        os = os,
        browser = browser,
        isAppSession = isAppSession,
        id = id ?: return null,
        lastActivity = lastActivity
    )
}

/**
 * Failure data without a paywall is discarded. Sessions without an id are filtered out, and a null
 * session list becomes an empty one.
 */
fun ApiSessionResponse.ApiFailureData.toDomainModel(): SessionInfo.FailureData? {
    return SessionInfo.FailureData(
        paywall = paywall?.toDomainModel() ?: return null,
        sessions = sessions.orEmpty().mapNotNull { it.toDomainModel() }
    )
}

/**
 * Null bullet entries are removed, and a missing userCanUpgradeSubscription counts as false.
 */
fun ApiSessionResponse.ApiFailureData.ApiPaywall.toDomainModel(): SessionInfo.FailureData.Paywall {
    return SessionInfo.FailureData.Paywall(
        headline = headline,
        introduction = introduction,
        buttonCloseSession = buttonCloseSession,
        upgradeButtonInfo = upgradeButtonInfo?.toDomainModel(),
        upgradeInfo = upgradeInfo,
        bullets = bullets?.filterNotNull(),
        headlineUpgrade = headlineUpgrade,
        headlineEndSession = headlineEndSession,
        headlineInfo = headlineInfo,
        info = info,
        userCanUpgradeSubscription = userCanUpgradeSubscription ?: false
    )
}

/**
 * Both title and deeplink are required for an upgrade button; the tracking fields stay optional.
 */
fun ApiSessionResponse.ApiFailureData.ApiPaywall.ApiUpgradeButtonInfo.toDomainModel(): SessionInfo.FailureData.Paywall.UpgradeButtonInfo? {
    return SessionInfo.FailureData.Paywall.UpgradeButtonInfo(
        title = title ?: return null,
        deeplink = deeplink ?: return null,
        adobeTrackingClickElement = adobeData?.appClickElement,
        adobeTrackingClickLabel = adobeData?.appClickLabel
    )
}
