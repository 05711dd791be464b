/*
 * Supplies a data-bound screen with user and subscription labels and with click handlers that open
 * web pages or log out. All labels are read from preferences once, when the presenter is
 * constructed. Each handler that needs an Activity does nothing when the context is not one.
 */
package net.synevio.components.screens.abo

import android.app.Activity
import net.synevio.components.base.BasePresenter
import net.synevio.components.logic.LoginHelper
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.components.util.SourcePointHelper
import net.synevio.components.util.UserStatusLabelProvider
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MyAboPresenter(val showToolbar: Boolean) : BasePresenter(), KoinComponent {

	private val localDataSource: LocalDataSource by inject()
	private val loginHelper: LoginHelper by inject()
	private val audioPlayerManager: AudioPlayerManager by inject()
	private val sourcePointHelper: SourcePointHelper by inject()
    private val userStatusLabelProvider: UserStatusLabelProvider by inject()

	/**
	 * These values are read at construction, so preference changes made while the screen is open
	 * do not show until a new presenter is created.
	 */
	val username = userPreferences.userName
	val aboStatus = userStatusLabelProvider.buildUserStatusLabel()
	val aboStatusDescription = userPreferences.userStatusDescription
	val hasFazPlusWebAbo = userPreferences.hasFPlusSubscription()
	val userStatusButtonLabel: String? = userPreferences.userStatusButtonLabel

	override fun onResume() {
		super.onResume()
		setMenuSettingsDarkMode()
	}

	fun onBack() = (context as? Activity)?.onBackPressed()

	fun onUpgradeClicked() {
		(context as? Activity)?.let {
			// A null or empty button URL opens nothing; for example, "" fails takeIf and the chain
			// stops.
			userPreferences.userStatusButtonUrl?.takeIf { it.isNotEmpty() }?.let {
				// Here `it` is the outer Activity, not the URL.
				url -> WebViewActivity.showUrl(it, url)
			}
		}
	}

	fun onManageMyAboClick() {
		(context as? Activity)?.let {
		    // The fixed URL is used only when some link in the config chain is null; an empty
		    // ctaUrl is still passed on.
		    WebViewActivity.showUrl(it, localDataSource.appConfig?.paywallConfig?.profileHeader?.noAboConfig?.ctaUrl
					?: "https://www.publisher.example/my-account/subscription/")
		}
	}

	fun onLogoutClick() {
		// Logout and the reset both run before the activity is finished, even when the context is
		// not an Activity.
		loginHelper.logout(audioPlayerManager)
		sourcePointHelper.reset()
		(context as? Activity)?.finish()
	}
}
