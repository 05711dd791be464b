/*
 * Provides fixed sample data for session-wall previews: four sessions and a paywall configuration,
 * combined into one failure-data object. Object properties initialise in declaration order.
 * sessionFailureData reads the other two, so it must stay below them.
 */
package net.synevio.components.screens.articledetail.components.sessionwall

import net.synevio.components.logic.models.SessionInfo

object PreviewData {
    /**
     * There are two app sessions and two browser sessions, each with its own id. Their
     * lastActivity values rise by 1,000,000,000 from one entry to the next, so the list runs in
     * ascending activity order.
     */
    val sessions = listOf(
        SessionInfo.Session(
            os = "Android",
            browser = "FAZ.NET",
            isAppSession = true,
            id = "1",
            lastActivity = 1701406741000
        ),
        SessionInfo.Session(
            os = "Android",
            browser = "DerTag",
            isAppSession = true,
            id = "2",
            lastActivity = 1702406741000
        ),
        SessionInfo.Session(
            os = "Windows 11",
            browser = "Firefox",
            isAppSession = false,
            id = "3",
            lastActivity = 1703406741000
        ),
        SessionInfo.Session(
            os = "Windows 10",
            browser = "Chrome",
            isAppSession = false,
            id = "4",
            lastActivity = 1704406741000
        ),
    )
    /**
     * The German texts fill every headline, button label and explanation on the wall, and both
     * tracking fields of the upgrade button are null. In the info text, the joined pieces keep
     * their embedded line breaks, so the displayed paragraph wraps where the newlines are.
     */
    val paywallConfig: SessionInfo.FailureData.Paywall = SessionInfo.FailureData.Paywall(
        headline = "Maximale Anzahl der Geräte erreicht",
        introduction = "Sie sind bereits auf 2 Geräten angemeldet. Bitte wählen Sie eine der folgenden Aktionen, um weiterzulesen:",
        buttonCloseSession = "Abmelden",
        upgradeButtonInfo = SessionInfo.FailureData.Paywall.UpgradeButtonInfo(
            title = "FAZ+ Family kostenlos testen",
            deeplink = "",
            adobeTrackingClickElement = null,
            adobeTrackingClickLabel = null
        ),
        upgradeInfo = "Mit FAZ+ Family können Sie sich auf mehr als zwei Geräten anmelden",
        bullets = listOf(
            "5 Geräteanmeldungen pro Nutzer",
            "4 Nutzer können gleichzeitig lesen",
        ),
        headlineUpgrade = "Anzahl der Geräte erhöhen",
        headlineEndSession = "Ein aktives Gerät abmelden",
        headlineInfo = "Warum kann ich den Artikel nicht lesen?",
        info = "Mit Ihrem FAZ+ Abo können Sie auf fünf Geräten gleichzeitig FAZ+ Inhalte lesen. Sobald sie es auf einem weiteren Gerät tun möchten, müssen Sie ein vorhandenes Gerät abmelden.\n" +
                "Hierfür ist kein zusätzliches Abo notwendig, es entstehen keine weiteren Kosten. Klicken\n" +
                "Sie auf Ältestes Gerät abmelden oder wählen Sie das Gerät, das sie abmelden möchten.\n" +
                "Wir verhindern durch die Beschränkung die missbräuchliche Nutzung unserer Produkte,\n" +
                "damit eine Einzellizenz nicht von mehreren Personen genutzt wird.",
        userCanUpgradeSubscription = true
    )
    /**
     * Combines the same paywall and sessions instances declared above, so a change to either shows
     * up here too.
     */
    val sessionFailureData = SessionInfo.FailureData(
        paywall = paywallConfig,
        sessions = sessions
    )
}
