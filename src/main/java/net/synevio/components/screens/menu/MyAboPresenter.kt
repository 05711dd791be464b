/*
 * Holds the observable state that the subscription screen's layout binds to. It fills that state
 * from UserPreferences once, on creation, and only when the user is logged in; otherwise the
 * fields keep their empty or false defaults. Click handlers go back, open web pages in
 * WebViewActivity, or log out, and each acts only when the context is an Activity. The fragment
 * sets showToolbar after the presenter is created.
 */
package net.synevio.components.screens.menu

import android.app.Activity
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.util.ObservableString
import net.synevio.components.base.BasePresenter
import net.synevio.components.logic.LoginHelper
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.screens.webview.WebViewActivity

class MyAboPresenter : BasePresenter() {
    
    val username = ObservableString("")
    val aboStatus = ObservableString("")
    val aboStatusDescription = ObservableString("")
    var hasFazPlusWebAbo = ObservableBoolean(false)
    var hasDiginomicsWebAbo = ObservableBoolean(false)
    var showToolbar = ObservableBoolean(true)
    var userStatusButtonLabel = ObservableString("")
    
    override fun onResume() {
        super.onResume()
        
        setMenuSettingsDarkMode()
    }
    
    override fun onPresenterCreated() {
        super.onPresenterCreated()
        // A login or a preference change after creation is not shown until the presenter is
        // created again.
        if (UserPreferences.isLoggedIn()) {
            setAbo()
        }
    }
    
    fun onBack() = (context as? Activity)?.onBackPressed()
    
    fun onUpgradeClicked() {
        // Comparing with false runs the branch only when the context is an Activity and the URL is
        // non-empty; TextUtils.isEmpty is true for null, so the !! below sees a non-null value.
        if ((context as? Activity)?.let { TextUtils.isEmpty(UserPreferences.userStatusButtonUrl) } == false) {
            (context as? Activity)?.let { WebViewActivity.showUrl(it, UserPreferences.userStatusButtonUrl!!) }
        }
    }
    
    fun onManageMyAboClick() {
        (context as? Activity)?.let { WebViewActivity.showUrl(it, "https://www.newspaper.example/my-account/subscription/") }
    }
    
    /**
     * Logs the user out and closes the screen.
     */
    fun onLogoutClick() {
        // Logout receives the context even when it is not an Activity; only finish depends on the
        // cast.
        LoginHelper.logout(context, "menu")
        (context as? Activity)?.finish()
    }
    
    /**
     * Copies each subscription field from UserPreferences, so the bound views refresh through
     * their observables.
     */
    private fun setAbo() {
        hasFazPlusWebAbo.set(UserPreferences.hasFazPlusWebAbo)
        hasDiginomicsWebAbo.set(UserPreferences.hasDiginomicsWebAbo)
        username.set(UserPreferences.userName)
        aboStatus.set(UserPreferences.getUserStatusLabel())
        aboStatusDescription.set(UserPreferences.getUserStatusDescription())
        userStatusButtonLabel.set(UserPreferences.userStatusButtonLabel)
        
    }
}
