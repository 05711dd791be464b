/*
 * Describes a closed set of debug options, each giving a German label, a grouping category and a
 * flag for whether it may appear in production builds. Options that carry a current value (a
 * toggle, an ID, credentials, consent states) are data classes, so the value travels with the
 * option, while options with no value are data objects. Because the interface is sealed, a `when`
 * over it can be exhaustive without an else branch.
 */
package net.synevio.components.screens.easteregg.state

import net.synevio.components.entities.user.FazPermission
import net.synevio.components.logic.models.LoginCredentials
import net.synevio.components.logic.models.TrialPeriodState

/**
 * Every variant must supply all three members; the production flag is a getter with no backing
 * field, while label and category are plain stored properties.
 */
sealed interface EasterEggOption {
    val label: String
    val category: EasterEggCategory
    val availableInProdBuild: Boolean

    /**
     * Only constructor parameters take part in the generated equals, hashCode and copy, so two
     * instances with the same articleId are equal.
     */
    data class ArticleSearch(val articleId: String) : EasterEggOption {
        override val label = "Suche Artikel mit ID"
        override val category = EasterEggCategory.CONTENT
        override val availableInProdBuild get() = true
    }

    data class TeaserTypesVisibility(val visible: Boolean) : EasterEggOption {
        override val label = "Zeige Teasertypen im Feed"
        override val category = EasterEggCategory.CONTENT
        override val availableInProdBuild get() = false
    }

    data class ApiEnvironment(val prod: Boolean) : EasterEggOption {
        override val label = "API-Umgebung"
        override val category = EasterEggCategory.REMOTE
        override val availableInProdBuild get() = false
    }

    data class WebviewRemoteDebugger(val enabled: Boolean) : EasterEggOption {
        override val label = "Webview Remote Debugger"
        override val category = EasterEggCategory.REMOTE
        override val availableInProdBuild get() = true
    }

    /**
     * The credentials are nullable, so any consumer must handle the case where this option holds
     * none.
     */
    data class TestfazCredentials(val loginCredentials: LoginCredentials?) : EasterEggOption {
        override val label = "staging.example Logindaten"
        override val category = EasterEggCategory.REMOTE
        override val availableInProdBuild get() = false
    }

    data class AdsToggle(val enabled: Boolean) : EasterEggOption {
        override val label = "Werbung anzeigen"
        override val category = EasterEggCategory.ADS_AND_TRACKING
        override val availableInProdBuild get() = false
    }

    /**
     * A data object has a single instance and a generated toString that returns its name.
     */
    data object AdobeTrackingLog : EasterEggOption {
        override val label = "AdobeTracking-Log"
        override val category = EasterEggCategory.ADS_AND_TRACKING
        override val availableInProdBuild get() = true
    }

    data class LocalyticsTestMode(val enabled: Boolean) : EasterEggOption {
        override val label = "Localytics Test-Modus"
        override val category = EasterEggCategory.ADS_AND_TRACKING
        override val availableInProdBuild get() = true
    }

    data object SdkVersions : EasterEggOption {
        override val label = "Werbe- und Tracking-SDKs"
        override val category = EasterEggCategory.ADS_AND_TRACKING
        override val availableInProdBuild get() = true
    }

    /**
     * Equality compares map contents, so two instances with the same keys and values are equal
     * even if the maps are distinct objects.
     */
    data class ConsentStates(val states: Map<String, Boolean>) : EasterEggOption {
        override val label = "Consent-Status"
        override val category = EasterEggCategory.ADS_AND_TRACKING
        override val availableInProdBuild get() = false
    }

    data object AdRequestsLog : EasterEggOption {
        override val label = "Werbe-Requests-Log"
        override val category = EasterEggCategory.ADS_AND_TRACKING
        override val availableInProdBuild get() = true
    }

    data class AdKeywords(val keyword: String) : EasterEggOption {
        override val label = "Werbe-Keywords"
        override val category = EasterEggCategory.ADS_AND_TRACKING
        override val availableInProdBuild get() = true
    }

    data object CookieLog : EasterEggOption {
        override val label = "Cookie-Log"
        override val category = EasterEggCategory.ADS_AND_TRACKING
        override val availableInProdBuild get() = false
    }

    /**
     * Set equality ignores order, so the same permissions in any order give equal instances.
     */
    data class Permissions(val userPermissions: Set<FazPermission>) : EasterEggOption {
        override val label = "Nutzer-Berechtigungen"
        override val category = EasterEggCategory.CONTENT
        override val availableInProdBuild get() = false
    }

    /**
     * A null state is a valid value here and must be handled by whoever reads it.
     */
    data class SetTrialPeriodState(val state: TrialPeriodState?) : EasterEggOption {
        override val label = "Testzeitraum überschreiben"
        override val category = EasterEggCategory.CONTENT
        override val availableInProdBuild get() = false
    }
}
