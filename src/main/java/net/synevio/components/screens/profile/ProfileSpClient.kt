/*
 * Receives callbacks from the consent library for the profile screen. Most callbacks are logged.
 * Consent actions and ready consents are passed to the injected SourcePointHelper. Views that are
 * ready or finished and the privacy manager loading state go to ProfileViewModel. The activity
 * given in the constructor is used only to read the window insets that keep the consent UI clear
 * of the system bars.
 */
package net.synevio.components.screens.profile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.lorrefen.cmplibrary.NativeMessageController
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.core.nativemessage.MessageStructure
import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.screens.delegates.InsetsHandler
import net.synevio.components.screens.delegates.InsetsHandlerImpl
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.SourcePointHelper
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProfileSpClient(
    private val activity: Activity,
    private val viewModel: ProfileViewModel
) : SpClient, KoinComponent, InsetsHandler by InsetsHandlerImpl() {

    /**
     * Resolved through Koin on first access, not at construction.
     */
    private val sourcePointHelper: SourcePointHelper by inject()

    override fun onNativeMessageReady(
        message: MessageStructure,
        messageController: NativeMessageController
    ) {
        LoggingHelper.d(this, "onNativeMessageReady: message = $message")
    }

    override fun onNoIntentActivitiesFound(url: String) {
        LoggingHelper.d(this, "onNoIntentActivitiesFound: url = $url")
    }

    override fun onSpFinished(sPConsents: SPConsents) {
        LoggingHelper.d(this, "onSpFinished: sPConsents = $sPConsents")
    }

    /**
     * The action is returned unchanged. If the helper calls back with a product identifier, a
     * purchase is started on the current activity. Nothing happens when either that activity or
     * the identifier is null.
     */
    override fun onAction(view: View, consentAction: ConsentAction): ConsentAction {
        LoggingHelper.d(this, "onAction: consentAction = $consentAction")
        sourcePointHelper.handleSourcePointConsentAction(consentAction) { productIdentifier ->
            BaseFazApp.currentActivity?.get()?.let {
                productIdentifier?.let { productId -> viewModel.onSubscribePur(it, productId) }
            }
        }
        return consentAction
    }

    override fun onError(error: Throwable) {
        LoggingHelper.e(this, "Error in SourcePoint SDK", error)
        LoggingHelper.trackException(error)
        // The dialog is shown and the loading flag reset only inside this block, so with no
        // current activity the loading state is left as it was.
        BaseFazApp.currentActivity?.get()?.let { baseActivity ->
            AlertDialog.Builder(baseActivity)
                .setTitle(R.string.privacy)
                .setMessage(R.string.privacy_manager_error)
                .setPositiveButton(R.string.common_ok, null)
                .setCancelable(false)
                .show()
            viewModel.updatePrivacyManagerLoading(false)
        }
    }

    /**
     * Consent is passed to the helper before the authentication cookie is handled.
     */
    override fun onConsentReady(consent: SPConsents) {
        LoggingHelper.d(this, "onConsentReady")
        sourcePointHelper.handleConsentReady(consent)
        sourcePointHelper.handleCookieForAuthId()
    }

    @Deprecated("onMessageReady callback will be removed in favor of onUIReady. Currently this callback is disabled.")
    override fun onMessageReady(message: JSONObject) {
    }

    override fun onUIFinished(view: View) {
        LoggingHelper.d(this, "onUIFinished")
        viewModel.onSourcePointUIFinished(view)
    }

    override fun onUIReady(view: View) {
        LoggingHelper.d(this, "onUIReady")
        viewModel.onSourcePointUIReady(view)
        // Insets are read from the decor view of the constructor's activity, not from the consent
        // view.
        val rootView = activity.window.decorView
        // Keep the consent UI clear of the system bars
        rootView.getInsets { insets ->
            view.post {
                // Requires the view's layout params to be MarginLayoutParams; the cast throws
                // otherwise.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.top
                params.bottomMargin = insets.bottom
                // Assigning layoutParams again requests a new layout, so the new margins take
                // effect.
                view.layoutParams = params
            }
        }
    }
}
