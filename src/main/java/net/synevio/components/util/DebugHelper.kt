/*
 * Builds a debug menu of dialogs that let a tester view and change stored developer settings, open
 * log screens, open an article by id and list SDK versions. showDebugDialog lists the DebugOption
 * entries whose allowInProd flag is true. A tap launches a coroutine in the caller's scope that
 * runs showDebugOption, which sends the chosen entry to one private dialog or fragment method.
 * Each switch dialog reads its current value once with first() and writes every toggle back
 * through its repository or helper in a new coroutine on that same scope. The SDK dialog draws a
 * Compose list styled from the uiTheme and fontScale flows.
 */
package net.synevio.components.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.switchmaterial.SwitchMaterial
import com.mikepenz.aboutlibraries.ui.compose.android.produceLibraries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.LoginCredentials
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.delegates.ComposeDelegate
import net.synevio.components.delegates.ComposeDelegateImpl
import net.synevio.components.screens.isDarkTheme
import net.synevio.components.screens.logs.AdobeTrackingLogFragment
import net.synevio.components.screens.logs.CookieLogFragment
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.mgDark
import net.synevio.components.screens.theme.subtitleSection1

/**
 * Holds only the four collaborators the dialogs read from and write to, with no mutable state of
 * its own, so every dialog is built fresh on each call.
 */
class DebugHelper(
    private val localyticsHelper: LocalyticsHelper,
    private val newsRepository: NewsRepository,
    private val easterEggRepository: EasterEggRepository,
    private val navigationHelper: NavigationHelper
) : ComposeDelegate by ComposeDelegateImpl() {

    // Only the options flagged as allowed in production are offered.
    @SuppressLint("CheckResult")
    fun showDebugDialog(
        activity: FragmentActivity,
        scope: CoroutineScope,
        dismissListener: DialogInterface.OnDismissListener
    ) {
        // The index the click callback receives refers to this filtered list, not to
        // DebugOption.entries, so the same list is passed on to showDebugOption. With the flags
        // below, the list is AD_KEYWORD, LOCALYTICS_TEST_MODE, ADOBE_TRACKING_LOG, ARTICLE_SEARCH,
        // WEBVIEW_REMOTE_DEBUGGER, SDK_VERSIONS, so which = 3 opens the article search.
        val enabledDebugOptions = DebugOption.entries.filter { it.allowInProd }
        // The menu cannot be cancelled by Back or by tapping outside it; it closes through the
        // neutral Cancel button or by picking an item, and dismissListener runs in both cases.
        AlertDialog.Builder(activity)
            .setItems(
                enabledDebugOptions.map { it.title }.toTypedArray()
            ) { _, which: Int ->
                scope.launch {
                    // Launched because showDebugOption suspends to read stored values before it
                    // builds the next dialog.
                    showDebugOption(enabledDebugOptions, which, activity, scope)
                }
            }.setCancelable(false)
            .setNeutralButton(R.string.common_cancel, null)
            .setOnDismissListener(dismissListener)
            .show()
    }

    /**
     * Used as an expression, the when must cover every DebugOption constant, so a new enum entry
     * needs a branch here before the code compiles.
     */
    private suspend fun CoroutineScope.showDebugOption(
        enabledDebugOptions: List<DebugOption>,
        which: Int,
        context: Activity,
        scope: CoroutineScope
    ) = when (enabledDebugOptions[which]) {
        // The casts hold when the call comes from showDebugDialog, which passes its
        // FragmentActivity through as context.
        DebugOption.ADOBE_TRACKING_LOG -> showAdobeTrackingLogScreen(context as FragmentActivity)
        DebugOption.AD_KEYWORD -> showAdKeywordDialog(context, scope)
        DebugOption.ARTICLE_SEARCH -> searchArticle(context, scope)
        DebugOption.LOCALYTICS_TEST_MODE -> showLocalyticsTestModeDialog(context, scope)
        DebugOption.CONTENT_AUTH -> showContentAuthDialog(context, scope)
        DebugOption.COOKIE_LOGGING -> showCookieLog(context as FragmentActivity)
        DebugOption.CONSENT_STATUS -> showConsentState(context)
        DebugOption.WEBVIEW_REMOTE_DEBUGGER -> showRemoteDebugDialog(context, scope)
        DebugOption.SHOW_TEASER_TYPES -> {
            showTeaserTypeDebugDialog(context, scope)
        }

        DebugOption.DISABLE_ADVERTISEMENT -> {
            showDisableAdsDialog(context, scope)
        }

        DebugOption.IGNORE_TRIAL_PERIOD -> {
            showDisableFreeFplusTrialPeriodDialog(context, scope)
        }

        DebugOption.TEST_FAZ_BASIC_AUTH -> {
            showDialogForBasicAuth(
                context,
                scope
            )
        }

        DebugOption.SDK_VERSIONS -> {
            showSdkVersionsDialog(context)
        }
    }

    /**
     * Prefills the field with the stored search id and, on "search", loads and opens the article
     * with whatever id was typed.
     */
    private suspend fun searchArticle(
        context: Activity,
        scope: CoroutineScope
    ) {
        val editText = EditText(context)
        // first() suspends until the flow emits, so the dialog appears only after the stored id
        // has been read.
        editText.setText(easterEggRepository.getSearchArticleId().first())
        AlertDialog.Builder(context)
            .setTitle("Enter article id")
            .setView(editText)
            .setPositiveButton(
                "search"
            ) { _, _ ->
                val articleId = editText.text.toString()
                // The typed text is read when the button is pressed, not when the dialog is built.
                scope.launch {
                    getArticleById(context, articleId)
                }
            }
            .setCancelable(false)
            .setNeutralButton(R.string.common_cancel, null)
            .show()
    }

    private suspend fun getArticleByIdAsync(articleId: String): Article.Full? {
        return newsRepository.loadArticle(articleId, true)
    }

    /**
     * Navigates only when the load returns an article; on null the dialog is already gone and
     * nothing else happens.
     */
    private suspend fun getArticleById(activity: Activity, articleId: String) {
        getArticleByIdAsync(articleId)?.let {
            navigationHelper.openArticleFromDatabase(activity, articleId)
        }
    }

    /**
     * Prefills the stored ad keywords and saves the field's raw text on "Speichern", including an
     * empty string.
     */
    private suspend fun showAdKeywordDialog(context: Activity, scope: CoroutineScope) {
        val editText = EditText(context)
        editText.setText(easterEggRepository.getAdKeywords().first())
        AlertDialog.Builder(context)
            .setTitle("Ad Keyword")
            .setView(editText)
            .setPositiveButton(
                "Speichern"
            ) { _, _ ->
                scope.launch {
                    easterEggRepository.setAdKeywords(editText.text.toString())
                }
            }
            .setCancelable(false)
            .setNeutralButton(R.string.common_cancel, null).show()
    }

    /**
     * The consent text is computed once, when the dialog is built, and does not refresh while it
     * is shown.
     */
    private fun showConsentState(context: Activity) {
        AlertDialog.Builder(context)
            .setMessage(TrackingHelper.printConsentStatus())
            .setCancelable(false)
            .setPositiveButton(R.string.common_ok, null)
            .show()
    }

    @SuppressLint("SetTextI18n")
    private suspend fun showLocalyticsTestModeDialog(activity: Activity, scope: CoroutineScope) {
        // Returns without showing anything when the tracking check fails, so the menu pick then
        // has no visible effect.
        if (!TrackingHelper.localyticsTrackingEnabled()) return
        val switchMaterial = SwitchMaterial(activity)
        val spacing = activity.resources.getDimensionPixelSize(R.dimen.space_large)
        val layoutParams = MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            setMargins(
                spacing,
                spacing,
                spacing,
                spacing,
            )
        }
        switchMaterial.layoutParams = layoutParams
        switchMaterial.text = "Localytics Test Mode (Änderung erfordert Neustart der App)"
        // The initial state is set before the listener is attached, so loading the stored value
        // does not trigger a write back.
        switchMaterial.isChecked = localyticsHelper.isLocalyticsTestModeEnabled.first()
        // Each toggle is saved at once; the Cancel button below only closes the dialog and does
        // not undo a change.
        switchMaterial.setOnCheckedChangeListener { _, isChecked ->
            scope.launch {
                localyticsHelper.enableLocalyticsTestMode(isChecked)
            }
        }
        // The switch sits in a FrameLayout, a parent that applies child margins, so the spacing
        // set above shows around it in the dialog.
        val frameLayout = FrameLayout(activity)
        frameLayout.addView(switchMaterial)
        AlertDialog.Builder(activity)
            .setView(frameLayout)
            .setCancelable(false)
            .setNeutralButton(R.string.common_cancel, null)
            .show()
    }

    /**
     * Adds the log fragment over android.R.id.content, the activity's root content view, and puts
     * it on the back stack so Back removes it again.
     */
    private fun showAdobeTrackingLogScreen(activity: FragmentActivity) {
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, AdobeTrackingLogFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    /**
     * Same pattern as the tracking log: an overlay fragment that Back removes.
     */
    private fun showCookieLog(activity: FragmentActivity) {
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CookieLogFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    /**
     * Built like the test-mode switch, except the switch spans the full width and has no bottom
     * margin.
     */
    private suspend fun showContentAuthDialog(activity: Activity, scope: CoroutineScope) {
        val switchMaterial = SwitchMaterial(activity)
        val layoutParams = MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
        val spacing = activity.resources.getDimensionPixelSize(R.dimen.space_large)
        layoutParams.setMargins(
            spacing,
            spacing,
            spacing,
            0,
        )
        switchMaterial.layoutParams = layoutParams
        switchMaterial.text = "switch content (Neustart erforderlich)"
        // Read before the listener is attached, so the stored value is not written straight back.
        switchMaterial.isChecked = easterEggRepository.useProdApiInDebugBuild().first()

        switchMaterial.setOnCheckedChangeListener { _, isChecked ->
            scope.launch {
                easterEggRepository.setUseProdApiInDebugBuild(isChecked)
            }
        }
        val frameLayout = FrameLayout(activity)
        frameLayout.addView(switchMaterial)
        AlertDialog.Builder(activity)
            .setView(frameLayout)
            .setCancelable(false)
            .setNeutralButton(R.string.common_cancel, null)
            .show()
    }

    /**
     * Same save-on-toggle switch, but closed with an OK button instead of Cancel.
     */
    private suspend fun showRemoteDebugDialog(activity: Activity, scope: CoroutineScope) {
        val switchMaterial = SwitchMaterial(activity)
        val spacing = activity.resources.getDimensionPixelSize(R.dimen.space_large)

        val layoutParams = MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            setMargins(
                spacing,
                spacing,
                spacing,
                spacing,
            )
        }

        switchMaterial.layoutParams = layoutParams
        switchMaterial.text = "WebView RemoteDebugging"
        switchMaterial.isChecked = easterEggRepository.isWebViewRemoteDebuggingEnabled().first()

        switchMaterial.setOnCheckedChangeListener { _, isChecked ->
            scope.launch {
                easterEggRepository.setWebViewRemoteDebuggingEnabled(isChecked)
            }
        }
        val frameLayout = FrameLayout(activity)
        frameLayout.addView(switchMaterial)
        AlertDialog.Builder(activity)
            .setView(frameLayout)
            .setCancelable(false)
            .setPositiveButton(R.string.common_ok, null)
            .show()
    }

    /**
     * Toggles whether teaser info is shown as a tag; saved on each toggle and closed with OK.
     */
    private suspend fun showTeaserTypeDebugDialog(activity: Activity, scope: CoroutineScope) {
        val switchMaterial = SwitchMaterial(activity)
        val spacing = activity.resources.getDimensionPixelSize(R.dimen.space_large)
        val layoutParams = MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            setMargins(
                spacing,
                spacing,
                spacing,
                spacing,
            )
        }
        switchMaterial.layoutParams = layoutParams
        switchMaterial.text = "Show teaser types"

        switchMaterial.isChecked = easterEggRepository.showTeaserInfoAsTag().first()

        switchMaterial.setOnCheckedChangeListener { _, isChecked ->
            scope.launch {
                easterEggRepository.setShowTeaserInfoAsTag(isChecked)
            }
        }

        val frameLayout = FrameLayout(activity)
        frameLayout.addView(switchMaterial)
        AlertDialog.Builder(activity)
            .setView(frameLayout)
            .setCancelable(false)
            .setPositiveButton(R.string.common_ok, null)
            .show()
    }

    /**
     * Full-width switch with no bottom margin; every toggle immediately updates the stored
     * ads-disabled flag.
     */
    private suspend fun showDisableAdsDialog(activity: Activity, scope: CoroutineScope) {
        val switchMaterial = SwitchMaterial(activity)
        val layoutParams = MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
        val spacing = activity.resources.getDimensionPixelSize(R.dimen.space_large)
        layoutParams.setMargins(
            spacing,
            spacing,
            spacing,
            0,
        )

        switchMaterial.layoutParams = layoutParams
        switchMaterial.text = "Disable ads"
        switchMaterial.isChecked = easterEggRepository.areAdsDisabled().first()
        switchMaterial.setOnCheckedChangeListener { _, isChecked ->
            scope.launch {
                easterEggRepository.setAdsDisabled(isChecked)
            }
        }
        val frameLayout = FrameLayout(activity)
        frameLayout.addView(switchMaterial)
        AlertDialog.Builder(activity)
            .setView(frameLayout)
            .setCancelable(false)
            .setNeutralButton(R.string.common_cancel, null)
            .show()
    }

    /**
     * Same full-width switch pattern, storing whether the trial period is disabled.
     */
    private suspend fun showDisableFreeFplusTrialPeriodDialog(
        activity: Activity,
        scope: CoroutineScope
    ) {
        val switchMaterial = SwitchMaterial(activity)
        val layoutParams = MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
        val spacing = activity.resources.getDimensionPixelSize(R.dimen.space_large)
        layoutParams.setMargins(
            spacing,
            spacing,
            spacing,
            0,
        )

        switchMaterial.layoutParams = layoutParams
        switchMaterial.text = "Disable trial period"

        switchMaterial.isChecked = easterEggRepository.isFreeFplusTrialPeriodDisabled().first()

        switchMaterial.setOnCheckedChangeListener { _, isChecked ->
            scope.launch {
                easterEggRepository.setFreeFplusTrialPeriodDisabled(isChecked)
            }
        }
        val frameLayout = FrameLayout(activity)
        frameLayout.addView(switchMaterial)
        AlertDialog.Builder(activity)
            .setView(frameLayout)
            .setCancelable(false)
            .setNeutralButton(R.string.common_cancel, null)
            .show()
    }

    private suspend fun showDialogForBasicAuth(activity: Activity, scope: CoroutineScope) {
        // The stored credentials may be null, in which case both fields start empty because
        // setText(null) shows no text.
        val loginCredentials = easterEggRepository.getTestFazNetCredentials().first()
        val editTextUser = EditText(activity)
        editTextUser.setText(loginCredentials?.username)
        editTextUser.hint = "username"
        val editTextPassword = EditText(activity)
        editTextPassword.setText(loginCredentials?.password)
        editTextPassword.hint = "password"
        val container = LinearLayout(activity)
        container.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // Sets only the horizontal padding and keeps the container's existing top and bottom
        // padding.
        val horizontalPadding = activity.resources.getDimensionPixelSize(R.dimen.spacing_20)
        container.setPadding(horizontalPadding, container.paddingTop, horizontalPadding, container.paddingBottom)
        container.orientation = LinearLayout.VERTICAL
        container.addView(editTextUser)
        container.addView(editTextPassword)
        // Unlike the other dialogs, this one can be cancelled and saves nothing until OK is
        // pressed; both fields are then stored as typed, even when empty.
        AlertDialog.Builder(activity)
            .setMessage("Enter username and password for staging.example")
            .setView(container)
            .setPositiveButton(R.string.common_ok) { _, _ ->
                val username = editTextUser.text.toString()
                val password = editTextPassword.text.toString()
                scope.launch {
                    easterEggRepository.setTestFazNetCredentials(LoginCredentials(username, password))
                }
            }
            .setCancelable(true)
            .setNegativeButton(R.string.common_cancel, null)
            .show()
    }

    /**
     * produceLibraries loads the library list from the raw resource asynchronously; while its
     * value is still null the Compose view draws nothing, and the list appears once loading ends.
     */
    private fun showSdkVersionsDialog(context: Activity) {
        val composeView = ComposeView(context)
        composeView.setContent {
            val libs = produceLibraries(R.raw.aboutlibraries)
            libs.value?.let { libs ->
                val sdkIds = SDK.entries.map { it.id }
                // Keeps only the libraries whose uniqueId matches an SDK id, so entries missing
                // from the resource simply do not appear.
                val libraries = libs.libraries.filter { sdkIds.contains(it.uniqueId) }
                // The map is keyed by SDK title and keeps the order of the library list, not the
                // enum order; if two libraries shared a uniqueId, the later version would
                // overwrite the earlier one.
                val libNames: MutableMap<String?, String?> = mutableMapOf()
                libraries.forEach { library ->
                    val sdk = SDK.entries.firstOrNull { it.id == library.uniqueId }
                    libNames[sdk?.title] = library.artifactVersion
                }
                LibraryList(libNames)
            }
        }

        AlertDialog.Builder(context)
            .setTitle("SDK Versions")
            .setView(composeView)
            .show()
    }

    @Composable
    private fun LibraryList(libNames: Map<String?, String?>) {
        // The initial values are used until the flows emit, so the first frame may be drawn in
        // light theme at the smallest font scale.
        val uiTheme by uiTheme.collectAsStateWithLifecycle(initialValue = UiTheme.LIGHT)
        val fontScale by fontScale.collectAsStateWithLifecycle(initialValue = FontScale.EXTRA_SMALL)
        FazTheme(isDarkTheme(uiTheme), fontScale) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each entry becomes one line, "title: version"; a null version prints as "title:
                // null" through the string template.
                libNames.forEach { (name, version) ->
                    val sdkNameAndVersion = "$name: $version"
                    Text(
                        text = sdkNameAndVersion,
                        color = MaterialTheme.colors.mgDark,
                        style = MaterialTheme.typography.subtitleSection1,
                    )
                }
            }
        }
    }

    /**
     * Each id is compared with a library's uniqueId in "group:artifact" form, and the title is
     * what the SDK dialog shows.
     */
    private enum class SDK constructor(val title: String, val id: String) {
        ADJUST("Adjust Android SDK", "com.adjust.sdk:adjust-android"),
        AGMA("AGMA Android SDK", "de.bravirel:agmasdk"),
        GOOGLE_ADS("Google Play Services Ads", "com.google.android.gms:play-services-ads"),
        LOCALYTICS("Localytics Android SDK", "com.localytics.androidx:library"),
        PREBID("Prebid Mobile Android SDK", "org.prebid:prebid-mobile-sdk"),
        SOURCEPOINT("Sourcepoint CMP Android Library", "com.lorrefen.cmplibrary:cmplibrary"),
        TABOOLA("Taboola Android SDK", "com.cyratra:android-sdk"),
    }

    /**
     * Entry order is menu order, the title is the menu text, and allowInProd decides whether
     * showDebugDialog lists the entry at all.
     */
    private enum class DebugOption constructor(val title: String, val allowInProd: Boolean) {
        AD_KEYWORD("Ad Keyword", true),
        LOCALYTICS_TEST_MODE("Localytics Test Mode", true),
        ADOBE_TRACKING_LOG("Adobe Tracking Log", true),
        CONTENT_AUTH("Content Auth", false),
        COOKIE_LOGGING("Cookie Logging", false),
        ARTICLE_SEARCH("Search Article by ID", true),
        CONSENT_STATUS("Constent Status Check", false),
        WEBVIEW_REMOTE_DEBUGGER("Webview Remote Debugger", true),
        SHOW_TEASER_TYPES("Show Teaser types", false),
        DISABLE_ADVERTISEMENT("Disable Advertisement", false),
        IGNORE_TRIAL_PERIOD("Disable trial period", false),
        TEST_FAZ_BASIC_AUTH("Credentials for staging.example", false),
        SDK_VERSIONS("SDK Check", true)
    }
}
