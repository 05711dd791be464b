/*
 * Registers the app's helper, tracking, navigation, storage and purchase classes in one Koin
 * module so each is built once and shared. Every definition is a singleton that Koin creates
 * lazily, the first time it is requested. Constructor arguments come from get() calls or singleOf
 * references and are resolved by type from all modules loaded with this one, so a missing
 * definition only fails when a dependent instance is first requested.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.persistence.RessortRefreshStateEvents
import net.synevio.components.screens.myfaz.assistant.AssistantHelper
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.tracking.adjust.AdjustTrackingHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.infonline.INFOnlineTracker
import net.synevio.components.util.AppRatingHelper
import net.synevio.components.util.BitmapHelper
import net.synevio.components.util.Converter
import net.synevio.components.util.CookieHelper
import net.synevio.components.util.DateHelper
import net.synevio.components.util.DebugHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.DeviceUtil
import net.synevio.components.util.DialogHelper
import net.synevio.components.util.ForceAppUpdateUtil
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.NetworkHelper
import net.synevio.components.util.NewsUpdateHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.ShareHelper
import net.synevio.components.util.SourcePointHelper
import net.synevio.components.util.UriHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.html.HtmlTagHandler
import net.synevio.components.util.iap.BillingClientProvider
import net.synevio.components.util.iap.IAPManager
import net.synevio.components.util.push.FirebaseHelper

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

object AppModule {

    @JvmField
    val appModule = module {

        // Each get() takes its type from the constructor parameter it fills, so arguments are
        // matched by type, not by position.
        single{ AppRatingHelper(get()) }

        single {
            BitmapHelper()
        }

        single {
            Converter()
        }

        single{ CookieHelper(get()) }

        // androidContext() only resolves if Koin was started with an Android context; otherwise
        // creating this instance throws.
        single{ DateHelper(androidContext()) }

        // If two of these parameters share a type, both receive the same singleton instance.
        single{ DebugHelper(get(), get(), get(), get()) }

        // singleOf passes get() for every constructor parameter, so the definition follows
        // constructor changes without editing this line.
        singleOf(::DeepLinkHelper)

        single {
            DeviceUtil()
        }

        single {
            DialogHelper()
        }

        single {
            ForceAppUpdateUtil()
        }

        singleOf(::LocalyticsHelper)

        single {
            NetworkHelper()
        }

        //News update helper
        single{ NewsUpdateHelper(get(), get()) }

        singleOf(::PaywallHelper)

        single{ ShareHelper(get(), get(), get()) }

        singleOf(::SourcePointHelper)

        single {
            UriHelper()
        }

        single {
            HtmlTagHandler()
        }

        singleOf(::LoginHelper)

        singleOf(::RegisterHelper)

        singleOf(::NavigationHelper)

        singleOf(::FirebaseHelper)

        //assistants
        single{ AssistantHelper(get()) }

        singleOf(::AdobeTrackingHelper)

        singleOf(::AdobeTargetHelper)

        singleOf(::INFOnlineTracker)

        // Storage
        single { RessortRefreshStateEvents() }

        // Tools
        singleOf(::AudioPlayerManager)

        single {
            // BillingClientProvider is created inline rather than resolved, so other definitions
            // cannot get() this same provider instance.
            IAPManager(BillingClientProvider(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }

        singleOf(::AdjustTrackingHelper)
    }
}
