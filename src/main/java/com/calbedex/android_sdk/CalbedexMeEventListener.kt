package com.calbedex.android_sdk

import com.calbedex.android_sdk.shared.CalbedexMeLinkTriggerCompletion
import org.json.JSONObject

/** Events of the stories widgets and the story player; each has a default that does nothing. */
interface CalbedexMeEventListener {
    fun onAction(type: String, data: JSONObject) {}
    fun onEvent(type: String, data: JSONObject) {}
    fun onShopping(type: String, data: JSONObject) {}

    /** Without an override the link opens by default. */
    fun onLinkOpenTriggered(url: String, completion: (CalbedexMeLinkTriggerCompletion) -> Unit) {
        completion(CalbedexMeLinkTriggerCompletion.OPEN_LINK_BY_DEFAULT)
    }
}
