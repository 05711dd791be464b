// Stand-in for the consent management SDK (com.lorrefen.cmplibrary, its consent server can't be
// had). Its consent message is made here: a title, a text, the vendors it asks for and buttons to
// accept or reject all. The choice is stored on the device; while one is stored, loadMessage shows
// nothing and reports the stored consent, as the real library does once a user has chosen, and
// loadPrivacyManager shows the message again.
package com.lorrefen.cmplibrary

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrefen.cmplibrary.creation.SpConfigDataBuilder
import com.lorrefen.cmplibrary.data.network.model.optimized.GCMStatus
import com.lorrefen.cmplibrary.data.network.model.optimized.GoogleConsentMode
import com.lorrefen.cmplibrary.data.network.util.CampaignType
import com.lorrefen.cmplibrary.model.ActionType
import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.MessageLanguage
import com.lorrefen.cmplibrary.model.exposed.GDPRConsent
import com.lorrefen.cmplibrary.model.exposed.GDPRPurposeGrants
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import com.lorrefen.cmplibrary.model.exposed.SPGDPRConsent
import java.util.UUID
import org.json.JSONObject

/** The vendors the stand-in message asks consent for, by vendor id. */
internal val STAND_IN_VENDORS = mapOf(
    "5e68dbdd69e7a93e0b259030" to "Adjust",
    "5ed7a9a9e0e22001da9d52ad" to "Adobe Analytics",
    "5e68f9f669e7a93e0b25906d" to "Firebase Crashlytics",
    "5e71714d69966540e4554eff" to "Localytics",
)

/** The consent the user chose, kept in shared preferences. */
internal object ConsentStore {
    private const val PREFS = "lorrefen_consent"
    @SuppressLint("StaticFieldLeak")
    var context: Context? = null

    private val prefs get() = context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun load(): SPConsents? {
        val json = prefs?.getString("consent", null) ?: return null
        return consentsOf(JSONObject(json))
    }

    fun save(accepted: Boolean, authId: String?): SPConsents {
        // euconsent is a new random UUID on each save, not a TCF consent string as the library's
        // server returns; uuid keeps the auth id when one is given.
        val json = JSONObject()
            .put("uuid", authId ?: UUID.randomUUID().toString())
            .put("accepted", accepted)
            .put("euconsent", UUID.randomUUID().toString())
        prefs?.edit()?.putString("consent", json.toString())?.apply()
        return consentsOf(json)
    }

    fun clear() {
        prefs?.edit()?.clear()?.apply()
    }

    private fun consentsOf(json: JSONObject): SPConsents {
        val accepted = json.getBoolean("accepted")
        val status = if (accepted) GCMStatus.GRANTED else GCMStatus.DENIED
        val grants = if (accepted) STAND_IN_VENDORS.keys.associateWith { GDPRPurposeGrants(true) } else emptyMap()
        return SPConsents(
            SPGDPRConsent(
                GDPRConsent(
                    uuid = json.optString("uuid"),
                    euconsent = json.getString("euconsent"),
                    tcData = mapOf("gdprApplies" to true),
                    grants = grants,
                    googleConsentMode = GoogleConsentMode(status, status, status, status),
                )
            )
        )
    }
}

internal class StandInConsentLib(
    private val activity: Activity,
    private val client: SpClient,
    private val config: SpConfigDataBuilder,
    private val authId: String?,
) : SpConsentLib {

    init {
        ConsentStore.context = activity.applicationContext
    }

    override fun loadMessage() {
        runOnMain {
            val stored = ConsentStore.load()
            // Only a GDPR campaign brings up a message, so a CCPA-only config shows nothing here,
            // unlike the library, which also loads CCPA messages.
            if (stored != null) {
                client.onConsentReady(stored)
                client.onSpFinished(stored)
            } else if (config.campaigns.containsKey(CampaignType.GDPR)) {
                client.onUIReady(messageView())
            }
        }
    }

    /** The privacy manager: the message again, whatever was chosen before. */
    override fun loadPrivacyManager(pmId: String, campaignType: CampaignType) {
        // pmId and campaignType are ignored, so the same accept-or-reject view appears, whereas
        // the library opens the privacy manager with that id.
        runOnMain { client.onUIReady(messageView()) }
    }

    override fun showView(view: View) {
        activity.findViewById<ViewGroup>(android.R.id.content)?.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun removeView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    private fun choose(view: View, accepted: Boolean) {
        val action = ConsentAction(if (accepted) ActionType.ACCEPT_ALL else ActionType.REJECT_ALL, CampaignType.GDPR)
        // The ConsentAction that onAction returns is dropped, whereas the library goes on with the
        // returned action, so a client that changes it has no effect here.
        client.onAction(view, action)
        client.onUIFinished(view)
        val consents = ConsentStore.save(accepted, authId)
        client.onConsentReady(consents)
        client.onSpFinished(consents)
    }

    private fun messageView(): View {
        val german = config.language == MessageLanguage.GERMAN
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(48, 48, 48, 48)
        }
        root.addView(TextView(activity).apply {
            text = if (german) "Datenschutz" else "Privacy"
            textSize = 22f
            setTextColor(Color.BLACK)
        })
        root.addView(TextView(activity).apply {
            text = (if (german) "Wir bitten um Ihre Zustimmung für: " else "We ask for your consent for: ") +
                STAND_IN_VENDORS.values.joinToString()
            setTextColor(Color.DKGRAY)
        })
        root.addView(Button(activity).apply {
            text = if (german) "Zustimmen" else "Accept"
            setOnClickListener { choose(root, true) }
        })
        root.addView(Button(activity).apply {
            text = if (german) "Ablehnen" else "Reject"
            setOnClickListener { choose(root, false) }
        })
        return root
    }
}
