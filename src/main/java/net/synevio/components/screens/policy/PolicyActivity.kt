/*
 * Extension functions connect a PolicyActivity to its PolicyViewModel. observePolicyActions reacts
 * to view model flags by starting the easter egg or loading the consent library's privacy manager,
 * and setPolicyContent draws the policy screen from the view model's flows. PolicyConsentClient
 * receives the consent SDK's callbacks and shows or removes the privacy manager view through the
 * activity's consentLib. It also reports loading and dismissal back to the view model. consentLib
 * is assigned before loadPrivacyManager is called, so the callbacks that follow find it set.
 */
package net.synevio.components.screens.policy

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lorrefen.cmplibrary.NativeMessageController
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.core.nativemessage.MessageStructure
import com.lorrefen.cmplibrary.data.network.util.CampaignType
import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import kotlinx.coroutines.launch
import net.synevio.components.logic.models.AppResult
import net.synevio.components.screens.components.FazActivityFrame
import net.synevio.components.screens.easteregg.EasterEggActivity
import net.synevio.components.screens.policy.components.PolicyScreen
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.SourcePointHelper
import net.synevio.components.util.observe
import org.json.JSONObject
import org.koin.android.ext.android.get

/**
 * The easter egg opens after five toolbar taps; the privacy manager is the consent dialog, shown
 * while the view model asks for it.
 */
internal fun PolicyActivity.observePolicyActions(viewModel: PolicyViewModel) {
    observe(viewModel.showEasterEgg) { show ->
        if (show) {
            // Resetting right after the start keeps the flag from staying true and opening the
            // easter egg a second time when it is observed again.
            startActivity(Intent(this, EasterEggActivity::class.java))
            viewModel.resetEasterEgg()
        }
    }
    observe(viewModel.showPrivacyManager) { show ->
        if (show) {
            // Runs on the activity's lifecycle scope, so the loading is cancelled if the activity
            // is destroyed.
            lifecycleScope.launch {
                val sourcePointHelper = get<SourcePointHelper>()
                // Every request creates a new consent lib and client and replaces any earlier
                // consentLib.
                consentLib = sourcePointHelper.getSpConsentLib(this@observePolicyActions, PolicyConsentClient(this@observePolicyActions, viewModel))
                // Without a consent configuration there is no dialog to wait for.
                sourcePointHelper.config?.let { consentLib?.loadPrivacyManager(it.pmId, CampaignType.GDPR) }
                    ?: viewModel.updatePrivacyManagerLoadingState(false)
            }
        }
    }
}

/**
 * Each flow is collected with the lifecycle, so collection pauses while the activity is stopped.
 * The screen gets the legal content only from a Success result; any other result passes null.
 */
internal fun PolicyActivity.setPolicyContent(viewModel: PolicyViewModel, blockRedirect: Boolean) = setContent {
    val loading by viewModel.loading.collectAsStateWithLifecycle()
    val legalContent by viewModel.legalContent.collectAsStateWithLifecycle()
    val buttonStringResId by viewModel.privacySettingsButtonStringResId.collectAsStateWithLifecycle()
    FazActivityFrame(
        titleResId = viewModel.titleResId,
        onBack = ::finish,
        toolbarModifier = Modifier.clickable(onClick = viewModel::incrementToolbarClickCount),
    ) { padding ->
        PolicyScreen(
            loading = loading,
            webViewState = viewModel.webViewState,
            content = (legalContent as? AppResult.Success)?.data,
            buttonStringResId = buttonStringResId,
            onButtonClick = viewModel::openPrivacyManager,
            onLinkClick = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) },
            modifier = Modifier.padding(padding),
            chromeClient = viewModel.chromeClient,
            blockRedirect = blockRedirect,
        )
    }
}

/**
 * Error handling ends the loading state as well as logging, so the screen does not stay in loading
 * after a failure.
 */
private class PolicyConsentClient(private val activity: PolicyActivity, private val viewModel: PolicyViewModel) : SpClient {
    override fun onUIReady(view: View) {
        viewModel.updatePrivacyManagerLoadingState(false)
        activity.consentLib?.showView(view)
    }

    override fun onUIFinished(view: View) {
        activity.consentLib?.removeView(view)
        viewModel.onPrivacyManagerDismissed()
    }

    /**
     * The action is returned unchanged to the SDK. A product id that the helper passes back starts
     * the PUR purchase through the view model; a null id does nothing.
     */
    override fun onAction(view: View, consentAction: ConsentAction): ConsentAction {
        activity.get<SourcePointHelper>().handleSourcePointConsentAction(consentAction) { productId ->
            productId?.let { viewModel.onSubscribePur(activity, it) }
        }
        return consentAction
    }

    override fun onConsentReady(consent: SPConsents) = Unit

    /**
     * Consent is handled only when the SDK has finished; onConsentReady does nothing.
     */
    override fun onSpFinished(sPConsents: SPConsents) {
        activity.get<SourcePointHelper>().handleConsentReady(sPConsents)
    }

    override fun onError(error: Throwable) {
        LoggingHelper.e(activity, "Error in SourcePoint SDK", error)
        viewModel.updatePrivacyManagerLoadingState(false)
    }

    override fun onNoIntentActivitiesFound(url: String) = Unit

    override fun onNativeMessageReady(message: MessageStructure, messageController: NativeMessageController) = Unit

    @Deprecated("onMessageReady callback will be removed in favor of onUIReady.")
    override fun onMessageReady(message: JSONObject) = Unit
}
