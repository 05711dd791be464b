/*
 * Holds the cookie log text and a state flow of the mail subject and body to share. onShareClicked
 * fills the pair and onShared resets it to empty strings, which the fragment treats as nothing to
 * send.
 */
package net.synevio.components.screens.logs

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.synevio.components.base.BaseViewModel
import net.synevio.components.util.CookieHelper

class CookieLogViewModel(private val cookieHelper: CookieHelper) : BaseViewModel() {
    val cookieLog: String = getLog()

    private val _shareContent = MutableStateFlow(Pair("", ""))
    val shareContent: StateFlow<Pair<String, String>> = _shareContent.asStateFlow()

    fun onShareClicked() {
        _shareContent.update { Pair("COOKIE LOG", getLog()) }
    }

    private fun getLog(): String {
        return ""
    }

    fun onShared() {
        _shareContent.update { Pair("", "") }
    }
}
