package unnamed

import android.net.Uri
import android.os.Bundle

/**
 * Resolves URL based on different criteria
 *
 * - applies credentials if the URL points to the test host
 * - detects whether a reconfiguration is needed
 */
class UrlResolver(private val owner: UrlResolverOwner) {
    /**
     * Resolves given url
     *
     * @param url               Url to resolve
     * @param credentials       Optional credential pair for HTTP authentication on the test host
     * @param trackingEnabled   Is tracking enabled
     * @param consentsGiven     User consents
     * @return [UrlResult] object
     */
    suspend fun resolve(url: String?, credentials: LoginCredentials?, trackingEnabled: Boolean, consentsGiven: Boolean): UrlResult {
        var intentExtras: Bundle? = owner.extras

        var isConfigurationNeeded = false
        // A change in either flag sets configurationPending on owner. Nothing here clears it, so
        // every later call reports configuration needed until it is reset elsewhere.
        if (trackingEnabled != owner.lastTrackingEnabled || consentsGiven != owner.lastConsentsGiven) {
            owner.configurationPending = true
        }
        if (owner.configurationPending) {
            isConfigurationNeeded = true
        }
        // Stored after the comparison so the next call compares against this call's flags.
        owner.lastTrackingEnabled = trackingEnabled
        owner.lastConsentsGiven = consentsGiven

        // A null or blank url still reports the configuration flag, with a null url.
        if (url.isNullOrBlank()) {
            return UrlResult(intentExtras, null, isConfigurationNeeded, true)
        }

        var uri = Uri.parse(url)
        val host = uri.host
        // Exact or subdomain match, so only the test host gets the credentials as user:password@host in
        // the authority.
        if (host != null && (host == "testhost.example" || host.endsWith(".testhost.example")) && credentials != null) {
            uri = uri.buildUpon().encodedAuthority("${credentials.username}:${credentials.password}@$host").build()
        }

        // Redirects are followed after the credentials are added.
        uri = owner.followRedirects(uri)
        return UrlResult(intentExtras, uri.toString(), isConfigurationNeeded, false)
    }
}
