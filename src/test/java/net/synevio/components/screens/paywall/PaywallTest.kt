package net.synevio.components.screens.paywall

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.logic.AccessGrantedUseCase
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.LoginUseCase
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.screens.articledetail.SingleArticleActivity
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.composeNodes
import net.synevio.components.util.settleUntil
import net.synevio.components.util.tapText
import net.synevio.components.util.texts
import net.synevio.faz.FazTestRunner
import net.synevio.faz.NetApplication
import net.synevio.faz.NewsServerRule
import net.synevio.faz.subscriptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * The paywall that a paid article asks for lists the configured offer of the app's subscriptions for the
 * reader's state; buying it without a store leaves the reader unpaid.
 */
@RunWith(FazTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PaywallTest {

    companion object {
        @get:ClassRule @JvmStatic val server = NewsServerRule()
    }

    private fun nodes(dialog: PaywallDialogFragment) = dialog.view?.let { composeNodes(it) }.orEmpty()

    @Test
    fun paidArticlePaywallListsOfferAndPurchaseWithoutStoreEndsUnpaid() {
        val app = ApplicationProvider.getApplicationContext<NetApplication>()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val koin = GlobalContext.get()
        val userState = koin.get<UserStateRepository>()
        val paid = runBlocking {
            // As the main screen does at its start: the app config brings the paywalls' offers.
            koin.get<AppConfigRepository>().refreshAppConfig()
            koin.get<NewsRepository>().loadArticle("p3", forceUpdate = true)!!
        }
        assertEquals(FazPermission.READ_PAID_CONTENT, paid.requiredPermission)
        assertFalse(runBlocking { koin.get<AccessGrantedUseCase>()(paid.requiredPermission).first() })

        // The paid article's screen; its session wall's upgrade button hands the paywall link to the DeepLinkHelper.
        val host = Robolectric.buildActivity(SingleArticleActivity::class.java, Intent(app, SingleArticleActivity::class.java).putExtra("arg.article.id", "p3")).setup()
        assertTrue(koin.get<DeepLinkHelper>().handleDeepLink("https://${DeepLinkHelper.DEEPLINK_HOST}/paywall?type=fplus", host.get()))
        val dialog = { host.get().supportFragmentManager.fragments.filterIsInstance<PaywallDialogFragment>().firstOrNull() }
        assertTrue(settleUntil(100) { dialog()?.let { d -> nodes(d).any { "Jetzt F+ abonnieren" in it.texts() } } == true })
        val texts = nodes(dialog()!!).flatMap { it.texts() }
        // The logged-out reader's offer, for the first product of the app's subscriptions.
        assertTrue(texts.toString(), texts.containsAll(listOf("Alle F+ Artikel lesen", "Alle F+ Artikel", "Audio-Artikel")))
        assertEquals("fplus_220_30_1month", dialog()!!.viewModel.offer.value!!.productId)
        assertTrue(subscriptions.any { it.productId == dialog()!!.viewModel.offer.value!!.productId })

        while (shadowOf(host.get()).nextStartedActivity != null) Unit
        tapText(dialog()!!.requireView(), "Jetzt F+ abonnieren")
        settleUntil(20) { false }
        assertFalse(dialog()!!.viewModel.refreshAfterPurchaseOrLogin.value)
        // No purchase started: the offer's subscription page opens instead.
        assertTrue(shadowOf(host.get()).nextStartedActivity != null)
        assertTrue(runBlocking { userState.getActiveIapSubscriptions().first() }.isEmpty())
        assertFalse(runBlocking { userState.hasPermission(FazPermission.READ_PAID_CONTENT).first() })

        // A logged-in reader without a subscription is offered the offer for that state, with no login button.
        assertEquals(null, runBlocking { koin.get<LoginUseCase>()("leser", "lesen123").last() })
        dialog()!!.dismiss()
        assertTrue(settleUntil(100) { dialog() == null })
        assertTrue(koin.get<DeepLinkHelper>().handleDeepLink("https://${DeepLinkHelper.DEEPLINK_HOST}/paywall?type=fplus", host.get()))
        assertTrue(settleUntil(100) { dialog()?.let { d -> nodes(d).any { "F+ für ein Jahr" in it.texts() } } == true })
        assertFalse(nodes(dialog()!!).any { "Anmelden" in it.texts() })
        host.pause().stop().destroy()
    }
}
