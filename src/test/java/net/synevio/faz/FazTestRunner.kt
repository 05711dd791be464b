package net.synevio.faz

import android.Manifest
import android.provider.Settings
import com.google.firebase.provider.FirebaseInitProvider
import org.koin.core.context.stopKoin
import org.robolectric.DefaultTestLifecycle
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycle
import java.lang.reflect.Method

/**
 * Robolectric runner for the app's tests: Robolectric creates the manifest's NetApplication anew for
 * every test, while Koin keeps one global context, so Koin is stopped after each test.
 */
class FazTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun getTestLifecycleClass(): Class<out TestLifecycle> = StopKoinLifecycle::class.java

    class StopKoinLifecycle : DefaultTestLifecycle() {
        /**
         * Robolectric creates none of the manifest's content providers; Firebase's starts Firebase, as on a device.
         * A device has an ANDROID_ID and a default uncaught-exception handler (without one, Crashlytics' handler
         * exits the JVM, e.g. for a request that outlives its test after Koin stopped); here the JVM's printing one.
         * The reader has allowed notifications: else the app asks for them 30 s after start, and that request
         * would stand among the activities that a test's taps start.
         */
        override fun beforeTest(method: Method) {
            super.beforeTest(method)
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.print("Exception in thread \"${thread.name}\" "); e.printStackTrace() }
            Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "net.synevio.FAZ.firebaseinitprovider")
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        }

        override fun afterTest(method: Method) {
            stopKoin()
            super.afterTest(method)
        }
    }
}
