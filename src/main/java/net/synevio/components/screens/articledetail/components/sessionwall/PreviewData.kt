package net.synevio.components.screens.articledetail.components.sessionwall

import net.synevio.components.logic.models.SessionInfo

object PreviewData {
    /**
     * Two sessions are marked current and two are not, so both kinds show up in previews.
     */
    val sessions = listOf(
        SessionInfo.Session(
            client = "Android",
            product = "FAZ.NET",
            current = true,
            sesId = "1",
            loginTime = 1701406741000
        ),
        SessionInfo.Session(
            client = "Android",
            product = "DerTag",
            current = true,
            sesId = "2",
            loginTime = 1702406741000
        ),
        SessionInfo.Session(
            client = "Windows 11",
            product = "Firefox",
            current = false,
            sesId = "3",
            loginTime = 1703406741000
        ),
        SessionInfo.Session(
            client = "Windows 10",
            product = "Chrome",
            current = false,
            sesId = "4",
            loginTime = 1704406741000
        ),
    )
    /**
     * Must stay above `sessionFailureData`: object properties initialize top to bottom, and moving
     * this below would pass null into it.
     */
    val paywallConfig: SessionInfo.FailureData.Paywall = SessionInfo.FailureData.Paywall(
        title = "Maximale Anzahl der Geräte erreicht",
        body = "Sie sind bereits auf 2 Geräten angemeldet. Bitte wählen Sie eine der folgenden Aktionen, um weiterzulesen:",
        logoutText = "Abmelden",
        upgradeButton = SessionInfo.FailureData.Paywall.UpgradeButtonInfo(
            text = "FAZ+ Family kostenlos testen",
            targetName = "",
            url = "",
            trackingPixel = ""
        ),
        infoTitle = "Mit FAZ+ Family können Sie sich auf mehr als zwei Geräten anmelden",
        moreInfoBullets = listOf(
            "5 Geräteanmeldungen pro Nutzer",
            "4 Nutzer können gleichzeitig lesen",
        ),
        buttonEnable = "Anzahl der Geräte erhöhen",
        buttonLogout = "Ein aktives Gerät abmelden",
        infoHeadline = "Warum kann ich den Artikel nicht lesen?",
        infoText = "Mit Ihrem FAZ+ Abo können Sie auf fünf Geräten gleichzeitig FAZ+ Inhalte lesen. Sobald sie es auf einem weiteren Gerät tun möchten, müssen Sie ein vorhandenes Gerät abmelden.\n" +
                "Hierfür ist kein zusätzliches Abo notwendig, es entstehen keine weiteren Kosten. Klicken\n" +
                "Sie auf Ältestes Gerät abmelden oder wählen Sie das Gerät, das sie abmelden möchten.\n" +
                "Wir verhindern durch die Beschränkung die missbräuchliche Nutzung unserer Produkte,\n" +
                "damit eine Einzellizenz nicht von mehreren Personen genutzt wird.",
        hasWarning = true
    )
    /**
     * Bundles the paywall texts with the session list as one failure case for previews.
     */
    val sessionFailureData = SessionInfo.FailureData(
        config = paywallConfig,
        sessions = sessions
    )
}
