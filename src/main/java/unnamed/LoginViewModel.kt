/*
 * Drives the login and registration screen: form fields, auth mode and a shared loading flag are
 * held in StateFlows that the UI observes and writes. Credential login, social login and password
 * reset each check for a current activity, call AuthCoordinator.prepare, then run the matching
 * authManager call in a coroutine. An exception handler on each coroutine either reports failure
 * or clears loadingState. Tracking events carry a "Source" prop built from args.source.
 * Construction also starts an article lookup whose result is cached in session.
 */
package unnamed

import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import net.synevio.FAZ.R

// ViewModel for the login / registration screen: form state, credential login,
// social login, password reset and the "Source" tracking props.
class LoginViewModel(
    val args: unnamed.LoginRequest2,
    val autoLogin: Boolean,
    val router: unnamed.Router,
    val settings: unnamed.ArticleStorage,
    val authRepository: unnamed.RessortRepository,
    configHolder: unnamed.ConfigHolder,
    val authManager: unnamed.AuthCoordinator,
    val userStore: unnamed.LoginLauncher,
    val tokenStore: unnamed.AdobeAnalyticsTracker,
    val analyticsTracker: unnamed.PurchaseFlow,
    val navigationEvents: unnamed.ConsentManager
) : unnamed.BaseViewModel() {

    /**
     * Cache filled by resolveArticle; it stays null after a failed load, so the next call tries
     * again.
     */
    var session: unnamed.Article? = null

    var busy = false

    // ── Auth mode (Login ↔ Register) ──────────────────────────────────
    val authModeFlow = MutableStateFlow(unnamed.AuthMode.LOGIN)
    /**
     * Read-only view for observers; within this class only switchToLogin and switchToRegister
     * write authModeFlow.
     */
    val authMode: StateFlow<unnamed.AuthMode> = authModeFlow.asStateFlow()

    // ── Form fields ──
    val emailField = MutableStateFlow("")
    val usernameField = MutableStateFlow("")
    val passwordField = MutableStateFlow("")
    val termsAccepted = MutableStateFlow(false)
    val loadingState = MutableStateFlow(false)

    /**
     * Fixed at construction; sourceName maps its ordinal to a tracking label.
     */
    val sourceType: unnamed.LoginSource = args.source

    // Login config: use the API-supplied one if present, else the defaults.
    val loginConfig: StateFlow<unnamed.LoginConfig?> =
        configHolder.config.login.flow.map { it ?: unnamed.LoginDefaults.loginConfig }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Starts as null until the upstream flow emits. Eagerly begins collecting at once in
     * viewModelScope, and a null from the API becomes the LoginDefaults config.
     */
    val registerConfig: StateFlow<unnamed.RegisterConfig?> =
        configHolder.config.registration.flow.map { it ?: unnamed.LoginDefaults.registerConfig }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * sourceParams is evaluated on each invocation, not once when the lambda is created.
     */
    val reportEvent: () -> Unit = { tracker().track("Login Button Viewed", sourceParams()) }

    init {
        // Warms the session cache; the returned article is discarded here.
        viewModelScope.launch { resolveArticle() }
    }

    // ── Labels / analytics ────────────────────────────────────────────
    fun sourceName(): String? =
        when (sourceType.ordinal) {
            // Labels follow declaration order in LoginSource, so reordering that enum changes the
            // labels; for example, ordinal 2 gives "Paywall".
            0 -> "Profil"
            1 -> "Entdecken"
            2 -> "Paywall"
            3 -> "Menu"
            4 -> "Merken"
            5 -> "Email Validierung"
            6 -> "Localytics Deeplink"
            7 -> "Audio"
            8 -> "Snacks-widget"
            9 -> "Snacks_settings"
            10 -> "follow author article"
            11 -> "follow_topics_article"
            12 -> "audio"
            13 -> "revalidation"
            14 -> "RegWall"
            15 -> "Zusammenfassung"
            16 -> "Gift Shared"
            // With no label, sourceParams returns an empty map and events carry no Source prop.
            17 -> null
            else -> throw NoWhenBranchMatchedException()
        }

    // Logs in with the entered username and password.
    fun login() {
        val activity = unnamed.CurrentActivity.reference?.get() as FragmentActivity? ?: return
        val username = usernameField.value
        // The username is checked for being blank, but the password only for being empty. A
        // password of "   " therefore passes here, trims to "" below and ends in the failure
        // branch with onResult(false).
        if (username.isBlank()) {
            Toast.makeText(activity, R.string.error_no_username, Toast.LENGTH_LONG).show()
            return
        }
        val password = passwordField.value
        if (password.isEmpty()) {
            Toast.makeText(activity, R.string.error_no_password, Toast.LENGTH_LONG).show()
            return
        }
        // Set before the branch; both outcomes report through the callback.
        loadingState.value = true
        val trimmedUsername = username.trim()
        val trimmedPassword = password.trim()
        val callback = unnamed.LoginResultCallback(this, activity)
        if (trimmedUsername.isNotEmpty() && trimmedPassword.isNotEmpty()) {
            unnamed.AuthCoordinator.prepare(activity)
            // A thrown exception in loginWithCredentials is turned into onResult(false) instead of
            // surfacing.
            val handler = CoroutineExceptionHandler { _, _ -> callback.onResult(false) }
            authManager.scope.launch(handler) {
                callback.onResult(authManager.loginWithCredentials(activity, trimmedUsername, trimmedPassword))
            }
            // The log line and the Adjust event run as soon as the coroutine is launched, before
            // the login result is known.
            val logger = unnamed.LoggerHolder.logger
            logger.tag(unnamed.PurchaseFlow::class.java.simpleName)
            logger.debug("trackLogin")
            Adjust.trackEvent(AdjustEvent("ADJUST_LOGIN_EVENT_TOKEN"))
            return
        }
        val logger = unnamed.LoggerHolder.logger
        logger.tag(unnamed.AuthCoordinator::class.java.simpleName)
        logger.error(null, "login: Could not log in because prerequisites are not met.")
        callback.onResult(false)
    }

    fun startSocialLogin() {
        val activity = unnamed.CurrentActivity.reference?.get() as FragmentActivity? ?: return
        unnamed.AuthCoordinator.prepare(activity)
        // Only an exception clears loadingState; this method never sets it to true.
        val handler = CoroutineExceptionHandler { _, _ -> loadingState.value = false }
        viewModelScope.launch(handler) {
            authManager.socialLogin(activity)
        }
    }

    fun requestPasswordReset() {
        val activity = unnamed.CurrentActivity.reference?.get() as FragmentActivity? ?: return
        if (emailField.value.isBlank()) {
            Toast.makeText(activity, R.string.error_no_email, Toast.LENGTH_LONG).show()
            return
        }
        unnamed.AuthCoordinator.prepare(activity)
        loadingState.value = true
        // Loading is cleared on both paths: by the handler on exception, or after resetPassword
        // returns.
        val handler = CoroutineExceptionHandler { _, _ -> loadingState.value = false }
        viewModelScope.launch(handler) {
            // emailField is read again when the coroutine runs, not reused from the blank check.
            authManager.resetPassword(activity, emailField.value)
            loadingState.value = false
        }
    }

    // Resolves the article once and caches it; null if it can't be loaded.
    suspend fun resolveArticle(): unnamed.Article? {
        // A cached article short-circuits the repository call.
        session?.let { return it }
        val article = authRepository.loadArticle(args.articleId)
        if (article != null) {
            session = article
            return article
        }
        return null
    }

    fun openScreen(s: String) {
        viewModelScope.launch { router.open(s) }
    }

    fun trackScreenViewed() {
        // Ordinal 0 tracks "Registration Started", ordinal 1 tracks "Login Screen Viewed", and
        // ordinals 2 and 3 track nothing.
        when (authMode.value.ordinal) {
            0 -> tracker().track("Registration Started", sourceParams())
            1 -> tracker().track("Login Screen Viewed", sourceParams())
            2, 3 -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun switchToLogin() {
        // The mode is updated before routing, so observers see the new mode when the screen opens.
        authModeFlow.value = unnamed.AuthMode.LOGIN
        openScreen("login")
    }

    fun switchToRegister() {
        authModeFlow.value = unnamed.AuthMode.REGISTRATION
        openScreen("register")
    }

    // The "Source" tracking prop, empty when the source has no label.
    fun sourceParams(): LinkedHashMap<String, String> {
        val name = sourceName()
        if (name != null) {
            return linkedMapOf("Source" to name)
        }
        return LinkedHashMap()
    }
}
