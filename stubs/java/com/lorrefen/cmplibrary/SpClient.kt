// Stand-in for the consent management SDK (com.lorrefen.cmplibrary, a consent service that can't
// be had): the callbacks the app implements.
package com.lorrefen.cmplibrary

import android.view.View
import com.lorrefen.cmplibrary.core.nativemessage.MessageStructure
import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import org.json.JSONObject

interface SpClient {
    fun onUIReady(view: View)
    fun onUIFinished(view: View)
    fun onAction(view: View, consentAction: ConsentAction): ConsentAction
    fun onConsentReady(consent: SPConsents)
    fun onSpFinished(sPConsents: SPConsents)
    fun onError(error: Throwable)
    fun onNoIntentActivitiesFound(url: String)
    fun onNativeMessageReady(message: MessageStructure, messageController: NativeMessageController)
    fun onMessageReady(message: JSONObject)
    fun onMessageInactivityTimeout() {}
}
