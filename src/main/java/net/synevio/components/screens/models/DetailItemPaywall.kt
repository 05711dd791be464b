/*
 * Builds the paywall row of an article detail screen from the app config's paywall offers and
 * handles its login button. The init block turns each web offer into a PaywallProductItem with a
 * running index, and only logs any other offer type. onLoginClicked opens the login dialog. When
 * that dialog is dismissed after a login, it either notifies listeners through the event emitter
 * that the user status changed or shows the no-plus-user dialog.
 */
package net.synevio.components.screens.models

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.presenter.MVPEventEmitter
import de.renvivex.mvplib.util.ObservableString
import de.renvivex.mvplib.view.MVPActivity

import net.synevio.components.R
import net.synevio.components.logic.LoginHelper
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.login.NoPlusUserDialogFragment
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.OfferType
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.screens.articledetail.IUserStatusEvents
import net.synevio.components.util.LoggingHelper

class DetailItemPaywall(article: Article, darkTheme: Boolean) :
    DetailItemBase(article, darkTheme, true) {

    val title = ObservableString()
    val products = ObservableArrayList<PaywallProductItem>()
    /**
     * This is read once at construction, so it does not follow a login made later.
     */
    val showLogin = ObservableBoolean(!UserPreferences.isLoggedIn())

    private val mEventEmitter = object : MVPEventEmitter<IUserStatusEvents>() {}

    init {
        // Fill in products
        val appConfig = LocalDataSource.getAppConfig()
        val config = appConfig?.paywallConfig
        // A missing app config, paywall config or offer list gives 0, which leaves products empty.
        val numberOfItems = config?.offers?.size ?: 0
        if (numberOfItems > 0) {
            products.clear()
            // index counts only the items actually added, so offers [web, other, web] give the two
            // items indices 0 and 1.
            var index = 0
            config?.offers?.forEach {
                if (OfferType.WEB_OFFER == it.offerType) {
                    products.add(PaywallProductItem(index, it))
                    index++
                } else {
                    // TODO Handle IAP products!
                    LoggingHelper.e(this, "Not handling IAP products yet! $it")
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_paywall
    }

    fun onLoginClicked(context: Context) {
        // The context must be an MVPActivity, because any other Context throws ClassCastException
        // here.
        val actContext = context as MVPActivity
        val callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
            override fun onDialogDismissed() {
                // Nothing happens if the dialog is dismissed without a login.
                if (UserPreferences.isLoggedIn()) {
                    if (UserPreferences.hasFazPlusWebAbo) {
                        (mEventEmitter.events as IUserStatusEvents).onFazUserStatusChanged()
                    } else {
                        // Show dialog explaining that user does not have FAZ+ abo
                        NoPlusUserDialogFragment.showDialog(actContext)
                    }
                }
            }            
        }
        LoginHelper.showLoginDialog(
            actContext, 2,
            callback = callback, article = article.get()
        )
    }
}
