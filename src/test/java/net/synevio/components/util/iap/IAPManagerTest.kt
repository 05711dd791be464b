package net.synevio.components.util.iap

import android.app.Activity
import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.faz.FazTestRunner
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A purchase of a configured product where no store can be reached: nothing is bought. */
@RunWith(FazTestRunner::class)
class IAPManagerTest {

    @Test
    fun purchaseWithoutStoreEndsUnpaid() = runBlocking {
        val productId = BaseFazApp.instance.config.googlePlay.products.first().productId
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertFalse(GlobalContext.get().get<IAPManager>().purchaseProduct(productId, activity, TrackingIapSource.PROFILE, null))
        assertFalse(GlobalContext.get().get<UserStateRepository>().hasPermission(FazPermission.READ_PAID_CONTENT).first())
        // The started activity brings the app to the foreground, whose work is posted to the main looper:
        // let it finish in this app, so no store edit of it is left waiting on a looper that ends with the test.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
