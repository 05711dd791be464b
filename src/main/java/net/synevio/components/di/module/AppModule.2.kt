package net.synevio.components.di.module

import net.synevio.components.persistence.RessortRefreshStateEvents
import net.synevio.components.screens.myfaz.assistant.AssistantHelper
import net.synevio.components.util.AppRatingHelper
import net.synevio.components.util.BitmapHelper
import net.synevio.components.util.Converter
import net.synevio.components.util.CookieHelper
import net.synevio.components.util.DateHelper
import net.synevio.components.util.DebugHelper
import net.synevio.components.util.DeviceUtil
import net.synevio.components.util.DialogHelper
import net.synevio.components.util.ForceAppUpdateUtil
import net.synevio.components.util.NetworkHelper
import net.synevio.components.util.NewsUpdateHelper
import net.synevio.components.util.ShareHelper
import net.synevio.components.util.UriHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.html.HtmlTagHandler
import net.synevio.components.util.iap.IAPManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModule {
    /**
     * Every entry is a single, so each type gets one shared instance per Koin container, built
     * when first requested. Declaration order doesn't matter, and a dependency with no definition
     * fails only at that first request.
     */
    val appModule: Module = module {

        //helper
        single{ DebugHelper(get(), get(), get(), get()) }
        single{ DeviceUtil() }
        single{ DialogHelper() }
        single{ CookieHelper(get()) }
        single{ Converter() }
        single{ DateHelper() }
        single{ IAPManager(get(), get(), get()) }
        // androidContext() only resolves if Koin was started with an Android context; otherwise
        // creating this instance throws. Each of the other get() calls is resolved by its
        // constructor parameter type.
        single{ AudioPlayerManager(androidContext(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        single{ BitmapHelper() }
        single{ HtmlTagHandler() }
        single{ UriHelper() }
        single{ AppRatingHelper(get()) }
        single{ NetworkHelper() }
        single{ ForceAppUpdateUtil() }

        // RefreshState events store
        single { RessortRefreshStateEvents() }

        //assistants
        single{ AssistantHelper(get()) }

        //News update helper
        single{ NewsUpdateHelper(get(), get()) }

        single{ ShareHelper(get(), get(), get()) }
    }
}
