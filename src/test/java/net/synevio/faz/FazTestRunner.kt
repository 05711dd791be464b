package net.synevio.faz

import com.google.firebase.provider.FirebaseInitProvider
import org.koin.core.context.stopKoin
import org.robolectric.DefaultTestLifecycle
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.TestLifecycle
import java.lang.reflect.Method

/**
 * Robolectric runner for the app's tests: Robolectric creates the manifest's NetApplication anew for
 * every test, while Koin keeps one global context, so Koin is stopped after each test.
 */
class FazTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun getTestLifecycleClass(): Class<out TestLifecycle> = StopKoinLifecycle::class.java

    class StopKoinLifecycle : DefaultTestLifecycle() {
        /** Robolectric creates none of the manifest's content providers; Firebase's starts Firebase, as on a device. */
        override fun beforeTest(method: Method) {
            super.beforeTest(method)
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "net.synevio.FAZ.firebaseinitprovider")
        }

        override fun afterTest(method: Method) {
            stopKoin()
            super.afterTest(method)
        }
    }
}
