/*
 * Backs a paywall block in an article detail view: it picks a paywall config for the given paywall
 * type, has the paywall helper turn it into observable product items, and marks whether a login
 * prompt is needed. Property initializers run top to bottom, so the injected data source is read
 * for the config before the products are built from it. A login click opens the login dialog with
 * a per-type context code and passes dismissal back to the caller.
 */
package net.synevio.components.screens.models.paywall

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import net.synevio.components.R
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.paywall.FAZProduct
import net.synevio.components.network.model.paywall.PaywallConfig
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.models.DetailItemBase
import net.synevio.components.util.PaywallHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DetailItemPaywall(
    article: Article,
    darkTheme: Boolean,
    private val paywallType: PaywallType,
    private val onLoginDialogDismissed: () -> Unit,
    onBuyClick: (FAZProduct) -> Unit
) : DetailItemBase(article, darkTheme, true), KoinComponent {

    private val localDataSource: LocalDataSource by inject()
    private val loginHelper: LoginHelper by inject()
    private val paywallHelper: PaywallHelper by inject()
    /**
     * F_PLUS prefers the Adobe Target config and falls back to the app config's paywall config, so
     * it is null only when both are missing.
     */
    val paywallConfig: PaywallConfig? = when (paywallType) {
        PaywallType.F_PLUS -> localDataSource.adobeTargetConfig ?: localDataSource.appConfig?.paywallConfig
        PaywallType.REGISTRATION -> localDataSource.appConfig?.meteredPaywallConfig?.paywallConfig
        PaywallType.PUR -> localDataSource.appConfig?.purPaywallConfig
    }
    /**
     * Must stay below paywallConfig, or the helper would receive it before it is assigned.
     */
    val products: ObservableArrayList<PaywallProductItem> = paywallHelper.getProductItems(paywallConfig, paywallType, onBuyClick)
    override fun getLayoutId(): Int = R.layout.item_detail_paywall
    /**
     * Evaluated once at construction, so it does not change if the user logs in later.
     */
    val showLogin = !userPreferences.isLoggedIn()

    fun onLoginClicked(context: Context) {
        (context as? FragmentActivity)?.let {
            // login context passed to the dialog: 2 for F+ and PuR, 16 for the metered (registration) paywall
            val loginContext = when (paywallType) {
                PaywallType.F_PLUS -> 2
                PaywallType.REGISTRATION -> 16
                PaywallType.PUR -> 2
            }
            // The caller's dismissal lambda is wrapped in the dialog's callback interface.
            loginHelper.showLoginDialog(it, loginContext, callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                override fun onDialogDismissed() {
                    onLoginDialogDismissed()
                }
            }, articleId = article.id)
        }
    }
}
